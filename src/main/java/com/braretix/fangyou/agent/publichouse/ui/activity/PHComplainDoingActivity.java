/*
 * Builds one form for three kinds of submission, chosen by the PH_COMPLAIN_TYPE extra: a house
 * correction with type and reason pickers, a correction of a follow record shown from the passed
 * bean, and an appeal that only relabels the shared remark form. onCreate reads the extras, then
 * initView fills the section for the mode, initDate attaches the image grid adapter from the base
 * class, and initListener wires the save button and the remark watcher. Picker choices and remark
 * edits both feed checkEnable, which gates the save button. onClick then checks the remark length
 * and the upload helper before clickSave builds the request body. A successful appeal posts a
 * NotifyUpdate("appeal") that the list screen uses to refresh its pending count.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHImagesBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingTraceListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PHCommitAppealBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PHCommitComplainBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JsonUtil;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 房源 跟进纠错
 *
 * 新增申诉
 */

public class PHComplainDoingActivity extends BaseImageUpActivity implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {

    /**
     * Filled by initOptionSelect from the types already under correction: their names joined with
     * Param.SPLIT, followed by "纠错中". It stays null when no such types were passed.
     */
    private String beComplainString;//被纠错的内容（拼接名称字符串）

    /**
     * Follow record passed as a parcelable and read only in follow-correction mode, where
     * clickSave takes both the delegation id and the trace id from it instead of from the string
     * extras; it must be non-null there.
     */
    private SharingTraceListBean.ResultBean bean;

    //房源纠错任务
    View layoutComplain;
    /**
     * The house-correction views are looked up only when uiType is PH_HOUSE_COMPLAIN and stay null
     * in other modes. isBtnState and onOptionsSelect touch them only in that mode.
     */
    TextView tvComplainType;
    TextView tvEffective;
    View layoutType;
    View layoutReason;
    TextView tvComplainReason;

    //跟进纠错任务
    View layoutFollow;
    /**
     * Looked up and filled only in follow-correction mode, and only from bean.
     */
    TextView tvFollowTitle, tvFollowAgent, tvFollowTime;

    private OptionsPickerView typeOptions;
    private OptionsPickerView reasonOptions;
    /**
     * currentType and currentReason are indices into these lists as they stand after
     * initOptionSelect has removed types, not the type values themselves.
     */
    private List<ZiKeys> optionsTypeList;
    private List<ZiKeys> optionsReasonList;

    private int currentType;
    private int currentReason;

    /**
     * A value of 1 switches the reason list to a fixed rental set and makes clickSave send
     * dealType "2"; any other value uses the stored reasons and sends "1".
     */
    int fromRent;
    private int uiType;
    /**
     * The intent extra replaces this empty list and may leave it null, which initOptionSelect
     * checks before reading it.
     */
    private ArrayList<Integer> requestList = new ArrayList<>();
    /**
     * Used as the appeal id in appeal mode and as the delegation id in house-correction mode.
     */
    private String delegationId;//房源id
    private String traceId;

    Button btnSave;
    TextView tv_remark;
    EditText et_remark;
    TextView tv_voucher;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_do_complain);
        fromRent = getIntent().getIntExtra("fromRent", 0);
        uiType = getIntent().getIntExtra(Param.PH_COMPLAIN_TYPE, Param.PH_HOUSE_COMPLAIN);
        requestList = getIntent().getIntegerArrayListExtra(Param.ARR);
        delegationId = getIntent().getStringExtra("DELEGATIONID");
        traceId = getIntent().getStringExtra("TRACEID");
        bean = getIntent().getParcelableExtra(Param.PARCELABLE);
        // initView must run before initDate and initListener, because it looks up recyclerView,
        // btnSave and et_remark, which those two use.
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        tv_remark = findViewById(R.id.tv_remark);
        et_remark = findViewById(R.id.et_remark);
        tv_voucher = findViewById(R.id.tv_complain_voucher);
        recyclerView = findViewById(R.id.rv);
        btnSave = findViewById(R.id.bt_save);
        // Only the section for the current mode is made visible and wired. Appeal mode reuses the
        // remark, voucher and save views and just relabels them.
        if (uiType == Param.PH_HOUSE_COMPLAIN) {
            setWhiteToolbar("纠错房源");

            tvEffective = findViewById(R.id.tv_effective);
            layoutComplain = findViewById(R.id.layout_complain);
            layoutType = findViewById(R.id.layout_complain_type);
            layoutComplain.setVisibility(View.VISIBLE);
            tvComplainType = findViewById(R.id.tv_complain_type);
            layoutReason = findViewById(R.id.layout_complain_reason);
            tvComplainReason = findViewById(R.id.tv_complain_reason);

            layoutType.setOnClickListener(this);
            layoutReason.setOnClickListener(this);
            // Must run before the check below, because initOptionSelect is what fills
            // beComplainString.
            initOptionSelect();
            if (beComplainString != null && !TextUtils.isEmpty(beComplainString)) {
                tvEffective.setVisibility(View.VISIBLE);
                tvEffective.setText(beComplainString);
            }
        } else if (uiType == Param.PH_FOLLOW_COMPLAIN) {
            setWhiteToolbar("纠错跟进");

            layoutFollow = findViewById(R.id.layout_complain_follow);
            layoutFollow.setVisibility(View.VISIBLE);
            tvFollowTitle = findViewById(R.id.tv_complain_follow_title);
            tvFollowAgent = findViewById(R.id.tv_complain_follow_agent);
            tvFollowTime = findViewById(R.id.tv_complain_follow_time);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    tvFollowTitle.setText(bean.getRemark());
                }
                // Joins company, store and creator with single spaces and skips empty parts; for
                // example company "A", empty store and creator "C" give "A C".
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(bean.getCompanyName())) {
                    builder.append(bean.getCompanyName());
                }
                if (!TextUtils.isEmpty(bean.getStoreName())) {
                    builder.append(" ").append(bean.getStoreName());
                }
                if (!TextUtils.isEmpty(bean.getCreatorName())) {
                    builder.append(" ").append(bean.getCreatorName());
                }
                tvFollowAgent.setText(builder.toString());
                if (!TextUtils.isEmpty(bean.getCreateTime())) {
                    tvFollowTime.setText(bean.getCreateTime());
                }
            }
        } else if (uiType == Param.PH_DO_APPEAL) {
            setWhiteToolbar("申诉");
            tv_remark.setText("申诉理由");
            et_remark.setHint("请输入申诉理由，5-500字以内");
            tv_voucher.setText("申诉凭证");
            btnSave.setText("提交申诉");
        }
    }

    private void initOptionSelect() {

        // Fixed correction types in picker order. Their values are parsed back to integers when
        // matched against requestList and when sent as the task type.
        optionsTypeList = new ArrayList<>();
        ZiKeys keys6 = new ZiKeys("6", "钥匙无效");
        ZiKeys keys3 = new ZiKeys("3", "委托无效");
        ZiKeys keys4 = new ZiKeys("4", "地址无效");
        ZiKeys keys5 = new ZiKeys("5", "实勘无效");

        optionsTypeList.add(keys6);
        optionsTypeList.add(keys3);
        optionsTypeList.add(keys4);
        optionsTypeList.add(keys5);


        // Removes each type already under correction so it cannot be picked again, and collects
        // its name. Example: requestList [3, 5] leaves 钥匙无效 and 地址无效 in the picker and builds 委托无效
        // and 实勘无效, each followed by Param.SPLIT.
        if (requestList != null && requestList.size() > 0) {
            StringBuilder builder = new StringBuilder();

            // An explicit Iterator is needed so that iterator.remove() can drop entries during the
            // loop without a ConcurrentModificationException.
            for (Iterator<ZiKeys> iterator = optionsTypeList.iterator(); iterator.hasNext(); ) {
                ZiKeys keys = iterator.next();
                int courier = Integer.valueOf(keys.getValue());
                if (requestList.contains(courier)) {
                    builder.append(keys.getName()).append(Param.SPLIT);
                    iterator.remove();
                }
            }

            // Drops the last character after the final name and appends the in-progress marker.
            // With no matches the builder stays empty, and initView then shows nothing.
            if (builder.length() > 1) {
                builder.deleteCharAt(builder.length() - 1);
                builder.append("纠错中");
            }

            beComplainString = builder.toString();
        }

        typeOptions = PickerDialogUtils.initPickerDialog(this, this, "纠错类型");
        // When every type is already under correction, the picker still gets one entry with a
        // blank name and value. onOptionsSelect refuses an entry with an empty name, so the type
        // label keeps its prompt.
        if (optionsTypeList.size() == 0) {
            ZiKeys keys = new ZiKeys("", "");
            optionsTypeList.add(keys);
        }
        typeOptions.setPicker(optionsTypeList);
        optionsReasonList = new ArrayList<>();

        // Rental screens use four fixed reasons parsed from inline JSON; all other screens read
        // the reasons stored under the 纠错原因 key.
        if (fromRent == 1) {
            String company = "[{\"name\":\"自行成交\",\"value\":21},{\"name\":\"其他公司成交\",\"value\":22},{\"name\":\"暂不出租\",\"value\":23},{\"name\":\"业主电话错误\",\"value\":27}]";
            optionsReasonList = JsonUtil.getObjectList(company, ZiKeys.class);
        } else {
            optionsReasonList = JsonUtil.getObjectList(KeysDB.getKeysFromDb("纠错原因", 1), ZiKeys.class);
        }

        reasonOptions = PickerDialogUtils.initPickerDialog(this, this, "纠错原因");
        reasonOptions.setPicker(optionsReasonList);

    }

    @Override
    public void initDate() {
        super.initDate();

        // Four-column vertical grid for the voucher images, using the adapter held by the base
        // class.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        btnSave.setOnClickListener(this);
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the save button after every edit; picker choices do the same from
                // onOptionsSelect.
                checkEnable();
            }
        });
    }

    @Override
    protected void giveUp() {

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_save) {
            // Saving needs at least 5 characters, a stricter rule than isBtnState, which needs
            // only a non-empty remark. helper.isFinish() then decides the next step: 0 submits, a
            // negative result is negated before it goes to the error dialog, and a positive one
            // goes to the image dialog.
            if (et_remark.getText().toString().length() >= 5) {
                int ids = helper.isFinish();
                if (ids == 0) {
                    clickSave();
                } else if (ids < 0) {
                    showErrorImageDialog(mContext, ids * -1);
                } else {
                    showImageDialog(mContext, ids);
                }
            } else {
                showAleartDialog("", "纠错原因备注最少输入5个字");
            }
        } else if (v.getId() == R.id.layout_complain_type) {
            //类型
            typeOptions.setSelectOptions(currentType);
            // The line above preselects the last confirmed index, so reopening the picker starts
            // at the current choice.
            typeOptions.show(v);
            KeybordS.closeKeybord(v, mContext);
        } else if (v.getId() == R.id.layout_complain_reason) {
            //纠错原因
            reasonOptions.setSelectOptions(currentReason);
            reasonOptions.show(v);
            KeybordS.closeKeybord(v, mContext);
        }
    }

    /**
     * Converts each image in datas to a PHImagesBean that carries only its id, then sends either
     * an appeal or a correction. The screen is finished only in onNext, so this code leaves the
     * form open when a request does not succeed.
     */
    protected void clickSave() {
        if (Param.PH_DO_APPEAL == uiType) {
            PHCommitAppealBean appealBean = new PHCommitAppealBean();
            List<PHImagesBean> photoList = new ArrayList<>();
            for (ImageInforBean datum : datas) {
                PHImagesBean phImagesBean = new PHImagesBean();
                phImagesBean.setImageId(datum.getId());
                photoList.add(phImagesBean);
            }
            appealBean.setImages(photoList);
            appealBean.setAppealText(et_remark.getText().toString());
            appealBean.setId(delegationId);
            HttpPublicHouseFactory.commitAppeal(appealBean)
                    .subscribe(new NetObserver<ResponseBody>(this) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            super.onNext(responseBody);
                            MyToast.makeSuccess(PHComplainDoingActivity.this.mContext).show();
                            finish();
                            // PHComplainListsActivity reacts to the "appeal" message by reloading
                            // its pending-appeal count.
                            BusFactory.getBus().postSticky(new BaseEvent.NotifyUpdate("appeal"));
                        }
                    });


        } else {

            PHCommitComplainBean commitComplainBean = new PHCommitComplainBean();
            List<PHImagesBean> photoList = new ArrayList<>();
            for (ImageInforBean datum : datas) {
                PHImagesBean phImagesBean = new PHImagesBean();
                phImagesBean.setImageId(datum.getId());
                photoList.add(phImagesBean);
            }
            commitComplainBean.setImages(photoList);
            commitComplainBean.setReasonText(et_remark.getText().toString());

            // Follow corrections always send task type 8. House corrections send the chosen type's
            // value; for example, picking 地址无效 sends 4.
            if (uiType == Param.PH_FOLLOW_COMPLAIN) {
                commitComplainBean.setDelegationId(bean.getDelegationId());
                commitComplainBean.setTraceId(bean.getId());
                commitComplainBean.setTaskType(8);
            } else if (uiType == Param.PH_HOUSE_COMPLAIN) {
                commitComplainBean.setDelegationId(delegationId);
                commitComplainBean.setTraceId(traceId);

                if (optionsTypeList.size() > 0) {
                    commitComplainBean.setTaskType(Integer.valueOf(optionsTypeList.get(currentType).getValue()));
                }

                // The reason is sent whenever the list is non-empty, even when the reason row is
                // hidden because the type is not 3. If no reason was ever picked, currentReason is
                // 0 and the first reason goes out.
                if (optionsReasonList.size() > 0) {
                    commitComplainBean.setReasonId(Integer.valueOf(optionsReasonList.get(currentReason).getValue()));
                }
            }
            commitComplainBean.setDealType(fromRent == 1 ? "2" : "1");

            HttpPublicHouseFactory.commitComplain(commitComplainBean)
                    .subscribe(new NetObserver<ResponseBody>(this) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            super.onNext(responseBody);
                            MyToast.makeSuccess(PHComplainDoingActivity.this.mContext).show();
                            finish();
                        }
                    });
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void checkEnable() {
        if (isBtnState()) {
            btnSave.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
        }
    }

    /**
     * House corrections need a remark, a type label that no longer equals its prompt, and, for
     * type value 3, a chosen reason. Follow and appeal modes need only a remark, and any other
     * uiType enables saving.
     */
    private boolean isBtnState() {

        if (uiType == Param.PH_HOUSE_COMPLAIN) {

            if (TextUtils.isEmpty(et_remark.getText())) {
                return false;
            }

            if (tvComplainType.getText().toString().equals("请选择纠错类型")) {
                return false;
            }

            if (optionsTypeList.get(currentType).getValue().equals("3")) {
                if (tvComplainReason.getText().toString().equals("请选择纠错原因")) {
                    return false;
                }
            }
        } else if (uiType == Param.PH_FOLLOW_COMPLAIN || uiType == Param.PH_DO_APPEAL) {
            if (TextUtils.isEmpty(et_remark.getText())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Tells the two pickers apart by the anchor view passed to show(). currentType changes
        // only for an entry with a non-empty name, and choosing type 3 reveals the reason row
        // while any other type hides it.
        if (v == layoutType && optionsTypeList.size() > 0 && !TextUtils.isEmpty(optionsTypeList.get(options1).getName())) {
            tvComplainType.setText(optionsTypeList.get(options1).getName());
            tvComplainType.setTextColor(getResources().getColor(R.color.color_of_333333));
            currentType = options1;
            if (optionsTypeList.get(options1).getValue().equals("3")) {
                layoutReason.setVisibility(View.VISIBLE);
            } else {
                layoutReason.setVisibility(View.GONE);
            }
        } else if (v == layoutReason && optionsReasonList.size() > 0) {
            tvComplainReason.setText(optionsReasonList.get(options1).getName());
            tvComplainReason.setTextColor(getResources().getColor(R.color.color_of_333333));
            currentReason = options1;
        }

        checkEnable();
    }

    @Override
    public void onItemClick(int position, ImageInforBean item) {
        super.onItemClick(position, item);

        // Opens the image label screen for the tapped image with showChang turned off, using
        // request code 1.
        ImageDatas imageDatas = BaseUtils.getImageDates(position, datas);
        imageDatas.showChang = false;

        ArouterUtils.getInstance()
                .build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDatas)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }

    @Override
    public int getMaxCount() {
        return 20;
    }

    @Override
    public boolean getShowLabel() {
        return false;
    }

}
