package com.velritro.project.v2.view;

/**
 * Job application submission; failure carries the server message.
 */
public interface IApplyJobView {
    void onApplyJobSuccess();
    void onApplyJobFailed(String msg);
}
