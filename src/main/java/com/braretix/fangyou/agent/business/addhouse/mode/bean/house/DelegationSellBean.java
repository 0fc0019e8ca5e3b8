/*
 * Holds a house listing's trade fields as strings and string lists, sends them through an Android
 * Parcel, and can cut itself down to only the fields that differ from a reference copy.
 * writeToParcel and the Parcel constructor use one fixed field order: the strings up to
 * transferFee, then propertyTag and bizzTag, then priceType, then subways. compare overwrites this
 * object's own fields with the results of the two getChangeValue overloads. A caller that needs
 * the full values afterwards should run compare on a clone.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/*
* 交易信息
* */
public class DelegationSellBean implements Parcelable ,Cloneable{

    public String id;
    public String typeName;
    public String source;//来源
    public String level;//等级
    public String seeHousePoint;//看房点
    public String share;//共享门店
    public String remark;
    public String tag;//特征
    public String decorate;//装修
    public String complement;//配套
    public String priceUnit;//委托价
    public String priceTotal;//委托价总子
    public String isUnique;//是否唯一住宅
    public String rentType;//出租方式
    public String premisesPermitDate;
    public String transferFee;//转让费
    public String priceType;

    public List<String> propertyTag;//产权标签
    public List<String> bizzTag;//经营标签
    public List<String> subways;//临近地铁

    public DelegationSellBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. priceType sits between bizzTag
     * and subways, so moving a field in only one of the two methods shifts every later read.
     */
    protected DelegationSellBean(Parcel in) {
        id = in.readString();
        typeName = in.readString();
        source = in.readString();
        level = in.readString();
        seeHousePoint = in.readString();
        share = in.readString();
        remark = in.readString();
        tag = in.readString();
        decorate = in.readString();
        complement = in.readString();
        priceUnit = in.readString();
        priceTotal = in.readString();
        isUnique =  in.readString();
        rentType =  in.readString();
        premisesPermitDate =  in.readString();
        transferFee =  in.readString();
        propertyTag = in.createStringArrayList();
        bizzTag = in.createStringArrayList();
        priceType = in.readString();
        subways = in.createStringArrayList();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(typeName);
        dest.writeString(source);
        dest.writeString(level);
        dest.writeString(seeHousePoint);
        dest.writeString(share);
        dest.writeString(remark);
        dest.writeString(tag);
        dest.writeString(decorate);
        dest.writeString(complement);
        dest.writeString(priceUnit);
        dest.writeString(priceTotal);
        dest.writeString(isUnique);
        dest.writeString(rentType); //租售方式
        dest.writeString(premisesPermitDate);
        dest.writeString(transferFee);
        dest.writeStringList(propertyTag);
        dest.writeStringList(bizzTag);
        dest.writeString(priceType);
        dest.writeStringList(subways);

    }

    public static final Creator<DelegationSellBean> CREATOR = new Creator<DelegationSellBean>() {
        @Override
        public DelegationSellBean createFromParcel(Parcel in) {
            return new DelegationSellBean(in);
        }

        @Override
        public DelegationSellBean[] newArray(int size) {
            return new DelegationSellBean[size];
        }
    };

    /**
     * Object.clone copies field references only, so the copy and the original share the same three
     * lists. compare replaces whole fields and never changes list contents, so running it on a
     * clone leaves the original's fields intact.
     */
    @Override
    public DelegationSellBean clone() throws CloneNotSupportedException {
        return  (DelegationSellBean) super.clone();


    }


    /**
     * 与story比较：
     * 如果值修改，保留当前值
     * 如果值没修改，置为null
     * @param story
     * @param rentTypeName
     * @return
     */
    public DelegationSellBean compare(DelegationSellBean story, String rentTypeName) {
        // story must be non-null because its fields are read directly. Each field is replaced in
        // place, with null meaning unchanged or empty. id and typeName are not compared and keep
        // their values.
        source = getChangeValue(source, story.source);
        level = getChangeValue(level, story.level);
        seeHousePoint = getChangeValue(seeHousePoint, story.seeHousePoint);
        share = getChangeValue(share, story.share);
        // Keeps a cleared remark as a change. The string getChangeValue returns null for any empty
        // current value. This branch keeps "" when the stored remark is anything other than "",
        // including null. Example: "" against "old note" stays "".
        if("".equals(this.remark) && !"".equals(story.remark)){
            remark = "";
        }else {
            remark = getChangeValue(remark, story.remark);
        }

        tag = getChangeValue(tag, story.tag);
        decorate = getChangeValue(decorate, story.decorate);
        // Covers the case the helper misses when story.decorate is null. Example: decorate "-1"
        // with story null makes getChangeValue return "-1", and this line turns it into null.
        if ("-1".equals(decorate) && TextUtils.isEmpty(story.decorate)) {
            decorate = null;//当前值为“-1”，story值为空，则decorate返回null
        }
        complement = getChangeValue(complement, story.complement);
        priceUnit = getChangeValue(priceUnit, story.priceUnit);
        priceTotal = getChangeValue(priceTotal, story.priceTotal);
        isUnique = getChangeValue(isUnique, story.isUnique);
        rentType = getChangeValue(rentType, story.rentType);
        premisesPermitDate = getChangeValue(premisesPermitDate, story.premisesPermitDate);
        transferFee = getChangeValue(transferFee, story.transferFee);
        priceType = getChangeValue(priceType, story.priceType);
        propertyTag = getChangeValue(propertyTag, story.propertyTag);
        bizzTag = getChangeValue(bizzTag, story.bizzTag);
        subways = getChangeValue(subways, story.subways);

        return this;
    }

    /**
     * A null n returns s, and a null s returns null. Different sizes return s. Otherwise elements
     * are compared in order by toString, so [b,a] against [a,b] returns s, equal lists return
     * null, and two empty lists return null. Every element must be non-null, since toString is
     * called on both.
     */
    private <T extends Object> List<T> getChangeValue(List<T>s, List<T> n){
        if (n == null){
            return s;
        }else {
            if (s == null) {
                return null;
            } else {
                if (s.size() != n.size()){
                    return s;
                }else {
                    boolean changeValue = false;
                    for (int i = 0; i < s.size(); i++) {
                        T object = s.get(i);
                        T newValue = n.get(i);
                        if (!(newValue.toString().equals(object.toString()))){
                            changeValue = true;
                            break;
                        }
                    }

                    return changeValue ? s : null;
                }
            }
        }
    }




    /**
     * An empty or null current value always gives null, whatever n is. A null n gives s, and an
     * equal n gives null. The pair "-1" against "" gives null; any other difference gives s.
     * Example: "3" against "2" gives "3", and "2" against "2" gives null.
     */
    private String getChangeValue(String s, String n) {
        if (TextUtils.isEmpty(s)) {//当前值为空，返回null，没有这个字段
            return null;
        } else {
            if (n == null) {
                return s;
            } else {
                if (TextUtils.equals(s, n)) {
                    return null;//没有修改，返回null
                } else {
                    //当前值是-1，比较值是“”，视为没有修改，返回null
                    if (TextUtils.isEmpty(n) && TextUtils.equals(s, "-1")) {
                        return null;
                    } else {
                        return s;
                    }
                }
            }
        }
    }

}
