/*
 * Base activity for screens with a light toolbar. It styles the toolbar, hides the keyboard on
 * touch-down, and runs a loading dialog that a back press can cancel together with the current
 * request. The one-argument setToolbar applies the style and delegates to the four-argument form.
 * That form installs the toolbar as the action bar and wires the back button. The loading dialog
 * and the shared Disposable are also cleaned up in onDestroy.
 */
package com.prinolia.basemode.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.LoadDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;

public class BaseWhiteProjectActivity extends ModuleBaseActivity implements BaseControl
        .TaskListener {
    public void setToolbar(String title) {
        //配置系统顶部栏
        View contentView = ((ViewGroup) getWindow().findViewById(android.R.id.content)).getChildAt(0);
        if (contentView != null) {
            contentView.setFitsSystemWindows(true);
        }
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
        }

        // Delegates with the back button shown and the color_of_ffffff background, then swaps in
        // the ic_back icon.
        setToolbar(title, true, R.color.color_of_ffffff, false);

        if (toolbarBack != null) {
            toolbarBack.setImageResource(R.drawable.ic_back);
        }

        if (lineHeader != null) lineHeader.setVisibility(View.GONE);
    }

    /**
     * 配置自定义顶部栏的样式
     *
     * @param title
     * @param isShowBack
     * @param backgroundColor
     */
    public void setToolbar(String title, boolean isShowBack, int backgroundColor, boolean
            isVisibility) {
        // Without a toolbar view nothing is configured. With one, the action bar's own title and
        // home arrow are turned off so that only the custom title and back views show.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
            }

            if (toolbarBack != null) {
                if (isShowBack) {
                    if (backBtn != null) {
                        // Back closes the soft keyboard first, then runs the normal back handling.
                        backBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                KeybordS.closeKeybord(v, mContext);
                                onBackPressed();
                            }
                        });
                        backBtn.setVisibility(View.VISIBLE);
                    }
                    toolbarBack.setVisibility(View.VISIBLE);
                } else {
                    if (backBtn != null) {
                        backBtn.setVisibility(View.VISIBLE);
                    }
                    toolbarBack.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard test runs once per gesture. The event is
        // always passed on, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View view = getCurrentFocus();
            DeviceUtils.hideKeyboard(ev, view, this);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLoad() {
        if (loading != null) {
            if (!loading.isShowing()) {
                // Errors from show are ignored, so a load call made while the activity is closing
                // doesn't propagate.
                try {
                    loading.show();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void hideLoad() {
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initLoading() {
        if (loading == null) {
            loading = new LoadDialog(this);
            loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key-up of back is handled, so one press acts once. It hides the
                    // dialog and disposes the running request, and returning true consumes the
                    // press.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent
                            .ACTION_UP) {//监听到返回按钮点击事件
                        hideLoad();
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        return true;//已处理，停止响应后续
                    }
                    return false;//未处理该事件，继续响应后续
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed and the request disposed before super.onDestroy, so no loading view
        // or pending request is left behind for the finished activity.
        hideLoad();
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showAleartDialog(String message, String positiveButton) {
        // The positiveButton text becomes the dialog title and the body is hidden. Only the right
        // button, labelled 知道了, is shown, and it runs clacleListener; the hidden left button would
        // run entryListener.
        CenterDialog centerDialog = new CenterDialog.Builder().setDialogTitle(positiveButton)
                .setDialogTitleBOLD(false).hideContent().setBtLeft(getString(R.string.cancel))
                .hideBtLeft().setBtRight("知道了").setLeftClickListener(new
                        CenterDialog.OnButtonLeftClickListener() {
                    @Override
                    public void onLeftClick(View view, final Dialog dialog) {
                        dialog.dismiss();
                        entryListener();
                    }
                }).setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        clacleListener();
                    }
                }).creatDialog(mContext);
        // show runs only when a context exists, and any error it throws is printed instead of
        // thrown.
        if (mContext != null) {
            try {
                centerDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void entryListener() {
        // Both dialog callbacks only dismiss whatever DialogFactory currently shows.
        DialogFactory.getInstance().dimiss();
    }

    @Override
    protected void clacleListener() {
        DialogFactory.getInstance().dimiss();
    }

    @Override
    public void taskDetail(Object dataBean) {
    }
}
