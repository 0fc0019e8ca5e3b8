/*
 * Shows one complaint or appeal record for a delegation. initData reads the mode, delegation id
 * and rent-share type from the intent. initListener attaches the scroll listener and starts
 * getData, whose response is rendered by refreshUI. refreshUI chooses the follow-up or listing
 * section from the task type, splits images into two lists before building their grid adapters,
 * and shows an appeal button for pending appeals. Scrolling fades the toolbar from transparent to
 * opaque, and an EventBus "appeal" notification reloads the record.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.ExpandTextView;
import com.prinolia.basemode.widget.FlipOverScrollView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHImagesBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplainDetailsRespBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ImageViewrAdapter;
import com.braretix.fangyou.agent.publichouse.ui.widget.ComplainAuditDialog;
import com.braretix.fangyou.agent.publichouse.utils.PHJsonUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.JsonUtil;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the scroll listener so the toolbar colour can track the scroll offset of the
 * FlipOverScrollView.
 */
public class PHComplainDetailsActivity extends MBaseActivity implements FlipOverScrollView.ScrollViewListener {
    private Toolbar toolbar;
    private ColorImageView imgBack;
    private TextView tvTitle;
    private TextView tvRule;
    private View toolBarLine;
    private View btnBack;
    private View layoutBottom;
    private Button btnSave;

    private TextView tvState;
    private TextView tvType;
    private TextView tvTime;
    View topLayout;
    /**
     * Scroll distance over which the toolbar fades, recomputed on each scroll event as the top
     * block's height minus the toolbar's height.
     */
    float topHeight;

    private FlipOverScrollView observableScrollView;

    private View layoutGj;
    private TextView tvGjContent;
    private ExpandTextView tvAgentInfo;
    private TextView tvGjAdress;
    private TextView tvGJId;
    private View layoutFy;
    private View layoutFyBody;
    private TextView tvFyName;
    private TextView tvFyId;
    private View layoutJbReason;
    private TextView tvJbContent;
    private RecyclerView rvJb;
    /**
     * URL lists passed to the image viewer; they are kept in step with imagesListJb and
     * imagesListSs by initImgsList.
     */
    private ArrayList<String> imgListJb;
    private ArrayList<String> imgListSs;
    /**
     * Bean lists are handed by reference to the grid adapters, so they must be filled before the
     * adapters are built.
     */
    private List<PHImagesBean> imagesListJb;
    private List<PHImagesBean> imagesListSs;
    private ImageViewrAdapter adapterJb;
    private ImageViewrAdapter adapterSs;
    private AppCompatImageView imgGoOpinion;
    private View layoutSsReason;
    private TextView tvSsContent;
    private RecyclerView rvSs;


    private String delegationId;
    /**
     * Mode from the intent; it defaults to Param.PH_HOUSE_COMPLAIN and switches the title, the
     * status text and the appeal button.
     */
    private int uiType;
    private String appeal;
    /**
     * Rent-share type from the intent, read as 0 when absent; it decides which detail screen the
     * listing row opens.
     */
    int rentsharetype;
    /**
     * Created in initListener and reused by refreshUI whenever the record has audit text.
     */
    ComplainAuditDialog auditDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoAppealCount(BaseEvent.NotifyUpdate event) {
        if (event != null) {
            if (event.msg.equals("appeal")) {
                getData();
            }
        }
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_complain_details;
    }

    @Override
    public void initView() {
        super.initView();
        toolbar = findViewById(R.id.toolbar);
        imgBack = findViewById(R.id.img_backBtn);
        tvTitle = findViewById(R.id.tv_title);
        tvRule = findViewById(R.id.tv_right);
        toolBarLine = findViewById(R.id.toolbar_divide);
        btnBack = findViewById(R.id.backBtn);
        layoutBottom = findViewById(R.id.layout_btn_bottom);
        btnSave = findViewById(R.id.bt_save);
        tvState = findViewById(R.id.tv_state);
        tvType = findViewById(R.id.tv_type);
        tvTime = findViewById(R.id.tv_time);

        topLayout = findViewById(R.id.layout_top);
        observableScrollView = findViewById(R.id.observa_scroll);
        layoutGj = findViewById(R.id.layout_follow);
        tvGjContent = findViewById(R.id.tv_follow_content);
        tvAgentInfo = findViewById(R.id.tv_agent_info);
        tvGjAdress = findViewById(R.id.tv_follow_address);
        tvGJId = findViewById(R.id.tv_follow_number);
        layoutFy = findViewById(R.id.layout_complain_source);
        layoutFyBody = findViewById(R.id.layout_source_body);
        tvFyName = findViewById(R.id.tv_source_name);
        tvFyId = findViewById(R.id.tv_source_number);
        layoutJbReason = findViewById(R.id.layout_complain_reason);
        tvJbContent = findViewById(R.id.tv_complain_reason);
        rvJb = findViewById(R.id.rv_complain_reason);

        layoutSsReason = findViewById(R.id.layout_appeal_reason);
        tvSsContent = findViewById(R.id.tv_appeal_reason);
        rvSs = findViewById(R.id.rv_appeal_reason);
        imgGoOpinion = findViewById(R.id.img_go_opinion);
        initToolBar();
        // Depends on uiType having been read from the intent in initData before this runs;
        // otherwise it is still 0.
        if (uiType == Param.PH_APPEAL_DETAILS) {
            tvTitle.setText("申诉详情");
        } else {
            tvTitle.setText("纠错详情");
        }
    }

    /**
     * Starts the toolbar in its scrolled-to-top look, which changeColor restores when the offset
     * returns to 0.
     */
    private void initToolBar() {
        tvRule.setVisibility(View.GONE);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        tvTitle.setTextColor(Color.WHITE);
        imgBack.setCurrentColor(Color.WHITE);
    }

    @Override
    public void initData() {
        // The superclass hook is invoked under the name initDate.
        super.initDate();
        uiType = getIntent().getIntExtra(Param.PH_COMPLAIN_TYPE, Param.PH_HOUSE_COMPLAIN);
        delegationId = getIntent().getStringExtra("DELEGATIONID");
        rentsharetype = getIntent().getIntExtra("rentsharetype",0);
        imgListJb = new ArrayList<>();
        imgListSs = new ArrayList<>();
        imagesListJb = new ArrayList<>();
        imagesListSs = new ArrayList<>();
    }

    @Override
    public void initListener() {
        super.initListener();
        observableScrollView.setScrollViewListener(this);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        // Loads the record as soon as listeners are in place; the dialog used by refreshUI is
        // created right after.
        getData();
        auditDialog = new ComplainAuditDialog(mContext);
    }

    private void refreshUI(ComplainDetailsRespBean bean) {
        // Appeal mode maps status together with the appeal field and may show the appeal button;
        // complaint mode maps status alone.
        if (uiType == Param.PH_APPEAL_DETAILS) {
            String status = PHJsonUtils.getStatusSs(bean.getStatus(), bean.getAppeal());
            tvState.setText(status);
            setBtnAppeal(status);
        } else {
            String status = PHJsonUtils.getStatusJb(bean.getStatus());
            tvState.setText(status);
        }
        tvTime.setText("纠错时间：" + bean.getCreateTime());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("纠错类型：");
        // A false-follow-up task shows the follow-up block, and its type line reads "纠错类型：跟进信息纠错"
        // instead of the raw task type.
        if (TextUtils.equals(bean.getTaskType(), "虚假跟进纠错")) {
            layoutGj.setVisibility(View.VISIBLE);
            stringBuilder.append("跟进信息纠错");
            tvGjContent.setText(bean.getTraceVo().getRemark());
            tvAgentInfo.setText(bean.getReportedName() + " " + bean.getReportedStore() + " " + bean.getReportedMerchant());
            tvGjAdress.setText(bean.getEstateName());
            tvGJId.setText(bean.getDelegationNo());
            tvGJId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // This row decides from the record's own rentShareType: 1 opens the rent
                    // detail screen, and any other value goes to the router path.
                    if (bean.getRentShareType() == 1) {
                        Intent intent = new Intent(PHComplainDetailsActivity.this, PHDetailHouseRentActNew.class);
                        intent.putExtra(Param.ID, bean.getDelegationId());
                        startActivity(intent);
                    } else {
                        ArouterUtils.getInstance()
                                .build("/publichouse/ui/activity/PHDetail")
                                .withString(Param.ID, bean.getDelegationId())
                                .navigation(mContext);
                    }

                }
            });
        } else {
            stringBuilder.append(bean.getTaskType());
            // For this task type the reason name is looked up in the cached "纠错原因" key list by
            // matching reasonId against each entry's value. The first match is appended, e.g. "… -
            // name". With no match the line ends in " - ".
            if (TextUtils.equals(bean.getTaskType(), "委托无效纠错")) {
                stringBuilder.append(" - ");
                String value = bean.getReasonId();
                List<ZiKeys> list = JsonUtil.getObjectList(KeysDB.getKeysFromDb("纠错原因", 1), ZiKeys.class);
                for (ZiKeys c : list) {
                    if (c.getValue().equals(value)) {
                        stringBuilder.append(c.getName());
                        break;
                    }
                }
            }
            layoutFy.setVisibility(View.VISIBLE);
            tvFyName.setText("楼盘名称："+bean.getEstateName());
            tvFyId.setText("房源编号："+bean.getDelegationNo());
            layoutFyBody.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Unlike the follow-up row, this row decides from the intent's rentsharetype.
                    // A value of 1 always opens the rent screen; 2 opens it only when the
                    // enableSharingRent preference is "1"; anything else goes to the router path.
                    if (rentsharetype == 1) {
                        Intent intent = new Intent(mContext, PHDetailHouseRentActNew.class);
                        intent.putExtra(Param.ID, bean.getDelegationId());
                        startActivity(intent);
                    } else {
                        if (getIntent().getIntExtra("rentsharetype", 0) == 2 && SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1")) {
                            Intent intent = new Intent(mContext, PHDetailHouseRentActNew.class);
                            intent.putExtra(Param.ID, bean.getDelegationId());
                            startActivity(intent);
                            return;
                        }
                        ArouterUtils.getInstance()
                                .build("/publichouse/ui/activity/PHDetail")
                                .withString(Param.ID, bean.getDelegationId())
                                .navigation(mContext);
                    }
                }
            });
        }
        tvType.setText(stringBuilder.toString());
        // The images must be split before the adapters below are built, because the adapters
        // receive these same list objects.
        if (bean.getImages() != null) {
            initImgsList(bean.getImages());
        }
        // Each section is shown only when its text is non-empty, and is never hidden again on a
        // reload. Both grids lay out four images per row.
        if (!TextUtils.isEmpty(bean.getReasonText())) {
            layoutJbReason.setVisibility(View.VISIBLE);
            tvJbContent.setText(bean.getReasonText());
            GridLayoutManager layout = new GridLayoutManager(this, 4);
            layout.setOrientation(LinearLayoutManager.VERTICAL);
            rvJb.setLayoutManager(layout);
            adapterJb = new ImageViewrAdapter(mContext, imagesListJb, "2", new RecycleControl.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object o) {
                    // Opens the viewer with the URL list matching this grid, so positions in the
                    // adapter index into imgListJb.
                    lookImgViewer(position, imgListJb);
                }
            });
            rvJb.setAdapter(adapterJb);
        }
        if (!TextUtils.isEmpty(bean.getAppealText())) {
            layoutSsReason.setVisibility(View.VISIBLE);
            tvSsContent.setText(bean.getAppealText());
            GridLayoutManager layout = new GridLayoutManager(this, 4);
            layout.setOrientation(LinearLayoutManager.VERTICAL);
            rvSs.setLayoutManager(layout);
            adapterSs = new ImageViewrAdapter(mContext, imagesListSs, "3", new RecycleControl.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object o) {
                    lookImgViewer(position, imgListSs);
                }
            });
            rvSs.setAdapter(adapterSs);
        }
        // With audit text, the opinion icon is shown and tapping the status reopens the audit
        // dialog. The dialog also opens automatically when readAudit is 0, the unread state.
        if (!TextUtils.isEmpty(bean.getAuditText())) {
            imgGoOpinion.setVisibility(View.VISIBLE);
            if (bean.getReadAudit() == 0) {//0未查看
                auditDialog.showDialog(bean.getFinishTime(), bean.getAuditText());
            }
            tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    auditDialog.showDialog(bean.getFinishTime(), bean.getAuditText());
                }
            });
        }
    }

    private void setBtnAppeal(String status) {
        // Only the "待申诉" status shows the bottom bar. Its button opens the complaint form in
        // PH_DO_APPEAL mode for the same delegation id.
        if (TextUtils.equals(status, "待申诉")) {
            layoutBottom.setVisibility(View.VISIBLE);
            btnSave.setEnabled(true);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ArouterUtils.getInstance()
                            .build("/publichouse/do_complain")
                            .withInt(Param.PH_COMPLAIN_TYPE, Param.PH_DO_APPEAL)
                            .withString("DELEGATIONID", delegationId)
                            .navigation(mContext);
                }
            });
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Clamps the fraction to [0,1]. At 0 the toolbar is transparent with a white title and back
     * icon; at 1 it is white with colour 333333 text and an eeeeee divider. In between, each
     * colour is blended by BaseUtils.evaluateColor at that fraction.
     */
    private void changeColor(float present) {
        if (present < 0) present = 0;
        else if (present > 1) present = 1;
        if (present == 0) {
            tvTitle.setTextColor(Color.WHITE);
            imgBack.setCurrentColor(Color.WHITE);
            toolbar.setBackgroundColor(0);
            toolBarLine.setBackgroundColor(0);
        } else if (present > 0 && present < 1) {
            int resultC = BaseUtils.evaluateColor(present, 0xFFFFFFFF, getResources().getColor(R.color.color_of_333333));
            int resultD = BaseUtils.evaluateColor(present, 0x00000000, getResources().getColor(R.color.color_of_eeeeee));
            int resultE = BaseUtils.evaluateColor(present, 0x00000000, 0xFFFFFFFF);
            tvTitle.setTextColor(resultC);
            imgBack.setCurrentColor(resultC);
            toolbar.setBackgroundColor(resultE);
            toolBarLine.setBackgroundColor(resultD);
        } else if (present == 1) {
            tvTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
            imgBack.setCurrentColor(getResources().getColor(R.color.color_of_333333));
            toolbar.setBackgroundColor(0xFFFFFFFF);
            toolBarLine.setBackgroundColor(getResources().getColor(R.color.color_of_eeeeee));
        }
    }

    private void getData() {
        HttpPublicHouseFactory.getComplainDetail(delegationId).subscribe(new NetObserver<ComplainDetailsRespBean>(this) {
            @Override
            public void onNext(ComplainDetailsRespBean complainDetailsRespBean) {
                super.onNext(complainDetailsRespBean);
                // A null response leaves the screen unchanged.
                if (complainDetailsRespBean != null) {
                    refreshUI(complainDetailsRespBean);
                }
            }
        });
    }

    private void initImgsList(List<PHImagesBean> imageList) {
        // Clearing first keeps reloads from duplicating images. Type "2" goes to the complaint
        // grid, type "3" to the appeal grid, and any other type is dropped.
        imagesListJb.clear();
        imagesListSs.clear();
        imgListJb.clear();
        imgListSs.clear();
        for (PHImagesBean bean : imageList) {
            if (TextUtils.equals(bean.getType(), "2")) {
                imagesListJb.add(bean);
                imgListJb.add(bean.getUrl());
            } else if (TextUtils.equals(bean.getType(), "3")) {
                imagesListSs.add(bean);
                imgListSs.add(bean.getUrl());
            }
        }
    }

    private void lookImgViewer(int position, ArrayList<String> list) {
        // The title is "1/" plus the list size, e.g. "1/4" for four images, and the starting index
        // is passed separately as "pos".
        String title = "1/" + list.size();
        ArouterUtils.getInstance()
                .build("/app/business/ImageViewerActivity")
                .withString(Param.TITLE, title)
                .withInt("pos", position)
                .withStringArrayList("imageUrls", list) // 图片url列表
                .navigation(mContext);
    }

    @Override
    public void onScrollChanged(View view, int l, int t, int oldl, int oldt) {
        JLog.h("滑动 y=" + t);
        // Example: with a top block of 600 px and a 150 px toolbar, topHeight is 450, so t = 225
        // gives 0.5 and t = 900 gives 2, which changeColor clamps to 1. If the heights are equal,
        // t = 0 yields NaN, which matches no branch in changeColor and leaves the colours as they
        // were.
        topHeight = topLayout.getHeight() - toolbar.getHeight();
        float present = t * 1.0f / topHeight;
        JLog.h("present=" + present);
        changeColor(present);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
