/*
 * Drives a house detail screen as a RecyclerView of up to four fixed rows: house details at
 * position 0, follow-ups at 1, guided viewings at 2 and call records at 3, each with its own
 * holder. The row count is the size of the integer list given to the constructor. The row content
 * comes from the house bean and from the follow, viewing and call-record data pushed in through
 * setters. Nothing is bound until setBean has supplied the bean. The adapter registers itself as
 * each bound holder's listener and forwards every callback to the matching outside listener, and
 * it records each row's height at bind time for the getters.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;
import com.braretix.fangyou.agent.business.holder.AppFollowHolder;
import com.braretix.fangyou.agent.business.house.holder.AppPhoneHolder;
import com.braretix.fangyou.agent.business.house.holder.DaiKanHolder;
import com.braretix.fangyou.agent.business.house.holder.DetailHolder;
import com.braretix.fangyou.agent.business.house.holder.GenJinHolder;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.melbetor.library.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DetailHolder.OnDetailHolderListener, DaiKanHolder.OnDaiKanListener, GenJinHolder.OnGenJinListener
        , AppFollowHolder.OnFollowReportClickListener, AppPhoneHolder.OnCallHistoryListListener {

    /**
     * Screen state handed to DetailHolder on bind and to GenJinHolder at creation; the adapter
     * itself never branches on it.
     */
    private int STATE;
    /**
     * Passed only to GenJinHolder when that holder is created.
     */
    private boolean isShare;
    private Context cxt;

    /**
     * Within this class only its size is read, as the row count; the Integer values themselves are
     * never used here.
     */
    public List<Integer> mdatas;

    /**
     * Outside listeners that receive the forwarded holder callbacks; any that is left null turns
     * its matching callbacks into no-ops.
     */
    DetailHolder.OnDetailHolderListener onDetailHolderListener;
    GenJinHolder.OnGenJinListener onGenJinListener;
    DaiKanHolder.OnDaiKanListener onDaiKanListener;
    AppFollowHolder.OnFollowReportClickListener onFollowReportClickListener;
    AppPhoneHolder.OnCallHistoryListListener onCallHistoryListListener;

    /**
     * Current house; while it is null onBindViewHolder binds nothing, so every row keeps its
     * freshly inflated state.
     */
    private AppHouseDetailsInforBean bean;

    private LinearLayout ll;

    /**
     * Row heights captured on the last bind of each row; each stays 0 until its row has been bound
     * at least once.
     */
    private int infoH = 0;
    private int followH = 0;
    private int daikanH = 0;
    private int phoneH = 0;
    /**
     * Owned lists: the setters copy into them rather than keeping the caller's list.
     */
    private List<AppFollowListBean> followBean = new ArrayList<>();
    private List<GuidScanDetailBean> guidScanDetailBean = new ArrayList<>();
    /**
     * Replaced by reference in setCallHistoryListBean, unlike the two lists above.
     */
    private PageBean<CallHistoryListBean> phoneRecordLists = new PageBean<>();

    public HouseAdapter(Context cxt, List<Integer> mysDatas, int STATE,
                        boolean isShare) {
        // Copies the caller's list so later changes to it do not alter the row count; a null or
        // empty list gives zero rows.
        mdatas = new ArrayList<>();
        mdatas.clear();
        if (!CollectionUtils.isEmpty(mysDatas)) {
            mdatas.addAll(mysDatas);
        }
        this.STATE = STATE;
        this.isShare = isShare;
        this.cxt = cxt;
    }

    public void setOnDetailHolderListener(DetailHolder.OnDetailHolderListener onDetailHolderListener) {
        this.onDetailHolderListener = onDetailHolderListener;
    }

    public void setOnCallHistoryListListener(AppPhoneHolder.OnCallHistoryListListener onCallHistoryListListener) {
        this.onCallHistoryListListener = onCallHistoryListListener;
    }

    public void setOnGenJinListener(GenJinHolder.OnGenJinListener onGenJinListener) {
        this.onGenJinListener = onGenJinListener;
    }

    public void setOnDaiKanListener(DaiKanHolder.OnDaiKanListener onDaiKanListener) {
        this.onDaiKanListener = onDaiKanListener;
    }

    /**
     * Rebinds all rows, which also picks up viewing and call-record data that was set earlier
     * without a refresh.
     */
    public void setBean(AppHouseDetailsInforBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public void setOnFollowReportClickListener(AppFollowHolder.OnFollowReportClickListener onFollowReportClickListener) {
        this.onFollowReportClickListener = onFollowReportClickListener;
    }

    @Override
    public void callGuiShuRen() {
        if (onDetailHolderListener != null) {
            onDetailHolderListener.callGuiShuRen();
        }
    }

    /**
     * Reachable only once bean is set, because this adapter becomes the DetailHolder listener in
     * onBindViewHolder only when bean is non-null; the second argument sent on is read from that
     * bean's property.
     */
    @Override
    public void jump2HouseList(String name, String phone) {
        if (onDetailHolderListener != null) {
            onDetailHolderListener.jump2HouseList(name, bean.getProperty().getEstateName());
        }
    }

    @Override
    public void jump2CheckAllInfo() {
        if (onDetailHolderListener != null) {
            onDetailHolderListener.jump2CheckAllInfo();
        }
    }

    @Override
    public void onJump2DaiKanDetail(GuidScanDetailBean bean) {
        if (onDaiKanListener != null) {
            onDaiKanListener.onJump2DaiKanDetail(bean);
        }
    }

    @Override
    public void onJump2AllDaiKan() {
        if (onDaiKanListener != null) {
            onDaiKanListener.onJump2AllDaiKan();
        }
    }

    @Override
    public void onClickCheckAll(int position) {
        if (onGenJinListener != null) {
            onGenJinListener.onClickCheckAll(position);
        }
    }

    @Override
    public void onClickYouXiao(int position) {
        if (onGenJinListener != null) {
            onGenJinListener.onClickYouXiao(position);
        }
    }

    @Override
    public void onClickCheckAllGenJin(int position) {
        if (onGenJinListener != null) {
            onGenJinListener.onClickCheckAllGenJin(position);
        }
    }

    @Override
    public void onSetAlert(int position, AppFollowListBean reportBean) {
        if (onFollowReportClickListener != null) {
            onFollowReportClickListener.onSetAlert(position, reportBean);
        }

    }

    @Override
    public void onEditAlert(int position, AppFollowListBean reportBean) {
        if (onFollowReportClickListener != null) {
            onFollowReportClickListener.onEditAlert(position, reportBean);
        }
    }

    @Override
    public void onDeletedAlert(int position, AppFollowListBean reportBean) {
        if (onFollowReportClickListener != null) {
            onFollowReportClickListener.onDeletedAlert(position, reportBean);
        }
    }

    @Override
    public void onJump2AllCallHistory() {
        if (onCallHistoryListListener != null) {
            onCallHistoryListListener.onJump2AllCallHistory();
        }
    }

    /**
     * Clears before copying, so a null or empty list empties the follow-up data; it then refreshes
     * all rows.
     */
    public void setHouseFollowBean(List<AppFollowListBean> followBean) {
        this.followBean.clear();
        if (!CollectionUtils.isEmpty(followBean)) {
            this.followBean.addAll(followBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setHouseFollowBean this does not notify; the new viewings appear on the next bind,
     * such as after setBean.
     */
    public void setGuidScanDetailBean(List<GuidScanDetailBean> guidScanDetailBean) {
        this.guidScanDetailBean.clear();
        if (!CollectionUtils.isEmpty(guidScanDetailBean)) {
            this.guidScanDetailBean.addAll(guidScanDetailBean);
        }
    }

    /**
     * Stores the reference without notifying; a null value makes the phone row skip its data and
     * listener on bind.
     */
    public void setCallHistoryListBean(PageBean<CallHistoryListBean> phoneRecordLists) {
        this.phoneRecordLists = phoneRecordLists;
    }

    /**
     * Builds one holder per type from getItemViewType; the null return is reached only by a type
     * value outside the four enum ordinals.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal()) {
            holder = new DetailHolder(cxt, parent);
            return holder;
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_GEN_JIN.ordinal()) {
            holder = new GenJinHolder(cxt, STATE, parent, isShare);
            return holder;

        } else if (viewType == ITEM_TYPE.ITEM_TYPE_DAI_KAN.ordinal()) {
            holder = new DaiKanHolder(cxt, parent);

            return holder;
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_PHONE_RECORD.ordinal()) {
            // A state change in the phone holder triggers a full refresh, so every row rebinds
            // with the current data.
            holder = new AppPhoneHolder(cxt, parent) {
                @Override
                public void onStateChange() {
                    HouseAdapter.this.notifyDataSetChanged();
                }
            };
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rholder, int position) {
        // Each branch hands the holder its data, sets this adapter as its listener so callbacks
        // pass through the forwarding methods above, then reads the holder's height.
        if (bean != null) {
            if (rholder instanceof DetailHolder) {
                ((DetailHolder) rholder).setSTATE(STATE);
                ((DetailHolder) rholder).info(bean);
                ((DetailHolder) rholder).setOnDetailHolderListener(this);
                infoH = ((DetailHolder) rholder).getInfoH();

            } else if (rholder instanceof GenJinHolder) {
                ((GenJinHolder) rholder).genJin(bean, followBean);
                ((GenJinHolder) rholder).setOnGenJinListener(this);
                ((GenJinHolder) rholder).setOnFollowReportClickListener(this);
                followH = ((GenJinHolder) rholder).getFollowH();
            } else if (rholder instanceof DaiKanHolder) {
                ((DaiKanHolder) rholder).daiKan(bean.getLookCount(), guidScanDetailBean);
                ((DaiKanHolder) rholder).setOnDaiKanListener(this);
                daikanH = ((DaiKanHolder) rholder).getDaikanH();

            } else if (rholder instanceof AppPhoneHolder) {
                // The total shown is the pagination total turned into a string, so 12 becomes
                // "12"; the height is read even when no records were set.
                if (phoneRecordLists != null) {
                    ((AppPhoneHolder) rholder).setRecordBean(phoneRecordLists.getResult(), "" + phoneRecordLists.getPagination().getTotal(), "");
                    ((AppPhoneHolder) rholder).setOnCallHistoryListListener(this);
                }
                phoneH = ((AppPhoneHolder) rholder).getHeight();
            }
        }
    }

    /**
     * Ordinals double as view type ids: 0 detail, 1 follow-up, 2 viewing, 3 phone record.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_DETAIL, ITEM_TYPE_GEN_JIN, ITEM_TYPE_DAI_KAN, ITEM_TYPE_PHONE_RECORD
    }

    @Override
    public int getItemViewType(int position) {

        // Position maps straight to type, so the row order is fixed; a list of 3 integers shows
        // detail, follow-up and viewing rows but no phone row.
        switch (position) {
            case 0:
                return ITEM_TYPE.ITEM_TYPE_DETAIL.ordinal();
            case 1:
                return ITEM_TYPE.ITEM_TYPE_GEN_JIN.ordinal();
            case 2:
                return ITEM_TYPE.ITEM_TYPE_DAI_KAN.ordinal();
            case 3:
                return ITEM_TYPE.ITEM_TYPE_PHONE_RECORD.ordinal();
        }

        // Positions past 3 fall to RecyclerView's default type 0, which is the detail ordinal, so
        // they render another detail row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mdatas.size();
    }

    /**
     * Height from the last DetailHolder bind, or 0 before any.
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


}
