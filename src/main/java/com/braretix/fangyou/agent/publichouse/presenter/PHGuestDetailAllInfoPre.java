/*
 * Turns one passenger demand record into read-only, two-column detail rows and an image strip. The
 * constructor pulls the demand and inquiry DTOs out of the bean and runs getData once, which turns
 * every raw code or range into display text, mostly through KeysDB lookups, with "--" as the empty
 * marker. setYXXX and setKHXX then store the target layout in ll and call addView once per row, so
 * each row is appended to the layout from the most recent setter call. setRV fills a RecyclerView
 * with the inquiry's image URLs and opens an image viewer when an image is tapped.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerDemandDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：详细信息 类
 */
public class PHGuestDetailAllInfoPre {
    /**
     * Property-type codes that setSYXXX compares with type. They are final Strings set from
     * literals, so they are compile-time constants and can serve as switch case labels.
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
     * Target of addView. Each public setter replaces it, so rows always go to the layout passed in
     * the latest call.
     */
    private LinearLayout ll;
    private PHPassengerGuestDetailBean bean;
    private Context cxt;
    private PublicHousePassengerDemandDTOBean dDTOBean;
    /**
     * Display strings filled by getData and read by the row builders. The code treats "--" as the
     * marker for a missing value.
     */
    private String bh, bq, xqjpd, dd, wylx, pt, cx, wz, zxyq, yxqy, yxbk, yxlp, yxfx, yxmj, lc, gfys, sfys, khdj,
            gsr, bm, wtly, wtrq, bz, lrrq, kfsj, dl, jcnd, type, bgqsl, ygfts, ygsl, cwlx, xzljb;
    private String cflx, zy, qt, xzllx, jb, sssl, gfmd, hy, lrrqkhxx,
            fdjl, dtf, dt, xqf, hyzk, gj, hj, wjzl, sjzk, sbqk, kdsl, xb, nld, zfys, kt, khxm, khbz, khdh,
            sfxqmq, khbh, fkfs, zlfs, splx, jfrq, jzxt, rzrq, ywwq;

    /**
     * Customer-side DTO; getData and setRV read from it directly, so it must not be null.
     */
    private PublicHousePassengerInquiryDTOBean iDTOBean;

    /**
     * Holds the image URLs for the adapter and the viewer route. setRV clears it first, so
     * repeated calls do not pile up URLs.
     */
    private ArrayList<String> list = new ArrayList<>();

    /**
     * getData dereferences both DTOs right away, so a bean whose demand or inquiry DTO is null
     * throws here.
     */
    public PHGuestDetailAllInfoPre(Context cxt, PHPassengerGuestDetailBean bean) {
        this.cxt = cxt;
        this.bean = bean;

        dDTOBean = bean.getDemandBuyDTO();
        iDTOBean = bean.getInquiryDTO();

        getData();
    }

    //设置上面的详细信息
    private void setSYXXX(LinearLayout ll) {
        // The layout is shown and stored before any addView call, because addView appends to the
        // ll field.
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;

        // Codes 1, 2 and 3 share the residential row set. A code matching no case adds no rows,
        // but the layout stays visible. type cannot be null here, because getData replaces null
        // with "1". For example, type "3" runs zzYXXX.
        switch (type) {
            case zz:
                zzYXXX();
                break;
            case xzl:
                xzlYXXX();
                break;
            case bs:
                zzYXXX();
                break;
            case cf:
                cfYXXX();
                break;
            case sz:
                zzYXXX();
                break;
            case sp:
                spYXXX();
                break;
            case cw:
                cwYXXX();
                break;
            case jdsgy:
                jdsgyYXXX();
                break;
            case ck:
                ckYXXX();
                break;
        }

    }

    /**
     * Customer rows use the same pattern as the intention rows, with four fixed rows.
     */
    public void setKHXX(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;

        addView("客户姓名", khxm, "客户备注", khbz);
        addView("性别", xb, "婚姻状况", hyzk);
        addView("国籍", gj, "户籍", hj);
        // The null second label hides the right half, so the entry date sits alone on its row.
        addView("录入日期", lrrqkhxx, null, null);
    }


    /**
     * Each call is one displayed row, so the order of calls is the order on screen.
     */
    private void zzYXXX() {
        addView("需求编号", bh, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("物业类型", wylx, "意向房型", yxfx);
        addView("意向面积", yxmj, "楼层", lc);
        addView("朝向", cx, "装修要求", zxyq);
        addView("配套", pt, "电梯房", dtf);
        addView("学区房", xqf, "委托日期", wtrq);
        addView("委托来源", wtly, "看房时间", kfsj);
        addView("房贷记录", fdjl, "总预算", gfys);
        addView("首付预算", sfys, null, null);
        addView("备注", bz, null, null);
    }

    /**
     * Same rows as the residential set, except that shop type takes the place of the
     * school-district flag.
     */
    private void spYXXX() {
        addView("需求编号", bh, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("物业类型", wylx, "意向房型", yxfx);
        addView("意向面积", yxmj, "楼层", lc);
        addView("朝向", cx, "装修要求", zxyq);
        addView("配套", pt, "电梯房", dtf);
        addView("商铺类型", splx, "委托日期", wtrq);
        addView("委托来源", wtly, "看房时间", kfsj);
        addView("房贷记录", fdjl, "总预算", gfys);
        addView("首付预算", sfys, null, null);
        addView("备注", bz, null, null);
    }

    /**
     * Office rows leave out room layout and orientation and add office type and level. The pairs
     * shift, so total and down-payment budget share one row.
     */
    private void xzlYXXX() {
        addView("需求编号", bh, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("物业类型", wylx, "意向面积", yxmj);
        addView("楼层", lc, "装修要求", zxyq);
        addView("配套", pt, "电梯房", dtf);
        addView("写字楼类型", xzllx, "写字楼级别", xzljb);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("看房时间", kfsj, "房贷记录", fdjl);
        addView("总预算", gfys, "首付预算", sfys);
        addView("备注", bz, null, null);
    }

    /**
     * Like the residential set without the school-district row. Every later pair moves up one
     * slot, ending with total and down-payment budget together.
     */
    private void jdsgyYXXX() {
        addView("需求编号", bh, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("物业类型", wylx, "意向房型", yxfx);
        addView("意向面积", yxmj, "楼层", lc);
        addView("朝向", cx, "装修要求", zxyq);
        addView("配套", pt, "电梯房", dtf);
        addView("委托日期", wtrq, "委托来源", wtly);
        addView("看房时间", kfsj, "房贷记录", fdjl);
        addView("总预算", gfys, "首付预算", sfys);
        addView("备注", bz, null, null);
    }

    /**
     * Only base, source and budget fields; ckYXXX builds the identical row list.
     */
    private void cfYXXX() {
        addView("需求编号", bh, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("物业类型", wylx, "委托日期", wtrq);
        addView("委托来源", wtly, "看房时间", kfsj);
        addView("房贷记录", fdjl, "总预算", gfys);
        addView("首付预算", sfys, null, null);
        addView("备注", bz, null, null);

    }

    private void ckYXXX() {
        addView("需求编号", bh, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("物业类型", wylx, "委托日期", wtrq);
        addView("委托来源", wtly, "看房时间", kfsj);
        addView("房贷记录", fdjl, "总预算", gfys);
        addView("首付预算", sfys, null, null);
        addView("备注", bz, null, null);
    }

    /**
     * Parking rows add parking type and drop room layout, orientation and decoration.
     */
    private void cwYXXX() {
        addView("需求编号", bh, "客户等级", khdj);
        addView("需求急迫度", xqjpd, "意向区域", yxqy);
        addView("意向板块", yxbk, "意向楼盘", yxlp);
        addView("物业类型", wylx, "意向面积", yxmj);
        addView("楼层", lc, "电梯房", dtf);
        addView("车位类型", cwlx, "委托日期", wtrq);
        addView("委托来源", wtly, "看房时间", kfsj);
        addView("房贷记录", fdjl, "总预算", gfys);
        addView("首付预算", sfys, null, null);
        addView("备注", bz, null, null);
    }

    /**
     * adapter stays null when there are no URLs. The check at the end uses that to hide the
     * caption, and rv is then left untouched.
     */
    public void setRV(MRecyclerView rv, TextView tv) {
        BaseRecyclerAdapter adapter = null;
        List<String> imgUrlList = iDTOBean.getImgUrlList();
        if (imgUrlList != null
                && imgUrlList.size() > 0) {

            // Copies the URLs into the field list so the click listener and the viewer route share
            // one list.
            list.clear();
            int size = imgUrlList.size();
            for (int i = 0; i < size; i++) {
                list.add(imgUrlList.get(i));
            }

            if (list != null && list.size() > 0) {
                adapter = new BaseRecyclerAdapter<String>(cxt) {
                    @Override
                    public int onCreateViewLayoutID(int viewType) {
                        return R.layout.item_images;
                    }

                    @Override
                    public void onBindViewHolder(BaseViewHolder holder, int pos) {
                        // mList is the adapter's own list, filled by replaceList below.
                        // def_pic_list is the placeholder while an image loads.
                        ImageLoader.loadImage(cxt, mList.get(pos), R.mipmap.def_pic_list, (ImageView) holder.get(R.id.iv));
                    }
                };
                adapter.replaceList(list);
                adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        VdsAgent.onItemClick(this, parent, view, position, id);
                        // The viewer title is 1-based. Tapping position 0 of 3 images gives "1/3",
                        // while "pos" passes the 0-based index.
                        String pos = position + 1 + "/" + list.size();
                        ArouterUtils.getInstance().build("/app/business/ImageViewerActivity")
                                .withString(Param.TITLE, pos)
                                .withInt("pos", position)
                                .withStringArrayList("imageUrls", list)
                                .navigation(cxt);
                    }
                });
                rv.setAdapter(adapter);
            }

        }
        // The caption TextView is hidden when no image adapter was built.
        if (adapter == null || adapter.getItemCount() == 0) {
            tv.setVisibility(View.GONE);
        }
    }

    //设置意向信息
    public void setYXXX(LinearLayout ll) {
        setSYXXX(ll);
    }

    /**
     * Runs once from the constructor and computes every display field, including ones no row
     * builder shows.
     */
    private void getData() {
        //物业类型
        type = dDTOBean.getPropertyType();
        //判断空值
        if (type == null) {
            // A missing property type falls back to code "1", so the residential rows are shown,
            // while the property-type cell reads "--".
            type = "1";
            wylx = "--";
        } else {
            wylx = getR__(KeysDB.getKeysValue("物业类型", type, 1));
        }

        // getValue resolves each comma-separated orientation code and drops unknown ones before
        // the empty check.
        cx = BCUtils.getStrR__(getValue(dDTOBean.getFace(), "房屋朝向"));

        qt = "";
        // qt joins the flags with a comma: both set to "1" gives "学区房,电梯房", neither gives "--".
        if (dDTOBean.getSchoolEstate() != null) {
            if (dDTOBean.getSchoolEstate().equals("1"))
                qt = "学区房";

        }

        if (dDTOBean.getElevator() != null) {
            if (dDTOBean.getElevator().equals("1")) {
                qt = qt.length() > 0 ? qt + "," : qt;
                qt += "电梯房";
            }
        }

        qt = BCUtils.getStrR__(qt.length() == 0 ? "--" : qt);
        //地铁
        dt = BCUtils.getStrR__(getValue(dDTOBean.getSubways(), "地铁"));
        //国籍
        gj = getR__(KeysDB.getKeysValue("客源国籍", iDTOBean.getCountry(), 1));
        //户籍
        hj = getR__(KeysDB.getKeysValue("客源户籍", iDTOBean.getResidence(), 1));
        //婚姻状况
        hyzk = getR__(KeysDB.getKeysValue("客源婚姻状态", iDTOBean.getMarriage(), 1));
        //已购房套数
        ygfts = BCUtils.getStrUnit(getValue(iDTOBean.getHouseCnt(), "已购房套数"), "", "--");
        //需求急迫度
        xqjpd = getR__(KeysDB.getKeysValue("需求急迫度", dDTOBean.getUrgency(), 1));
        //归属人
        gsr = BCUtils.getStrR__(iDTOBean.getBelongerName());
        //部门
        bm = BCUtils.getStrR__(dDTOBean.getCreateUserDept());
        //委托来源
        wtly = getR__(KeysDB.getKeysValue("委托来源", dDTOBean.getDemandSource(), 1));
        //需求编号
        bh = BCUtils.getStrR__(dDTOBean.getDemandNo());
        //录入日期
        lrrq = BCUtils.getStrTime__(dDTOBean.getCreateDate(), 0, 10);

        //行业
        hy = BCUtils.getStrR__(KeysDB.getKeysValue("行业", dDTOBean.getIndustry(), 1));
        //商铺
        splx = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", dDTOBean.getSubType(), 1));
        //位置
        wz = BCUtils.getStrR__(KeysDB.getKeysValue("位置", dDTOBean.getLocation(), 1));
        //写字楼级别
        xzljb = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", dDTOBean.getOfficeLevel(), 1));
        //车位类型
        cwlx = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", dDTOBean.getSubType(), 1));

        //客户等级
        khdj = getR__(KeysDB.getKeysValue("客源客户等级", dDTOBean.getLevel(), 1));
        //购房预算
        gfys = BCUtils.formatPrice(dDTOBean.getPriceMin(), dDTOBean.getPriceMax(), "--", "万");
        //首付预算
        sfys = BCUtils.formatPrice(dDTOBean.getDownPaymentMin(), dDTOBean.getDownPaymentMax(), "--", "万");

        //需求面积
        yxmj = BCUtils.formatPrice(dDTOBean.getSquareMin(), dDTOBean.getSquareMax(), "--", cxt.getResources().getString(R.string.m));
        //意向区域
        yxqy = getR__(dDTOBean.getDistrictName());
        //意向板块
        yxbk = getR__(dDTOBean.getAreaName());
        //意向楼盘
        String estatesNames = dDTOBean.getEstatesNames();
        // Estate names arrive comma-separated and are re-joined with Param.SPLIT for display.
        if (!TextUtils.isEmpty(estatesNames)) {
            yxlp = getR__(estatesNames.replaceAll(",", Param.SPLIT));
        } else {
            yxlp = "--";
        }
        //房型
        yxfx = BCUtils.formatPrice(dDTOBean.getRoomsMin(), dDTOBean.getRoomsMax(), "--", "室");
        //楼层
        lc = BCUtils.formatPrice(dDTOBean.getFloorMin(), dDTOBean.getFloorMax(), "--", "层");
        // Decoration codes are comma-separated. Each one is looked up, results equal to "--" are
        // skipped, and the labels are joined with Param.SPLIT.
        String decoration = dDTOBean.getDecoration();
        if (!TextUtils.isEmpty(decoration)) {
            zxyq = "";
            String[] split = decoration.split(",");
            for (String s : split) {
                String r__ = getR__(KeysDB.getKeysValue("客源装修情况", s, 1));
                if (!TextUtils.equals(r__, "--")) {
                    zxyq += r__ + Param.SPLIT;
                }
            }
            if (!TextUtils.isEmpty(zxyq) && zxyq.length() > 0) {
                // The last character is cut off the joined text, removing what was appended after
                // the final label. If every code was unknown, zxyq stays empty and becomes "--".
                zxyq = zxyq.substring(0, zxyq.length() - 1);
            } else {
                zxyq = "--";
            }

        } else {
            zxyq = "--";
        }

        // Same joining rule as decoration, applied to the amenity codes.
        String supports = dDTOBean.getSupports();
        if (!TextUtils.isEmpty(supports)) {
            pt = "";
            String[] split = supports.split(",");
            for (String s : split) {
                String r__ = getR__(KeysDB.getKeysValue("客源配套", s, 1));
                if (!TextUtils.equals(r__, "--")) {
                    pt += r__ + Param.SPLIT;
                }
            }

            // Trims the final appended character. An empty result, where no code resolved, becomes
            // "--".
            if (!TextUtils.isEmpty(pt) && pt.length() > 0) {
                pt = pt.substring(0, pt.length() - 1);
            } else {
                pt = "--";
            }
        } else {
            pt = "--";
        }
        //电梯房
        dtf = getYesOrNo(dDTOBean.getElevator(), "是", "否");
        //学区房
        xqf = getYesOrNo(dDTOBean.getSchoolEstate(), "是", "否");
        //标签
        List<Integer> tags = dDTOBean.getTags();
        // Only tags whose label equals "优质客" are kept, so bq is either that label (repeated per
        // match) or "--".
        if (tags != null && tags.size() > 0) {
            int size = tags.size();
            String tag = "";
            for (int i = 0; i < size; i++) {
                String keysValue = KeysDB.getKeysValue("客源标签", tags.get(i).intValue(), 1);
                if (TextUtils.equals(keysValue, "优质客")) {
                    tag += keysValue + Param.SPLIT;
                }

            }

            if (!TextUtils.isEmpty(tag)) {
                bq = getR__(tag.substring(0, tag.length() - 1));
            } else {
                bq = "--";
            }
        } else {
            bq = "--";
        }

        String demandDate = dDTOBean.getDemandDate();
        if (!TextUtils.isEmpty(demandDate)) {
            // Only the first 10 characters of a longer demand date are shown. Shorter values pass
            // through whole.
            if (demandDate.length() > 10) {
                wtrq = getR__(demandDate.substring(0, 10));
            } else {
                wtrq = getR__(demandDate);
            }
        } else {
            wtrq = "--";
        }
        //房贷记录
        fdjl = getYesOrNo(dDTOBean.getLoan(), "有", "无");

        //看房时间
        kfsj = getR__(KeysDB.getKeysValue("客源看房时间", dDTOBean.getLookDate(), 1));
        //备注
        bz = getR__(dDTOBean.getRemark());

        //写字楼类型
        xzllx = getR__(KeysDB.getKeysValue("写字楼类型", dDTOBean.getSubType(), 1));

        //写字楼级别
        jb = getR__(KeysDB.getKeysValue("写字楼级别", dDTOBean.getOfficeLevel(), 1));

        //厂房类型
        cflx = getR__(KeysDB.getKeysValue("厂房类型", dDTOBean.getSubType(), 1));


        //性别
        xb = getR__(KeysDB.getKeysValue("客源性别", iDTOBean.getSex(), 1));
        //年龄段
        nld = getR__(KeysDB.getKeysValue("年龄段", iDTOBean.getAge(), 1));
        //客户编号
        khbh = getR__(iDTOBean.getInquiryNo());
        //客户姓名
        khxm = getR__(iDTOBean.getName());
        //客户电话
        khdh = getR__(iDTOBean.getPhone());
        //客户备注
        khbz = getR__(iDTOBean.getRemark());

        // wjzl defaults to "--" and is replaced only when the image list has entries.
        wjzl = "--";
        List<String> imgList = iDTOBean.getImgList();
        if (imgList != null && imgList.size() > 0) {
            int size = imgList.size();
            String imgs = "";
            for (int i = 0; i < size; i++) {
                // Joins the raw image entries with Param.SPLIT; the last appended character is cut
                // off below.
                imgs += imgList.get(i) + Param.SPLIT;
            }

            if (!TextUtils.isEmpty(imgs)) {
                wjzl = getR__(imgs.substring(0, imgs.length() - 1));
            }

        }
        //商机状态
        sjzk = getR__(KeysDB.getKeysValue("商机状态", iDTOBean.getStatus(), 1));

        //是否确定
        sfxqmq = getR__(dDTOBean.getIsSure());

        //录入日期
        lrrqkhxx = BCUtils.getStrTime__(iDTOBean.getCreateDate(), 0, 10);

    }

    //获取 是或否
    private String getYesOrNo(String ss, String yes, String no) {
        // Empty or null input gives "--". Exactly "1" gives yes, and any other value gives no, so
        // "0" with "是"/"否" yields "否".
        String value = "";
        if (TextUtils.isEmpty(ss)) {
            value = "--";
        } else {
            if (TextUtils.equals(ss, "1")) {
                value = yes;
            } else {
                value = no;
            }
        }
        return value;
    }

    /**
     * Resolves each comma-separated code through the named dictionary, skips "--" results, and
     * rejoins with commas. For example, "1,3" where only 1 resolves yields that one label. Null
     * input or no resolved codes gives "".
     */
    private String getValue(String str, String type) {
        StringBuilder sb = new StringBuilder();
        if (str != null) {
            String[] split = str.split(",");
            for (int i = 0; i < split.length; i++) {
                String res = KeysDB.getKeysValue(type, split[i], 1);
                if (!res.equals("--")) {
                    sb.append(res + ",");
                }
            }
        }
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    /**
     * Every display field goes through BCUtils.getStrR__ before it is shown.
     */
    private String getR__(String value) {
        return BCUtils.getStrR__(value);
    }

    /**
     * Passing a null label hides that half of the row. The paired value is only read when its
     * label is non-null.
     */
    private void addView(String s1, String v1, String s2, String v2) {
        // The view is inflated with no parent, so the row root's own layout_ attributes are not
        // applied before it is added.
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);
        if (s1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(s1);
            ((TextView) view.findViewById(R.id.value1)).setText(v1);
        } else {
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        }
        if (s2 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(s2);
            ((TextView) view.findViewById(R.id.value2)).setText(v2);
        } else {
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        // Appends to the layout stored by the latest setter. Calling a setter twice on the same
        // layout duplicates its rows.
        ll.addView(view);
    }
}
