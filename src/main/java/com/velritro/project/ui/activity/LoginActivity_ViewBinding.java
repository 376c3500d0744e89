/*
 * Wires LoginActivity to its layout. The constructor looks up each view by id, assigns eight
 * fields and routes eight clickable views to loginClick through debouncing listeners, and unbind
 * undoes all of it. A view that is both a field and a click target is found once and cast, so one
 * lookup serves both. Clickable views are kept in private fields so unbind can detach their
 * listeners. unbind must follow construction and may run only once: a second call finds target
 * null and throws.
 */
package com.velritro.project.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velritro.project.R;
import com.velritro.project.widget.downtime.view.CountdownTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private LoginActivity target;

    /**
     * Kept so unbind can remove the click listener from each clickable view.
     */
    private View tvGetCodeView;
    private View tvLoginCodeView;
    private View tvLoginBackView;
    private View tvLoginRegisterView;
    private View tvForgotPwView;
    private View tvNormalLoginView;
    private View tvRegisterProtocolView;
    private View tvRegisterYszcView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set. Any required id missing from it makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone_number, "field 'phone'", EditText.class);
        target.pw = Utils.findRequiredViewAsType(source, R.id.et_login_pw, "field 'pw'", EditText.class);
        // tv_get_code is both the code field and a click target, so it is found once and cast to
        // TextView rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'code' and method 'loginClick'");
        target.code = Utils.castView(view, R.id.tv_get_code, "field 'code'", TextView.class);
        tvGetCodeView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
        // double tap reaches loginClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'login_type' and method 'loginClick'");
        target.login_type = Utils.castView(view, R.id.tv_login_code, "field 'login_type'", TextView.class);
        tvLoginCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
        // Fields with no click handler use the single-step lookup and cast.
        target.inputCode = Utils.findRequiredViewAsType(source, R.id.et_register_input_code, "field 'inputCode'", EditText.class);
        target.downtime = Utils.findRequiredViewAsType(source, R.id.downtime, "field 'downtime'", CountdownTextView.class);
        target.yhxy = Utils.findRequiredViewAsType(source, R.id.cb_yhxy, "field 'yhxy'", CheckBox.class);
        target.yszc = Utils.findRequiredViewAsType(source, R.id.cb_yszc, "field 'yszc'", CheckBox.class);
        // Views bound only for clicks get no field on the activity; the stored reference is their
        // only handle.
        view = Utils.findRequiredView(source, R.id.tv_login_back, "method 'loginClick'");
        tvLoginBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'loginClick'");
        tvLoginRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot_pw, "method 'loginClick'");
        tvForgotPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_normal_login, "method 'loginClick'");
        tvNormalLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'loginClick'");
        tvRegisterProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_yszc, "method 'loginClick'");
        tvRegisterYszcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a double unbind: a second call throws instead of failing on the
        // already-null view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard trips on any later call.
        this.target = null;

        target.phone = null;
        target.pw = null;
        target.code = null;
        target.login_type = null;
        target.inputCode = null;
        target.downtime = null;
        target.yhxy = null;
        target.yszc = null;

        // Removing the listeners drops the anonymous listeners' captured reference to target, so
        // views that outlive the activity do not keep it reachable.
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvLoginCodeView.setOnClickListener(null);
        tvLoginCodeView = null;
        tvLoginBackView.setOnClickListener(null);
        tvLoginBackView = null;
        tvLoginRegisterView.setOnClickListener(null);
        tvLoginRegisterView = null;
        tvForgotPwView.setOnClickListener(null);
        tvForgotPwView = null;
        tvNormalLoginView.setOnClickListener(null);
        tvNormalLoginView = null;
        tvRegisterProtocolView.setOnClickListener(null);
        tvRegisterProtocolView = null;
        tvRegisterYszcView.setOnClickListener(null);
        tvRegisterYszcView = null;
    }
}
