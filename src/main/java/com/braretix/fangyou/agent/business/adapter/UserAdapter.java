/*
 * Drives a three-row RecyclerView for a customer detail screen: row 0 shows demand and personal
 * details plus the owning agent, row 1 the latest follow-up records, and row 2 the latest viewing
 * records. setBean picks the buy or rent demand record by business type, precomputes the display
 * strings in setTypeShop and redraws. setFollowBean and setGuidScanDetailBean swap in the record
 * lists. Nothing is bound until setBean has run. Each row rebuilds its child views from scratch
 * and then stores its measured height, which the height getters return. Tab clicks write the
 * activity's clickType, and genJin reads it on the next bind.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.UserDetailBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.MExpandableTextView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;
import com.braretix.fangyou.agent.business.user.DetailUserActivity2;
import com.braretix.fangyou.agent.business.user.GuestDetailAllInfoAct;
import com.braretix.fangyou.agent.business.user.presenter.DetailUserPresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.MeasureUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives phone-call and navigation requests from row clicks and is used without a null
     * check, so the constructor argument must be non-null.
     */
    private DetailUserPresenter detailUserPresenter;
    /**
     * Demand record for the current business type, taken from the bean in setBean; while it is
     * null, onBindViewHolder draws nothing.
     */
    private UserDetailBean dDTOBean;
    /**
     * Inquiry part of the bean, which may be null; in that case the personal fields show "--" and
     * the belonger views are left untouched.
     */
    private BuyDetailKeYuanBean.InquiryDTOBean iDTOBean;

    /**
     * Each constant's ordinal is the view type of one fixed position: detail 0, follow-up 1,
     * viewing 2.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_DETAIL,
        ITEM_TYPE_GEN_JIN,
        ITEM_TYPE_DAI_KAN,
    }


//-------------------------------需求信息--------------------------------

    //    物业类型
    private String wylx;
    //    朝向
    private String cx;
    //  建筑形态
    private String jzxt;
    //    装修
    private String zx;
    //    其他
    private String qt;
    //  归属人姓名
    private String gsr;
    //部门
    private String bm;
    //委托来源
    private String wtly;
    //编号
    private String bh;
    //录入日期
    private String lrrq;
    //    地铁
    private String dt;
    //租赁方式
    private String zflx;

    //行业 位置：商铺专属
    private String hy;
    private String wz;
    //写字楼级别
    private String xzljb;
    //商铺类型
    private String splx;
    //车位类型
    private String cwlx;

    //国籍
    private String gj;
    //户籍
    private String hj;
    //婚姻状况
    private String hyqk;
    //已购房套数
    private String ygfts;
    //需求急迫度
    private String xqjpd;


    private Context cxt;
    public List<Integer> mdatas;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Relies on state, which the constructor sets, to choose between the buy and rent demand
     * records. setTypeShop must run after dDTOBean and iDTOBean are assigned because it reads
     * both. If the chosen demand record is null, setTypeShop throws on its first getter call.
     */
    public void setBean(BuyDetailKeYuanBean bean) {
        this.bean = bean;

        if (TypeUtils.isSell(state)) {
            dDTOBean = bean.getDemandBuyDTO();
        } else {
            dDTOBean = bean.getDemandRentDTO();
        }
        iDTOBean = bean.getInquiryDTO();
        setTypeShop();
        notifyDataSetChanged();
    }

    /**
     * Replaces the follow-up list and redraws every row; genJin draws at most the first five
     * entries.
     */
    public void setFollowBean(List<FollowBean.ResultBean> followBean) {
        this.followBean = followBean;
        notifyDataSetChanged();
    }

    /**
     * Replaces the viewing list and redraws. daiKan draws at most the first five entries and uses
     * the list size only for the row count, not for the header number.
     */
    public void setGuidScanDetailBean(List<GuidScanDetailBean> guidScanDetailBean) {
        this.guidScanDetailBean = guidScanDetailBean;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private DetailUserActivity2 act;


    private BuyDetailKeYuanBean bean;

    private int state;

    /**
     * The context is cast to DetailUserActivity2, so any other context throws ClassCastException.
     * businessType is kept as state and later passed to TypeUtils.isSell.
     */
    public UserAdapter(Context cxt, int businessType, List<Integer> datas, DetailUserPresenter detailUserPresenter) {
        this.state = businessType;
        this.act = (DetailUserActivity2) cxt;
        mdatas = datas;
        this.cxt = cxt;
        this.detailUserPresenter = detailUserPresenter;
    }


    /**
     * Holder for row 0; ButterKnife.bind fills the annotated fields through
     * UserAdapter$DetailHolder_ViewBinding.
     */
    static class DetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llBaseXuQiu)
        LinearLayout llBaseXuQiu;
        @BindView(R.id.llUserInfo)
        LinearLayout llUserInfo;
        @BindView(R.id.lianXiGuiShuRen)
        LinearLayout lianXiGuiShuRen;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tvGSRShopName)
        TextView tvGSRShopName;
        @BindView(R.id.tvGSRName)
        TextView tvGSRName;
        @BindView(R.id.ivGSRIcon)
        CircleImageView ivGSRIcon;
        @BindView(R.id.llGSRPhone)
        LinearLayout llGSRPhone;
        @BindView(R.id.tvAllInfo)
        TextView tvAllInfo;


        DetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 1; its fields are filled through UserAdapter$GenJinHolder_ViewBinding.
     */
    static class GenJinHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvGenJinYouXiao)
        TextView tvGenJinYouXiao;
        @BindView(R.id.tvGenJinAll)
        TextView tvGenJinAll;
        @BindView(R.id.llGenJin)
        LinearLayout llGenJin;
        @BindView(R.id.tvCheckGenJinAll)
        TextView tvCheckGenJinAll;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.llNull)
        LinearLayout llNull;
        @BindView(R.id.tvNullHint)
        TextView tvNullHint;

        GenJinHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for row 2; its fields are filled through UserAdapter$DaiKanHolder_ViewBinding.
     */
    static class DaiKanHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDaiKanNum)
        TextView tvDaiKanNum;
        @BindView(R.id.llDaiKan)
        LinearLayout llDaiKan;
        @BindView(R.id.tvCheckDaiKanAll)
        TextView tvCheckDaiKanAll;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.llNull)
        LinearLayout llNull;

        DaiKanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Inflates one of three layouts by view type. A type outside the three ordinals yields null,
     * but getItemViewType only returns those ordinals or the default 0.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_detail, parent, false);
            return new DetailHolder(view);
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_GEN_JIN.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_house_genjin, parent, false);
            return new GenJinHolder(view);
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_DAI_KAN.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_house_daikan, parent, false);
            return new DaiKanHolder(view);
        }
        return null;
    }

    /**
     * Dispatches to the row's fill method by holder class. Every fill method reads dDTOBean, so
     * nothing is drawn until setBean has supplied it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (dDTOBean == null) {
            return;
        }

        if (holder instanceof DetailHolder) {
            info((DetailHolder) holder);
        } else if (holder instanceof GenJinHolder) {
            genJin((GenJinHolder) holder);
        } else if (holder instanceof DaiKanHolder) {
            daiKan((DaiKanHolder) holder);
        }
    }

    /**
     * The position alone fixes the row type. Any position beyond 2 gets the adapter default of 0
     * and would render as another detail row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal();

            case 1:
                return ITEM_TYPE.ITEM_TYPE_GEN_JIN.ordinal();

            case 2:
                return ITEM_TYPE.ITEM_TYPE_DAI_KAN.ordinal();
        }
        return super.getItemViewType(position);
    }

    /**
     * The row count comes from the list passed to the constructor and does not depend on which
     * beans have been set.
     */
    @Override
    public int getItemCount() {
        return mdatas.size();
    }


    /**
     * Turns the raw demand and inquiry codes into display text once per setBean call, so binding
     * only reads the prepared strings. Most values go through a KeysDB lookup by category name and
     * then BCUtils.getStrR__. Multi-value codes such as orientation, decoration and subways go
     * through getValue first.
     */
    private void setTypeShop() {
        propertyType = dDTOBean.getPropertyType();
        // A missing property type defaults to code "1" so the String switch in setDetailUI has a
        // value to switch on; a switch on a null String throws NullPointerException. The displayed
        // type is "--" in that case.
        if (propertyType == null) {
            propertyType = "1";
            wylx = "--";
        } else {
            wylx = KeysDB.getKeysValue("物业类型", propertyType, 0);
        }

        cx = BCUtils.getStrR__(getValue(dDTOBean.getFace(), "朝向"));
        jzxt = BCUtils.getStrR__(KeysDB.getKeysValue("建筑形态（客源）", dDTOBean.getBuildType(), 0));

        zx = BCUtils.getStrR__(getValue(dDTOBean.getDecoration(), "装修情况"));

        qt = "";

        // Builds the "other" text from two flags. Both set gives "学区房,电梯房", only the elevator flag
        // gives "电梯房", and with neither the text stays empty and becomes "--" below.
        if (dDTOBean.getSchoolEstate() != null && dDTOBean.getSchoolEstate().equals("1")) {
            qt = "学区房";
        }
        if (dDTOBean.getElevator() != null && dDTOBean.getElevator().equals("1")) {
            qt += ((qt.length() > 0 ? "," : "") + "电梯房");
        }

        qt = qt.length() == 0 ? "--" : qt;

        qt = BCUtils.getStrR__(qt);

        dt = BCUtils.getStrR__(getValue(dDTOBean.getSubways(), "地铁"));

        // Without an inquiry record, all four personal fields fall back to "--" instead of being
        // looked up.
        if (iDTOBean != null) {
            gj = BCUtils.getStrR__(KeysDB.getKeysValue("国籍", iDTOBean.getCountry(), 0));
            hj = BCUtils.getStrR__(KeysDB.getKeysValue("户籍", iDTOBean.getResidence(), 0));
            hyqk = BCUtils.getStrR__(KeysDB.getKeysValue("婚姻状况", iDTOBean.getMarriage(), 0));
            ygfts = BCUtils.getStrUnit(getValue(iDTOBean.getHouseCnt(), "已购房套数"), "", "--");
        } else {
            gj = hj = hyqk = ygfts = "--";
        }
        xqjpd = BCUtils.getStrR__(KeysDB.getKeysValue("需求急迫度", dDTOBean.getUrgency(), 0));
        // The belonger name comes from the inquiry record, while the department, source, number
        // and entry date below come from the demand record.
        gsr = iDTOBean != null ? BCUtils.getStrR__(iDTOBean.getBelongerName()) : "--";

        bm = BCUtils.getStrR__(dDTOBean.getCreateUserDept());
        wtly = BCUtils.getStrR__(KeysDB.getKeysValue("委托来源", dDTOBean.getDemandSource(), 0));
        bh = BCUtils.getStrR__(dDTOBean.getDemandNo());
        lrrq = BCUtils.getStrTime__(dDTOBean.getCreateDate(), 0, 10);

        zflx = BCUtils.getStrR__(KeysDB.getKeysValue("租赁方式（客源）", dDTOBean.getRentType(), 0));
        hy = BCUtils.getStrR__(KeysDB.getKeysValue("行业", dDTOBean.getIndustry(), 0));
        splx = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", dDTOBean.getSubType(), 0));
        wz = BCUtils.getStrR__(KeysDB.getKeysValue("位置", dDTOBean.getLocation(), 0));
        xzljb = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", dDTOBean.getOfficeLevel(), 0));

        cwlx = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", dDTOBean.getSubType(), 0));


    }


    private String propertyType;

    /**
     * Chooses the demand layout by property type code. Codes "1" to "3" differ between buy and
     * rent, and each other code maps to one shared method. A code outside "1" to "9" adds no rows,
     * and common is then skipped too, leaving the personal section empty.
     */
    private void setDetailUI(boolean isShouGou) {
        if (isShouGou) {
            switch (propertyType) {
                case "1":
                case "2":
                case "3":
                    zZMaiMaiUI();
                    break;
                case "4":
                    sPUI();
                    break;
                case "5":
                    xZLUI();
                    break;
                case "6":
                    jDGYUI();
                    break;
                case "7":
                    cFUI();
                    break;
                case "8":
                    cKUI();
                    break;
                case "9":
                    cWUI();
                    break;
            }
        } else {
            switch (propertyType) {
                case "1":
                case "2":
                case "3":
                    zZZuLinUI();
                    break;
                case "4":
                    sPUI();
                    break;
                case "5":
                    xZLUI();
                    break;
                case "6":
                    jDGYUI();
                    break;
                case "7":
                    cFUI();
                    break;
                case "8":
                    cKUI();
                    break;
                case "9":
                    cWUI();
                    break;
            }
        }
    }


    /**
     * Target container for addView. Each layout method points it at llXuQiu for the demand rows,
     * then common switches it to llInfo, so info must assign both containers before setDetailUI
     * runs.
     */
    private LinearLayout ll;

    private void zZMaiMaiUI() {
        ll = llXuQiu;

        addView("物业类型", wylx, "朝向", cx);
        addView("建筑形态", jzxt, "装修", zx);
        addView("其他", qt, "地铁", dt);

        common();
    }

    /**
     * Differs from the buy layout by adding the rent type row, which pushes subways onto a
     * half-filled fourth row.
     */
    private void zZZuLinUI() {
        ll = llXuQiu;

        addView("物业类型", wylx, "朝向", cx);
        addView("建筑形态", jzxt, "装修", zx);
        addView("其他", qt, "租房类型", zflx);
        addView("地铁", dt, null, null);

        common();
    }


    private void sPUI() {
        ll = llXuQiu;

        addView("物业类型", wylx, "装修", zx);
        addView("行业", hy, "位置", wz);
        addView("商铺类型", splx, "地铁", dt);

        common();
    }

    private void xZLUI() {
        ll = llXuQiu;

        addView("物业类型", wylx, "装修", zx);
        addView("写字楼级别", xzljb, "地铁", dt);

        common();
    }

    private void cWUI() {
        ll = llXuQiu;

        addView("车位", wylx, "车位类型", cwlx);
        addView("地铁", dt, null, null);

        common();
    }

    private void cKUI() {
        ll = llXuQiu;

        addView("物业类型", wylx, "装修", zx);
        addView("地铁", dt, null, null);

        common();
    }

    private void cFUI() {
        ll = llXuQiu;

        addView("物业类型", wylx, "装修", zx);
        addView("行业", hy, "地铁", dt);

        common();
    }

    private void jDGYUI() {
        ll = llXuQiu;

        addView("物业类型", wylx, "装修", zx);
        addView("朝向", cx, "地铁", dt);

        common();
    }

    /**
     * Runs last in every layout method, so rows go to the demand container first and then to the
     * personal container.
     */
    private void common() {
        ll = llInfo;
        addView("国籍", gj, "户籍", hj);
        addView("婚姻情况", hyqk, "已购房套数", ygfts);
        addView("需求急迫度", xqjpd, null, null);
    }


    /**
     * Splits a comma-separated code string, looks each code up under category kt, drops results
     * equal to "--" and joins the rest with commas. For input "1,3", where code 1 maps to A and
     * code 3 returns "--", the result is "A". A null key, or no surviving values, returns "".
     */
    private String getValue(String key, String kt) {
        StringBuilder sb = new StringBuilder();
        if (key != null) {
            String[] ks = key.split(",");
            for (int i = 0; i < ks.length; i++) {
                String s = KeysDB.getKeysValue(kt, ks[i], 0);
                if (!s.equals("--")) {
                    sb.append(s + ",");
                }
            }
        }
        if (sb.length() > 0) {
            // Drops the trailing comma left by the loop.
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    /**
     * Inflates one two-column row into ll. A null first or third argument hides that half instead
     * of showing an empty pair. The value arguments are set as given, so a null value next to a
     * non-null key shows empty text.
     */
    private void addView(String v1, String v2, String v3, String v4) {
        View v = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);

        if (v1 != null) {
            ((TextView) v.findViewById(R.id.key1)).setText(v1);
            ((TextView) v.findViewById(R.id.value1)).setText(v2);
        } else {
            v.findViewById(R.id.ll1).setVisibility(View.GONE);
        }

        if (v3 != null) {
            ((TextView) v.findViewById(R.id.key2)).setText(v3);
            ((TextView) v.findViewById(R.id.value2)).setText(v4);
        } else {
            v.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        ll.addView(v);
    }

    /**
     * Measured height of the detail row's container from its last bind, and 0 before the first
     * bind; followH and daikanH do the same for the other two rows.
     */
    private int infoH = 0;

    public int getllInfoHeight() {
        return infoH;
    }


    private int followH = 0;

    public int getllFollowHeight() {
        return followH;
    }


    private int daikanH = 0;

    public int getllDaiKanHeight() {
        return daikanH;
    }


    private LinearLayout llXuQiu;
    private LinearLayout llInfo;


    /**
     * Fills row 0. The holder's containers are stored in fields because the layout methods reach
     * them through ll rather than through parameters. Clearing them first keeps a rebind from
     * stacking duplicate rows.
     */
    private void info(DetailHolder holder) {

        llXuQiu = holder.llBaseXuQiu;
        llInfo = holder.llUserInfo;

        llXuQiu.removeAllViews();
        llInfo.removeAllViews();

//        根据买卖或租赁及物业类型展示需求信息
        setDetailUI(TypeUtils.isSell(state));

        // The height is read only after all rows are added and MeasureUtil.getHeight has been
        // called on the container, so it covers the filled content.
        MeasureUtil.getHeight(holder.ll);

        infoH = holder.ll.getMeasuredHeight();


        holder.tvAllInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the full-detail screen with the business type and the whole bean as a
                // parcelable extra.
                StartActUtils.startAct(cxt, GuestDetailAllInfoAct.class, StartActUtils.getIntent()
                        .putExtra(Param.BUSINESSTYPE, state)
                        .putExtra(Param.PARCELABLE, bean));
            }
        });


        // The belonger block is filled, and the phone click attached, only when an inquiry record
        // exists; otherwise these views are not touched.
        if (iDTOBean != null) {
            ImageLoader.loadImage(cxt, iDTOBean.getBelongerAvatar(), R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
            // Shows the name and phone separated by a space; String.format prints a null part as
            // "null".
            holder.tvGSRName.setText(String.format("%s %s",
                    iDTOBean.getBelongerName(),
                    iDTOBean.getBelongerPhone()));
            holder.tvGSRShopName.setText(String.format("%s",
                    iDTOBean.getBelongerDept()));

            holder.llGSRPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    detailUserPresenter.callPhoneGuiShuRen();
                }
            });
        }

    }


    /**
     * Shared by genJin and daiKan as the number of list rows to draw. The row callbacks read it
     * while drawing, which works because Observable.range with no scheduler emits synchronously
     * inside subscribe.
     */
    private int count;

    private List<FollowBean.ResultBean> followBean = new ArrayList<>();
    private List<GuidScanDetailBean> guidScanDetailBean = new ArrayList<>();


    /**
     * Fills row 1. All three optional parts start hidden because the holder is reused; the
     * selected tab and the record list then decide which ones to show.
     */
    private void genJin(GenJinHolder holder) {


        holder.llGenJin.setVisibility(View.GONE);
        holder.tvCheckGenJinAll.setVisibility(View.GONE);
        holder.llNull.setVisibility(View.GONE);


        // Both totals are turned into strings and passed through BCUtils.getStrDef0.
        // Integer.valueOf below requires the results to be numeric text.
        String djjs = "" + dDTOBean.getTraceTimes();
        String yxls = "" + dDTOBean.getValidTraceTimes();

        djjs = BCUtils.getStrDef0(djjs);
        yxls = BCUtils.getStrDef0(yxls);

        holder.tvGenJinYouXiao.setText(String.format("有效(%s)", yxls));


        // clickType 1 selects the valid-records tab: its label is highlighted and the view-all
        // link counts valid records. Any other value highlights the all-records tab. The link
        // appears only for totals above five, matching the five-row cap below; for example, 7
        // valid records draw five rows plus a link for 7.
        if (act.clickType == 1) {
            holder.tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            holder.tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
            holder.tvCheckGenJinAll.setText(String.format("查看全部 %s 条有效跟进记录", yxls));
            if (Integer.valueOf(yxls) > 5) {
                holder.tvCheckGenJinAll.setVisibility(View.VISIBLE);
            }


        } else {
            holder.tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
            holder.tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            holder.tvCheckGenJinAll.setText(String.format("查看全部 %s 条跟进记录", djjs));
            if (Integer.valueOf(djjs) > 5) {
                holder.tvCheckGenJinAll.setVisibility(View.VISIBLE);
            }
        }


        // Each tab click posts a refresh event, stores the choice in the activity's clickType (1
        // for valid, 3 for all) and asks the activity to load that list.
        holder.tvGenJinYouXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventBus.getDefault().post(new Event.RefreshTab());
                act.clickType = 1;
                act.toGuestFollowBean(true);
            }
        });

        holder.tvGenJinAll.setText(String.format("全部(%s)", djjs));

        holder.tvGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventBus.getDefault().post(new Event.RefreshTab());
                act.clickType = 3;
                act.toGuestFollowAllBean(true);
            }
        });


        holder.llGenJin.removeAllViews();

        // Opens the full follow-up list for the tab selected at the time of the click, not at the
        // time of binding.
        holder.tvCheckGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                detailUserPresenter.toFollowAct(act.clickType);
            }
        });


        // Caps the drawn rows at five; for example, 8 records draw indexes 0 to 4.
        count = followBean.size();

        count = count > 5 ? 5 : count;


        // An empty list shows the empty hint, worded for the selected tab, instead of the list
        // container.
        if (count > 0) {
            holder.llGenJin.setVisibility(View.VISIBLE);
        } else {
            if (act.clickType == 1) {
                holder.tvNullHint.setText("暂无有效跟进记录");
            } else {
                holder.tvNullHint.setText("暂无跟进记录");

            }
            holder.llNull.setVisibility(View.VISIBLE);
        }


        Observable.range(0, count)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        FollowBean.ResultBean resultBean = followBean.get(integer);
                        View vO = LayoutInflater.from(cxt).inflate(R.layout.layout_house_genjin_item, null);

                        String date = resultBean.getTraceDate();
                        // A trace date with exactly two colons loses its last three characters, a
                        // trailing ":" plus two characters; other formats are shown unchanged.
                        String[] sArr = date.split(":");

                        TextView view1 = vO.findViewById(R.id.tv);
                        MExpandableTextView expandableTextView = vO.findViewById(R.id.tvExpand);
                        TextView tvDate = vO.findViewById(R.id.tvDate);
                        tvDate.setVisibility(View.GONE);
                        View line = vO.findViewById(R.id.line);
                        TextView status = vO.findViewById(R.id.tvStatus);

                        // Status 1 is drawn as a valid badge; every other value, including 0, is
                        // drawn as invalid.
                        if (resultBean.getStatus() == 1) {
                            status.setBackgroundResource(R.drawable.oval_2_edfbea);
                            status.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_75CA37));
                            status.setText("有效");
                        } else {
                            status.setBackgroundResource(R.drawable.oval_2_f9f9f9);
                            status.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_999999));
                            status.setText("无效");
                        }

                        view1.setText(resultBean.getContent());

                        expandableTextView.setText(String.format("%s  %s  %s", sArr.length == 3 ? date.substring(0, date.length() - 3) : date, resultBean.getDepartment(), resultBean.getEmployeeName()));
                        // The divider is hidden on the last drawn row only; with count 5, that is
                        // index 4.
                        if (count - 1 == integer) {
                            line.setVisibility(View.GONE);
                        } else {
                            line.setVisibility(View.VISIBLE);
                        }
                        holder.llGenJin.addView(vO);
                    }
                });


        // Measured after the rows are added, so followH reflects the filled list.
        MeasureUtil.getHeight(holder.ll);

        followH = holder.ll.getMeasuredHeight();


    }

    /**
     * Fills row 2 the same way genJin fills row 1: hide the optional parts, set the header count,
     * show the view-all link above five, then draw at most five rows.
     */
    private void daiKan(DaiKanHolder holder) {

        holder.tvCheckDaiKanAll.setVisibility(View.GONE);
        holder.llDaiKan.setVisibility(View.GONE);
        holder.llNull.setVisibility(View.GONE);

        // The list size is only a fallback. onBindViewHolder reaches this method only with
        // dDTOBean set, so the header and link text always use getLookTimes.
        count = BaseUtils.isCollectionsEmpty(guidScanDetailBean) ? 0 : guidScanDetailBean.size();
        if (dDTOBean != null) {
            count = dDTOBean.getLookTimes();
        }
        holder.tvDaiKanNum.setText(String.format("(%s)", count));


        holder.tvCheckDaiKanAll.setText(String.format("查看全部 %s 条带看记录", count));

        if (count > 5) {
            holder.tvCheckDaiKanAll.setVisibility(View.VISIBLE);
        }

        holder.llDaiKan.removeAllViews();
        holder.tvCheckDaiKanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                detailUserPresenter.toGuideScanAct();
            }
        });

        // count is recomputed from the list for drawing, so the header can show, for example, 12
        // while at most 5 rows appear.
        count = guidScanDetailBean.size();

        count = count > 5 ? 5 : count;


        if (count > 0) {
            holder.llDaiKan.setVisibility(View.VISIBLE);
        } else {
            holder.llNull.setVisibility(View.VISIBLE);
        }


        Observable.range(0, count)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        GuidScanDetailBean guidScanDetailBean_ = guidScanDetailBean.get(integer);
                        View vO = LayoutInflater.from(cxt).inflate(R.layout.layout_house_daikan_item, null);
                        TextView tvDate = vO.findViewById(R.id.tvDate);
                        tvDate.setVisibility(View.GONE);
                        TextView textView = vO.findViewById(R.id.tv);
                        // The record id is kept as the row's tag and read back on click to pick
                        // which detail to open.
                        vO.setTag("" + guidScanDetailBean_.getId());
                        vO.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);

                                GIOUtils.setTrackBR(BCParamGIO.买房客详情_带看记录_0828_安卓,BCParamGIO.租房客详情_带看记录_0828_安卓);

                                // Navigates by route path, with rentShareType 0 when
                                // TypeUtils.isSell(state) is true and 1 otherwise.
                                ArouterUtils.getInstance().build("/app/GuideDetailActivity")
                                        .withInt("rentShareType", TypeUtils.isSell(state) ? 0 : 1)
                                        .withString(Param.TITLE, "带看详情")
                                        .withString(Param.ID, String.valueOf(vO.getTag()))
                                        .navigation(cxt);

                            }
                        });
                        TextView tvHint = vO.findViewById(R.id.tvHint);
                        View line = vO.findViewById(R.id.line);

                        // The house count is the size of getPropDelegations, or 0 when that list
                        // is null.
                        textView.setText(String.format("%s  %s  带看%s套", guidScanDetailBean_.getEmployee().getDepartmentName(), guidScanDetailBean_.getEmployee().getEmployeeName(), guidScanDetailBean_.getPropDelegations() == null ? 0 : guidScanDetailBean_.getPropDelegations().size()));

                        String date = guidScanDetailBean_.getLookDate();
                        // A look date with exactly one space keeps only the part before the space;
                        // other formats are shown in full.
                        String[] s = date.split(" ");
                        tvHint.setText(s.length == 2 ? s[0] : date);

                        if (count - 1 == integer) {
                            line.setVisibility(View.GONE);
                        } else {
                            line.setVisibility(View.VISIBLE);
                        }

                        holder.llDaiKan.addView(vO);
                    }
                });

        // Measured after the rows are added, so daikanH covers the filled list.
        MeasureUtil.getHeight(holder.ll);

        daikanH = holder.ll.getMeasuredHeight();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
