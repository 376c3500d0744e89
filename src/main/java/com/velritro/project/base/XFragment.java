/*
 * Base for presenter-backed fragments that keeps one inflated view across view recreations and
 * tracks Rx subscriptions. onCreateView inflates, binds and calls attachView only the first time.
 * onViewCreated then creates a new presenter on every pass, and onActivityCreated runs initView
 * and initListener. addSubscription runs work on the io scheduler, delivers results on the main
 * thread and records the observer; onDestroyView clears the recorded observers and detaches the
 * presenter.
 */
package com.velritro.project.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velritro.project.http.ApiClient;
import com.velritro.project.http.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class XFragment<P extends BasePresenter> extends BaseFragment {
    /**
     * 控制层
     */
    protected P mPresenter;
    /**
     * Cached after the first inflate and returned again on later onCreateView calls.
     */
    protected View view;
    /**
     * 管理订阅者
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView runs earlier, in onCreateView, so mPresenter is still null there on the first
        // creation.
        mPresenter = createPresenter();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    	if (view == null) {
            view = inflater.inflate(getContentViewId(), container, false);
            ButterKnife.bind(this, view);
            attachView();
        }
		return view;
    }

    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	initView();
        initListener();
    }


    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the view is torn down, so no pending result reaches it
        // afterwards.
        onUnsubscribe();
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 获取Retrofit API 接口
     *
     * @return ApiStores
     */
    public ApiStores apiStores() {
        // Builds a new API proxy on each call from ApiClient's Retrofit instance.
        return ApiClient.retrofit().create(ApiStores.class);
    }

    /**
     * 取消订阅
     */
    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            // Cleared, not disposed, so a recreated view can still add observers through
            // addSubscription.
            mCompositeDisposable.clear();
        }
    }

    /**
     * 注册订阅
     *
     * @param observer   DisposableObserver
     */
    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        // Created lazily on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer is recorded before subscribing, so a clear can dispose it while its request
        // is still running.
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void initView() {
    }

    public void initListener() {
    }

    protected abstract int getContentViewId();

    protected abstract P createPresenter();

    /**
     * 绑定View
     */
    protected abstract void attachView();

}
