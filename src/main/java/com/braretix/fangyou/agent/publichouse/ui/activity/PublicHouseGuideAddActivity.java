/*
 * A form for entering a viewing record. The user picks houses, types or dictates a remark, and
 * attaches images managed by the inherited image upload support. The activity implements the
 * presenter's view interface: jumpHosueList opens the house picker and showSelectInfor displays
 * the chosen houses. The presenter is created after the views and listeners and is handed the
 * intent's type and id. Saving first checks the image helper's state, then validates the form and
 * calls giveUp, which passes the remark and image data to the presenter. On success a toast is
 * shown and the screen finishes with a result.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.yuyin.ASRUtils;
import com.prinolia.basemode.widget.yuyin.ASRView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseGuideAddControl;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseGuideAddPresenter;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class PublicHouseGuideAddActivity extends BaseImageUpActivity implements ASRUtils.OnASRListener, TextWatcher, View.OnClickListener, PublicHouseGuideAddControl.IPublicHouseGuideAddView {

    EditText etRemark;

    ASRView ll_record;

    Button btSave;

    ItemView item_fangyuan;

    RecyclerView rv;


    PublicHouseGuideAddPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_hosue_guide_add);
        setWhiteToolbar("录入带看");
        //findViews
        initView();
        //set views
        initDate();
        //views listener
        initListener();
        presenter = new PublicHouseGuideAddPresenter(this);
        // A missing type defaults to 1. Both values are only handed to the presenter.
        int type = getIntent().getIntExtra(Param.TYPE, 1);
        String id = getIntent().getStringExtra(Param.ID);
        presenter.saveInfor(type, id);
    }



    @Override
    public void initView() {
        super.initView();
        etRemark = findViewById(R.id.et_remark);
        btSave = findViewById(R.id.bt_save);
        ll_record = findViewById(R.id.ll_record);
        item_fangyuan = findViewById(R.id.item_fangyuan);
        rv = findViewById(R.id.rv_add);
    }

    @Override
    public void initDate() {
        super.initDate();
        // The save button starts with its disabled look, and check() updates it afterward.
        ViewUtils.setBtBg(btSave, false);
        // Image thumbnails are laid out four per row. Nested scrolling is off so the grid moves
        // with the page.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        adapter.setShowLable(false);
    }

    @Override
    protected void giveUp() {
        // Sends the current remark text together with the inherited image list.
        presenter.addGuide(etRemark.getText().toString(), datas, this);
    }

    @Override
    public void onItemClick(int position, ImageInforBean inforBean) {
        ImageDatas imageDatas = BaseUtils.getImageDates(position, datas);
        // showChang is cleared before the label screen opens with request code 1, the same code
        // the house picker uses.
        imageDatas.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDatas)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_record.setAsrListener(this);
        etRemark.addTextChangedListener(this);
        btSave.setOnClickListener(this);
        item_fangyuan.setOnClickListener(this);
    }

    @Override
    public void onASRResult(String result) {
        // Appending keeps any typed text. It also fires afterTextChanged, which re-runs check.
        etRemark.append(result);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs check without dialogs so the button look follows each edit.
        check(false);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.item_fangyuan) {
            //选择房源
            presenter.choiceList();
        } else if (v.getId() == R.id.bt_save) {
            //保存
            int finish = helper.isFinish();
            if (finish == 0) {
                if (check(true)) {
                    giveUp();
                }
            } else if (finish < 0)
                showErrorImageDialog(mContext, finish * -1);
            else
                showImageDialog(mContext, finish);
        }
    }

    /**
     * Returns true only when a house is selected and the trimmed remark has at least two
     * characters, and sets the button look to match. With tip true, the first failing rule shows a
     * dialog built from that field's hint text. Example: remark " a " trims to "a", length 1, and
     * fails.
     */
    public boolean check(boolean tip) {
        if (TextUtils.isEmpty(item_fangyuan.getCenterText())) {
            ViewUtils.setBtBg(btSave, false);
            if (tip) DialogFactory.getInstance().creatDialog(2).setMsg(item_fangyuan.getCenterHintText() + item_fangyuan.getLeftText()).show(PublicHouseGuideAddActivity.this);
            return false;
        }
        String trim = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || trim.length() < 2) {
            if (tip)DialogFactory.getInstance().creatDialog(2).setMsg(etRemark.getHint().toString().trim()).show(PublicHouseGuideAddActivity.this);
            ViewUtils.setBtBg(btSave, false);
            return false;
        }
        ViewUtils.setBtBg(btSave, true);
        return true;
    }

    @Override
    public void finishWithSuccess(ResponseBody responseBody) {
        // The toast is shown before the result is set and the screen finishes.
        PHUtils.showToast((Activity) mContext,"新增带看","",null);
        BCUtils.setResultFinish(mContext);
    }

    @Override
    public void jumpHosueList(ArrayList<BuyBean> items) {
        // Opens the house picker with request code 1, passing the current items, a count of 5 and
        // business type 34.
        ArouterUtils.getInstance().build("/app/activity_app_house_select").withInt(Param.COUNT, 5).withParcelableArrayList(Param.TRANPARAMS, items).withInt(Param.BUSINESSTYPE, 34).navigation((Activity) mContext, 1);
    }

    @Override
    public void showSelectInfor(String infor) {
        item_fangyuan.setTextCenter(infor);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data is read. The returned list goes to the presenter rather
        // than straight to the view.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<BuyBean> items = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            presenter.upSelectInfor(items);
        }
    }
}
