/*
 * Carries one public-listing record between Android components as a Parcelable. It holds plain
 * strings, one int tab index, a string array of labels, five nested Parcelable beans and a list of
 * PHClockBean entries. Callers build an instance with the no-argument constructor and the setters.
 * writeToParcel flattens the fields, and CREATOR rebuilds them through the Parcel constructor.
 * Both sides walk the fields in one fixed sequence that differs from the declaration order, so
 * that sequence, not the field layout, is the wire format.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.PHClockBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;

import java.util.List;

/**
 * 公盘房源的数据信息
 */

public class PHPFangYuanBean implements Parcelable {
    /**
     * Written and read first and second on the wire. Any field added to the Parcel must go at the
     * same position in both writeToParcel and the Parcel constructor.
     */
    private String code;
    private String flag;
    private PHShopsMeBean shopsMeBean;
    /**
     * Nested Parcelable. It is written with writeParcelable, so a null value round-trips as null.
     */
    private PropertyDelegationsOwners.ResultBean propertyDelegationsOwners;

    // 分享
    private String sharePic;
    /**
     * The three share strings travel together, right after inquiriesOwner and before shopsMeBean.
     */
    private String shareTitle;
    private String shareContent;

    /**
     * Although declared here, these three beans are written in the reverse order: meInfoBean, then
     * keYuanBean, then fangYuanBean.
     */
    private BuyBean fangYuanBean;
    private PassengerListBean keYuanBean;
    private MeInfoBean meInfoBean;

    private String estateId;
    private String estateName;
    private String address;

    private String url;

    /**
     * Returns the value last set or read from a Parcel. It is null on an instance made with the
     * no-argument constructor.
     */
    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

    /**
     * Declared after its accessors. Its position in the Parcel is near the end, just before
     * clockArrayList.
     */
    private String demandNo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public PHShopsMeBean getShopsMeBean() {
        return shopsMeBean;
    }

    public void setShopsMeBean(PHShopsMeBean shopsMeBean) {
        this.shopsMeBean = shopsMeBean;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PropertyDelegationsOwners.ResultBean getPropertyDelegationsOwners() {
        return propertyDelegationsOwners;
    }

    public void setPropertyDelegationsOwners(PropertyDelegationsOwners.ResultBean propertyDelegationsOwners) {
        this.propertyDelegationsOwners = propertyDelegationsOwners;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public BuyBean getFangYuanBean() {
        return fangYuanBean;
    }

    public void setFangYuanBean(BuyBean fangYuanBean) {
        this.fangYuanBean = fangYuanBean;
    }

    public PassengerListBean getKeYuanBean() {
        return keYuanBean;
    }

    public void setKeYuanBean(PassengerListBean keYuanBean) {
        this.keYuanBean = keYuanBean;
    }

    public MeInfoBean getMeInfoBean() {
        return meInfoBean;
    }

    public void setMeInfoBean(MeInfoBean meInfoBean) {
        this.meInfoBean = meInfoBean;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself. A caller that changes it changes this bean.
     */
    public List<PHClockBean> getClockArrayList() {
        return clockArrayList;
    }

    public void setClockArrayList(List<PHClockBean> clockArrayList) {
        this.clockArrayList = clockArrayList;
    }

    /**
     * Serialized last, with writeTypedList and createTypedArrayList, which rely on
     * PHClockBean.CREATOR.
     */
    private List<PHClockBean> clockArrayList;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    private String sub;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * 图片地址
     */
    private String picUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 楼盘名
     */
    private String name;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 单价
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * 户型
     */
    private String houseInfo;

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    /**
     * 标签
     */
    private String[] labels;

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    private String priceUnit;

    /**
     * Unlike the other scalar fields it is an int. It is 0 until set, and it travels as a raw int
     * among the strings.
     */
    public int getTypeTab() {
        return typeTab;
    }

    public void setTypeTab(int typeTab) {
        this.typeTab = typeTab;
    }

    private int typeTab;

    public String getToAct() {
        return toAct;
    }

    public void setToAct(String toAct) {
        this.toAct = toAct;
    }

    /**
     * 跳转页面
     */
    private String toAct;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 页面类型
     */
    private String type;

    /**
     * Reads fields in exactly the order writeToParcel writes them. If one read is moved or
     * dropped, every later field is read from the wrong bytes.
     */
    protected PHPFangYuanBean(Parcel in) {
        code = in.readString();
        flag = in.readString();
        url = in.readString();
        type = in.readString();
        typeTab = in.readInt();
        toAct = in.readString();
        picUrl = in.readString();
        name = in.readString();
        price = in.readString();
        id = in.readString();
        houseInfo = in.readString();
        sub = in.readString();
        // createStringArray pairs with writeStringArray, so a null labels array comes back as
        // null.
        labels = in.createStringArray();
        priceUnit = in.readString();
        estateId = in.readString();
        estateName = in.readString();
        address = in.readString();
        // Each nested read passes the class loader of the expected type so Android can find that
        // type's CREATOR.
        meInfoBean = in.readParcelable(MeInfoBean.class.getClassLoader());
        keYuanBean = in.readParcelable(PassengerListBean.class.getClassLoader());
        fangYuanBean = in.readParcelable(BuyBean.class.getClassLoader());
        propertyDelegationsOwners = in.readParcelable(PropertyDelegationsOwners.ResultBean.class.getClassLoader());
        // inquiriesOwner is declared near the end of the class, but on the wire it sits between
        // propertyDelegationsOwners and sharePic. Keep this position in step with the write in
        // writeToParcel.
        inquiriesOwner = in.readParcelable(PHInquiriesOwnerBean.class.getClassLoader());
        sharePic = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        shopsMeBean = in.readParcelable(PHShopsMeBean.class.getClassLoader());
        demandNo = in.readString();
        // Must stay the final read, matching the final writeTypedList in writeToParcel.
        clockArrayList = in.createTypedArrayList(PHClockBean.CREATOR);
    }

    /**
     * Lets Android rebuild instances and arrays of this bean from a Parcel, for example when it is
     * passed through an Intent or Bundle.
     */
    public static final Creator<PHPFangYuanBean> CREATOR = new Creator<PHPFangYuanBean>() {
        @Override
        public PHPFangYuanBean createFromParcel(Parcel in) {
            return new PHPFangYuanBean(in);
        }

        @Override
        public PHPFangYuanBean[] newArray(int size) {
            return new PHPFangYuanBean[size];
        }
    };

    /**
     * Leaves every object field null and typeTab at 0. The setters fill in whatever the caller
     * needs.
     */
    public PHPFangYuanBean() {
    }

    public PHInquiriesOwnerBean getInquiriesOwner() {
        return inquiriesOwner;
    }

    public void setInquiriesOwner(PHInquiriesOwnerBean inquiriesOwner) {
        this.inquiriesOwner = inquiriesOwner;
    }

    /**
     * Declared last, yet written fifth among the nested beans, right after
     * propertyDelegationsOwners.
     */
    private PHInquiriesOwnerBean inquiriesOwner;

    /**
     * The same flags value is passed on to every nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(flag);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeInt(typeTab);
        dest.writeString(toAct);
        dest.writeString(picUrl);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(id);
        dest.writeString(houseInfo);
        dest.writeString(sub);
        // A null array is written as a length marker and read back as null.
        dest.writeStringArray(labels);
        dest.writeString(priceUnit);
        dest.writeString(estateId);
        dest.writeString(estateName);
        dest.writeString(address);
        dest.writeParcelable(meInfoBean, flags);
        dest.writeParcelable(keYuanBean, flags);
        dest.writeParcelable(fangYuanBean, flags);
        dest.writeParcelable(propertyDelegationsOwners, flags);
        dest.writeParcelable(inquiriesOwner, flags);
        dest.writeString(sharePic);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeParcelable(shopsMeBean, flags);
        dest.writeString(demandNo);
        // writeTypedList writes the elements without their class names, so the reader must already
        // know the element type.
        dest.writeTypedList(clockArrayList);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
