/*
 * Turns one house-detail bean, a sale/rent flag and a global config into display strings,
 * visibility flags and the calls behind a detail screen's actions. saveInfo supplies all of these,
 * and nearly every getter derives its answer from them on each call instead of caching it. The
 * getters that read the bean check it for null and fall back to empty strings, false or defaults,
 * so they can run before any data is saved. The broker flag is fixed at construction, and the
 * follow type is the only other state, changed by the caller.
 */
package com.braretix.fangyou.agent.business.house.mode;

import android.text.TextUtils;

import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.BelongerVoBean;
import com.braretix.fangyou.agent.business.house.control.DetailFragmentControl;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class DetailFragmentMode implements DetailFragmentControl.IDetailFragmentMode{
    private final boolean isBroker;
    /**
     * Placeholder for a missing key status name; other methods compare against it to detect the
     * no-key case.
     */
    private final String emptyKey="无钥匙";
    private AppHouseDetailsInforBean detailBean;
    private String id;
    private int state;
    /**
     * Starts at 1, and switchFollowType overwrites it with whatever index is passed, without any
     * range check.
     */
    private int followType=1;
    private AppGlobeConfig appGlobeConfig;

    public DetailFragmentMode() {
        // Federal type 2 marks a broker. It is read once here, so later changes to the user info
        // are not seen by this instance.
        isBroker = (BaseUtils.getMyInfo().getFederalType() == 2);
    }

    @Override
    public void saveInfo(int tag, String houseId, AppHouseDetailsInforBean detailBean, AppGlobeConfig appGlobeConfig) {
        state = tag;
        this.id = houseId;
        this.detailBean = detailBean;
        this.appGlobeConfig = appGlobeConfig;
    }

    @Override
    public String getID() {
        return id;
    }
    @Override
    public List<String> getLabel() {
        List<String> strings = new ArrayList<>();
        if (detailBean == null)
            return strings;
        // Labels are built in a fixed order: share tags, business tags, property tags, a status
        // label, then a sharing label.
        List<String> share = BCUtils.getTag(detailBean.getShare());
        if (!BaseUtils.isCollectionsEmpty(share))
            strings.addAll(share);
        List<String> bizzTag = detailBean.getBizzTag();
        if (!BaseUtils.isCollectionsEmpty(bizzTag))
            strings.addAll(bizzTag);
        List<String> propertyTag = detailBean.getPropertyTag();
        if (!BaseUtils.isCollectionsEmpty(propertyTag))
            strings.addAll(propertyTag);
        // Statuses "8", "9" and "10" each add one label; any other status adds none.
        if (BaseUtils.equals(detailBean.getStatus(), "8"))
            strings.add("有效");
        if (BaseUtils.equals(detailBean.getStatus(), "9"))
            strings.add("特殊");
        if (BaseUtils.equals(detailBean.getStatus(), "10"))
            strings.add("预订");
        // The public-pool label takes precedence, so the official-site label is added only for
        // houses that are not shared.
        if (!TextUtils.isEmpty(detailBean.getIdShare()))
            strings.add("友房公盘");
        else {
            if (detailBean.getShareOfficialSite() == 1) {
                strings.add("房友官网");
            }
        }
        return strings;
    }
    @Override
    public String getPrice() {
        if (detailBean == null) {
            return "";
        }
        // This resource text is the fallback and is returned unchanged for a sale house with no
        // total price.
        String price = ResUtils.getString(R.string.zjdd);
        if (TypeUtils.isSell(state)) {
            if (!TextUtils.isEmpty(detailBean.getPriceTotal())) {
                price = BCUtils.getStrR__(BCUtils.getStrUnit(detailBean.getPriceTotal(), "万"));
            }
        } else {
            // For rent, the price type decides whether the total or the unit price is shown. The
            // unit looked up for that type is appended only when the chosen value is non-empty.
            boolean totalPrice = BaseUtils.isTotalPrice(detailBean.getPriceType());
            if (totalPrice) {
                price = detailBean.getPriceTotal();
            } else {
                price = detailBean.getPriceUnit();
            }

            if (!TextUtils.isEmpty(price)) {
                String keysValue = KeysDB.getKeysValue("租价单位", detailBean.getPriceType(), 0);
                price = BCUtils.getStrR__(price) + keysValue;
            }
        }
        return price;
    }

    @Override
    public String getPriceDes() {
        return TypeUtils.isSell(state) ? "售价" : "租价";
    }

    @Override
    public String getStyle() {
        if (detailBean == null || detailBean.getProperty() == null) {
            return "--";
        }
        AppRoomInfor property = detailBean.getProperty();
        String style = "";
        // Type "4", the same test as isShop, shows the transfer fee in 元 instead of counts;
        // otherwise the result is like 3室2厅1卫.
        if ("4".equals(property.getPropertyManagementType())) {
            style = BCUtils.getStrR__(detailBean.getTransferFee()) + "元";
        } else {
            style = BCUtils.getStrR__(property.getRoomCount()) + "室" + BCUtils.getStrR__(property.getHallCount()) + "厅" + BCUtils.getStrR__(property.getToiletCount()) + "卫";
        }
        return style;
    }

    @Override
    public boolean isShowStyle() {
        if (detailBean == null || detailBean.getProperty() == null) 
            return true;
        
        // Types 5, 7, 8 and 9 hide the layout, while a missing bean, property or type shows it.
        List<String> show = new ArrayList<>();
        show.add("5");
        show.add("7");
        show.add("8");
        show.add("9");
        String propertyManagementType = detailBean.getProperty().getPropertyManagementType();
        if (TextUtils.isEmpty(propertyManagementType)) 
            return true;
        
        return !show.contains(propertyManagementType);
    }

    @Override
    public boolean isShop() {
        if (detailBean == null || detailBean.getProperty() == null) 
            return false;
        
        return "4".equals(detailBean.getProperty().getPropertyManagementType());
    }

    @Override
    public AppHouseDetailsInforBean getDetailBean() {
        return detailBean;
    }

    @Override
    public String getKeyStatusName() {
        if (detailBean == null) 
            return "";
        
        return TextUtils.isEmpty(detailBean.getKeyStatusName())?emptyKey:detailBean.getKeyStatusName();
    }

    @Override
    public boolean isCanClickKey() {
        if (detailBean == null)
            return false;
        // && binds before ||, so the key is clickable when there is permission and the status is
        // not 3, or when there is no key at all.
        return detailBean.isKeyDetailPermission()&&detailBean.getKeyStatus()!=3||BaseUtils.equals(emptyKey, getKeyStatusName());
    }

    @Override
    public int getCheckKeyType() {
        // A null bean gives "" rather than the placeholder, so it yields 0, the same as a house
        // that has a key.
        return BaseUtils.equals(emptyKey, getKeyStatusName())?1:0;
    }

    @Override
    public boolean isShowShareRent() {
        if (detailBean == null || TypeUtils.isSell(state) || isBroker) {
            return false;
        }
        BelongerVoBean belongerVo = detailBean.getBelongerVo();
        // Shown only for a rent house, a non-broker user, the pool feature switched on, the
        // current user as the belonger and status "8".
        if (belongerVo != null && BCUtils.isGongPanOpen() && BCUtils.isGuiShuRen(belongerVo.getEmployeeId()) && BaseUtils.equals(detailBean.getStatus(),"8"))
            return true;
        return false;
    }

    @Override
    public boolean isShare() {
        return detailBean != null && !TextUtils.isEmpty(detailBean.getIdShare());
    }

    @Override
    public boolean isUseSharingEstate() {
        return detailBean != null && detailBean.getUseSharingEstate() == 1;
    }

    @Override
    public Observable<ToStringBean> cancelShare() {
        return HttpPublicHouseFactory.cancelShare(id);
    }

    @Override
    public Observable<PublicHouseShareBean> shareHouse() {
        if (detailBean == null || detailBean.getProperty() == null)
            return Observable.error(new IllegalStateException("house detail not loaded"));
        return HttpPublicHouseFactory.shareHouse(id,detailBean.getProperty().getRoomId());
    }

    @Override
    public boolean isShowPassengerRentAndSell(){
        return detailBean!=null&&detailBean.getBizzTag()!=null&&detailBean.getBizzTag().contains("租售");
    }

    @Override
    public boolean isSell() {
        return TypeUtils.isSell(state);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public Observable<ResponseBody> deletedFollowNotify(String id) {
        return HttpFactory.deletedFollowNotify(id);
    }

    @Override
    public void switchFollowType(int index) {
        followType = index;
    }

    @Override
    public int getFollowType() {
        return followType;
    }

    @Override
    public List<Integer> getAdapterList() {
        // Item types 1 to 3 are always listed, and 4 is appended only when call history may be
        // shown.
        List<Integer> list=new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        if (isShowCallHistory())
            list.add(4);
        return  list;
    }

    @Override
    public boolean isShowCallHistory() {
        // Both the bean's permission1128 and the config's isShowHiddenCall == 1 are needed, and a
        // null bean, permission object or config hides it.
        return detailBean != null && detailBean.getDatapermissions() != null && detailBean.getDatapermissions().permission1128 && appGlobeConfig != null && appGlobeConfig.isShowHiddenCall == 1;
    }

    @Override
    public String getSharMsg() {
        return detailBean != null?"已共享至友房公盘 "+detailBean.getDelegationNoShare():"";
    }

    @Override
    public boolean isShowShareMsg() {
        // Rent houses only, and only with a shared delegation number, which is the value
        // getSharMsg appends to its text.
        return !TypeUtils.isSell(state)&&detailBean!=null&& !TextUtils.isEmpty(detailBean.getDelegationNoShare());
    }

    @Override
    public String getEstateExecutionAddress() {
        return detailBean!=null&&detailBean.getProperty()!=null&&!TextUtils.isEmpty(detailBean.getProperty().getEstateExecutionAddress())?detailBean.getProperty().getEstateExecutionAddress():"";
    }

    @Override
    public Observable<AddressBean> queryAddress() {
        // The sale flag is passed along with the id so the request targets the sale or the rent
        // record.
        return HttpFactory.queryAddress(id, TypeUtils.isSell(state));
    }

}
