/*
 * Contract for screens that can show and hide a loading indicator.
 */
package com.velritro.project.base;

public interface BaseView {

    /**
     * showLoading
     */
    void showLoading();

    /**
     * hideLoading
     */
    void hideLoading();
}
