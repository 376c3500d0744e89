package com.velritro.project.model.bean;

/** EventBus event: the short video was uploaded, the recording screens close. */
public class FinishRecordActivity {
    private boolean finish;

    public FinishRecordActivity(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
