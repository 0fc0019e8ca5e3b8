/*
 * Collects a feedback text and up to ten images, building on BaseImageUpActivity for the image
 * grid, adapter and helper. The submit button's style follows whether the text has at least two
 * characters. A tap re-checks that length before asking helper.isFinish() whether the images are
 * ready. Tapping an image opens the label-changer route, and its outcome returns as a
 * PicLableEvent that relabels or removes that image. clickSave and giveUp are empty hooks here.
 */
package com.prinolia.basemode.mvp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 意见反馈
 */
public class FeedbackView extends BaseImageUpActivity implements View.OnClickListener {
    protected EditText et_remark;
    protected RecyclerView recyclerView;
    protected Button bt_finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setWhiteToolbar(getString(R.string.feedback));
        initView();
        initDate();
        initListener();
        // The button starts in the false style because the remark starts empty; afterTextChanged
        // keeps it in step from then on.
        ViewUtils.setBtBg(bt_finish, false);
    }

    @Override
    public void initView() {
        super.initView();
        et_remark = (EditText) findViewById(R.id.et_remark);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        bt_finish = (Button) findViewById(R.id.bt_finish);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Four images per row in a vertical grid, using the superclass's adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        bt_finish.setOnClickListener(this);
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ViewUtils.setBtBg(bt_finish, s.length() >= 2);
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_finish) {//确认完成
            // The length is checked again here, so a tap with fewer than two characters shows a
            // hint dialog instead of submitting.
            if (et_remark.getText().toString().length() >= 2) {
                // Zero submits. Otherwise the sign chooses the dialog and its magnitude is passed
                // on: -3 calls showErrorImageDialog with 3, and 2 calls showImageDialog with 2.
                int xx = helper.isFinish();
                if (xx == 0) clickSave();
                else if (xx < 0) {
                    showErrorImageDialog(mContext, -1 * xx);
                } else {
                    showImageDialog(mContext, xx);
                }
            } else {
                showAleartDialog("", getString(R.string.center_feedback_detail));
            }
        }
    }

    protected void clickSave() {
    }

    @Override
    public void onItemClick(int position, ImageInforBean item) {
        super.onItemClick(position, item);
        // The label screen is opened for a result with request code 1, receiving the image data
        // with showChang off and TRANPARAMS 1.
        ImageDatas imageDates = BaseUtils.getImageDates(position, datas);
        imageDates.showChang = false;
        //标签选择器
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDates)
                .withInt(Param.TRANPARAMS, 1)
                .navigation((Activity) mContext, 1);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent.PicLableEvent event) {
        // Stale events are ignored. For example, index 3 when datas holds three items is outside
        // the list.
        if (event == null || BaseUtils.isCollectionsEmpty(datas) || event.index < 0 || event.index >= datas.size()) {
            return;
        }
        if (event.remove) {
            datas.remove(event.index);
            adapter.notifyItemDeleted(event.index);
            // After a removal the helper is given the shortened list, so it works on the same
            // items as the adapter.
            helper.upDates(datas);
        } else {
            datas.get(event.index).setLable(event.lable);
            adapter.notifyItemChanged(event.index);
        }
    }

    @Override
    protected void giveUp() {

    }

    @Override
    public int getMaxCount() {
        return 10;
    }

    @Override
    public boolean getShowLabel() {
        return false; //这里如果想用标签就修改此处，这里表示不要标签
    }
}
