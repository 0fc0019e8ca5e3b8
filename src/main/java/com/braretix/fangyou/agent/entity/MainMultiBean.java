/*
 * Bundles nine nested beans into one object that can travel through an Android Parcel. Callers
 * fill any subset through the setters, and fields left unset stay null. writeToParcel writes the
 * nine beans in a fixed sequence. The Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence, so the two lists must stay in step.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.PromotionalsBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.VersionInfoBean;
import com.braretix.fangyou.agent.entity.score.ScoreInfoEntity;

/**
 * 中介  主页item对象entity
 */
public class MainMultiBean implements Parcelable {

    private ScoreInfoEntity scoreInfoEntity;

    private VersionInfoBean versionInfoBean;

    private PointMallBean pointMallBean;

    private PromotionalsBean promotionalsBean;

    private RewardBean rewardBean;

    private HouseShareConfigBean houseShareConfigBean;

    private HouseDrawConfigBean houseDrawConfigBean;

    private AdvertisingBean advertisingBean;

    /**
     * Handled like the other nested beans: written with writeParcelable and restored with the
     * ToStringBean class loader.
     */
    private ToStringBean act10;

    public ToStringBean getAct10() {
        return act10;
    }

    public void setAct10(ToStringBean act10) {
        this.act10 = act10;
    }

    public AdvertisingBean getAdvertisingBean() {
        return advertisingBean;
    }

    public void setAdvertisingBean(AdvertisingBean advertisingBean) {
        this.advertisingBean = advertisingBean;
    }

    public HouseDrawConfigBean getHouseDrawConfigBean() {
        return houseDrawConfigBean;
    }

    public void setHouseDrawConfigBean(HouseDrawConfigBean houseDrawConfigBean) {
        this.houseDrawConfigBean = houseDrawConfigBean;
    }

    public HouseShareConfigBean getHouseShareConfigBean() {
        return houseShareConfigBean;
    }

    public void setHouseShareConfigBean(HouseShareConfigBean houseShareConfigBean) {
        this.houseShareConfigBean = houseShareConfigBean;
    }

    public ScoreInfoEntity getScoreInfoEntity() {
        return scoreInfoEntity;
    }

    public void setScoreInfoEntity(ScoreInfoEntity scoreInfoEntity) {
        this.scoreInfoEntity = scoreInfoEntity;
    }

    public VersionInfoBean getVersionInfoBean() {
        return versionInfoBean;
    }

    public void setVersionInfoBean(VersionInfoBean versionInfoBean) {
        this.versionInfoBean = versionInfoBean;
    }

    public PointMallBean getPointMallBean() {
        return pointMallBean;
    }

    public void setPointMallBean(PointMallBean pointMallBean) {
        this.pointMallBean = pointMallBean;
    }

    public PromotionalsBean getPromotionalsBean() {
        return promotionalsBean;
    }

    public void setPromotionalsBean(PromotionalsBean promotionalsBean) {
        this.promotionalsBean = promotionalsBean;
    }

    public RewardBean getRewardBean() {
        return rewardBean;
    }

    public void setRewardBean(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
    }

    /**
     * Leaves every field null; only the Parcel constructor fills fields at creation time.
     */
    public MainMultiBean() {
    }

    @Override
    public int describeContents() {
        // Zero tells Android that none of the written values carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each bean's class name before its data, so a null field is
        // written as a null marker and is read back as null. The sequence below is the wire
        // format. A new field must be added at the same position here and in the Parcel
        // constructor.
        dest.writeParcelable(this.scoreInfoEntity, flags);
        dest.writeParcelable(this.versionInfoBean, flags);
        dest.writeParcelable(this.pointMallBean, flags);
        dest.writeParcelable(this.promotionalsBean, flags);
        dest.writeParcelable(this.rewardBean, flags);
        dest.writeParcelable(this.houseShareConfigBean, flags);
        dest.writeParcelable(this.houseDrawConfigBean, flags);
        dest.writeParcelable(this.advertisingBean, flags);
        dest.writeParcelable(this.act10, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two lines would
     * hand one bean's bytes to another and fail or corrupt the object. Each class loader lets the
     * Parcel load the concrete class named in the stream.
     */
    protected MainMultiBean(Parcel in) {
        this.scoreInfoEntity = in.readParcelable(ScoreInfoEntity.class.getClassLoader());
        this.versionInfoBean = in.readParcelable(VersionInfoBean.class.getClassLoader());
        this.pointMallBean = in.readParcelable(PointMallBean.class.getClassLoader());
        this.promotionalsBean = in.readParcelable(PromotionalsBean.class.getClassLoader());
        this.rewardBean = in.readParcelable(RewardBean.class.getClassLoader());
        this.houseShareConfigBean = in.readParcelable(HouseShareConfigBean.class.getClassLoader());
        this.houseDrawConfigBean = in.readParcelable(HouseDrawConfigBean.class.getClassLoader());
        this.advertisingBean = in.readParcelable(AdvertisingBean.class.getClassLoader());
        this.act10 = in.readParcelable(ToStringBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of the requested size with every
     * slot null.
     */
    public static final Creator<MainMultiBean> CREATOR = new Creator<MainMultiBean>() {
        @Override
        public MainMultiBean createFromParcel(Parcel source) {
            return new MainMultiBean(source);
        }

        @Override
        public MainMultiBean[] newArray(int size) {
            return new MainMultiBean[size];
        }
    };
}
