/*
 * Gives each presenter a view reference, a Retrofit-built ApiStores and one container of running
 * requests. Call attachView first, because it sets both mView and apiStores. addSubscription
 * subscribes on the io scheduler, delivers to the ApiCallback on the Android main thread and keeps
 * the disposable. detachView clears the view and the requests.
 */
package com.velritro.project.base;

import com.velritro.project.http.ApiCallback;
import com.velritro.project.http.ApiClient;
import com.velritro.project.http.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter base: holds the view, the API and the subscriptions, which detachView disposes.
 */
public class BasePresenter<V> {
    public V mView;
    protected ApiStores apiStores;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mView) {
        this.mView = mView;
        apiStores = ApiClient.retrofit().create(ApiStores.class);
    }

    public void detachView() {
        this.mView = null;
        onUnsubscribe();
    }

    public <M> void addSubscription(Observable<M> observable, ApiCallback<M> subscriber) {
        if (mCompositeDisposable == null) {
            // Built lazily on the first request, so a presenter that never calls addSubscription
            // holds no container.
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every held request but leaves the container usable, so requests still
            // work after a detach and a later attach.
            mCompositeDisposable.clear();
        }
    }
}
