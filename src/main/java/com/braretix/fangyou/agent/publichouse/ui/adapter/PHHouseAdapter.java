/*
 * Adapter for a house detail list whose positions 0 to 3 map to four sections: basic info with
 * role holders, follow-up records, viewing records and call records. Callers push data through
 * setters, and each setter calls notifyDataSetChanged. Binding draws nothing until setBean
 * supplies the SharingDetailBean. The follow-up, viewing and call sections each empty their
 * container and redraw at most five rows. The info, follow-up and viewing sections also store
 * measured heights for the getll...Height getters. Call-record playback listens to the AudioPlayer
 * singleton and shows in one AudioPlayerPopup, which setRecordBean creates on its first call.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailPresenter;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailAct;
import com.braretix.fangyou.agent.publichouse.ui.holder.PublicHouseFollowHouseHolder;
import com.braretix.fangyou.agent.publichouse.ui.widget.AudioPlayerPopup;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.braretix.fangyou.agent.publichouse.utils.PHEvent;
import com.braretix.fangyou.agent.publichouse.utils.PHParamGIO;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.fangyou.agent.publichouse.utils.PublicHouseInforUtils;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.DateUtil;
import com.melbetor.library.util.MeasureUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PHHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AudioPlayer.IPlayState,
        AudioPlayer.IProgress {
    /**
     * Scratch counter shared by genJin, daiKan and phoneRecord. Each bind overwrites it, first
     * with a total for the header text and then with the number of rows to draw, capped at five.
     */
    private int count;
    /**
     * Only its size is read, as the item count. Positions 0 to 3 select the sections, so a list of
     * four entries shows all of them.
     */
    public List<Integer> mdatas;
    private Context cxt;
    /**
     * Created lazily by setRecordBean and kept from then on. playerState and the call-row click
     * use it without a null check.
     */
    public AudioPlayerPopup playerPopup;
    private boolean isOnlySee;
    private PHDetailPresenter detailPresenter;
    private SharingDetailBean sharingDetailBean;
    /**
     * Measured heights of the info, follow-up and viewing containers. They are refreshed on every
     * bind of that section and stay 0 before the first bind.
     */
    private int infoH = 0, followH = 0, daikanH = 0;
    private int sharingTraceListCount = 0;//跟进 有价值总数
    private int sharingTraceListCountAll = 0;//跟进 全部总数
    private int sharingLookListCount = 0;
    private String recordCount = "0";
    private String housePrice = "--";
    private String houseNum = "--";
    /**
     * The setters replace these references with the caller's lists. The bind methods read only the
     * first five entries of each.
     */
    private List<PublicHouseFollowHouseDetailBean> followBean = new ArrayList<>();
    private List<SharingLookListBean.ResultBean> guidScanDetailBean = new ArrayList<>();
    private List<CallHistoryListBean> recordBean = new ArrayList<>();
    /**
     * Header view outside the list; switchType shows or hides its llType child.
     */
    private View head;
    private PHDetailAct act;
    private String type;
    /**
     * Selected follow-up filter: 1 means valuable records (the default) and 0 means all. The tab
     * listeners in genJin change it and pass it to the activity.
     */
    private int clickType = 1;
    private LabelHelper helper;
    private boolean hideReport;
    /**
     * Anchor view for showing the audio popup when a call row is tapped.
     */
    private WrapRecyclerView rv;
    private LinearLayout ll;


    private PublicHouseInforUtils inforUtils;//详情封装

    /**
     * cxt is cast to PHDetailAct, so any other Context throws ClassCastException here. The
     * activity is needed later for runOnUiThread and sharingTraceList.
     */
    public PHHouseAdapter(Context cxt, List<Integer> mdatas, PHDetailPresenter detailPresenter, View head, WrapRecyclerView rv) {
        this.act = (PHDetailAct) cxt;
        this.mdatas = mdatas;
        this.cxt = cxt;
        this.detailPresenter = detailPresenter;
        this.head = head;
        this.rv = rv;
        helper = new LabelHelper(cxt).setLableType(LabelType.PUBLICHOSUEFOLLOW);
        inforUtils = new PublicHouseInforUtils();
    }


    public void setOnlySee(boolean onlySee) {
        isOnlySee = onlySee;
    }

    /**
     * The bean also goes to inforUtils, which info later uses to fill the base and entrust
     * containers. Until this is called, onBindViewHolder draws nothing.
     */
    public void setBean(SharingDetailBean bean) {
        this.sharingDetailBean = bean;
        inforUtils.setTypeShop(bean);
        notifyDataSetChanged();
    }


    public void setPhOnClickListener(PhOnClickListener phOnClickListener) {
        this.phOnClickListener = phOnClickListener;
    }

    PhOnClickListener phOnClickListener;

    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    /**
     * 音频开始暂停播放状态
     */
    @Override
    public void playerState(boolean isPlay) {
        // The refresh goes through runOnUiThread so list updates happen on the main thread.
        // Redrawing every section lets phoneRecord swap the play and pause icons to match the new
        // state.
        if (act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
        // This relies on setRecordBean having created playerPopup. The adapter registers itself as
        // the listener only from a call-row click, and call rows exist only after setRecordBean.
        playerPopup.setPlayButton(isPlay);
    }

    /**
     * 音频播放进度
     */
    @Override
    public void playerProgress(int progress, int duration) {
        if (playerPopup != null) {
            playerPopup.playerProgress(progress, duration);
        }
    }

    public void setOpenHide(boolean isopen) {
    }

    /**
     * The clickType argument, not the field, decides which total changes. For example,
     * setHouseFollowBean(list, 12, 0, false) sets the all-records total to 12 and leaves the
     * valuable total as it was. The list always replaces followBean.
     */
    public void setHouseFollowBean(List<PublicHouseFollowHouseDetailBean> bean, int count, int clickType, boolean isLoadMore) {
        this.followBean = bean;

        if (clickType == 0) {
            sharingTraceListCountAll = count;
        } else {
            sharingTraceListCount = count;
        }
        notifyDataSetChanged();
    }

    public void setGuidScanDetailBean(List<SharingLookListBean.ResultBean> bean, int count) {
        this.guidScanDetailBean = bean;
        sharingLookListCount = count;
        notifyDataSetChanged();
    }

    /**
     * num is kept as a string and parsed in phoneRecord. id is stored in id_2 and used as the key
     * for the view-all call history screen.
     */
    public void setRecordBean(List<CallHistoryListBean> bean, String num, String id) {
        this.recordBean = bean;
        this.recordCount = num;
        this.id_2 = id;
        notifyDataSetChanged();
        // The popup is built only once. Its hide callback posts RecordPosEvent(false), the
        // counterpart of the RecordPosEvent(true) posted when a call row opens the popup.
        if (playerPopup == null) {
            playerPopup = new AudioPlayerPopup(cxt);
            playerPopup.setmHideCallBack(new AudioPlayerPopup.IHideCallBack() {
                @Override
                public void isPopViewHide() {
                    //播放器隐藏
                    EventBus.getDefault().post(new BaseEvent.RecordPosEvent(false));
                }
            });
        }
    }

    /**
     * View types are these ordinals. Reordering the constants changes the ints that
     * getItemViewType returns and that onCreateViewHolder compares.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_DETAIL,
        ITEM_TYPE_GEN_JIN,
        ITEM_TYPE_DAI_KAN,
        ITEM_TYPE_PHONE_RECORD
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each section inflates its own layout. null is returned only for a viewType that matches
        // none of the four constants.
        if (viewType == ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_house_detail_gp, viewGroup, false);
            return new DetailHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_GEN_JIN.ordinal()) {
            // This tracks each time a follow-up holder is created. Holders are recycled, so it can
            // fire less often than the section is bound.
            GIOUtils.setTrack(PHParamGIO.二手房详情_跟进切换栏_1224_安卓);
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_house_genjin, viewGroup, false);
            return new GenJinHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DAI_KAN.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_house_daikan, viewGroup, false);
            return new DaiKanHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_PHONE_RECORD.ordinal()) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ph_phone_record, viewGroup, false);
            return new PhoneHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Without the detail bean, every section stays as inflated. setBean triggers a full rebind
        // once the bean arrives.
        if (sharingDetailBean == null) {
            return;
        }
        // Dispatch is by holder class, so each holder always gets the bind method that matches its
        // fields.
        if (viewHolder instanceof DetailHolder) {
            info((DetailHolder) viewHolder);
        } else if (viewHolder instanceof GenJinHolder) {
            genJin((GenJinHolder) viewHolder);
        } else if (viewHolder instanceof DaiKanHolder) {
            daiKan((DaiKanHolder) viewHolder);
        } else if (viewHolder instanceof PhoneHolder) {
            phoneRecord((PhoneHolder) viewHolder);
        }
    }

    /**
     * @Description: 房子价格信息（挂牌、均价、小区在售）
     */
    public void setDetialUI(String price, String houseNum) {
        // info shows these values on the next bind, passed through BCUtils.getStrR__. Both default
        // to "--" until this is called.
        this.housePrice = price;
        this.houseNum = houseNum;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Positions past 3 fall through to super, which returns 0, the ordinal of
        // ITEM_TYPE_DETAIL. Any extra entries in mdatas therefore render as further detail
        // sections.
        switch (position) {
            case 0:
                return ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal();
            case 1:
                return ITEM_TYPE.ITEM_TYPE_GEN_JIN.ordinal();
            case 2:
                return ITEM_TYPE.ITEM_TYPE_DAI_KAN.ordinal();
            case 3:
                return ITEM_TYPE.ITEM_TYPE_PHONE_RECORD.ordinal();
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return mdatas.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * @Description: 控制隐藏
     */
    private void switchType(String houseStatus) {
        // A switch on a String throws NullPointerException for null, which is why info substitutes
        // "1" first. Codes not listed here leave llType as it was.
        switch (houseStatus) {
            case "1":
            case "2":
            case "3":
            case "6":
                head.findViewById(R.id.llType).setVisibility(View.VISIBLE);
                break;
            case "4":
            case "5":
            case "7":
            case "8":
            case "9":
                head.findViewById(R.id.llType).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * These getters return 0 until the matching section has been bound at least once.
     */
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
     * @Description: 基本信息
     */
    public class DetailHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills these fields from layout_house_detail_gp in the constructor.
         * DetailHolder_ViewBinding.unbind nulls them again.
         */
        @BindView(R.id.beiZhu)
        TextView beiZhu;
        @BindView(R.id.llBeiZhu)
        LinearLayout llBeiZhu;
        @BindView(R.id.llBaseInfo)
        LinearLayout llBaseInfo;
        @BindView(R.id.llWeiTuoInfo)
        LinearLayout llWeiTuoInfo;
        @BindView(R.id.lianXiGuiShuRen)
        LinearLayout lianXiGuiShuRen;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.guaPai)
        TextView guaPai;
        @BindView(R.id.guaPaiJunJia)
        TextView guaPaiJunJia;
        @BindView(R.id.zaiShou)
        TextView zaiShou;
        @BindView(R.id.xiaoQuZaiShou)
        TextView xiaoQuZaiShou;
        @BindView(R.id.zaiShouFangYuan)
        TextView zaiShouFangYuan;
        @BindView(R.id.layout_xiaoqu_zaishou)
        View layoutXiaoquZaishou;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tvGSRShopName)
        TextView tvGSRShopName;
        @BindView(R.id.tv_show_all_role)
        TextView tvShowAllRole;
        @BindView(R.id.tvGSRName)
        TextView tvGSRName;
        @BindView(R.id.ivGSRIcon)
        CircleImageView ivGSRIcon;
        @BindView(R.id.llGSRPhone)
        LinearLayout llGSRPhone;

        DetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills the basic-info section: remark, estate name, property-type header state, detail rows
     * from inforUtils, the listing link and price texts. It then hands the role area to the
     * maintainer or ordinary view.
     */
    private void info(DetailHolder holder) {
        if (TextUtils.isEmpty(sharingDetailBean.getRemark())) {
            holder.llBeiZhu.setVisibility(View.GONE);
        } else {
            holder.llBeiZhu.setVisibility(View.VISIBLE);
            holder.beiZhu.setText(BCUtils.getStrR__(sharingDetailBean.getRemark()));
        }

        holder.tvName.setText(BCUtils.getStrR__(sharingDetailBean.getEstateName()));

        // Both containers are emptied before inforUtils.setDetailUI refills them, so each rebind
        // starts from empty containers.
        holder.llBaseInfo.removeAllViews();
        holder.llWeiTuoInfo.removeAllViews();

        // type is also kept in the field. A missing property type is treated as "1", which makes
        // switchType show llType.
        type = sharingDetailBean.getPropertyType();
        if (type == null) {
            type = "1";
        }
        switchType(type);

        inforUtils.setDetailUI(holder.llBaseInfo, holder.llWeiTuoInfo);

        // The estate id travels in the view tag, so the click listener reads the value stored by
        // the latest bind.
        holder.zaiShouFangYuan.setTag(sharingDetailBean.getEstateId());
        holder.zaiShouFangYuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailPresenter.toCheckHouseListAct(v.getTag().toString());
            }
        });

        // In only-see mode the listing area is hidden.
        holder.layoutXiaoquZaishou.setVisibility(isOnlySee ? View.GONE : View.VISIBLE);

        // infoH is taken at this point, before the price texts below are set.
        MeasureUtil.getHeight(holder.ll);
        infoH = holder.ll.getMeasuredHeight();

        holder.guaPaiJunJia.setText(BCUtils.getStrR__(housePrice));
        holder.xiaoQuZaiShou.setText(BCUtils.getStrR__(houseNum));

        /**
         * 维护人和普通人对页面层级的控制
         */
        if (PHUtils.isMaintainer()) {
            initCreater(holder);
        } else {
            initOwnerInfo(holder);
        }
    }


    /**
     * 维护人视角：展示录入人及角色人入口
     *
     * @param holder
     */
    private void initCreater(DetailHolder holder) {
        // checkStatus starts at 1 and doubles for each of the seven roles that is present, so any
        // role makes it greater than 1. For example, with only key and maintainer set it becomes
        // 4. Only that comparison is used. getBelongers is dereferenced directly, so it must not
        // return null.
        int checkStatus = 1;
        final BelongersBean belongerVoBean = sharingDetailBean.getBelongers();
        if (belongerVoBean.getOwner() != null) {/*判断录入人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getProspect() != null) {/*判断指定带看人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getKey() != null) {/*判断钥匙人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getExclusive() != null) {/*判断独家经纪人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getMaintainer() != null) {/*判断维护人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getMaintainer3() != null) {/*判断维护人3是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getMaintainer2() != null) {/*判断维护人2是否存在*/
            checkStatus <<= 1;
        }

        // Within initCreater this is the only place lianXiGuiShuRen is made visible; the no-role
        // branch leaves it as it was.
        if (checkStatus > 1) {
            holder.lianXiGuiShuRen.setVisibility(View.VISIBLE);
            holder.tvShowAllRole.setVisibility(View.VISIBLE);
            final RoleBean bean = belongerVoBean.getOwner();
            //存在录入人，展示录入人
            if (bean != null) {
                // Only the owner is shown here, as the entry person. The owner can be null while
                // other roles exist, which leads to the placeholder branch below.
                ImageLoader.loadImage(cxt, bean.getAvatar(), R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
                holder.ivGSRIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump2AgentHome(bean);
                    }
                });
                int tag = bean.getBelongerNumber();
                // A belongerNumber of 1 leaves the phone out of the name line; any other value
                // appends it.
                boolean showPhone = tag != 1;
                holder.tvGSRName.setText(String.format("%s  %s  %s", "录入人", bean.getName(), showPhone ? bean.getPhone() : ""));
                holder.tvGSRShopName.setText(String.format("%s  %s", bean.getStoreName(), bean.getMerchantName()));
                holder.llGSRPhone.setVisibility(isOnlySee ? View.GONE : View.VISIBLE);
                holder.llGSRPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This view passes 1 to callPhoneGuiShuRen, whereas initOwnerInfo passes 0
                        // for the same call.
                        detailPresenter.callPhoneGuiShuRen(bean, 1);
                    }
                });
                holder.tvGSRName.setTextColor(cxt.getResources().getColor(R.color.color_of_333333));
            } else {
                ImageLoader.loadImage(cxt, R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
                holder.tvGSRName.setText("暂无录入人");
                holder.tvGSRShopName.setText("录入房源即可成为录入人");
                holder.llGSRPhone.setVisibility(View.GONE);
                holder.tvGSRName.setTextColor(cxt.getResources().getColor(R.color.color_of_999999));
                // Clears the avatar listener left from an earlier bind of this recycled holder.
                holder.ivGSRIcon.setOnClickListener(null);
            }
            holder.tvShowAllRole.setVisibility(View.VISIBLE);
            holder.tvShowAllRole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump2AppRoles(belongerVoBean);
                }
            });
        } else {
            // With no role at all, the placeholder is shown and the role-list entry is hidden and
            // its listener removed.
            ImageLoader.loadImage(cxt, R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
            holder.tvGSRName.setText("暂无角色人");
            holder.tvGSRName.setTextColor(cxt.getResources().getColor(R.color.color_of_333333));
            holder.tvGSRShopName.setText("该房源当前暂无任何角色人");
            holder.llGSRPhone.setVisibility(View.GONE);
            holder.tvShowAllRole.setVisibility(View.GONE);
            holder.tvShowAllRole.setOnClickListener(null);
        }
    }

    /**
     * 普通视角：展示归属人（平台池房源展示原归属人）及角色人入口
     *
     * @param holder
     */
    private void initOwnerInfo(DetailHolder holder) {

        // Uses the same doubling flag as initCreater, over six roles: creator, owner or original
        // owner, prospect, key, exclusive and maintainer. maintainer2 and maintainer3 are not
        // counted here.
        int checkStatus = 1;
        // A house tagged "平台池" uses getOldOwner instead of getOwner, both for counting and for
        // display.
        boolean fromPlat = sharingDetailBean.getTags() != null && sharingDetailBean.getTags().contains("平台池");

        final BelongersBean belongerVoBean = sharingDetailBean.getBelongers();
        if (belongerVoBean.getCreator() != null) {/*判断创建人是否存在*/
            checkStatus <<= 1;
        }
        if (!fromPlat) {
            if (belongerVoBean.getOwner() != null) {/*判断归属人是否存在*/
                checkStatus <<= 1;
            }
        } else {
            if (belongerVoBean.getOldOwner() != null) {/*判断原归属人是否存在*/
                checkStatus <<= 1;
            }
        }
        if (belongerVoBean.getProspect() != null) {/*判断指定带看人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getKey() != null) {/*判断钥匙人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getExclusive() != null) {/*判断独家经纪人是否存在*/
            checkStatus <<= 1;
        }
        if (belongerVoBean.getMaintainer() != null) {/*判断维护人是否存在*/
            checkStatus <<= 1;
        }
        // Unlike initCreater, this view always makes the role area visible, even when no role
        // exists.
        holder.lianXiGuiShuRen.setVisibility(View.VISIBLE);
        holder.tvShowAllRole.setVisibility(View.VISIBLE);

        if (checkStatus > 1) {/*角色大于1，默认展示归属人*/
            // Example: if only the creator is set, checkStatus is 2 but bean is null, so the
            // placeholder text appears while the role-list link stays active.
            final RoleBean bean = fromPlat ? belongerVoBean.getOldOwner() : belongerVoBean.getOwner();
            //存在归属人，展示归属人
            if (bean != null) {
                ImageLoader.loadImage(cxt, bean.getAvatar(), R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
                holder.ivGSRIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump2AgentHome(bean);
                    }
                });
                int tag = bean.getBelongerNumber();
                boolean showPhone = tag != 1;
                holder.tvGSRName.setText(String.format("%s  %s  %s",
                        fromPlat ? "原归属人" : "归属人", bean.getName(), showPhone ? bean.getPhone() : ""));
                holder.tvGSRShopName.setText(String.format("%s  %s", bean.getStoreName(), bean.getMerchantName()));
                holder.llGSRPhone.setVisibility(isOnlySee ? View.GONE : View.VISIBLE);
                holder.llGSRPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailPresenter.callPhoneGuiShuRen(bean, 0);
                    }
                });
                holder.tvGSRName.setTextColor(cxt.getResources().getColor(R.color.color_of_333333));
            } else {
                ImageLoader.loadImage(cxt, R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
                holder.tvGSRName.setText("暂无归属人");
                holder.tvGSRShopName.setText("当前房源可通过业务操作认领房源");
                holder.llGSRPhone.setVisibility(View.GONE);
                holder.tvGSRName.setTextColor(cxt.getResources().getColor(R.color.color_of_999999));
                holder.ivGSRIcon.setOnClickListener(null);
            }
            holder.tvShowAllRole.setVisibility(View.VISIBLE);
            holder.tvShowAllRole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump2AppRoles(belongerVoBean);
                }
            });
        } else {
            /*无角色人*/
            ImageLoader.loadImage(cxt, R.mipmap.def_pic_head_cricle, holder.ivGSRIcon);
            holder.tvGSRName.setText("暂无角色人");
            holder.tvGSRName.setTextColor(cxt.getResources().getColor(R.color.color_of_333333));
            holder.tvGSRShopName.setText("该房源当前暂无任何角色人");
            holder.llGSRPhone.setVisibility(View.GONE);
            holder.tvShowAllRole.setVisibility(View.GONE);
            holder.tvShowAllRole.setOnClickListener(null);
        }
    }


    /**
     * 跳转经纪人主页
     *
     * @param bean
     */
    private void jump2AgentHome(RoleBean bean) {
        // Opens the agent page for the role's id.
        ArouterUtils.getInstance()
                .build("/publichouse/agenthome")
                .withString("ID", bean.getId())
                .navigation(cxt);
    }


    /**
     * 角色人信息
     */
    private void jump2AppRoles(final BelongersBean bean) {
        // The global config is fetched on each tap before the screen is chosen, and nothing opens
        // until onNext delivers it.
        HttpPublicHouseFactory.queryGlobalConfig(false).subscribe(new NetObserver<PublicHouseConfigInfor>(null) {
            @Override
            public void onNext(PublicHouseConfigInfor infor) {
                super.onNext(infor);
                // A null config or a maintainer2 value of 0 opens the call-history list with TYPE
                // "3" and the belongers under "BELONGERSBEAN". Otherwise the role list screen
                // receives them under TRANPARAMS.
                if (infor == null || infor.getMaintainer2() == 0) {
                    ArouterUtils.getInstance()
                            .build("/publichouse/ui/activity/PHCallerHistoryListActivity")
                            .withString(Param.ID, sharingDetailBean.getId())
                            .withString(Param.TYPE, "3")
                            .withParcelable("BELONGERSBEAN", bean)
                            .withBoolean(Param.isForceGj, isOnlySee)
                            .navigation(cxt);
                } else {
                    ArouterUtils.getInstance()
                            .build("/publichouse/activity_public_house_role_list_info")
                            .withString(Param.ID, sharingDetailBean == null ? "" : sharingDetailBean.getId())
                            .withParcelable(Param.TRANPARAMS, bean)
                            .withBoolean(Param.isForceGj, isOnlySee)
                            .navigation(cxt);
                }
            }
        });


    }


    //================================ 跟进 ================================

    static class GenJinHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills these fields from layout_house_genjin.
         */
        @BindView(R.id.tvGenJinYouXiao)
        TextView tvGenJinYouXiao;//跟进 有价值
        @BindView(R.id.tvGenJinAll)
        TextView tvGenJinAll;//跟进 全部
        @BindView(R.id.llGenJin)
        LinearLayout llGenJin;
        @BindView(R.id.tvCheckGenJinAll)
        TextView tvCheckGenJinAll;//查看更多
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
     * Rebuilds the follow-up section from clickType, the two totals and followBean. The tabs ask
     * the activity for the other list, and the reply comes back through setHouseFollowBean and a
     * rebind.
     */
    private void genJin(GenJinHolder holder) {
        // All three parts start hidden so a recycled holder does not keep its earlier state; each
        // is shown again below only when its condition holds.
        holder.llGenJin.setVisibility(View.GONE);//跟进列表
        holder.tvCheckGenJinAll.setVisibility(View.GONE);//查看全部
        holder.llNull.setVisibility(View.GONE);//暂无跟进记录

        // The totals become strings for the labels and are parsed back for the comparison with
        // five.
        String strAll = BCUtils.getStrDef0("" + sharingTraceListCountAll);
        String strYou = BCUtils.getStrDef0("" + sharingTraceListCount);
        holder.tvGenJinYouXiao.setText(String.format("有价值(%s)", strYou));

        // The link shows only for the selected filter, and only when its total exceeds the five
        // rows drawn. For example, with clickType 1 and 8 valuable records it reads 8 and is
        // visible.
        if (clickType == 1) {/*选中有价值 展示*/
            holder.tvCheckGenJinAll.setText(String.format("查看全部 %s 条有价值跟进记录", strYou));
            if (Integer.valueOf(strYou) > 5) {
                holder.tvCheckGenJinAll.setVisibility(View.VISIBLE);//查看全部
            }
        } else {/*选中全部 展示*/
            holder.tvCheckGenJinAll.setText(String.format("查看全部 %s 条跟进记录", strAll));
            if (Integer.valueOf(strAll) > 5) {
                holder.tvCheckGenJinAll.setVisibility(View.VISIBLE);//查看全部
            }
        }
        holder.tvGenJinYouXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing. Otherwise the events are
                // posted, clickType switches and the activity reloads the list for that filter.
                if (clickType == 1) {
                    return;
                }
                EventBus.getDefault().post(new PHEvent.RefreshTab());
                EventBus.getDefault().post(new PHEvent.FollowBtnChooseEvent(false));
                clickType = 1;
                holder.tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                holder.tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
                act.sharingTraceList(clickType);
            }
        });
        holder.tvGenJinAll.setText(String.format("全部(%s)", strAll));
        holder.tvGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickType == 0) {
                    return;
                }
                EventBus.getDefault().post(new PHEvent.RefreshTab());
                // true marks the all tab, the opposite of the false sent by the valuable tab.
                EventBus.getDefault().post(new PHEvent.FollowBtnChooseEvent(true));
                clickType = 0;
                holder.tvGenJinYouXiao.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_aaaaaa));
                holder.tvGenJinAll.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
                act.sharingTraceList(clickType);
            }
        });


        //查看全部跟进列表
        holder.tvCheckGenJinAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phOnClickListener != null) {
                    // The listener receives the filter currently selected, so it can open the
                    // matching full list.
                    phOnClickListener.onAllFollowClick(clickType);
                }
            }
        });

        /*添加跟进记录，最多展示5条*/
        holder.llGenJin.removeAllViews();
        // The section shows at most five rows; a list of 8 draws 5.
        count = followBean.size();
        if (count > 5) {
            count = 5;
        }
        if (count > 0) {
            holder.llGenJin.setVisibility(View.VISIBLE);
        } else {
            // The empty hint follows the selected filter.
            if (clickType == 1) {
                holder.tvNullHint.setText("暂无有价值跟进记录");
            } else {
                holder.tvNullHint.setText("暂无跟进记录");
            }
            holder.llNull.setVisibility(View.VISIBLE);
        }


        // Computed once for all rows, because it depends only on the detail bean.
        boolean heXiaoAlert = PHUtils.getHeXiaoAlert(sharingDetailBean);

        for (int i = 0; i < count; i++) {
            PublicHouseFollowHouseDetailBean item = followBean.get(i);
            // Each row gets its own PublicHouseFollowHouseHolder, whose item view is added to
            // llGenJin. Rows are rebuilt on every bind.
            PublicHouseFollowHouseHolder mHolder = new PublicHouseFollowHouseHolder(cxt, holder.llGenJin);
            mHolder.setLabelHelper(helper);
            mHolder.setId(sharingDetailBean.getId());
            // The report entry is hidden when BCUtils.isDianMi() is true, when hideReport is set
            // or in only-see mode.
            mHolder.hideReprot(BCUtils.isDianMi() || hideReport || isOnlySee);
            mHolder.setOwnerRight(heXiaoAlert);
            mHolder.initView(mHolder.getItemView(), i, item);
            holder.llGenJin.addView(mHolder.getItemView());
        }

        // Measured after the rows are added, so followH includes them.
        MeasureUtil.getHeight(holder.ll);
        followH = holder.ll.getMeasuredHeight();

    }


    //================================ 带看 ================================
    static class DaiKanHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind fills these fields from layout_house_daikan.
         */
        @BindView(R.id.tvDaiKanNum)
        TextView tvDaiKanNum;//带看 数量
        @BindView(R.id.llDaiKan)
        LinearLayout llDaiKan;//记录列表
        @BindView(R.id.tvCheckDaiKanAll)
        TextView tvCheckDaiKanAll;//查看更多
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
     * Rebuilds the viewing section: the total in the header and link, then up to five rows from
     * guidScanDetailBean. Each row opens its viewing detail.
     */
    private void daiKan(DaiKanHolder holder) {
        holder.tvCheckDaiKanAll.setVisibility(View.GONE);
        holder.llDaiKan.setVisibility(View.GONE);
        holder.llNull.setVisibility(View.GONE);

        // count first holds the server total for the header and the link. For example, a total of
        // 9 shows "(9)" and the view-all link. count is then reused for the row count.
        count = Integer.valueOf(BCUtils.getStrDef0("" + sharingLookListCount));
        holder.tvDaiKanNum.setText(String.format("(%s)", count));

        holder.tvCheckDaiKanAll.setText(String.format("查看全部 %s 条带看记录", count));
        if (count > 5) {//全部
            holder.tvCheckDaiKanAll.setVisibility(View.VISIBLE);
        }
        holder.tvCheckDaiKanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phOnClickListener != null) {
                    phOnClickListener.onAllDaiKanClick();
                }
            }
        });

        //添加带看记录，最多展示5条
        holder.llDaiKan.removeAllViews();
        // count now holds the number of rows to draw: the list size, capped at five.
        count = guidScanDetailBean.size();
        if (count > 5) {
            count = 5;
        }
        if (count > 0) {
            holder.llDaiKan.setVisibility(View.VISIBLE);
            holder.llNull.setVisibility(View.GONE);
        } else {
            holder.llDaiKan.setVisibility(View.GONE);
            holder.llNull.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            final SharingLookListBean.ResultBean data = guidScanDetailBean.get(i);
            // The row is inflated with a null parent, so its root's layout params from the XML are
            // not applied; addView gives it LinearLayout defaults.
            View view = LayoutInflater.from(cxt).inflate(R.layout.item_public_guider, null);
            // Horizontal padding is zeroed while the vertical padding from the layout is kept.
            view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            View imgGo = view.findViewById(R.id.img_go);
            imgGo.setVisibility(View.VISIBLE);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            TextView tvCount = (TextView) view.findViewById(R.id.tv_count);

            StringBuilder titleBuilder = new StringBuilder();

            tvTime.setText(TextUtils.isEmpty(data.getAppLookDate()) ? "" : data.getAppLookDate());
            tvCount.setText("累计带看本房" + data.getCount() + "次");
            // Parts are separated by double tabs, and the store name with its separator is skipped
            // when empty. For example, company A, no store and employee B give "A\t\tB\t\t带看1次".
            titleBuilder.append(data.getCompany());
            titleBuilder.append("\t\t");
            titleBuilder.append(TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName());
            titleBuilder.append(TextUtils.isEmpty(data.getStoreName()) ? "" : "\t\t");
            titleBuilder.append(data.getEmployeeName());
            titleBuilder.append("\t\t");
            titleBuilder.append("带看");
            titleBuilder.append(1);
            titleBuilder.append("次");
            tvTitle.setText(titleBuilder.toString());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the viewing detail by this row's id and passes the only-see flag on.
                    ArouterUtils.getInstance()
                            .build("/publichouse/activity_public_house_ph_guidedetail")
                            .withString(Param.TITLE, "带看详情")
                            .withBoolean(Param.isForceGj, isOnlySee)
                            .withString(Param.ID, data.getId())
                            .navigation(cxt);
                }
            });
            holder.llDaiKan.addView(view);
        }
        // Measured after the rows are added, so daikanH includes them.
        MeasureUtil.getHeight(holder.ll);
        daikanH = holder.ll.getMeasuredHeight();
    }

    //================================ 通话记录 ================================
    private String id_2;

    /**
     * ButterKnife.bind fills these fields from layout_ph_phone_record.
     */
    static class PhoneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRecordNum)
        TextView tvRecordNum;//记录 数量
        @BindView(R.id.llRecord)
        LinearLayout llRecord;//记录列表
        @BindView(R.id.tvCheckRecordAll)
        TextView tvCheckRecordAll;//查看全部
        @BindView(R.id.ll)
        LinearLayout ll;

        @BindView(R.id.llNull)
        LinearLayout llNull;

        PhoneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Rebuilds the call-record section: the total from recordCount in the header and link, then up
     * to five call rows. Tapping a row plays the call in the shared popup.
     */
    private void phoneRecord(PhoneHolder holder) {
        holder.tvCheckRecordAll.setVisibility(View.GONE);
        holder.llRecord.setVisibility(View.GONE);
        holder.llNull.setVisibility(View.GONE);

        // getStrDef0 runs on the string first. If parseInt still fails, the exception is only
        // printed and count keeps the value left by the previous bind.
        try {
            count = Integer.parseInt(BCUtils.getStrDef0(recordCount));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.tvRecordNum.setText(String.format("(%s)", count));
        holder.tvCheckRecordAll.setText(String.format("查看全部 %s 条通话记录", count));
        if (count > 5) {//全部
            holder.tvCheckRecordAll.setVisibility(View.VISIBLE);
        }

        // The call-history screen is keyed by id_2, the id last given to setRecordBean.
        holder.tvCheckRecordAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看全部通话记录
                ArouterUtils.getInstance()
                        .build("/app/activity_call_history_records")
                        .withString(Param.ID, id_2)
                        .withInt(Param.TYPE, 0)
                        .navigation(cxt);
            }
        });

        //添加通话记录，最多展示5条
        holder.llRecord.removeAllViews();
        // count is reused as the row count, capped at five like the other sections.
        count = recordBean.size();
        if (count > 5) {
            count = 5;
        }
        if (count > 0) {
            holder.llRecord.setVisibility(View.VISIBLE);
        } else {
            holder.llNull.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            final CallHistoryListBean item = recordBean.get(i);
            View view = LayoutInflater.from(cxt).inflate(R.layout.item_ph_call_records, null);
            // The row index is stored as a string tag and parsed back in the click listener; for
            // the third row it is "2".
            view.setTag(i + "");
            View line = view.findViewById(R.id.line);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            ImageView img_play = (ImageView) view.findViewById(R.id.img_play);

            tvTitle.setText(item.getEmployeeName() + "联系" + item.getOwnerName() + "的通话记录 时长：" + DateUtil.splitAudioTime(item.getCallLength()));
            tvTime.setText(item.getCallTime());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Registers this adapter for play-state and progress callbacks before the
                    // popup is shown, so that playerState and playerProgress reach it.
                    setListener(true);
                    int index = Integer.valueOf(v.getTag() + "");
                    // The popup is centered over rv. setPlayerData receives the whole recordBean
                    // list, not only the five drawn rows, together with the tapped index.
                    playerPopup.showAtLocation(rv, Gravity.CENTER, 0, 0);
                    playerPopup.setPlayerData(recordBean, index);
                    notifyItemChanged(index);
                    EventBus.getDefault().post(new BaseEvent.RecordPosEvent(true));
                }
            });
            // A row shows the play icon when the player is playing and holds this row's URL. Any
            // other row with a file shows the pause icon, and a row without a file hides the icon.
            // playerState's full refresh runs this again when playback starts or stops.
            if (item.getFileUrl() != null && getIsPlay() && isTheSameUrl(item.getFileUrl())) {//是否播放
                setImage(true, true, img_play);
            } else {
                if (item.getFileUrl() != null) {//是否有文件地址
                    setImage(true, false, img_play);
                } else {

                    setImage(false, false, img_play);
                }
            }

            // The last drawn row has no divider. With three records, rows 0 and 1 show it and row
            // 2 does not.
            if (count - 1 == i) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);

            }
            holder.llRecord.addView(view);
        }

    }

    /**
     * true registers this adapter for both callbacks and false clears both. In this class it is
     * called only from the call-row click, with true.
     */
    private void setListener(boolean playing) {
        AudioPlayer.getInstance().setPlayListener(playing ? this : null);
        AudioPlayer.getInstance().setProgressListener(playing ? this : null);
    }

    /**
     * @Description: 是否在播放
     */

    private boolean getIsPlay() {
        return AudioPlayer.getInstance().isPlay();
    }

    //是否为当前播放的音频
    private boolean isTheSameUrl(String url) {
        // A null current URL counts as a mismatch instead of throwing.
        if (AudioPlayer.getInstance().getFileUrl() != null) {
            return AudioPlayer.getInstance().getFileUrl().equals(url);
        }
        return false;
    }

    /**
     * INVISIBLE, not GONE, keeps the icon's space in the row layout when there is no audio file.
     */
    public void setImage(boolean isControlShow, boolean isPlayImage, ImageView img_play) {
        if (isControlShow) {
            img_play.setVisibility(View.VISIBLE);
            if (isPlayImage) {
                img_play.setImageResource(R.mipmap.icon_bf_play);
            } else {
                img_play.setImageResource(R.mipmap.icon_bf_pause);
            }
        } else {
            img_play.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callbacks for the view-all links of the follow-up and viewing sections. onAllFollowClick
     * receives the current clickType, 1 for valuable and 0 for all. Without a listener set, the
     * links do nothing.
     */
    public interface PhOnClickListener {
        void onAllDaiKanClick();

        void onAllFollowClick(int i);
    }
}
