/*
 * Fills list-row views for property listings (BuyBean) and client listings (PassengerListBean).
 * Each call wraps the given view or view holder in a HouseHolder and writes text, visibility,
 * labels, price and area into its fields. The isPublic flag, taken from the constructor or from
 * BaseUtils.isGongPanSystem(), switches the property row to public-pool formatting; the client row
 * reads that system check directly on each call. Label lists are built in order, with public or
 * priority tags moved to the front, and passed to SetLabels after the label container is cleared.
 * Static helpers format min/max ranges and tag lists without an instance.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.braretix.fangyou.agent.utils.SetLabels;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示“房源列表、客源列表”的工具类
 */
public class BUIUtils {

    private LabelHelper helper;

    /**
     * Property management type codes; only rows with one of these four types show the room/hall
     * count line.
     */
    private static final String ZHU_ZHAI = "1";//住宅
    private static final String BIE_SHU = "2";//别墅
    private static final String SHANG_ZHU = "3";//商住
    private static final String JIU_DIAN = "6";//酒店公寓

    private boolean isPublic;
    /**
     * Controls whether price unit suffixes are shown; a public-pool bind clears it and nothing in
     * this class sets it back, so later binds on the same instance also omit units.
     */
    private boolean isShowUnit = true;
    private boolean isShop = false;
    /**
     * Shared by every instance and reused across binds: cleared at the start of each non-shop
     * property bind, then refilled with status, share, business and property tags before being
     * handed to SetLabels.
     */
    private static List<String> tags;
    /**
     * 房源列表可显示的标签
     */
    private static String fangYuanLabel = "公/私、审核中、特殊/预订/有效、即将逾期/公共池、聚焦房、优质房、租售、即将共享、图片房、钥匙房";

    /**
     * Stores the public-pool mode for the life of this instance; the context is only used to build
     * the LabelHelper.
     */
    public BUIUtils(Context context, boolean isPublic) {
        this.isPublic = isPublic;
        helper = new LabelHelper(context);
    }

    public BUIUtils(Context context) {
        this(context, BaseUtils.isGongPanSystem());
    }

    public void setFangListUI(Context activity, BaseViewHolder helper, final BuyBean bean) {
        setFangListUIBase(activity, new HouseHolder(helper), bean, true);
    }

    public void setFangListUI(Context activity, View helper, final BuyBean bean) {
        setFangListUIBase(activity, new HouseHolder(helper), bean, true);
    }

    /**
     * Binds one property row; isShowWuXiao controls whether the invalid-status overlay may appear,
     * and both public callers pass true.
     */
    private void setFangListUIBase(Context activity, final HouseHolder helper, final BuyBean bean, boolean isShowWuXiao) {
        if (bean == null) {
            return;
        }
        boolean isGongPan = false;
        if (isPublic) {//和公盘
            isGongPan = true;
            isShowUnit = false;
        }
        // "sell" marks a sale listing and any other non-empty type name a rental; an empty type
        // name falls back to BCUtils.isMaiMai().
        boolean isSell = TextUtils.equals("sell", bean.getTypeName());
        if (TextUtils.isEmpty(bean.getTypeName())) {
            if (BCUtils.isMaiMai()) {
                isSell = true;
            } else {
                isSell = false;
            }
        }
        //显示代理地址
        if (TextUtils.isEmpty(bean.getDelegationAddress())) {
            helper.tvRoom.setVisibility(View.GONE);
        } else {
            helper.tvRoom.setVisibility(View.VISIBLE);
            helper.tvRoom.setText(bean.getDelegationAddress());
        }
        // Hidden first so a recycled row never keeps a previous icon; "1" and "-1" pick one of two
        // icons and any other value leaves it hidden.
        helper.ivPriceChange.setVisibility(View.GONE);
        if (bean.getPriceChange() != null) {
            switch (bean.getPriceChange()) {
                case "0":
                    helper.ivPriceChange.setVisibility(View.GONE);
                    break;
                case "1":
                    helper.ivPriceChange.setVisibility(View.VISIBLE);
                    helper.ivPriceChange.setBackgroundResource(R.mipmap.lb_ss_14);
                    break;
                case "-1":
                    helper.ivPriceChange.setVisibility(View.VISIBLE);
                    helper.ivPriceChange.setBackgroundResource(R.mipmap.lb_xj_14);
                    break;
            }
        }
        PropertyBean propertyBean = bean.getProperty();
        if (propertyBean != null) {
            //房源地址显示
            helper.tvName.setText(BCUtils.getStr(propertyBean.getEstateName()));//小区
            // Example: 3 rooms and 2 halls give "3室2厅".
            String houseNumber = BCUtils.getStrR__(propertyBean.getRoomCount()) + "室" +
                    BCUtils.getStrR__(propertyBean.getHallCount()) + "厅";
            String propertyManagementType = propertyBean.getPropertyManagementType();

            /*判断有房间才显示,为空feild隐藏*/
            if (!TextUtils.isEmpty(houseNumber) && (TextUtils.equals(propertyManagementType, ZHU_ZHAI) || TextUtils.equals(propertyManagementType, BIE_SHU) ||
                    TextUtils.equals(propertyManagementType, JIU_DIAN) || TextUtils.equals(propertyManagementType, SHANG_ZHU))) {
                helper.tvNameSub.setVisibility(View.VISIBLE);
                helper.tvNameSub.setText(houseNumber);
            } else {
                helper.tvNameSub.setVisibility(View.GONE);
            }
            // Even for a matching type, placeholder counts hide the line, e.g. zero rooms and
            // halls give "0室0厅" and are hidden.
            if (TextUtils.equals("0室0厅", houseNumber) || TextUtils.equals("--室--厅", houseNumber) || TextUtils.equals("null室null厅", houseNumber)) {
                helper.tvNameSub.setVisibility(View.GONE);
            }
            //楼层
            String Floor = BCUtils.getStrSpace(propertyBean.getFloor(), propertyBean.getFloorTotal(), "/");
            // An empty floor string hides the floor view instead of showing a blank.
            if (Floor.equals("")) {
                helper.tvDate.setVisibility(View.GONE);
            } else {
                helper.tvDate.setVisibility(View.VISIBLE);
                helper.tvDate.setText(Floor);
            }

        }
        // Shop mode replaces the label row and the viewing text with a viewed-count line.
        if (isShop) {
            helper.labelLayout.setVisibility(View.GONE);
            helper.tvSub.setVisibility(View.GONE);
            helper.tvLook.setVisibility(View.VISIBLE);
            helper.tvLook.setText(BCUtils.getStrDef0(bean.getPropertyCount()) + "人看过");
        } else {
            // Cleared before the initLabel calls so labels from a recycled row are not kept; the
            // pinned label goes in first, then the share label, then the collected tags.
            SetLabels.cleanRootView(helper.labelLayout);
            // Public pool pins via getTagTop and skips it when empty or "0"; otherwise the
            // focus/high-quality pin is used.
            if (isGongPan) {
                if (!TextUtils.isEmpty(bean.getTagTop()) && !bean.getTagTop().equals("0")) {
                    SetLabels.initLabel(activity, helper.labelLayout, BCUtils.getTagZhiDingPH(bean.getTagTop()), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false, 2, 0, R.dimen.textsize_of_22px, "tabFangYuan");
                }
            } else {
                SetLabels.initLabel(activity, helper.labelLayout, BCUtils.getTagZhiDing(bean.getFocusOrHighQualityTop()), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false, 2, 0, R.dimen.textsize_of_22px, "tabFangYuan");
            }
            //初始化标签
            SetLabels.initLabel(activity, helper.labelLayout, BCUtils.getTag(bean.getShare()), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false, 2, 0, R.dimen.textsize_of_22px, "tabFangYuan");
            if (tags == null) {
                tags = new ArrayList<>();
            } else {
                tags.clear();
            }
            // Status codes 8, 9 and 10 each add one validity tag; any other value adds none.
            if (!TextUtils.isEmpty(bean.getStatus())) {//8.有效 9.特殊 10.预订
                String status = bean.getStatus();
                switch (status) {
                    case "8":
                        tags.add("有效");
                        break;
                    case "9":
                        tags.add("特殊");
                        break;
                    case "10":
                        tags.add("预定");
                        break;
                }
            }
            if (!TextUtils.isEmpty(bean.getIdShare())) {
                tags.add("友房公盘");
            }
            int publicFangYuanSize = 0;
            List<String> listBizzTag = bean.getBizzTag();
            if (listBizzTag != null) {
                // A business tag is kept if it occurs anywhere in fangYuanLabel as a substring, or
                // always in public-pool mode. Tags in Param.lable are inserted at the front in
                // arrival order, ahead of status tags; others are appended. Example: tags ["有效"],
                // then public B, public C and other A give [B, C, 有效, A].
                for (String bizzTag : listBizzTag) {
                    if (fangYuanLabel.indexOf(bizzTag) != -1 || isGongPan) {
                        if (Param.lable.contains(bizzTag)) {//公开的标签放在每一项的第一位置上
                            tags.add(publicFangYuanSize, bizzTag);
                            publicFangYuanSize++;
                        } else {//非公开放后面
                            tags.add(bizzTag);
                        }
                    }
                }
            }
            List<String> propertyTag = bean.getPropertyTag();
            if (propertyTag != null) {
                // Same ordering as business tags, but property tags must match fangYuanLabel even
                // in public-pool mode; publicFangYuanSize carries over from the business loop so
                // these follow the earlier public tags.
                for (String property : propertyTag) {
                    if (fangYuanLabel.indexOf(property) != -1) {
                        if (Param.lable.contains(property)) {//公开的标签放在每一项的第一位置上
                            tags.add(publicFangYuanSize, property);
                            publicFangYuanSize++;
                        } else {//非公开放后面
                            tags.add(property);
                        }
                    }
                }
            }

            //初始化标签
            SetLabels.initLabel(activity, helper.labelLayout, tags, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false, 2, 0, R.dimen.textsize_of_22px, "tabFangYuan");
            //带看
            String count = bean.getLookCount();
            // Public-pool rentals show the share time instead of viewing stats; otherwise an
            // empty, "0" or "null" count shows the waiting text.
            if (isGongPan && !isSell) {
                String date = bean.getCreateDate();
                helper.tvSub.setText("共享时间：" + BCUtils.getStrR__(date));
            } else {
                if (!TextUtils.isEmpty(count) && !count.equals("0") && !count.equals("null")) {
                    String date = BCUtils.getStrTime(bean.getLookDate(), 5, 10);
                    helper.tvSub.setText("带看" + count + "次，最近带看：" + BCUtils.getStrR__(date));
                } else {
                    helper.tvSub.setText("等待带看");
                }
            }
        }

        //图片
        List<BuyBean.ViewImageBean> ViewImage = bean.getViewImage();
        // The first image is used as the cover; with none, the loader gets a fixed string and the
        // same default picture resource.
        if (ViewImage != null && ViewImage.size() > 0) {
            ImageLoader.loadImage(activity, ViewImage.get(0).getUrl(), R.mipmap.def_pic_list, helper.image);
        } else {
            ImageLoader.loadImage(activity, "http", R.mipmap.def_pic_list, helper.image);
        }
        helper.tvArea.setVisibility(View.GONE);
        helper.tvAreaPrice.setVisibility(View.VISIBLE);
        String priceUnit;
        String areaString;
        // Public-pool area prefers building area and falls back to usable area when empty or "0";
        // with no usable area or no total price, "0元/m²" is set so the later checks hide these
        // views.
        if (isGongPan) {//和公盘
            //面积
            String area = propertyBean != null ? propertyBean.getBuildingArea() : null;
            if (TextUtils.isEmpty(area) || TextUtils.equals("0", area)) {
                area = propertyBean != null ? propertyBean.getUsableArea() : null;
                if (TextUtils.isEmpty(area) || TextUtils.equals("0", area)) {
                    priceUnit = "0元/m²";
                    areaString = "0㎡";
                } else if (TextUtils.isEmpty(bean.getPriceTotal())) {
                    priceUnit = "0元/m²";
                    areaString = area + "㎡";
                } else {
                    // Unit price is derived from the total in 万, so both strings must parse as
                    // floats. Example: "150万" over area 100 gives 1.5, times 10000 gives 15000,
                    // truncated to int before the 元 per square metre suffix is added.
                    float strInt = (Float.valueOf(bean.getPriceTotal().replace("万", ""))) / (Float.valueOf(area));//面积总价格
                    priceUnit = (int) (strInt * 10000) + "";
                    priceUnit = BCUtils.getStrR__(BCUtils.getStrUnit(priceUnit, "元/" + activity.getString(R.string.m)));//计算面积每平米价格
                    areaString = area + "㎡";
                }
            } else {
                // With building area present, the supplied unit price is used for sales and left
                // blank for rentals.
                priceUnit = isSell ? BCUtils.getStrR__(bean.getPriceUnit()) : "";//非出售不显示单价
                areaString = area + "㎡";
            }
            helper.tvArea.setVisibility(View.VISIBLE);
            helper.tvArea.setText(areaString);
            helper.tvAreaPrice.setText(priceUnit);
        } else {
            // Non-public rows show the supplied unit price only for sales, with the 元/㎡ suffix
            // dropped once isShowUnit is false; an empty area string hides the area view.
            priceUnit = bean.getPriceUnit();
            if (isSell) {
                helper.tvAreaPrice.setText(BCUtils.getStrUnit(priceUnit, isShowUnit ? "元/㎡" : ""));
            } else {
                helper.tvAreaPrice.setText("");
            }
            areaString = propertyBean != null ? BCUtils.getStrUnit(propertyBean.getBuildingArea(), "㎡") : "";
            if (areaString.equals("")) {
                helper.tvArea.setVisibility(View.GONE);
            } else {
                helper.tvArea.setVisibility(View.VISIBLE);
                helper.tvArea.setText(areaString);
            }
        }
        // These match the "0㎡" and "0元/m²" strings set above and hide the views even after they
        // were made visible.
        if (TextUtils.equals("0㎡", areaString)) {
            helper.tvArea.setVisibility(View.GONE);
        }
        if (TextUtils.equals(priceUnit, "0元/m²")) {
            helper.tvAreaPrice.setVisibility(View.GONE);
        }

        //价格
        String unit = KeysDB.getKeysValue("租价单位", bean.getPriceType(), 0);//价格单位
        String price;
        // With no total, sales show the R.string.zjdd text and rentals the unit price plus unit.
        if (TextUtils.isEmpty(bean.getPriceTotal())) {
            if (isSell) {
                helper.tvPrice.setText(activity.getString(R.string.zjdd));
            } else {
                price = BCUtils.getStrDef0(bean.getPriceUnit()) + unit;
                helper.tvPrice.setText(price);
            }
        } else {
            if (isSell) {
                helper.tvPrice.setText(BCUtils.getStrDef0(bean.getPriceTotal()) + (isShowUnit ? "万" : ""));
            } else {
                // By operator precedence, public-pool rentals show the bare total with no unit;
                // otherwise price type "2" shows the unit price and any other type the total, each
                // followed by unit.
                price = isGongPan ? BCUtils.getStrDef0(bean.getPriceTotal()) : BCUtils.getStrDef0(TextUtils.equals(bean.getPriceType(), "2") ? bean.getPriceUnit() : bean.getPriceTotal()) + unit;
                helper.tvPrice.setText(price);
            }

        }
        // Public-pool rows and calls with isShowWuXiao false stop here and never touch the
        // overlay.
        if (!isShowWuXiao || isGongPan) return;
        String status = bean.getStatus();//审核中和无效的显示
        // Hidden first for recycled rows; a null status leaves it hidden and any status other than
        // 8, 9 or 10 shows it.
        helper.llWuXiao.setVisibility(View.GONE);
        if (status != null) {
            if (status.equals("8") || status.equals("9") || status.equals("10")) {//有效
                helper.llWuXiao.setVisibility(View.GONE);
            } else {//无效
                helper.llWuXiao.setVisibility(View.VISIBLE);
                // Setting a listener makes the overlay clickable, so taps on it are consumed there
                // instead of reaching the row; the handler only reports the click to VdsAgent.
                helper.llWuXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                    }
                });
            }
        }
    }

    /**
     * 客源列表
     */
    public void setKeListUI(Context activity, View holder, PassengerListBean bean) {
        setKeListUIBase(activity, new HouseHolder(holder), bean);
    }

    /**
     * Binds one client row; public-pool mode is read fresh from BaseUtils.isGongPanSystem() on
     * each call, not from the instance flag.
     */
    private void setKeListUIBase(Context activity, HouseHolder helper, final PassengerListBean bean) {
        if (bean == null) {
            return;
        }
        boolean isGongPan = BaseUtils.isGongPanSystem();
        //清空标签
        SetLabels.cleanRootView(helper.labelLayout);
        SetLabels.initLabel(activity, helper.labelLayout, BCUtils.getTagZhiDing(bean.getTop()), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false, 2, 0, R.dimen.textsize_of_22px, "tabFangYuan");
        List<String> bizzTags = new ArrayList<>();
        //公盘客源的标签
        if (isGongPan) {
            // Public pool uses only the first tag code as the viewing count, plus urgency and
            // level; an empty tag list passes 0, which adds no viewing tag.
            int type = bean.getTags() != null && bean.getTags().size() > 0 ? bean.getTags().get(0) : 0;
            String urgent = bean.getUrgency() != null ? bean.getUrgency() : "";
            setPHKeListTags(bizzTags, type, urgent, bean.getLevel(), 0, 0);
        } else {
            if (bean.getTags() != null) {
                int publicKeyYuanSize = 0;
                int premiumPassengerSize = 0;
                // Each code maps through the 客源标签 key table and "--" results are dropped. Codes
                // matching 公共池/私客 go first, 优质客/即将逾期 next, the rest in order. Example: [X, 优质客,
                // 私客] gives [私客, 优质客, X].
                for (int index = 0; index < bean.getTags().size(); index++) {
                    int type = bean.getTags().get(index);
                    String typeStr = KeysDB.getKeysValue("客源标签", type, 0);
                    if (!typeStr.equals("--")) {
                        //把公共池/私客放在第一位
                        if ("公共池/私客".contains(typeStr)) {
                            bizzTags.add(publicKeyYuanSize, typeStr);
                            publicKeyYuanSize++;
                            //把优质客/即将逾期放在第二位
                        } else if ("优质客/即将逾期".contains(typeStr)) {
                            bizzTags.add(premiumPassengerSize + publicKeyYuanSize, typeStr);
                            premiumPassengerSize++;
                        } else {
                            bizzTags.add(typeStr);
                        }
                    }
                }
            }
            String level = bean.getLevel();
            if (level != null) {//客户等级
                String levelStr = KeysDB.getKeysValue("客源等级", level, 0);
                if (!levelStr.equals("--")) {
                    bizzTags.add(levelStr);
                }
            }
        }
        // The built list replaces the bean's own bizzTag before display, so the bean keeps this
        // order afterwards.
        bean.setBizzTag(bizzTags);
        //列表标签
        SetLabels.initLabel(activity, helper.labelLayout, bean.getBizzTag(), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false, 2, 0, R.dimen.textsize_of_22px, "tabKeYuan");


        //客源名字
        helper.tvName.setText(bean.getName());
        //列表  金额
        if (TextUtils.isEmpty(bean.getPriceMin()) && TextUtils.isEmpty(bean.getPriceMax())) {
            if (isGongPan) {//和公盘
                helper.tvPrice.setText("不限");
            } else {
                helper.tvPrice.setText(activity.getString(R.string.zjdd));
            }
        } else {
            // Unit falls back to 元/月 when the key table gives nothing; when BCUtils.isMaiMai() is
            // true 万 is used instead.
            String priceUnit = KeysDB.getKeysValue("租价单位", bean.getPriceUnit(), 0);
            if (TextUtils.isEmpty(priceUnit)) {
                priceUnit = "元/月";
            }
            String[] strDiysStr = getDiyStr(bean.getPriceMin(), bean.getPriceMax(), "价格不限", BCUtils.isMaiMai() ? "万" : priceUnit);//0 价格 1 单位
            helper.tvPrice.setText(strDiysStr[0] + strDiysStr[1]);
        }
        // "--" means both room bounds are null or both empty.
        String roomStr = getStrRange2(bean.getRoomsMin(), bean.getRoomsMax(), "室");
        if (TextUtils.equals("--", roomStr)) {
            if (isGongPan) {//和公盘
                helper.tvNameSub.setVisibility(View.VISIBLE);
                helper.tvNameSub.setText("房型不限");
            } else {
                helper.tvNameSub.setVisibility(View.GONE);
            }
        } else {
            helper.tvNameSub.setVisibility(View.VISIBLE);
            helper.tvNameSub.setText(roomStr);
        }
        //需求面积
        String size = BCUtils.getStrDef0(bean.getSquareMin()) + getStrRange(bean.getSquareMax());
        if (TextUtils.equals(size, "0")) {
            helper.tvArea.setText("面积不限");
        } else {
            helper.tvArea.setText(size + "㎡");
        }
        // Public pool with neither district nor area name shows an unlimited text; otherwise the
        // two names are joined.
        if (isGongPan && TextUtils.isEmpty(bean.getDistrictName()) && TextUtils.isEmpty(bean.getAreaName())) {
            //板块
            helper.tvAddress.setText("板块不限");
        } else {
            //板块
            helper.tvAddress.setText(BCUtils.getStr(bean.getDistrictName()) + BCUtils.getStr(bean.getAreaName()));
        }
        String count = bean.getLookTimes();
        // A null, "0" or "null" count shows the waiting text.
        if (count != null && !count.equals("0") && !count.equals("null")) {
            helper.tvSub.setText("带看" + count + "次,最近带看：" + BCUtils.getStrTime(bean.getLastLookDate(), 5, 10));
        } else {
            helper.tvSub.setText("等待带看");
        }
    }

    /**
     * 公盘客源标签：看房次数、急迫度、客户等级
     */
    public static void setPHKeListTags(List<String> tags, int type, String urgent, String level, int start, int end) {
        // Type codes 20, 21 and 22 become a viewing-count tag inserted at start; other codes add
        // none. Urgency is inserted at end, then end advances so the level follows it. Example
        // with start and end 0, type 20, urgency U, level L: [首看], then [U, 首看], then [U, L, 首看].
        String visibleStr = "";
        //看房次数
        switch (type) {
            case 20:
                visibleStr = "首看";
                break;
            case 21:
                visibleStr = "二看";
                break;
            case 22:
                visibleStr = "三看及以上";
                break;
        }
        if (!TextUtils.isEmpty(visibleStr)) {
            tags.add(start, visibleStr);
        }
        //急迫度
        if (!TextUtils.isEmpty(urgent)) {
            String urgency = KeysDB.getKeysValue("客源需求急迫度", urgent, 1);
            if (!TextUtils.isEmpty(urgency) && !visibleStr.equals("--")) {
                tags.add(end, urgency);
                end++;
            }
        }
        //客户等级
        if (!TextUtils.isEmpty(level)) {
            String levelStr = KeysDB.getKeysValue("客源客户等级", level, 1);
            if (!levelStr.equals("--")) {
                tags.add(end, levelStr);
            }
        }
    }




    /**
     * Returns {text, unit} after passing both bounds through BCUtils.replaceZeroPrice. Example
     * with unit 万: min "100" and empty max give {"100", "万以上"}; both present give {"100-200",
     * "万"}; both empty give {cententStr, ""}.
     */
    public static String[] getDiyStr(String tvPriceMin, String tvPriceMax, String cententStr, String priceUnit) {
        tvPriceMin = BCUtils.replaceZeroPrice(tvPriceMin);
        tvPriceMax = BCUtils.replaceZeroPrice(tvPriceMax);
        String[] arr = new String[2];
        if (TextUtils.isEmpty(tvPriceMin) && TextUtils.isEmpty(tvPriceMax)) {
            arr[0] = cententStr;
            arr[1] = "";
        } else if (TextUtils.isEmpty(tvPriceMin) && !TextUtils.isEmpty(tvPriceMax)) {
            arr[0] = tvPriceMax;
            arr[1] = priceUnit + "以下";
        } else if (TextUtils.isEmpty(tvPriceMax) && !TextUtils.isEmpty(tvPriceMin)) {
            arr[0] = tvPriceMin;
            arr[1] = priceUnit + "以上";
        } else {
            arr[0] = tvPriceMin + "-" + tvPriceMax;
            arr[1] = priceUnit;
        }
        return arr;
    }

    /**
     * 范围，带单位及“以下/以上”
     */
    public static String getStrRange2(String key1, String key2, String unit) {
        // Only both null or both empty give "--"; a null min reads as an upper bound and a null
        // max as a lower one. Example: (null, "3", "室") gives "3室以下"; ("2", "3", "室") gives
        // "2-3室".
        if ((key1 == null && key2 == null) || (key1 != null && key1.equals("") && key2 != null && key2.equals("")))
            return "--";
        if (key1 == null) return key2 + unit + "以下";
        else if (key2 == null) return key1 + unit + "以上";
        else return key1 + "-" + key2 + unit;
    }

    /**
     * 范围
     */
    public static String getStrRange(String key) {
        // Null gives an empty string, otherwise "-" plus the value after BCUtils.replaceZero, for
        // appending to a min.
        return key == null ? "" : "-" + BCUtils.replaceZero(key);
    }

    /**
     * 范围，带单位
     */
    public static String getStrRange(String key1, String key2, String unit) {
        // Same "--" rule as getStrRange2, but a single bound is shown without 以上/以下, and each
        // present value goes through BCUtils.replaceZero.
        if ((key1 == null && key2 == null) || (key1 != null && key1.equals("") && key2 != null && key2.equals("")))
            return "--";
        if (key1 == null) return BCUtils.replaceZero(key2) + unit;
        else if (key2 == null) return BCUtils.replaceZero(key1) + unit;
        else return BCUtils.replaceZero(key1) + "-" + BCUtils.replaceZero(key2) + unit;
    }

    /**
     * Returns an empty list for a null level or a "--" lookup, otherwise one tag from the key
     * table named by name.
     */
    public static List<String> getTagLevel(String name, String level) {
        List<String> tags = new ArrayList<>();
        if (level != null) {
            String levelStr = KeysDB.getKeysValue(name, level, 0);
            if (!levelStr.equals("--")) {
                tags.add(levelStr);
            }
        }
        return tags;
    }
}
