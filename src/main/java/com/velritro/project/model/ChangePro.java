package com.velritro.project.model;

/** EventBus event posted after the chosen profession changes. */
public class ChangePro {

    private final boolean change;

    public ChangePro(boolean change) {
        this.change = change;
    }
}
