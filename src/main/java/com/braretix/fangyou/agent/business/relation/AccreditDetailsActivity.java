/*
 * Shows one device-login authorization request passed in the intent and lets the user approve,
 * refuse or revoke it. initData reads the request type and the parcelable request, styles the
 * transparent toolbar and fills the text views. setBaseView also decides from the request's status
 * text which action buttons appear. Scrolling drives changeColor, which blends the toolbar from
 * transparent with white text to white with dark text. Each button opens a confirmation dialog
 * whose confirm action calls doAudit; doAudit picks the PC or app endpoint by typeFragm and the
 * action code, and closes the screen when the call succeeds.
 */
package com.braretix.fangyou.agent.business.relation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.work.AccreditBean;
import com.braretix.fangyou.agent.widget.MNestedScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 授权详情
 */
public class AccreditDetailsActivity extends MBaseActivity implements MNestedScrollView.OnScrollChangeListener {
    @BindView(R.id.btn_enter)
    Button btnEnter;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.layout_follow)
    LinearLayout layoutFollow;
    @BindView(R.id.observa_scroll)
    MNestedScrollView observaScroll;
    @BindView(R.id.img_backBtn)
    ColorImageView imgBackBtn;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.toolbar_divide)
    View toolbarDivide;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Scroll distance over which the toolbar fades fully in: the top header's height minus the
     * toolbar's height, recomputed on every scroll event.
     */
    private float topHeight;
    private AccreditBean accreditBean;
    /**
     * Selects both the labels in setBaseView and the PC or app endpoints in doAudit. It is 0 when
     * the intent carries no TYPE extra.
     */
    private int typeFragm;//0:电脑  1：APP

    @Override
    public int getLayoutById() {
        return R.layout.activity_accredit_detail;
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void initData() {
        super.initDate();

        // Both extras must be read before setBaseView runs, since it formats its text from
        // typeFragm and the request.
        typeFragm = getIntent().getIntExtra(Param.TYPE, 0);
        accreditBean  =  getIntent().getParcelableExtra("ACCREDITBEAN");

        initToolBar();

        setBaseView(accreditBean);

    }

    @Override
    public void initListener() {
        super.initListener();

        observaScroll.setOnScrollChangeListener(this);
    }


    //设置标题栏
    private void initToolBar() {
        // Starts in the fully transparent state that changeColor gives for a fraction of 0, so the
        // first scroll event continues smoothly from it.
        tvRight.setVisibility(View.GONE);
        toolbarDivide.setVisibility(View.GONE);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setTextColor(Color.WHITE);
        imgBackBtn.setCurrentColor(Color.WHITE);
        tvTitle.setText("授权详情");
    }


    //透明度改变
    private void changeColor(float mapScorllHeight) {
        // Clamps the fraction to 0..1 so scrolling past the header keeps the final opaque look.
        // For example, scrollY 900 with topHeight 450 gives 2, which is clamped to 1: a white
        // toolbar with dark text.
        if (mapScorllHeight < 0) {
            mapScorllHeight = 0;
        } else if (mapScorllHeight > 1) {
            mapScorllHeight = 1f;
        }
        if (mapScorllHeight == 0) {
            tvTitle.setTextColor(Color.WHITE);
            imgBackBtn.setCurrentColor(Color.WHITE);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        } else if (mapScorllHeight > 0 && mapScorllHeight < 1) {
            // Blends each pair of colors by the fraction; for example, 0.5 gives a color halfway
            // between white and the dark text color.
            int contentTextColor = BaseUtils.evaluateColor(mapScorllHeight, Color.WHITE,
                    getResources().getColor(R.color.color_of_333333));
            int contentColor = BaseUtils.evaluateColor(mapScorllHeight, Color.TRANSPARENT,
                    getResources().getColor(R.color.color_of_eeeeee));
            int bgColor = BaseUtils.evaluateColor(mapScorllHeight, Color.TRANSPARENT, Color.WHITE);
            tvTitle.setTextColor(contentTextColor);
            imgBackBtn.setCurrentColor(contentTextColor);
            toolbar.setBackgroundColor(bgColor);
        } else if (mapScorllHeight == 1) {
            tvTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
            imgBackBtn.setCurrentColor(getResources().getColor(R.color.color_of_333333));
            toolbar.setBackgroundColor(Color.WHITE);
        }
    }


    @Override
    public void onScrollChange(MNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Worked case: a header of 600 px and a toolbar of 150 px give topHeight 450, and scrollY
        // 225 yields 0.5, so the toolbar is half blended.
        topHeight = layoutTop.getHeight() - toolbar.getHeight();
        float scale = scrollY * 1f / topHeight;
        changeColor(scale);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and attaches the click handler; these views stay null until
        // this call.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.backBtn, R.id.btn_cancel, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.btn_cancel:
                // The status text decides the action. For an authorized device the dialog offers
                // revocation and confirming sends code 2; otherwise it offers refusal and sends
                // code 1.
                boolean unBundle = accreditBean.getStatusCHS().equals("已授权");
                String msg = unBundle ? "是否确定取消对该设备的授权？" : "是否确定拒绝该设备登录？";
                    new MAlertDialog(this).builder().setMsg(msg)
                        .setRightButton(getString(R.string.entry), R.color.color_of_00a0e9, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the click to VdsAgent for click tracking before the audit
                                // request starts.
                                VdsAgent.onClick(this, v);
                                doAudit(accreditBean.getId(), unBundle ? 2: 1);
                            }
                        }).setBtLeftButton(getString(R.string.cancle), R.color.color_of_333333, null).show();
                break;
            case R.id.btn_enter:
                // Approving also needs confirmation; confirming sends code 0, which maps to the
                // authorize endpoint for the current type.
                new MAlertDialog(this).builder().setMsg("是否确定授权该设备？")
                        .setRightButton(getString(R.string.entry), R.color.color_of_00a0e9, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                doAudit(accreditBean.getId(),  0);
                            }
                        }).setBtLeftButton(getString(R.string.cancle), R.color.color_of_333333, null).show();
                break;
        }
    }

    //设置基本信息
    private void setBaseView(AccreditBean accreditBean) {
        // With no request, the text and the button visibility calls below are all skipped, so the
        // views keep their layout state.
        if (accreditBean == null) return;
        // One builder is reused for the three text blocks and is cleared with setLength(0) between
        // them.
        StringBuilder  stringBuilder =  new StringBuilder();

        tvState.setText(accreditBean.getStatusCHS());
        stringBuilder.append("申请人：");
        stringBuilder.append(accreditBean.getEmployeeName()).append(" ").append(accreditBean.getPhoneNum());
        tvType.setText(stringBuilder.toString());

        stringBuilder.setLength(0);
        stringBuilder.append("申请时间：");
        stringBuilder.append(accreditBean.getCreateDate());

        tvHouse.setText(stringBuilder.toString());

        stringBuilder.setLength(0);
        // Type 0 lists four PC fields: name, serial number, IP and system. Any other value lists
        // only the phone system and device number.
        if (typeFragm == 0) {
            stringBuilder.append("PC名称: ").append(accreditBean.getDeviceName()).append("\n");
            stringBuilder.append("唯一识别码: ").append(accreditBean.getDeviceSerialNumber()).append("\n");
            stringBuilder.append("ip地址: ").append(accreditBean.getIp()).append("\n");
            stringBuilder.append("系统: ").append(accreditBean.getOsName()).append("\n");

        } else {
            stringBuilder.append("手机系统: ").append(accreditBean.getOsName()).append("\n");
            stringBuilder.append("设备号: ").append(accreditBean.getDeviceSerialNumber()).append("\n");
        }

        tvContent.setText(stringBuilder.toString());

        // 已授权：拒绝按钮改为取消授权；否则同时显示确定按钮
        btnCancel.setVisibility(View.VISIBLE);
        // Only the exact status text 已授权 counts as authorized; any other status text gets both
        // buttons.
        if (accreditBean.getStatusCHS().equals("已授权")) {
            btnCancel.setText("取消授权");
        } else {
            btnEnter.setVisibility(View.VISIBLE);
        }
    }

    //审核
    //  isAguress	是否同意审核。0.同意	1.拒绝 2.取消授权
    private void doAudit(String id, int isAguress) {
        // Maps the type and action code to one endpoint. Type 0 uses the PC calls and any other
        // type uses the app calls; codes 0, 1 and 2 approve, refuse and revoke.
        Observable<ResponseBody> observable = null;
        if (typeFragm == 0 ) {
            switch (isAguress) {
                case 0:
                    observable = HttpCall.getApiService().doPcAuthorize(id);
                    break;
                case 1:
                    observable = HttpCall.getApiService().doPcRefuse(id);
                    break;
                case 2:
                    //取消授权
                    observable = HttpCall.getApiService().doPcUnauthorize(id);
                    break;
            }
        } else {
            switch (isAguress) {
                case 0:
                    observable = HttpCall.getApiService().doAppsAuthorize(id);
                    break;
                case 1:
                    observable = HttpCall.getApiService().doAppsRefuse(id);
                    break;
                case 2:
                    //取消授权
                    observable = HttpCall.getApiService().doAppsUnauthorize(id);
                    break;
            }
        }
        // Passes through RxUtils.schedulersTransformer before subscribing. The super calls hand
        // each result and error to NetObserver, which is bound to this activity.
        observable.compose(RxUtils.schedulersTransformer)
                .subscribe(new NetObserver<ResponseBody>(this) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        // The response body is not read; any successful response shows the toast
                        // and finishes the activity.
                        ToastUtil.showTextToast("操作成功");
                        AccreditDetailsActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
