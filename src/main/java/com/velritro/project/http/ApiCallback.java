package com.velritro.project.http;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request: the parsed model goes to onSuccess, an error to onFailure as a message,
 * and onFinish follows either.
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            msg = "网络错误 " + ((HttpException) e).code();
        } else {
            msg = e.getMessage() == null ? "网络错误" : e.getMessage();
        }
        onFailure(msg);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
