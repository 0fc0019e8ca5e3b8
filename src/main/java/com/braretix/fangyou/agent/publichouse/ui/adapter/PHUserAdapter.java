/*
 * Builds the rows of a guest detail screen in a RecyclerView. Position 0 is a detail row, 1 a
 * follow-up row and 2 a viewing-record row, each with its own layout and holder. setBean stores
 * the guest data and precomputes display strings, while setFollowBean and setGuidScanDetailBean
 * supply the two lists; each of them refreshes every row. Binding reads shared fields: the DTOs,
 * the current target container of addView, a scratch count and the hosting activity's clickType.
 * After a row is filled, its container is measured and the height is kept for the three height
 * getters.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerDemandDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseGuideScanBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailUserPresenter;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailGuestAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHGuestDetailAllInfoAct;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.MeasureUtil;

import java.util.ArrayList;
import java.util.List;

public class PHUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only its size is read. getItemCount returns it, so it decides how many of the three row
     * positions are shown.
     */
    public List<Integer> mdatas;
    private Context cxt;
    /**
     * ll is the container that addView appends to. setDetailUI and common point it at llXuQiu or
     * llInfo before calling addView.
     */
    private LinearLayout ll, llXuQiu, llInfo;
    /**
     * The three heights are the measured heights of the last bound detail, follow and viewing
     * rows. count is scratch space shared by genJin and daiKan and is overwritten on every bind.
     */
    private int infoH = 0, followH = 0, daikanH = 0, count;
    private String type;
    private PHPassengerGuestDetailBean bean;
    private PublicHousePassengerDemandDTOBean dDTOBean;
    private PublicHousePassengerInquiryDTOBean iDTOBean;
    /**
     * These start as empty lists, so genJin and daiKan can bind before any data arrives. The
     * setters replace them with the caller's lists.
     */
    private List<PublicHouseFollowDetailBean> followBean = new ArrayList<>();
    private List<PublicHouseGuideScanBean> guidScanDetailBean = new ArrayList<>();
    private PHDetailGuestAct act;
    /**
     * Display strings computed by setTypeShop on each setBean and read while binding.
     */
    private String propertyType, wylx, cx, zx, qt, dt, hj, gj, hyqk, ygfts, xqjpd, gsr, bm, wtly, bh, lrrq, wz, splx, hy, xzljb, cwlx, dtf;
    private OnItemClickListener mOnItemClickListener;
    private PHDetailUserPresenter detailUserPresenter;

    /**
     * The context must be a PHDetailGuestAct, because it is cast here. The follow row also uses
     * the activity's clickType and setGuestFollowBean.
     */
    public PHUserAdapter(Context cxt, List<Integer> mdatas, String type, PHDetailUserPresenter phDetailUserPresenter) {
        this.act = ((PHDetailGuestAct) cxt);
        this.mdatas = mdatas;
        this.type = type;
        this.cxt = cxt;
        detailUserPresenter = phDetailUserPresenter;
    }

    /**
     * Must be called before rows show any content, because onBindViewHolder does nothing while
     * dDTOBean is null. The bean, its demand DTO and its inquiry DTO must all be non-null, since
     * setTypeShop dereferences both DTOs.
     */
    public void setBean(PHPassengerGuestDetailBean bean, String conductWay) {
        this.bean = bean;
        dDTOBean = bean.getDemandBuyDTO();
        iDTOBean = bean.getInquiryDTO();
        setTypeShop();
        notifyDataSetChanged();
    }

    /**
     * Replaces the follow list and rebinds every row, not only the follow row; at most five
     * entries are drawn.
     */
    public void setFollowBean(List<PublicHouseFollowDetailBean> followBean) {
        this.followBean = followBean;
        notifyDataSetChanged();
    }

    /**
     * Replaces the viewing list, of which at most five entries are drawn, and rebinds all rows.
     */
    public void setGuidScanDetailBean(List<PublicHouseGuideScanBean> guidScanDetailBean) {
        this.guidScanDetailBean = guidScanDetailBean;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Maps the three view types to their layouts. Every value that getItemViewType returns is one
     * of these three ordinals.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_detail, parent, false);
            return new DetailHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_GEN_JIN.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_house_genjin, parent, false);
            return new GenJinHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DAI_KAN.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_house_daikan, parent, false);
            return new DaiKanHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns early until setBean has run, leaving the inflated layouts as they are.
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
     * Positions 0, 1 and 2 map to the enum ordinals. For any other position the RecyclerView
     * default of 0 is used, which equals ITEM_TYPE_DETAIL's ordinal.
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

    @Override
    public int getItemCount() {
        return mdatas.size();
    }

    /**
     * Precomputes labels from the code fields of both DTOs through KeysDB lookups, with BCUtils
     * formatting the results.
     */
    private void setTypeShop() {
        propertyType = dDTOBean.getPropertyType();
        // A missing property type falls back to code "1" and shows "--" instead of looking a label
        // up.
        if (null == propertyType) {
            propertyType = "1";
            wylx = "--";
        } else {
            wylx = KeysDB.getKeysValue("物业类型", propertyType, 1);
        }
        cx = BCUtils.getStrR__(getValue(dDTOBean.getFace(), "房屋朝向"));
        zx = BCUtils.getStrR__(getValue(dDTOBean.getDecoration(), "装修情况"));
        qt = "";
        // qt joins two flags. Both set to "1" gives "学区房,电梯房", one alone gives that label, and
        // neither gives "--".
        if (dDTOBean.getSchoolEstate() != null && dDTOBean.getSchoolEstate().equals("1")) {
            qt = "学区房";
        }
        if (dDTOBean.getElevator() != null && dDTOBean.getElevator().equals("1")) {
            qt = (qt.length() > 0 ? qt + "," : "") + "电梯房";
        }
        qt = (qt.length() == 0 ? "--" : qt);
        qt = BCUtils.getStrR__(qt);
        dt = BCUtils.getStrR__(getValue(dDTOBean.getSubways(), "地铁"));
        hj = BCUtils.getStrR__(KeysDB.getKeysValue("客源户籍", iDTOBean.getResidence(), 1));
        gj = BCUtils.getStrR__(KeysDB.getKeysValue("客源国籍", iDTOBean.getCountry(), 1));
        hyqk = BCUtils.getStrR__(KeysDB.getKeysValue("客源婚姻状态", iDTOBean.getMarriage(), 1));
        ygfts = BCUtils.getStrUnit(getValue(iDTOBean.getHouseCnt(), "已购房套数"), "", "--");
        xqjpd = BCUtils.getStrR__(KeysDB.getKeysValue("需求急迫度", dDTOBean.getUrgency(), 1));
        gsr = BCUtils.getStrR__(iDTOBean.getBelongerName());
        bm = BCUtils.getStrR__(dDTOBean.getCreateUserDept());
        wtly = BCUtils.getStrR__(KeysDB.getKeysValue("委托来源", dDTOBean.getDemandSource(), 1));
        bh = BCUtils.getStrR__(dDTOBean.getDemandNo());
        lrrq = BCUtils.getStrTime__(dDTOBean.getCreateDate(), 0, 10);

        hy = BCUtils.getStrR__(KeysDB.getKeysValue("行业", dDTOBean.getIndustry(), 1));
        splx = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", dDTOBean.getSubType(), 1));
        wz = BCUtils.getStrR__(KeysDB.getKeysValue("位置", dDTOBean.getLocation(), 1));
        xzljb = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", dDTOBean.getOfficeLevel(), 1));
        cwlx = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", dDTOBean.getSubType(), 1));

        // dtf is "--" for an empty or null elevator code, "是" for "1" and "否" for any other value.
        dtf = "--";
        if (!TextUtils.isEmpty(dDTOBean.getElevator())) {
            dtf = TextUtils.equals(dDTOBean.getElevator(), "1") ? "是" : "否";
        }
    }

    /**
     * Fills the requirement box with two rows, then common fills the info box. ll has to be
     * reassigned before each group, because addView always appends to ll.
     */
    private void setDetailUI(DetailHolder holder) {
        ll = llXuQiu;
        addView("物业类型", wylx, "装修", zx);
        addView("朝向", cx, "电梯房", dtf);
        common();
    }

    private void common() {
        ll = llInfo;
        addView("国籍", gj, "户籍", hj);
        addView("婚姻情况", hyqk, "需求急迫度", xqjpd);
    }

    /**
     * Turns a comma-separated code list into labels. Each code is looked up under key, codes whose
     * label is "--" are dropped, and the rest are joined with commas. For "1,3", where 1 maps to A
     * and 3 to "--", the result is "A". Null input, or no usable code, gives an empty string.
     */
    private String getValue(String s, String key) {
        StringBuilder str = new StringBuilder();
        if (s != null) {
            String cx[] = s.split(",");
            for (int i = 0; i < cx.length; i++) {
                String value = KeysDB.getKeysValue(key, cx[i], 1);
                if (!value.equals("--")) {
                    str.append(value + ",");
                }
            }
        }
        // Cuts off the trailing comma that was added after the last kept label.
        if (str.length() > 0) {
            return str.substring(0, str.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Inflates one row holding two key/value pairs and appends it to ll. A null key hides that
     * half of the row, so a row can carry just one pair.
     */
    private void addView(String key1, String value1, String key2, String value2) {
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);
        if (key1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(key1);
            ((TextView) view.findViewById(R.id.value1)).setText(value1);
        } else
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        if (key2 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(key2);
            ((TextView) view.findViewById(R.id.value2)).setText(value2);
        } else
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        ll.addView(view);
    }

    public int getllInfoHeight() {
        return infoH;
    }

    public int getllFollowHeight() {
        return followH;
    }

    public int getllDaiKanHeight() {
        return daikanH;
    }

    /**
     * Rebuilds the detail row on every bind, then records its measured height in infoH.
     */
    private void info(final DetailHolder holder) {
        llXuQiu = holder.llBaseXuQiu;
        llInfo = holder.llUserInfo;
        // Clearing first stops each rebind, such as one after notifyDataSetChanged, from appending
        // the same rows again.
        llXuQiu.removeAllViews();
        llInfo.removeAllViews();
        setDetailUI(holder);
        // infoH is read only after MeasureUtil.getHeight has run on the container.
        MeasureUtil.getHeight(holder.ll);
        infoH = holder.ll.getMeasuredHeight();
        holder.tvAllInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-info screen, passing the whole bean as the PARCELABLE extra.
                StartActUtils.startAct(cxt, PHGuestDetailAllInfoAct.class, StartActUtils.getIntent().putExtra(Param.PARCELABLE, bean));
            }
        });
        // The belonger avatar, name with work phone, department and call button are set only when
        // the inquiry DTO exists. Otherwise these views keep whatever the layout or an earlier
        // bind left in them.
        if (iDTOBean != null) {
            ImageLoader.loadImage(cxt, iDTOBean.getBelongerAvatar(), R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
            holder.tvGSRName.setText(String.format("%s %s", iDTOBean.getBelongerName(), iDTOBean.getBelongerWorkPhone()));
            holder.tvGSRShopName.setText(String.format("%s", iDTOBean.getBelongerDept()));
            holder.llGSRPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailUserPresenter.callPhoneGuiShuRen();
                }
            });
        }
    }

    /**
     * Follow row: two tabs with counts, up to five entries from followBean, an empty-state hint
     * and a link to all records, all chosen by act.clickType.
     */
    private void genJin(GenJinHolder holder) {
        // Everything is hidden first because holders are reused; only the branches below show
        // these views again.
        holder.llGenJin.setVisibility(View.GONE);
        holder.tvCheckGenJinAll.setVisibility(View.GONE);
        holder.llNull.setVisibility(View.GONE);
        String allNum = BCUtils.getStrDef0(dDTOBean.getTraceTimes() + "");
        String youXiaoNum = BCUtils.getStrDef0(dDTOBean.getValidTraceTimes() + "");
        holder.tvGenJinYouXiao.setText(String.format("有价值(%s)", youXiaoNum));
        // clickType 1 highlights the valuable tab and bases the link text and its visibility on
        // the valid count; any other value does the same with the total. With 8 valid records the
        // link shows 8 and becomes visible, because the list stops at five.
        if (act.clickType == 1) {
            holder.tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            holder.tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
            holder.tvCheckGenJinAll.setText(String.format("查看全部 %s 条有效跟进记录", youXiaoNum));
            if (Integer.valueOf(youXiaoNum) > 5) {
                holder.tvCheckGenJinAll.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
            holder.tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            holder.tvCheckGenJinAll.setText(String.format("查看全部 %s 条跟进记录", allNum));
            if (Integer.valueOf(allNum) > 5) {
                holder.tvCheckGenJinAll.setVisibility(View.VISIBLE);
            }
        }
        holder.tvGenJinYouXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab click sets clickType on the activity to 1 or 3, which the next bind reads,
                // and calls setGuestFollowBean(true).
                act.clickType = 1;
                act.setGuestFollowBean(true);
            }
        });
        holder.tvGenJinAll.setText(String.format("全部(%s)", allNum));
        holder.tvGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.clickType = 3;
                act.setGuestFollowBean(true);
            }
        });
        holder.llGenJin.removeAllViews();
        holder.tvCheckGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickType is read at click time, so the screen that opens matches the tab
                // selected at that moment.
                detailUserPresenter.toFollowAct(act.clickType);
            }
        });
        // At most five entries are drawn, so 8 entries give count 5. With 0 entries llNull is
        // shown, with a hint chosen by clickType.
        count = followBean.size() > 5 ? 5 : followBean.size();
        if (count > 0) {
            holder.llGenJin.setVisibility(View.VISIBLE);
        } else {
            if (act.clickType == 1) {
                holder.tvNullHint.setText("暂无有价值跟进记录");
            } else {
                holder.tvNullHint.setText("暂无跟进记录");
            }
            holder.llNull.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(cxt).inflate(R.layout.item_public_follow, null);
            // Keeps the inflated vertical padding but removes the horizontal padding.
            view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
            PublicHouseFollowDetailBean bean = followBean.get(i);
            if (i == followBean.size() - 1) {
                view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
            ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getRemark());
            TextView tvDetail = ((TextView) view.findViewById(R.id.tv_detail));
            TextView tvTime = ((TextView) view.findViewById(R.id.tv_time));
            TextView tvValid = (TextView) view.findViewById(R.id.tv_valid);
            tvDetail.setText(bean.getCompanyName() + "\t" + bean.getStoreName() + "\t" + bean.getCreatorName());
            tvTime.setText(bean.getCreateTime() == null ? "" : bean.getCreateTime());
            // Status 1 is styled as valid; every other status is styled as invalid.
            if (bean.getStatus() == 1) {
                tvValid.setBackgroundResource(R.drawable.bg_circular_edfbea_1);
                tvValid.setTextColor(cxt.getResources().getColor(R.color.color_of_75CA37));
                tvValid.setText(cxt.getString(R.string.valid));
            } else {
                tvValid.setBackgroundResource(R.drawable.bg_circular_f5f5f5_1);
                tvValid.setTextColor(cxt.getResources().getColor(R.color.color_of_999999));
                tvValid.setText(cxt.getString(R.string.invalid));
            }
            holder.llGenJin.addView(view);
        }
        // followH is taken after the entries are added, so the height includes them.
        MeasureUtil.getHeight(holder.ll);
        followH = holder.ll.getMeasuredHeight();
    }

    /**
     * Viewing row: a header count from lookTimes, up to five entries from guidScanDetailBean, an
     * empty state and a link to the full list.
     */
    private void daiKan(DaiKanHolder holder) {
        holder.tvCheckDaiKanAll.setVisibility(View.GONE);
        holder.llDaiKan.setVisibility(View.GONE);
        holder.llNull.setVisibility(View.GONE);

        // count first holds the total from lookTimes, used for the header and the link; for
        // example, 7 gives "(7)" and shows the link. It is then reassigned to the capped list
        // size.
        count = Integer.valueOf(BCUtils.getStrDef0(dDTOBean.getLookTimes() + ""));
        holder.tvDaiKanNum.setText(String.format("(%s)", count));
        holder.tvCheckDaiKanAll.setText(String.format("查看全部 %s 条带看记录", count));
        if (count > 5) {
            holder.tvCheckDaiKanAll.setVisibility(View.VISIBLE);
        }
        holder.llDaiKan.removeAllViews();
        holder.tvCheckDaiKanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailUserPresenter.toGuideScanAct();
            }
        });
        // Capped like the follow list: 3 entries give 3 rows, and 9 give 5.
        count = guidScanDetailBean.size() > 5 ? 5 : guidScanDetailBean.size();
        if (count > 0) {
            holder.llDaiKan.setVisibility(View.VISIBLE);
        } else {
            holder.llNull.setVisibility(View.VISIBLE);
        }
        // This dimension is used as each entry's top padding, with the horizontal padding set to
        // zero.
        int hv = (int) cxt.getResources().getDimension(R.dimen.interval_of_20px);
        for (int i = 0; i < count; i++) {
            final PublicHouseGuideScanBean data = guidScanDetailBean.get(i);
            View view = LayoutInflater.from(cxt).inflate(R.layout.item_public_guider, null);
            view.setPadding(0, hv, 0, 0);
            // The divider is hidden only under the last drawn row.
            if (count - 1 == i)
                view.findViewById(R.id.line).setVisibility(View.GONE);
            else
                view.findViewById(R.id.line).setVisibility(View.VISIBLE);
            TextView name = view.findViewById(R.id.tv_title);
            View img = view.findViewById(R.id.img_go);
            TextView time = view.findViewById(R.id.tv_time);
            TextView numTv = view.findViewById(R.id.tv_count);
            StringBuilder title = new StringBuilder();

            time.setText(TextUtils.isEmpty(data.getAppLookDate()) ? "" : data.getAppLookDate());
            numTv.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);

            // The title is the company, then the store name with its separator only when the name
            // is non-empty, then the employee name, then the number of prop delegations between 带看
            // and 套 (0 when the list is null).
            title.append(data.getCompany()).append("\t\t")
                    .append(TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName())
                    .append(TextUtils.isEmpty(data.getStoreName()) ? "" : "\t\t")
                    .append(data.getEmployeeName()).append("\t\t")
                    .append("带看")
                    .append(data.getPropDelegations() == null ? 0 : data.getPropDelegations().size())
                    .append("套");
            name.setText(title.toString());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click sends the tracking event with the two BCParamGIO constants, then
                    // routes to the guide-detail page with the title and this record's id.
                    GIOUtils.setTrackBR(BCParamGIO.买房客详情_带看记录_0828_安卓, BCParamGIO.租房客详情_带看记录_0828_安卓);
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_ph_guidedetail")
                            .withString(Param.TITLE, "带看详情")
                            .withString(Param.ID, data.getId())
                            .navigation(cxt);
                }
            });
            holder.llDaiKan.addView(view);
        }
        // daikanH is taken after the entries are added.
        MeasureUtil.getHeight(holder.ll);
        daikanH = holder.ll.getMeasuredHeight();
    }

    /**
     * Holder for the follow row. ButterKnife.bind fills these fields through the matching
     * _ViewBinding class.
     */
    static class GenJinHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvGenJinYouXiao)
        TextView tvGenJinYouXiao;
        @BindView(R2.id.tvGenJinAll)
        TextView tvGenJinAll;
        @BindView(R2.id.llGenJin)
        LinearLayout llGenJin;
        @BindView(R2.id.tvCheckGenJinAll)
        TextView tvCheckGenJinAll;
        @BindView(R2.id.ll)
        LinearLayout ll;
        @BindView(R2.id.llNull)
        LinearLayout llNull;
        @BindView(R2.id.tvNullHint)
        TextView tvNullHint;

        GenJinHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the viewing-record row, filled by ButterKnife.bind in the constructor.
     */
    static class DaiKanHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvDaiKanNum)
        TextView tvDaiKanNum;
        @BindView(R2.id.llDaiKan)
        LinearLayout llDaiKan;
        @BindView(R2.id.tvCheckDaiKanAll)
        TextView tvCheckDaiKanAll;
        @BindView(R2.id.ll)
        LinearLayout ll;
        @BindView(R2.id.llNull)
        LinearLayout llNull;

        DaiKanHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the detail row. llBaseXuQiu and llUserInfo are the containers that info clears
     * and refills.
     */
    static class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.llBaseXuQiu)
        LinearLayout llBaseXuQiu;
        @BindView(R2.id.llUserInfo)
        LinearLayout llUserInfo;
        @BindView(R2.id.lianXiGuiShuRen)
        LinearLayout lianXiGuiShuRen;
        @BindView(R2.id.ll)
        LinearLayout ll;
        @BindView(R2.id.tvGSRShopName)
        TextView tvGSRShopName;
        @BindView(R2.id.tvGSRName)
        TextView tvGSRName;
        @BindView(R2.id.ivGSRIcon)
        CircleImageView ivGSRIcon;
        @BindView(R2.id.llGSRPhone)
        LinearLayout llGSRPhone;
        @BindView(R2.id.tvAllInfo)
        TextView tvAllInfo;

        DetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Listener type that setOnItemClickListener stores in mOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The ordinals 0, 1 and 2 serve as the view types, so reordering the constants changes which
     * layout each position gets.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_DETAIL,
        ITEM_TYPE_GEN_JIN,
        ITEM_TYPE_DAI_KAN
    }
}
