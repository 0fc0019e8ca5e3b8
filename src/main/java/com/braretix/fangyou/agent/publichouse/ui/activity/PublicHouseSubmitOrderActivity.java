/*
 * Shows the order form for one redeemable item passed in the launching Intent, and submits an
 * order for it after a confirmation dialog. onCreate reads the item and derives two flags from its
 * object type. It then fills the views through initView, initDate and initListener in that order,
 * since initDate writes to the views that initView looks up. When canChangePhone is true it also
 * fetches saved contact data to prefill the form. A tap on the finish button runs check, then the
 * dialog, then submitOrder, which posts the fields that match the item kind and on success opens
 * the order list and closes this screen.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueStoreDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueSubmitOrderParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;

import okhttp3.ResponseBody;

public class PublicHouseSubmitOrderActivity extends ModuleBaseActivity implements View.OnClickListener {

    private LinearLayout llVirtual;
    private LinearLayout llEntity;
    private TextView tvDeliverDate;
    private ItemView itemName;
    private ItemView itemWay;
    private ItemView itemPhone;
    private EditText etAddress;
    private Button bt;
    /**
     * Item being ordered, read from the Intent extra. Every later method reads it, so onCreate
     * finishes the screen before they run when it is missing.
     */
    PublicHosueStoreDetailBean goodsInfor;
    private TextView tvGoodName;
    private TextView tvGoodPrice;
    private ImageView imgGood;
    private ItemView itemConver;
    /**
     * False only when the item's object type is 3. In that case the phone row is disabled and
     * filled with the user's own mobile, and the address query is skipped.
     */
    private boolean canChangePhone = true;
    /**
     * True only for object type 1. It chooses which of the two layouts is shown, which fields
     * check validates and which fields submitOrder sends.
     */
    private boolean isEntity = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_submit_order);
        setWhiteToolbar("提交信息");
        goodsInfor = getIntent().getParcelableExtra(Param.TRANPARAMS);
        // A missing extra ends the screen here, before initDate would dereference goodsInfor.
        if (goodsInfor == null) {
            ToastUtil.showTextToast(R.string.param_error);
            finish();
            return;
        }
        // Example: type 1 gives isEntity true and canChangePhone true; type 2 gives false and
        // true; type 3 gives false and false.
        isEntity = goodsInfor.getObjectType() == 1;
        canChangePhone = goodsInfor.getObjectType() != 3;
        initView();
        initDate();
        initListener();
        // The query runs only when the phone may be edited. For type 3 the row already holds the
        // user's mobile from initDate.
        if (canChangePhone)
        HttpPublicHouseFactory.queryAddressInfor()//查询地址信息
                .subscribe(new NetObserver<PublicHosueSubmitOrderParams>(this) {
                    @Override
                    public void onNext(PublicHosueSubmitOrderParams responseBody) {
                        super.onNext(responseBody);
                        if (responseBody != null) {
                            // Physical items get name, phone and address prefilled; other items
                            // get only the phone, in the conversion row.
                            if (isEntity) {
                                itemPhone.setTextCenter(responseBody.phone);
                                itemName.setTextCenter(responseBody.name);
                                etAddress.setText(responseBody.address);
                            } else if (canChangePhone) {
                                itemConver.setTextCenter(responseBody.phone);
                            }
                        }
                    }
                });
    }


    @Override
    public void initView() {
        super.initView();
        tvDeliverDate = findViewById(R.id.tv_deliver_date);
        itemName = findViewById(R.id.item_name);
        itemWay = findViewById(R.id.item_way);
        itemPhone = findViewById(R.id.item_phone);
        etAddress = findViewById(R.id.et_address);
        bt = findViewById(R.id.bt_finish);
        tvGoodName = findViewById(R.id.tv_good_name);
        tvGoodPrice = findViewById(R.id.tv_good_price);
        imgGood = findViewById(R.id.img);
        llVirtual = findViewById(R.id.ll_virtual);//虚拟商品
        llEntity = findViewById(R.id.ll_entity);//实体商品
        itemConver = findViewById(R.id.item_convert);
    }

    @Override
    public void initDate() {
        super.initDate();
        // The date text falls back to empty when null, and the row is hidden when the value is
        // null or empty.
        tvDeliverDate.setText(goodsInfor.getEstimateDeliver() == null ? "" : goodsInfor.getEstimateDeliver());
        tvDeliverDate.setVisibility(TextUtils.isEmpty(goodsInfor.getEstimateDeliver()) ? View.GONE : View.VISIBLE);
        // Delivery type 1 shows the free-shipping label; any other value shows the pay-on-delivery
        // label.
        itemWay.setTextCenter(goodsInfor.getDeliverType() == 1 ? "包邮" : "到付");
        tvGoodName.setText(goodsInfor.getName() == null ? "" : goodsInfor.getName());
        tvGoodPrice.setText(goodsInfor.getCost() + "金币");
        // Only the first image is loaded, and only when the image list is non-empty; otherwise the
        // view keeps what the layout sets.
        if (!BaseUtils.isCollectionsEmpty(goodsInfor.getImages())) {
            ImageLoader.loadImage(mContext, goodsInfor.getImages().get(0), R.mipmap.def_pic_detail, imgGood);
        }
        llVirtual.setVisibility(isEntity ? View.GONE : View.VISIBLE);
        llEntity.setVisibility(isEntity ? View.VISIBLE : View.GONE);
        // For type 3 the phone row cannot be edited and shows the signed-in user's mobile, or
        // empty text when that is null.
        if (!canChangePhone) {
            itemConver.setEnabled(false);
            itemConver.setTextCenter(BaseUtils.getMyInfo().getMobile() != null ? BaseUtils.getMyInfo().getMobile() : "");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_finish) {
                // The confirmation dialog opens only after every field check passes. It cannot be
                // dismissed by the back key or by tapping outside, so the user must choose a
                // button.
                if (check()) {
                    new CenterDialog.Builder().setDialogTitle("确定提交订单？")
                            .hideContent().setDialogTitleBOLD(false).setBtLeft("否").setBtRight("是").
                            setCancelable(false).
                            setCanceledOnTouchOutside(false).
                            setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                                @Override
                                public void onLeftClick(View v, Dialog mDialog) {
                                    mDialog.dismiss();
                                }
                            }).setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                        @Override
                        public void onRightClick(View v, Dialog mDialog) {
                            mDialog.dismiss();
                            // The dialog is dismissed before the request starts. Only the right
                            // button leads to submitOrder.
                            submitOrder();
                        }
                    }).creatDialog(mContext).show();
                }
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        PublicHosueSubmitOrderParams params = new PublicHosueSubmitOrderParams();
        params.productId = goodsInfor.getId();
        // Physical items send phone, name and the trimmed address; other items send only the phone
        // from the conversion row.
        if (isEntity) {
            params.phone = itemPhone.getCenterText();
            params.name = itemName.getCenterText();
            params.address = etAddress.getText().toString().trim();
        } else {
            params.productId = goodsInfor.getId();
            params.phone = itemConver.getCenterText();
        }
        HttpPublicHouseFactory.submitOrder(params)
                .subscribe(new NetObserver<ResponseBody>(this) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        // On success the order list screen opens, a success toast shows and this
                        // screen finishes. No error callback is overridden here, so failure
                        // handling stays in NetObserver and the screen stays open.
                        ArouterUtils.getInstance().build("/publichouse/activity_public_house_my_order")//跳转到我的订单
                                .navigation(mContext);
                        MyToast.makeSuccess(mContext, "兑现成功").show();
                        finish();
                    }

                });
    }

    /*
            检查输入数据的有效性
     */
    private boolean check() {
        // Checks run top to bottom and stop at the first failure, showing either the field's hint
        // text or a fixed message. For example, an empty name shows the name row's hint and the
        // phone is never checked.
        if (isEntity) {
            if (TextUtils.isEmpty(itemWay.getCenterText())) {
                ToastUtil.showCenterToast(itemWay.getCenterHintText());
                return false;
            }
            if (TextUtils.isEmpty(itemName.getCenterText())) {
                ToastUtil.showCenterToast(itemName.getCenterHintText());
                return false;
            }
            if (TextUtils.isEmpty(itemPhone.getCenterText())) {
                ToastUtil.showCenterToast(itemPhone.getCenterHintText());
                return false;
            }
            if (!BaseUtils.isPhone(itemPhone.getCenterText())) {
                ToastUtil.showCenterToast("请输入正确的收货人电话");
                return false;
            }
            if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                ToastUtil.showCenterToast("请填写收货地址");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(itemConver.getCenterText())) {
                ToastUtil.showCenterToast(itemConver.getCenterHintText());
                return false;
            }
            if (!BaseUtils.isPhone(itemConver.getCenterText())) {
                ToastUtil.showCenterToast("请输入正确的收货人电话");
                return false;
            }
        }
        return true;
    }

}
