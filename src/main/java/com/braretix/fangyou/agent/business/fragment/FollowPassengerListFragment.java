/*
 * Shows a read-only paged list of follow-up records from HttpFactory.queryPassengerFollow,
 * filtered by the id, type and business type read from the arguments. onCreate reads the arguments
 * and starts the first query, and setArguments reloads an attached fragment when LOAD is true.
 * Each row is drawn by an inline BaseHolder on item_follow_passenger that fills the title, detail
 * line, status tag and follow-up category.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * description：客源跟进列表
 */
public class FollowPassengerListFragment extends RefrushFragment<AppFollowListBean> {
    /**
     * Filled from the arguments in onCreate; without them type and STATE stay 0 and id stays null.
     */
    private int type;
    private String id;
    private int STATE;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            STATE = getArguments().getInt(Param.BUSINESSTYPE, 0);
            type = getArguments().getInt(Param.TYPE, 0);
            id = getArguments().getString(Param.ID);
            TypeUtils.checkHouseOrPassenger(STATE);
            TypeUtils.checkBuyOrRent(STATE);
        }
        queryData(true, true);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Arguments set before the fragment is added are only stored, leaving the first load to
        // onCreate; the fields are not read again on a LOAD reload.
        if (!isAdded() || args == null) return;
        if (args.getBoolean(Param.LOAD)) {
            queryData(true, true);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_app_follow_list, null, false);
    }


    @Override
    protected Observable<List<AppFollowListBean>> getListDatas() {
        // Requests the page given by the inherited currentPage and keeps only the PageBean's
        // result list.
        return HttpFactory.queryPassengerFollow(id, currentPage, type, STATE).map(new Function<PageBean<AppFollowListBean>, List<AppFollowListBean>>() {
            @Override
            public List<AppFollowListBean> apply(PageBean<AppFollowListBean> datas) throws Exception {
                return datas.getResult();
            }
        });
    }

    @Override
    protected XAdapter<AppFollowListBean> getAdapter(final List<AppFollowListBean> datas) {
        return new XAdapter<AppFollowListBean>(getContext(), datas) {

            @Override
            public BaseHolder<AppFollowListBean> initHolder(ViewGroup viewGroup, int i) {
                return new BaseHolder<AppFollowListBean>(context, viewGroup, R.layout.item_follow_passenger) {
                    @Override
                    public void initView(View view, int index, AppFollowListBean data) {
                        super.initView(view, index, data);
                        // Hides the divider on the last row only: with 3 items, index 2 equals
                        // datas.size() - 1 and gets GONE, while indexes 0 and 1 set VISIBLE, which
                        // restores the divider if the same view had it hidden before.
                        if (index == (datas.size() - 1)) {
                            view.findViewById(R.id.line).setVisibility(View.GONE);
                        } else {
                            view.findViewById(R.id.line).setVisibility(View.VISIBLE);
                        }

                        TextView tv_title = view.findViewById(R.id.tv_title);
                        tv_title.setText(data.getContent());

                        TextView tv_detail = view.findViewById(R.id.tv_detail);
                        TextView tv_valid = view.findViewById(R.id.tv_valid);
                        TextView tv_way = view.findViewById(R.id.tv_way);
                        // Joins the trace date, reformatted by CUtils.strToDate to the yyyy-MM-dd
                        // HH:mm pattern, with the department and the employee name, separated by
                        // tab characters.
                        tv_detail.setText(CUtils.strToDate(data.getTraceDate(), "yyyy-MM-dd HH:mm") + "\t" + data.getDepartment() + "\t" + data.getEmployeeName());
                        /*是否有效   1：有效*/
                        if (data.getStatus() == 1) {
                            // Status 1 gets the green effective style; any other value, including
                            // 0, gets the grey ineffective style below.
                            tv_valid.setBackgroundResource(R.drawable.bg_circular_edfbea_1);
                            tv_valid.setTextColor(getResources().getColor(R.color.color_of_75CA37));
                            tv_valid.setText(getString(R.string.effective));
                        } else {
                            tv_valid.setBackgroundResource(R.drawable.bg_circular_f5f5f5_1);
                            tv_valid.setTextColor(getResources().getColor(R.color.color_of_999999));
                            tv_valid.setText(getString(R.string.un_effective));
                        }

                        /*跟进方式*/
                        tv_way.setText(data.getCategoryName() == null ? "" : data.getCategoryName());
                        // TextUtils.isEmpty is true for both null and an empty name, so the tag is
                        // hidden in both cases, matching the empty text set just above.
                        tv_way.setVisibility(TextUtils.isEmpty(data.getCategoryName()) ? View.GONE : View.VISIBLE);

                    }
                };
            }
        };
    }

}
