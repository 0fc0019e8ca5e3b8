/*
 * Builds the read-only detail rows for one house record held as a fastjson object. The constructor
 * reads propertyType and then runs getData, which turns each raw field into a display string,
 * mostly by looking up dictionary names in the app database. setJBXX and setWTXXRent store a
 * target LinearLayout in the shared ll field and append inflated rows of two cells each, with
 * propertyType choosing which entries appear. setRV fills a recycler view with the record's
 * document image URLs and opens a preview on tap. The rows only read strings that the constructor
 * has already computed.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeyUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseMoreInfoPreUtilsNew {

    /**
     * Raw house record, read once by getData and again by setRV for docImageList.
     */
    private JSONObject bean;
    private Context cxt;

    /**
     * Display strings, all filled by getData during construction; the row builders only read them.
     */
    private String wylx, thbl, hx, jzmj, symj, cx, szlc, zlc, jzxt, jcnd, cqlx, cqnx, xqf, dtf, dt, gnlx;
    private String splx;
    private String zj, pb, fydj, zx, czfs, zq, qwzklx, zzrsyq, fwxz, pt, wtfs, wtsj, wtly, fkyq, yjyq, kfsj, cwlx, ywdxck;
    private String ywwq;
    private String jb;
    private String xzllx;

    /**
     * Numeric code that selects which rows zzJBXX and WTXXRent add, and is also the lookup value
     * for wylx.
     */
    private int propertyType;//物业类型

    /**
     * When true, the floor cell shows the record's floorStr text as is; otherwise it shows the
     * numeric floor with the 层 unit.
     */
    private boolean isShowCeng;

    /**
     * pb and propertyType must be set before getData runs, because getData reads propertyType for
     * wylx and replaces an empty pb with "--".
     */
    public PublicHouseMoreInfoPreUtilsNew(Context context, JSONObject houseInfo, String pb, boolean isShowCeng) {
        this.cxt = context;
        this.bean = houseInfo;
        this.pb = pb;
        this.isShowCeng = isShowCeng;
        propertyType = houseInfo.getIntValue("propertyType");

        getData();
    }

    /**
     * Leaves the view's current text unchanged when info is null or empty.
     */
    public void setBZ(TextView et, String info) {
        if (TextUtils.isEmpty(info)) return;
        et.setText(info);
    }

    /**
     * Target container for addView; whichever of setJBXX or setWTXXRent ran last decides where
     * rows go.
     */
    private LinearLayout ll;

    public void setJBXX(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        zzJBXX();
    }

    public void setWTXXRent(LinearLayout ll) {
        ll.setVisibility(View.VISIBLE);
        this.ll = ll;
        WTXXRent();
    }

    /**
     * Most entries are shared, and propertyType adds the rest: codes up to 3 and 6 get 户型, 学区房 and
     * 供暖类型; those plus 8 get 朝向 and 建筑形态; 4 gets 商铺类型; 5 gets the three office entries; 9 gets the
     * two parking-space entries.
     */
    private void zzJBXX() {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("物业类型", wylx));
        list.add(new ZiKeys("梯户比例", thbl));
        if (propertyType <= 3 || propertyType == 6)
            list.add(new ZiKeys("户型", hx));
        list.add(new ZiKeys("建筑面积", jzmj));
        list.add(new ZiKeys("使用面积", symj));
        if (propertyType <= 3 || propertyType == 6 || propertyType == 8)
            list.add(new ZiKeys("朝向", cx));
        list.add(new ZiKeys("所在楼层", szlc));
        list.add(new ZiKeys("总楼层", zlc));
        if (propertyType == 4)
            list.add(new ZiKeys("商铺类型", splx));
        if (propertyType == 5) {
            list.add(new ZiKeys("级别", jb));
            list.add(new ZiKeys("写字楼类型", xzllx));
            list.add(new ZiKeys("有无地下车库", ywdxck));
        }
        if (propertyType <= 3 || propertyType == 6 || propertyType == 8)
            list.add(new ZiKeys("建筑形态", jzxt));
        list.add(new ZiKeys("建成年代", jcnd));
        list.add(new ZiKeys("产权类型", cqlx));
        list.add(new ZiKeys("产权年限", cqnx));
        if (propertyType <= 3 || propertyType == 6)
            list.add(new ZiKeys("学区房", xqf));
        list.add(new ZiKeys("电梯房", dtf));
        list.add(new ZiKeys("地铁", dt));
        if (propertyType <= 3 || propertyType == 6)
            list.add(new ZiKeys("供暖类型", gnlx));
        if (propertyType == 9) {
            list.add(new ZiKeys("车位类型", cwlx));
            list.add(new ZiKeys("有无围墙", ywwq));
        }

        // Pairs entries two per row; an odd count leaves a half row. For propertyType 9 the list
        // has 13 entries, so i = 0..10 give six full rows and i = 12 gives a seventh row with its
        // second cell hidden.
        for (int i = 0; i < list.size(); i = i + 2) {
            if (i < list.size() - 1) {
                // Each entry passes its value field, then its name field, as the key and value
                // arguments of addView.
                addView(list.get(i).value, list.get(i).name, list.get(i + 1).value, list.get(i + 1).name);
            } else {
                addView(list.get(i).value, list.get(i).name, null, null);
            }
        }
    }

    /**
     * Rental and delegation rows, paired two per row the same way as in zzJBXX.
     */
    private void WTXXRent() {
        List<ZiKeys> list = new ArrayList<>();
        list.add(new ZiKeys("租价", zj));
        list.add(new ZiKeys("盘别", pb));
        list.add(new ZiKeys("房源等级", fydj));
        list.add(new ZiKeys("装修情况", zx));
        list.add(new ZiKeys("出租方式", czfs));
        list.add(new ZiKeys("租期", zq));
        list.add(new ZiKeys("期望租客类型", qwzklx));
        list.add(new ZiKeys("租住人数要求", zzrsyq));
        list.add(new ZiKeys("房屋现状", fwxz));
        // Without 配套, types 4, 8 and 9 have 15 entries instead of 16, so their last row holds a
        // single cell.
        if (propertyType != 4 && propertyType != 8 && propertyType != 9)
            list.add(new ZiKeys("配套", pt));
        list.add(new ZiKeys("委托方式", wtfs));
        list.add(new ZiKeys("委托日期", wtsj));
        list.add(new ZiKeys("委托来源", wtly));
        list.add(new ZiKeys("付款要求", fkyq));
        list.add(new ZiKeys("押金要求", yjyq));
        list.add(new ZiKeys("看房时间", kfsj));

        for (int i = 0; i < list.size(); i = i + 2) {
            if (i < list.size() - 1) {
                addView(list.get(i).value, list.get(i).name, list.get(i + 1).value, list.get(i + 1).name);
            } else {
                addView(list.get(i).value, list.get(i).name, null, null);
            }
        }
    }


    /**
     * Non-empty document image URLs, in record order; the adapter shows exactly this list.
     */
    private ArrayList<String> list = new ArrayList<>();
    public void setRV(final MRecyclerView rv, final TextView tishi) {

        BaseRecyclerAdapter adapter;

        // Converts the record's docImageList into beans so that the URLs and the later preview
        // list come from the same parsed data.
        final List<ViewImageBean> getDocImage = JSON.parseArray(bean.getJSONArray("docImageList").toJSONString(), ViewImageBean.class);
        if (getDocImage != null){
            int length = getDocImage.size();
            for (int i = 0; i < length; i++) {
                String url = getDocImage.get(i).getUrl();
                if (!TextUtils.isEmpty(url))
                    list.add(url);
            }
        }
        if(list != null && list.size() > 0){
            adapter = new BaseRecyclerAdapter<String>(cxt) {
                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.item_images;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    // Loads each URL into the row image, with def_pic_list shown as the
                    // placeholder.
                    ImageLoader.loadImage(cxt, mList.get(position), R.mipmap.def_pic_list, (ImageView) holder.get(R.id.iv));
                }
            };
            adapter.replaceList(list);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the click to the GrowingIO SDK before the preview opens.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    if (!BaseUtils.isCollectionsEmpty(getDocImage)) {
                        // Passes the images that have a URL, as the adapter shows them, with the
                        // tapped position as the start index.
                        ArrayList<ViewImageBean> images = new ArrayList<>();
                        for (ViewImageBean image : getDocImage) {
                            if (!TextUtils.isEmpty(image.getUrl())) {
                                images.add(image);
                            }
                        }
                        // Opens the preview with the filtered beans and the adapter position. The
                        // last argument is the start index, so the i-th shown thumbnail maps to
                        // the i-th bean.
                        BCUtils.jump2VideoPreview(cxt, images, false, position);
                    }
                }
            });
            rv.setAdapter(adapter);
        }else {
            adapter = null;
        }
        // With no images the adapter stays unset, and the hint view is hidden.
        if(adapter == null || adapter.getItemCount() == 0){
            tishi.setVisibility(View.GONE);
        }
    }

    // 委托信息合为1个
    public void setWTXX(LinearLayout ll) {
        // Delegation info is shown only through the rental layout.
        setWTXXRent(ll);
    }

    // 数据初始化
    private void getData() {
        // Each dictionary lookup passes the code as a string, e.g. propertyType 1 becomes "1",
        // together with the category name.
        wylx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", propertyType + ""));

        // getIntValue gives a number that is turned into text, so a record with 2 stairs and 4
        // rooms per floor yields "2梯4户".
        String stairPerFloor = bean.getIntValue("stairPerFloor") + "";//每层梯
        String roomPerFloor = bean.getIntValue("roomPerFloor") + "";//每层户
        if(!TextUtils.isEmpty(stairPerFloor) && !TextUtils.isEmpty(roomPerFloor)){
            thbl = stairPerFloor + "梯" + roomPerFloor + "户";
        }else if(!TextUtils.isEmpty(stairPerFloor) && TextUtils.isEmpty(roomPerFloor)){
            thbl = stairPerFloor + "梯";
        }else if(!TextUtils.isEmpty(roomPerFloor) && TextUtils.isEmpty(stairPerFloor)){
            thbl = roomPerFloor + "户";
        }else {
            thbl = "--";
        }

        splx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("商铺类型", bean.getIntValue("shopType") + ""));

        // Each count goes through getStrR__ before 室, 厅 or 卫 is appended; for example, 3, 2 and 1
        // read as 3室2厅1卫.
        hx = BCUtils.getStrR__(bean.getIntValue("roomCount") + "") + "室" +
                BCUtils.getStrR__(bean.getIntValue("hallCount") + "") + "厅" +
                BCUtils.getStrR__(bean.getIntValue("toiletCount") + "") + "卫";
        // Both areas get the shared square-metre unit string from the base module's resources.
        jzmj = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getString("buildingArea") + "", cxt.getString(com.prinolia.basemode.R.string.m)));
        symj = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getString("usableArea") + "", cxt.getString(com.prinolia.basemode.R.string.m)));

        cx = BCUtils.getStrR__(KeyUtil.mapOrientation.get(bean.getIntValue("orientation")));

        // Only this branch can leave szlc null, when floorStr is absent. In that case addView
        // hides that cell's half of its row.
        if (isShowCeng) {
            szlc = bean.getString("floorStr");
        } else {
            szlc = getRUnit__(bean.getIntValue("floor") + "", "层");
        }
        zlc = getRUnit__(bean.getIntValue("floorTotal") + "", "层");

        jzxt = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("建筑形态", bean.getIntValue("buildingType") + ""));

        // Shown as the raw year number; a missing completionTime reads as 0.
        jcnd = bean.getIntValue("completionTime") + "";

        cqlx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("产权类型", bean.getIntValue("rightType") + ""));
        cqnx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("产权年限", bean.getIntValue("rightLimit") + ""));

        // Yes/no flags: only the value 1 gives 是, and any other value, including a missing one,
        // gives 否.
        xqf = bean.getIntValue("tagSchool") == 1 ? "是" : "否";
        dtf = bean.getIntValue("tagElevtor") == 1 ? "是" : "否";
        dt = bean.getIntValue("tagSubway") == 1 ? "是" : "否";
        gnlx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("供暖类型", bean.getIntValue("heatingType") + ""));


        // The rent price joins the total with the unit name looked up by priceType and skips
        // getStrR__, e.g. 3000 followed by the unit name.
        String priceUnit = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("租价单位", bean.getIntValue("priceType") + "");
        zj = bean.getIntValue("priceTotal") + priceUnit;
        pb = TextUtils.isEmpty(pb) ? "--" : pb;
        fydj = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("房源等级", bean.getIntValue("level") + ""));
        zx = BCUtils.getStrR__(KeyUtil.mapDecorate.get(bean.getIntValue("decorate")));
        // Decorate code 2 ignores the mapDecorate entry: it shows 普装 when the enableSharingRent
        // preference equals "1", and 简装 otherwise.
        if(bean.getIntValue("decorate") == 2){
            zx = SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1") ? "普装" : "简装";
        }
        czfs = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("租赁方式", bean.getIntValue("rentType") + ""));
        zq = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("租期", bean.getIntValue("timeLimit") + ""));
        qwzklx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("期望租客类型", bean.getIntValue("tenantType") + ""));
        zzrsyq = getRUnit__(bean.getIntValue("tenantCount") + "", "人");
        fwxz = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("房屋现状", bean.getIntValue("propertyStatus") + ""));
        // The 配套 value is the complement array's JSON text, or an empty string when the array is
        // absent.
        pt = bean.getJSONArray("complement") != null ? bean.getJSONArray("complement").toString() : "";
        wtfs = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("委托方式", bean.getIntValue("delegateType") + ""));
        wtsj = BCUtils.getStrTime__(bean.getString("delegationDate"), 0, 10);
        wtly = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("委托来源", bean.getIntValue("delegateSource") + ""));
        fkyq = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("付款要求（租赁）", bean.getIntValue("paymentType") + ""));
        yjyq = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("押金要求", bean.getIntValue("depositType") + ""));
        kfsj = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("看房时间", bean.getIntValue("seeHousePoint") + ""));

        cwlx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("车位类型", bean.getIntValue("trunkSpaceType") + ""));
        ywwq = bean.getIntValue("isWall") == 1 ? "有" : "无";
        jb = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("写字楼级别", bean.getIntValue("officeBuildingLevel") + ""));
        xzllx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("写字楼类型", bean.getIntValue("officeBuildingType") + ""));
        // Three-way flag: 1 gives 有, 2 gives 无, and any other value leaves the cell blank.
        ywdxck = bean.getIntValue("undergroundParkingFlag") == 1 ? "有" : (bean.getIntValue("undergroundParkingFlag") == 2 ? "无" : "");
    }

    //填充空
    private String getRUnit__(String info, String unit) {
        return BCUtils.getStrR__(BCUtils.getStrUnit(info, unit));
    }

    private void addView(String key1, String value1, String key2, String value2) {
        // Inflated without a parent, so each row is attached only when it is added to ll at the
        // end.
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);

        // A null first argument hides the left half, as happens for the odd last entry or a null
        // szlc.
        if (key1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(key1);
            ((TextView) view.findViewById(R.id.value1)).setText(value1);
        } else {
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        }

        // A null second argument hides the right half; zzJBXX and WTXXRent pass null here for the
        // single last entry of an odd-length list.
        if (key2 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(key2);
            ((TextView) view.findViewById(R.id.value2)).setText(value2);
        } else {
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }

        ll.addView(view);
    }

}
