/*
 * Treats result codes 1, 2 and 3 as errors and returns whether the given code is one of them. On
 * the first such code, while the "err" preference is false, it opens the /base/act/hint screen one
 * second later and passes the code as Param.STATUS.
 */
package com.prinolia.basemode.utils;

import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ErrApiUtls {

    public static boolean err(final int code) {
        final boolean is = (code == 1 || code == 2 || code == 3);
        if (is) {
            if (!SharedPreferencesUtil
                    .getBoolean("err", false)) {
                // The flag is set before the timer fires, so later error codes skip navigation for
                // as long as the preference stays true.
                SharedPreferencesUtil.putBoolean("err", true);
                // The one-second timer runs through RxUtils.schedulersTransformer before the
                // navigation builds the route with fade transitions.
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.schedulersTransformer)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                ArouterUtils.getInstance()
                                        .build("/base/act/hint")
                                        .withInt(Param.STATUS, code)
                                        .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                                        .navigation();
                            }
                        });

            }
        }
        return is;
    }
}
