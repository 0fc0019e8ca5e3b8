/*
 * A paged list of viewing records for one id, loaded through the inherited refresh list support.
 * The intent's type chooses both the request (queryScan for 0, queryPassengerScan otherwise) and
 * the unit word appended to counts. The id comes from Param.TRANPARAMS. Each row shows company,
 * store, agent and a count, and tapping a row opens the record detail with the view-only flag. An
 * empty result shows an empty state, and error code -2 shows a network error view whose retry
 * repeats the initial query.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.mvp.ui.RefrushActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseGuideScanBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseGuideScanActivity extends RefrushActivity<PublicHouseGuideScanBean> {

    protected String housID;

    protected FrameLayout root;
    private int type;
    private String cell = "次";
    boolean isOnlySee = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R here is the base module's, so this layout comes from there, while the ids below are
        // named through this module's R.
        setContentView(R.layout.activity_guide_scan);
        housID = getIntent().getStringExtra(Param.TRANPARAMS);
        initView();
        initDate();
        initListener();
        // type and isOnlySee are read before queryData below, because getListDatas and the row
        // binding depend on type.
        type = getIntent().getIntExtra(Param.TYPE, 0);
        isOnlySee = getIntent().getBooleanExtra(Param.isForceGj, false);

        // cell is the unit appended to every count in a row.
        cell = type == 0 ? "次" : "套";
        queryData(true, true);
    }

    @Override
    public void initView() {
        super.initView();
        root = findViewById(com.braretix.fangyou.agent.publichouse.R.id.root);
    }

    @Override
    public void initDate() {
        super.initDate();
        setWhiteToolbar("带看记录");
    }

    private void upAdapter() {
        // Called after each successful load, so the empty state replaces the list whenever datas
        // holds nothing.
        if (datas.isEmpty()) {
            showEmpty(root, refresh, com.braretix.fangyou.agent.publichouse.R.mipmap.dkjl_zw_130,
                    com.braretix.fangyou.agent.publichouse.R.string.mo_guide);
        } else
            hide();
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        upAdapter();
    }

    @Override
    public void taskFaile(Throwable t, String errorCode, String msg) {
        // Error code "-2" gets the network error view with a retry. Any other code uses the
        // inherited handling.
        if (String.valueOf(-2).equals(errorCode)) {
            hideLoad();
            showNetError(root);
        } else
            super.taskFaile(t, errorCode, msg);
    }

    @Override
    public void onErrorClick() {
        queryData(true, true);
    }

    @Override
    protected Observable<List<PublicHouseGuideScanBean>> getListDatas() {
        // Both requests take the base class's currentPage along with the same id.
        if (type == 0) return HttpPublicHouseFactory.queryScan(currentPage, housID);
        else return HttpPublicHouseFactory.queryPassengerScan(currentPage, housID);
    }

    @Override
    protected XAdapter<PublicHouseGuideScanBean> getAdapter(List<PublicHouseGuideScanBean> datas) {

        return new XAdapter<PublicHouseGuideScanBean>(mContext, datas) {
            @Override
            public BaseHolder<PublicHouseGuideScanBean> initHolder(ViewGroup parent, int viewType) {

                return new BaseHolder<PublicHouseGuideScanBean>(PublicHouseGuideScanActivity.this.mContext, parent,
                        com.braretix.fangyou.agent.publichouse.R.layout.item_public_guider) {
                    @Override
                    public void initView(View convertView, int position, PublicHouseGuideScanBean data) {
                        super.initView(convertView, position, data);
                        // The divider is hidden only on the last row. Both branches set visibility
                        // so a reused row never keeps the other state.
                        if (position == list.size() - 1) {
                            convertView.findViewById(com.braretix.fangyou.agent.publichouse.R.id.line).setVisibility(View.GONE);
                        } else {
                            convertView.findViewById(com.braretix.fangyou.agent.publichouse.R.id.line).setVisibility(View.VISIBLE);
                        }
                        TextView tvTitle = convertView.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_title);
                        View img_go = convertView.findViewById(com.braretix.fangyou.agent.publichouse.R.id.img_go);
                        TextView tv_time = convertView.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_time);
                        TextView tv_count = convertView.findViewById(com.braretix.fangyou.agent.publichouse.R.id.tv_count);

                        StringBuilder builder = new StringBuilder();

                        tv_time.setText(TextUtils.isEmpty(data.getAppLookDate()) ? "" : data.getAppLookDate());
                        tv_count.setText("累计带看本房" + data.getCount() + cell);
                        // The cumulative count line appears only for type 0.
                        tv_count.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
                        img_go.setVisibility(View.VISIBLE);
                        // Fields are joined with double tabs, and the store name and its separator
                        // are both skipped when the name is empty. The count is 1 for type 0,
                        // otherwise the size of propDelegations, or 0 if that is null. Example:
                        // type 1 with an empty store and three delegations gives company, tabs,
                        // employee, tabs, then 带看3套.
                        String text = builder.append(data.getCompany()).append("\t\t").append(TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName()).append(TextUtils.isEmpty(data.getStoreName()) ? "" : "\t\t").append(data.getEmployeeName()).append("\t\t").append("带看").append(type == 0 ? 1 : (data.getPropDelegations() == null ? 0 : data.getPropDelegations().size())).append(cell).toString();
                        tvTitle.setText(text);
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this,v);
                                clickItem(data);
                            }
                        });
                    }
                };
            }
        };
    }

    /**
     * Passes isOnlySee under Param.isForceGj along with the record id, and sets the detail title.
     */
    private void clickItem(PublicHouseGuideScanBean bean) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_ph_guidedetail")
                .withString(Param.TITLE, "带看详情")
                .withBoolean(Param.isForceGj,isOnlySee)
                .withString(Param.ID, bean.getId()).navigation(mContext);
    }
}
