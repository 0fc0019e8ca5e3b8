/*
 * Wraps an RxJava Observer so a request can show a loading dialog while it runs and a toast when
 * it fails. Each constructor stores a Context and flags and, when showProgress is true, shows the
 * dialog at once, before any subscription exists; onSubscribe then hands the Disposable to the
 * dialog. onNext and onComplete close the dialog. onError passes the Throwable to ErrUtils, whose
 * callbacks may show the dialog again, deliver null as a success, or record the code and message
 * and call onFailure. Subclasses implement onSuccess.
 */
package com.prinolia.basemode.http;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.mdialog.DialogLoading;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述：可选显示加载弹出框的BaseObserver
 */

public abstract class BaseObserver<T> implements Observer<T> {

    private final String TAG = BaseObserver.class.getSimpleName();
    private Disposable disposable;
    private Context cxt;
    private DialogLoading dialogLoading;
    private final int RESPONSE_CODE_OK = 0;
    private final int RESPONSE_CODE_FAILED = Param.RESPONSE_CODE_FAILED;//后台定义业务失败的返回码
    private boolean showProgress = true;
    private boolean showFailure = true;
    private boolean isShow = true;
    private boolean isCancelable = true;
    /**
     * Filled by the ErrUtils callbacks in onError. The defaults 0 and "未知错误" stay when no callback
     * sets them, and onFailure shows no toast for that default text.
     */
    int code = 0;
    String errorMessage = "未知错误";

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context, boolean showProgress) {
        baseObserver_(context, showProgress);
    }

    public BaseObserver(Context context, boolean showProgress, boolean showFailure) {
        this.showFailure = showFailure;
        baseObserver_(context, showProgress);
    }
    /**
     * isCancelable must be set before baseObserver_ runs, because that method shows the dialog and
     * reads the flag at once.
     */
    public BaseObserver(Context context, boolean showProgress, boolean showFailure, boolean isCancelable) {
        this.showFailure = showFailure;
        this.isCancelable = isCancelable;
        baseObserver_(context, showProgress);
    }

    public BaseObserver(BaseActivity activity) {
        this(activity, true);
    }

    public BaseObserver(BaseActivity activity, boolean showProgress) {
        BaseObserver_(activity, showProgress);
    }

    public BaseObserver(BaseActivity activity, boolean showProgress, boolean showFailure) {
        this.showFailure = showFailure;
        BaseObserver_(activity, showProgress);
    }

    public BaseObserver(BaseFragment fragment) {
        this(fragment, true);
    }

    public BaseObserver(BaseFragment fragment, boolean showProgress) {
        baseObserver_(fragment, showProgress);
    }

    public BaseObserver(BaseFragment fragment, boolean showProgress, boolean showFailure) {
        this.showFailure = showFailure;
        baseObserver_(fragment, showProgress);
    }

    private DialogLoading getDialogLoading() {
        if (dialogLoading == null) {
            dialogLoading = new DialogLoading(cxt);
        }
        return dialogLoading;
    }

    /**
     * Also attaches the disposable when onSubscribe has already run, as when the dialog is shown
     * again after an error. Any exception while showing is swallowed, which leaves no dialog.
     */
    public void showLoadingDialog() {
        getDialogLoading();
        if (dialogLoading != null) {
            try {
                dialogLoading.show();
                if (disposable != null) {
                    dialogLoading.setDisposable(disposable);
                }
                dialogLoading.setCancelable(isCancelable);
            }catch (Exception e){

            }
        }
    }

    /**
     * Closing also disposes the subscription, but only when showProgress is true; with
     * showProgress false this method does nothing.
     */
    public void closeLoadingDialog() {
        if (showProgress) {
            try {
                if (dialogLoading != null) {
                    dialogLoading.dismiss();
                }
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }catch (Exception e){

            }
        }
    }

    private void baseObserver_(BaseFragment fragment, boolean showProgress) {
        this.showProgress = showProgress;
        this.cxt = fragment.getContext();
        initLoadingDialog();
    }

    /**
     * Public, unlike the two other setup overloads; it reads the Context from the activity's
     * mContext field.
     */
    public void BaseObserver_(BaseActivity activity, boolean showProgress) {
        this.showProgress = showProgress;
        this.cxt = activity.mContext;
        initLoadingDialog();
    }

    private void baseObserver_(Context context, boolean showProgress) {
        this.cxt = context;
        this.showProgress = showProgress;
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        if (showProgress) {
            try {
                showLoadingDialog();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the Disposable for closeLoadingDialog and, if the constructor already created a
     * dialog, passes it there as well.
     */
    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
        if (dialogLoading != null) {
            dialogLoading.setDisposable(disposable);
        }
    }

    /**
     * Closes the dialog before onSuccess. With showProgress true this disposes the subscription,
     * so later items and onComplete may not arrive.
     */
    @Override
    public final void onNext(T t) {
        closeLoadingDialog();
        onSuccess(t);
    }
    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        closeLoadingDialog();
        ErrUtils.err(e, new ErrUtils.ErrBack() {
            @Override
            public void errLoading() {
                showLoadingDialog();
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
                // Goes through onNext, so onSuccess receives null and subclasses must handle that.
                BaseObserver.this.onNext(null);
            }

            @Override
            public void isReturn() {
                // onFailure runs only for a non-empty message, which also keeps err non-null
                // there.
                closeLoadingDialog();
                if (!TextUtils.isEmpty(errorMessage)) {
                    onFailure(code, errorMessage);
                }
            }
        });
    }

    @Override
    public final void onComplete() {
        closeLoadingDialog();
    }

    /**
     * Shows a toast unless there is no Context, showFailure is false, or the text is one of three
     * suppressed values; err must not be null.
     */
    public void onFailure(int code, String err) {
        if (cxt != null && showFailure) {
            if (!err.equalsIgnoreCase("unauthorized") && !err.equals("未知错误") && !err.equalsIgnoreCase("GENERAL")) {
               FyToast.showNomal(cxt,err);
            }

        }
    }

    public abstract void onSuccess(T responseBody);
}
