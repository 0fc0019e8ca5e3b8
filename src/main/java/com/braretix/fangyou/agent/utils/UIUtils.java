/*
 * Turns raw house-listing values into display strings and fills listing item views with them. The
 * static helpers do the formatting: they build price or area ranges with a below or above suffix,
 * cut text to its first five characters, divide two numeric strings, and put placeholders in for
 * missing values. The two view binders, setNetUI and setFangShareListUI, use some of these helpers
 * to set text, visibility and click handlers on one item view. An instance needs a Context,
 * because its constructor reads two dimension resources into full-width layout params that it
 * keeps for the object's lifetime.
 */
package com.braretix.fangyou.agent.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.HouseHolder;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.FangYuanShareListBean;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.util.List;

public class UIUtils {
    private RelativeLayout.LayoutParams layoutParams190;
    private RelativeLayout.LayoutParams layoutParams240;

    public UIUtils(Context context) {
        // Both params span the parent's width and take their heights in pixels from the
        // interval_of_190px and interval_of_240px dimension resources.
        layoutParams190 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.interval_of_190px));
        layoutParams240 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.interval_of_240px));
    }

    public static String getDiyStr(String str, String repleceStr) {
        return TextUtils.isEmpty(str) ? repleceStr : str;
    }

    /**
     * A null argument becomes "" first, so that the equals checks below cannot throw. The
     * placeholder is returned when both values are empty or both are "0". Otherwise each value
     * gets the R.string.m unit; for example, "50" and "90" become "50" + m + "-90" + m.
     */
    public static String getDiyStr(Context context, String str1, String str2, String repleceStr) {
        String m = context.getResources().getString(R.string.m);
        if (str1 == null) str1 = "";
        if (str2 == null) str2 = "";
        return (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) || (str1.equals("0") && str2.equals("0")) ? repleceStr : str1 + m + "-" + str2 + m;
    }


    public static String getRange(String str1, String str2, String unit) {

        return getRange(str1, str2, unit, "");
    }

    /**
     * An end counts as open when it is empty after replaceZeroPrice or is digits-only and parses
     * to 0. For example, ("0", "300", "万") gives "300万以下", ("100", "", "万") gives "100万以上",
     * ("100", "300", "万") gives "100-300万", and two open ends return replace unchanged.
     */
    public static String getRange(String str1, String str2, String unit, String replace) {
        String range = replace;
        str1 = BCUtils.replaceZeroPrice(str1);
        str2 = BCUtils.replaceZeroPrice(str2);
        if (!TextUtils.isEmpty(str1) && TextUtils.isDigitsOnly(str1)
                && Integer.parseInt(str1) == 0) {
            str1 = "";
        }
        if (!TextUtils.isEmpty(str2) && TextUtils.isDigitsOnly(str2)
                && Integer.parseInt(str2) == 0) {
            str2 = "";
        }

        if (TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            range = str2 + unit + "以下";
        } else if (!TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            range = str1 + unit + "以上";

        } else if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            range = str1 + "-" + str2 + unit;
        }
        return range;
    }

    /**
     * Returns a two-element pair of {number text, unit text}. The four branches cover every
     * empty/non-empty combination, so both slots are always set. For example, ("", "300", any,
     * "万") gives {"300", "万以下"}, and two empty ends give {str3, ""}.
     */
    public static String[] getDiyStr(String str1, String str2, String str3, String str4) {
        str1 = BCUtils.replaceZeroPrice(str1);
        str2 = BCUtils.replaceZeroPrice(str2);
        String result[] = new String[2];
        if (TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            result[0] = str3;
            result[1] = "";
        } else if (TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            result[0] = str2;
            result[1] = str4 + "以下";
        } else if (!TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2)) {
            result[0] = str1;
            result[1] = str4 + "以上";

        } else if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            result[0] = str1 + "-" + str2;
            result[1] = str4;
        }
        return result;
    }

    public static String getStrPhone(Context context,String phone) {
        return phone == null ? context.getString(R.string.xing_hao) : phone;
    }

    public static String getStrDate(String str) {
        if (str == null) return "";
        // Strings shorter than five characters pass through whole. Longer ones keep indices 0 to
        // 4, so "abcdefg" becomes "abcde".
        return str.length() < 5 ? str : str.substring(0, 5);
    }

    public static String getStrDateTime(String str) {
        if (str == null) return "";
        return str.length() < 5 ? str : str.substring(0, 5);

    }
    /**
     * Each non-null argument is cut to its first five characters. A single non-null one is
     * returned alone. When both are present, str2 comes first, so ("abcdefg", "1234567") gives
     * "12345-abcde".
     */
    public static String getStrDate(String str1, String str2) {
        if (str1 == null && str2 == null) return "";
        if (str1 == null) {
            return str2.length() < 5 ? str2 : str2.substring(0, 5);
        }

        if (str2 == null) {

            return str1.length() < 5 ? str1 : str1.substring(0, 5);
        }

        return (str2.length() < 5 ? str2 : str2.substring(0, 5))
                + "-" + (str1.length() < 5 ? str1 : str1.substring(0, 5));


    }

    /**
     * Both strings must parse as floats, or Float.valueOf throws NumberFormatException. The
     * pattern always keeps two decimals, so "10" and "4" give "2.50".
     */
    public static String getStrCalculate(String str1, String str2) {
        DecimalFormat df = new DecimalFormat("######0.00");
        if (str1 == null || str2 == null) return "";
        return  df.format(Float.valueOf(str1) / Float.valueOf(str2)) + "";

    }

    //设置customView view
    public void setNetUI(final RelativeLayout customView, final Context mContext, final PropertiesBean.ResultBean setDate, boolean isMy) {
        // The stored net type is read on every call, so one item view shows sale pricing in 万 or
        // rent pricing per month, depending on the current preference.
        String netType = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN_NET);
        int picCount = setDate.getImgCount();
        ((TextView) customView.findViewById(R.id.tvCountPic)).setText(picCount == 0 ? "无图" : picCount + "图");
        ((TextView) customView.findViewById(R.id.tvName)).setText(BCUtils.getStr(setDate.getTitle()));
        ((TextView) customView.findViewById(R.id.tvSub))
                .setText(BCUtils.getStrSpace(setDate.getHouseType(), setDate.getSquare(), "        "
                        , mContext.getString(R.string.m)));
        ((TextView) customView.findViewById(R.id.tvAddress))
                .setText(BCUtils.getStrSpace(setDate.getArea(), setDate.getEstateName(), "  "));
        ((TextView) customView.findViewById(R.id.tvPriceUnit))
                .setText(BCUtils.getStrUnit(setDate.getPrice(), "元/" + mContext.getString(R.string.m)));
        ((TextView) customView.findViewById(R.id.tvSource))
                .setText(setDate.getSource());
        // For the MAIMAI_NET type, the unit price is shown and the total price takes the 万 unit.
        // For any other type, the unit price is hidden and the total is labelled per month.
        if (TextUtils.equals(netType, Param.MAIMAI_NET)) {
            customView.findViewById(R.id.tvPriceUnit).setVisibility(View.VISIBLE);
            ((TextView) customView.findViewById(R.id.tvPrice)).setText(BCUtils.getStrUnit(setDate.getTotalPrice(), "万"));
        } else {
            customView.findViewById(R.id.tvPriceUnit).setVisibility(View.GONE);
            ((TextView) customView.findViewById(R.id.tvPrice)).setText(BCUtils.getStrUnit(setDate.getTotalPrice(), "元/月"));
        }

        ImageLoader.loadImage(mContext, setDate.getCoverImg(), R.mipmap.def_pic_list, (ImageView) customView.findViewById(R.id.ivPic));


        // Every branch sets the visibility of the phone row, the name and the phone-state views
        // explicitly, and clears or replaces the click listener. This keeps a view that was bound
        // earlier from keeping the previous item's phone handler.
        if (isMy) {
            final String phone = setDate.getOwnerTel();
            // When isMy is true, the phone row is always visible. If there is no phone number, it
            // shows "无" and does not respond to taps.
            customView.findViewById(R.id.llPhone).setVisibility(View.VISIBLE);
            customView.findViewById(R.id.tvUserPhoneState).setVisibility(View.GONE);
            if (phone != null && phone.length() > 0) {
                customView.findViewById(R.id.llPhone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        BaseUtils.callPhone(mContext, phone);
                    }
                });
                ((TextView) customView.findViewById(R.id.tvUserPhone)).setText(setDate.getOwnerTel());
                customView.findViewById(R.id.tvUserName).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tvUserName)).setText(getName(setDate.getOwnerName()));
            } else {
                customView.findViewById(R.id.llPhone).setOnClickListener(null);
                customView.findViewById(R.id.tvUserName).setVisibility(View.GONE);
                ((TextView) customView.findViewById(R.id.tvUserPhone)).setText("无");
            }
        } else {
            // When isMy is false, the phone row, name and state text start in their hidden or
            // default state. They switch to the owner's details only when a telephone number is
            // present.
            customView.findViewById(R.id.llPhone).setVisibility(View.GONE);
            customView.findViewById(R.id.tvUserName).setVisibility(View.GONE);
            customView.findViewById(R.id.tvUserPhoneState).setVisibility(View.VISIBLE);
            final String tel = setDate.getOwnerTel();
            if (!TextUtils.isEmpty(tel)) {
                customView.findViewById(R.id.llPhone).setVisibility(View.VISIBLE);
                customView.findViewById(R.id.tvUserPhoneState).setVisibility(View.GONE);
                ((TextView) customView.findViewById(R.id.tvUserPhone)).setText(tel);
                customView.findViewById(R.id.tvUserName).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tvUserName)).setText(getName(setDate.getOwnerName()));
                customView.findViewById(R.id.llPhone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        BaseUtils.callPhone(mContext, tel);

                    }
                });

            }
        }

    }

    private static final String JIU_DIAN = "6", ZHU_ZHAI = "1", BIE_SHU = "2", SHANG_ZHU = "3";

    /**
     * The holder wraps customView when one is given, and the parent view holder otherwise. A null
     * resultBean leaves the views untouched.
     */
    public void setFangShareListUI(final Context context, final BaseViewHolder parent, View customView, FangYuanShareListBean.ResultBean resultBean, boolean is, boolean isShowToast) {
        if (resultBean == null) return;
        HouseHolder holder;
        if (customView != null) {
            holder = new HouseHolder(customView);
        } else {
            holder = new HouseHolder(parent);
        }

        holder.tvRoom.setVisibility(View.VISIBLE);
        holder.ivPriceChange.setVisibility(View.GONE);

        holder.tvName.setText(BCUtils.getStr(resultBean.getEstateName()));
        String str = BCUtils.getStr(resultBean.getRoomCount(), "室") + BCUtils.getStr(resultBean.getHallCount(), "厅") + BCUtils.getStr(resultBean.getToiletCount(), "卫");
        // INVISIBLE, rather than GONE, keeps the empty field's space, so the row layout does not
        // shift when the room, hall and toilet counts are missing.
        if (TextUtils.isEmpty(str))
            holder.tvNameSub.setVisibility(View.INVISIBLE);
        else {
            holder.tvNameSub.setVisibility(View.VISIBLE);
            holder.tvNameSub.setText(str);
        }
        str = BCUtils.getStr(resultBean.getFloorType());
        if (TextUtils.isEmpty(str)) {
            holder.tvSub.setVisibility(View.INVISIBLE);
        } else {
            holder.tvSub.setVisibility(View.VISIBLE);
            holder.tvSub.setText(str);
        }
        str = BCUtils.getStr(BCUtils.replaceZero(resultBean.getBuildingArea()), context.getString(R.string.m));
        // The area text is hidden when it is empty or exactly "0" after BCUtils has processed it.
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, "0")) {
            holder.tvRoom.setVisibility(View.INVISIBLE);
        } else {
            holder.tvRoom.setVisibility(View.VISIBLE);
            holder.tvRoom.setText(str);
        }

        ImageLoader.loadImage(context, resultBean.getImage(), R.mipmap.def_pic_list, holder.image);

        // getPrice turns a null total into a placeholder, so the 万 suffix is always appended to
        // some text.
        holder.tvPrice.setText(getPrice(BCUtils.replaceZero(resultBean.getPriceTotal())) + "万");
        holder.tvAreaPrice.setText(BCUtils.getStr(BCUtils.replaceZero(resultBean.getPriceUnit()), context.getString(R.string.yuan_m)));

        String useCodeStr = resultBean.getStatus();
        // The marker is hidden first, so a null status leaves it hidden, whatever the state from
        // any previous binding.
        holder.llWuXiao.setVisibility(View.GONE);
        if (useCodeStr != null) {
            // When is is true, every status apart from 8, 9 and 10 shows the marker. Its click
            // listener only reports the click to VdsAgent, which swallows the tap without further
            // action.
            if (is) {
                // 状态8、9、10不显示失效标记
                if (useCodeStr.equals("8")
                        || useCodeStr.equals("9") ||
                        useCodeStr.equals("10")) {
                    holder.llWuXiao.setVisibility(View.GONE);
                } else {
                    holder.llWuXiao.setVisibility(View.VISIBLE);
                    holder.llWuXiao.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                        }
                    });
                }
            } else {
                // When is is false, only status "0" hides the marker. Any other status shows it,
                // and tapping it shows the cancelled-sharing toast if isShowToast was true when
                // bound.
                if (useCodeStr.equals("0")) {
                    holder.llWuXiao.setVisibility(View.GONE);
                } else {
                    holder.llWuXiao.setVisibility(View.VISIBLE);
                    holder.llWuXiao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (isShowToast)
                                FyToast.showNomal(context, "该房源已取消共享，向左滑动可以取消关注");
                        }
                    });
                }
            }
        }
    }

    /**
     * 根据box传进来的字符串,根据不同的情况,做不同的处理,返回处理好的字符串
     */
    public static String formatPullDownPriceUnit(String total, String unit) {
        // total must be non-null and, unless it already carries 万 or 元 or unit is empty,
        // non-empty, because substring(0, 1) throws on an empty string. For example, "-300" gives
        // "300万以下", "300-" gives "300万以上", and "100-300" gives "100-300万" when the unit is 万.
        if (total.contains("万") || total.contains("元")||TextUtils.isEmpty(unit))
            return total;
        if (total.substring(0, 1).equals("-"))
            return total.substring(1, total.length()) + unit + "以下";
        if (total.substring(total.length() - 1, total.length()).equals("-"))
            return total.substring(0, total.length() - 1) + unit + "以上";
        return total + unit;
    }

    /**
     * Names longer than five characters are cut and get an ellipsis, so "abcdefg" becomes
     * "abcde...". A null name becomes "".
     */
    private String getName(String name) {
        if (name != null) {
            if (name.length() > 5)
                name = name.substring(0, 5) + "...";
        } else {
            name = "";

        }
        return name;
    }

    public static String getPrice(String price) {
        return price == null ? "总价待定" : price;
    }

    private boolean isShowUnit = true;

    private static List<String> tags;
    /**
     * The 、-separated list of label names is held as one string constant.
     */
    private static String fangYuanLabel =
            "公/私、" +
                    "审核中、" +
                    "特殊/预订/有效、" +
                    "即将逾期/公共池、" +
                    "聚焦房、" +
                    "优质房、" +
                    "租售、" +
                    "即将共享、" +
                    "图片房、" +
                    "钥匙房"
            ;
}
