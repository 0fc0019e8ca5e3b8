/*
 * Shows a paged, refreshable list of viewing records for one id passed in the intent. The records
 * come from HttpFactory.queryGuide, which gets the business type, that id and the base class's
 * currentPage. onCreate reads the extras, builds the views and then starts the first query.
 * taskSuccessed and taskFaile then switch between the list, an empty placeholder and a
 * network-error view, all drawn into root. Each row shows department, employee, look count and a
 * unit word that depends on the business type. Tapping a row opens the detail screen by route with
 * that record's id.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.EmployeeBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能:
 * 带看记录
 */
public class GuideScanActivity extends RefrushActivity<GuidScanDetailBean> implements OnRefreshListener, OnLoadMoreListener{



    /**
     * Id taken from the TRANPARAMS extra and sent unchanged as the query key.
     */
    private String housID;
    /**
     * Business type from the BUSINESSTYPE extra, 0 when the extra is absent; it decides the unit
     * word and is passed to every query.
     */
    private int STATE;
    private ViewGroup root;
    /**
     * Unit word appended after the look count; set in initDate before the first row is bound.
     */
    private String cell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_scan);
        housID = getIntent().getStringExtra(Param.TRANPARAMS);
        TypeUtils.checkHouseOrPassenger(STATE = getIntent().getIntExtra(Param.BUSINESSTYPE,0));
        setWhiteToolbar("带看记录");
        // initView must run before queryData so that root is set by the time taskSuccessed or
        // taskFaile uses it.
        initView();
        initDate();
        initListener();
        queryData(true, true);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Example: for a house type and 3 looks a row ends with '带看3次', otherwise with '带看3套'.
        cell = TypeUtils.isHouse(STATE) ? "次" : "套";
    }


    @Override
    protected Observable<List<GuidScanDetailBean>> getListDatas() {
        return HttpFactory.queryGuide(STATE, housID, currentPage);
    }

    @Override
    protected XAdapter<GuidScanDetailBean> getAdapter(List<GuidScanDetailBean> datas) {
        return new XAdapter<GuidScanDetailBean>(mContext, datas) {

            @Override
            public BaseHolder<GuidScanDetailBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<GuidScanDetailBean>(GuideScanActivity.this.mContext, parent, R.layout.item_guider) {
                    @Override
                    public void initView(View itemView, int position, GuidScanDetailBean data) {
                        super.initView(itemView, position, data);
                        // Only the last row hides its divider; the else branch sets it back to
                        // visible in case this view was hidden before.
                        if(position == (list.size() - 1)){
                            itemView.findViewById(R.id.line).setVisibility(View.GONE);
                        }else{
                            itemView.findViewById(R.id.line).setVisibility(View.VISIBLE);
                        }
                        TextView tv_title = itemView.findViewById(R.id.tv_title);
                        TextView tv_time = itemView.findViewById(R.id.tv_time);
                        StringBuffer sb = new StringBuffer();
                        tv_time.setText(CUtils.strToDate(data.getLookDate(), "yyyy-MM-dd"));
                        EmployeeBean employeeBean = data.getEmployee();
                        // Fields are separated by two tab characters; with department 'A',
                        // employee 'B' and 2 looks on a house type the text is 'A\t\tB\t\t带看2次'.
                        tv_title.setText(sb
                                .append(employeeBean.getDepartmentName())
                                .append("\t\t")
                                .append(employeeBean.getEmployeeName())
                                .append("\t\t")
                                .append("带看")
                                .append(data.getLookTimes())
                                .append(GuideScanActivity.this.cell)
                                .toString());
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Navigates by route path, passing a fixed title and this row's
                                // record id to the detail screen.
                                ArouterUtils.getInstance()
                                        .build("/app/GuideDetailActivity")
                                        .withString(Param.TITLE, "带看详情")
                                        .withString(Param.ID, data.getId())
                                        .navigation(mContext);
                            }
                        });
                    }
                };
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        root = findViewById(R.id.root);
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        // After each successful load, an empty list puts the placeholder image and text over root
        // and the refresh layout; otherwise any placeholder is hidden.
        if(datas.isEmpty()) {
            showEmpty(root, refresh, R.mipmap.dkjl_zw_130, R.string.mo_guide);
        }else{
            hide();
        }
    }

    @Override
    public void taskFaile(Throwable e, String code, String msg) {
        // -2: network error
        if(String.valueOf(-2).equals(code)){
            // A network failure gets its own retry view instead of the base handling, and the
            // loading indicator is hidden first so it does not keep showing.
            hideLoad();
            showNetError(root);
        }else{
            super.taskFaile(e, code, msg);
        }
    }

    @Override
    public void onErrorClick() {
        // Retry from the error view repeats the first load with the same flags used in onCreate.
        queryData(true, true);
    }
}
