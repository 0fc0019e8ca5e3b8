/*
 * Fills a house-listing row view from a BuyBean in one of two modes: shared-pool rows (isGongPan)
 * and own-listing rows, each split into sale and rent (isSell). Each public entry point wraps the
 * view in a new HouseHolder and runs a fixed series of show steps: address, price-trend icon,
 * property details, labels, price and unit price, viewing status, cover image, staff line, and an
 * optional write-off overlay. The isGongPan and isSell fields are shared state that the entry
 * points overwrite before the steps read them, so one helper can serve rows of different kinds.
 * The sharing-rent and per-room floor flags are read once from shared preferences in the
 * constructor.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.braretix.fangyou.agent.utils.SetLabels;

import java.util.ArrayList;
import java.util.List;

public class FangItemUiHelper {

    /**
     * Whitelist checked with String.indexOf, so a tag is kept when it appears anywhere in this
     * text, including as a substring of an entry.
     */
    private static String fangYuanLabel = "公/私、审核中、" +
            "特殊/预订/有效、即将逾期/公共池、聚焦房、优质房、租售、即将共享、" +
            "图片房、钥匙房";
    /**
     * Property management type codes, compared as strings, for which the room/hall line may be
     * shown.
     */
    private static final String ZHU_ZHAI = "1";
    private static final String BIE_SHU = "2";
    private static final String SHANG_ZHU = "3";
    private static final String JIU_DIAN = "6";
    private boolean isGongPan;//是否是公盘
    private boolean isSell;//是否是卖
    private boolean isShowCeng;//是否按间去显示楼层
    /**
     * True only when the enableSharingRent preference equals "1". It switches the tip on the rent
     * owner line between "归" and "录".
     */
    private boolean isShareRent;
    private LabelHelper labelHelper;
    private Context mContext;

    public FangItemUiHelper(Context context, boolean isGongPan, boolean isSell) {
        this.isGongPan = isGongPan;
        this.isSell = isSell;
        String enableSharingRent = SharedPreferencesUtil.getString(Param.enableSharingRent);
        this.isShareRent = (enableSharingRent.equals("1"));
        mContext = context;
        if (labelHelper == null) {
            labelHelper = new LabelHelper(context);
        }
        // Defaults to "0", so per-room floor display stays off unless the preference is exactly
        // "1".
        isShowCeng = SharedPreferencesUtil.getString(Param.ISSHOWCENG, "0").equals("1");
    }

    /**
     * Overwrites both mode fields, then routes to the shared-pool or own-listing renderer. The two
     * renderers differ only in the status set used by the write-off check.
     */
    public void setFangMixItem(View view, BuyBean bean, boolean isGongPan, boolean isSell, boolean ishomeInvaild) {
        this.isGongPan = isGongPan;
        this.isSell = isSell;
        if (isGongPan) {
            setFangItemPh(view, bean, isSell, ishomeInvaild);
        } else {
            setFangItme(view, bean, isSell, ishomeInvaild);
        }
    }


    /**
     * Renders an own-listing row but keeps the current isGongPan field. To switch modes, callers
     * must go through setFangMixItem.
     */
    public void setFangItme(View view, BuyBean bean, boolean isSell, boolean ishomeInvaild) {
        this.isSell = isSell;
        // A fresh HouseHolder is built on every call. Every show step writes straight into its
        // widgets.
        HouseHolder holder = new HouseHolder(view);
        // 房源地址
        showRoomAdress(holder, bean);
        // 价格走势
        showPriceTrend(holder, bean);
        // 房屋物业相关信息
        showRoomProperty(holder, bean);
        //标签内容
        List<String> labelData = new ArrayList<>();
        // Clears the label container and fills labelData. It must run before showLabel, which
        // inflates exactly this list.
        initLabelData(holder, bean, labelData);
        //设置标签
        showLabel(holder, labelData);
        //价格与平方单价
        showPriceAndAreaPrice(holder, bean);
        //带看状态
        showLookState(holder, bean);
        //图片，视频
        showImageView(holder, bean);
        //录入维护
        showluruweihu(holder, bean);
        //失效房源
        if (ishomeInvaild) {
            // For own listings, only statuses 8, 9 and 10 count as valid. Any other non-null
            // status shows the write-off overlay.
            showInvalidHouse(holder, bean);
        }
    }


    /**
     * Same step order as setFangItme. Only the final write-off check differs.
     */
    public void setFangItemPh(View view, BuyBean bean, boolean isSell, boolean ishomeInvaild) {
        this.isSell = isSell;
        HouseHolder holder = new HouseHolder(view);
        // 房源地址
        showRoomAdress(holder, bean);
        // 价格走势
        showPriceTrend(holder, bean);
        // 房屋物业相关信息
        showRoomProperty(holder, bean);
        //标签内容
        List<String> labelData = new ArrayList<>();
        initLabelData(holder, bean, labelData);
        //设置标签
        showLabel(holder, labelData);
        //价格与平方单价
        showPriceAndAreaPrice(holder, bean);
        //带看状态
        showLookState(holder, bean);
        //图片，视频
        showImageView(holder, bean);
        //录入维护
        showluruweihu(holder, bean);
        //失效房源
        if (ishomeInvaild) {
            // For shared-pool rows, statuses 1, 2 and 3 count as valid, and other non-null
            // statuses show the overlay.
            showPhInvalidHouse(holder, bean);
        }
    }

    /**
     * 显示录入、维护或归属人员
     */
    private void showluruweihu(HouseHolder holder, BuyBean bean) {
        // Hidden up front because the rent and own-listing branches never touch linweihu, so it
        // stays hidden for them.
        holder.linweihu.setVisibility(View.GONE);
        if (isGongPan) {
            //出售时显示当前维护人员和录入人员
            if (isSell) {
                if (!TextUtils.isEmpty(bean.getMaintainerName())) {
                    holder.linweihu.setVisibility(View.VISIBLE);
                    // Name and store are joined with three spaces. The same format is used for the
                    // owner and belonger lines.
                    String weihu = bean.getMaintainerName() + "   " + bean.getMaintainerStoreName();
                    holder.tv_weihu.setText(weihu);

                } else {
                    holder.linweihu.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getOwnerName())) {
                    holder.linlu.setVisibility(View.VISIBLE);
                    String weihu = bean.getOwnerName() + "   " + bean.getOwnerStore();
                    holder.tv_luru.setText(weihu);
                } else {
                    holder.linlu.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getOwnerName())) {
                    holder.linlu.setVisibility(View.VISIBLE);
                    // With sharing rent off, the line is tagged "归"; otherwise it is tagged "录".
                    if (!isShareRent) {
                        holder.text_tip.setText("归");
                    } else {
                        holder.text_tip.setText("录");
                    }
                    String weihu = bean.getOwnerName() + "   " + bean.getOwnerStore();
                    holder.tv_luru.setText(weihu);
                } else {
                    holder.linlu.setVisibility(View.GONE);
                }
            }

        } else {
            //房源只显示归属人
            if (bean.getBelongerVo() != null && !TextUtils.isEmpty(bean.getBelongerVo().getName())) {
                holder.linlu.setVisibility(View.VISIBLE);
                holder.text_tip.setText("归");
                String guiShu = bean.getBelongerVo().getName() + "   " + bean.getBelongerVo().getDepartment();
                holder.tv_luru.setText(guiShu);
            } else {
                holder.linlu.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shop-style row. It reuses the address, trend, property, price and image steps, but leaves
     * the labels and tvSub invisible (keeping their layout space) and shows a view count in
     * tvLook. The staff and write-off steps are not run. Price formatting still follows the
     * current isGongPan and isSell fields.
     */
    public void setFangItmeShop(View view, BuyBean bean) {
        HouseHolder holder = new HouseHolder(view);
        //房源地址
        showRoomAdress(holder, bean);
        //价格走势
        showPriceTrend(holder, bean);
        //房源物业信息
        showRoomProperty(holder, bean);
        //标签
        holder.labelLayout.setVisibility(View.INVISIBLE);
        //浏览量
        holder.tvSub.setVisibility(View.INVISIBLE);
        holder.tvLook.setVisibility(View.VISIBLE);
        holder.tvLook.setText("浏览量  " + BCUtils.getStrDef0(bean.getPropertyCount()));
        //价格与平方单价
        showPriceAndAreaPrice(holder, bean);
        //图片，视频
        showImageView(holder, bean);
        // Only this entry point sets the bold title. setFangItme and setFangItemPh leave the
        // typeface as it is.
        holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Shared-pool rows use the Ph formatters, which print the total without a unit and can derive
     * a unit price. Own listings use the unit-suffixed formatters.
     */
    private void showPriceAndAreaPrice(HouseHolder holder, BuyBean bean) {
        //价格与平方单价
        if (isGongPan) {
            showPhPrice(holder, bean);
            showPhAreaPrice(holder, bean);
        } else {
            showPrice(holder, bean);
            showAreaPrice(holder, bean);
        }
    }

    /**
     * Unit price is shown only for sales. Area is shown unless its formatted text is empty or
     * "0㎡".
     */
    private void showAreaPrice(HouseHolder holder, BuyBean bean) {
        /**平方单价**/
        holder.tvAreaPrice.setVisibility(View.VISIBLE);
        String priceUnit = bean.getPriceUnit();
        if (isSell) {
            // For rent, the unit-price text keeps whatever it held before, but the check at the
            // end hides the view because isSell is false.
            String strUnit = BCUtils.getStrUnit(priceUnit, "元/㎡");
            holder.tvAreaPrice.setText(strUnit);
        }
        /**面积**/
        String houseArea = bean.getProperty() != null ? bean.getProperty().getBuildingArea() : null;
        String strUnit = BCUtils.getStrUnit(houseArea, "㎡");
        // An empty formatted area hides the area view. "0㎡" is hidden by the check that follows.
        if (strUnit.equals("")) {
            holder.tvArea.setVisibility(View.GONE);
        } else {
            holder.tvArea.setVisibility(View.VISIBLE);
            holder.tvArea.setText(strUnit);
        }
        if (TextUtils.equals("0㎡", strUnit)) {
            holder.tvArea.setVisibility(View.GONE);
        }
        // Compares the raw priceUnit from the bean, not the formatted text, against "0元/m²".
        if (TextUtils.equals(priceUnit, "0元/m²") || !isSell) {
            holder.tvAreaPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Uses building area when present. When building area is empty or "0", it falls back to usable
     * area and derives the unit price from the total instead of taking it from the bean.
     */
    private void showPhAreaPrice(HouseHolder holder, BuyBean bean) {
        String houseArea = bean.getProperty() != null ? bean.getProperty().getBuildingArea() : null;
        String strUnit = "";
        String tvTemp;
        if (TextUtils.isEmpty(houseArea) || TextUtils.equals("0", houseArea)) {
            // 如果建筑面积为空，则使用使用面积
            String usableArea = bean.getProperty() != null ? bean.getProperty().getUsableArea() : null;
            if (TextUtils.isEmpty(usableArea) || TextUtils.equals("0", usableArea)) {
                // With both areas missing, the values "0㎡" and "0元/m²" make the final checks hide
                // both views.
                strUnit = "0㎡";
                tvTemp = "0元/m²";
            } else {
                // 由总价和使用面积算出单价
                if (bean.getPriceTotal() != null && bean.getPriceTotal().contains("万")) {
                    // The total in 万 is divided by usable area, multiplied by 10000 and truncated
                    // to int. Example: "150万" over "75" gives 150 / 75 * 10000 = 20000.
                    // Float.valueOf throws NumberFormatException for non-numeric text. The value
                    // is computed for rent too, then hidden below.
                    int price = (int) (Float.valueOf(bean.getPriceTotal().replace("万", "")) / Float.valueOf(usableArea) * 10000);
                    tvTemp = "" + price;
                    strUnit = usableArea + "㎡";
                    tvTemp = BCUtils.getStrUnit(tvTemp, "元/" + mContext.getString(R.string.m));
                    tvTemp = BCUtils.getStrR__(tvTemp);
                } else {
                    // Without a 万 total, no unit price is derived, and strUnit stays empty, so the
                    // area view is made visible with empty text.
                    tvTemp = "";
                }
            }
        } else {
            /**平方单价**/
            if (isSell) {
                // When building area is present, the sale unit price comes straight from
                // getPriceUnit.
                tvTemp = BCUtils.getStrR__(bean.getPriceUnit());
            } else {
                tvTemp = "";
            }
            /**面积**/
            strUnit = houseArea + "㎡";
        }
        holder.tvArea.setVisibility(View.VISIBLE);
        holder.tvArea.setText(strUnit);
        holder.tvAreaPrice.setText(tvTemp);

        if (TextUtils.equals("0㎡", strUnit)) {
            holder.tvArea.setVisibility(View.GONE);
        }

        // Always hidden for rent, whatever text was computed.
        if (TextUtils.equals(tvTemp, "0元/m²") || !isSell) {
            holder.tvAreaPrice.setVisibility(View.GONE);
        }
    }

    /**
     * For sales, shows the total with a "万" suffix, or the R.string.zjdd text when the total is
     * empty.
     */
    private void showPrice(HouseHolder holder, BuyBean bean) {
        if (isSell) {
            if (TextUtils.isEmpty(bean.getPriceTotal())) {
                holder.tvPrice.setText(mContext.getString(R.string.zjdd));
            } else {
                String priceTotal = BCUtils.getStrDef0(bean.getPriceTotal()) + "万";
                holder.tvPrice.setText(priceTotal);
            }
        } else {
            // For rent, the unit label comes from the 租价单位 key table by price type. A label
            // containing "元/㎡" marks a per-area price, so getPriceUnit is shown instead of the
            // total.
            String priceUnit = KeysDB.getKeysValue("租价单位", bean.getPriceType(), 0);
            String price = priceUnit.contains("元/㎡") ? bean.getPriceUnit() : bean.getPriceTotal();
            price = BCUtils.getStrDef0(price) + priceUnit;
            holder.tvPrice.setText(price);
        }
    }

    /**
     * Unlike showPrice, no unit is appended for sale or rent, and rent also shows getPriceTotal.
     */
    private void showPhPrice(HouseHolder holder, BuyBean bean) {
        if (isSell) {
            if (TextUtils.isEmpty(bean.getPriceTotal())) {
                holder.tvPrice.setText(mContext.getString(R.string.zjdd));
            } else {
                String priceTotal = BCUtils.getStrDef0(bean.getPriceTotal());
                holder.tvPrice.setText(priceTotal);
            }
        } else {
            String priceUnit = BCUtils.getStrDef0(bean.getPriceTotal());
            holder.tvPrice.setText(priceUnit);
        }
    }

    /**
     * Shared-pool rent rows show a date instead of viewing info: rentShareType 1 selects "录入时间:",
     * and any other value selects "共享时间:". Other rows show "等待带看" when the count is empty, "0" or
     * the literal "null"; otherwise they show the count and the shortened latest viewing date.
     */
    private void showLookState(HouseHolder holder, BuyBean bean) {
        String lookCount = bean.getLookCount();
        if (isGongPan && !isSell) {
            String createTime = bean.getCreateDate();
            String enter = bean.getRentShareType() == 1 ? "录入时间:" : "共享时间:";
            createTime = BCUtils.getStrR__(createTime);
            holder.tvSub.setText(enter + createTime);
        } else if (TextUtils.isEmpty(lookCount) || lookCount.equals("0") || lookCount.equals("null")) {
            holder.tvSub.setText("等待带看");
        } else {
            String lookDate = BCUtils.getStrTime(bean.getLookDate(), 5, 10);
            holder.tvSub.setText("带看" + lookCount + "次，最近带看：" + BCUtils.getStrR__(lookDate));
        }
    }


    /**
     * 设置标签
     */
    private void showLabel(HouseHolder holder, List<String> labelData) {
        // One LabelHelper serves every row. The style passed depends on the isGongPan field at
        // call time.
        labelHelper
                .setLabelNames(labelData)
                .setLableType(isGongPan ?
                        LabelType.PUBLICHOSUE : LabelType.APPHOSUE)
                .inflater(holder.labelLayout);
    }


    /**
     * 初始化标签数据
     */
    private void initLabelData(HouseHolder holder, BuyBean bean, List<String> labelData) {
        // Removes existing label views before the list is rebuilt.
        cleanLabelView(holder);
        if (isGongPan) {
            // Only an isSelf of exactly "0" adds "其他公盘". Null or empty adds nothing.
            if (!TextUtils.isEmpty(bean.getIsSelf()) && bean.getIsSelf().equals("0")) {
                labelData.add("其他公盘");
            }
            // The BCUtils tag helpers are called twice: once for the null check and once for the
            // values.
            if (BCUtils.getTagZhiDingPH(bean.getTagTop()) != null) {
                labelData.addAll(BCUtils.getTagZhiDingPH(bean.getTagTop()));
            }
            if (bean.getTagSunpan() != null && bean.getTagSunpan().equals("1")) {
                labelData.add("优质房");
            }
        } else {

            if (BCUtils.getTagZhiDing(bean.getFocusOrHighQualityTop()) != null) {
                labelData.addAll(BCUtils.getTagZhiDing(bean.getFocusOrHighQualityTop()));
            }
            if (BCUtils.getTag(bean.getShare()) != null) {
                labelData.addAll(BCUtils.getTag(bean.getShare()));
            }

            // The official-site label is added only for rent rows with shareOfficialSite 1.
            if (bean.getShareOfficialSite() == 1 && !isSell) {
                labelData.add("房友官网");
            }
        }
        // Status and tag labels are appended after the mode-specific labels, except priority tags,
        // which go to the front.
        initTagsLabelData(bean, labelData);
    }

    /**
     * Adds a status label for 8, 9 or 10 and a shared label when idShare is set, then filters
     * bizzTag and propertyTag through fangYuanLabel. Tags listed in Param.lable are inserted at
     * index i, which starts at 0 and grows, so priority tags keep their own order at the head.
     * Example: list [A], bizzTag [P1, X], propertyTag [P2], with P1 and P2 priority: P1 at 0 gives
     * [P1, A], X is appended, and P2 at 1 gives [P1, P2, A, X].
     */
    private void initTagsLabelData(BuyBean bean, List<String> labelData) {
        // 优先标签的插入位置，两类标签共用
        int i = 0;
        if (!TextUtils.isEmpty(bean.getStatus())) {
            switch (bean.getStatus()) {
                case "9":
                    labelData.add("特殊");
                    break;
                case "10":
                    labelData.add("预定");
                    break;
                case "8":
                    labelData.add("有效");
                    break;
            }
        }

        if (!TextUtils.isEmpty(bean.getIdShare())) {
            labelData.add("友房公盘");
        }

        List<String> bizzTag = bean.getBizzTag();
        if (bizzTag != null) {
            for (String tag : bizzTag) {
                // In the shared pool every bizzTag passes. Outside it, only whitelisted tags pass.
                // propertyTag below is always filtered.
                if (fangYuanLabel.indexOf(tag) != -1 || isGongPan) {
                    if (Param.lable.contains(tag)) {
                        labelData.add(i, tag);
                        i++;
                    } else {
                        labelData.add(tag);
                    }

                }
            }
        }

        List<String> propertyTag = bean.getPropertyTag();
        if (propertyTag != null) {
            for (String tag : propertyTag) {
                if (fangYuanLabel.indexOf(tag) != -1) {
                    if (Param.lable.contains(tag)) {
                        labelData.add(i, tag);
                        i++;
                    } else {
                        labelData.add(tag);
                    }
                }
            }
        }

    }

    private void cleanLabelView(HouseHolder holder) {
        SetLabels.cleanRootView(holder.labelLayout);
    }

    /**
     * 房屋物业相关信息
     */
    private void showRoomProperty(HouseHolder holder, BuyBean bean) {
        PropertyBean propertyBean = bean.getProperty();

        // With no property, the title, room line and floor views keep whatever they showed before.
        if (propertyBean != null) {
            String title = propertyBean.getEstateName();
            String titleFirst = "";
            //整租或合租
            if (bean.getTypeEntrust() == 1 && bean.getRentType() != 0) {
                // typeEntrust 1 with a non-zero rentType prefixes the estate name. rentType 1
                // gives "整租·Name", and any other value gives "合租·Name·" followed by the sub-room
                // name.
                titleFirst = bean.getRentType() == 1 ? "整租·" : "合租·";
                title = titleFirst + title + (bean.getRentType() == 1 ? "" : "·" + bean.getSubRoomName());
            }
            holder.tvName.setText(BCUtils.getStr(title));

            String tvNameSub = BCUtils.getStrR__(propertyBean.getRoomCount()) + "室"
                    + BCUtils.getStrR__(propertyBean.getHallCount()) + "厅";

            String propertyManagementType = propertyBean.getPropertyManagementType();
            // The room/hall line shows only for types 1, 2, 3 and 6. It is hidden afterwards when
            // it reads "0室0厅", "--室--厅" or "null室null厅".
            if (!TextUtils.isEmpty(tvNameSub) && (TextUtils.equals(propertyManagementType, ZHU_ZHAI) ||
                    TextUtils.equals(propertyManagementType, BIE_SHU) ||
                    TextUtils.equals(propertyManagementType, JIU_DIAN) ||
                    TextUtils.equals(propertyManagementType, SHANG_ZHU))) {
                holder.tvNameSub.setVisibility(View.VISIBLE);
                holder.tvNameSub.setText(tvNameSub);
            } else {
                holder.tvNameSub.setVisibility(View.GONE);
            }

            if (TextUtils.equals("0室0厅", tvNameSub)
                    || TextUtils.equals("--室--厅", tvNameSub)
                    || TextUtils.equals("null室null厅", tvNameSub)) {
                holder.tvNameSub.setVisibility(View.GONE);
            }
            //楼层
            String floor;
            //按间显示楼层(标记非直联盘特殊显示)
            if (isShowCeng  && isGongPan && bean.getBizzTag() != null && bean.getBizzTag().contains("非直联盘")){
                // Uses the floor string instead of the floor value only when per-room display is
                // on, the row is in the shared pool, and bizzTag contains "非直联盘".
                floor = BCUtils.getStrSpace(propertyBean.getFloorStr(), propertyBean.getFloorTotal(), "/");
            }else {
                floor = BCUtils.getStrSpace(propertyBean.getFloor(), propertyBean.getFloorTotal(), "/");
            }
            // Empty floor text hides tvDate.
            if (floor.equals("")) {
                holder.tvDate.setVisibility(View.GONE);
            } else {
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvDate.setText(floor);
            }
        }
    }

    /**
     * 设置价格走势标签
     */
    private void showPriceTrend(HouseHolder holder, BuyBean bean) {
        // Hidden first, so a null priceChange, "0" or an unknown value leaves the icon hidden. "1"
        // and "-1" select two different icons.
        holder.ivPriceChange.setVisibility(View.GONE);
        String priceChange = bean.getPriceChange();
        if (priceChange != null) {
            switch (priceChange) {
                case "0":
                    holder.ivPriceChange.setVisibility(View.GONE);
                    break;
                case "1":
                    holder.ivPriceChange.setVisibility(View.VISIBLE);
                    holder.ivPriceChange.setBackgroundResource(R.mipmap.lb_ss_14);
                    break;
                case "-1":
                    holder.ivPriceChange.setVisibility(View.VISIBLE);
                    holder.ivPriceChange.setBackgroundResource(R.mipmap.lb_xj_14);
                    break;
            }
        }
    }

    /**
     * 通过后台下发的value来判断
     */
    private void isSellHouse(BuyBean bean) {
        // Sets isSell to true only when typeName equals "sell". Null, empty or any other value
        // gives false, replacing the value the entry points stored.
        if (!TextUtils.isEmpty(bean.getTypeName()) &&
                TextUtils.equals(bean.getTypeName(), "sell")) {
            isSell = true;
        } else {
            isSell = false;
        }
    }

    /**
     * 房源地址
     */
    private void showRoomAdress(HouseHolder holder, BuyBean bean) {
        if (TextUtils.isEmpty(bean.getDelegationAddress())) {
            holder.tvRoom.setVisibility(View.GONE);
        } else {
            holder.tvRoom.setVisibility(View.VISIBLE);
            holder.tvRoom.setText(bean.getDelegationAddress());
        }
    }

    /**
     * 图片 及 视频
     */
    private void showImageView(HouseHolder holder, BuyBean bean) {
        // The video badge depends only on hasVideo being 1.
        holder.layoutVideo.setVisibility(bean.getHasVideo() == 1 ?
                View.VISIBLE : View.GONE);
        String urlImage = "";
        // Cover priority: the first video image when coverType is "videoImage", the first floor
        // image when it is "floorImage", otherwise the first view image. A branch with an empty
        // list falls through to the next. With no image found, an empty URL is passed with
        // def_pic_list as the default.
        if (!TextUtils.isEmpty(bean.getCoverType()) && bean.getCoverType().equals("videoImage") && !CollectionUtils.isEmpty(bean.getVideoImage())) {
            urlImage = bean.getVideoImage().get(0).getUrl();
        } else if (!TextUtils.isEmpty(bean.getCoverType()) && bean.getCoverType().equals("floorImage") && !CollectionUtils.isEmpty(bean.getFloorImage())) {
            urlImage = bean.getFloorImage().get(0).getUrl();
        } else if (!CollectionUtils.isEmpty(bean.getViewImage())) {
            urlImage = bean.getViewImage().get(0).getUrl();
        }
        ImageLoader.loadImage(mContext, urlImage, R.mipmap.def_pic_list, holder.image);
    }

    /**
     * 配置核销房源
     */
    private void showInvalidHouse(HouseHolder holder, BuyBean bean) {
        String status = bean.getStatus();
        // Hidden first, so a null status leaves the overlay hidden.
        holder.llWuXiao.setVisibility(View.GONE);
        if (status != null) {
            if (status.equals("8") || status.equals("9") || status.equals("10")) {
                holder.llWuXiao.setVisibility(View.GONE);
            } else {//核销
                holder.llWuXiao.setVisibility(View.VISIBLE);
                // Tapping the overlay only reports the click through VdsAgent and shows a toast.
                holder.llWuXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        ToastUtil.showTextToast("房源已核销，您可通过PC端查看该房源资料");
                    }
                });
            }
        }
    }

    private void showPhInvalidHouse(HouseHolder holder, BuyBean bean) {
        String status = bean.getStatus();
        holder.llWuXiao.setVisibility(View.GONE);
        if (status != null) {
            if (status.equals("1") || status.equals("2") || status.equals("3")) {
                holder.llWuXiao.setVisibility(View.GONE);
            } else {//核销
                holder.llWuXiao.setVisibility(View.VISIBLE);
                holder.llWuXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        ToastUtil.showTextToast("房源已核销，您可通过PC端查看该房源资料");
                    }
                });
            }
        }
    }

}
