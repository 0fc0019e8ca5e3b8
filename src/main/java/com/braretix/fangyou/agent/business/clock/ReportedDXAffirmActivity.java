/*
 * Confirms a record by text message. initAct reads id, name and phone from the launching intent
 * and shows name and phone. Tapping tvSend calls Api.getReportedCodeSms with id and phone. The
 * screen shows a toast and finishes with a result only when the reply string is exactly "1"; any
 * other reply leaves it open with no message.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;

public class ReportedDXAffirmActivity extends MBaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    private String id;
    private String name;
    private String phone;

    @Override
    public int getLayoutById() {
        return R.layout.activity_reported_dx_affirm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    void initAct() {
        // Extras are read here, from initView, rather than in the empty initData, so the fields
        // are filled just before the text views use them.
        Intent intent=getIntent();
        id=intent.getStringExtra(Param.ID);
        name=intent.getStringExtra(Param.NAME);
        phone=intent.getStringExtra(Param.PHONE);
        setWhiteToolbar("短信验证码确认");
        showTitleBottonLine();
        // Sets the toolbar background to color_of_ffffff after the toolbar is set up.
        toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff));
        tvName.setText(name);
        tvPhone.setText(phone);

    }

    @OnClick(R.id.tvSend)
    void clickSend(){
        Api.getReportedCodeSms(this, id, phone, new HttpUtil.IHttpCallBack<String>() {
            @Override
            public void callBack(String bean) {
                // A null reply, or anything other than "1", leaves the screen unchanged.
                if (bean == null) return;
                if (bean.equals("1")) {
                    MyToast.makeText(mContext).show();
                    CUtils.finishiWithResult(ReportedDXAffirmActivity.this);
                }
            }
        });
    }
}
