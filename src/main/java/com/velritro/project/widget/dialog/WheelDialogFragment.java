/*
 * DialogFragment with one NumberPicker whose positions 0 to n-1 display the "dialog_wheel"
 * strings. Because the picker's value is an index into that array, every callback passes this
 * fragment and the string at the current position. Neither button dismisses the dialog here, so
 * the listener decides when it closes.
 */
package com.velritro.project.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.velritro.project.R;

/**
 * A dialog with one wheel over the strings given under "dialog_wheel", a left (取消) and a right (确定)
 * button; the listener gets the wheel's current value.
 */
public class WheelDialogFragment extends DialogFragment {
    private OnWheelDialogListener listener;

    /**
     * Returns the requested subclass type directly. Unlike BaseDialogFragment's factory, it stores
     * the bundle as given.
     */
    public static <T extends WheelDialogFragment> T newInstance(Class<T> cls, Bundle bundle) {
        try {
            T fragment = cls.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setWheelDialogListener(OnWheelDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.circle_wheel_dialog, container, false);
        // Expects a non-null, non-empty String array under "dialog_wheel".
        String[] items = (String[]) getArguments().getSerializable("dialog_wheel");
        NumberPicker wheel = view.findViewById(R.id.circle_wheel);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        // Displayed values replace the numbers, so value 2 shows items[2].
        wheel.setDisplayedValues(items);
        // No wrapping: scrolling stops at the first and last string.
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((p, old, now) -> {
            // now is the new index; moving to position 1 reports items[1].
            if (listener != null) listener.onValueChanged(this, items[now]);
        });
        view.findViewById(R.id.circle_wheel_left).setOnClickListener(v -> {
            if (listener != null) listener.onClickLeft(this, items[wheel.getValue()]);
        });
        view.findViewById(R.id.circle_wheel_right).setOnClickListener(v -> {
            if (listener != null) listener.onClickRight(this, items[wheel.getValue()]);
        });
        return view;
    }

    public interface OnWheelDialogListener {
        void onClickLeft(DialogFragment dialog, String value);

        void onValueChanged(DialogFragment dialog, String value);

        void onClickRight(DialogFragment dialog, String value);
    }
}
