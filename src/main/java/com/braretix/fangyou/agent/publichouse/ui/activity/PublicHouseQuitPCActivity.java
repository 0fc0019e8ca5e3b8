/*
 * Shows a full-screen prompt for signing the PC client out. Tapping the quit text opens a confirm
 * dialog, and confirming dismisses the dialog and sends the quit request. When the request
 * succeeds, a toast is shown and the screen closes with a result through BCUtils. Tapping the
 * cancel icon simply finishes the activity. initView draws a blurred background behind the
 * content.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.widget.blurbehind.BlurBehind;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;

public class PublicHouseQuitPCActivity extends ModuleBaseActivity implements View.OnClickListener {

    private TextView tvQuit;
    private ImageView imgCancle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_quit_pc);
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        tvQuit = findViewById(R.id.tv_quit);
        imgCancle = findViewById(R.id.img_cancle);
        // The blur is drawn at full alpha with a black filter colour and set as this activity's
        // background.
        BlurBehind.getInstance().withAlpha(255).withFilterColor(Color.parseColor("#000000")).setBackground(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvQuit.setOnClickListener(this);
        imgCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_quit) {
            // Nothing is sent until the dialog's right button is pressed, and the dialog is
            // dismissed before the request starts.
            BaseUtils.creatCenterDialog(mContext, "确定退出电脑端房友？", new CenterDialog.OnButtonRightClickListener() {
                @Override
                public void onRightClick(View btn, Dialog dialog) {
                    dialog.dismiss();
                    quitPc();
                }
            }).show();
        } else if (v.getId() == R.id.img_cancle) {
            finish();
        }
    }

    private void quitPc() {
        // The NetObserver is built with this activity; the toast and the result-finish run only
        // inside onNext.
        HttpPublicHouseFactory.quitPC().subscribe(new NetObserver<PublicHouseResult>(this) {
            @Override
            public void onNext(PublicHouseResult o) {
                super.onNext(o);
                // The response object is passed to PHUtils.showToast together with the success
                // text.
                PHUtils.showToast((Activity) mContext, "PC端已退出", "", o);
                BCUtils.setResultFinish(mContext);
            }
        });
    }
}
