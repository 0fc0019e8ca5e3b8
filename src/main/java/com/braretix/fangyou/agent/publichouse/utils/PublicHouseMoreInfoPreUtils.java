/*
 * Turns one PHDetailHouseRentBean into display text for a house-detail screen and builds its
 * views. The constructor keeps the bean and its property object, then getData formats every shown
 * field into a string at once, using BCUtils helpers for placeholders and units, and mapping "1"
 * flags to 是/否 or 有/无. The public setters then pick a LinearLayout as the shared container field
 * and add two-column rows through addView, one row per pair of label/value entries. setRV fills an
 * image RecyclerView from the bean's document images and opens a preview on click. setBZ sets
 * remark text.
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

import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailHouseRentBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the formatted strings as fields so each layout method can read them after the constructor
 * has filled them.
 */
public class PublicHouseMoreInfoPreUtils {

    private Context context;
    private PHDetailHouseRentBean bean;
    private PHDetailHouseRentBean.PropertyBean propertyBean;
    /**
     * Non-empty image URLs gathered by setRV; the adapter shows them and the click handler's
     * position indexes into the same order.
     */
    private ArrayList<String> list = new ArrayList<>();

    /*物业管理类型编码*/
    private final String ck = "8";
    private final String zz = "1";
    private final String xzl = "5";
    private final String bs = "3";
    private final String cf = "7";
    private final String sz = "2";
    private final String sp = "4";
    private final String cw = "9";
    private final String jdsgy = "6";

    /*基础*/
    private String type,   //物业管理类型
            propertyManagementName,  //物业类型
            floor,//: "楼层",
            orientation,//: "朝向",
            decorateName,//: "装修",
            completionTime,//": "建成年代",
            stairRoomRatio,//": "2梯4户",
            parkRatio,//": "车位配比",
            propertyRightDateName,//": "产权年限",
            propertyTypeName,//": "产权类型",
    /*其他*/
            levelName,//": "房源等级",
            keyAddress,//": "钥匙存放地址",
            seeHousePointName,//": "看房方式",
            createDate,  //录入日期
            delegationNo,//":"房源编号"
    /*委托信息*/
            delegationDate,  //委托日期
            wtly,//": "委托来源",
            rentType,//": "出租方式",
            delegationTime,//": "委托时间",
            delegationTypeName,   //委托方式
            buildingTypeName, //建筑类型
            layout, //户型
            buildingArea, //建筑面积
            usableArea, //使用面积
            floorLocated, //楼层
            floorTotal, //总层数
            roomPerFloor, //户数
            stairPerFloor, //梯数
            structureName, //房屋结构
            managementFee, //物业费
            schoolDistrict, //学区房
            hasElevator, //电梯房
            subwayNames, //地铁
            heatingTypeName, //供暖类型
            gnfy, //供暖费用
            powerTypeName, //用电类型
            powerFee, //电费
            wateTypeName, //用水类型
            waterFee, //水费
            fuelGasFlag, //是否有燃气
            fuelGasFee, //燃气费
            carportOverground, //地上车位数
            carportUnderground, //地下车位数
            decorateStatus,  //装修
            priceTotal,  //售价
            shareName,  //盘别
            sfgy,
            propertyAgeLimit,  //房本年限
            isUnique,  //是否唯一
            propertyTag,  //房源标签
            propertyStatusName,  //房屋现状
            mortgageStatus,  //抵押状态
            remainingLoan,  //剩余贷款
            ownershipCert,  //所有权证明
            ownershipNo,  //所有权编号
            originalPrice,  //原购房价
            paymentRequirement,  //付款要求
            firstPayRequirement, //首付要求
            wallFlag, //有无围墙
    /*出租*/
    rent,  //租金
            timeLimitName,  //租期
            tenantTypeName,  //期望租客类型
            tenantCountRequirement,  //租住人数要求
            complement,  //配套
            depositRequirement,  //押金要求
            transferFee,  //转让费
            freeRentMonths;  //免租期

    /*商铺*/
    private String shopType,//: "商铺类型",
            faceWidth,//": "面宽",
            depth,//": "纵深",
            trade,//": "行业",
            position,//": "位置",
            locationSituation,//": "地段",
            transferFeeText;//": "转让费",

    /*写字楼*/
    private String officeBuildingType, //写字楼类型
            officeGrade, //级别
            constructionRatio, //得房率
            ownFloor, //层数
            floorHeight, //层高
            trunkSpaceType, //车位类型
            length, //长
            width, //宽
            plantType, //厂房类型
            toiletFlag, //厕所
            airConditionType, //空调类型
            airConditionFee, //空调费用
            undergroundParkingFlag; //地下车位

    /**
     * Target for addView; each set* method assigns it before building rows, so rows go into
     * whichever layout was set last.
     */
    private LinearLayout container;

    /**
     * Both bean and bean.getProperty() must be non-null, because getData dereferences propertyBean
     * right away.
     */
    public PublicHouseMoreInfoPreUtils(Context context, PHDetailHouseRentBean bean) {
        this.context = context;
        this.bean = bean;
        // Most basic fields come from the property object; pricing, delegation and rent fields
        // come from the bean itself.
        this.propertyBean = bean.getProperty();

        // getData runs here, after context is stored, because it needs
        // context.getString(R.string.m) for the area units; every field is ready before any setter
        // is called.
        getData();
    }

    /*备注*/
    public void setBZ(TextView tv, String val) {
        // An empty or null value leaves the TextView's existing text in place rather than clearing
        // it.
        if (TextUtils.isEmpty(val)) {
            return;
        } else {
            tv.setText(val);
        }
    }

    /*基础部分*/
    public void setJBXX(LinearLayout llBasic) {
        // Makes the section visible before rows are added, so it shows even if the bean had only
        // placeholders.
        llBasic.setVisibility(View.VISIBLE);
        // Points addView at this layout; fillBasicInfo depends on this being set first.
        container = llBasic;
        fillBasicInfo();
    }

    /**
     * Same sequence as setJBXX, but fills the layout with the sale delegation rows.
     */
    public void setWTXXSell(LinearLayout llBasic) {
        llBasic.setVisibility(View.VISIBLE);
        container = llBasic;
        WTXXSell();
    }

    /**
     * Same sequence as setJBXX, but fills the layout with the rent delegation rows.
     */
    public void setWTXXRent(LinearLayout llBasic) {
        llBasic.setVisibility(View.VISIBLE);
        container = llBasic;
        WTXXRent();
    }

    /**
     * Builds the basic-info entries in display order; entries are laid out two per row in list
     * order, so reordering the adds changes which labels share a row.
     */
    private void fillBasicInfo() {

        List<ZiKeys> xxList = new ArrayList<>();
        xxList.add(new ZiKeys("物业类型", propertyManagementName));
        xxList.add(new ZiKeys("户型", layout));
        xxList.add(new ZiKeys("建筑面积", buildingArea));
        xxList.add(new ZiKeys("使用面积", usableArea));
        xxList.add(new ZiKeys("朝向", orientation));
        xxList.add(new ZiKeys("所在楼层", floorLocated));
        xxList.add(new ZiKeys("总层数", floorTotal));
        xxList.add(new ZiKeys("每层户数", roomPerFloor));
        xxList.add(new ZiKeys("梯数", stairPerFloor));
        xxList.add(new ZiKeys("建筑形态", buildingTypeName));
        xxList.add(new ZiKeys("建成年代", completionTime));
        xxList.add(new ZiKeys("房屋结构", structureName));
        xxList.add(new ZiKeys("物业费", managementFee));
        xxList.add(new ZiKeys("学区房", schoolDistrict));
        xxList.add(new ZiKeys("电梯房", hasElevator));
        xxList.add(new ZiKeys("地铁", subwayNames));
        xxList.add(new ZiKeys("供暖类型", heatingTypeName));
        xxList.add(new ZiKeys("供暖费用", gnfy));
        xxList.add(new ZiKeys("用电类型", powerTypeName));
        xxList.add(new ZiKeys("电费", powerFee));
        xxList.add(new ZiKeys("用水类型", wateTypeName));
        xxList.add(new ZiKeys("水费", waterFee));
        xxList.add(new ZiKeys("是否有燃气", fuelGasFlag));
        xxList.add(new ZiKeys("燃气费", fuelGasFee));
        xxList.add(new ZiKeys("地上车位数", carportOverground));
        xxList.add(new ZiKeys("地下车位数", carportUnderground));
        xxList.add(new ZiKeys("车位配比", parkRatio));

        // Steps through the list two entries at a time. With 27 entries, i runs 0, 2, …, 26: for i
        // up to 24, i < 26 holds, so each of those 13 rows takes entries i and i+1. At i = 26 the
        // last entry has no partner and goes in alone, with nulls that hide the right cell.
        for (int i = 0; i < xxList.size(); i += 2) {//每行显示两项
            if (i < xxList.size() - 1) {
                // Each ZiKeys entry passes its value field as addView's first argument and its
                // name field as the second, and the same holds for the right-hand pair.
                addView(xxList.get(i).value, xxList.get(i).name, xxList.get(i + 1).value, xxList.get(i + 1).name);
            } else {
                // Passing null for the right side makes addView hide ll2, so an odd count ends
                // with a half-filled row.
                addView(xxList.get(i).value, xxList.get(i).name, null, null);
            }
        }
    }

    /*委托信息 卖*/
    private void WTXXSell() {
        List<ZiKeys> xxList = new ArrayList<>();
        xxList.add(new ZiKeys("售价", priceTotal));
        xxList.add(new ZiKeys("盘别", shareName));
        xxList.add(new ZiKeys("房源等级", levelName));
        xxList.add(new ZiKeys("装修情况", decorateStatus));
        xxList.add(new ZiKeys("房本年限", propertyAgeLimit));
        xxList.add(new ZiKeys("是否唯一", isUnique));
        xxList.add(new ZiKeys("房源标签", propertyTag));
        xxList.add(new ZiKeys("房屋现状", propertyStatusName));
        xxList.add(new ZiKeys("委托来源", wtly));
        xxList.add(new ZiKeys("委托日期", delegationDate));
        xxList.add(new ZiKeys("抵押状态", mortgageStatus));
        xxList.add(new ZiKeys("剩余贷款", remainingLoan));
        xxList.add(new ZiKeys("所有权证明", ownershipCert));
        xxList.add(new ZiKeys("所有权编号", ownershipNo));
        xxList.add(new ZiKeys("原购房价", originalPrice));
        xxList.add(new ZiKeys("委托方式", delegationTypeName));
        xxList.add(new ZiKeys("付款要求", paymentRequirement));
        xxList.add(new ZiKeys("首付要求", firstPayRequirement));

        // Same pairing loop as fillBasicInfo; it must be kept in step if the entry list changes.
        for (int i = 0; i < xxList.size(); i += 2) {
            if (i < xxList.size() - 1) {
                addView(xxList.get(i).value, xxList.get(i).name, xxList.get(i + 1).value,
                        xxList.get(i + 1).name);
            } else {
                addView(xxList.get(i).value, xxList.get(i).name, null, null);
            }
        }
    }

    /*委托信息 租*/
    private void WTXXRent() {
        List<ZiKeys> xxList = new ArrayList<>();
        xxList.add(new ZiKeys("租价", rent));
        xxList.add(new ZiKeys("装修情况", decorateStatus));
        xxList.add(new ZiKeys("出租方式", rentType));
        xxList.add(new ZiKeys("租期", timeLimitName));
        xxList.add(new ZiKeys("期望租客类型", tenantTypeName));
        xxList.add(new ZiKeys("租住人数要求", tenantCountRequirement));
        xxList.add(new ZiKeys("配套", complement));
        xxList.add(new ZiKeys("房源标签", propertyTag));
        xxList.add(new ZiKeys("委托日期", delegationDate));
        xxList.add(new ZiKeys("付款要求", paymentRequirement));
        xxList.add(new ZiKeys("押金要求", depositRequirement));
        xxList.add(new ZiKeys("看房时间", seeHousePointName));

        // Same two-per-row pairing as the other lists; an odd count would leave the final row with
        // its right cell hidden.
        for (int i = 0; i < xxList.size(); i += 2) {
            if (i < xxList.size() - 1) {
                addView(xxList.get(i).value, xxList.get(i).name, xxList.get(i + 1).value,
                        xxList.get(i + 1).name);
            } else {
                addView(xxList.get(i).value, xxList.get(i).name, null, null);
            }
        }
    }

    /**
     * Fills the image list from the bean's document images and attaches an adapter only when at
     * least one URL is non-empty.
     */
    public void setRV(MRecyclerView rv, TextView tvNoImage) {
        // Declared final so the click listener below can read it when an item is tapped.
        final List<ViewImageBean> getDocImage = bean.getDocImage();
        if (getDocImage != null) {
            int size = getDocImage.size();
            for (int i = 0; i < size; i++) {
                String url = getDocImage.get(i).getUrl();
                // Skips images without a URL, so adapter positions count only images that have
                // one.
                if (!TextUtils.isEmpty(url)) {
                    list.add(url);
                }
            }
        }
        BaseRecyclerAdapter<String> adapter = null;
        // With no usable URL the adapter stays null and the RecyclerView gets nothing.
        if (list != null && list.size() > 0) {
            // Anonymous adapter that inflates item_images for each row and reads URLs from the
            // list passed to replaceList.
            adapter = new BaseRecyclerAdapter<String>(context) {
                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.item_images;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    String url = mList.get(position);
                    // Loads the URL into the row's ImageView, using def_pic_list as the default
                    // picture.
                    ImageLoader.loadImage(PublicHouseMoreInfoPreUtils.this.context, url,
                            R.mipmap.def_pic_list, (ImageView) holder.get(R.id.iv));
                }
            };
            // Hands the gathered URLs to the adapter as its data before the RecyclerView receives
            // it.
            adapter.replaceList(list);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the click to the GrowingIO tracking agent before the click is
                    // handled.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // Rebuilds the image list with the same non-empty-URL filter in the same
                    // order, so the clicked adapter position maps to the same image here.
                    if (!BaseUtils.isCollectionsEmpty(getDocImage)) {
                        ArrayList<ViewImageBean> images = new ArrayList<>();
                        for (ViewImageBean image : getDocImage) {
                            if (!TextUtils.isEmpty(image.getUrl())) {
                                images.add(image);
                            }
                        }
                        // Opens the preview with the filtered image beans, starting at the tapped
                        // position.
                        BCUtils.jump2VideoPreview(context, images, false, position);
                    }
                }
            });
            // The adapter is attached only in this branch; otherwise the RecyclerView keeps
            // whatever adapter it had.
            rv.setAdapter(adapter);
        }
        // Covers both the no-adapter case and an adapter whose count is zero; in either case the
        // view passed as tvNoImage is set to GONE.
        if (adapter == null || adapter.getItemCount() == 0) {
            tvNoImage.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the delegation section by isMaiMai: true builds the sale rows, false the rent rows,
     * each into the given layout.
     */
    public void setWTXX(LinearLayout ll) {
        if (isMaiMai) {
            setWTXXSell(ll);
        } else {
            setWTXXRent(ll);
        }
    }

    /**
     * A boolean field, so it is false unless assigned; setWTXX reads it to pick sale or rent rows.
     */
    private boolean isMaiMai;

    /*信息填充区域*/
    private void getData() {

        /*基础部分*/
        type = propertyBean.getPropertyManagementType();
        // A null management type falls back to code "1". The "--" set here for the name is
        // replaced on the next line by whatever getStrR__ returns.
        if (type == null) {
            type = "1";
            propertyManagementName = "--";
        }
        propertyManagementName = BCUtils.getStrR__(propertyBean.propertyManagementName);  //物业类型
        // Joins floor and total floors with "/" and a 层 unit through getStrSpace, then applies the
        // placeholder helper.
        floor = BCUtils.getStrR__(
                BCUtils.getStrSpace(propertyBean.getFloor(), propertyBean.getFloorTotal(), "/", "层"));
        orientation = BCUtils.getStrR__(propertyBean.getOrientationName());  //朝向

        decorateName = BCUtils.getStrR__(propertyBean.getDecorateName());  //装修

        completionTime = BCUtils.getStrR__(propertyBean.getCompletionTime());  //建成年代

        String stairPerFloor = propertyBean.getStairPerFloor();    //梯数
        String roomPerFloor = propertyBean.getRoomPerFloor();  //户数
        // Builds the stair-to-room ratio from the raw strings. Stair "2" and room "4" give "2梯4户";
        // only stair "2" gives "2梯"; only room "4" gives "4户"; neither gives "--".
        if (TextUtils.isEmpty(stairPerFloor) == false && TextUtils.isEmpty(roomPerFloor) == false) {
            stairRoomRatio = stairPerFloor + "梯" + roomPerFloor + "户";  //梯户比
        } else if (TextUtils.isEmpty(stairPerFloor) == false
                && TextUtils.isEmpty(roomPerFloor) == true) {
            stairRoomRatio = stairPerFloor + "梯";
        } else if (TextUtils.isEmpty(roomPerFloor) == false
                && TextUtils.isEmpty(stairPerFloor) == true) {
            stairRoomRatio = roomPerFloor + "户";
        } else {
            stairRoomRatio = "--";
        }

        parkRatio = BCUtils.getStrR__(propertyBean.getParkRatio());  //车位配比

        propertyRightDateName = BCUtils.getStrR__(propertyBean.getPropertyRightDateName());  //产权年限
        propertyTypeName = BCUtils.getStrR__(propertyBean.getPropertyTypeName());  //产权类型

    /*其他*/
        levelName = BCUtils.getStrR__(bean.getLevelName());//": "房源等级",
        keyAddress = BCUtils.getStrR__(bean.getKeyAddress());//": "钥匙存放地址",
        seeHousePointName = BCUtils.getStrR__(bean.getSeeHousePointName());//": "看房方式",
        delegationNo = BCUtils.getStrR__(bean.getDelegationNo());

    /*委托信息*/
        createDate = BCUtils.getStrTime__(propertyBean.getCreateDate(), 0,
                10);  //录入日期
        rentType = BCUtils.getStrR__(bean.rentTypeName);  //出租方式
        wtly = BCUtils.getStrR__(bean.sourceName);  //委托来源
        delegationTypeName = BCUtils.getStrR__(bean.delegationTypeName);  //委托方式
        // Delegation time uses the same 0–10 cut on the delegation date. The delegationDate field,
        // set later in getData, keeps the full string.
        delegationTime = BCUtils.getStrTime__(bean.getDelegationDate(), 0,
                10);  //委托时间

        buildingTypeName =
                BCUtils.getStrR__(propertyBean.getBuildingTypeName()); //建筑类型
        // Joins room, hall and toilet counts with 室, 厅 and 卫. Each count goes through getStrR__ on
        // its own, so a missing count shows its placeholder inside the joined text.
        layout = BCUtils.getStrR__(propertyBean.getRoomCount()) + "室" +
                BCUtils.getStrR__(propertyBean.getHallCount()) + "厅" +
                BCUtils.getStrR__(propertyBean.getToiletCount()) + "卫"; //户型
        // Adds the area unit from string resource R.string.m before the placeholder step, which is
        // why context must be set.
        buildingArea =
                BCUtils.getStrR__(BCUtils.getStrUnit(propertyBean.getBuildingArea(),
                        context.getString(R.string.m))); //建筑面积
        usableArea = BCUtils.getStrR__(
                BCUtils.getStrUnit(propertyBean.getUsableArea(), context.getString(R.string.m))); //使用面积
        floorLocated =
                getRUnit__(propertyBean.getFloor(), "层"); //楼层
        floorTotal = getRUnit__(propertyBean.getFloorTotal(), "层"); //总层数
        // Adds 共 only to a real total, so "--" and empty values are not turned into "共--".
        if (!TextUtils.isEmpty(floorTotal) && !TextUtils.equals(floorTotal, "--")) {
            floorTotal = "共" + floorTotal;
        }
        // this. is needed because local variables stairPerFloor and roomPerFloor, declared above
        // for the ratio, shadow these fields.
        this.roomPerFloor = getRUnit__(propertyBean.getRoomPerFloor(), "户"); //户数
        this.stairPerFloor = getRUnit__(propertyBean.getStairPerFloor(), "梯"); //梯数
        structureName = BCUtils.getStrR__(propertyBean.structureName); //房屋结构
        managementFee = getRUnit__(propertyBean.getPropertyManagementFee(), "元/月"); //物业费
        // Maps the flag to text: null or empty gives "--", "1" gives 是, and any other value gives
        // 否. The elevator, gas, wall, toilet and parking flags below use the same pattern with 是/否
        // or 有/无.
        schoolDistrict = TextUtils.isEmpty(propertyBean.getIsSchoolDistrict()) ? "--"
                : TextUtils.equals(propertyBean.getIsSchoolDistrict(), "1") ? "是" : "否";
        hasElevator = TextUtils.isEmpty(propertyBean.getIsLeft()) ? "--"
                : TextUtils.equals(propertyBean.getIsLeft(), "1") ? "是" : "否";
        //地铁
        List<String> subwayNames = propertyBean.subwayNames;
        // Appends Param.SPLIT after each subway name, then cuts one final character. That removes
        // the trailing separator only when Param.SPLIT is one character long.
        if (subwayNames != null && subwayNames.size() > 0) {
            StringBuilder sb = new StringBuilder();
            int size = subwayNames.size();
            for (int i = 0; i < size; i++) {
                sb.append(subwayNames.get(i));
                sb.append(Param.SPLIT);
            }
            // If the joined text is empty, this.subwayNames is left unassigned, because the else
            // branch below covers only a null or empty list.
            if (!TextUtils.isEmpty(sb.toString())) {
                this.subwayNames = getR__(sb.substring(0, sb.length() - 1));
            }
        } else {
            this.subwayNames = "--";
        }

        heatingTypeName = getR__(propertyBean.heatingTypeName); //供暖类型
        gnfy = getRUnit__(propertyBean.getHeatingFee(), "元/m³"); //供暖费用
        powerTypeName = getR__(propertyBean.powerTypeName); //用电类型
        powerFee = getRUnit__(propertyBean.getPowerFee(), "元/度"); //电费
        wateTypeName = getR__(propertyBean.wateTypeName); //用水类型
        waterFee = getRUnit__(propertyBean.getWateFee(), "元/吨"); //水费
        fuelGasFlag = TextUtils.isEmpty(propertyBean.getIsFuelGasHouse()) ? "--"
                : TextUtils.equals(propertyBean.getIsFuelGasHouse(), "1") ? "有" : "无"; //是否有燃气
        fuelGasFee = getRUnit__(propertyBean.getFuelGasFee(), "元/m³"); //燃气费

        carportOverground = getR__(propertyBean.getCarportOverground()); //地上车位数
        carportUnderground = getR__(propertyBean.getCarportUnderground()); //地下车位数

        decorateStatus = getR__(bean.getDecorateName());  //装修

        List<String> propertyTag = bean.getPropertyTag();
        // Same join-and-trim as the subway names, but empty joined text also falls back to "--".
        if (propertyTag != null && propertyTag.size() > 0) {
            StringBuilder sb = new StringBuilder();
            int size = propertyTag.size();
            for (int i = 0; i < size; i++) {
                sb.append(propertyTag.get(i));
                sb.append(Param.SPLIT);
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                this.propertyTag = getR__(sb.substring(0, sb.length() - 1));
            } else {
                this.propertyTag = "--";
            }
        } else {
            this.propertyTag = "--";
        }

        propertyStatusName = getR__(bean.propertyStatusName); //房屋现状
        // Swaps each comma for Param.SPLIT (replaceAll takes the comma as a regex), then drops one
        // last character if it equals Param.SPLIT. For example "a,b," ends as "a" + SPLIT + "b"
        // when SPLIT is one character.
        String complement = bean.getComplement();
        if (!TextUtils.isEmpty(complement)) {
            complement = complement.replaceAll(",", Param.SPLIT);
            String substring =
                    complement.substring(complement.length() - 1, complement.length());
            if (TextUtils.equals(Param.SPLIT, substring)) {
                this.complement = getR__(complement.substring(0, complement.length() - 1));
            } else {
                this.complement = getR__(complement);
            }
        } else {
            this.complement = "--";
        }
        // Keeps the full delegation date string, unlike delegationTime, which is cut to ten
        // characters.
        delegationDate = getR__(bean.getDelegationDate());

        priceTotal = getRUnit__(bean.getPriceTotal(), "万"); //售价
        // A null share name gives "--"; otherwise the numeric share picks the label: 2 gives 公盘
        // and any other value gives 私盘.
        shareName = bean.getShareName() == null ? "--"
                : bean.getShare() == 2 ? "公盘" : "私盘"; //盘别
        wallFlag = TextUtils.isEmpty(propertyBean.getWallFlag()) ? "--"
                : TextUtils.equals(propertyBean.getWallFlag(), "1") ? "有" : "无";
        /*租*/
        String priceTypeName = bean.getPriceTypeName();
        // Uses the total price when BaseUtils.isTotalPrice accepts the price type, otherwise the
        // unit price, then appends priceTypeName as given, without the placeholder step.
        rent =
                BCUtils.getStrR__((BaseUtils.isTotalPrice(bean.getPriceType())) ? bean.getPriceTotal()
                        : bean.getPriceUnit()) + priceTypeName;  //租金
        timeLimitName = getR__(bean.timeLimitName);  //租期
        tenantTypeName = getR__(bean.tenantTypeName);  //期望租客类型
        tenantCountRequirement = getRUnit__(bean.getTenantCount(), "人"); //租住人数要求

        depositRequirement = getR__(bean.depositTypeName); //押金要求
        transferFee = getRUnit__(bean.getTransferFee(), "元");//转让费

        freeRentMonths = getRUnit__(bean.getFreeRentMonths(), "天"); //免租天数

        paymentRequirement = getR__(bean.paymentTypeName); //付款要求


        shopType = BCUtils.getStrR__(propertyBean.shopType); //商铺类型
        faceWidth = BCUtils.getStrR__(propertyBean.getFaceWidth()); //面宽
        depth = BCUtils.getStrR__(propertyBean.getDepth()); //纵深
        trade = BCUtils.getStrR__(propertyBean.getTrade()); //行业
        // Looks up the display text for the raw position code in KeysDB under the 位置 key set, then
        // applies the placeholder helper. The other KeysDB lookups below work the same way with
        // their own key names.
        position = BCUtils.getStrR__(
                KeysDB.getKeysValue("位置", propertyBean.getPosition(), 1)); //位置
        locationSituation = BCUtils.getStrR__(
                KeysDB.getKeysValue("地段", propertyBean.getLocationSituation(), 1)); //地段
        // Appends 元 after the placeholder step, so a missing fee shows the placeholder followed by
        // 元. transferFee above instead passes the unit through getRUnit__.
        transferFeeText = BCUtils.getStrR__(bean.getTransferFee()) + "元"; //转让费

        officeBuildingType = BCUtils.getStrR__(
                KeysDB.getKeysValue("写字楼类型", propertyBean.getOfficeBuildingType(), 1)); //写字楼类型
        officeGrade = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", propertyBean.getGrade(), 1)); //级别
        constructionRatio = getRUnit__(propertyBean.getConstructionRatio(), "%"); //得房率
        ownFloor = BCUtils.getStrR__(KeysDB.getKeysValue("层数", propertyBean.getOwnFloor(), 1)); //层数
        floorHeight = BCUtils.getStrR__(propertyBean.getFloorHeight()); //层高
        trunkSpaceType = BCUtils.getStrR__(
                KeysDB.getKeysValue("车位类型", propertyBean.getTrunkSpaceType(), 1)); //车位类型
        length = BCUtils.getStrR__(propertyBean.getLength()); //长
        width = BCUtils.getStrR__(propertyBean.getWidth()); //宽
        plantType = BCUtils.getStrR__(
                KeysDB.getKeysValue("厂房类型", propertyBean.getPlantType(), 1)); //厂房类型
        toiletFlag = TextUtils.isEmpty(propertyBean.getToiletFlag()) ? "--"
                : TextUtils.equals(propertyBean.getToiletFlag(), "1") ? "有" : "无"; //厕所
        airConditionType = getR__(KeysDB.getKeysValue("空调类型", propertyBean.getAirConditionType(),
                1)); //空调类型
        airConditionFee = getRUnit__(propertyBean.getAirConditionFee(), "元/月"); //空调费用
        undergroundParkingFlag = TextUtils.isEmpty(propertyBean.getUndergroundParkingFlag()) ? "--"
                : TextUtils.equals(propertyBean.getUndergroundParkingFlag(), "1") ? "有" : "无"; //地下车位
        /*信息填充区域完毕*/
    }

    /**
     * Short wrapper that applies BCUtils' placeholder formatting to a single value.
     */
    private String getR__(String value) {
        return BCUtils.getStrR__(value);
    }

    /**
     * Adds the unit through getStrUnit first, then applies the placeholder, so what shows for an
     * empty value is decided by those two BCUtils calls.
     */
    private String getRUnit__(String value, String unit) {
        return BCUtils.getStrR__(BCUtils.getStrUnit(value, unit));
    }

    /**
     * 动态添加
     *
     * @param k1 ：左边view的key
     * @param v1 ：左边view的value
     * @param k2 ：右边view的key
     * @param v2 ：右边view的value
     */
    private void addView(String k1, String v1, String k2, String v2) {
        // Builds one two-cell row for container; container must already be set by one of the set*
        // methods, or this call has nowhere to add the row.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates without a parent, so the row is attached only by container.addView at the end.
        View view = inflater.inflate(R.layout.layout_item_detail, null);
        // A null first argument hides the whole left cell ll1, whatever the second argument holds.
        if (k1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(k1);
            ((TextView) view.findViewById(R.id.value1)).setText(v1);
        } else {
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        }

        // The pairing loops pass null here for the last entry of an odd-length list, which hides
        // ll2.
        if (k2 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(k2);
            ((TextView) view.findViewById(R.id.value2)).setText(v2);
        } else {
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        // Rows are added in call order, so the pairing loops set the on-screen order of the
        // entries.
        container.addView(view);
    }


}
