/*
 * Base for the app's activities: it records itself as mActivity when the layout is set, manages a
 * single loading dialog, and hides the soft keyboard on finish. Both show methods dismiss any
 * dialog still showing before creating a new one, and onDestroy dismisses it so it does not
 * outlive the window. mActivity stays null until setContentView runs, so the dialog and toast
 * helpers need that call first.
 */
package com.velritro.project.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.velritro.project.R;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Assigned in setContentView, not in onCreate.
     */
    public Activity mActivity;
    public ProgressDialog progressDialog;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        mActivity = this;
    }

    /**
     * Fetched lazily in hideSoftKeyBoard and dropped in onDestroy.
     */
    private InputMethodManager mInputMethodManager;
    protected abstract int getLayoutID();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInputMethodManager = null;
        dismissProgressDialog();

    }

    /**
     * 显示加载框
     */
    public ProgressDialog showProgressDialog() {
        // A dialog still showing is dismissed first, as the field then holds only the new one.
        dismissProgressDialog();
        // Uses the light alert dialog theme; the overload taking a message uses the default theme.
        progressDialog = new ProgressDialog(mActivity,
                R.style.Theme_AppCompat_Light_Dialog_Alert);
        progressDialog.setMessage("内容努力加载中，请耐心等待");
        progressDialog.show();
        return progressDialog;
    }

    public void toastShow(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same steps as the no-argument version, but with the caller's text and the default dialog
     * theme.
     */
    public ProgressDialog showProgressDialog(CharSequence message) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * 关闭加载框
     */
    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever shown or it already closed; the field keeps the old
        // reference either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void toClass(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), while the window still has a focused view to take the token
        // from.
        hideSoftKeyBoard();
    }

    public void hideSoftKeyBoard() {
        View focusView = getCurrentFocus();
        if (this.mInputMethodManager == null) {
            this.mInputMethodManager = ((InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE));
        }
        // With no focused view there is no window token to pass, so nothing is hidden.
        if ((focusView != null) && (this.mInputMethodManager != null))
            this.mInputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
