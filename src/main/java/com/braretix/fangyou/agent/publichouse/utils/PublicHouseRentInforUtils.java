/*
 * Fills a listing's detail screen with labelled values and room rows. An instance is set up by
 * chaining: setDetailBean turns a PHDetailCharterBean into display strings, and setType chooses
 * between a nine-row list and a twelve-row list with three extra independent-room rows.
 * showBasicInfo then lays those values out two per row in a given container, so both setters
 * should run before it. The static addHouseSingle separately fills a container with one row per
 * room, greying out rented rooms and making the others clickable.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharaterRoomsBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharterBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseRentInforUtils {
    private String subway;/*地铁*/
    private String completionTime;/*建成年代*/
    private String rentType;
    private String floor;
    private String orientation;
    private String decoration;
    private String elevator;
    private String heatingType;
    private String facilities;//配套 configuration
    private String independentBalcony;//独立阳台 tagBalcony
    private String independentBathroom;//独立沐浴 tagBathroom
    private String independentToilet;//独立卫生间 tagToilet
    /**
     * 1 selects the nine-row list; any other value, including the default 0, selects the
     * twelve-row list.
     */
    private int type;

    public PublicHouseRentInforUtils() {
    }

    /**
     * Copies the detail into display strings and returns this for chaining. detailBean must be
     * non-null. The subway, facilities and yes/no tag values fall back to "--" when their source
     * is empty.
     */
    public PublicHouseRentInforUtils setDetailBean(PHDetailCharterBean detailBean) {
        this.rentType = BCUtils.getStrR__(detailBean.getRentTypeName());
        this.floor = BCUtils.getStrR__(BCUtils.getStrSpace(detailBean.getFloor(), detailBean.getFloorTotal(), "/", "层"));
        this.orientation = BCUtils.getStrR__(detailBean.getOrientationName());
        this.decoration = BCUtils.getStrR__(detailBean.getDecorateName());
        this.completionTime = BCUtils.getStrR__(detailBean.getCompletionTime());
        this.heatingType = BCUtils.getStrR__(detailBean.getHeatingTypeName());

        List<?> subways = detailBean.getSubways();
        String lineName = "--";
        if (subways != null && subways.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < subways.size(); i++) {
                // Each subway value is turned into its display name through the "地铁" category of
                // the APP table, and the names are joined with Param.SPLIT. The value is made a
                // string with + "", so a null entry is looked up as "null".
                String name = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("地铁", subways.get(i) + "");
                stringBuilder.append(name);
                if (i < subways.size() - 1) {
                    stringBuilder.append(Param.SPLIT);
                }
            }
            lineName = stringBuilder.toString();
        }
        this.subway = lineName;

        List<String> configuration = detailBean.getConfiguration();
        if (!BaseUtils.isCollectionsEmpty(configuration)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < configuration.size(); i++) {
                stringBuilder.append(configuration.get(i));
                if (i < configuration.size() - 1) {
                    stringBuilder.append(Param.SPLIT);
                }
            }
            this.facilities = stringBuilder.toString();
        } else {
            this.facilities = "--";
        }
        // Each tag reads "1" as 有 and any other non-empty value as 无; an empty tag gives "--".
        this.elevator = TextUtils.isEmpty(detailBean.getTagElevtor()) ? "--" : TextUtils.equals(detailBean.getTagElevtor(), "1") ? "有" : "无";
        this.independentBalcony = TextUtils.isEmpty(detailBean.getTagBalcony()) ? "--" : TextUtils.equals(detailBean.getTagBalcony(), "1") ? "有" : "无";
        this.independentToilet = TextUtils.isEmpty(detailBean.getTagToilet()) ? "--" : TextUtils.equals(detailBean.getTagToilet(), "1") ? "有" : "无";
        this.independentBathroom = TextUtils.isEmpty(detailBean.getTagBathroom()) ? "--" : TextUtils.equals(detailBean.getTagBathroom(), "1") ? "有" : "无";

        return this;
    }

    public PublicHouseRentInforUtils setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Appends rows to infoLayout without clearing it, so a second call adds every row again.
     */
    public void showBasicInfo(ViewGroup infoLayout) {
        List<ZiKeys> keys;
        keys = type == 1 ? _getRentInfo() : _getJoinRentInfo();
        addView(infoLayout, keys);
    }

    private List<ZiKeys> _getRentInfo() {
        List<ZiKeys> keys = new ArrayList<>();
        keys.add(new ZiKeys("出租方式", rentType));
        keys.add(new ZiKeys("楼层", floor));
        keys.add(new ZiKeys("朝向", orientation));
        keys.add(new ZiKeys("装修", decoration));
        keys.add(new ZiKeys("电梯房", elevator));
        keys.add(new ZiKeys("地铁", subway));
        keys.add(new ZiKeys("供暖", heatingType));
        keys.add(new ZiKeys("建成年代", completionTime));
        keys.add(new ZiKeys("配套", facilities));
        return keys;
    }

    /**
     * Same order as _getRentInfo, with the three independent-room rows placed just before 配套.
     */
    private List<ZiKeys> _getJoinRentInfo() {
        List<ZiKeys> keys = new ArrayList<>();
        keys.add(new ZiKeys("出租方式", rentType));
        keys.add(new ZiKeys("楼层", floor));
        keys.add(new ZiKeys("朝向", orientation));
        keys.add(new ZiKeys("装修", decoration));
        keys.add(new ZiKeys("电梯房", elevator));
        keys.add(new ZiKeys("地铁", subway));
        keys.add(new ZiKeys("供暖", heatingType));
        keys.add(new ZiKeys("建成年代", completionTime));
        keys.add(new ZiKeys("独立阳台", independentBalcony));
        keys.add(new ZiKeys("独立卫生间", independentToilet));
        keys.add(new ZiKeys("独立沐浴", independentBathroom));
        keys.add(new ZiKeys("配套", facilities));
        return keys;
    }

    /**
     * Lays entries out two per row. With nine entries, the pairs are 0-1 through 6-7 and entry 8
     * gets a row of its own with the right half hidden. Twelve entries fill six rows.
     */
    private void addView(ViewGroup infoLayout, List<ZiKeys> keys) {

        if (!BaseUtils.isCollectionsEmpty(keys)) {
            for (int i = 0; i < keys.size(); i += 2) {
                if (i < keys.size() - 1) {
                    addView(infoLayout, keys.get(i).value, keys.get(i).name, keys.get(i + 1).value, keys.get(i + 1).name);
                } else {
                    addView(infoLayout, keys.get(i).value, keys.get(i).name, null, null);
                }
            }
        }
    }

    /**
     * Inflated without a parent, so the layout root's own layout attributes are dropped and the
     * row takes infoLayout's default params when added. The entry's value goes into the view with
     * id key1 and its name into value1. A column is hidden when its value is null, which is how
     * the unpaired last entry leaves the right half empty.
     */
    private void addView(ViewGroup infoLayout, String value1, String key1, String value2, String key2) {
        View view = LayoutInflater.from(infoLayout.getContext()).inflate(R.layout.layout_item_detail, null);
        if (value1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(value1);
            ((TextView) view.findViewById(R.id.value1)).setText(key1);
        } else {
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        }
        if (value2 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(value2);
            ((TextView) view.findViewById(R.id.value2)).setText(key2);
        } else {
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        infoLayout.addView(view);
    }

    /**
     * Rebuilds linear with one row per room, in list order. The container is cleared first, so
     * repeated calls replace rows rather than add them, and an empty or null list leaves it empty.
     * listener may be null, in which case clicks do nothing.
     */
    public static void addHouseSingle(Context context, List<PHDetailCharaterRoomsBean> roomsList, ViewGroup linear,
                                      final RecycleControl.OnItemClickListener<PHDetailCharaterRoomsBean> listener) {

        linear.removeAllViews();
        if (BaseUtils.isCollectionsEmpty(roomsList)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < roomsList.size(); i++) {
            final int finalI = i;
            final PHDetailCharaterRoomsBean roomsBean = roomsList.get(i);
            // Inflated against linear without attaching, so the row gets linear's layout params
            // and is added explicitly at the end of the loop.
            View rentView = inflater.inflate(R.layout.item_house_detail_single, linear, false);

            TextView number = rentView.findViewById(R.id.tv_house_number);//--
            TextView detail = rentView.findViewById(R.id.tv_house_detail);//90㎡/南
            TextView state = rentView.findViewById(R.id.tv_house_state);//4500元/月
            ImageView imgGo = rentView.findViewById(R.id.img_go);
            // Status 3 marks a rented room. Its arrow is hidden but keeps its space, and the
            // detail shows the roommate's sex: "1" is 男, any other non-empty value 女, empty "--".
            // The price gives way to a grey 已出租, and no click listener is set.
            if (roomsBean.getStatus() == 3) {//已出租
                imgGo.setVisibility(View.INVISIBLE);
                detail.setText(String.format("室友性别：%s", TextUtils.isEmpty(roomsBean.getSex()) ? "--" : BaseUtils.equals(roomsBean.getSex(), "1") ? "男" : "女"));
                state.setTextColor(context.getResources().getColor(R.color.color_of_999999));
                state.setText("已出租");
            } else {
                imgGo.setVisibility(View.VISIBLE);
                // Area and orientation are joined by "/" only when both exist. Area "90" with
                // orientation 南 gives 房间信息：90㎡/南, and orientation alone gives 房间信息：南.
                detail.setText("房间信息：" + (TextUtils.isEmpty(roomsBean.getBuildingArea()) ? "" : roomsBean.getBuildingArea() + "㎡") + (!TextUtils.isEmpty(roomsBean.getOrientationName()) && !TextUtils.isEmpty(roomsBean.getBuildingArea()) ? "/" : "")
                        + (TextUtils.isEmpty(roomsBean.getOrientationName()) ? "" : roomsBean.getOrientationName()));
                state.setText(String.format("%s元/月", BCUtils.getStrR__(roomsBean.getPrice())));//6500元/月
                state.setTextColor(context.getResources().getColor(R.color.color_of_e8382b));
                rentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click is reported to VdsAgent before the listener runs. finalI is
                        // the room's position in roomsList.
                        VdsAgent.onClick(this, view);
                        if (listener != null) {

                            listener.onItemClick(finalI, roomsBean);
                        }
                    }
                });
            }
            ViewUtils.setText(number, roomsBean.getSubRoomName());

            linear.addView(rentView);
        }

    }
}
