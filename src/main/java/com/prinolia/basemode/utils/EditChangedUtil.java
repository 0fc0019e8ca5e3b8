/*
 * Builds TextWatchers that show a delete control only while the field has text, call backUI at
 * once on each change, and post backData to the main thread. One disposable per EditChangedUtil
 * instance tracks the pending post, so watchers made from the same instance cancel each other's
 * pending backData.
 */
package com.prinolia.basemode.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EditChangedUtil {
    /**
     * 封装 EditText的TextChanged处理，按需重写 backUI / backData 即可
     */
    public static class EditChangedBack{
        public void backUI(){}
        public void backData(){}
    }


    private Disposable disposable=null;
    /**
     * Without a delete control, only the callbacks run.
     */
    public TextWatcher getTextWatcher(EditChangedBack editChangedBack) {
        return textWatcher(null, editChangedBack);
    }

    public TextWatcher getTextWatcher(LinearLayout ll_del,EditChangedBack editChangedBack) {
        return textWatcher(ll_del, editChangedBack);
    }

    private TextWatcher textWatcher(final LinearLayout ll_del, final EditChangedBack editChangedBack){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without braces, the inner if/else belongs to this check, so a null ll_del skips
                // only the visibility change.
                if(ll_del!=null)
                if (s.length() == 0) {
                    ll_del.setVisibility(View.GONE);
                } else {
                    ll_del.setVisibility(View.VISIBLE);
                }
                editChangedBack.backUI();
                // Disposing the earlier post means that several changes handled before the main
                // thread runs it produce a single backData call.
                if(disposable!=null) disposable.dispose();//取消上一次尚未执行的回调
                disposable = Observable.just(1)//在主线程回调 backData
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                editChangedBack.backData();
                            }
                        });
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
    }
}
