/*
 * Shows a form for submitting cooperation details: city, contact name, phone, an optional company
 * and store count, and a multi-choice role. Tapping the city field opens a city picker, and its
 * result returns through onActivityResult to update the field. The upload button checks the fields
 * in a fixed order and stops at the first failure with a toast. When every check passes, it fills
 * a SubmitCooperation, posts it, and closes the screen once the server reports status "ok".
 */
package com.braretix.fangyou.agent.business.newlp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.SubmitCooperation;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.VEdit;
import com.prinolia.basemode.widget.VSelect;
import com.prinolia.basemode.widget.VSelectMul;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.ChooseCityActivity;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.util.SharedPreferencesUtil;

public class NewJoinFenXiao extends MBaseActivity {
    @BindView(R.id.city)
    VSelect city;
    @BindView(R.id.name)
    VEdit name;
    @BindView(R.id.phone)
    VEdit phone;
    @BindView(R.id.companyName)
    VEdit companyName;
    @BindView(R.id.menDianShu)
    VEdit menDianShu;
    @BindView(R.id.gangWei)
    VSelectMul gangWei;

    private String cityId;
    private String cityName;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_join_fen_xiao;
    }

    @Override
    public void initView() {
        setWhiteToolbar("提交合作信息");
        // Offers three role choices. The selection is read back through pos() when the form is
        // submitted.
        gangWei.addViewRight("经纪人","店长","店东");
        // Prefills the city from the stored city name, before the user picks one.
        city.setContentStr(SharedPreferencesUtil.getString(Param.CITY_NAME_NULOGIN));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and the click handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.city)
    public void onCityClicked() {
        // Opens the city picker with "isResult" set to true and request code 1. The chosen city
        // comes back in onActivityResult.
        StartActUtils.startActResult(mContext, ChooseCityActivity.class, StartActUtils.getIntent("isResult",true), 1);
    }

    @OnClick(R.id.btnUpload)
    public void onUploadClicked() {
        SubmitCooperation submitCooperation = new SubmitCooperation();

        if (TextUtils.isEmpty(name.getText())) {
            // An empty name shows the field's own hint as the toast message.
            FyToast.showNomal(mContext, name.getHint());
            return;
        }
        // Counts characters, so a name of 10 characters passes and a name of 11 is rejected.
        if (name.getText().length() > 10) {
            FyToast.showNomal(mContext, "联系人最多10个字");
            return;
        }
        if (TextUtils.isEmpty(phone.getText())) {
            FyToast.showNomal(mContext, phone.getHint());
            return;
        }
        if (!CUtils.isPhone(phone.getText())) {
            FyToast.showNomal(mContext, getString(R.string.phone_error));
            return;
        }
        // Limits the number of characters, not the value: "999" passes and "1000" fails because it
        // has 4 characters. An empty field skips the check.
        if (!TextUtils.isEmpty(menDianShu.getText()) && menDianShu.getText().length() > 3) {
            FyToast.showNomal(mContext, "门店数最多999");
            return;
        }

        submitCooperation.setName(name.getText());
        submitCooperation.setTel(phone.getText());
        submitCooperation.setRole(gangWei.pos());
        // Sends the city field's displayed text, which is either the prefilled name or the one
        // picked. The picked cityId is not included.
        submitCooperation.setCityName(city.getContentStr());
        // Company and store count are set only when filled in, so empty fields are left out of the
        // request.
        if(!TextUtils.isEmpty(companyName.getText())){
            submitCooperation.setCompany(companyName.getText());
        }
        if(!TextUtils.isEmpty(menDianShu.getText())){
            submitCooperation.setStoreCount(menDianShu.getText());
        }
        Api.submitCooperation(this, submitCooperation, new HttpUtil.IHttpCallBack<ToStringBean>() {
            @Override
            public void callBack(ToStringBean data) {
                // Any status other than "ok" leaves the screen open, without a message from this
                // code.
                if (TextUtils.equals(data.getStatus(), "ok")) {
                    new MyToast().toast(mContext, null);
                    finish();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts a RESULT_OK result for any request code and reads the city extras from data.
        if (resultCode == RESULT_OK) {
            cityId = data.getStringExtra(Param.CITY_ID);
            cityName = data.getStringExtra(Param.CITY_NAME);
            city.setContentStr(cityName);
        }
    }
}
