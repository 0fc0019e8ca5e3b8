/*
 * Holds one broad record with many optional parts: display strings such as name, price, labels and
 * share text, an int typeTab, several nested beans, and a list of Clock entries. Setters fill the
 * fields; any not set stay null, or 0 for typeTab. writeToParcel writes 28 values in an order that
 * differs from the declaration order, and the Parcel constructor reads them in that same order.
 * That shared sequence, not the field layout, is what must stay in step.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;

import java.util.List;

/**
 * 个人 房源keyuan
 */
public class PFangYuan implements Parcelable {
    private MeInfoBean meInfoBean;
    //keyuan 统计数据bean
    private PassengerListBean keYuanBean;
    //房源公盘数据_统计数据Bean
    private BuyBean fangYuanBean;


    /**
     * Typed as the nested ResultBean class, so restoring it uses that nested class's loader rather
     * than the outer PropertyDelegationsOwners class.
     */
    private PropertyDelegationsOwners.ResultBean propertyDelegationsOwners;//房源

    private InquiriesOwner inquiriesOwner;

    private String sharePic;
    private String shareTitle;
    private String shareContent;

    private ShopsMeBean shopsMeBean;

    private String demandNo;

    /**
     * Written with writeTypedList, so each Clock is flattened through its own writeToParcel
     * without a class name and rebuilt through Clock.CREATOR. A null list is written as a marker
     * and comes back as null.
     */
    private List<Clock> clockArrayList;

    private String code;
    private String flag;

    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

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

    public ShopsMeBean getShopsMeBean() {
        return shopsMeBean;
    }

    public void setShopsMeBean(ShopsMeBean shopsMeBean) {
        this.shopsMeBean = shopsMeBean;
    }

    /**
     * Declared midway down the class but written third in the parcel, right after code and flag.
     */
    private String url;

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

    private String estateId;
    private String estateName;
    private String address;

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

    public List<Clock> getClockArrayList() {
        return clockArrayList;
    }

    public void setClockArrayList(List<Clock> clockArrayList) {
        this.clockArrayList = clockArrayList;
    }

    private String sub;
    private String picUrl;
    private String name;
    private String price;
    private String id;
    private String houseInfo;
    /**
     * Sent with writeStringArray and rebuilt with createStringArray, which builds a fresh array on
     * the receiving side. A null array stays null.
     */
    private String[] labels;
    private String priceUnit;
    /**
     * A primitive, so an unset value parcels as 0 rather than null.
     */
    private int typeTab;//判断是具体item 类型

    private String toAct;
    private String type;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getTypeTab() {
        return typeTab;
    }

    public void setTypeTab(int typeTab) {
        this.typeTab = typeTab;
    }

    public String getToAct() {
        return toAct;
    }

    public void setToAct(String toAct) {
        this.toAct = toAct;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves all reference fields null and typeTab at 0.
     */
    public PFangYuan() {
    }

    public InquiriesOwner getInquiriesOwner() {
        return inquiriesOwner;
    }

    public void setInquiriesOwner(InquiriesOwner inquiriesOwner) {
        this.inquiriesOwner = inquiriesOwner;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // From here down the order is the wire format shared with the Parcel constructor. For
        // example, code is the first string and typeTab the fifth value. Moving or inserting a
        // write without the matching read shifts every later value onto the wrong field.
        dest.writeString(this.code);
        dest.writeString(this.flag);
        dest.writeString(this.url);
        dest.writeString(this.type);
        // The only int in the stream, so it must be read with readInt at the same fifth position.
        // Reading it as a string there would misalign everything after it.
        dest.writeInt(this.typeTab);
        dest.writeString(this.toAct);
        dest.writeString(this.picUrl);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.id);
        dest.writeString(this.houseInfo);
        dest.writeString(this.sub);
        dest.writeStringArray(this.labels);
        dest.writeString(this.priceUnit);
        dest.writeString(this.estateId);
        dest.writeString(this.estateName);
        dest.writeString(this.address);
        // Each nested bean is prefixed by its class name, so null beans round-trip as null and no
        // extra flag is needed.
        dest.writeParcelable(this.meInfoBean, flags);
        dest.writeParcelable(this.keYuanBean, flags);
        dest.writeParcelable(this.fangYuanBean, flags);
        dest.writeParcelable(this.propertyDelegationsOwners, flags);
        dest.writeParcelable(this.inquiriesOwner, flags);
        dest.writeString(this.sharePic);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeParcelable(this.shopsMeBean, flags);
        dest.writeString(this.demandNo);
        // The typed list is written last, so the constructor must read it last through
        // Clock.CREATOR.
        dest.writeTypedList(this.clockArrayList);
    }

    /**
     * Mirrors writeToParcel line for line. Each readParcelable is given the class loader of the
     * field's declared type so the stored class name can be resolved.
     */
    protected PFangYuan(Parcel in) {
        this.code = in.readString();
        this.flag = in.readString();
        this.url = in.readString();
        this.type = in.readString();
        this.typeTab = in.readInt();
        this.toAct = in.readString();
        this.picUrl = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.id = in.readString();
        this.houseInfo = in.readString();
        this.sub = in.readString();
        this.labels = in.createStringArray();
        this.priceUnit = in.readString();
        this.estateId = in.readString();
        this.estateName = in.readString();
        this.address = in.readString();
        this.meInfoBean = in.readParcelable(MeInfoBean.class.getClassLoader());
        this.keYuanBean = in.readParcelable(PassengerListBean.class.getClassLoader());
        this.fangYuanBean = in.readParcelable(BuyBean.class.getClassLoader());
        this.propertyDelegationsOwners = in.readParcelable(PropertyDelegationsOwners.ResultBean.class.getClassLoader());
        this.inquiriesOwner = in.readParcelable(InquiriesOwner.class.getClassLoader());
        this.sharePic = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.shopsMeBean = in.readParcelable(ShopsMeBean.class.getClassLoader());
        this.demandNo = in.readString();
        // createTypedArrayList yields an ArrayList built with Clock.CREATOR, or null when a null
        // list was written.
        this.clockArrayList = in.createTypedArrayList(Clock.CREATOR);
    }

    /**
     * Android finds this static field by name when unparcelling. It delegates to the protected
     * constructor, and newArray only allocates an array with every slot null.
     */
    public static final Creator<PFangYuan> CREATOR = new Creator<PFangYuan>() {
        @Override
        public PFangYuan createFromParcel(Parcel source) {
            return new PFangYuan(source);
        }

        @Override
        public PFangYuan[] newArray(int size) {
            return new PFangYuan[size];
        }
    };
}
