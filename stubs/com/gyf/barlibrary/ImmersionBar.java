package com.gyf.barlibrary;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in for the ImmersionBar library (not served): applies the navigation bar colour and the
 * keyboard mode that the caller asks for to the activity's window.
 */
public class ImmersionBar {
    private final Activity activity;
    private int navigationBarColor;
    private boolean keyboardEnable;
    private int keyboardMode;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        navigationBarColor = ContextCompat.getColor(activity, navigationBarColorRes);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        this.keyboardEnable = enable;
        this.keyboardMode = keyboardMode;
        return this;
    }

    public void init() {
        activity.getWindow().setNavigationBarColor(navigationBarColor);
        if (keyboardEnable) {
            activity.getWindow().setSoftInputMode(keyboardMode);
        }
    }

    public void destroy() {
    }
}
