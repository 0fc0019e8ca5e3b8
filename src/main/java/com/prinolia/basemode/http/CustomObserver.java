/*
 * Observes a request without any dialog and reports its life cycle to an optional
 * BaseControl.TaskListener. The listener gets the Disposable on subscribe and a success call on
 * completion. On failure it gets the code and message set through the ErrUtils callbacks.
 */
package com.prinolia.basemode.http;

import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @des Observer,不带loading框
 */
public class CustomObserver<T> implements Observer<T> {

    private int RESPONSE_CODE_FAILED = -1;
    public static final int NET_ERROR = -2;
    private BaseControl.TaskListener listener;
    public Disposable disposable;
    public int code = 0;
    public String errorMessage = "未知错误";

    public CustomObserver(BaseControl.TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (listener != null) {
            listener.taskStart(d);
        }
    }

    /**
     * Empty here; subclasses override it to take each item, and may receive null from the error
     * path.
     */
    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        ErrUtils.err(t, new ErrUtils.ErrBack() {
            @Override
            public void errLoading() {

            }
            @Override
            public void code(int c) {
                code = c;
            }

            @Override
            public void message(String m) {
                errorMessage = m;
            }

            @Override
            public void next() {
                // Treats the error as an empty success: onNext gets null, then onComplete calls
                // taskSuccessed.
                CustomObserver.this.onNext(null);
                CustomObserver.this.onComplete();
            }

            @Override
            public void isReturn() {
                // A null message becomes "". The code reaches the listener as a string, e.g. 404
                // as "404".
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "";
                }
                if (listener != null) {
                    listener.taskFaile(t, String.valueOf(code), errorMessage);
                }
            }
        });
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.taskSuccessed();
        }
    }

}
