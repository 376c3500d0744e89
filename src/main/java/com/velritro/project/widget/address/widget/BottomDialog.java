/*
 * Shows an AddressSelector as the content of a dialog anchored at the bottom of the screen at full
 * width, and forwards the styling setters to it. The listener setter wraps the caller's listener
 * so the dialog dismisses itself right after a district is reported.
 */
package com.velritro.project.widget.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog at the bottom of the screen holding an AddressSelector; it closes once a district is
 * picked.
 */
public class BottomDialog extends Dialog {
    private final AddressSelector selector;

    public BottomDialog(Context context) {
        super(context);
        selector = new AddressSelector(context);
        setContentView(selector);
        // getWindow can return null; gravity and size then keep their defaults.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener((province, city, district) -> {
            // The caller hears the choice first, then the dialog closes.
            listener.onAddressSelected(province, city, district);
            dismiss();
        });
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        // The selector's close button calls this listener; it does not dismiss the dialog by
        // itself.
        selector.setOnDialogCloseListener(listener);
    }

    public void setTextSize(float sp) {
        selector.setTextSize(sp);
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        selector.setIndicatorBackgroundColor(colorRes);
    }

    public void setTextSelectedColor(int colorRes) {
        selector.setTextSelectedColor(colorRes);
    }

    public void setTextUnSelectedColor(int colorRes) {
        selector.setTextUnSelectedColor(colorRes);
    }
}
