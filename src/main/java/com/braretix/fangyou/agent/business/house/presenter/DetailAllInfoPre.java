/*
 * Builds the detail sections of a property record on Android screens from an
 * AppHouseDetailsInforBean and its AppRoomInfor property. The constructor runs getData once,
 * turning raw bean fields into display strings held in fields, using KeysDB lookups, unit suffixes
 * and BCUtils formatting. The public set methods then pick a label list by the property type code
 * and the STATE sell-or-rent flag. addAllView lays those pairs out two per row through addView,
 * into the LinearLayout passed most recently. setRV separately fills an image list from the
 * document images and opens ImageViewerActivity when an image is tapped.
 */
package com.braretix.fangyou.agent.business.house.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.ImageViewerActivity;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DetailAllInfoPre {
    /**
     * Property type code from the property bean. It falls back to "1" when absent, so the String
     * switches never see null; a switch on a null String throws NullPointerException.
     */
    private String type;
    /**
     * Container that addView appends to. Each public set method replaces it before adding rows, so
     * rows always go to the layout passed in the latest call.
     */
    private LinearLayout ll;

    /**
     * These final fields are initialised with literals, which makes them compile-time constants;
     * that is what lets them serve as case labels in the String switches below. Each holds one
     * value that type may take.
     */
    private final String ck = "8";
    private final String zz = "1";
    private final String xzl = "5";
    private final String bs = "3";
    private final String cf = "7";
    private final String sz = "2";
    private final String sp = "4";
    private final String cw = "9";
    private final String jdsgy = "6";
    /**
     * Passed to TypeUtils.isSell in two places: in getData, to choose the payment-requirement
     * category, and in setWTXX, to choose the sell or rent section.
     */
    private final int STATE;
    /**
     * Display strings filled once by getData. Most pass through BCUtils.getStrR__ or the getR__
     * and getRUnit__ wrappers. The yes/no fields become 是/否 or 有/无 depending on a "1" flag.
     */
    private String wylx;
    private String lc;
    private String cx;
    private String dj;
    private String zx;
    private String jcnd;
    private String llsj;
    private String yscf;
    private String kfsj;
    private String bh;
    private String czfs;
    private String wtly;
    private String wtfs;
    private String wtsj;
    private String dd;
    private String hy;
    private String js;
    private String mk;
    private String fydj;
    private String wz;
    private String zzrsyq;
    private String ygfj;
    private String fkyq;
    private String hx;
    private String ktlx;
    private String ywdxck;
    private String symj;
    private String pb;
    private String rqf;
    private String dtf;
    /**
     * Image URLs collected by setRV. The same list backs the adapter and is sent to the viewer, so
     * a tapped position indexes both alike.
     */
    private ArrayList<String> list = new ArrayList<>();
    private String gnlx;
    private String xzllx;
    private String wtrq;
    private String dt;
    private String xqf;
    private String ydlx;
    private String zq;
    private String qwzklx;
    private String kd;
    private String wyf;
    private String xzljb;
    private String yslx;
    private String cflx;
    private String splx;
    private String cqnx;
    private String jzmj;
    private String dfl;
    private String gnfy;
    private String sfyrq;
    private String thbl;
    private String dyzt;
    private String zlc;
    private String szlc;
    private String cqlx;
    private String fwxz;
    private String sfgy;
    private String jzxt;
    private String cwpb;
    private String mchs;
    private String fwjg;
    private String ywcs;
    private String cd;
    private String sydk;
    private String cg;
    private String yjyq;
    private String cwlx;
    private String cs;
    private String sfyq;
    private String zj;
    private String zrf;
    private String zlf;
    private String mzq;
    private String fbnx;
    private String df;
    private String sf;
    private String sj;
    private String syqzm;
    private String sfwy;
    private String pt;
    private String wchs;
    private String ktf;
    private String ts;
    private String fybq;
    private String dscws;
    private String dxcws;
    private String ywwq;
    private String syqbh;
    private String zxqk;
    private Context cxt;
    private AppHouseDetailsInforBean bean;

    /**
     * Property part of bean, read once in the constructor. getData dereferences it immediately, so
     * bean and bean.getProperty() must both be non-null.
     */
    private AppRoomInfor pBean;

    /**
     * Runs getData last, after cxt and STATE are assigned, because getData reads cxt for the area
     * unit string and STATE for the payment category. Every display field is therefore ready
     * before any set method runs.
     */
    public DetailAllInfoPre(Context cxt, int STATE, AppHouseDetailsInforBean bean) {
        this.cxt = cxt;
        this.bean = bean;
        this.STATE = STATE;
        pBean = bean.getProperty();
        getData();
    }

    /**
     * Leaves the TextView's current text in place when strs is null or empty, so any text it
     * already shows survives.
     */
    public void setBZ(TextView bz, String strs) {
        if (TextUtils.isEmpty(strs)) return;
        bz.setText(strs);
    }


    /**
     * Shows ll and fills it with the attribute rows for the current type code; zz, sz and bs share
     * one list. A code matching no case adds nothing, leaving ll visible but empty.
     */
    public void setJBXX(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        switch (type) {
            case zz:
            case sz:
            case bs:
                zzJBXX();
                break;
            case sp:
                spJBXX();
                break;
            case xzl:
                xzlJBXX();
                break;
            case jdsgy:
                jdsgyJBXX();
                break;
            case cf:
                cfJBXX();
                break;
            case ck:
                ckJBXX();
                break;
            case cw:
                cwJBXX();
                break;
        }
    }

    /**
     * Adds the shared WTXXSell rows first, then per-type extra rows, each on its own row with the
     * right half hidden. cf gets two such rows; ck and every code without a case, cw included, get
     * none.
     */
    public void setWTXXSell(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        WTXXSell();
        switch (type) {
            case zz:
            case sz:
            case bs:
                // Literal labels go straight into key1 here, unlike the addAllView rows, which
                // take their key text from the ZiKeys value field.
                addView("配套", pt, null, null);
                break;
            case xzl:
                addView("配套", pt, null, null);
                break;
            case sp:
                addView("转让费", zlf, null, null);
                break;
            case cf:
                addView("配套", pt, null, null);
                addView("转让费", zlf, null, null);
                break;
            case jdsgy:
                addView("配套", pt, null, null);
                break;
            case ck:
                break;
            default:
                break;
        }
    }

    /**
     * Picks WTXXRent, whose list includes 配套, or WTXXRent2, which leaves it out and ends with
     * 看房时间; then adds per-type rows. cw gets only the WTXXRent2 rows, and an unknown code leaves
     * ll visible with no rows.
     */
    public void setWTXXRent(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        switch (type) {
            case zz:
                WTXXRent();
                addView("看房时间", kfsj, null, null);
                break;
            case sz:
                WTXXRent();
                addView("看房时间", kfsj, null, null);
                break;
            case ck:
                WTXXRent2();
                addView("免租期", mzq, null, null);
                break;
            case cw:
                WTXXRent2();
                break;
            case xzl:
                WTXXRent();
                // Two extras share one row here: 看房时间 on the left and 免租期 on the right.
                addView("看房时间", kfsj, "免租期", mzq);
                break;
            case sp:
                WTXXRent2();
                addView("转让费", zrf, "免租期", mzq);
                break;
            case cf:
                WTXXRent();
                // cf spreads three extras over two rows; the second row has only 免租期, with its
                // right half hidden.
                addView("看房时间", kfsj, "转让费", zrf);
                addView("免租期", mzq, null, null);
                break;
            case bs:
                WTXXRent();
                addView("看房时间", kfsj, null, null);
                break;
            case jdsgy:
                WTXXRent();
                addView("看房时间", kfsj, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * 29 entries, so addAllView makes 14 two-column rows and a last row holding 车位配比 alone.
     */
    private void zzJBXX() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("物业类型", wylx));
        data.add(new ZiKeys("户型", hx));
        data.add(new ZiKeys("建筑面积", jzmj));
        data.add(new ZiKeys("使用面积", symj));
        data.add(new ZiKeys("朝向", cx));
        data.add(new ZiKeys("所在楼层", szlc));
        data.add(new ZiKeys("总层数", zlc));
        data.add(new ZiKeys("每层户数", mchs));
        data.add(new ZiKeys("梯数", ts));
        data.add(new ZiKeys("建筑形态", jzxt));
        data.add(new ZiKeys("建成年代", jcnd));
        data.add(new ZiKeys("产权类型", cqlx));
        data.add(new ZiKeys("产权年限", cqnx));
        data.add(new ZiKeys("房屋结构", fwjg));
        data.add(new ZiKeys("物业费", wyf));
        data.add(new ZiKeys("学区房", xqf));
        data.add(new ZiKeys("电梯房", dtf));
        data.add(new ZiKeys("地铁", dt));
        data.add(new ZiKeys("供暖类型", gnlx));
        data.add(new ZiKeys("供暖费用", gnfy));
        data.add(new ZiKeys("用电类型", ydlx));
        data.add(new ZiKeys("电费", df));
        data.add(new ZiKeys("用水类型", yslx));
        data.add(new ZiKeys("水费", sf));
        data.add(new ZiKeys("是否有燃气", sfyrq));
        data.add(new ZiKeys("燃气费", rqf));
        data.add(new ZiKeys("地上车位数", dscws));
        data.add(new ZiKeys("地下车位数", dxcws));
        data.add(new ZiKeys("车位配比", cwpb));
        addAllView(data);
    }


    /**
     * 31 entries give 15 full rows and a final single row for 车位配比.
     */
    private void cfJBXX() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("物业类型", wylx));
        data.add(new ZiKeys("建筑面积", jzmj));
        data.add(new ZiKeys("使用面积", symj));
        data.add(new ZiKeys("所在楼层", szlc));
        data.add(new ZiKeys("总楼层", zlc));
        data.add(new ZiKeys("面宽", mk));
        data.add(new ZiKeys("进深", js));
        data.add(new ZiKeys("层数", cs));
        data.add(new ZiKeys("层高", cg));
        data.add(new ZiKeys("行业", hy));
        data.add(new ZiKeys("地段", dd));
        data.add(new ZiKeys("每层户数", mchs));
        data.add(new ZiKeys("产权类型", cqlx));
        data.add(new ZiKeys("产权年限", cqnx));
        data.add(new ZiKeys("建成年代", jcnd));
        data.add(new ZiKeys("房屋结构", fwjg));
        data.add(new ZiKeys("厂房类型", cflx));
        data.add(new ZiKeys("物业费", wyf));
        data.add(new ZiKeys("用电类型", ydlx));
        data.add(new ZiKeys("电费", df));
        data.add(new ZiKeys("供暖类型", gnlx));
        data.add(new ZiKeys("供暖费用", gnfy));
        data.add(new ZiKeys("用水类型", yslx));
        data.add(new ZiKeys("水费", sf));
        data.add(new ZiKeys("是否有燃气", sfyrq));
        data.add(new ZiKeys("燃气费", rqf));
        data.add(new ZiKeys("电梯房", dtf));
        data.add(new ZiKeys("地铁", dt));
        data.add(new ZiKeys("地上车位数", dscws));
        data.add(new ZiKeys("地下车位数", dxcws));
        data.add(new ZiKeys("车位配比", cwpb));
        addAllView(data);
    }


    /**
     * 26 entries, an even count, so all 13 rows have both halves filled.
     */
    private void ckJBXX() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("物业类型", wylx));
        data.add(new ZiKeys("建筑面积", jzmj));
        data.add(new ZiKeys("使用面积", symj));
        data.add(new ZiKeys("所在楼层", szlc));
        data.add(new ZiKeys("总楼层", zlc));
        data.add(new ZiKeys("朝向", cx));
        data.add(new ZiKeys("每层户数", mchs));
        data.add(new ZiKeys("建筑形态", jzxt));
        data.add(new ZiKeys("建成年代", jcnd));
        data.add(new ZiKeys("房屋结构", fwjg));
        data.add(new ZiKeys("产权类型", cqlx));
        data.add(new ZiKeys("产权年限", cqnx));
        data.add(new ZiKeys("供暖类型", gnlx));
        data.add(new ZiKeys("供暖费用", gnfy));
        data.add(new ZiKeys("用电类型", ydlx));
        data.add(new ZiKeys("电费", df));
        data.add(new ZiKeys("用水类型", yslx));
        data.add(new ZiKeys("水费", sf));
        data.add(new ZiKeys("是否有燃气", sfyrq));
        data.add(new ZiKeys("燃气费", rqf));
        data.add(new ZiKeys("物业费", wyf));
        data.add(new ZiKeys("电梯房", dtf));
        data.add(new ZiKeys("地铁", dt));
        data.add(new ZiKeys("地上车位数", dscws));
        data.add(new ZiKeys("地下车位数", dxcws));
        data.add(new ZiKeys("车位配比", cwpb));
        addAllView(data);
    }


    /**
     * 17 entries: 8 full rows plus a final single row for 车位配比.
     */
    private void cwJBXX() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("物业类型", wylx));
        data.add(new ZiKeys("建筑面积", jzmj));
        data.add(new ZiKeys("使用面积", symj));
        data.add(new ZiKeys("所在楼层", szlc));
        data.add(new ZiKeys("总楼层", zlc));
        data.add(new ZiKeys("宽度", kd));
        data.add(new ZiKeys("长度", cd));
        data.add(new ZiKeys("每层户数", mchs));
        data.add(new ZiKeys("车位类型", cwlx));
        data.add(new ZiKeys("有无围墙", ywwq));
        data.add(new ZiKeys("建成年代", jcnd));
        data.add(new ZiKeys("房屋结构", fwjg));
        data.add(new ZiKeys("产权类型", cqlx));
        data.add(new ZiKeys("产权年限", cqnx));
        data.add(new ZiKeys("电梯房", dtf));
        data.add(new ZiKeys("地铁", dt));
        data.add(new ZiKeys("车位配比", cwpb));
        addAllView(data);
    }


    /**
     * 每层户数 here reads wchs rather than mchs. getData builds both from getRoomPerFloor with the 户
     * unit, so they show the same text. The 33 entries end in a single row for 地下车位数.
     */
    private void spJBXX() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("物业类型", wylx));
        data.add(new ZiKeys("建筑面积", jzmj));
        data.add(new ZiKeys("使用面积", symj));
        data.add(new ZiKeys("所在楼层", szlc));
        data.add(new ZiKeys("总楼层", zlc));
        data.add(new ZiKeys("面宽", mk));
        data.add(new ZiKeys("进深", js));
        data.add(new ZiKeys("层数", cs));
        data.add(new ZiKeys("层高", cg));
        data.add(new ZiKeys("位置", wz));
        data.add(new ZiKeys("地段", dd));
        data.add(new ZiKeys("行业", hy));
        data.add(new ZiKeys("每层户数", wchs));
        data.add(new ZiKeys("商铺类型", splx));
        data.add(new ZiKeys("建成年代", jcnd));
        data.add(new ZiKeys("房屋结构", fwjg));
        data.add(new ZiKeys("产权类型", cqlx));
        data.add(new ZiKeys("产权年限", cqnx));
        data.add(new ZiKeys("有无厕所", ywcs));
        data.add(new ZiKeys("物业费", wyf));
        data.add(new ZiKeys("供暖类型", gnlx));
        data.add(new ZiKeys("供暖费用", gnfy));
        data.add(new ZiKeys("用电类型", ydlx));
        data.add(new ZiKeys("电费", df));
        data.add(new ZiKeys("用水类型", yslx));
        data.add(new ZiKeys("水费", sf));
        data.add(new ZiKeys("是否有燃气", sfyrq));
        data.add(new ZiKeys("燃气费", rqf));
        data.add(new ZiKeys("电梯房", dtf));
        data.add(new ZiKeys("地铁", dt));
        data.add(new ZiKeys("车位配比", cwpb));
        data.add(new ZiKeys("地上车位数", dscws));
        data.add(new ZiKeys("地下车位数", dxcws));
        addAllView(data);
    }


    /**
     * 34 entries fill exactly 17 rows, so no row has a hidden half.
     */
    private void xzlJBXX() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("物业类型", wylx));
        data.add(new ZiKeys("建筑面积", jzmj));
        data.add(new ZiKeys("使用面积", symj));
        data.add(new ZiKeys("所在楼层", szlc));
        data.add(new ZiKeys("朝向", cx));
        data.add(new ZiKeys("总楼层", zlc));
        data.add(new ZiKeys("层数", cs));
        data.add(new ZiKeys("层高", cg));
        data.add(new ZiKeys("得房率", dfl));
        data.add(new ZiKeys("每层户数", mchs));
        data.add(new ZiKeys("级别", xzljb));
        data.add(new ZiKeys("建成年代", jcnd));
        data.add(new ZiKeys("房屋结构", fwjg));
        data.add(new ZiKeys("产权类型", cqlx));
        data.add(new ZiKeys("产权年限", cqnx));
        data.add(new ZiKeys("空调类型", ktlx));
        data.add(new ZiKeys("空调费", ktf));
        data.add(new ZiKeys("写字楼类型", xzllx));
        data.add(new ZiKeys("物业费", wyf));
        data.add(new ZiKeys("有无厕所", ywcs));
        data.add(new ZiKeys("有无地下车库", ywdxck));
        data.add(new ZiKeys("供暖类型", gnlx));
        data.add(new ZiKeys("供暖费用", gnfy));
        data.add(new ZiKeys("用电类型", ydlx));
        data.add(new ZiKeys("电费", df));
        data.add(new ZiKeys("用水类型", yslx));
        data.add(new ZiKeys("水费", sf));
        data.add(new ZiKeys("是否有燃气", sfyrq));
        data.add(new ZiKeys("燃气费", rqf));
        data.add(new ZiKeys("电梯房", dtf));
        data.add(new ZiKeys("地铁", dt));
        data.add(new ZiKeys("车位配比", cwpb));
        data.add(new ZiKeys("地上车位数", dscws));
        data.add(new ZiKeys("地下车位数", dxcws));
        addAllView(data);
    }


    /**
     * Matches zzJBXX in order and count (29 entries, last row single), but labels zlc as 总楼层 and
     * takes 每层户数 from wchs.
     */
    private void jdsgyJBXX() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("物业类型", wylx));
        data.add(new ZiKeys("户型", hx));
        data.add(new ZiKeys("建筑面积", jzmj));
        data.add(new ZiKeys("使用面积", symj));
        data.add(new ZiKeys("朝向", cx));
        data.add(new ZiKeys("所在楼层", szlc));
        data.add(new ZiKeys("总楼层", zlc));
        data.add(new ZiKeys("每层户数", wchs));
        data.add(new ZiKeys("梯数", ts));
        data.add(new ZiKeys("建筑形态", jzxt));
        data.add(new ZiKeys("建成年代", jcnd));
        data.add(new ZiKeys("产权类型", cqlx));
        data.add(new ZiKeys("产权年限", cqnx));
        data.add(new ZiKeys("房屋结构", fwjg));
        data.add(new ZiKeys("物业费", wyf));
        data.add(new ZiKeys("学区房", xqf));
        data.add(new ZiKeys("电梯房", dtf));
        data.add(new ZiKeys("地铁", dt));
        data.add(new ZiKeys("供暖类型", gnlx));
        data.add(new ZiKeys("供暖费用", gnfy));
        data.add(new ZiKeys("用电类型", ydlx));
        data.add(new ZiKeys("电费", df));
        data.add(new ZiKeys("用水类型", yslx));
        data.add(new ZiKeys("水费", sf));
        data.add(new ZiKeys("是否有燃气", sfyrq));
        data.add(new ZiKeys("燃气费", rqf));
        data.add(new ZiKeys("地上车位数", dscws));
        data.add(new ZiKeys("地下车位数", dxcws));
        data.add(new ZiKeys("车位配比", cwpb));
        addAllView(data);
    }


    /**
     * Walks the list two at a time, with index i on the left and i + 1 on the right. The i < size
     * - 1 test catches an odd final entry: with 5 entries, i runs 0, 2, 4 and only i = 4 takes the
     * single branch. Each entry's value field fills the key slot and its name field the value
     * slot. So the order in which ZiKeys stores its two constructor arguments decides which text
     * shows as the label. An empty list adds nothing.
     */
    private void addAllView(List<ZiKeys> data) {
        for (int i = 0; i < data.size(); i = i + 2) {
            if (i < data.size() - 1) {
                addView(data.get(i).value, data.get(i).name, data.get(i + 1).value, data.get(i + 1).name);
            } else {
                addView(data.get(i).value, data.get(i).name, null, null);
            }
        }
    }

    /**
     * Chooses the sell or rent layout from STATE alone; the type code only matters inside the
     * chosen method.
     */
    public void setWTXX(LinearLayout ll) {
        if (TypeUtils.isSell(STATE)) {
            setWTXXSell(ll);
        } else {
            setWTXXRent(ll);
        }
    }

    /**
     * Appends every non-empty URL from the bean's document images to list; a null image list adds
     * nothing. An adapter is built and set on rv only when list has entries. Otherwise tv is
     * hidden and rv keeps whatever adapter it already had.
     */
    public void setRV(MRecyclerView rv, TextView tv) {
        List<ViewImageBean> docImage = bean.getDocImage();
        if (docImage != null) {
            int size = docImage.size();
            for (int i = 0; i < size; i++) {
                ViewImageBean viewImageBean = docImage.get(i);
                String url = viewImageBean.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    list.add(url);
                }
            }
        }
        BaseRecyclerAdapter<String> adapter = null;
        if (list != null && list.size() > 0) {
            adapter = new BaseRecyclerAdapter<String>(cxt) {
                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    // Loads the URL at this position into the item's iv view, passing def_pic_list
                    // as the default image resource.
                    ImageLoader.loadImage(cxt, mList.get(position), R.mipmap.def_pic_list, (ImageView) holder.get(R.id.iv));
                }

                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.item_images;
                }
            };
            // The adapter is filled with the same list the click handler reads, so position maps
            // to the same URL in both.
            adapter.replaceList(list);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the click to the GrowingIO VdsAgent before opening the viewer.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    Intent intent = new Intent();
                    // The title is the 1-based position over the total: tapping the first of 3
                    // images gives "1/3". The full list and the 0-based position travel as the
                    // "imageUrls" and "pos" extras.
                    intent.putExtra(Param.TITLE, position + 1 + "/" + list.size());
                    intent.putStringArrayListExtra("imageUrls", list);
                    intent.putExtra("pos", position);
                    StartActUtils.startAct(cxt, ImageViewerActivity.class, intent);
                }
            });
            rv.setAdapter(adapter);
        }
        // Covers both the empty-list case, where no adapter was made, and an adapter that reports
        // zero items.
        if (adapter == null || adapter.getItemCount() == 0) {
            tv.setVisibility(View.GONE);
        }
    }


    /**
     * Reads every display value once from bean and pBean. The set methods only read these fields,
     * so bean changes made after construction do not show.
     */
    private void getData() {
        type = pBean.getPropertyManagementType();
        // A missing type falls back to code "1", which the switches treat as zz, and wylx shows
        // "--" instead of a KeysDB lookup.
        if (type == null) {
            type = "1";//暂无信息 默认成住宅
            wylx = "--";
        } else {
            wylx = KeysDB.getKeysValue("物业类型", type, 0);
        }
        lc = BCUtils.getStrR__(BCUtils.getStrSpace(pBean.getFloor(), pBean.getFloorTotal(), "/", "层"));
        cx = BCUtils.getStrR__(KeysDB.getKeysValue("朝向", pBean.getOrientation(), 0));
        zx = KeysDB.getKeysValue("装修要求", bean.getDecorate(), 0);
        jcnd = BCUtils.getStrR__(pBean.getCompletionTime());
        String stairPerFloor = pBean.getStairPerFloor();
        String roomPerFloor = pBean.getRoomPerFloor();
        // Combines stairs and rooms per floor: "2" and "4" give "2梯4户", only "2" stairs gives
        // "2梯", only "4" rooms gives "4户", and both empty give "--".
        if (!TextUtils.isEmpty(stairPerFloor) && !TextUtils.isEmpty(roomPerFloor)) {
            thbl = stairPerFloor + "梯" + roomPerFloor + "户";
        } else if (!TextUtils.isEmpty(stairPerFloor) && TextUtils.isEmpty(roomPerFloor)) {
            thbl = stairPerFloor + "梯";
        } else if (!TextUtils.isEmpty(roomPerFloor) && TextUtils.isEmpty(stairPerFloor)) {
            thbl = roomPerFloor + "户";
        } else {
            thbl = "--";
        }
        cwpb = BCUtils.getStrR__(BCUtils.getStr(pBean.getParkRatio()));
        cqnx = BCUtils.getStrR__(KeysDB.getKeysValue("产权年限", pBean.getPropertyRightDate(), 0));
        cqlx = BCUtils.getStrR__(KeysDB.getKeysValue("产权类型", pBean.getPropertyType(), 0));
        fydj = getR__(KeysDB.getKeysValue("房源等级", bean.getLevel(), 0));
        yscf = BCUtils.getStrR__(bean.getKeyAddress());
        kfsj = getR__(KeysDB.getKeysValue("看房时间", bean.getSeeHousePoint(), 0));
        bh = getR__(bean.getDelegationNo());
        // The area unit comes from the R.string.m resource through cxt, so cxt must be set before
        // getData runs, as the constructor ensures.
        dj = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getPriceUnit(), "元/" + cxt.getString(R.string.m)));
        llsj = BCUtils.getStrTime__(pBean.getCreateDate(), 0, 10);
        czfs = BCUtils.getStrR__(KeysDB.getKeysValue("租赁方式", bean.getRentType(), 0));
        wtly = BCUtils.getStrR__(CUtils.getSource(bean.getSource()));
        wtfs = BCUtils.getStrR__(KeysDB.getKeysValue("委托方式", bean.getType(), 0));
        wtsj = BCUtils.getStrTime__(bean.getDelegationDate(), 0, 10);
        splx = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", pBean.getShopType(), 0));
        mk = BCUtils.getStrR__(pBean.getFaceWidth());
        js = BCUtils.getStrR__(pBean.getDepth());
        hy = BCUtils.getStrR__(KeysDB.getKeysValue("行业", pBean.getTrade(), 0));
        wz = BCUtils.getStrR__(KeysDB.getKeysValue("位置", pBean.getPosition(), 0));
        dd = BCUtils.getStrR__(KeysDB.getKeysValue("地段", pBean.getLocationSituation(), 0));
        zlf = BCUtils.getStrR__(bean.getTransferFee()) + "元";
        xzllx = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼类型", pBean.getOfficeBuildingType(), 0));
        xzljb = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", pBean.getGrade(), 0));
        dfl = getRUnit__(pBean.getConstructionRatio(), "%");
        cs = BCUtils.getStrR__(KeysDB.getKeysValue("层数", pBean.getOwnFloor(), 0));
        cg = BCUtils.getStrR__(pBean.getFloorHeight());
        cwlx = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", pBean.getTrunkSpaceType(), 0));
        cd = BCUtils.getStrR__(pBean.getLength());
        kd = BCUtils.getStrR__(pBean.getWidth());
        jzxt = BCUtils.getStrR__(KeysDB.getKeysValue("建筑形态", pBean.getBuildingType(), 0));
        cflx = BCUtils.getStrR__(KeysDB.getKeysValue("厂房类型", pBean.getPlantType(), 0));
        // Joins the room, hall and toilet counts with their units, so 3, 2 and 1 give "3室2厅1卫".
        // Each count is formatted separately, so one missing count does not drop the others.
        hx = BCUtils.getStrR__(pBean.getRoomCount()) + "室" +
                BCUtils.getStrR__(pBean.getHallCount()) + "厅" +
                BCUtils.getStrR__(pBean.getToiletCount()) + "卫";
        jzmj = BCUtils.getStrR__(BCUtils.getStrUnit(pBean.getBuildingArea(), cxt.getString(R.string.m)));
        symj = BCUtils.getStrR__(BCUtils.getStrUnit(pBean.getUsableArea(), cxt.getString(R.string.m)));
        szlc = getRUnit__(pBean.getFloor(), "层");
        zlc = getRUnit__(pBean.getFloorTotal(), "层");
        // Prefixes 共 only to a real value, skipping empty text and the "--" placeholder; "18层"
        // becomes "共18层".
        if (!TextUtils.isEmpty(zlc) && !TextUtils.equals(zlc, "--"))
            zlc = "共" + zlc;
        mchs = getRUnit__(pBean.getRoomPerFloor(), "户");
        ts = getRUnit__(pBean.getStairPerFloor(), "梯");
        fwjg = getR__(KeysDB.getKeysValue("房屋结构", pBean.getStructure(), 0));
        wyf = getRUnit__(pBean.getPropertyManagementFee(), "元/月");
        // Each yes/no field compares its flag with "1"; null, empty or any other value gives the
        // negative text.
        xqf = TextUtils.equals(pBean.getIsSchoolDistrict(), "1") ? "是" : "否";
        dtf = TextUtils.equals(pBean.getIsLeft(), "1") ? "是" : "否";
        List<String> subways = pBean.getSubways();
        // Looks up each subway code and appends Param.SPLIT after it, then cuts the final
        // character. This removes the trailing separator only while Param.SPLIT is one character
        // long. A null or empty list gives "--". The local dt shadows the field, hence this.dt
        // when storing.
        if (subways != null && subways.size() > 0) {
            int size = subways.size();
            String dt = "";
            for (int i = 0; i < size; i++) {
                dt += KeysDB.getKeysValue("地铁", subways.get(i), 0) + Param.SPLIT;
            }
            if (!TextUtils.isEmpty(dt)) {
                this.dt = getR__(dt.substring(0, dt.length() - 1));
            }
        } else {
            this.dt = "--";
        }
        gnlx = getR__(KeysDB.getKeysValue("供暖类型", pBean.getHeatingType(), 0));
        gnfy = getRUnit__(pBean.getHeatingFee(), "元/m³");
        ydlx = getR__(KeysDB.getKeysValue("用电类型", pBean.getPowerType(), 0));
        df = getRUnit__(pBean.getPowerFee(), "元/度");
        yslx = getR__(KeysDB.getKeysValue("用水类型", pBean.getWateType(), 0));
        sf = getRUnit__(pBean.getWateFee(), "元/吨");
        sfyrq = TextUtils.equals(pBean.getIsFuelGasHouse(), "1") ? "有" : "无";
        rqf = getRUnit__(pBean.getFuelGasFee(), "元/m³");
        dscws = getR__(pBean.getCarportOverground());
        dxcws = getR__(pBean.getCarportUnderground());
        // Reads the same getDecorate code as zx but under the 装修情况 category; zxqk is the one the
        // WTXX lists show.
        zxqk = getR__(KeysDB.getKeysValue("装修情况", bean.getDecorate(), 0));
        fbnx = getR__(KeysDB.getKeysValue("房本年限", bean.getPremisesPermitDate(), 0));
        sfwy = TextUtils.equals(bean.getIsUnique(), "1") ? "是" : "否";
        List<String> tags = bean.getPropertyTag();
        // Keeps only tags equal to 聚焦房 or 优质房, in list order. For example, [聚焦房, 学区, 优质房] gives
        // 聚焦房, Param.SPLIT, 优质房 once the trailing separator is cut. No match, an empty list or
        // null all give "--".
        if (tags != null && tags.size() > 0) {
            int size = tags.size();
            String tag = "";
            for (int i = 0; i < size; i++) {
                String propertyTag = tags.get(i);
                if (TextUtils.equals(propertyTag, "聚焦房") || TextUtils.equals(propertyTag, "优质房")) {
                    tag += propertyTag + Param.SPLIT;
                }
            }
            if (!TextUtils.isEmpty(tag)) {
                fybq = getR__(tag.substring(0, tag.length() - 1));
            } else {
                fybq = "--";
            }
        } else {
            fybq = "--";
        }
        fwxz = getR__(KeysDB.getKeysValue("房屋现状", bean.getPropertyStatus(), 0));
        String complement = bean.getComplement();
        // Turns every comma into Param.SPLIT and removes one trailing separator if present, so
        // "a,b," becomes a, SPLIT, b. The last-character comparison only matches when Param.SPLIT
        // is a single character. A null or empty complement gives "--".
        if (!TextUtils.isEmpty(complement)) {
            String replaceAll = complement.replaceAll(",", Param.SPLIT);
            String substring = replaceAll.substring(replaceAll.length() - 1, replaceAll.length());
            if (TextUtils.equals(Param.SPLIT, substring)) {
                pt = getR__(replaceAll.substring(0, replaceAll.length() - 1));
            } else {
                pt = getR__(replaceAll);
            }
        } else {
            pt = "--";
        }
        wtrq = getR__(bean.getDelegationDate());
        sfgy = TextUtils.equals(bean.getIsShare(), "1") ? "是" : "否";
        dyzt = TextUtils.equals(bean.getIsMortgage(), "1") ? "有" : "无";
        // Remaining loan, original price, down payment and sale price all take the 万 unit through
        // getRUnit__.
        sydk = getRUnit__(bean.getLoansResidue(), "万");
        syqzm = getR__(KeysDB.getKeysValue("所有权证明", bean.getRevenuePapers(), 0));
        syqbh = getR__(bean.getRevenuePapersNo());
        ygfj = getRUnit__(bean.getOriginalAmount(), "万");
        sfyq = getRUnit__(bean.getDownPayment(), "万");
        ywcs = TextUtils.equals(pBean.getToiletFlag(), "1") ? "有" : "无";
        ktlx = getR__(KeysDB.getKeysValue("空调类型", pBean.getAirConditionType(), 0));
        ktf = getRUnit__(pBean.getAirConditionFee(), "元/月");
        ywdxck = TextUtils.equals(pBean.getUndergroundParkingFlag(), "1") ? "有" : "无";
        sj = getRUnit__(bean.getPriceTotal(), "万");
        pb = getR__(KeysDB.getKeysValue("盘别", bean.getShare(), 0));
        wchs = getRUnit__(pBean.getRoomPerFloor(), "户");
        ywwq = TextUtils.equals(pBean.getWallFlag(), "1") ? "有" : "无";
        // The rent unit text comes from the 租价单位 lookup of priceType. The number is the total
        // price when BaseUtils.isTotalPrice accepts that priceType, otherwise the unit price. The
        // two are then joined with no separator.
        String unit = KeysDB.getKeysValue("租价单位", bean.getPriceType(), 0);
        String s = BCUtils.getStrR__(!BaseUtils.isTotalPrice(bean.getPriceType())
                ? bean.getPriceUnit() : bean.getPriceTotal());
        zj = s + unit;
        zq = getR__(KeysDB.getKeysValue("租期", bean.getTimeLimit(), 0));
        qwzklx = getR__(KeysDB.getKeysValue("期望租客类型", bean.getTenantType(), 0));
        zzrsyq = getRUnit__(bean.getTenantCount(), "人");
        yjyq = getR__(KeysDB.getKeysValue("押金要求", bean.getDepositType(), 0));
        zrf = getRUnit__(bean.getTransferFee(), "元");
        mzq = getRUnit__(bean.getFreeRentMonths(), "天");
        // Sale and rent read different bean fields and categories. Sale uses getPaymentRequire
        // under 付款要求（买卖）; rent uses getPaymentType under 付款要求（租赁）.
        if (TypeUtils.isSell(STATE)) {
            fkyq = getR__(KeysDB.getKeysValue("付款要求（买卖）", bean.getPaymentRequire(), 0));
        } else {
            fkyq = getR__(KeysDB.getKeysValue("付款要求（租赁）", bean.getPaymentType(), 0));
        }
    }

    /**
     * Shorthand for BCUtils.getStrR__, the formatter most display fields pass through.
     */
    private String getR__(String str) {
        return BCUtils.getStrR__(str);
    }

    /**
     * Applies BCUtils.getStrUnit first and then getStrR__ to its result, in that order.
     */
    private String getRUnit__(String str, String unit) {
        return BCUtils.getStrR__(BCUtils.getStrUnit(str, unit));
    }

    /**
     * 20 entries, so addAllView fills exactly 10 two-column rows; setWTXXSell adds any per-type
     * rows after these.
     */
    private void WTXXSell() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("售价", sj));
        data.add(new ZiKeys("盘别", pb));
        data.add(new ZiKeys("房源等级", fydj));
        data.add(new ZiKeys("装修情况", zxqk));
        data.add(new ZiKeys("房本年限", fbnx));
        data.add(new ZiKeys("是否唯一", sfwy));
        data.add(new ZiKeys("房源标签", fybq));
        data.add(new ZiKeys("房屋现状", fwxz));
        data.add(new ZiKeys("委托来源", wtly));
        data.add(new ZiKeys("委托日期", wtrq));
        data.add(new ZiKeys("看房时间", kfsj));
        data.add(new ZiKeys("是否共有", sfgy));
        data.add(new ZiKeys("抵押状态", dyzt));
        data.add(new ZiKeys("剩余贷款", sydk));
        data.add(new ZiKeys("所有权证明", syqzm));
        data.add(new ZiKeys("所有权编号", syqbh));
        data.add(new ZiKeys("原购房价", ygfj));
        data.add(new ZiKeys("委托方式", wtfs));
        data.add(new ZiKeys("付款要求", fkyq));
        data.add(new ZiKeys("首付要求", sfyq));
        addAllView(data);
    }

    /**
     * 16 entries, 8 full rows. It includes the 配套 row that WTXXRent2 leaves out, and callers add
     * 看房时间 themselves.
     */
    private void WTXXRent() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("租价", zj));
        data.add(new ZiKeys("盘别", pb));
        data.add(new ZiKeys("房源等级", fydj));
        data.add(new ZiKeys("装修情况", zxqk));
        data.add(new ZiKeys("出租方式", czfs));
        data.add(new ZiKeys("租期", zq));
        data.add(new ZiKeys("期望租客类型", qwzklx));
        data.add(new ZiKeys("租住人数要求", zzrsyq));
        data.add(new ZiKeys("房屋现状", fwxz));
        data.add(new ZiKeys("配套", pt));
        data.add(new ZiKeys("房源标签", fybq));
        data.add(new ZiKeys("委托方式", wtfs));
        data.add(new ZiKeys("委托日期", wtrq));
        data.add(new ZiKeys("委托来源", wtly));
        data.add(new ZiKeys("付款要求", fkyq));
        data.add(new ZiKeys("押金要求", yjyq));
        addAllView(data);
    }

    /**
     * Same 16-entry count as WTXXRent, with 看房时间 in place of 配套 at the end, so the types using it
     * add no separate 看房时间 row.
     */
    private void WTXXRent2() {
        List<ZiKeys> data = new ArrayList<>();
        data.add(new ZiKeys("租价", zj));
        data.add(new ZiKeys("盘别", pb));
        data.add(new ZiKeys("房源等级", fydj));
        data.add(new ZiKeys("装修情况", zxqk));
        data.add(new ZiKeys("出租方式", czfs));
        data.add(new ZiKeys("租期", zq));
        data.add(new ZiKeys("期望租客类型", qwzklx));
        data.add(new ZiKeys("租住人数要求", zzrsyq));
        data.add(new ZiKeys("房屋现状", fwxz));
        data.add(new ZiKeys("房源标签", fybq));
        data.add(new ZiKeys("委托方式", wtfs));
        data.add(new ZiKeys("委托日期", wtrq));
        data.add(new ZiKeys("委托来源", wtly));
        data.add(new ZiKeys("付款要求", fkyq));
        data.add(new ZiKeys("押金要求", yjyq));
        data.add(new ZiKeys("看房时间", kfsj));
        addAllView(data);
    }


    /**
     * Inflates one layout_item_detail row per call and appends it to ll. ll is null until a public
     * set method assigns it, so calling before then throws. A null key hides that half (ll1 or
     * ll2) and ignores its value, so addView(k, v, null, null) yields a one-column row.
     */
    private void addView(String key1, String value1, String key2, String value2) {
        // With a null root the row is inflated without parent layout parameters; ll supplies
        // default LinearLayout parameters when the row is added.
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);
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
        ll.addView(view);
    }
}
