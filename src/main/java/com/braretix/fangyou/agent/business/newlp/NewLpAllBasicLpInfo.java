/*
 * Shows a read-only page of one property's basic details, taken from a parcelable NewLpDetailBean
 * carried by the launching intent. initData stores the bean, and initView goes through initAct to
 * set the toolbar title and then fill every bound TextView in initUI. initUI dereferences the
 * bean, so the page needs that extra to be present before the views are filled. Text fields that
 * are null or empty show "--", and the opening-time row appears for only one sales status.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.braretix.fangyou.agent.business.newlp.utils.PriceUtils;

public class NewLpAllBasicLpInfo extends MBaseActivity {

    @BindView(R.id.lpSaleStatus)
    TextView lpSaleStatus;
    @BindView(R.id.lpPrice)
    TextView lpPrice;
    @BindView(R.id.lpKpTime)
    TextView lpKpTime;
    @BindView(R.id.kpWrap)
    LinearLayout kpWrap;
    @BindView(R.id.lpWyType)
    TextView lpWyType;
    @BindView(R.id.lpJzType)
    TextView lpJzType;
    @BindView(R.id.lpcjYears)
    TextView lpcjYears;
    @BindView(R.id.lphs)
    TextView lphs;
    @BindView(R.id.lpdeco)
    TextView lpdeco;
    @BindView(R.id.lpkfs)
    TextView lpkfs;
    @BindView(R.id.lpAddr)
    TextView lpAddr;
    @BindView(R.id.lpWyCompany)
    TextView lpWyCompany;
    @BindView(R.id.lpWyf)
    TextView lpWyf;
    @BindView(R.id.lpRjl)
    TextView lpRjl;
    @BindView(R.id.lpLhl)
    TextView lpLhl;
    @BindView(R.id.lpParkingNum)
    TextView lpParkingNum;

    /**
     * Set once in initData from the Param.PARCELABLE extra and only read afterwards by initUI.
     */
    NewLpDetailBean bean; // 楼盘基本信息

    @Override
    public void initData() {
        bean = intent.getParcelableExtra(Param.PARCELABLE);
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_new_lp_all_basic_info;
    }

    void initAct(){
        setWhiteToolbar(getString(R.string.newlp_dt_lp_basic_info_title));
        initUI();
    }

    private void initUI(){
        // The sales status text is shown as is, while the price label comes from PriceUtils using
        // the min and max unit prices.
        lpSaleStatus.setText(getFormateStr(bean.getSalesStatusValue()));
        // This line skips getFormateStr, so any placeholder for a missing price depends on what
        // PriceUtils returns.
        lpPrice.setText(PriceUtils.getPriceLabel(bean.getSalePriceUnitMin(), bean.getSalePriceUnitMax()));
        // salesStatus 为 1442 时显示开盘时间
        if(bean.getSalesStatus()!= null && bean.getSalesStatus().equals("1442")){
            kpWrap.setVisibility(View.VISIBLE);
            lpKpTime.setText(getFormateStr(bean.getOpenTime()));
        }else{
            kpWrap.setVisibility(View.GONE);
        }

        // Each getter from here down is passed to getFormateStr(String), so each must return a
        // String, and a blank value shows as "--".
        lpWyType.setText(getFormateStr(bean.getMgtKbnStr()));
        lpJzType.setText(getFormateStr(bean.getTypeKbn()));
        lpcjYears.setText(getFormateStr(bean.getOwnYearKbnStr()));
        lphs.setText(getFormateStr(bean.getHouseCnt()));
        lpdeco.setText(getFormateStr(bean.getDecorationKbnStr()));
        lpkfs.setText(getFormateStr(bean.getDevCompany()));
        lpAddr.setText(getFormateStr(bean.getAddress()));
        lpWyCompany.setText(getFormateStr(bean.getMgtCompany()));
        lpWyf.setText(getFormateStr(bean.getMgtPrice()));
        lpRjl.setText(getFormateStr(bean.getRateFAR()));
        lpLhl.setText(getFormateStr(bean.getRateGreen()));
        lpParkingNum.setText(getFormateStr(bean.getParkCnt()));
    }

    /**
     * TextUtils.isEmpty is true for null and for zero length, so both null and "" become "--". A
     * single space is not empty, so it is returned unchanged and shows as blank.
     */
    private String getFormateStr(String str){
        return TextUtils.isEmpty(str)?"--":str;
    }
}
