/*
 * Confirms a score-shop redemption. It reads the title, the item and an optional drawId from the
 * intent, then builds an order form whose fields depend on the item's type. It fills what it can
 * from the server and from preferences, and submits after a confirm dialog. With a drawId the
 * order goes to the draw-exchange endpoint; without one it goes to the plain order endpoint, which
 * also lowers the locally stored score. Leaving without ordering sets ORDER_FAILE_CODE as the
 * result.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.view.FormUtils;
import com.braretix.fangyou.agent.entity.score.CommitOrderBean;
import com.braretix.fangyou.agent.entity.score.GetCityByIdEntity;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.braretix.fangyou.agent.entity.score.ScoreOrderEntity;
import com.braretix.fangyou.agent.entity.score.ScoreUserAddressEntity;
import com.braretix.fangyou.agent.widget.Mdialog.SheetLianDialog;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写订单信息
 */
public class CommitOrderActivity extends MBaseActivity {
    /**
     * CommitOrderActivity_ViewBinding assigns these views by ID and throws if any is missing.
     */
    @BindView(R.id.form_layout)
    LinearLayout formLayout;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.tv_deliver_date)
    public TextView tvDeliverDate;
    @BindView(R.id.title)
    public TextView titleTextview;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.score)
    public TextView score;

    /**
     * drawId is null for a plain purchase and non-null for a draw prize; commitOrder and back
     * choose their path by it. initview and initForm read listBean with no null check, so the
     * intent must carry it.
     */
    String title, drawId;
    ScoreListEntity.ScoreListBean listBean;
    FormUtils formUtils;
    /**
     * The city name sent with type "2" orders. It is null until getUserAddressInfo or cityInfo
     * succeeds.
     */
    private String cityStr;

    @Override
    public int getLayoutById() {
        return R.layout.activity_score_commit_order;
    }

    @Override
    public void initData() {
        // These extras must be read before initAct, which uses title and listBean straight away.
        title = intent.getStringExtra(Param.TITLE);
        drawId = intent.getStringExtra("drawId");
        listBean = intent.getParcelableExtra(Param.PARCELABLE);
    }

    public static int ORDER_SUCCEED_CODE = 112,ORDER_FAILE_CODE=113;

    @Override
    public void initView() {
        initAct();
    }

    /**
     * initForm must run before the address and city requests, because their callbacks write into
     * formUtils by field ID. The delivery-date request runs for every item type.
     */
    void initAct() {
        setWhiteToolbar(title);
        showTitleBottonLine();

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCheck();
            }
        });
        initview();
        initForm();
        if ("2".equals(listBean.getType())) {
            getUserAddressInfo();
            cityInfo();
        }
        getPlanDeliverDate();

        // The toolbar back button also goes through back(), so it behaves like the system back
        // key.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

    }

    @Override
    public void initListener() {

    }

    private void initview() {
        ImageLoader.loadImage(mContext, listBean.getImg(), R.mipmap.def_pic_list, image);
        titleTextview.setText(listBean.getName());
        score.setText(listBean.getPoint() + "分");
    }

    /**
     * Each field is keyed by its string resource ID, and setValueByID and getValueByID find it by
     * that key. The fields come in this order: receiver for type "2", then phone, then an area
     * picker and an address box for every type other than "1".
     */
    private void initForm() {
        formUtils = new FormUtils(this, formLayout);
        if ("2".equals(listBean.getType())) {
            formUtils.addView(FormUtils.ViewType.EditText).setID(R.string.order_receiver).setTitle(getResources().getString(R.string.order_receiver)).setHint(getResources().getString(R.string.order_receiver_hint));
        }

        formUtils.addView(FormUtils.ViewType.EditText).setID(R.string.order_phone).setTitle(getResources().getString(R.string.order_phone)).setHint(getResources().getString(R.string.order_phone_hint));
        if ("1".equals(listBean.getType())) {
            formUtils.setValueByID(R.string.order_phone, SharedPreferencesUtil.getString(Param.PHONE));
        } else {
            // level holds the first-level names, and leve2 holds the second-level name list at the
            // same index. The dialog reads both when it opens, so before loading finishes it sees
            // empty lists.
            List<String> level = new ArrayList<>();
            List<List<String>> leve2 = new ArrayList<>();
            // The area tree is flattened with subscription on the IO scheduler. For example, one
            // entry "A" with areas "B" and "C" gives level [A] and leve2 [[B, C]].
            HttpFactory.getArea(false)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<AreaBean, List<List<String>>>() {
                        @Override
                        public List<List<String>> apply(AreaBean areaBean) throws Exception {
                            level.clear();
                            for (AreaBean.ResultBean resultBean : areaBean.getResult()) {
                                level.add(resultBean.getName());
                            }
                            ArrayList<List<AreaBean.ResultBean.AreasBean>> lists = new ArrayList<>();
                            for (AreaBean.ResultBean resultBean : areaBean.getResult()) {
                                lists.add(resultBean.getAreas());
                            }
                            List<List<String>> result = new ArrayList<>();
                            for (List<AreaBean.ResultBean.AreasBean> list : lists) {
                                List<String> strings = new ArrayList<>();
                                for (AreaBean.ResultBean.AreasBean areasBean : list) {
                                    strings.add(areasBean.getName());
                                }

                                result.add(strings);
                            }
                            leve2.clear();
                            leve2.addAll(result);
                            return result;

                        }
                    }).subscribe(new NetObserver<List<List<String>>>(CommitOrderActivity.this) {
                @Override
                public void onNext(List<List<String>> result) {
                    super.onNext(result);
                    leve2.clear();
                    leve2.addAll(result);
                }
            });
            formUtils.addView(FormUtils.ViewType.TextView).setID(R.string.order_area)
                    .setTitle(getResources().getString(R.string.order_area))
                    .setHint(getResources().getString(R.string.order_area_hint))
                    .setOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new SheetLianDialog(CommitOrderActivity.this)
                                    .setDatas(level, leve2)
                                    .setTitle(getResources().getString(R.string.order_area))
                                    .setDialogListener(new SheetLianDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int pos1, int pos2, View view) {
                                    // The value is the two names joined by one space; with the
                                    // data above, pos1 0 and pos2 1 give "A C".
                                    formUtils.setValueByID(R.string.order_area, level.get(pos1) + " " + leve2.get(pos1).get(pos2));
                                }

                                @Override
                                public void onCancleClick() {

                                }
                            }).builder().show(CommitOrderActivity.this.getWindow().getDecorView());

                        }
                    });
            formUtils.addView(FormUtils.ViewType.MultiEdit).setID(R.string.order_address).setTitle(getResources().getString(R.string.order_address)).setHint(getResources().getString(R.string.order_address_hint));
        }
    }

    /**
     * Fills the receiver, phone, area and address fields from the saved address and overwrites
     * cityStr with the saved city. A null entity leaves the form unchanged.
     */
    public void getUserAddressInfo() {
        HttpCall.getApiService()
                .scoreUserAddressInfo()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ScoreUserAddressEntity>(CommitOrderActivity.this, true) {
                    @Override
                    public void onSuccess(ScoreUserAddressEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        formUtils.setValueByID(R.string.order_receiver, entity.getReceiver());
                        formUtils.setValueByID(R.string.order_phone, entity.getPhone());
                        cityStr = entity.getCity();
                        // The saved address is split on its first two spaces. With three parts the
                        // first two go to the area and the rest to the address. For example, area
                        // "X Y" with address "Z" is sent as "X Y Z" and read back as area "X Y" and
                        // address "Z". With two parts the first goes to the area and the second to
                        // the address. An address with one token goes wholly into the address field.
                        String[] ss = entity.getAddress().split(" ", 3);
                        if (ss.length >= 2) {
                            formUtils.setValueByID(R.string.order_area, ss.length >= 3 ? ss[0] + " " + ss[1] : ss[0]);
                            String item = "";
                            for (int i = ss.length >= 3 ? 2 : 1; i < ss.length; i++) {
                                item += ss[i];
                            }
                            formUtils.setValueByID(R.string.order_address, item);

                        } else {
                            formUtils.setValueByID(R.string.order_address, entity.getAddress());
                        }
                    }
                });
    }

    /**
     * Stops when checkEmpty returns true. The phone must start with "1" and have exactly 11
     * characters: "13800000000" passes, while "1380000000" and "23800000000" are rejected. The
     * order is sent only when "是" is chosen; "否" has no action.
     */
    public void orderCheck() {
        if (formUtils.checkEmpty("请输入正确的收货信息")) return;
        if (!formUtils.getValueByID(R.string.order_phone).startsWith("1") || formUtils.getValueByID(R.string.order_phone).length() != 11) {
            ToastUtil.showTextToast("请输入正确的手机号");
            return;
        }
        new MAlertDialog(mContext)
                .builder()
                .setMsg("确认提交订单？")
                .setRightButton("是", R.color.color_of_00a0e9, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commitOrder();
                    }
                })
                .setBtLeftButton("否", R.color.color_of_333333, null)
                .show();
    }

    /**
     * The product ID is set only for a plain purchase. For type "2", the area, a space and the
     * street address are joined, so "A C" and "Lane 5" become "A C Lane 5". getUserAddressInfo
     * splits that form back apart.
     */
    private void commitOrder() {
        CommitOrderBean bean = new CommitOrderBean();
        if (drawId == null) {
            bean.setProduct(listBean.getId());
        }
        bean.setPhone(formUtils.getValueByID(R.string.order_phone));
        if ("2".equals(listBean.getType())) {
            bean.setCity(cityStr);
            bean.setAddress(formUtils.getValueByID(R.string.order_area) + " " + formUtils.getValueByID(R.string.order_address));
            bean.setReceiver(formUtils.getValueByID(R.string.order_receiver));
        }
        if (drawId != null) {
            // A draw prize is sent with its drawId and no product ID, and the cached score is left
            // unchanged.
            HttpCall.getApiService()
                    .orderDuiHuan(drawId, bean)
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(new BaseObserver<ScoreOrderEntity>(this, true) {
                        @Override
                        public void onSuccess(ScoreOrderEntity entity) {
                            setResult(ORDER_SUCCEED_CODE);
                            FyToast.showNomal(mContext, "兑换成功");
                            finish();
                        }
                    });
        } else {
            HttpCall.getApiService()
                    .order(bean)
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(new BaseObserver<ScoreOrderEntity>(this, true) {

                        @Override
                        public void onSuccess(ScoreOrderEntity entity) {
                            // Subtracts the item's points from the cached score string: a stored
                            // "500" with point 120 leaves "380". A missing value counts as "0",
                            // and a non-numeric one makes Integer.valueOf throw.
                            int score = Integer.valueOf(SharedPreferencesUtil.getString(Param.SCORE, "0"));
                            SharedPreferencesUtil.putString(Param.SCORE, (score - Integer.valueOf(listBean.getPoint())) + "");
                            setResult(ORDER_SUCCEED_CODE);
                            FyToast.showNomal(mContext, "兑换成功");
                            Log.e("xhx", entity.getOrderno());
                            finish();
                        }
                    });
        }

    }

    /**
     * Looks up the name of the city whose ID is saved in preferences; a null entity leaves cityStr
     * unchanged.
     */
    public void cityInfo() {
        HttpCall.getApiService()
                .city(SharedPreferencesUtil.getString(Param.CITY_ID))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<GetCityByIdEntity>(CommitOrderActivity.this, true) {
                    @Override
                    public void onSuccess(GetCityByIdEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        cityStr = entity.getName();
                    }
                });
    }

    void getPlanDeliverDate() {
        HttpCall.getApiService()
                .planDeliverDate()
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ScoreListEntity.ScoreListBean>(this) {
                    @Override
                    public void onSuccess(ScoreListEntity.ScoreListBean data) {
                        // When the response or its date is null, the label keeps its layout text.
                        if (data != null && data.getDeliver_date() != null) {
                            tvDeliverDate.setText(data.getDeliver_date());
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // back() has already set the failure result and called finish before the default handling
        // runs.
        back();
        super.onBackPressed();
    }
    /**
     * Every exit other than a successful order comes here. A non-empty drawId is passed to
     * Api.exchangeAward with "3", then ORDER_FAILE_CODE is set and the screen closes.
     */
    private void back() {
        if (drawId != null && !drawId.isEmpty()) {
            Api.exchangeAward(CommitOrderActivity.this, null, drawId, "3");
        }
        setResult(ORDER_FAILE_CODE);
        finish();
    }
}
