/*
 * Fills a house-detail card from an AppHouseDetailsInforBean. info() first turns the bean's fields
 * into display strings kept in many String fields (setTypeShop). It then uses the sell/rent STATE
 * and the property management type code to choose a set of rows, and addView inflates each row as
 * a two-column key/value pair into llBaseInfo or llWeiTuoInfo. info() also fills the estate
 * average-price and listing-count labels, the remark block and the belonger card, and wires click
 * handlers that forward to OnDetailHolderListener. setSTATE must be called before info(), because
 * STATE decides labels and rows; afterwards the measured height of ll is stored for getInfoH.
 */
package com.braretix.fangyou.agent.business.house.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.BelongerVoBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

public class DetailHolder extends PeakHolder {

    @BindView(R.id.tv_average_price_unit)
    TextView tvAveragePriceUint;
    @BindView(R.id.beiZhu)
    TextView beiZhu;
    @BindView(R.id.tvAllInfo)
    TextView tvAllInfo;
    @BindView(R.id.lianXiGuiShuRen)
    LinearLayout lianXiGuiShuRen;
    @BindView(R.id.zaiShouFangYuan)
    TextView zaiShouFangYuan;
    @BindView(R.id.guaPaiJunJia)
    TextView guaPaiJunJia;
    @BindView(R.id.guaPai)
    TextView guaPai;
    @BindView(R.id.zaiShou)
    TextView zaiShou;
    @BindView(R.id.xiaoQuZaiShou)
    TextView xiaoQuZaiShou;
    @BindView(R.id.llBaseInfo)
    LinearLayout llBaseInfo;
    @BindView(R.id.llWeiTuoInfo)
    LinearLayout llWeiTuoInfo;
    @BindView(R.id.llBeiZhu)
    LinearLayout llBeiZhu;
    @BindView(R.id.ivGSRIcon)
    CircleImageView ivGSRIcon;
    @BindView(R.id.tvGSRName)
    TextView tvGSRName;
    @BindView(R.id.tvGSRShopName)
    TextView tvGSRShopName;
    @BindView(R.id.llGSRPhone)
    LinearLayout llGSRPhone;
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Used for inflating rows, loading the avatar and reading the R.string.m unit text.
     */
    private Context cxt;
    /**
     * Read through TypeUtils.isSell in info() and again in common(); it keeps the int default
     * until setSTATE is called.
     */
    private int STATE;

    /**
     * Chooses the row set in setDetailUI; a value that matches no case there adds no rows at all.
     */
    private String managementType = "";

    /**
     * Display strings written by setTypeShop and read by the row builders; they persist between
     * info() calls, so when the property is null or the belonger is absent, the earlier values
     * stay in place.
     */
    private String fydj, yscf, kfsj, dj, bh, gsr, zsfs, wtly, wtfs, splx, mk, js, hy, wz, dd,
            zlf, xzllx, xzljb, dfl, cs, cg, zx, thbl, cqnx, cqlx, cx, jcnd, wylx, lc, cwpb, cwlx, cd,
            kd, jzxt, cflx, wtsj;


    /**
     * super inflates layout_house_detail_rsf into itemView, which is why binding has to come after
     * it.
     */
    public DetailHolder(Context cxt, ViewGroup group) {
        super(cxt, group, R.layout.layout_house_detail_rsf);
        this.cxt = cxt;
        ButterKnife.bind(this, itemView);
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }


    /**
     * Stays 0 until info() has run with a non-null bean.
     */
    private int infoH;

    public void info(AppHouseDetailsInforBean bean) {

        // A null bean returns before anything is cleared, so the previous contents and listeners
        // remain.
        if (bean == null)
            return;

        AppRoomInfor roomInfor = bean.getProperty();
        BelongerVoBean belongerVo = bean.getBelongerVo();

        // setTypeShop, which comes next, overwrites this with the property's own type and swaps
        // null for "1"; that swap keeps the string switch in setDetailUI from receiving null. With
        // no property the value stays "", so no detail rows are built.
        managementType = roomInfor != null ? roomInfor.getPropertyManagementType() : "";
        //通用字段
        setTypeShop(bean, roomInfor, belongerVo);
        //备注
        if (TextUtils.isEmpty(bean.getRemark())) {
            // Hidden when the remark is null or empty.
            llBeiZhu.setVisibility(View.GONE);
        } else {
            llBeiZhu.setVisibility(View.VISIBLE);
            beiZhu.setText(BCUtils.getStrR__(bean.getRemark()));
        }
        tvName.setText(BCUtils.getStrR__(roomInfor != null ? roomInfor.getEstateName() : null));
        //售,租
        if (TypeUtils.isSell(STATE)) {
            // Sell shows the sell average price and count with the unit 元/㎡, while rent shows the
            // rent average and rented count with 元/月.
            guaPai.setText("挂牌均价");
            zaiShou.setText("小区在售");
            setDetialUI("查看小区在售房源", BCUtils.getStrR__(bean.getSellAvgPrice()), BCUtils.getStrR__(bean.getSellNum()), "元/㎡");
        } else {
            guaPai.setText("出租均价");
            zaiShou.setText("小区在租");
            setDetialUI("查看小区在租房源", BCUtils.getStrR__(bean.getRentAvgPrice()), BCUtils.getStrR__(bean.getRentedNum()), "元/月");
        }
        //清空
        llBaseInfo.removeAllViews();
        // Together with the line above, both containers are emptied because addView only appends;
        // without this, a reused holder would stack a second copy of every row.
        llWeiTuoInfo.removeAllViews();
        //售,租时的公共基本信息
        setDetailUI(TypeUtils.isSell(STATE));
        //设置tag
        zaiShouFangYuan.setTag(roomInfor != null ? roomInfor.getEstateId() : null);
        // The tag holds the estate id, or null without a property; each info() call installs a
        // fresh listener that captures this call's roomInfor.
        zaiShouFangYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both checks happen at click time, so a listener set after info() still receives
                // clicks, and a missing property ignores the tap.
                if (onDetailHolderListener != null && roomInfor != null) {
                    onDetailHolderListener.jump2HouseList(roomInfor.getEstateId(), roomInfor.getEstateName());
                }
            }
        });

        // Runs after the rows are added; the height later stored in infoH is read from ll after
        // this call.
        MeasureUtil.getHeight(ll);


        // Without a belonger, the avatar, name, shop and phone handler keep whatever was set
        // before.
        if (belongerVo != null) {
            ImageLoader.loadImage(cxt, belongerVo.getAvatar(), R.mipmap.def_pic_head_cricle, ivGSRIcon);
            // Name and phone are shown joined by a single space.
            tvGSRName.setText(String.format("%s %s", belongerVo.getName(), belongerVo.getPhone()));
            tvGSRShopName.setText(String.format("%s", belongerVo.getDepartment()));

            llGSRPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (onDetailHolderListener != null) {
                        onDetailHolderListener.callGuiShuRen();
                    }
                }
            });
        }

        // Installed on every call, whatever the property type.
        tvAllInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onDetailHolderListener != null) {
                    onDetailHolderListener.jump2CheckAllInfo();
                }
            }
        });

        // Records ll's measured height for getInfoH; the value is replaced on each info() call.
        infoH = ll.getMeasuredHeight();

    }

    /**
     * Returns the height from the latest info() run, or 0 before the first one.
     */
    public int getInfoH() {

        return infoH;
    }


    /**
     * The holder only forwards taps through this interface; what each callback does is decided by
     * the implementer.
     */
    public interface OnDetailHolderListener {
        void jump2CheckAllInfo();

        void jump2HouseList(String id, String name);

        void callGuiShuRen();
    }

    OnDetailHolderListener onDetailHolderListener;

    /**
     * Can be set before or after info(), since every handler reads this field when clicked.
     */
    public void setOnDetailHolderListener(OnDetailHolderListener onDetailHolderListener) {
        this.onDetailHolderListener = onDetailHolderListener;
    }

    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * quanJia and zaishou go through getStrR__ for display; a null or empty unit shows as an empty
     * label.
     */
    private void setDetialUI(String title, String quanJia, String zaishou, String unit) {
        zaiShouFangYuan.setText(title);
        guaPaiJunJia.setText(BCUtils.getStrR__(quanJia));
        xiaoQuZaiShou.setText(BCUtils.getStrR__(zaishou));
        tvAveragePriceUint.setText(TextUtils.isEmpty(unit) ? "" : unit);
    }


    /**
     * A null property returns early and leaves every derived field unchanged. Most values come
     * from KeysDB.getKeysValue(category, code, 0) wrapped in getStrR__. A null management type
     * becomes "1" with wylx "--", so such a listing gets the residential rows.
     */
    private void setTypeShop(AppHouseDetailsInforBean item, AppRoomInfor sellRoomInforBean, BelongerVoBean belongerVoBean) {

        if (sellRoomInforBean == null) {
            return;
        }

        managementType = sellRoomInforBean.getPropertyManagementType();
        if (managementType == null) {
            managementType = "1";
            wylx = "--";
        } else {
            wylx = KeysDB.getKeysValue("物业类型", managementType, 0);
        }
        // Floor and total floor are joined with "/" and "层" by getStrSpace.
        lc = BCUtils.getStrR__(BCUtils.getStrSpace(sellRoomInforBean.getFloor(), sellRoomInforBean.getFloorTotal(), "/", "层"));
        cx = BCUtils.getStrR__(KeysDB.getKeysValue("朝向", sellRoomInforBean.getOrientation(), 0));
        zx = BCUtils.getStrR__(KeysDB.getKeysValue("装修要求", item.getDecorate(), 0));
        jcnd = BCUtils.getStrR__(sellRoomInforBean.getCompletionTime());

        String stairPerFloor = sellRoomInforBean.getStairPerFloor();//几梯
        String roomPerFloor = sellRoomInforBean.getRoomPerFloor();//几户

        // For stairs "2" and rooms "4" this gives "2梯4户"; only stairs gives "2梯", only rooms gives
        // "4户", and neither gives "--".
        if (!TextUtils.isEmpty(stairPerFloor) && !TextUtils.isEmpty(roomPerFloor)) {
            thbl = stairPerFloor + "梯" + roomPerFloor + "户";
        } else if (!TextUtils.isEmpty(stairPerFloor) && TextUtils.isEmpty(roomPerFloor)) {
            thbl = stairPerFloor + "梯";
        } else if (!TextUtils.isEmpty(roomPerFloor) && TextUtils.isEmpty(stairPerFloor)) {
            thbl = roomPerFloor + "户";
        } else {
            thbl = "--";
        }
        cwpb = BCUtils.getStrR__(BCUtils.getStr(sellRoomInforBean.getParkRatio()));
        cqnx = BCUtils.getStrR__(KeysDB.getKeysValue("产权年限", sellRoomInforBean.getPropertyRightDate(), 0));
        cqlx = BCUtils.getStrR__(KeysDB.getKeysValue("产权类型", sellRoomInforBean.getPropertyType(), 0));
        fydj = BCUtils.getStrR__(KeysDB.getKeysValue("房源等级", item.getLevel(), 0));
        yscf = BCUtils.getStrR__(item.getKeyAddress());
        kfsj = BCUtils.getStrR__(KeysDB.getKeysValue("看房时间", item.getSeeHousePoint(), 0));
        bh = BCUtils.getStrR__(item.getDelegationNo());
        // The unit is "元/" followed by the R.string.m text.
        dj = BCUtils.getStrR__(BCUtils.getStrUnit(item.getPriceUnit(), "元/" + cxt.getString(R.string.m)));
        if (belongerVoBean != null) {
            gsr = BCUtils.getStrR__(belongerVoBean.getName());
        }
        zsfs = BCUtils.getStrR__(KeysDB.getKeysValue("租赁方式", item.getRentType(), 0));
        wtly = BCUtils.getStrR__(CUtils.getSource(item.getSource()));
        wtfs = BCUtils.getStrR__(KeysDB.getKeysValue("委托方式", item.getType(), 0));
        // getStrTime__ is given the range 0 to 10 for the delegation date.
        wtsj = BCUtils.getStrTime__(item.getDelegationDate(), 0, 10);

        splx = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", sellRoomInforBean.getShopType(), 0));
        mk = BCUtils.getStrR__(sellRoomInforBean.getFaceWidth());
        js = BCUtils.getStrR__(sellRoomInforBean.getDepth());
        hy = BCUtils.getStrR__(KeysDB.getKeysValue("行业", sellRoomInforBean.getTrade(), 0));
        wz = BCUtils.getStrR__(KeysDB.getKeysValue("位置", sellRoomInforBean.getPosition(), 0));
        dd = BCUtils.getStrR__(KeysDB.getKeysValue("地段", sellRoomInforBean.getLocationSituation(), 0));
        // "元" is appended after getStrR__, so the suffix appears even when there is no fee value.
        zlf = BCUtils.getStrR__(item.getTransferFee()) + "元";

        xzllx = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼类型", sellRoomInforBean.getOfficeBuildingType(), 0));
        xzljb = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", sellRoomInforBean.getGrade(), 0));
        dfl = BCUtils.getStrR__(BCUtils.getStrUnit(sellRoomInforBean.getConstructionRatio(), "%"));
        cs = BCUtils.getStrR__(KeysDB.getKeysValue("层数", sellRoomInforBean.getOwnFloor(), 0));
        cg = BCUtils.getStrR__(sellRoomInforBean.getFloorHeight());
        cwlx = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", sellRoomInforBean.getTrunkSpaceType(), 0));
        cd = BCUtils.getStrR__(sellRoomInforBean.getLength());
        kd = BCUtils.getStrR__(sellRoomInforBean.getWidth());
        jzxt = BCUtils.getStrR__(KeysDB.getKeysValue("建筑形态", sellRoomInforBean.getBuildingType(), 0));
        cflx = BCUtils.getStrR__(KeysDB.getKeysValue("厂房类型", sellRoomInforBean.getPlantType(), 0));

    }


    /**
     * Codes "1" to "3" share a residential layout that differs between sell and rent. Codes "4" to
     * "9" call the same builders in both branches, and those builders pick sell or rent rows in
     * common(). Any other code adds no rows.
     */
    private void setDetailUI(boolean isSell) {
        //售
        if (isSell) {
            switch (managementType) {
                case "1":
                case "2":
                case "3":
                    zZ_MMUI();
                    break;
                case "4"://商铺
                    sPUI();
                    break;
                case "5"://写字楼
                    xZLUI();
                    break;
                case "6":
                    jDGYUI();
                    break;
                case "7"://厂房
                    cFUI();
                    break;
                case "8"://仓库
                    cKUI();
                    break;
                case "9"://车位
                    cWUI();
                    break;
            }
        } else {
            switch (managementType) {
                case "1":
                case "2":
                case "3":
                    zZ_ZLUI();
                    break;
                case "4"://商铺
                    sPUI();
                    break;
                case "5"://写字楼
                    xZLUI();
                    break;
                case "6":
                    jDGYUI();
                    break;
                case "7"://厂房
                    cFUI();
                    break;
                case "8"://仓库
                    cKUI();
                    break;
                case "9"://车位
                    cWUI();
                    break;
            }
        }
    }

    /**
     * 住宅(销售)
     */
    private void zZ_MMUI() {

        // The delegation rows here are written out directly and match common()'s sell branch.
        addView(llBaseInfo, "物业类型", wylx, "楼层", lc);
        addView(llBaseInfo, "朝向", cx, "装修", zx);
        addView(llBaseInfo, "车位配比", cwpb, "梯户比例", thbl);
        addView(llBaseInfo, "建成年代", jcnd, "产权年限", cqnx);
        // A null second key hides the second cell, so an odd number of fields ends with a
        // single-cell row.
        addView(llBaseInfo, "产权类型", cqlx, null, null);
        addView(llWeiTuoInfo, "房源等级", fydj, "单价", dj);
        addView(llWeiTuoInfo, "钥匙存放", yscf, "看房时间", kfsj);
        addView(llWeiTuoInfo, "委托来源", wtly, null, null);

    }

    /**
     * 住宅(出租)
     */
    private void zZ_ZLUI() {

        addView(llBaseInfo, "物业类型", wylx, "楼层", lc);
        addView(llBaseInfo, "朝向", cx, "装修", zx);
        addView(llBaseInfo, "梯户比例", thbl, "建成年代", jcnd);
        addView(llBaseInfo, "产权年限", cqnx, "产权类型", cqlx);
        // The rent rows add zsfs and wtfs and leave out the unit price and parking ratio.
        addView(llWeiTuoInfo, "房源等级", fydj, "出租方式", zsfs);
        addView(llWeiTuoInfo, "钥匙存放", yscf, "看房时间", kfsj);
        addView(llWeiTuoInfo, "委托方式", wtfs, "委托来源", wtly);
    }

    /**
     * 商铺
     */
    private void sPUI() {
        // Code "4" shows shop-specific rows, and common() then appends the delegation rows for the
        // current STATE.
        addView(llBaseInfo, "物业类型", wylx, "商铺类型", splx);
        addView(llBaseInfo, "面宽", mk, "进深", js);
        addView(llBaseInfo, "行业", hy, "装修", zx);
        addView(llBaseInfo, "位置", wz, "地段", dd);
        addView(llBaseInfo, "梯户比例", thbl, "楼层", lc);
        addView(llBaseInfo, "车位配比", cwpb, "产权类型", cqlx);
        addView(llBaseInfo, "建成年代", jcnd, "产权年限", cqnx);
        common();
    }

    /**
     * 写字楼
     */
    private void xZLUI() {
        addView(llBaseInfo, "物业类型", wylx, "写字楼类型", xzllx);
        addView(llBaseInfo, "层数", cs, "层高", cg);
        addView(llBaseInfo, "写字楼级别", xzljb, "装修", zx);
        addView(llBaseInfo, "梯户比例", thbl, "得房率", dfl);
        addView(llBaseInfo, "车位配比", cwpb, "产权类型", cqlx);
        addView(llBaseInfo, "建成年代", jcnd, "产权年限", cqnx);
        common();
    }

    /**
     * Used for code "6" in both sell and rent, with the delegation rows left to common().
     */
    private void jDGYUI() {
        addView(llBaseInfo, "物业类型", wylx, "楼层", lc);
        addView(llBaseInfo, "朝向", cx, "装修", zx);
        addView(llBaseInfo, "车位配比", cwpb, "梯户比例", thbl);
        addView(llBaseInfo, "产权类型", cqlx, "建成年代", jcnd);
        // Nine fields here, so the last row holds one cell.
        addView(llBaseInfo, "产权年限", cqnx, null, null);
        common();
    }

    /**
     * 厂房
     */
    private void cFUI() {

        // Code "7" rows include width, depth, floor count and height alongside the usual rights
        // fields.
        addView(llBaseInfo, "物业类型", wylx, "厂房类型", cflx);
        addView(llBaseInfo, "面宽", mk, "进深", js);
        addView(llBaseInfo, "层数", cs, "层高", cg);
        addView(llBaseInfo, "行业", hy, "装修", zx);
        addView(llBaseInfo, "朝向", cx, "地段", dd);
        addView(llBaseInfo, "产权类型", cqlx, "建成年代", jcnd);
        addView(llBaseInfo, "产权年限", cqnx, null, null);
        common();
    }

    /**
     * 仓库
     */
    private void cKUI() {
        // Code "8" uses the building form instead of floor details.
        addView(llBaseInfo, "物业类型", wylx, "朝向", cx);
        addView(llBaseInfo, "建筑形态", jzxt, "车位配比", cwpb);
        addView(llBaseInfo, "产权类型", cqlx, "建成年代", jcnd);
        addView(llBaseInfo, "产权年限", cqnx, null, null);
        common();
    }

    /**
     * 车位
     */
    private void cWUI() {
        // Code "9" shows the parking space type, length and width.
        addView(llBaseInfo, "物业类型", wylx, "车位类型", cwlx);
        addView(llBaseInfo, "长度", cd, "宽度", kd);
        addView(llBaseInfo, "层高", cg, "产权类型", cqlx);
        addView(llBaseInfo, "建成年代", jcnd, "产权年限", cqnx);
        common();
    }


    private void common() {

        // STATE is checked again here, so sell shows unit price dj and rent shows wtfs in its
        // place; both end with wtly alone.
        if (TypeUtils.isSell(STATE)) {
            addView(llWeiTuoInfo, "房源等级", fydj, "单价", dj);
            addView(llWeiTuoInfo, "钥匙存放", yscf, "看房时间", kfsj);
            addView(llWeiTuoInfo, "委托来源", wtly, null, null);
        } else {
            addView(llWeiTuoInfo, "房源等级", fydj, "钥匙存放", yscf);
            addView(llWeiTuoInfo, "看房时间", kfsj, "委托方式", wtfs);
            addView(llWeiTuoInfo, "委托来源", wtly, null, null);
        }

    }


    private void addView(ViewGroup group, String key1, String value1, String key2, String value2) {
        // Inflated without a parent; group.addView at the end attaches it.
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);

        // A null key hides cell ll1; the value is shown as passed, with no placeholder added here.
        if (key1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(key1);
            ((TextView) view.findViewById(R.id.value1)).setText(value1);
        } else {
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        }
        if (key2 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(key2);
            ((TextView) view.findViewById(R.id.value2)).setText(value2);
        } else {
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        // Appends, so the caller must clear the group first to avoid duplicates.
        group.addView(view);
    }
}
