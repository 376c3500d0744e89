/*
 * Callbacks for a checked-state change at group level or at child level, each passing the new
 * state.
 */
package com.velritro.project.ui.view;

public interface CheckInterface {
    /** 组选框状态改变触发的事件 */
    public void checkGroup(int groupPosition, boolean isChecked);

    /** 子选框状态改变时触发的事件 */
    public void checkChild(int groupPosition, int childPosition, boolean isChecked);
}
