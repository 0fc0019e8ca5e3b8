/*
 * Declares callbacks. TaskListener follows a typed network task through start with its Disposable,
 * its result, failure with code and message, and success.
 */
package com.prinolia.basemode.base;

import io.reactivex.disposables.Disposable;

public class BaseControl {
    //用于网络请求，通过callback控制开始、结束状态等，请按照泛型指定的类型按需请求
    public interface TaskListener<T> {

        void taskStart(Disposable d);

        void taskDetail(T dataBean);

        void taskFaile(Throwable e, String code, String faileMsg);

        void taskSuccessed();
    }

    public interface ShowIllegalStateViewListener {
        void onShowIllegalStateView(int type);
    }
}
