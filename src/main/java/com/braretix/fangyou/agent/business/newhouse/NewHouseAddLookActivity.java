/*
 * Collects a customer viewing record for a report (name, phone, optional ID card and photographed
 * viewing sheets) and submits it to the server. The intent's ID and TYPE extras choose the mode.
 * Type 1 loads the saved record through queryReportDetail and submits through the modify call; any
 * other value submits a new record. A bt_sum click runs check, then asks the inherited image
 * helper whether uploads are done, and only a result of 0 reaches giveUp, which posts the data and
 * finishes with RESULT_OK. Edits to the fields or the image adapter set the change flag, so the
 * back key asks before discarding.
 */
package com.braretix.fangyou.agent.business.newhouse;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.NewHouseLookParams;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.widget.freerecycleview.utils.XAdapterDataObserver;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class NewHouseAddLookActivity extends BaseImageUpActivity implements View.OnClickListener, ItemControl.OnItemViewChangeListener {

    private ItemView itemName, itemPhone, itemIdCard;
    private TextView bt_sum;
    /**
     * Set by adapter changes and by field edits and never cleared; when true, onBackPressed asks
     * for confirmation instead of leaving at once.
     */
    private boolean change;
    private RecyclerView rv;
    /**
     * 1 means edit an existing record; 0, the default when the extra is absent, means add.
     */
    private int type;
    /**
     * Report ID from the intent; sent with every submission and used as the key when loading
     * details in edit mode.
     */
    private String reportID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_add_look);
        initView();
        initDate();
        initListener();
        setWhiteToolbar("录入带看");
    }

    @Override
    public void initView() {
        super.initView();
        itemName = (ItemView) findViewById(R.id.item_name);
        itemPhone = (ItemView) findViewById(R.id.item_phone);
        bt_sum = (TextView) findViewById(R.id.bt_sum);
        itemIdCard = (ItemView) findViewById(R.id.item_idcard);
        rv = findViewById(R.id.rv);

    }

    @Override
    public void initDate() {
        super.initDate();
        reportID = getIntent().getStringExtra(Param.ID);
        type = getIntent().getIntExtra(Param.TYPE, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        // Any full data change of the inherited image adapter counts as an unsaved edit.
        adapter.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                change = true;
            }
        });
        // The saved record is fetched only in edit mode; otherwise the fields start empty.
        if (type == 1) {
            queryReportDetail();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        bt_sum.setOnClickListener(this);
        itemName.setItemChangeListener(this);
        itemPhone.setItemChangeListener(this);
        itemIdCard.setItemChangeListener(this);
    }

    /**
     * Builds the request from the current field values and the inherited image list, then sends it
     * to the modify endpoint when type is 1 and to the add endpoint otherwise. Each image
     * contributes only its server file ID, so images must already be uploaded, which is why
     * onClick calls this only after the helper reports 0. When datas is empty, the image list is
     * left unset.
     */
    @Override
    protected void giveUp() {
        NewHouseLookParams newHouseLookParams = new NewHouseLookParams();
        newHouseLookParams.setInquiryName(itemName.getCenterText());
        newHouseLookParams.setInquiryPhone(itemPhone.getCenterText());
        // A blank ID card is sent as null rather than an empty string; the field is optional and
        // check does not test it.
        newHouseLookParams.setIdCard(TextUtils.isEmpty(itemIdCard.getCenterText()) ? null : itemIdCard.getCenterText());
        newHouseLookParams.setReportId(reportID);
        if (!BaseUtils.isCollectionsEmpty(datas)) {
            ArrayList<NewHouseLookParams.LookImagesBean> list = new ArrayList<>();
            for (ImageInforBean data : datas) {
                NewHouseLookParams.LookImagesBean lookImagesBean = new NewHouseLookParams.LookImagesBean();
                lookImagesBean.setFileId(data.getId());
                list.add(lookImagesBean);
            }
            newHouseLookParams.setLookImages(list);
        }
        (type == 1 ? HttpFactory.modifyNewHouseLook(newHouseLookParams) : HttpFactory.addNewHouseLook(newHouseLookParams))
                .subscribe(new NetObserver<ResponseBody>(NewHouseAddLookActivity.this) {
            @Override
            public void onNext(ResponseBody result) {
                super.onNext(result);
                MyToast.makeSuccess(mContext, "提交成功").show();
                // RESULT_OK tells a caller that started this screen with request code 1 that the
                // record was saved; the Flutter hosts reply to their pending call only on this
                // code.
                setResult(RESULT_OK);
                finish();
            }
        });


    }

    @Override
    public int getMaxCount() {
        return 5;
    }

    /**
     * Fills the form from the saved record, then rebuilds the image list from scratch so no stale
     * entries remain. Each image keeps its remote URL as both path and Uri, plus its file ID,
     * which lets giveUp resubmit it without a new upload.
     */
    private void queryReportDetail() {
        HttpFactory.queryNewHouseLookDetail(reportID).subscribe(new NetObserver<NewHouseLookParams>(this) {
            @Override
            public void onNext(NewHouseLookParams result) {
                super.onNext(result);
                itemIdCard.setTextCenter(result.getIdCard());
                itemName.setTextCenter(result.getInquiryName());
                itemPhone.setTextCenter(result.getInquiryPhone());
                datas.clear();
                if (!CollectionUtils.isEmpty(result.getLookImages())) {
                    for (NewHouseLookParams.LookImagesBean lookImage : result.getLookImages()) {
                        ImageInforBean imageInforBean = new ImageInforBean();
                        imageInforBean.setPathUrl(lookImage.getUrl());
                        imageInforBean.setId(lookImage.getFileId());
                        imageInforBean.setUri(Uri.parse(lookImage.getUrl()));
                        datas.add(imageInforBean);
                    }
                }
                // The adapter and the helper both get the new list, so the grid and the upload
                // state agree.
                adapter.notifyDataSetChanged();
                helper.upDates(datas);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without changes the default back behaviour runs. With changes a non-cancellable dialog
        // appears: the right button finishes the screen and the left button only closes the
        // dialog.
        if (change) {
            new CenterDialog.Builder()
                    .setDialogTitle("确定放弃本次编辑？")
                    .setDialogTitleBOLD(false)
                    .setBtLeft("取消")
                    .setBtRight("确定")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .hideContent()
                    .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                        @Override
                        public void onRightClick(View v, Dialog customDialog) {
                            customDialog.dismiss();
                            NewHouseAddLookActivity.this.finish();
                        }
                    })
                    .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                        @Override
                        public void onLeftClick(View v, Dialog customDialog) {
                            customDialog.dismiss();
                        }
                    })
                    .setBtLeftColor(getResources().getColor(R.color.color_of_333333))
                    .setBtRightColor(getResources().getColor(R.color.color_of_333333))
                    .creatDialog(this)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which shows its own toast: name,
     * phone present, phone format, then at least one image. isNeedToast is passed only to the two
     * item checks.
     */
    private boolean check(boolean isNeedToast) {
        if (!itemName.check(isNeedToast)) {
            ToastUtil.showTextToast("请输入客户姓名");
            return false;
        }
        if (!itemPhone.check(isNeedToast)) {
            ToastUtil.showTextToast("请输入客户手机");
            return false;
        }
        // Beyond being filled in, the phone must also pass BaseUtils.isPhoneWithTel.
        if (!BaseUtils.isPhoneWithTel(itemPhone.getCenterText())) {
            ToastUtil.showTextToast("请输入正确的手机");
            return false;
        }
        if (CollectionUtils.isEmpty(helper.getImages())) {
            ToastUtil.showTextToast("请上传带看单");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sum:
                if (check(true)) {
                    // Zero means every image is ready and the form is submitted. A negative value
                    // is made positive for the error dialog, so -2 calls showErrorImageDialog with
                    // 2; a positive value goes to showImageDialog unchanged.
                    int index = helper.isFinish();
                    if (index == 0) {
                        giveUp();
                    } else if (index < 0) {
                        showErrorImageDialog(mContext, -1 * index);
                    } else {
                        showImageDialog(mContext, index);
                    }
                }
                break;
        }
    }

    @Override
    public boolean first2preview() {
        return false;
    }

    @Override
    public boolean getShowLabel() {
        return false;
    }

    @Override
    public void onItemClick(int position, ImageInforBean imageInforBean) {
        super.onItemClick(position, imageInforBean);
        ImageDatas imageDatas = BaseUtils.getImageDates(position, datas);
        // Clears showChang before passing the image set to the label screen, which is started with
        // request code 1 and the current image type.
        imageDatas.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDatas)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }

    @Override
    public void onItemChanger(View view, String curentValues) {
        // Any text change in the name, phone or ID card field marks the form as edited.
        change = true;
    }
}
