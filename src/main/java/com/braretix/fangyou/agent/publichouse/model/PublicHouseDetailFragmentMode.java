/*
 * Supplies display rules for a shared listing's detail fragment. It works from the
 * SharingDetailBean and config stored by saveInfo and from the key info stored by saveKeyInfo.
 * Most methods return a safe default when either bean is missing, but isShowHouseInfo and
 * getBrokerInfos expect saveInfo to have stored a non-null bean. The broker flag is read from the
 * signed-in user once, at construction. The labels, key-status text and permission checks are all
 * derived from these beans and make no network calls.
 */
package com.braretix.fangyou.agent.publichouse.model;

import android.text.TextUtils;

import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseDetailFragmentControl;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseQueryAddressBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseDetailFragmentMode implements PublicHouseDetailFragmentControl.IPublicHouseDetailFragmentMode {

    /**
     * Reused by getLabels, which clears and refills it on each call; a reference kept from an
     * earlier call changes with the next one.
     */
    private List<String> labels = new ArrayList<>();

    private String id;
    private SharingDetailBean detailBean;

    boolean isHideHouse = true;
    private final boolean isBroker;
    private HPDetailKeyBean keyBean;
    private PublicHouseConfigInfor config;

    public PublicHouseDetailFragmentMode() {
        MeInfoBean bean = BaseUtils.getMyInfo();
        // Read once here, so a later change to the user's federal type is not seen by isShowLink.
        isBroker = bean == null ? false : bean.getFederalType() == 2;
    }

    @Override
    public void saveInfo(String id, SharingDetailBean bean, PublicHouseConfigInfor config) {
        this.id = id;
        detailBean = bean;
        this.config = config;
    }

    @Override
    public SharingDetailBean getDetailBean() {
        return detailBean;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void saveKeyInfo(HPDetailKeyBean keyBean) {
        this.keyBean = keyBean;
    }

    @Override
    public List<String> getLabels() {
        labels.clear();

        if (detailBean == null) return labels;

        // 外网
        if (detailBean.getIsSelf() == 0) {
            labels.add(0, "其他公盘");
        }

        if (!CollectionUtils.isEmpty(detailBean.getTags())) labels.addAll(detailBean.getTags());

        // The "2" label is added only when the tags do not already carry it, so it never shows
        // twice. Status "3" needs no such check.
        if (TextUtils.equals(detailBean.getStatus(), "2") && !labels.contains("特殊房")) {
            labels.add(0, "特殊房");
        } else if (TextUtils.equals(detailBean.getStatus(), "3")) {
            labels.add(0, "预定房");
        }

        if (detailBean.getTagSunpan() == 1) labels.add(0, "优质房");

        return labels;
    }

    @Override
    public boolean isInactiveHouseInfo() {
        // Returns true when no detail is saved. Otherwise it returns true only when the listing is
        // marked inactive and its tags contain "直联盘".
        return detailBean == null || (detailBean.getInactive() == 1 && detailBean.getTags() != null && detailBean.getTags().contains("直联盘"));
    }

    @Override
    public boolean isShowHouseInfo() {
        return detailBean.getShowAdressButton() == 1;
    }

    @Override
    public Observable<PublicHouseQueryAddressBean> queryHouseInfo() {
        return HttpPublicHouseFactory.getPHAddress(id);
    }

    /**
     * 直连
     */
    @Override
    public boolean isZhi() {
        return detailBean != null && detailBean.getTags() != null && detailBean.getTags().contains("直联盘");
    }

    /*当前楼栋钥匙状态*/
    @Override
    public String getKeyStatusInfo() {
        if (keyBean == null) return "无钥匙";
        HPDetailKeyBean.KeyBean key = keyBean.getKey();
        // A missing key counts as status 0, which keeps the "无钥匙" text without a lookup. If the
        // KeysDB lookup throws, that default text is kept.
        int status = key == null ? 0 : key.getStatus();
        String statusStr = "无钥匙";
        if (status != 0) {
            try {
                statusStr = KeysDB.getKeysValue("钥匙状态", status, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String code = key == null ? "" : key.getKeyNo();
        // The key number, when present, is joined to the status text with "|". For example, key
        // number K12 gives "K12|" followed by the looked-up text; an empty number gives only the
        // status text.
        return String.format("%s%s", !TextUtils.isEmpty(code) ? code + "|" : "", statusStr);
    }

    @Override
    public int getKeyStatus() {
        if (keyBean == null) return 0;
        HPDetailKeyBean.KeyBean key = keyBean.getKey();
        return key == null ? 0 : key.getStatus();
    }

    @Override
    public boolean isCanAdd() {
        if (detailBean == null || keyBean == null) {
            return false;
        }
        HPDetailKeyBean.KeyBean key = keyBean.getKey();
        int status = key == null ? 0 : key.getStatus();

        int uploadRight;

        BelongersBean belongers = detailBean.getBelongers();
        RoleBean owner = belongers == null ? null : belongers.getOwner();
        RoleBean create = belongers == null ? null : belongers.getCreator();
        String employeeId = SharedPreferencesUtil.getString(Param.EMPLOYEEID);

        boolean isOwner = (owner != null && TextUtils.equals(owner.getId(), employeeId));
        boolean isCreate = (create != null && TextUtils.equals(create.getId(), employeeId));

        uploadRight = detailBean.getUploadRight() == 1 ? 1 : 0;
        // True only when the key status is 0 and the upload rule passes. If uploadRight is 1,
        // BCUtils.isDianMi() must be false. If it is 0, the current employee must be the owner or
        // the creator. For example, status 0, uploadRight 0 and an employee id equal to the
        // creator's gives true.
        return !((status != 0) || (uploadRight != 0 && BCUtils.isDianMi()) || (uploadRight == 0 && !(isOwner || isCreate)));
    }

    @Override
    public boolean isCanModify() {
        if (detailBean == null || keyBean == null) {
            return false;
        }
        HPDetailKeyBean.KeyBean key = keyBean.getKey();
        int status = key == null ? 0 : key.getStatus();

        int uniqueRight;

        uniqueRight = detailBean.getKeyRight() == 1 ? 1 : 0;
        // Because && binds tighter than ||, this reduces to keyRight == 1 and a status other than
        // 0. For example, keyRight 1 with status 2 gives true, keyRight 0 always gives false, and
        // status 0 always gives false.
        return !(!(uniqueRight != 0 && status == 1) && !(uniqueRight != 0) || (status == 0));
    }

    /*判断是否可以增加或者修改编号*/
    @Override
    public boolean isCanAddOrModifyKey() {
        return isCanAdd() || isCanModify();
    }

    @Override
    public HPDetailKeyBean getKeyInfo() {
        return keyBean;
    }

    @Override
    public boolean isShowPhoneRecord() {
        if (detailBean == null) return false;
        // 添加维护人时显示维护人,否则显示业主
        if (config != null && config.getMaintainerInfo() != null && config.getMaintainerInfo().getAddMaintainer() != 0) {
            return detailBean.getOwnerRight() == 1 || detailBean.getMaintainerRight() == 1;
        } else {
            return detailBean.getOwnerRight() == 1;
        }
    }

    @Override
    public List<Integer> getList() {
        List<Integer> list = new ArrayList<>();
        // Entries 0x01 to 0x03 are always present, and 0x04 is appended only when
        // isShowPhoneRecord is true, so the list has three or four items.
        list.add(0x01);
        list.add(0x02);
        list.add(0x03);
        if (isShowPhoneRecord()) list.add(0x04);
        return list;
    }

    /*是否显示关联客源*/
    @Override
    public boolean isShowLink() {
        //其他公盘 或者  联合经纪人
        return isOther() || isBroker;
    }

    /*是否来自外网*/
    public boolean isOther() {
        return detailBean != null && detailBean.getIsSelf() == 0;
    }

    @Override
    public List<String> getBrokerInfos() {

        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(detailBean.getEntryRatio())) {
            // Each entry is the role name, Param.SPLIT and the ratio followed by a literal percent
            // sign, because %% prints "%". For example, an entry ratio of "30" gives 录入人, then
            // SPLIT, then "30%". Roles with an empty ratio are left out.
            list.add(String.format("%s%s%s%%", "录入人", Param.SPLIT, detailBean.getEntryRatio()));
        }

        if (!TextUtils.isEmpty(detailBean.getAscriptionRatio())) {
            list.add(String.format("%s%s%s%%", "归属人", Param.SPLIT, detailBean.getAscriptionRatio()));
        }
        if (!TextUtils.isEmpty(detailBean.getMaintainerRatio())) {
            list.add(String.format("%s%s%s%%", "维护人", Param.SPLIT, detailBean.getMaintainerRatio()));
        }
        if (!TextUtils.isEmpty(detailBean.getExamineRatio())) {
            list.add(String.format("%s%s%s%%", "实勘人", Param.SPLIT, detailBean.getExamineRatio()));
        }
        if (!TextUtils.isEmpty(detailBean.getKeyRatio())) {
            list.add(String.format("%s%s%s%%", "钥匙人", Param.SPLIT, detailBean.getKeyRatio()));
        }
        if (!TextUtils.isEmpty(detailBean.getUniqueRatio())) {
            list.add(String.format("%s%s%s%%", "独家人", Param.SPLIT, detailBean.getUniqueRatio()));
        }
        return list;
    }


    @Override
    public boolean hideErrorCorrect() {
        // Shares its rule with isShowLink, so error correction is hidden exactly when the link is
        // shown.
        return isShowLink();
    }

    @Override
    public String getHouseInfo() {
        return "";
    }

}
