/*
 * Binds the rows of the outing list, asks for confirmation before starting or cancelling an
 * outing, and forwards location fixes to whichever view interface the presenter was built with.
 * Each constructor sets exactly one of iOutList, iOutDetail or iLoc. Every callback checks these
 * for null before reporting, except cancelOut. The address and coordinates sent by the start and
 * cancel actions come only from setAddress, so they stay null and zero until it is called.
 * initLocation must run before startLocation, stopLocation or destroyLocation; those do nothing
 * while the client is null.
 */
package com.braretix.fangyou.agent.business.clock.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.ClockOutActivity;
import com.braretix.fangyou.agent.business.clock.control.IOutDetail;
import com.braretix.fangyou.agent.business.clock.control.IOutList;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.model.ILoc;
import com.braretix.fangyou.agent.entity.OutRegistListBean;
import com.braretix.fangyou.agent.entity.SignBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.MapLocation;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;

public class OutListPresenter{
    private IOutList iOutList;
    private IOutDetail iOutDetail;
    private ILoc iLoc;
    /**
     * Address from the last setAddress call; cancelOut refuses to submit while it is null or
     * empty.
     */
    private String address;
    /**
     * Address of the previous location fix, kept only to suppress repeat callbacks when the
     * address has not changed.
     */
    private String addressLast;
    /**
     * Coordinates from setAddress, sent with a start-outing request; both stay 0 until it is
     * called.
     */
    private double checkInLat,checkInLng;
    //声明mlocationClient对象
    private AMapLocationClient mlocationClient;
    private Context cxt;
    /**
     * Set only by the IOutList constructor; cancelOut passes it to the cancel request.
     */
    private Activity act;
    private AMapLocationClientOption locationOption = null;

    public OutListPresenter(IOutList iOutList,Context cxt) {
        this.iOutList = iOutList;
        this.cxt = cxt;
        // The cast throws ClassCastException for a non-Activity context, so this constructor needs
        // an Activity.
        act = (Activity) cxt;
    }

    public OutListPresenter(IOutDetail iOutDetail,Context cxt) {
        this.iOutDetail = iOutDetail;
        this.cxt = cxt;
    }
    public OutListPresenter(ILoc iLoc,Context cxt) {
        this.iLoc = iLoc;
        this.cxt = cxt;
    }

    /**
     * The row's type text serves as its title and also decides which views and clicks apply. Only
     * row 0 shows the bottom start/cancel bar. Row 0's detail click is enabled only for 带看 and 实勘,
     * and it opens the page for a result with request code 3. Every other row opens the detail
     * page without expecting a result.
     */
    public  void setHolder(int position, BaseViewHolder holder, final OutRegistListBean.ResultBean bean) {
        String outRegistStatus = bean.getOutRegistType();
        holder.setText(R.id.tvName, outRegistStatus);
        holder.setText(R.id.tvTime, "计划时间："+ bean.getOutDate() + " " + UIUtils.getStrDateTime(bean.getPreStartTime()) + "至" + UIUtils.getStrDateTime(bean.getPreEndTime()));
        // The type must be non-null because equals is called on it. Only 带看 rows show the customer
        // name, and they show -- when the name is empty.
        if (outRegistStatus.equals("带看")) {
            holder.setText(R.id.tvKeYuanName, "带看客源："+(TextUtils.isEmpty(bean.getDemandName()) ?"--":bean.getDemandName()));
            holder.setVisible(R.id.tvKeYuanName, View.VISIBLE);
        }else {
            holder.setVisible(R.id.tvKeYuanName, View.GONE);
        }

        if (position == 0){
            holder.setVisible(R.id.llBottom, View.VISIBLE);

            if (outRegistStatus.equals("带看") || outRegistStatus.equals("实勘")){
                holder.setVisible(R.id.ivArrow, View.VISIBLE);
                holder.get(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        StartActUtils.startActResult(cxt, ClockOutActivity.class, StartActUtils.getIntent()
                                .putExtra(Param.TITLE, "外出详情")
                                .putExtra("isShowBottom", false)
                                .putExtra("outRegistId", bean.getId()), 3);
                    }
                });
            }else {
                holder.setVisible(R.id.ivArrow, View.GONE);
                // Clearing the listener matters when the holder is reused: a row that once bound a
                // clickable type would otherwise keep opening its old detail page.
                holder.get(R.id.ll).setOnClickListener(null);
            }
        }else{
            holder.setVisible(R.id.llBottom, View.GONE);
            holder.setVisible(R.id.ivArrow, View.VISIBLE);
            holder.get(R.id.ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    StartActUtils.startAct(cxt, ClockOutActivity.class, StartActUtils.getIntent()
                            .putExtra(Param.TITLE, "外出详情")
                            .putExtra("isShowBottom", false)
                            .putExtra("outRegistId", bean.getId()));
                }
            });
        }
        // These listeners are set on every row, even where the bar is hidden. They read address
        // and coordinates when clicked, not when bound.
        holder.get(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CUtils.dialogHint(cxt, R.string.cancel_out, R.string.entry, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // 3 is sent as outRegistStatus, together with the address stored at the
                        // moment the dialog is confirmed.
                        cancelOut(bean, 3, address);
                    }
                });
            }
        });
        holder.get(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CUtils.dialogHint(cxt, R.string.start_out, R.string.entry, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Reports to the list or detail interface, whichever is set; a presenter
                        // built with ILoc gets no callback.
                        CUtils.onOut(cxt, bean.getId(), address, checkInLat, checkInLng, new HttpUtil.IHttpCallBack<SignBean>() {
                            @Override
                            public void callBack(SignBean result) {
                                if (iOutList != null) {
                                    iOutList.startOut(result);
                                }
                                if (iOutDetail != null) {
                                    iOutDetail.startOut(result);
                                }
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Stores the values without checking them; the only empty-address check is in cancelOut.
     */
    public void setAddress(String address, double checkInLat, double checkInLng) {
        this.address = address;
        this.checkInLat = checkInLat;
        this.checkInLng = checkInLng;
    }

    /**
     * Runs the confirm dialog, then the start-outing request, then CUtils.clockIn. Only after
     * clockIn's callback does the detail page open, for a result with request code 1 and with the
     * bottom bar shown. The outRegistId comes from the start response, not from the id passed in.
     */
    public void startOut(final Context cxt, final String id){
        CUtils.dialogHint(cxt, R.string.start_out, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CUtils.onOut(cxt, id, address, checkInLat, checkInLng, new HttpUtil.IHttpCallBack<SignBean>() {
                    @Override
                    public void callBack(final SignBean result) {
                        CUtils.clockIn(cxt, new CUtils.Callback() {
                            @Override
                            public void callback() {
                                StartActUtils.startActResult(cxt, ClockOutActivity.class, StartActUtils.getIntent()
                                        .putExtra(Param.TITLE, "外出中")
                                        .putExtra("outRegistId", result.getOutRegistId())
                                        .putExtra("isShowBottom", true), 1);
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Only the address is checked, and coordinates are not sent. The body echoes the row's planned
     * date and times with the new status, and the row id goes separately. On success iOutList is
     * called with no null check, so this needs the IOutList constructor.
     */
    private void cancelOut(OutRegistListBean.ResultBean bean, int state, String address) {
        if(address == null || address.length() == 0){
            FyToast.showNomal(cxt, "定位失败！");
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("outDate", bean.getOutDate());
        object.addProperty("preEndTime", bean.getPreEndTime());
        object.addProperty("outRegistStatus", state);
        object.addProperty("preStartTime", bean.getPreStartTime());
        //提交取消外出
        Api.cancelOut(act, object, bean.getId(),
                new HttpUtil.IHttpCallBack<SignBean>() {
                    @Override
                    public void callBack(SignBean result) {
                        iOutList.cancelOut();
                    }
                });
    }
    /**
     * Binds one row of a chooser. The row whose position equals index gets the check mark and the
     * highlight colour; every other row is reset to no mark and the normal colour. For example,
     * index 2 marks only position 2.
     */
    public  void setHolderType(BaseViewHolder holder, String date, int position, int index) {
        holder.setBackgroundRes(R.id.llChoose, R.color.color_of_ffffff);
        holder.setVisible(R.id.llChoose, View.VISIBLE);
        holder.setText(R.id.tv, date);
        if (position == index){
            holder.setVisible(R.id.ivChoose, View.VISIBLE);
            holder.setTextColor(R.id.tv, ContextCompat.getColor(cxt, R.color.color_of_e8382b));
        }else {
            holder.setVisible(R.id.ivChoose, View.GONE);
            holder.setTextColor(R.id.tv, ContextCompat.getColor(cxt, R.color.color_of_333333));
        }
    }
    /**
     * 初始化定位
     */
    public AMapLocationClient initLocation() {
        // The client is kept in the field so that start, stop and destroy act on it;
        // destroyLocation releases it.
        mlocationClient = MapLocation.initLocation(cxt, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                VdsAgent.onLocationChanged(this, aMapLocation);
                //解析定位结果
                final String addressa = aMapLocation.getAddress().toString().trim();
                JLog.i("address>>>"+addressa);

                // Only a non-empty address that differs from the previous fix is reported. For
                // example, fixes giving A, A, B report A and then B. ILoc also receives the city.
                if (addressa != null && addressa.length() > 0 && !TextUtils.equals(addressLast, addressa)) {
                    double lat = aMapLocation.getLatitude();
                    double lon = aMapLocation.getLongitude();
                    if (iOutList != null){
                        iOutList.addressBack(addressa, lat, lon);
                    }
                    if (iOutDetail != null){
                        iOutDetail.addressBack(addressa, lat, lon);
                    }
                    if (iLoc != null){
                        iLoc.addressBack(addressa, aMapLocation.getCity(), lat, lon);
                    }
                }
                // Updated even for an empty address. So for fixes A, empty, A, the second A is
                // reported again, because it differs from the empty one.
                addressLast = addressa;
            }
        });
        return mlocationClient;
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // 重新设置定位参数
        if (null != mlocationClient){
            // Options are rebuilt on every start, so each start uses the current result of
            // CUtils.resetOption.
            locationOption = CUtils.resetOption();
            // 设置定位参数
            mlocationClient.setLocationOption(locationOption);
            // 启动定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // 停止定位
        if (null != mlocationClient){
            mlocationClient.stopLocation();
        }
    }

    /**
     * 销毁定位
     */
    public void destroyLocation(){
        if (null != mlocationClient){
            mlocationClient.onDestroy();
            // Nulling the client turns later start and stop calls into no-ops and lets
            // initLocation build a new one.
            mlocationClient = null;
            locationOption = null;
        }
    }


}
