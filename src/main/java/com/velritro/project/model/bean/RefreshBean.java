package com.velritro.project.model.bean;

/** EventBus event: reload the home video list. */
public class RefreshBean {
    private boolean refresh;

    public RefreshBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
