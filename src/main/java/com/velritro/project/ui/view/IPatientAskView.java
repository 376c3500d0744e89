/*
 * Success has no payload; failure reports a message string.
 */
package com.velritro.project.ui.view;

public interface IPatientAskView {
    void onPatientAskSuccess();
    void onPatientAskFailed(String msg);
}
