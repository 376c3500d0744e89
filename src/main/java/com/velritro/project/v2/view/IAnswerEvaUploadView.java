package com.velritro.project.v2.view;

/**
 * Marker view for the evaluation upload; the presenter never calls back.
 */
public interface IAnswerEvaUploadView {
}
