/*
 * Turns one customer demand record into display rows for a detail screen. The constructor picks
 * the buy or rent demand part of the bean by state, then getData formats every field into a
 * display string through KeysDB lookups and BCUtils helpers. Callers then pass in LinearLayouts.
 * setKHXX fills the customer rows, setYXXX picks a row set by sell or rent state and by property
 * type code, and setRV binds the inquiry's image URLs to a recycler view that opens
 * ImageViewerActivity on tap. Every row goes through addView into whichever layout was last stored
 * in ll. All strings are computed once at construction and are not re-read from the bean later.
 */
package com.braretix.fangyou.agent.business.user.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.UserDetailBean;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.ImageViewerActivity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one record. The set methods only append rows and never clear the layout, so
 * calling one twice on the same layout shows its rows twice.
 */
public class GuestDetailAllInfoPre {

    /**
     * Property type codes matched against type in both switch statements. They work as case labels
     * only because they are final and initialised with string literals, which makes them
     * compile-time constants.
     */
    private final String ck = "8";      //车库
    private final String zz = "1";
    private final String xzl = "5";     //写字楼
    private final String bs = "3";         //别墅
    private final String cf = "7";       //厂房
    private final String sz = "2";         //商住
    private final String sp = "4";        //商铺
    private final String cw = "9";          //车位
    private final String jdsgy = "6";

    /**
     * Sell or rent mode, tested with TypeUtils.isSell. It is fixed at construction and decides
     * which demand DTO is read, and whether gfys or zfys is filled.
     */
    private final int state;
    private Context cxt;
    private BuyDetailKeYuanBean bean;
    /**
     * Buy or rent demand part of bean, chosen in the constructor. Every intent field is read from
     * it.
     */
    private UserDetailBean dDTOBean;
    /**
     * Inquiry part of bean, the source of the customer fields and of the image URL list used by
     * setRV.
     */
    private BuyDetailKeYuanBean.InquiryDTOBean iDTOBean;

    //意向信息
    private String wylx, khdj, xqjpd, gfys, zfys, yxmj, yxqy, yxbk, yxlp, yxfx, jzxt, lc
            , zxyq, cx, dd, hy, splx, gfmd, wz, dt, jcnd, zx, pt, dtf, qt, bz, hj
            , zy, sbqk, ygfts, gj, kfsj, xb, hyzk, nld, xqf;     //物业类型、客户等级
    //基本信息  qt:其他
    private String bm, gsr, lrrq, wtrq, wtly, bh, xzljb, cwlx, zlfs;
    private String bq, fkfs, sfys, fdjl;

    private String rzrq, jfrq;
    /**
     * Target of addView. setKHXX, setSYXXX and setGYXXX store their layout here just before adding
     * rows, and it stays null until one of them runs.
     */
    private LinearLayout ll;

    private String bgqsl, cflx, sssl, dl, ywwq, kdsl, ygsl;
    /**
     * type holds the property type code tested by both switches; getData replaces a null code with
     * "1".
     */
    private String xzllx,type,jb,kt;

    //图片列表
    private ArrayList<String> list = new ArrayList<>();

    /**
     * getData runs here, so the matching demand DTO and the inquiry DTO must be non-null.
     * Otherwise the first getter call on them throws NullPointerException.
     */
    public GuestDetailAllInfoPre(Context cxt, BuyDetailKeYuanBean bean, int state) {
        this.state =state;
        this.cxt = cxt;
        this.bean = bean;
        if (TypeUtils.isSell(state)){
            this.dDTOBean = bean.getDemandBuyDTO();
        }else {
            this.dDTOBean = bean.getDemandRentDTO();
        }
        this.iDTOBean = bean.getInquiryDTO();
        getData();
    }

    /**
     * 各变量的初始化
     */
    private void getData() {
        // A missing property type falls back to "1". That equals zz, so the layout switches take
        // the first branch while the property type row shows "--".
        type = dDTOBean.getPropertyType();
        if (type == null) {
            type = "1";
            wylx = "--";
        } else {
            wylx = getR__(KeysDB.getKeysValue("物业类型", type, 0));
        }

        // getValue turns a comma list of codes into a comma list of labels, so multi-choice fields
        // such as face, decoration and subways show every label that is found.
        cx = BCUtils.getStrR__(getValue(dDTOBean.getFace(), "朝向"));
        jzxt = getR__(KeysDB.getKeysValue("建筑形态（客源）", dDTOBean.getBuildType(), 0));
        zx = BCUtils.getStrR__(getValue(dDTOBean.getDecoration(), "装修情况"));

        // qt joins two flags. A schoolEstate of "1" gives the first label, and an elevator of "1"
        // appends the second, with a comma only when both are present.
        qt = "";
        if (dDTOBean.getSchoolEstate() != null && dDTOBean.getSchoolEstate().equals("1")) {
            qt = "学区房";
        }
        if (dDTOBean.getElevator() != null && dDTOBean.getElevator().equals("1")) {
            qt = qt.length() > 0 ? qt + "," : "";
            qt += "电梯房";
        }
        qt = BCUtils.getStrR__(qt.length() == 0 ? "--" : qt);

        dt = BCUtils.getStrR__(getValue(dDTOBean.getSubways(), "地铁"));
        gj = getR__(KeysDB.getKeysValue("国籍", iDTOBean.getCountry(), 0));
        hj = getR__(KeysDB.getKeysValue("户籍", iDTOBean.getResidence(), 0));
        hyzk = getR__(KeysDB.getKeysValue("婚姻状况", iDTOBean.getMarriage(), 0));

        // Unlike most fields, the house count goes through getStrUnit with an empty unit and "--"
        // as its fallback.
        ygfts = BCUtils.getStrUnit(getValue(iDTOBean.getHouseCnt(), "已购房套数"), "", "--");
        xqjpd = getR__(KeysDB.getKeysValue("需求急迫度", dDTOBean.getUrgency(), 0));
        gsr = BCUtils.getStrR__(iDTOBean.getBelongerName());

        bm = BCUtils.getStrR__(dDTOBean.getCreateUserDept());

        wtly = BCUtils.getStrR__(CUtils.getSourceKe(dDTOBean.getDemandSource()));
        bh = BCUtils.getStrR__(dDTOBean.getDemandNo());
        lrrq = BCUtils.getStrTime__(dDTOBean.getCreateDate(), 0, 10);
        hy = BCUtils.getStrR__(KeysDB.getKeysValue("行业", dDTOBean.getIndustry(), 0));
        splx = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", dDTOBean.getSubType(), 0));
        wz = BCUtils.getStrR__(KeysDB.getKeysValue("位置", dDTOBean.getLocation(), 0));
        xzljb = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", dDTOBean.getOfficeLevel(), 0));

        // cwlx, splx, xzllx and cflx all read the same subType code through different
        // dictionaries. Each type layout shows only the one that fits it.
        cwlx = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", dDTOBean.getSubType(), 0));

        khdj = getR__(KeysDB.getKeysValue("客源等级", dDTOBean.getLevel(), 0));

        // The rent price unit comes from the dictionary and falls back to 元/月 when the lookup is
        // empty. The sell branch always uses 万 instead.
        String priceUnit = KeysDB.getKeysValue("租价单位", dDTOBean.getPriceUnit(), 0);
        if (TextUtils.isEmpty(priceUnit))
            priceUnit = "元/月";

        // Only one of gfys and zfys is set, matching state. Sell layouts show gfys and rent
        // layouts show zfys, so the unset one is never displayed.
        if (TypeUtils.isSell(state)) {
            gfys = BCUtils.formatPrice(dDTOBean.getPriceMin(), dDTOBean.getPriceMax(), "--", "万");
            fkfs = getR__(KeysDB.getKeysValue("付款方式（客源买卖）", dDTOBean.getPayType(), 0));

        } else {
            zfys = BCUtils.formatPrice(dDTOBean.getPriceMin(), dDTOBean.getPriceMax(), "--", priceUnit);
            fkfs = getR__(KeysDB.getKeysValue("付款方式（客源租赁）", dDTOBean.getPayType(), 0));
        }

        // The area range uses the string resource R.string.m as its unit, in the same min/max
        // format as the price ranges.
        yxmj = BCUtils.formatPrice(dDTOBean.getSquareMin(), dDTOBean.getSquareMax(), "--", cxt.getResources().getString(R.string.m));
        yxqy = getR__(dDTOBean.getDistrictName());

        yxbk = getR__(dDTOBean.getAreaName());
        // Estate names arrive comma separated and are re-joined with Param.SPLIT. An empty value
        // becomes "--" without a lookup.
        String v = dDTOBean.getEstatesNames();
        if (!TextUtils.isEmpty(v)) {
            yxlp = getR__(v.replaceAll(",", Param.SPLIT));
        } else {
            yxlp = "--";
        }
        yxfx = BCUtils.formatPrice(dDTOBean.getRoomsMin(), dDTOBean.getRoomsMax(), "--", "室");
        lc = BCUtils.formatPrice(dDTOBean.getFloorMin(), dDTOBean.getFloorMax(), "--", "层");
        jcnd = getR__(dDTOBean.getBuildYear());

        // Each decoration code is looked up on its own, and labels equal to "--" are skipped. The
        // rest are joined with Param.SPLIT, then the last character is cut so the text does not
        // end on the separator. If no code yields a label, the result is "--".
        String vlues = dDTOBean.getDecoration();
        if (!TextUtils.isEmpty(vlues)) {
            zxyq = "";
            String[] array = vlues.split(",");
            for (String item : array) {
                String value = getR__(KeysDB.getKeysValue("装修要求", item, 0));
                if (!TextUtils.equals(value, "--"))
                    zxyq += value + Param.SPLIT;
            }
            if (TextUtils.isEmpty(zxyq) || zxyq.length() <= 0) {
                zxyq = "--";
            } else {
                zxyq = zxyq.substring(0, zxyq.length() - 1);
            }
        } else {
            zxyq = "--";
        }

        // Support codes are resolved against the JSON option list that BCUtils.getMatching returns
        // for wylx. getKeysValue2 then matches each code as an integer.
        String values = dDTOBean.getSupports();
        if (!TextUtils.isEmpty(values)) {
            pt = "";
            String[] array = values.split(",");
            for (int i = 0, len = array.length; i < len; i++) {
                String value;
                try {
                    value = getR__(getKeysValue2(BCUtils.getMatching(wylx), Integer.valueOf(array[i])));
                } catch (Exception e) {
                    value = array[i];
                }
                if (!TextUtils.equals(value, "--"))
                    pt += value + Param.SPLIT;
            }
            if (TextUtils.isEmpty(pt) || pt.length() <= 0) {
                pt = "--";
            } else {
                pt = pt.substring(0, pt.length() - 1);
            }
        } else {
            pt = "--";
        }

        dtf = getYesOrNo(dDTOBean.getElevator(), "是", "否");
        xqf = getYesOrNo(dDTOBean.getSchoolEstate(), "是", "否");

        // Only tags whose label equals 优质客 are kept. For example, one tag with another label and
        // one mapping to 优质客 give bq = 优质客. A duplicate tag repeats the label.
        List<Integer> list = dDTOBean.getTags();
        String tv = "";
        if (list != null && list.size() > 0) {
            for (int i = 0, len = list.size(); i < len; i++) {
                String str = KeysDB.getKeysValue("客源标签", list.get(i).intValue(), 0);
                if (TextUtils.equals(str, "优质客"))
                    tv += str + Param.SPLIT;
            }
            if (!TextUtils.isEmpty(tv)) {
                bq = getR__(tv.substring(0, tv.length() - 1));
            } else {
                bq = "--";
            }
        } else {
            bq = "--";
        }
        // Values longer than ten characters keep only their first ten; for example, a 19-character
        // value becomes its 10-character prefix. Shorter values pass unchanged.
        String date = dDTOBean.getDemandDate();
        if (!TextUtils.isEmpty(date)) {
            if (date.length() > 10) {
                wtrq = getR__(date.substring(0, 10));
            } else {
                wtrq = getR__(date);
            }
        } else {
            wtrq = "--";
        }

        sfys = BCUtils.formatPrice(dDTOBean.getDownPaymentMin(), dDTOBean.getDownPaymentMax(), "--", "万");
        fdjl = getYesOrNo(dDTOBean.getLoan(), "有", "无");

        gfmd = getR__(KeysDB.getKeysValue("购房目的", dDTOBean.getBuyPurpose(), 0));
        kfsj = getR__(KeysDB.getKeysValue("看房时间（客源）", dDTOBean.getLookDate(), 0));
        bz = getR__(dDTOBean.getRemark());

        dd = getR__(KeysDB.getKeysValue("地段", dDTOBean.getLot(), 0));

        xzllx = getR__(KeysDB.getKeysValue("写字楼类型", dDTOBean.getSubType(), 0));
        jb = getR__(KeysDB.getKeysValue("写字楼级别", dDTOBean.getOfficeLevel(), 0));
        kt = getR__(KeysDB.getKeysValue("空调类型", dDTOBean.getAirConditioner(), 0));

        cflx = getR__(KeysDB.getKeysValue("厂房类型", dDTOBean.getSubType(), 0));

        ygsl = getRUnit__(dDTOBean.getWorkerNum(), "人");
        sssl = getRUnit__(dDTOBean.getDormNum(), "间");
        bgqsl = getRUnit__(dDTOBean.getOfficeNum(), "间");
        dl = getRUnit__(dDTOBean.getElecAmount(), "度");
        ywwq = getYesOrNo(dDTOBean.getHasWall(), "有", "无");
        kdsl = getRUnit__(dDTOBean.getSpaceNum(), "块");

        // Same ten-character cut as the demand date. A null or empty value goes to getR__
        // unchanged.
        String rzrqstr = dDTOBean.getCheckInDate();
        rzrq = getR__(!TextUtils.isEmpty(rzrqstr) && rzrqstr.length() > 10 ? rzrqstr.substring(0, 10) : rzrqstr);
        String jfrqstr = dDTOBean.getCheckInDate();
        jfrq = getR__(!TextUtils.isEmpty(jfrqstr) && jfrqstr.length() > 10 ? jfrqstr.substring(0, 10) : jfrqstr);

        xb = getR__(KeysDB.getKeysValue("性别", iDTOBean.getSex(), 0));
        nld = getR__(KeysDB.getKeysValue("年龄段", iDTOBean.getAge(), 0));
        zy = getR__(KeysDB.getKeysValue("职业", iDTOBean.getWork(), 0));
        sbqk = getYesOrNo(iDTOBean.getSocialSecurity(), "有", "无");
        // zlfs is shown only by the rent layouts for the zz/sz/bs codes and for jdsgy.
        zlfs = BCUtils.getStrR__(KeysDB.getKeysValue("租赁方式（客源）", dDTOBean.getRentType(), 0));
    }

    /**
     * @param key :key
     * @return :key为空时返回"--"，为"1"时返回yes，否则返回no
     */
    private String getYesOrNo(String key, String yes, String no) {
        // An empty or null key gives "--". Exactly "1" gives yes, and any other value gives no;
        // for example, "0" and "2" both map to no.
        String value;
        if (TextUtils.isEmpty(key))
            value = "--";
        else {
            value = TextUtils.equals(key, "1") ? yes : no;
        }
        return value;
    }
    /**
     * Copies the inquiry image URLs into list, clearing it first so a repeat call does not
     * duplicate them, and binds them to recyclerView. With no URLs, no adapter is set and norTV is
     * hidden.
     */
    public void setRV(MRecyclerView recyclerView, final TextView norTV) {
        BaseRecyclerAdapter<String> rvAdapter = null;
        List<String> list = iDTOBean.getImgUrlList();
        if (list != null && list.size() > 0) {
            this.list.clear();
            for (int i = 0, len = list.size(); i < len; i++) {
                this.list.add(list.get(i));
            }
            if (this.list != null && this.list.size() > 0) {
                // Each row loads its URL into the iv view of item_images, with def_pic_list as the
                // placeholder.
                rvAdapter = new BaseRecyclerAdapter<String>(cxt) {
                    @Override
                    public void onBindViewHolder(BaseViewHolder holder, int i) {
                        ImageLoader.loadImage(cxt, mList.get(i), R.mipmap.def_pic_list, (ImageView) holder.get(R.id.iv));
                    }

                    @Override
                    public int onCreateViewLayoutID(int i) {
                        return R.layout.item_images;
                    }
                };
                rvAdapter.replaceList(this.list);
                rvAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The click is reported to VdsAgent before the viewer opens.
                        VdsAgent.onItemClick(this, parent, view, position, id);
                        Intent intent = new Intent();
                        // The title shows the 1-based position over the count. Tapping the third
                        // of five images gives "3/5" with pos 2.
                        intent.putExtra(Param.TITLE, (position + 1) + "/" + GuestDetailAllInfoPre.this.list.size());
                        intent.putStringArrayListExtra("imageUrls", GuestDetailAllInfoPre.this.list);
                        intent.putExtra("pos", position);
                        StartActUtils.startAct(cxt, ImageViewerActivity.class, intent);
                    }
                });
                recyclerView.setAdapter(rvAdapter);
            }
        }
        // Covers both the no-URL case, where rvAdapter stays null, and an adapter that reports no
        // items.
        if (rvAdapter == null || rvAdapter.getItemCount() == 0) {
            norTV.setVisibility(View.GONE);
        }
    }

    /**
     * 基本信息
     */
    public void setKHXX(LinearLayout ll) {
        // The layout is shown and stored before any addView call, so the four two-field customer
        // rows land in it.
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        addView("性别", xb, "年龄段", nld);
        addView("婚姻状况", hyzk, "国籍", gj);
        addView("户籍", hj, "职业", zy);
        addView("已购房套数", ygfts, "社保情况", sbqk);
    }

    /**
     * 意向信息
     */
    public void setYXXX(LinearLayout ll) {
        // Sell mode uses the buy row sets, which show the total budget and loan fields. Rent mode
        // uses the rent row sets, which show the rent budget and date fields.
        if (TypeUtils.isSell(state)) {
            setSYXXX(ll);
        } else {
            setGYXXX(ll);
        }
    }

    /**
     * Shows the layout, stores it in ll, then adds the sell rows for the current type.
     */
    private void setSYXXX(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        // zz, sz and bs share one row set. A type that matches no case adds no rows, yet the
        // layout has already been made visible.
        switch (type) {
            case zz:
            case sz:
            case bs://别墅
                zzYXXX();
                break;
            case cw://车位
                cwYXXX();
                break;
            case xzl://写字楼
                xzlYXXX();
                break;
            case sp://商铺
                spYXXX();
                break;
            case ck://车库
                ckYXXX();
                break;
            case cf: //厂房
                cfYXXX();
                break;
            case jdsgy:
                jdsgyYXXX();
                break;
        }
    }

    /**
     * Rent counterpart of setSYXXX with the same dispatch on type, and the same visible-but-empty
     * result for an unmatched type.
     */
    private void setGYXXX(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        // Same grouping as the sell switch: zz, sz and bs share the zzGYXXX rows.
        switch (type) {
            case zz:
            case sz:
            case bs://别墅
                zzGYXXX();
                break;
            case cw://车位
                cwGYXXX();
                break;
            case xzl://写字楼
                xzlGYXXX();
                break;
            case sp://商铺
                spGYXXX();
                break;
            case ck://车库
                ckGYXXX();
                break;
            case cf:
                cfGYXXX();
                break;
            case jdsgy:
                jdsgyGYXXX();
                break;
        }
    }

    /**
     * Sell rows for the zz, sz and bs codes. Each call adds one row of two cells, and the final
     * row passes null for the second key so addView hides that cell.
     */
    private void zzYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "总预算", gfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("意向房型", yxfx, "建筑形态", jzxt);
        addView("楼层", lc, "朝向", cx);
        addView("建成年代", jcnd, "装修要求", zxyq);
        addView("配套", pt, "地铁", dt);
        addView("电梯房", dtf, "学区房", xqf);
        addView("标签", bq, "委托日期", wtrq);
        addView("委托来源", wtly, "付款方式", fkfs);
        addView("首付预算", sfys, "房贷记录", fdjl);
        addView("购房目的", gfmd, "看房时间", kfsj);
        addView("备注", bz, null, null);
    }

    /**
     * Rent version of zzYXXX. It swaps the budget, down payment, loan and purpose rows for the
     * rent budget, rental mode and check-in date.
     */
    private void zzGYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "租房预算", zfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("意向房型", yxfx, "建筑形态", jzxt);
        addView("楼层", lc, "朝向", cx);
        addView("建成年代", jcnd, "装修要求", zxyq);
        addView("配套", pt, "地铁", dt);
        addView("电梯房", dtf, "学区房", xqf);
        addView("标签", bq, "委托日期", wtrq);
        addView("委托来源", wtly, "租赁方式", zlfs);
        addView("付款方式", fkfs, "看房时间", kfsj);
        addView("入住日期", rzrq, "备注", bz);
    }

    /**
     * Parking rows show cwlx and drop the fields for rooms, orientation, decoration and supports.
     */
    private void cwYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "总预算", gfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "车位类型", cwlx);
        addView("地铁", dt, "电梯房", dtf);
        addView("标签", bq, "委托日期", wtrq);
        addView("委托来源", wtly, "付款方式", fkfs);
        addView("首付预算", sfys, "房贷记录", fdjl);
        addView("购房目的", gfmd, "看房时间", kfsj);
        addView("备注", bz, null, null);
    }

    /**
     * The rent parking rows replace the down payment and loan rows with the handover date.
     */
    private void cwGYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "租房预算", zfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "车位类型", cwlx);
        addView("地铁", dt, "电梯房", dtf);
        addView("标签", bq, "委托日期", wtrq);
        addView("委托来源", wtly, "交房日期", jfrq);
        addView("付款方式", fkfs, "看房时间", kfsj);
        addView("备注", bz, null, null);
    }

    /**
     * Office rows add the office type, level and air conditioning, all looked up from the demand
     * DTO in getData.
     */
    private void xzlYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "总预算", gfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "写字楼类型", xzllx);
        addView("级别", jb, "空调", kt);
        addView("配套", pt, "地铁", dt);
        addView("电梯房", dtf, "标签", bq);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("付款方式", fkfs, "首付预算", sfys);
        addView("房贷记录", fdjl, "购房目的", gfmd);
        addView("看房时间", kfsj, "备注", bz);
    }

    /**
     * Rent office rows, with the handover date in place of the down payment, loan and purpose
     * rows.
     */
    private void xzlGYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "租房预算", zfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "写字楼类型", xzllx);
        addView("级别", jb, "空调", kt);
        addView("配套", pt, "地铁", dt);
        addView("电梯房", dtf, "标签", bq);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("交房日期", jfrq, "付款方式", fkfs);
        addView("看房时间", kfsj, "备注", bz);

    }

    /**
     * Shop rows add the shop type, position, lot and industry next to the decoration requirement.
     */
    private void spYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "总预算", gfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);

        addView("楼层", lc, "商铺类型", splx);
        addView("位置", wz, "地段", dd);
        addView("行业", hy, "装修要求", zxyq);
        addView("地铁", dt, "电梯房", dtf);
        addView("标签", bq, "委托日期", wtrq);
        addView("委托来源", wtly, "付款方式", fkfs);
        addView("首付预算", sfys, "房贷记录", fdjl);
        addView("购房目的", gfmd, "看房时间", kfsj);
        addView("备注", bz, null, null);
    }

    /**
     * Rent shop rows; the handover date replaces the sell-only payment rows.
     */
    private void spGYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "租房预算", zfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "商铺类型", splx);
        addView("位置", wz, "地段", dd);
        addView("行业", hy, "装修要求", zxyq);
        addView("地铁", dt, "电梯房", dtf);
        addView("标签", bq, "委托日期", wtrq);
        addView("委托来源", wtly, "交房日期", jfrq);
        addView("付款方式", fkfs, "看房时间", kfsj);
        addView("备注", bz, null, null);
    }

    /**
     * Rows for the ck code, pairing orientation and supports with the common fields.
     */
    private void ckYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "总预算", gfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "朝向", cx);
        addView("地铁", dt, "电梯房", dtf);
        addView("标签", bq, "配套", pt);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("付款方式", fkfs, "首付预算", sfys);
        addView("房贷记录", fdjl, "购房目的", gfmd);
        addView("看房时间", kfsj, "备注", bz);
    }

    /**
     * Rent rows for the ck code, ending with the handover date, viewing time and remark.
     */
    private void ckGYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "租房预算", zfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "朝向", cx);
        addView("地铁", dt, "电梯房", dtf);
        addView("标签", bq, "配套", pt);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("交房日期", jfrq, "付款方式", fkfs);
        addView("看房时间", kfsj, "备注", bz);
    }

    /**
     * Factory rows add the counts and electricity values that getRUnit__ already formatted with
     * their units, plus the wall flag.
     */
    private void cfYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "总预算", gfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "厂房类型", cflx);
        addView("员工数量", ygsl, "宿舍数量", sssl);
        addView("办公区数量", bgqsl, "空地数量", kdsl);
        addView("电量", dl, "有无围墙", ywwq);
        addView("配套", pt, "地铁", dt);
        addView("电梯房", dtf, "标签", bq);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("付款方式", fkfs, "首付预算", sfys);
        addView("房贷记录", fdjl, "购房目的", gfmd);
        addView("看房时间", kfsj, "备注", bz);
    }

    /**
     * Rent factory rows; they keep the factory fields and add the handover date.
     */
    private void cfGYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "租房预算", zfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "厂房类型", cflx);
        addView("员工数量", ygsl, "宿舍数量", sssl);
        addView("办公区数量", bgqsl, "空地数量", kdsl);
        addView("电量", dl, "有无围墙", ywwq);
        addView("配套", pt, "地铁", dt);
        addView("电梯房", dtf, "标签", bq);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("交房日期", jfrq, "付款方式", fkfs);
        addView("看房时间", kfsj, "备注", bz);
    }

    /**
     * Rows for the jdsgy code, close to the residential set but without the separate school flag
     * row at the top.
     */
    private void jdsgyYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "总预算", gfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "意向房型", yxfx);
        addView("朝向", cx, "装修要求", zxyq);
        addView("建筑形态", jzxt, "配套", pt);
        addView("地铁", dt, "电梯房", dtf);
        addView("学区房", xqf, "标签", bq);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("付款方式", fkfs, "首付预算", sfys);
        addView("房贷记录", fdjl, "购房目的", gfmd);
        addView("看房时间", kfsj, "备注", bz);
    }

    /**
     * Rent rows for jdsgy, adding the rental mode and check-in date, and ending with a single
     * remark row.
     */
    private void jdsgyGYXXX() {
        addView("物业类型", wylx, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "租房预算", zfys);
        addView("意向面积", yxmj, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("楼层", lc, "意向房型", yxfx);
        addView("朝向", cx, "装修要求", zxyq);
        addView("建筑形态", jzxt, "配套", pt);
        addView("地铁", dt, "电梯房", dtf);
        addView("学区房", xqf, "标签", bq);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("租赁方式", zlfs, "付款方式", fkfs);
        addView("看房时间", kfsj, "入住日期", rzrq);
        addView("备注", bz, null, null);
    }

    /**
     * Returns "" for null input, or when every code maps to "--". For example, "1,9" where only 1
     * has a label gives just that label, with no trailing comma because the last character is
     * removed.
     */
    private String getValue(String v, String k) {
        StringBuilder sb = new StringBuilder();
        if (v != null) {
            String[] keys = v.split(",");
            for (int i = 0; i < keys.length; i++) {
                String t = KeysDB.getKeysValue(k, keys[i], 0);
                if (!t.equals("--")) {
                    sb.append(t + ",");
                }
            }
        }
        if (sb.length() > 0) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Applies the shared BCUtils display fallback to one value.
     */
    private String getR__(String str) {
        return BCUtils.getStrR__(str);
    }

    /**
     * The unit is attached first and the display fallback applied after, so an empty value falls
     * back as a whole.
     */
    private String getRUnit__(String str, String unit) {
        return BCUtils.getStrR__(BCUtils.getStrUnit(str, unit));
    }

    private void addView(String key1, String v1, String key2, String v2) {
        // The row is inflated without a parent, so its root layout params are dropped and
        // ll.addView gives it the parent's default params.
        View rootView = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);
        // A null key hides the whole first cell (ll1), whatever v1 holds.
        if (key1 != null) {
            ((TextView) rootView.findViewById(R.id.key1)).setText(key1);
            ((TextView) rootView.findViewById(R.id.value1)).setText(v1);
        } else {
            rootView.findViewById(R.id.ll1).setVisibility(View.GONE);
        }
        if (key2 != null) {
            ((TextView) rootView.findViewById(R.id.key2)).setText(key2);
            ((TextView) rootView.findViewById(R.id.value2)).setText(v2);
        } else {
            rootView.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        // Needs ll to be set. Each call appends one row without checking for existing rows.
        ll.addView(rootView);
    }

    /**
     * @param array   列表json
     * @param keyName key
     * @return keyName对应的列表json的value中的名字
     */
    private String getKeysValue2(String array, int keyName) {
        // Returns the name of the first object whose integer value equals keyName; for example,
        // [{value:1,name:A},{value:2,name:B}] with 2 gives B. No match, or any parse error before
        // a match, returns "".
        String name_ = "";
        try {
            JSONArray jsonArray = new JSONArray(array);
            for (int i = 0, len = jsonArray.length(); i < len; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null && jsonObject.getInt("value") == keyName) {
                    name_ = jsonObject.getString("name");
                    break;
                }
            }
        } catch (Exception e) {

        }
        return name_;
    }

}
