/*
 * Presenter for a follow-up entry screen that sits between a view and a NewFollowMode it creates
 * itself. getTranData passes the incoming business code, type, house info and upload flag to the
 * mode and sets the title. For a contact follow-up it also fills the owner and contact rows from a
 * PFangYuan parcelled in the intent. dealSave reads the type that getTranData stored in the mode,
 * hands the mode's upload data to the view, then subscribes to the mode's upload request and
 * reports the result back with the mode's state.
 */
package com.braretix.fangyou.agent.business.guidescan.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.contral.NewFollowControl;
import com.braretix.fangyou.agent.business.guidescan.mode.NewFollowMode;
import com.braretix.fangyou.agent.entity.FangAndKeInforBean;
import com.braretix.fangyou.agent.entity.InquiriesOwner;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.List;

public class NewFollowPresenter implements NewFollowControl.INewFollowPresenter {
    private NewFollowControl.INewFollowView view;
    private NewFollowControl.INewFollowMode mode;

    public NewFollowPresenter(NewFollowControl.INewFollowView basicView) {
        this.view = basicView;
        mode = new NewFollowMode();
    }

    @Override
    public void getTranData(Intent intent, int business, String type, String houseInfo, String canUp) {
        try {
            mode.setTranData(business, type, houseInfo, canUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Default is false; only the contact branch switches it to true.
        view.disFinish(false);
        if (Param.NEW_FOLLOW.equals(type)) {
            view.showNewTitle(R.string.new_follow);
        } else if (Param.CONTACT_FOLLOW.equals(type)) {
            Bundle bundle = intent.getBundleExtra(Param.PARCELABLE);
            // The second argument is true only when the intent carries a bundle under
            // Param.PARCELABLE.
            view.showContactTitle(R.string.new_follow, bundle != null);
            view.disFinish(true);
            PFangYuan pFangYuan = CUtils.getParcelable(intent, new PFangYuan());
            // With no parcel the title stays as set and no owner or contacts are shown.
            if (pFangYuan == null) {
                return;
            }
            // Houses list several owners with roles; other business types carry a single inquiry
            // owner with a list of phones.
            if (TypeUtils.isHouse(business)) {
                PropertyDelegationsOwners.ResultBean contralDis = pFangYuan.getPropertyDelegationsOwners();
                if (contralDis == null) {
                    return;
                }
                List<OwnersBean> list = contralDis.getOwners();
                if (list == null || list.isEmpty()) return;
                // The owner name is passed as null here because each owner's name goes into its
                // own contact line below.
                view.showOwner(null, contralDis.getRemark());
                for (OwnersBean ownersBean : list) {
                    // Each line is the name followed by each role's display name, all
                    // tab-terminated: an owner "A" with roles r1 and r2 gives "A\tN1\tN2\t", where
                    // N1 and N2 are the names looked up for r1 and r2.
                    StringBuffer sb = new StringBuffer();
                    sb.append(ownersBean.getName()).append("\t");
                    if (!BaseUtils.isCollectionsEmpty(ownersBean.getRole())) {
                        for (String s : ownersBean.getRole()) {
                            // Role values are turned into display names through the APP database
                            // lookup under a fixed category key.
                            sb.append(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("业主标签", s)).append("\t");
                        }
                    }
                    view.addContacts(sb.toString(), ownersBean.getMobilePhone());
                }
            } else {
                InquiriesOwner inquiriesOwner = pFangYuan.getInquiriesOwner();
                if (inquiriesOwner == null) return;

                view.showOwner(inquiriesOwner.getName(), inquiriesOwner.getRemark());
                List<String> list = inquiriesOwner.getPhones();
                if (list != null && !list.isEmpty())
                    for (String t : list) {
                        // Phones are added without a label, one row per number.
                        view.addContacts(null, t);
                    }
            }

        }
    }

    @Override
    public void dealSave(BaseControl.TaskListener listener) {
        String type = mode.getType();
        if (Param.CONTACT_FOLLOW.equals(type)) {
            // The "is_new_follow" preference is cleared only for contact follow-ups, before the
            // upload starts.
            SharedPreferencesUtil.putBoolean("is_new_follow", false);
        }
        view.setData(mode.getUpData());
        // NetObserver gets the caller's listener; onNext calls super first, then reports the bean
        // together with the mode's current state.
        mode.upData().subscribe(new NetObserver<PointBean>(listener) {
            @Override
            public void onNext(PointBean bean) {
                super.onNext(bean);
                view.finishSuccess(bean, mode.getState());
            }
        });
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Param.ACT_CHOOSE_VISIT) {//选择普通看房
            FangAndKeInforBean contralDis = data.getParcelableExtra(Param.PARCELABLE);
        }
    }

    @Override
    public void recover() {
        // Restores the mode's saved state; the presenter keeps no state of its own.
        mode.recover();
    }
}
