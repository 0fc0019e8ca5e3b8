/*
 * Carries one imported house record as flat fields and lets Android pass it between components as
 * a Parcelable. writeToParcel writes the fields in a fixed sequence, and the protected Parcel
 * constructor reads them back in exactly that sequence. CREATOR hands parcel data to that
 * constructor. toString prints every field for logging.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppJDJImportInforBean implements Parcelable {

    public String usage;
    public String total_price;
    public String amount ; //租赁价格
    public String renting_type; //租赁类型
    /**
     * rooms, halls and bathrooms are ints here, while BaseInfoBean in AppJDJImportInforBean1 holds
     * the same fields as Strings. Unset, they default to 0.
     */
    public int rooms;//房间数
    public int halls;//厅数
    public int bathrooms;//卫生间
    public String gross_area;//建筑面积
    public String total_floor;//总楼层
    public String building_year;//建造年代
    public String orientation;//朝向
    public String decoration;//装修
    public String property;//产权
    public String property_time;
    public String household_age;
    public String only_house;//唯一住房
    public String lift;
    public String public_package;//公共套餐
    public String remark;
    public String owner_mentality; //业主诉求
    public String community_id; //小区ID
    public String community_name;//小区名称
    public String address;//小区地址
    public String city_name;
    public String house_type;//房型
    public String house_type_display;//房型显示
    public String unit_price;//单价
    public String floor_location;
    public String house_id; //房源编码
    public String title; //房源标题
    public String longitude;
    public String service_intro;//服务介绍
    public String latitude;
    public String selling_point;//房屋卖点

    /**
     * String fields print single-quoted, and a null prints as 'null'. The three int fields print
     * unquoted.
     */
    @Override
    public String toString() {
        return "AppJDJImportInforBean{" +
                "usage='" + usage + '\'' +
                ", total_price='" + total_price + '\'' +
                ", amount='" + amount + '\'' +
                ", renting_type='" + renting_type + '\'' +
                ", rooms=" + rooms +
                ", halls=" + halls +
                ", bathrooms=" + bathrooms +
                ", gross_area='" + gross_area + '\'' +
                ", total_floor='" + total_floor + '\'' +
                ", building_year='" + building_year + '\'' +
                ", orientation='" + orientation + '\'' +
                ", decoration='" + decoration + '\'' +
                ", property='" + property + '\'' +
                ", property_time='" + property_time + '\'' +
                ", household_age='" + household_age + '\'' +
                ", only_house='" + only_house + '\'' +
                ", lift='" + lift + '\'' +
                ", public_package='" + public_package + '\'' +
                ", remark='" + remark + '\'' +
                ", owner_mentality='" + owner_mentality + '\'' +
                ", community_id='" + community_id + '\'' +
                ", community_name='" + community_name + '\'' +
                ", address='" + address + '\'' +
                ", city_name='" + city_name + '\'' +
                ", house_type='" + house_type + '\'' +
                ", house_type_display='" + house_type_display + '\'' +
                ", unit_price='" + unit_price + '\'' +
                ", floor_location='" + floor_location + '\'' +
                ", house_id='" + house_id + '\'' +
                ", title='" + title + '\'' +
                ", longitude='" + longitude + '\'' +
                ", service_intro='" + service_intro + '\'' +
                ", latitude='" + latitude + '\'' +
                ", selling_point='" + selling_point + '\'' +
                '}';
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg one. A bean
     * built this way has null Strings and zero counts.
     */
    public AppJDJImportInforBean() {
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 34 fields: 31 Strings and three ints (rooms, halls, bathrooms). The position of
     * each write is the parcel format. writeString accepts null, so unset fields pass through as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.usage);
        dest.writeString(this.total_price);
        dest.writeString(this.amount);
        dest.writeString(this.renting_type);
        dest.writeInt(this.rooms);
        dest.writeInt(this.halls);
        dest.writeInt(this.bathrooms);
        dest.writeString(this.gross_area);
        dest.writeString(this.total_floor);
        dest.writeString(this.building_year);
        dest.writeString(this.orientation);
        dest.writeString(this.decoration);
        dest.writeString(this.property);
        dest.writeString(this.property_time);
        dest.writeString(this.household_age);
        dest.writeString(this.only_house);
        dest.writeString(this.lift);
        dest.writeString(this.public_package);
        dest.writeString(this.remark);
        dest.writeString(this.owner_mentality);
        dest.writeString(this.community_id);
        dest.writeString(this.community_name);
        dest.writeString(this.address);
        dest.writeString(this.city_name);
        dest.writeString(this.house_type);
        dest.writeString(this.house_type_display);
        dest.writeString(this.unit_price);
        dest.writeString(this.floor_location);
        dest.writeString(this.house_id);
        dest.writeString(this.title);
        dest.writeString(this.longitude);
        dest.writeString(this.service_intro);
        dest.writeString(this.latitude);
        dest.writeString(this.selling_point);
    }

    /**
     * Must read in exactly the order writeToParcel writes. If a field is added to only one side,
     * or at a different position, every later value shifts into the wrong field; for example, a
     * String read where an int was written gives wrong counts.
     */
    protected AppJDJImportInforBean(Parcel in) {
        this.usage = in.readString();
        this.total_price = in.readString();
        this.amount = in.readString();
        this.renting_type = in.readString();
        this.rooms = in.readInt();
        this.halls = in.readInt();
        this.bathrooms = in.readInt();
        this.gross_area = in.readString();
        this.total_floor = in.readString();
        this.building_year = in.readString();
        this.orientation = in.readString();
        this.decoration = in.readString();
        this.property = in.readString();
        this.property_time = in.readString();
        this.household_age = in.readString();
        this.only_house = in.readString();
        this.lift = in.readString();
        this.public_package = in.readString();
        this.remark = in.readString();
        this.owner_mentality = in.readString();
        this.community_id = in.readString();
        this.community_name = in.readString();
        this.address = in.readString();
        this.city_name = in.readString();
        this.house_type = in.readString();
        this.house_type_display = in.readString();
        this.unit_price = in.readString();
        this.floor_location = in.readString();
        this.house_id = in.readString();
        this.title = in.readString();
        this.longitude = in.readString();
        this.service_intro = in.readString();
        this.latitude = in.readString();
        this.selling_point = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the bean. Renaming it or
     * making it non-static breaks unparceling.
     */
    public static final Creator<AppJDJImportInforBean> CREATOR = new Creator<AppJDJImportInforBean>() {
        @Override
        public AppJDJImportInforBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the fields in write order.
            return new AppJDJImportInforBean(source);
        }

        @Override
        public AppJDJImportInforBean[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new AppJDJImportInforBean[size];
        }
    };
}
