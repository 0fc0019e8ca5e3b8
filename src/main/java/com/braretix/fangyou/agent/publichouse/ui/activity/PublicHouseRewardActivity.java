/*
 * Lists reward house entries in a paged, refreshable list under a toolbar that changes colour as
 * the list scrolls. RefrushActivity supplies the adapter and paging; this class provides the
 * request for currentPage and the row holder. ScrollRecycleView reports scroll progress to
 * onScrollInfor, which passes it to initColor to blend the toolbar colours. When a load leaves
 * only header rows, the empty view is placed below the toolbar and the colours are forced to
 * progress 1. Each row offers a phone button and an action button that hands its bean to
 * PHUtils.rewardHouse.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.ScrollRecycleView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRewardInforBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.widget.DividerRewardItemDecoration;
import com.braretix.fangyou.agent.publichouse.ui.widget.PublicHouseCountDownView;
import com.braretix.fangyou.agent.publichouse.ui.widget.ReleaseWayDialog;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseRewardActivity extends RefrushActivity<PublicHouseRewardInforBean> implements ScrollRecycleView.OnScrollProgerssListener, View.OnClickListener {


    private ScrollRecycleView scrollRecycleView;
    private ViewGroup bg;
    private ViewGroup bt_back;

    /**
     * Final colour for the back icon, the set text and the title; it is read from resources in
     * initDate.
     */
    private int endColor;
    private TextView tvTitle;
    private TextView tvSet;
    private ColorImageView imgBack;
    private View line;
    /**
     * Created in initView and shown with an empty tag when tvSet is tapped.
     */
    ReleaseWayDialog dialog;
    private ViewGroup root;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_reward);
        initView();
        initDate();
        initListener();
        // Starts the first load once the views, adapter and listeners are all in place.
        queryData(true, true);
    }

    @Override
    public void initView() {
        super.initView();
        root= findViewById(R.id.root);
        dialog=new ReleaseWayDialog();
        scrollRecycleView = findViewById(R.id.rv);
        tvTitle = findViewById(R.id.tv_title);
        bg = findViewById(R.id.bg);
        tvSet = findViewById(R.id.tv_set);
        line = findViewById(R.id.line);
        imgBack = findViewById(R.id.img_back);
        bt_back = findViewById(R.id.bt_back);
        // Applies the progress-0 colours so the toolbar matches an unscrolled list before any
        // scroll callback arrives.
        initColor(0);
    }

    @Override
    public void initDate() {
        super.initDate();
        endColor = getResources().getColor(R.color.color_of_333333);
        scrollRecycleView.addItemDecoration(new DividerRewardItemDecoration(mContext));
        // Replaces header 0 with the reward header layout; getHeads().size() later counts these
        // header rows to tell whether any data rows exist.
        adapter.removeHeard(0);
        adapter.addHeard(new PeakHolder(mContext, scrollRecycleView, R.layout.head_public_house_reward));
        // Passes 164dp, converted to pixels for this device, to the scroll view as its scroll
        // height.
        scrollRecycleView.setScrllHeight(DeviceUtils.dip2px(mContext, 164));
    }

    @Override
    public void initListener() {
        super.initListener();
        scrollRecycleView.setListener(this);
        bt_back.setOnClickListener(this);
        tvSet.setOnClickListener(this);
    }


    @Override
    public void onScrollInfor(float scrollPeak, float layoutTopDistance, float dy, float target) {
        // A target above 1 is clamped to 1, and when only header rows exist the progress is pinned
        // at 1. For example, target 0.4 with data rows gives 0.4, but with only headers it gives
        // 1.
        float process = (target > 1 || adapter.getItemCount() <= adapter.getHeads().size()) ? 1 : target;
        initColor(process);
    }

    private void initColor(float process) {
        // All four colours are blended from the same progress. The icon and set text go from white
        // toward endColor, the title from transparent toward endColor, the background from
        // transparent toward white, and the divider from transparent toward line_color.
        int nowColor = ConvertUtils.evaluate(process, Color.WHITE, endColor);
        int blackColor = ConvertUtils.evaluate(process, Color.TRANSPARENT, endColor);
        int wihtColor = ConvertUtils.evaluate(process, Color.TRANSPARENT, Color.WHITE);
        int lineColor = ConvertUtils.evaluate(process, Color.TRANSPARENT, getResources().getColor(R.color.line_color));
        imgBack.setCurrentColor(nowColor);
        tvSet.setTextColor(nowColor);
        tvTitle.setTextColor(blackColor);
        bg.setBackgroundColor(wihtColor);
        line.setBackgroundColor(lineColor);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_back) {
            finish();
        }else if(v.getId() == R.id.tv_set){
            dialog.show(getSupportFragmentManager(),"");
        }
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        // Having only header rows means the load returned no entries. root is shifted down by the
        // toolbar background's height so the empty view sits below it, and the colours are fixed
        // at progress 1 to match the clamp in onScrollInfor.
        if (adapter.getItemCount() <= adapter.getHeads().size()){
            root.setTranslationY(bg.getHeight());
            showEmpty(root,null, R.mipmap.icon_fyxs, R.string.public_no_reward);
            initColor(1f);
        }
    }

    @Override
    protected Observable<List<PublicHouseRewardInforBean>> getListDatas() {
        // currentPage is inherited from RefrushActivity, which advances it; this method only turns
        // it into the request.
        return HttpPublicHouseFactory.qyeryRewardHouses(currentPage);
    }

    @Override
    protected XAdapter<PublicHouseRewardInforBean> getAdapter(List<PublicHouseRewardInforBean> datas) {
        return new XAdapter<PublicHouseRewardInforBean>(mContext, datas) {
            @Override
            public BaseHolder<PublicHouseRewardInforBean> initHolder(ViewGroup parent, int type) {
                // Each bound row looks up its views and fills them from data, and null text fields
                // are shown as empty strings.
                return new BaseHolder<PublicHouseRewardInforBean>(PublicHouseRewardActivity.this.mContext, parent, R.layout.item_public_house_reward) {
                    @Override
                    public void initView(View view, int position, final PublicHouseRewardInforBean data) {
                        super.initView(view, position, data);
                        Button bt_sum = view.findViewById(R.id.bt_sum);
                        TextView tv_remark = view.findViewById(R.id.tv_remark);
                        PublicHouseCountDownView tv_time = view.findViewById(R.id.tv_time);
                        TextView tv_reward = view.findViewById(R.id.tv_reward);
                        TextView tv_house_title = view.findViewById(R.id.tv_house_title);

                        ImageView img_phone = view.findViewById(R.id.img_phone);
                        TextView tv_company = view.findViewById(R.id.tv_company);
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        ImageView img_head = view.findViewById(R.id.img_head);

                        tv_remark.setText(data.getRemark() == null ? "" : data.getRemark());
                        // The remark row is hidden when the remark is null or empty.
                        tv_remark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);

                        // Tolerance and invalid time are handed to the countdown view unchanged.
                        tv_time.setTimes(data.getTolerance(), data.getInvalidTime());
                        tv_reward.setText("悬赏奖励：" + data.getWantedReward());
                        tv_house_title.setText(data.getAddress() == null ? "" : data.getAddress());
                        tv_company.setText(data.getStoreName() == null ? "" : data.getStoreName());
                        tv_name.setText(data.getEmployeeName() == null ? "" : data.getEmployeeName());
                        tv_remark.setText(data.getRemark() == null ? "" : data.getRemark());

                        ImageLoader.loadImage(context, data.getAvatar(), R.mipmap.def_pic_head_cricle, img_head);

                        // The listeners are recreated on every bind, so each one captures the
                        // final data of the row it is currently showing.
                        img_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // VdsAgent.onClick reports the tap to the GrowingIO SDK before the
                                // click action runs.
                                VdsAgent.onClick(this, v);
                                BaseUtils.callPhone(mContext, data.getEmployeePhone());
                            }
                        });

                        bt_sum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // The whole row bean is handed to PHUtils.rewardHouse along with
                                // the context.
                                PHUtils.rewardHouse(mContext, data);
                            }
                        });
                    }
                };
            }
        };
    }
}
