/*
 * Handles the action menu of a client detail screen. Most actions are forwarded straight to the
 * view. Follow, unfollow, return-to-pool, claim and delete send the matching request through
 * HttpPublicHouseFactory and tell the view only when the request succeeds. Return-to-pool, change
 * pool, claim and delete are first confirmed through the two-button dialog built by dialogHint.
 * Follow and unfollow choose the buy or rent endpoint from a type string stored in shared
 * preferences, and the setPop methods fill a caller's boolean array of menu entries from
 * permission checks.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.IPHDetailUserView;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.SharedPreferencesUtil;

public class PHDetailUserPresenter {

    /**
     * 公盘的状态值
     */
    private final String GONG_PAN = "0";
    private IPHDetailUserView detailView;

    public PHDetailUserPresenter(IPHDetailUserView detailView) {
        this.detailView = detailView;
    }

    /**
     * 跟进
     *
     * @param mAct
     * @param id
     * @param isAddTrack 是否跟进
     */
    public void followCallback(final BaseActivity mAct, String id, boolean isAddTrack) {
        // isAddTrack true means the client is already followed, so the delete request is sent and
        // the view gets false; otherwise the follow request is sent and the view gets true.
        if (isAddTrack) {
            // The stored type picks the buy endpoint when it equals Param.MAIMAI and the rent
            // endpoint otherwise. Because equals is called on the stored value, it must not be
            // null.
            if(SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN).equals(Param.MAIMAI))
                HttpPublicHouseFactory.buyFollowsKeYuanDel(id,new BaseObserver<Void>(mAct,true) {
                    @Override
                    public void onSuccess(Void mBean) {
                        detailView.followCallback(false, true);
                        // Only unfollowing sends the "FollowFangKe" broadcast to registered
                        // receivers; following sends none.
                        Intent mIntent = new Intent("FollowFangKe");
                        mAct.sendBroadcast(mIntent);
                    }
                });
            else {
                HttpPublicHouseFactory.rentFollowsKeYuanDel(id,new BaseObserver<Void>(mAct,true) {
                    @Override
                    public void onSuccess(Void mBean) {
                        detailView.followCallback(false, true);
                        Intent mIntent = new Intent("FollowFangKe");
                        mAct.sendBroadcast(mIntent);
                    }
                });
            }
        } else {
            if(SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN).equals(Param.MAIMAI))
                HttpPublicHouseFactory.buyFollowsKeYuan(id,new BaseObserver<Void>(mAct,true) {
                    @Override
                    public void onSuccess(Void mBean) {
                        detailView.followCallback(true, true);
                    }
                });
            else
                HttpPublicHouseFactory.rentFollowsKeYuan(id,new BaseObserver<Void>(mAct,true) {
                    @Override
                    public void onSuccess(Void mBean) {
                        detailView.followCallback(true, true);
                    }
                });

        }


    }

    //录入跟进
    public void popLuRuGenJin() {
        detailView.popLuRuGenJin();
    }

    //录入带看
    public void popLuRuDaiKan() {
        detailView.popLuRuDaiKan();
    }

    //修改客源
    public void popXiuGaiKeYuan() {
        detailView.popXiuGaiKeYuan();
    }

    //核销
    public void popHeXiao() {
        detailView.popHeXiao();
    }

    //变更公共池
    public void popGengHuanGongGongChi(final BaseActivity baseActivity) {
        // After confirmation no request is sent here; the view handles the pool change itself, as
        // in popGengGaiGongGongChi.
        dialogHint(baseActivity.mContext, R.string.geng_huan_gong_gong_chi_ke_yuan,
                R.string.entry, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        detailView.popGengGaiGongGongChi();
                    }
                });
    }

    //退回公共池
    public void popTuiHuiGongGongChi(final BaseActivity baseActivity, final String id) {
        dialogHint(baseActivity.mContext, R.string.tui_hui_gong_gong_chi_ke_yuan,
                R.string.entry, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Return to the pool is requested only after the user confirms, and the
                        // view is told only on success.
                        HttpPublicHouseFactory.belongToPublic(id,new BaseObserver<Void>(baseActivity,true) {
                            @Override
                            public void onSuccess(Void mBean) {
                                detailView.popTuiHuiGongGongChi();
                            }
                        });
                    }
                });

    }

    //变更公共池
    public void popGengGaiGongGongChi() {
        detailView.popGengGaiGongGongChi();
    }

    //领取
    public void popLinQu(final BaseActivity baseActivity, final String id) {
        dialogHint(baseActivity.mContext, R.string.ling_qu_ke_yuan,
                R.string.entry, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        HttpPublicHouseFactory.belongToPrivate(id,new BaseObserver<Void>(baseActivity,true) {
                            @Override
                            public void onSuccess(Void mBean) {
                                detailView.popLinQu();
                            }
                        });
                    }
                });
    }

    //删除
    public void popDeltet(final BaseActivity baseActivity, final String ownerType, final String id) {
        dialogHint(baseActivity.mContext, R.string.shan_chu_ke_yuan,
                R.string.entry, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // ownerType is passed to the delete request unchanged.
                        HttpPublicHouseFactory.KeYuanDel(id,ownerType,new BaseObserver<Void>(baseActivity,true) {
                            @Override
                            public void onSuccess(Void mBean) {
                                detailView.popDeltet();
                            }
                        });

                    }
                });

    }

    /**
     * The right button runs onClickListener, while the left button gets a null listener and so has
     * no action of its own.
     */
    private void dialogHint(Context cxt, int hint, int entry, int cancel, View.OnClickListener onClickListener) {
        new MAlertDialog(cxt).builder()
                .setMsg(cxt.getString(hint))
                .setRightButton(cxt.getString(entry), R.color.color_of_333333, onClickListener)
                .setBtLeftButton(cxt.getString(cancel), R.color.color_of_333333, null).show();
    }

    /**
     * Stores at index whether the permission check passes; index must be within the array.
     */
    private void setPop(String type, int index, boolean[] mDetailPop, String authority) {
        if (isPermission(type, authority)) {
            mDetailPop[index] = true;
        } else {
            mDetailPop[index] = false;
        }
    }

    /**
     * A permitted entry takes the caller's order value instead of true, so it can still be
     * switched off; without permission it is always false. For example, order false with
     * permission stores false, and order true with permission stores true.
     */
    public void setPop(String type, int index, boolean order, boolean[] mDetailPop, String authority) {
        if (isPermission(type, authority)) {
            mDetailPop[index] = order;
        } else {
            mDetailPop[index] = false;
        }
    }

    public boolean isPermission(String type, String authority) {
        // The argument order is swapped for BaseUtils: authority comes first, then type.
        return BaseUtils.isPermissionDetail(authority, type);
    }

    //去扫一扫
    public void toGuideScanAct() {
        detailView.toGuideScanAct();
    }

    //去跟进页
    public void toFollowAct(int status) {
        // status is passed to the view unchanged.
        detailView.toFollowAct(status);
    }

    //   拨打电话(归属人)
    public void callPhoneGuiShuRen() {
        detailView.callPhoneGuiShuRen();
    }

}
