/*
 * Builds a home-screen header with four fixed entry tiles and an image, and a paged grid of
 * function tiles below them. All five direct views share this holder's onClick, which hands each
 * click to one external listener. creatVpFunctionDatas builds the grid's tile list from three
 * flags. The showChuanyan, setShowBrokerageCompany and showGongxiang setters build a new
 * HomeFunctionAdapter only when their flag changes, while upAdapter always builds one. The child
 * listener from setFunctionClick is copied into each adapter when that adapter is built, so a
 * listener set after a build reaches the grid only on the next build.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.IndexViewPager;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeToolbarHolder extends PeakHolder implements View.OnClickListener {

    private LinearLayout llNewHouse, llResoldHouse, llRentHaouse, llNewPassenger;
    private IndexViewPager vpFunction;

    /**
     * The single receiver for the four tiles and the image; while it is null, clicks only go to
     * VdsAgent.
     */
    private View.OnClickListener clickListener;
    /**
     * These flags are read each time creatVpFunctionDatas runs. The defaults turn on the brokerage
     * tile and turn off the other two, so the first grid has five tiles.
     */
    private boolean showHuxingt = false;
    private boolean showGongXiang = false;
    private boolean showBrokerageCompany = true;

    /**
     * This view is public, and like the four tiles it sends its clicks through onClick.
     */
    public ImageView imageView;
    //首页功能区使用
    private HomeFunctionAdapter.OnClickChildListener childClickListener;

    public HomeToolbarHolder(Context context, int resourceId) {
        super(context, resourceId);
    }

    public HomeToolbarHolder(Context context, ViewGroup parent, int resourceId) {
        super(context, parent, resourceId);
    }

    public HomeToolbarHolder(View view) {
        super(view);
    }

    @Override
    public void initView(int resourceId) {
        super.initView(resourceId);
        llNewHouse = (LinearLayout) itemView.findViewById(R.id.ll_new_house);
        llResoldHouse = (LinearLayout) itemView.findViewById(R.id.ll_resold_house);
        llRentHaouse = (LinearLayout) itemView.findViewById(R.id.ll_rent_haouse);
        llNewPassenger = (LinearLayout) itemView.findViewById(R.id.ll_new_passenger);
        vpFunction = (IndexViewPager) itemView.findViewById(R.id.vp_function);

        imageView = itemView.findViewById(R.id.iv_tg);

        // Takes childClickListener as it is at this moment; a listener set later reaches the grid
        // only after upAdapter or a flag change builds a new adapter.
        HomeFunctionAdapter homeFunctionAdapter = new HomeFunctionAdapter(creatVpFunctionDatas(), R.layout.item_home_function_pager);
        homeFunctionAdapter.setListener(childClickListener);
        vpFunction.setAdapter(homeFunctionAdapter);

        // All five views share one handler, so the outer listener has to tell them apart by view
        // id.
        llNewHouse.setOnClickListener(this);
        llResoldHouse.setOnClickListener(this);
        llRentHaouse.setOnClickListener(this);
        llNewPassenger.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    /**
     * Only stores the listener; the adapter already on the pager keeps whatever listener it was
     * built with.
     */
    public void setFunctionClick(HomeFunctionAdapter.OnClickChildListener childListener) {
        this.childClickListener = childListener;
    }

    /**
     * 点击监听器
     *
     * @param clickListener
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Tiles come in a fixed order: brokerage, shared circle, the four fixed tiles, then floor-plan
     * drawing last. For example, all three flags true gives 7 tiles, and all three false gives 4.
     */
    private List<HomeFunctionAdapter.FunctionBean> creatVpFunctionDatas() {
        List<HomeFunctionAdapter.FunctionBean> datas = new ArrayList<>();

        if (showBrokerageCompany) {
            String lable = null;
            // The brokerage tile gets the "新" badge while the NewBrokerageCompany preference is
            // true or not yet stored (the default is true); otherwise its label stays null.
            if (SharedPreferencesUtil.getBoolean(Param.NewBrokerageCompany, true)) {
                lable = "新";
            }
            datas.add(new HomeFunctionAdapter.FunctionBean(R.mipmap.icon_jjgslp_50, "经纪公司楼盘", lable));
        }
        if (showGongXiang) {
            datas.add(new HomeFunctionAdapter.FunctionBean(R.mipmap.icon_fygxq_50, "房源共享圈"));
        }
        datas.add(new HomeFunctionAdapter.FunctionBean(R.mipmap.icon_jfsc_50, "积分商城"));
        datas.add(new HomeFunctionAdapter.FunctionBean(R.mipmap.icon_wddp_50, "我的店铺"));
        datas.add(new HomeFunctionAdapter.FunctionBean(R.mipmap.icon_hjy_50, "挂牌秘书"));
        datas.add(new HomeFunctionAdapter.FunctionBean(R.mipmap.icon_fsjsq_50, "房贷计算器"));
        if (showHuxingt) {
            datas.add(new HomeFunctionAdapter.FunctionBean(R.mipmap.icon_hxthz_50, "户型图绘制"));
        }
        return datas;
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (clickListener != null) clickListener.onClick(view);
    }

    public void showChuanyan(boolean showChuanyan) {
        JLog.i("隐藏创研户型图:" + showChuanyan);
        // A rebuild happens only on a real change, so passing the current value again keeps the
        // existing adapter and the pager's page.
        if (showHuxingt != showChuanyan) {
            showHuxingt = showChuanyan;
            HomeFunctionAdapter homeFunctionAdapter = new HomeFunctionAdapter(creatVpFunctionDatas(), R.layout.item_home_function_pager);
            homeFunctionAdapter.setListener(childClickListener);
            // Before initView has found the pager, the new flag is still stored and takes effect
            // at the next build.
            if (vpFunction != null) {
                vpFunction.setAdapter(homeFunctionAdapter);
            }
        }
    }


    public void setShowBrokerageCompany(boolean showBrokerageCompany) {
        // Uses the same rule as showChuanyan: a repeated value does nothing, and a change rebuilds
        // the tiles.
        if (this.showBrokerageCompany != showBrokerageCompany) {
            this.showBrokerageCompany = showBrokerageCompany;
            HomeFunctionAdapter homeFunctionAdapter = new HomeFunctionAdapter(creatVpFunctionDatas(), R.layout.item_home_function_pager);
            homeFunctionAdapter.setListener(childClickListener);
            if (vpFunction != null) {
                vpFunction.setAdapter(homeFunctionAdapter);
            }
        }
    }

    /**
     * Rebuilds with no check, so it picks up a changed NewBrokerageCompany preference or a child
     * listener that was set after the last build.
     */
    public void upAdapter() {
        HomeFunctionAdapter homeFunctionAdapter = new HomeFunctionAdapter(creatVpFunctionDatas(), R.layout.item_home_function_pager);
        homeFunctionAdapter.setListener(childClickListener);
        if (vpFunction != null) {
            vpFunction.setAdapter(homeFunctionAdapter);
        }
    }


    public void showGongxiang(boolean showGongXiang) {
        if (this.showGongXiang != showGongXiang) {
            this.showGongXiang = showGongXiang;
            HomeFunctionAdapter homeFunctionAdapter = new HomeFunctionAdapter(creatVpFunctionDatas(), R.layout.item_home_function_pager);
            homeFunctionAdapter.setListener(childClickListener);
            if (vpFunction != null) {
                vpFunction.setAdapter(homeFunctionAdapter);
            }
        }
    }
}
