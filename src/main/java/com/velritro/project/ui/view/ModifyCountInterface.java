/*
 * Increase and decrease callbacks, each addressed by a group position and a child position and
 * passing a checked state.
 */
package com.velritro.project.ui.view;

public interface ModifyCountInterface {
    /** 增加操作 */
    public void doIncrease(int groupPosition, int childPosition, boolean isChecked);
    /** 删减操作 */
    public void doDecrease(int groupPosition, int childPosition, boolean isChecked);
}
