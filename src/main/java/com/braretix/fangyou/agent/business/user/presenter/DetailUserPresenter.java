/*
 * Connects a customer-demand detail screen (IDetailUserView) to the backend Api and to the app's
 * permission data. Menu actions such as follow or unfollow, pool transfer, claim and delete ask
 * for confirmation where needed, call the Api, and report back to the view only in onSuccess.
 * setZF_MF turns tag codes into labels and links to the opposite buy/rent demand. setPopIsShow
 * builds the menu-visibility array from the cached permission JSON, the private flag and a details
 * permission string. clickLianXiKeHu fetches contacts, then either lists the phones or opens a
 * forced follow-up page.
 */
package com.braretix.fangyou.agent.business.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.UserDetailBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.user.IDetailUserView;
import com.braretix.fangyou.agent.entity.InquiriesOwner;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.List;

public class DetailUserPresenter {

    /**
     * Receives every result; the view reference is the only state this presenter keeps between
     * calls.
     */
    private IDetailUserView detailView;

    /**
     * Value of privateFlag that marks a public-pool record; setPopIsShow also compares the
     * inquiry's own flag against "0".
     */
    private final String GONG_PAN = "0";

    public DetailUserPresenter(IDetailUserView detailView) {
        this.detailView = detailView;
    }

    /**
     * isFollow is the current state, so true sends the delete calls and reports (false, true),
     * while false sends the follow calls and reports (true, true); isBuy only picks the buy or
     * rent endpoint.
     */
    public void followCallback(BaseActivity activity, boolean isBuy, String id, boolean isFollow) {
        if (isFollow) {
            if (isBuy) {//买客取关
                Api.buyFollowsKeYuanDel(id, new BaseObserver<Void>(activity, true) {
                    @Override
                    public void onSuccess(Void demandData) {
                        detailView.followCallback(false, true);
                        // Only the two unfollow paths broadcast "FollowFangKe", so receivers of
                        // that action hear about removals but not additions.
                        Intent intent = new Intent("FollowFangKe");
                        activity.sendBroadcast(intent);
                    }
                });
            } else {//租客取关
                Api.rentFollowsKeYuanDel(id, new BaseObserver<Void>(activity, true) {
                    @Override
                    public void onSuccess(Void demandData) {
                        detailView.followCallback(false, true);
                        Intent intent = new Intent("FollowFangKe");
                        activity.sendBroadcast(intent);
                    }
                });
            }
        } else {
            if (isBuy) {//买客关注
                Api.buyFollowsKeYuan(id, new BaseObserver<Void>(activity, true) {
                    @Override
                    public void onSuccess(Void demandData) {
                        detailView.followCallback(true, true);
                    }
                });
            } else {//租客关注
                Api.rentFollowsKeYuan(id, new BaseObserver<Void>(activity, true) {
                    @Override
                    public void onSuccess(Void demandData) {
                        detailView.followCallback(true, true);
                    }
                });
            }
        }
    }

    /**
     * Pass-throughs like this one add no logic; the view decides what each popup shows.
     */
    public void popLuRuGenJin() {
        detailView.popLuRuGenJin();
    }

    public void popLuRuDaiKan() {
        detailView.popLuRuDaiKan();
    }

    public void popXiuGaiKeYuan() {
        detailView.popXiuGaiKeYuan();
    }

    public void popHeXiao() {
        detailView.popHeXiao();
    }

    /**
     * Unlike the other pool actions, confirming here makes no Api call; the view handles the
     * change itself.
     */
    public void popGengHuanGongGongChi(BaseActivity activity) {
        dialogHint(activity.mContext, R.string.geng_huan_gong_gong_chi_ke_yuan, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                detailView.popGengGaiGongGongChi();
            }
        });
    }

    /**
     * The return to the public pool is sent only after the user confirms, and the view is told
     * only after the server accepts it.
     */
    public void popTuiHuiGongGongChi(BaseActivity activity, String id) {
        dialogHint(activity.mContext, R.string.tui_hui_gong_gong_chi_ke_yuan, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Api.belongToPublic(id, new BaseObserver<Void>(activity, true) {
                    @Override
                    public void onSuccess(Void demandData) {
                        detailView.popTuiHuiGongGongChi();
                    }
                });
            }
        });
    }

    public void popGengGaiGongGongChi() {
        detailView.popGengGaiGongGongChi();
    }


    /**
     * Claiming moves the record to private via belongToPrivate, behind the same confirm-then-call
     * pattern.
     */
    public void popLinQu(BaseActivity activity, String id) {
        dialogHint(activity.mContext, R.string.ling_qu_ke_yuan, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Api.belongToPrivate(id, new BaseObserver<Void>(activity, true) {
                    @Override
                    public void onSuccess(Void demandData) {
                        detailView.popLinQu();
                    }
                });
            }
        });
    }

    /**
     * state is passed with id so the delete call can tell which kind of demand it targets.
     */
    public void popDeltet(BaseActivity activity, String state, String id) {
        dialogHint(activity.mContext, R.string.shan_chu_ke_yuan, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Api.KeYuanDel(id, state, new BaseObserver<Void>(activity, true) {
                    @Override
                    public void onSuccess(Void demandData) {
                        detailView.popDeltet();
                    }
                });
            }
        });
    }

    /**
     * Only the right (confirm) button gets a listener; the left (cancel) button is given null.
     */
    private void dialogHint(Context mContext, int msgRes, int rightRes, int leftRes, View.OnClickListener rightLis) {
        new MAlertDialog(mContext).builder().
                setMsg(mContext.getString(msgRes)).
                setRightButton(mContext.getString(rightRes), R.color.color_of_333333, rightLis).
                setBtLeftButton(mContext.getString(leftRes), R.color.color_of_333333, null)
                .show();
    }

    /**
     * mList is cleared and refilled in place, so the caller's list and the one passed to getTag
     * are the same object. Each tag code is mapped through KeysDB under the "客源标签" key. A "租购"
     * label shows the cross-link row, and its text depends on TypeUtils.isSell(state).
     */
    public void setZF_MF(Context context, List<String> mList, UserDetailBean bean, int state, LinearLayout ll_zf, TextView tv_zf, BuyDetailKeYuanBean detailBean) {
        boolean isRent = false;
        mList.clear();
        List<Integer> b_labels = bean.getTags();
        if (b_labels != null) {
            for (int i = 0; i < b_labels.size(); i++) {
                mList.add(KeysDB.getKeysValue("客源标签", b_labels.get(i), 0));
            }
        }

        // Stops at the first "租购" label; duplicates change nothing.
        for (String tag : mList) {
            if (tag.equals("租购")) {
                isRent = true;
                break;
            }
        }

        if (isRent) {
            ll_zf.setVisibility(View.VISIBLE);
            if (TypeUtils.isSell(state)) {
                tv_zf.setText("此房源同时正在出租");
            } else {
                tv_zf.setText("此房源同时正在出售");
            }
            ll_zf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The other bits of state carry over unchanged. isSell is tested on the value
                    // with both type bits cleared, and exactly one of TYPERENT or TYPEBUY is added
                    // back. detailBean must hold the DTO for that opposite side, because its
                    // getter result is dereferenced directly.
                    String id;
                    // clear the demand type bits, then switch to the opposite demand
                    int demandState = state;
                    demandState = demandState & ~Param.TYPEBUY;
                    demandState = demandState & ~Param.TYPERENT;
                    if (TypeUtils.isSell(demandState)) {
                        id = detailBean.getDemandRentDTO().getId();
                        demandState = demandState | Param.TYPERENT;
                    } else {
                        id = detailBean.getDemandBuyDTO().getId();
                        demandState = demandState | Param.TYPEBUY;
                    }

                    PassengerJumpParams jumpParams = new PassengerJumpParams();
                    jumpParams.setId(id);
                    jumpParams.setState(demandState);
                    jumpParams.setTitle("详情");
                    BCUtils.jumpTOKYDetail(context, jumpParams);
                }
            });
        } else {
            ll_zf.setVisibility(View.GONE);
        }

        // Called even when no tags exist, so the view can clear old labels.
        detailView.getTag(mList);

    }

    /**
     * Slots in ss are 0 modify, 1 claim or close-out, 2 change public pool, 3 return to public
     * pool, 4 public-pool flag, 5 delete. pops must have at least six entries or the writes go out
     * of bounds; only its length is read.
     */
    public void setPopIsShow(BuyDetailKeYuanBean.InquiryDTOBean inquiry, boolean[] isShowPop,
                             String privateFlag, String details, String[] pops) {
        boolean[] ss = new boolean[pops.length];

        //更换公共池&退回公共池
        KePermissionBean.ConfigDataDTOBean configDataDTO = null;
        KePermissionBean kePermissionBean = null;
        // If the cached JSON fails to parse, the error is only logged. kePermissionBean then stays
        // null and the else branch hides slots 2 to 4.
        String keStr = SharedPreferencesUtil.getString(Param.KEPERMISSION);


        try {
            kePermissionBean = new Gson().fromJson(keStr, KePermissionBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }


        if (kePermissionBean != null) {
            configDataDTO = kePermissionBean.getConfigDataDTO();
            // inquiry and its private flag are dereferenced here whenever permission data parsed,
            // so neither may be null on this path.
            boolean isPublic = inquiry.getPrivateFlag().equals("0");
            if (isPublic) {
                ss[4] = true;//公共池退回&更换
            } else {
                ss[4] = false;
            }
            // With the pool enabled, a public record gets slot 2 from its permission and slot 3
            // off. A private record gets the reverse. With the pool disabled, both are off.
            if (configDataDTO != null && configDataDTO.isPoolEnabled()) {
                if(isPublic) {//公共池
                    setPop(Param.客源更换公共池,2, true, ss, details);
                    ss[3] = false;
                } else {//私客
                    ss[2] = false;
                    setPop(Param.客源退回公共池,3, true, ss, details);
                }
            } else {
                ss[2] = false;//公共池更换
                ss[3] = false;//私客退回
            }

        } else {
            ss[2] = false;//公共池更换
            ss[3] = false;//私客退回
            ss[4] = false;//公共池退回&更换
        }


        // This uses the privateFlag argument, not the inquiry's flag read above, so the two can
        // disagree.
        if(privateFlag !=null){
            if (privateFlag.equals(GONG_PAN)){

                if(isPermission(Param.修改公共客信息,details)){//修改
                    ss[0] = true;
                }else {
                    ss[0] = false;
                }

                // Claiming a public record needs no permission check.
                ss[1] = true;//领取

            }else {

                if(isPermission(Param.修改私客信息,details)){//修改
                    ss[0] = true;
                }else {
                    ss[0] = false;
                }

                // The close-out shows if the details string grants it, or if the user holds the
                // global 居间签约 permission checked through BaseUtils.isPermission.
                if(isPermission(Param.私客未成交核销,details)||BaseUtils.isPermission(Param.居间签约)){//未成交核销
                    ss[1] = true;
                }else {
                    ss[1] = false;
                }
            }
        }else {
            ss[0] = false;//修改
            ss[1] = false;//领取/未成交
        }

        // Delete visibility depends only on its permission code, whatever the pool or flag state.
        setPop(Param.删除客源, 5, ss, details);

        // Both callbacks receive the same array instance, so later changes by one view method are
        // seen by the other.
        detailView.getClickMoreBack(kePermissionBean,configDataDTO, ss);
        detailView.getPopShow(ss);
    }

    /**
     * Sets the slot to the permission result directly. For example, delete at index 5 becomes true
     * only when details grants the delete code.
     */
    private void setPop(String code,int index, boolean[] ss, String details) {
        if (isPermission(code, details)) {
            ss[index] = true;
        } else {
            ss[index] = false;
        }
    }

    /**
     * Writes b only when the permission holds, otherwise false. With b true it behaves like the
     * four-argument overload; with b false the slot is always false.
     */
    public void setPop(String code,int index, boolean b, boolean[] ss, String details) {
        if (isPermission(code, details)) {
            ss[index] = b;
        } else {
            ss[index] = false;
        }
    }

    /**
     * Note the argument order flip: isPermissionDetail takes details first, then code.
     */
    public boolean isPermission(String code, String details) {
        return BaseUtils.isPermissionDetail(details, code);
    }

    /**
     * The view gets the fetched owner first, then the dialog runs with the fetched remark as its
     * tag, so the tag and phoneOwner arguments do not reach it.
     */
    public void clickLianXiKeHu(boolean isBuy, int state, String id, Context mContext,
                                String phone, String hint, String tag, InquiriesOwner phoneOwner) {
        Api.inquiriesOwner(isBuy, id, new BaseObserver<InquiriesOwner>(mContext, true) {
            @Override
            public void onSuccess(InquiriesOwner resultBean) {

                //请求到的备注放回到原值。
                detailView.clickLianXiKeHuBack(resultBean, resultBean.getPhones(), resultBean.getRemark());

                //更新请求到的联系人电话
                List<String> phones = resultBean.getPhones();
                //请求电话成功之后的回调。 由presenter处理原来的业务逻辑。
                showPhoneOwnerDialog(phones, state, mContext, phone, hint, resultBean.getRemark(), resultBean, id);

            }
        });
    }

    /**
     * phones must be non-null, since size() is called on it. An empty list only shows a toast.
     * With the forced-follow-up permission, the phone list is skipped and a new follow-up page
     * opens instead.
     */
    private void showPhoneOwnerDialog(List<String> phones, int state, Context mContext,
                                      String phone, String hint, String tag, InquiriesOwner owner, String id) {
        if (phones.size() > 0) {
            if (!BaseUtils.isPermission(Param.看客户强制写跟进)) {
                new ActionSheetDialog(mContext)
                        .builderPhone(phones, hint, tag)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .show();
            } else {
                //跳转新建跟进
                PFangYuan pFangYuan = new PFangYuan();

                pFangYuan.setInquiriesOwner(owner);
                // The hint text replaces the name on the owner bundled for the follow-up page.
                pFangYuan.getInquiriesOwner().setName(hint);


                // The request code 1 returns the result to the calling activity, so mContext must
                // be an Activity or the cast fails. businessType ORs the PASSENGER bit into state.
                ArouterUtils.getInstance().build("/app/activity_new_follow")
                        .withString(Param.ID, id)
                        .withString(Param.TRANPARAMS, phone)
                        .withString(Param.TYPE, Param.CONTACT_FOLLOW)
                        .withInt(Param.BUSINESSTYPE, state | Param.PASSENGER)
                        .withBundle(Param.PARCELABLE, BaseUtils.getBundle(pFangYuan))
                        .navigation((Activity) mContext, 1);
            }
        } else {
            FyToast.showNomal(mContext, "没有电话");
        }
    }


    /**
     * Remaining methods are pass-throughs to the view, with no presenter state involved.
     */
    public void toGuideScanAct() {
        detailView.toGuideScanAct();
    }

    public void toFollowAct(int state) {
        detailView.toFollowAct(state);
    }

    public void callPhoneGuiShuRen() {
        detailView.callPhoneGuiShuRen();
    }
}
