/*
 * Base for presenter-backed activities, with onCreate fixing the setup order. The presenter is
 * created and full() runs before super.onCreate. Next the layout from getLayoutID is set, which
 * assigns mActivity. The push start hook, the immersion bar, view binding and then the initView,
 * initSave and initListener hooks follow in that order. onDestroy releases the bar and detaches
 * the presenter.
 */
package com.velritro.project.base;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.message.PushAgent;
import com.velritro.project.R;

public abstract class XActivity<P extends BasePresenter> extends BaseActivity {

    /**
     * Presenter控制层
     */
    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the layout and views exist, so createPresenter cannot rely on them.
        mvpPresenter = createPresenter();
        full();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        // Depends on mActivity, which is set only by the setContentView call just above.
        PushAgent.getInstance(mActivity).onAppStart();
       if(isImmersionBarEnabled()){
           initImmersionBar();
       }
        // Binding comes before initView so subclasses can use bound fields there.
        ButterKnife.bind(this);
        initView();
        initSave(savedInstanceState);
        initListener();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.bg)//导航栏颜色，不写默认黑色
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initResume();
    }

    /**
     * isImmersionBarEnabled
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks the same switch as onCreate, so the bar is destroyed only if it was set up.
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    public void showLoading() {
        this.showProgressDialog();
    }

    public void hideLoading() {
        this.dismissProgressDialog();
    }

    /**
     * Empty hook that runs before super.onCreate, for window setup.
     */
    public void full(){}
    /**
     * initView
     */
    protected abstract void initView();

    /**
     * Called from every onResume, after the superclass has resumed.
     */
    public void initResume(){}

    /**
     * initSave
     */
    public void initSave(Bundle savedInstanceState) {

    }

    /**
     * initListener
     */
    public void initListener() {

    }


    protected abstract P createPresenter();

}
