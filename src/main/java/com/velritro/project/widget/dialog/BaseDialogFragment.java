/*
 * Base for the dialog fragments here. Subclasses supply a presenter, a layout and setup hooks, and
 * onCreateView calls them in a fixed order: createPresenter, setSubView, inflate, initView,
 * initEvent. Cancel is forwarded to the subclass's hook, onStart widens the window, and the
 * presenter is detached when the view is destroyed.
 */
package com.velritro.project.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.velritro.project.base.BasePresenter;

/**
 * Dialog base: newInstance creates the subclass with its arguments; the view is getLayoutID(), set up
 * through initView and initEvent.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected BasePresenter mPresenter;

    /** Arguments are never null: a null bundle becomes an empty one. */
    public static BaseDialogFragment newInstance(Class<?> cls, Bundle bundle) {
        try {
            // Needs an accessible no-argument constructor. Reflection failures are rethrown as
            // IllegalArgumentException, while a class that is not a BaseDialogFragment fails at
            // the cast instead.
            BaseDialogFragment fragment = (BaseDialogFragment) cls.newInstance();
            fragment.setArguments(bundle == null ? new Bundle() : bundle);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before the view hooks so initView and initEvent can use mPresenter; subclasses
        // without a presenter return null.
        mPresenter = createPresenter();
        setSubView();
        View view = inflater.inflate(getLayoutID(), container, false);
        initView(view);
        initEvent();
        return view;
    }

    /** The window takes the screen's width, as BottomDialog's does. */
    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the layout is set only
        // when a window exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onCancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // createPresenter may return null, hence the check.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract BasePresenter createPresenter();

    protected abstract void setSubView();

    protected abstract int getLayoutID();

    protected abstract void onCancel();

    protected abstract void initView(View view);

    protected abstract void initEvent();
}
