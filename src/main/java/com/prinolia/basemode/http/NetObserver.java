/*
 * Typed network request observer that adds nothing to CustomObserver beyond passing the
 * TaskListener to its constructor.
 */
package com.prinolia.basemode.http;

import com.prinolia.basemode.base.BaseControl;

/**
 * 网络请求观察者
 */
public class NetObserver<T> extends CustomObserver<T> {

    /**
     * @param progressListener 传入 TaskListener
     */
    public NetObserver(BaseControl.TaskListener progressListener) {
        super(progressListener);
    }

}
