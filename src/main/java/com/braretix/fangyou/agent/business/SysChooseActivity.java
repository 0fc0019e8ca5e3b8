/*
 * Shows a blurred, dialog-style screen that offers two options and forwards the phone and password
 * it received in its launch intent. Tapping either option button posts an Event.SysChoose on the
 * default EventBus, with code 1 or 2 plus those two strings, and then closes the screen. The close
 * icon and the outer layout close it without posting anything.
 */
package com.braretix.fangyou.agent.business;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.blurbehind.BlurBehind;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.Event;

import org.greenrobot.eventbus.EventBus;

public class SysChooseActivity extends MBaseActivity {


    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvBtnGongPan)
    TextView tvBtnGongPan;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private String phone;
    private String password;

    @Override
    public int getLayoutById() {
        return R.layout.dialog_login_sys_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields through the generated SysChooseActivity_ViewBinding;
        // until then they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra(Param.PHONE);
        password = getIntent().getStringExtra(Param.PASSWORD);
        // Blurs whatever lies behind this screen and tints it with black at alpha 99.
        BlurBehind.getInstance().withAlpha(99).withFilterColor(Color.parseColor("#000000")).setBackground(this);
        ivClose.setOnClickListener(v -> finish());

        tvBtn.setOnClickListener(v -> {
            // Code 1 marks the tvBtn option; any subscriber must read this number to tell the two
            // choices apart.
            EventBus.getDefault().post(new Event.SysChoose(1,phone,password));
            finish();
        });

        tvBtnGongPan.setOnClickListener(v -> {
            // Code 2 marks the tvBtnGongPan option and carries the same credentials.
            EventBus.getDefault().post(new Event.SysChoose(2,phone,password));
            finish();
        });

        // A tap on the surrounding layout counts as dismissal, so no choice event is posted.
        ll.setOnClickListener(v -> finish());
    }
}
