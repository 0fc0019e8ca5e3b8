/*
 * Fills one list row from a PassengerListBean: label chips, name and price range, room, area and
 * district text, the owner line, the viewing count and, optionally, an invalid-marking button.
 * setKeItem wraps the row in a fresh HouseHolder and runs these steps in a fixed order, building
 * the label names before inflating them. isGongPan chooses the dictionary keys, label ordering,
 * label style and the placeholder texts for missing data. isSell switches the price unit, and
 * dictType goes to every KeysDictUtils lookup.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.braretix.fangyou.agent.utils.SetLabels;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建客源item界面的处理类
 * <pre>
 *     //1.传入上下文、是否是公盘客源和是否是买卖
 *     KeItemUiHelper helper = new KeItemUiHelper(context,isGongPan,isSell);
 *     //2.处理ui
 *     helper.setKeItem(layoutView,mData,dictType);
 *</pre>
 * <pre>
 *      UI{@link LabelHelper 标签}
 *      UI{@link KeysDictUtils 数据字典处理}
 *</pre>
 */

public class KeItemUiHelper {

    private Context mContext;
    private boolean isGongPan;
    private boolean isSell;
    private LabelHelper labelHelper;
    /**
     * setGongPan sets this to 1 for a public-pool row and 0 otherwise. setKeItem overwrites it
     * with its dbUtils argument on every bind, so that argument is what the lookups use.
     */
    private int dictType;
    /**
     * Defaults to false, in which case setKeItem leaves the invalid button untouched.
     */
    private boolean isInvalid;

    public KeItemUiHelper(Context context,boolean isGongPan,boolean isSell){
        this.setGongPan(isGongPan);
        this.mContext = context;
        this.isSell = isSell;
        if (labelHelper==null)
            labelHelper = new LabelHelper(context);
    }

    public void setGongPan(boolean gongPan) {
        isGongPan = gongPan;
        dictType = gongPan?1:0;
    }

    public void setSell(boolean sell) {
        isSell = sell;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    /**
     * 设置客源的item
     * @param item 客源的item的布局(是布局,不是ViewHolder)
     * @param keBean KeBean
     * @param dbUtils 数据字典类型 dictType
     */
    public void setKeItem(View item, PassengerListBean keBean, int dbUtils){

        dictType = dbUtils;
        // A new HouseHolder is built on every call, so each bind repeats the findViewById lookups.
        HouseHolder holderKe = new HouseHolder(item);
        List<String> labelNames = new ArrayList<>();

        // Order matters: the old labels are cleared, the name list is built, and then it is
        // inflated into the same labelLayout.
        cleanLabelView(holderKe);
        initLabel(keBean,labelNames);
        showLabel(holderKe,labelNames);

        showPrice(holderKe,keBean);
        showArea(holderKe,keBean);
        showluruweihu(holderKe,keBean);  //归属
        showLookTimes(holderKe,keBean);
        if (isInvalid) {
            showInvalidHouse(holderKe, keBean);
        }



    }

    private void showluruweihu(HouseHolder holderKe, PassengerListBean keBean) {
        holderKe.text_tip.setText("归");
        holderKe.linlu.setVisibility(View.VISIBLE);
        // The name and department are joined by three spaces; a null value appears as the text
        // "null" through string concatenation.
        holderKe.tv_luru.setText(keBean.getBelongerName()+"   "+keBean.getBelongerDeptName());//归属人 + 部门
    }




    /**
     * 初始化标签
     * @param keBean 客源数据bean
     * @param labelNames 标签name的集合
     */
    @SuppressWarnings("PointlessBooleanExpression")
    private void initLabel(PassengerListBean keBean, List<String> labelNames){
        // Top-placement labels from BCUtils go in first. Both label builders insert some labels at
        // fixed indices counted from 0, which places those ahead of these top labels.
        if (BCUtils.getTagZhiDingPH(keBean.getTop())!=null)
            labelNames.addAll(BCUtils.getTagZhiDingPH(keBean.getTop()));
        if (isGongPan)
            initPhLabelData(keBean,labelNames);
        else
            initLabelData(keBean,labelNames);
    }

    /**
     * 获取客源公盘 排盘标签
     * <pre>
     *     排盘标签:
     *       查看次数(格式[首看/二看/三看及以上])
     *       急迫度(格式[急迫度字典值])
     *       级别(格式:字典中的客户等级)
     *</pre>
     * @param keBean 客源bean
     * @param labelName 标签内容集合
     */
    private void initPhLabelData(PassengerListBean keBean, List<String> labelName) {
        List<Integer> tags = keBean.getTags();
        // Only the first tag is examined. Codes 20, 21 and 22 choose the look-count label; any
        // other value, or an empty tag list, gives none.
        int type = tags != null && keBean.getTags().size() > 0 ?
                keBean.getTags().get(0) : 0;
        String Urgency = "";
        if (keBean.getUrgency() != null)
            Urgency = keBean.getUrgency();
        String level = keBean.getLevel();
        String lookType;
        // num counts labels already placed at the front, so the level lands right after the
        // urgency label. With top label T, first tag 21, urgency U and level L, the list grows to
        // [二看, T], then [U, 二看, T], then [U, L, 二看, T].
        int num =0;
        switch (type) {
            case 20:
                lookType = "首看";
                break;
            case 21:
                lookType = "二看";
                break;
            case 22:
                lookType = "三看及以上";
                break;
            default:
                lookType = "";
                break;
        }
        if (!TextUtils.isEmpty(lookType))
            labelName.add(0,lookType);
        if (!TextUtils.isEmpty(Urgency)) {
            Urgency = KeysDictUtils.getValueForStr("客源需求急迫度", Urgency, "", dictType);
            if (!TextUtils.isEmpty(Urgency) && !Urgency.equals("--")) {
                labelName.add(0,Urgency);
                num ++;
            }
        }
        if (!TextUtils.isEmpty(level)) {
            level = KeysDictUtils.getValueForStr("客源客户等级", level, "", dictType);
            if (!level.equals("--"))
                labelName.add(num,level);
        }
    }

    /**
     * 获取客源 普通标签
     * <pre>
     *
     *     普通标签:
     *       获取标签
     *       获取级别,排在标签之后 (格式:字典中的客户等级)
     *</pre>
     * @param keBean 客源bean
     * @param labelName 标签内容集合
     */
    private void initLabelData(PassengerListBean keBean,List<String> labelName) {
        //标签
        if (keBean.getTags() != null){
            // The two counters keep group order. Names contained in "公共池/私客" go at the front,
            // names contained in "优质客/即将逾期" go right after them, and all others go at the end.
            int tecem = 0;  //公共池/私客 标签数
            int mubu = 0;  //优质客/即将逾期 标签数
            // Example with no top labels and tags mapping to A, 优质客 and 私客: A is appended, giving
            // [A]. 优质客 is inserted at 0, giving [优质客, A]. 私客 is then inserted at 0, giving [私客,
            // 优质客, A].
            for (int i = 0; i < keBean.getTags().size(); i++) {
                String s = KeysDictUtils.getValueForInt("客源标签", keBean.getTags().get(i), "", dictType);
                if (!s.equals("--") && !TextUtils.isEmpty(s)){
                    // contains is a substring test on the combined text, so a name matches if it
                    // is any part of it, such as "私客" alone.
                    if ("公共池/私客".contains(s)){
                        labelName.add(tecem, s);
                        tecem++;
                    }else if ("优质客/即将逾期".contains(s)){
                        labelName.add(mubu+tecem, s);
                        mubu++;
                    }else
                        labelName.add(s);
                }

            }
        }
        //等级
        String level = keBean.getLevel();
        if (level != null){
            // The level comes from the "客源等级" dictionary and is appended last, whereas public-pool
            // rows use "客源客户等级".
            level = KeysDictUtils.getValueForStr("客源等级",level,"",dictType);;
            if (!level.equals("--")&&!TextUtils.isEmpty(level))
                labelName.add(level);
        }
    }

    /**
     * 清除标签内容
     */
    private void cleanLabelView(HouseHolder keBean){
        SetLabels.cleanRootView(keBean.labelLayout);
    }

    /**
     * 创建标签 内容
     * @param labelName 标签集合
     */
    private void showLabel(HouseHolder holderKe, List<String> labelName){
        // The label style follows isGongPan, matching the label builder chosen in initLabel.
        labelHelper.setLabelNames(labelName)
                .setLableType(isGongPan? LabelType.PUBLICPASSENGER:LabelType.APPPASSENGER)
                .inflater(holderKe.labelLayout);
    }

    /**
     * 显示带看次数和 带看日期
     * <pre>
     *  LookTimes不为null且不为"0"
     *      显示:  带看{LookTimes}次,最近带看：{LastLookDate}
     *  否则显示: 等待带看
     * </pre>
     */
    private void showLookTimes(HouseHolder holderKe, PassengerListBean keBean) {
        String lookTimes = keBean.getLookTimes();
        // The literal string "null" is treated as missing, as are null and "0".
        if (lookTimes != null&&!lookTimes.equals("0")&&!lookTimes.equals("null")){
            holderKe.tvSub.setText("带看"+lookTimes+"次,最近带看："+BCUtils.getStrTime(keBean.getLastLookDate(),5,10));
        }else{
            holderKe.tvSub.setText("等待带看");
        }
    }

    /**
     * 显示房型、面积和区域
     * <pre>
     *  房型: RoomsMin和RoomsMax的区间加"室", 没有时公盘显示"房型不限",否则隐藏
     *  面积: SquareMin和SquareMax的区间加"㎡", 为"0"时显示"面积不限"
     *  区域: DistrictName和AreaName拼接, 都为空且是公盘时显示"板块不限"
     * </pre>
     */
    private void showArea(HouseHolder holderKe, PassengerListBean keBean) {
        //房型
        String room = FangStrRangeUtils.getStrRange2(keBean.getRoomsMin(), keBean.getRoomsMax(), "室");
        // For a public-pool row, an empty room range still shows a placeholder, while other rows
        // hide the room text.
        if (TextUtils.equals("--",room)){
            if (isGongPan) {
                holderKe.tvNameSub.setVisibility(View.VISIBLE);
                holderKe.tvNameSub.setText("房型不限");
            }else {
                holderKe.tvNameSub.setVisibility(View.GONE);
            }
        }else {
            holderKe.tvNameSub.setVisibility(View.VISIBLE);
            holderKe.tvNameSub.setText(room);
        }

        //面积
        String area =BCUtils.getStrDef0(keBean.getSquareMin()) + FangStrRangeUtils.getStrRange(keBean.getSquareMax());
        // The minimum and the formatted maximum are concatenated. A result of exactly "0" shows
        // the no-limit text instead of a value with the ㎡ unit.
        if (TextUtils.equals(area,"0")){
            holderKe.tvArea.setText("面积不限");
        }else
            holderKe.tvArea.setText(area+"㎡");
        //行政区和板块
        if (TextUtils.isEmpty(keBean.getDistrictName()) && TextUtils.isEmpty(keBean.getAreaName()) && isGongPan) {
            // Only public-pool rows with both names empty get this placeholder; other rows with
            // both empty fall through to the concatenation below.
            holderKe.tvAddress.setText("板块不限");
        }
        else
            holderKe.tvAddress.setText(BCUtils.getStr(keBean.getDistrictName()) + BCUtils.getStr(keBean.getAreaName()));
    }

    /**
     * 显示价格和单位
     * <pre>
     *  PriceMin和PriceMax都为空时: 公盘显示"不限",否则显示R.string.zjdd
     *  否则显示区间加单位(买卖为"万",其他为租价单位,默认"元/月")
     * </pre>
     */
    private void showPrice(HouseHolder holderKe, PassengerListBean keBean) {
        holderKe.tvName.setText(keBean.getName());


        if (TextUtils.isEmpty(keBean.getPriceMin()) && TextUtils.isEmpty(keBean.getPriceMax())) {
            if (isGongPan)
                holderKe.tvPrice.setText("不限");
            else
                holderKe.tvPrice.setText(mContext.getString(R.string.zjdd));
        }
        else {
            // The unit comes from the rent-unit dictionary with "元/月" as fallback, but a sale row
            // ignores it and uses "万".
            String priceUnit = KeysDictUtils.getValueForStr("租价单位", keBean.getPriceUnit(), "", dictType);
            if (TextUtils.isEmpty(priceUnit))
                priceUnit = "元/月";
            String[] price = FangStrRangeUtils.getDiyStr(keBean.getPriceMin(), keBean.getPriceMax(), "价格不限", isSell?"万":priceUnit);
            holderKe.tvPrice.setText(price[0] + price[1]);
        }
    }

    /**
     * 设置无效客源按钮
     * @param keBean 客源bean
     */
    private void showInvalidHouse(HouseHolder holderKe, PassengerListBean keBean) {
        String status = keBean.getStatus();
        // Hidden first, so a non-null status other than "8" is the only case that ends with the
        // button visible; a null status also leaves it hidden.
        holderKe.llWuXiao.setVisibility(View.GONE);
        if (status != null) {
            if (status.equals("8")) {  //8 无效
                holderKe.llWuXiao.setVisibility(View.GONE);
            } else {   //不是无效状态的,才显示无效
                holderKe.llWuXiao.setVisibility(View.VISIBLE);
                holderKe.llWuXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                    }
                });
            }
        }
    }
}
