package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's tab listener (not served): told which tab a tap selected or tapped again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
