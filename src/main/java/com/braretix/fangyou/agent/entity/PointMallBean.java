/*
 * Holds the point-mall status: remaining draw chances and an optional unclaimed prize, which nests
 * a product with image, name, point value and type. All three levels are Parcelable and nest
 * through writeParcelable and readParcelable. Each class writes its own fields and passes the same
 * flags down to its child object. In each class, the write order must match the read order of its
 * protected Parcel constructor.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分商城活动状态（/point-mall/event/status）。chance 为剩余抽奖次数；lost 为抽中但尚未兑换的奖品。
 * Parcelable because MainMultiBean carries it.
 */
public class PointMallBean implements Parcelable {

    /**
     * chance : 1
     * lost : {"drawId":"...","product":{"img":"http://...","name":"奖品","point":0,"type":"2"}}
     */

    private int chance;
    /**
     * Null when there is no unclaimed prize, and writeParcelable and readParcelable carry that
     * null through intact.
     */
    private LostBean lost;

    public PointMallBean() {
    }

    /**
     * Draws left, as an int, so a missing count reads as 0, which means no draw is available.
     */
    public int getChance() {
        return chance;
    }

    public LostBean getLost() {
        return lost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chance);
        // writeParcelable writes the class name before LostBean's own fields, which is why the
        // read side needs a class loader to find that class.
        dest.writeParcelable(this.lost, flags);
    }

    protected PointMallBean(Parcel in) {
        this.chance = in.readInt();
        // Passes LostBean's class loader so the nested type can be resolved even where the default
        // loader cannot see app classes.
        this.lost = in.readParcelable(LostBean.class.getClassLoader());
    }

    public static final Creator<PointMallBean> CREATOR = new Creator<PointMallBean>() {
        @Override
        public PointMallBean createFromParcel(Parcel source) {
            return new PointMallBean(source);
        }

        @Override
        public PointMallBean[] newArray(int size) {
            return new PointMallBean[size];
        }
    };

    public static class LostBean implements Parcelable {
        //抽奖记录编号，兑换时提交
        private String drawId;
        /**
         * Null if the prize has no product, and that null travels through the parcel the same way
         * lost does above.
         */
        private ProductBean product;

        public LostBean() {
        }

        public String getDrawId() {
            return drawId;
        }

        public ProductBean getProduct() {
            return product;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.drawId);
            dest.writeParcelable(this.product, flags);
        }

        protected LostBean(Parcel in) {
            this.drawId = in.readString();
            this.product = in.readParcelable(ProductBean.class.getClassLoader());
        }

        public static final Creator<LostBean> CREATOR = new Creator<LostBean>() {
            @Override
            public LostBean createFromParcel(Parcel source) {
                return new LostBean(source);
            }

            @Override
            public LostBean[] newArray(int size) {
                return new LostBean[size];
            }
        };

        public static class ProductBean implements Parcelable {
            private String img;
            private String name;
            /**
             * This is an int, so a missing value reads as 0 and cannot be told apart from a prize
             * worth 0 points.
             */
            private int point;
            private String type;

            public ProductBean() {
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getPoint() {
                return point;
            }

            public String getType() {
                return type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.img);
                dest.writeString(this.name);
                // The int is written between strings, so the read side must take img, name, the
                // int and then type in exactly this order.
                dest.writeInt(this.point);
                dest.writeString(this.type);
            }

            protected ProductBean(Parcel in) {
                this.img = in.readString();
                this.name = in.readString();
                this.point = in.readInt();
                this.type = in.readString();
            }

            public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
                @Override
                public ProductBean createFromParcel(Parcel source) {
                    return new ProductBean(source);
                }

                @Override
                public ProductBean[] newArray(int size) {
                    return new ProductBean[size];
                }
            };
        }
    }
}
