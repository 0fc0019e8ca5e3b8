/*
 * Shows the header of a company detail list: company statistics, a two-option radio group, a
 * ranking row and a horizontal list of the company's agents. setCompanyInfo stores the company
 * bean and appends its employees to the list the inner adapter already holds. initView later reads
 * that stored bean, so company info has to be set before the header is bound for the statistics to
 * appear. The selected option is kept in checkType and replayed by clicking the matching radio
 * button, which fires onCheckedChanged and reports 0 for left or 1 for right. Agent and ranking
 * clicks go out through CompanyHeadListener.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.widget.adapter.ListTopGapAdapter;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyAgentInfoBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 展示详情页头部
 */

public class PublicHouseCompanyHeadHolder extends PeakHolder<PublicHouseCompanyAgentInfoBean> implements RadioGroup.OnCheckedChangeListener {
    /**
     * -1 means no option chosen yet, and initView then clicks neither button; 0 selects left and 1
     * selects right.
     */
    private int checkType = -1;
    /**
     * Cached by initView so setCheckType can click them later; both stay null until the first
     * bind.
     */
    RadioButton rbLeft, rbRight;
    private CompanyHeadListener listener;
    /*recycleView的adapter*/
    private final XAdapter<PublicHouseCompanyAgentInfoBean> adapter;
    private PublicHouseCompanyInfoBean infoBean;
    private RecyclerView recyclerView;
    /**
     * The adapter receives this list in the constructor, and setCompanyInfo adds to this same
     * instance, so new agents show up after notifyDataSetChanged.
     */
    private List<PublicHouseCompanyAgentInfoBean> agentInfoBeans;

    public PublicHouseCompanyHeadHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.head_company);
        // Marked non-recyclable so this instance keeps its cached buttons, company bean and agent
        // list bound to the header row.
        setIsRecyclable(false);
        agentInfoBeans = new ArrayList<>();
        // Builds one horizontal item per agent, with avatar, name, role and good-review rate.
        adapter = new XAdapter<PublicHouseCompanyAgentInfoBean>(context, agentInfoBeans) {
            @Override
            public BaseHolder<PublicHouseCompanyAgentInfoBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<PublicHouseCompanyAgentInfoBean>(context, parent, R.layout.item_company_page_agent) {
                    @Override
                    public void initView(View view, int position, PublicHouseCompanyAgentInfoBean data) {
                        super.initView(view, position, data);
                        ImageView headImg = view.findViewById(R.id.img_head);
                        TextView agentName = view.findViewById(R.id.tv_agent_name);
                        TextView agentPosition = view.findViewById(R.id.tv_agent_position);
                        TextView agentGoodReputation = view.findViewById(R.id.tv_agent_good_reputation);

                        ImageLoader.loadImage(context, data.getAvatar(), R.mipmap.def_pic_head_cricle, headImg);//图片展示
                        ViewUtils.setText(agentName, data.getName());//姓名
                        ViewUtils.setText(agentPosition, data.getRoleName());
                        // An empty rate leaves only the label and its spaces; a value such as
                        // "95%" is appended as it is, with the percent sign kept.
                        ViewUtils.setText(agentGoodReputation, "好评率  " + (TextUtils.isEmpty(data.getGoodExceed()) ? "" : data.getGoodExceed()));//好评率

                        //点击
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                if (listener != null) {
                                    listener.onCompanyAgent(data);
                                }
                            }
                        });


                    }
                };
            }
        };
    }

    @Override
    public void initView(int position) {
        super.initView(position);
        RadioGroup radioGroup = itemView.findViewById(R.id.rg);
        rbLeft = itemView.findViewById(R.id.rb_left);
        rbRight = itemView.findViewById(R.id.rb_right);
        // The listener is attached before the performClick calls below, so the replayed selection
        // reaches checkChangeListener.
        radioGroup.setOnCheckedChangeListener(this);

        if (checkType == 0) {
            rbLeft.performClick();
        } else if (checkType == 1) {
            rbRight.performClick();
        }


        //公司名称
        TextView tvCompanyName = itemView.findViewById(R.id.tv_company_name);
//        门店数量：χ家
        TextView tvStoreNumber = itemView.findViewById(R.id.tv_store_number);
//        加入公盘： χ
        TextView tvJoinTime = itemView.findViewById(R.id.tv_join_time);
//        公司好评率： χ
        TextView tvGoodReputation = itemView.findViewById(R.id.tv_good_reputation);
//        公司好评率超没
        TextView tvGoodReputationCell = itemView.findViewById(R.id.tv_good_reputation_cell);

//        收客率： χ
        TextView tvLead = itemView.findViewById(R.id.tv_lead);
//        收客率超没少
        TextView tvLeadCell = itemView.findViewById(R.id.tv_lead_cell);

//        排名： χ
        TextView tvRanking = itemView.findViewById(R.id.tv_ranking);
        ViewGroup llRanking = itemView.findViewById(R.id.ll_ranking);

        // Without company info, the text views keep their layout defaults, but the ranking click
        // and the list setup below still run.
        if (infoBean != null) {
            ViewUtils.setText(tvCompanyName, infoBean.getMerchantName());//公司名称
            ViewUtils.setText(tvStoreNumber, "门店数量：" + infoBean.getStoreNo() + "家");//门店数量：χ家
            // An empty join date shows "-" in place of the day count.
            ViewUtils.setText(tvJoinTime, "加入公盘：" + (TextUtils.isEmpty(infoBean.getJoinDate()) ? "-" : infoBean.getJoinDate()) + "天");//加入公盘：χ天
            // The marker view is shown only when the value has "%", while the number itself is
            // shown without it: "85%" shows "85" with the marker visible, and "12" shows "12" with
            // the marker gone.
            tvGoodReputationCell.setVisibility(checkShowCell(infoBean.getGoodExceed()) ? View.VISIBLE : View.GONE);
            ViewUtils.setText(tvGoodReputation, getResult(infoBean.getGoodExceed()));//好评率
            tvLeadCell.setVisibility(checkShowCell(infoBean.getLeadExceed()) ? View.VISIBLE : View.GONE);
            ViewUtils.setText(tvLead, getResult(infoBean.getLeadExceed()));//收客率
            ViewUtils.setText(tvRanking, getResult(infoBean.getRank()));//排名

        }

        llRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null) {
                    // Passes null when setCompanyInfo has not been called yet.
                    listener.onClickRank(infoBean);
                }
            }
        });

        //底部recycleview
        if (recyclerView == null) {
            recyclerView = ((RecyclerView) itemView.findViewById(R.id.rv_company_agents));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The gap header is registered on the adapter before the adapter is attached to the
            // recycler.
            adapter.addHeard(new ListTopGapAdapter(context, recyclerView));
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Returns true only for non-empty text that contains a percent sign.
     */
    private boolean checkShowCell(String value) {
        //包括百分号就显示超
        return !TextUtils.isEmpty(value) && value.contains("%");
    }

    /**
     * A null or empty value becomes "--"; otherwise every "%" is removed, e.g. "98.5%" becomes
     * "98.5".
     */
    private String getResult(String valuel) {
        if (TextUtils.isEmpty(valuel)) {
            valuel = "--";
        }
       return valuel.contains("%") ? valuel.replace("%", "") : valuel;
    }

    public void setOnClickListener(CompanyHeadListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 until the view has gone through a measure pass.
     */
    public int getHeight() {
        return itemView.getMeasuredHeight();
    }

    /**
     * Any id other than rb_left maps to 1, including the -1 that RadioGroup passes when the check
     * is cleared.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChange(checkedId == R.id.rb_left ? 0 : 1);
        }
    }

    public void setCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    private OnCheckChangeListener checkChangeListener;

    public interface OnCheckChangeListener {
        void onCheckChange(int checkType);
    }


    /**
     * Stores the value for the next initView and, once the buttons are cached, clicks one right
     * away. Here any value other than 0 selects right, so -1 picks right, while initView picks
     * nothing for -1.
     */
    public void setCheckType(int checkType) {
        this.checkType = checkType;
        //默认选中项, 代码模拟左侧或者右侧的点击操作
        if (rbLeft != null && rbRight != null) {
            if (checkType == 0) {
                rbLeft.performClick();
            } else {
                rbRight.performClick();
            }
        }
    }


    public interface CompanyHeadListener {
        /*点击底部经纪人*/
        void onCompanyAgent(PublicHouseCompanyAgentInfoBean infoBean);

        /*点击排名*/
        void onClickRank(PublicHouseCompanyInfoBean infoBean);
    }

    /**
     * The employees are appended rather than replacing what is there, so a second call lists its
     * agents after those already shown. A null argument throws NullPointerException at the
     * getEmployeeVos call.
     */
    public void setCompanyInfo(PublicHouseCompanyInfoBean infoBean) {
        this.infoBean = infoBean;
        if (this.infoBean.getEmployeeVos() != null) {
            agentInfoBeans.addAll(this.infoBean.getEmployeeVos());
            adapter.notifyDataSetChanged();
        }
    }
}
