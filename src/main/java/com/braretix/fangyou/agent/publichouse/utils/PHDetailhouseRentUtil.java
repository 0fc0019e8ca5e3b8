/*
 * Fetches a rental house's detail, follow-ups, viewings, call records, key info and phone
 * contacts, and writes each result into views on the host activity mContext or inside the section
 * roots inc1, inc2 and inc3. init must run first. It stores the raw detail in mContext.detailJson
 * and a parsed copy in mContext.tempNew, which clickShare, contactLURUREN, initKey, refreshKey and
 * the follow-up link all read later. The phone flows first load the employee's own numbers, then
 * fill a reusable contact dialog. A tap on a dialog entry requests a virtual number that the
 * activity then dials. clickType is shared between showGenjin and its click handlers and decides,
 * at the time each response arrives, whether only valid follow-ups or all of them are listed.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeyUtil;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.prinolia.basemode.widget.mdialog.PublicHosueOwnerPhoneDialog;
import com.prinolia.basemode.widget.mdialog.PublicHouseKeyDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PHCallRecordsBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseQueryAddressBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseCall;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHAlikeAddressAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentActNew;
import com.braretix.fangyou.agent.publichouse.ui.holder.PublicHouseFollowHouseNewHolder;
import com.braretix.fangyou.agent.publichouse.ui.widget.AudioPlayerPopup;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the rent detail screen's sections: inc1 holds follow-ups, inc2 viewings and inc3 call
 * records. Every network result updates views on mContext, which also keeps the cached detail in
 * detailJson.
 */
public class PHDetailhouseRentUtil {
    /**
     * Every findViewById below is scoped to one of these roots, so the same id, such as llNull,
     * resolves to a different placeholder in each section.
     */
    View inc1, inc2, inc3;
    String houseId;
    private LabelHelper helper;
    /**
     * A value of 1 lists and counts only follow-ups whose status is 1; any other value lists every
     * follow-up. It starts at 1, the two tab labels in showGenjin change it, and it is read again
     * when the reload they trigger comes back.
     */
    public int clickType = 1;
    PHDetailHouseRentActNew mContext;
    /**
     * Rebuilt on every gotoKeyActivity call that reaches the status-1 branch, so only the most
     * recent key dialog is referenced here.
     */
    private PublicHouseKeyDialog dialog;
    /**
     * Both dialogs are created on first use and then reused. Each call replaces the phone, title,
     * entries and item listener set by the previous call. ownerPhoneDialog serves belonger
     * contacts and houseOwnerPhoneDialog serves the house owners.
     */
    public PublicHosueOwnerPhoneDialog ownerPhoneDialog, houseOwnerPhoneDialog;
    /**
     * Parsed by initKey from the last non-empty key response. An empty response returns early and
     * leaves the previous value here.
     */
    public HPDetailKeyBean key;
    /**
     * Raw key response stored by initKey, with an added keystatusname entry holding the display
     * status. gotoKeyActivity uses its size to choose between adding and editing, so initKey must
     * run before that call.
     */
    private JSONObject keyObject;

    public PHDetailhouseRentUtil(PHDetailHouseRentActNew mContext, View inc1, View inc2, View inc3, String houseId) {
        this.mContext = mContext;
        this.inc1 = inc1;
        this.inc2 = inc2;
        this.inc3 = inc3;
        this.houseId = houseId;
        // One label helper is passed to every follow-up row holder built in showGenjin.
        this.helper = new LabelHelper(mContext).setLableType(LabelType.PUBLICHOSUEFOLLOW);
    }

    /**
     * Shows up to five viewing rows in inc2 and hides the empty placeholder. For a null body,
     * missing pagination or an empty result list nothing is touched, so the placeholder and any
     * earlier rows stay as they were.
     */
    public void showDaiKan(SharingLookListBean body) {
        if (body != null && body.getPagination() != null && body.getResult() != null
                && body.getResult().size() > 0) {
            inc2.findViewById(R.id.llNull).setVisibility(View.GONE);
            // The number shown is the size of the returned list, not a server-side total, so it
            // can never exceed what one response carries.
            int total = body.getResult().size();
            ((TextView) inc2.findViewById(R.id.tvDaiKanNum)).setText(String.format("(%s)", total));
            ((TextView) inc2.findViewById(R.id.tvCheckDaiKanAll)).setText(String.format("查看全部 %s 条带看记录", total));

            // The link is only ever made visible here and never hidden again, so a later refresh
            // with five or fewer rows leaves it in whatever state it already had.
            if (total > 5) {
                inc2.findViewById(R.id.tvCheckDaiKanAll).setVisibility(View.VISIBLE);
            }
            // The listener is attached even while the link is hidden. It opens the full viewing
            // list for houseId.
            inc2.findViewById(R.id.tvCheckDaiKanAll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_guide_scan")
                            .withString(Param.TRANPARAMS, houseId)
                            .navigation(mContext);
                }
            });
            // Caps the rows at five: 8 results give needSize 5, and 3 results give 3.
            int needSize;
            if (total > 5) {
                needSize = 5;
            } else {
                needSize = total;
            }
            ViewGroup llDaiKan = inc2.findViewById(R.id.llDaiKan);
            llDaiKan.setVisibility(View.VISIBLE);
            // Clears earlier rows so that a refresh through refreshDaiKan does not stack
            // duplicates under the old ones.
            llDaiKan.removeAllViews();
            for (int i = 0; i < needSize; i++) {

                SharingLookListBean.ResultBean data = body.getResult().get(i);
                // Inflated without a parent, so the item root's own layout params are not applied,
                // and addView gives it the container's default params instead.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_public_guider, null);
                // Keeps the item's vertical padding and drops its horizontal padding so rows line
                // up with the section edges.
                view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
                TextView title = view.findViewById(R.id.tv_title);
                view.findViewById(R.id.img_go).setVisibility(View.VISIBLE);
                TextView time = view.findViewById(R.id.tv_time);
                TextView tv_count = view.findViewById(R.id.tv_count);
                time.setText(TextUtils.isEmpty(data.getAppLookDate()) ? "" : data.getAppLookDate());
                tv_count.setText("累计带看本房" + data.getCount() + "次");
                // The store name and its tab separator are both dropped when the store name is
                // empty, so the line goes straight from company to employee without a double gap.
                title.setText(data.getCompany() + "\t\t" + (TextUtils.isEmpty(data.getStoreName()) ? "" : data.getStoreName()) + (TextUtils.isEmpty(data.getStoreName()) ? "" : "\t\t") + data.getEmployeeName() + "\t\t" + "带看" + 1 + "次");
                // Each row captures its own data, so tapping a row opens the viewing detail for
                // that row's id.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ArouterUtils.getInstance().build("/publichouse/activity_public_house_ph_guidedetail")
                                .withString(Param.TITLE, "带看详情").withBoolean(Param.isForceGj, false)
                                .withInt("fromRent", 1)
                                .withString(Param.ID, data.getId()).navigation(mContext);
                    }
                });
                llDaiKan.addView(view);
            }

        }
    }

    /**
     * Reloads viewings and redraws them through showDaiKan. Only onNext is handled here; errors go
     * to NetObserver's default handling.
     */
    public void refreshDaiKan() {
        HttpPublicHouseFactory.sharingLookListNew(houseId, 6, 1).subscribe(new NetObserver<SharingLookListBean>(null) {
            @Override
            public void onNext(SharingLookListBean body) {
                super.onNext(body);
                showDaiKan(body);
            }
        });
    }

    /**
     * needReFresh is passed on as showGenjin's isAll flag. Both tab handlers pass false, which
     * lets the "view all" link appear in all-follow-up mode.
     */
    public void refreshGenjin(boolean needReFresh) {
        HttpPublicHouseFactory.queryFollowNew(1, 100, houseId, 0)
                .subscribe(new NetObserver<PageBean<PublicHouseFollowHouseDetailBean>>(null) {
                    @Override
                    public void onNext(PageBean<PublicHouseFollowHouseDetailBean> body) {
                        super.onNext(body);
                        showGenjin(body, needReFresh);
                    }
                });
    }

    /**
     * Renders follow-ups into inc1 in the mode given by clickType, showing at most five rows. The
     * tab labels re-enter this method through refreshGenjin, and the "view all" link leaves for
     * the full list screen.
     */
    public void showGenjin(PageBean<PublicHouseFollowHouseDetailBean> knowHouseBean, boolean isAll) {

        TextView tvGenJinYouXiao = inc1.findViewById(R.id.tvGenJinYouXiao);
        TextView tvGenJinAll = inc1.findViewById(R.id.tvGenJinAll);
        ViewGroup llGenJin = inc1.findViewById(R.id.llGenJin);
        TextView tvCheckGenJinAll = inc1.findViewById(R.id.tvCheckGenJinAll);

        View llNull = inc1.findViewById(R.id.llNull);
        TextView tvNullHint = inc1.findViewById(R.id.tvNullHint);
        // The placeholder text is set on every call, even when data follows, so it already matches
        // the current mode the next time the section is empty.
        if (clickType == 1) {
            tvNullHint.setText("暂无有效跟进记录");
        } else {
            tvNullHint.setText("暂无跟进记录");
        }
        // On an empty or incomplete response the old rows, counters and listeners remain, and
        // llNull keeps its previous visibility.
        if (knowHouseBean != null && knowHouseBean.getPagination() != null && knowHouseBean.getResult() != null
                && knowHouseBean.getResult().size() > 0) {

            llNull.setVisibility(View.GONE);

            llGenJin.setVisibility(View.VISIBLE);
            // totalAll comes from the server pagination, while count below is taken only from the
            // rows in this response. The two tabs can therefore be based on different scopes.
            int totalAll = knowHouseBean.getPagination().getTotal();
            int count = 0;
            for (int i = 0; i < knowHouseBean.getResult().size(); i++) {
                if ((knowHouseBean.getResult().get(i)).getStatus() == 1) {
                    count++;
                }
            }
            tvGenJinYouXiao.setText(String.format("有效(%s)", count + ""));
            // In valid mode, 7 valid rows produce "查看全部 7 条有效跟进记录". In all mode, totalAll 12 with
            // isAll false produces "查看全部 12 条跟进记录". Neither branch ever hides the link.
            if (clickType == 1) {
                if (count > 5) {
                    tvCheckGenJinAll.setText(String.format("查看全部 %s 条有效跟进记录", count));
                    tvCheckGenJinAll.setVisibility(View.VISIBLE);
                }
            } else {
                if (totalAll > 5 && !isAll) {
                    tvCheckGenJinAll.setText(String.format("查看全部 %s 条跟进记录", totalAll));
                    tvCheckGenJinAll.setVisibility(View.VISIBLE);
                }
            }


            // Listeners are reattached on every render. The early return stops a tap on the tab
            // that is already active from reloading.
            tvGenJinYouXiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (clickType == 1) return;
                    clickType = 1;
                    tvGenJinYouXiao.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_ea4c40));
                    tvGenJinAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa));
                    refreshGenjin(false);
                }
            });


            tvGenJinAll.setText(String.format("全部(%s)", totalAll));
            // Unlike the valid tab, this handler reloads on every tap, even when the all mode is
            // already active.
            tvGenJinAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    clickType = 0;
                    tvGenJinYouXiao.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa));
                    tvGenJinAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_ea4c40));
                    refreshGenjin(false);
                }
            });
            // Switches this screen to all mode before leaving, and reads mContext.tempNew, which
            // init fills from the detail response.
            tvCheckGenJinAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    clickType = 0;
                    jump2AllFollow(clickType, mContext.tempNew,mContext.tempNew.getId(),false,false);
                }
            });

            // Clears earlier rows only when fresh data is present, because this sits inside the
            // non-empty guard.
            llGenJin.removeAllViews();

            // Counts the rows added so far; each branch breaks as soon as it reaches five.
            int max = 0;

            // In valid mode only rows with status 1 are added. In any other mode every row is
            // added in server order, and both modes stop at five rows.
            for (int i = 0; i < knowHouseBean.getResult().size(); i++) {
                if (clickType == 1) {
                    if ((knowHouseBean.getResult().get(i)).getStatus() == 1) {
                        PublicHouseFollowHouseDetailBean followListBean = knowHouseBean.getResult().get(i);

                        // Each row gets its own holder, configured for a rental house without
                        // owner rights before initView binds the data.
                        PublicHouseFollowHouseNewHolder holder = new PublicHouseFollowHouseNewHolder(mContext, llGenJin);
                        holder.setLabelHelper(helper);
                        holder.setRent(true);
                        holder.setId(houseId);
                        holder.setOwnerRight(false);
                        View view = holder.getItemView();
                        holder.initView(view, i, followListBean);
                        llGenJin.addView(view);

                        // Pre-increment means the fifth added row triggers the break. With ten
                        // valid rows, rows after the fifth valid one are never inspected.
                        if (++max == 5) break;
                    }
                } else {
                    if (clickType == 1) {
                        if ((knowHouseBean.getResult().get(i)).getStatus() != 1)
                            continue;
                    }
                    PublicHouseFollowHouseDetailBean followListBean = knowHouseBean.getResult().get(i);

                    PublicHouseFollowHouseNewHolder holder = new PublicHouseFollowHouseNewHolder(mContext, llGenJin);
                    holder.setLabelHelper(helper);
                    holder.setRent(true);
                    holder.setId(houseId);
                    holder.setOwnerRight(false);
                    View view = holder.getItemView();
                    holder.initView(view, i, followListBean);
                    llGenJin.addView(view);

                    if (++max == 5) break;
                }

            }
        }

    }

    /**
     * Opens the full follow-up list with navigation parameters built from the parsed detail. It
     * returns silently when no parsed detail is passed in.
     */
    public void jump2AllFollow(int type, SharingDetailBeanNew sharingDetailBeanNew, String id, boolean isListSelect, boolean isCalLRecord) {
        if (sharingDetailBeanNew == null) return;
        boolean isHidden = false;
        List<String> poolTag = sharingDetailBeanNew.getTags();
        // A house tagged "平台池" or "公司池" counts as pooled. A null tag list leaves isHidden false.
        if (poolTag != null && (sharingDetailBeanNew.getTags().contains("平台池") || sharingDetailBeanNew.getTags().contains("公司池"))) {
            isHidden = true;
        }
        PublicHouseFollowAddTranParams followAddTranParams = new PublicHouseFollowAddTranParams();
        followAddTranParams.setId(id);
        followAddTranParams.setPropertyId(sharingDetailBeanNew.getPropertyId());
        followAddTranParams.setCanBack(true);
        followAddTranParams.setOwnerRight(sharingDetailBeanNew.getOwnerRight() == 1);
        // A type of 1 maps to false, and any other type maps to true. The list params below use
        // the same mapping.
        followAddTranParams.setValid(type == 1 ? false : true);
        followAddTranParams.setPool(isHidden);
        // The alert shows when the user has owner rights or the house is pooled, and otherwise it
        // does not.
        followAddTranParams.setShowAlert(sharingDetailBeanNew.getOwnerRight() == 1 ? true : isHidden ? true : false);

        PublicHouseFollowListTranParams params = new PublicHouseFollowListTranParams();
        params.setId(id);
        params.setNew(true);
        params.setAddTranParams(followAddTranParams);
        params.setPropertyId(sharingDetailBeanNew.getPropertyId());
        params.setShowHeXiaoAlert(PHUtils.getHeXiaoAlertNew(sharingDetailBeanNew));
        params.setValid(type == 1 ? false : true);
        // isListSelect hides the report entry and isCalLRecord hides the add-follow entry on the
        // target screen.
        params.setHideReport(isListSelect);
        params.setHideAddFollow(isCalLRecord);
        params.setType(0);
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_list_new").withParcelable(Param.TRANPARAMS, params)
                .withBoolean(Param.isForceGj, false)
                .navigation(mContext);
    }

    /**
     * Waits for both the owner list and the employee's own numbers, then builds and shows the
     * owner dialog inside the zip function. No dialog appears until both requests have succeeded.
     */
    public void showOwnerPhone() {
        Observable.zip(HttpPublicHouseFactory.queryOwnerPhoneInforNEW(houseId), HttpPublicHouseFactory.queryNUMBER_LIST(), new BiFunction<SharingOwnerBean, List<EmployeeNumberBean>, Object>() {
            @Override
            public Object apply(SharingOwnerBean body, List<EmployeeNumberBean> dataDefault) throws Exception {
                // Stays empty when no number is flagged as the app default, so the dialog then
                // opens with no preset caller number.
                String mPhone = "";
                List<SharingOwnerBean.OwnersBean> list = body.getOwners();
                // With no owners only a toast appears and no dialog is opened.
                if (BaseUtils.isCollectionsEmpty(list)) {
                    ToastUtil.showTextToast("无电话号码");
                } else {
                    if (!BaseUtils.isCollectionsEmpty(dataDefault)) {
                        // The first number whose isAppDefault is 1 wins, and later flagged numbers
                        // are ignored.
                        for (EmployeeNumberBean employeeNumberBean : dataDefault) {
                            if (employeeNumberBean.getIsAppDefault() == 1) {
                                mPhone = employeeNumberBean.getPhoneNumber();
                                break;
                            }
                        }
                    }
                    // Converts each owner into the dialog's entry type, carrying the phone, name
                    // and id across.
                    List<OwnersBean> ownersBeanList = new ArrayList<>();
                    for (SharingOwnerBean.OwnersBean ownersBean : list) {
                        OwnersBean ownersBean1 = new OwnersBean();
                        ownersBean1.setMobilePhone(ownersBean.getPhone());
                        ownersBean1.setName(ownersBean.getName());
                        ownersBean1.setId(ownersBean.getId());
                        List<String> roleList = new ArrayList<>();
                        List<String> role = ownersBean.getRoles();
                        if (!BaseUtils.isCollectionsEmpty(role)) {
                            for (String roleStr : role) {
                                // Each raw role value is mapped to its display name through the
                                // "业主角色" category in the local database, keeping the server's
                                // order.
                                roleList.add(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("业主角色", roleStr));
                            }
                        }
                        ownersBean1.setRole(roleList);
                        ownersBeanList.add(ownersBean1);
                    }
                    // Created only once. The setters below run on every call, so each opening
                    // reflects the latest owners and default number.
                    if (houseOwnerPhoneDialog == null) {
                        houseOwnerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);

                    }
                    houseOwnerPhoneDialog.setSwitchPhoneListener(mContext);
                    houseOwnerPhoneDialog.setTitle("联系业主");
                    houseOwnerPhoneDialog.setPhone(mPhone);
                    // The caller number is read from the dialog at click time, so a number
                    // switched inside the dialog after opening is the one used.
                    houseOwnerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
                        @Override
                        public void onItemClick(int position, OwnersBean data) {
                            queryVitrul(data.getId(), houseOwnerPhoneDialog.getPhone());
                        }
                    });
                    houseOwnerPhoneDialog.setCallInfors(ownersBeanList);
                    houseOwnerPhoneDialog.show();
                }
                return null;
            }
        }).subscribe(new NetObserver<Object>(null) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Requests a virtual number linking the chosen owner and the employee's phone. A response code
     * of 1 carries a number to dial, and every other code becomes an error alert.
     */
    private void queryVitrul(String employeeId, String employeePhone) {
        BaseHttpFactory.queryVirtualNEW(houseId, employeeId, employeePhone)
                .subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(null) {
                    @Override
                    public void onNext(PublicHouseQueryVirtualPhoneBean body) {
                        super.onNext(body);
                        if (body.getCode() == 1) {
                            // Reads the detail cached by init. When showPhoneButton is 1, the call
                            // goes through callAndFollow with params that have back navigation
                            // disabled, instead of a plain call.
                            if (mContext.detailJson.getIntValue("showPhoneButton") == 1) { //弹手机跟进提醒框

                                PublicHouseFollowAddTranParams params = new PublicHouseFollowAddTranParams();
                                params.setId(houseId);
                                params.setCanBack(false);
                                mContext.callAndFollow(params, body.getPhone());
                            } else {
                                mContext.call(body.getPhone());
                            }

                        } else if (body.getCode() == -10002) {
                            // Each of the three known failure codes shows its own fixed message.
                            // Any other code shows the server's message text.
                            mContext.showErrorAlert("您未购买隐号通话服务，请去PC个人中心购买");
                        } else if (body.getCode() == -10003) {
                            mContext.showErrorAlert("隐号通话服务已过期，请去PC个人中心续费");
                        } else if (body.getCode() == -10000) {
                            mContext.showErrorAlert("隐号通话服务已停用，请去PC个人中心充值");
                        } else {
                            mContext.showErrorAlert(body.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showTextToast(errorMessage);
                    }
                });

    }

    /**
     * Builds a share request from the cached detail. When detailJson is null only the rent and
     * flag fields are set, and the share dialog still opens.
     */
    public void clickShare() {
        ShareInfoReq req = new ShareInfoReq();
        req.isGp = true;
        req.isRent = true;
        if (mContext.detailJson != null) {
            // getIntValue reads a missing key as 0, so a missing price, viewing time or area is
            // shared as "0".
            req.price = mContext.detailJson.getIntValue("priceTotal") + "";
            req.zhuangxiu = KeyUtil.mapDecorate.get(mContext.detailJson.getIntValue("decorate"));
            req.kanfangshijian = mContext.detailJson.getIntValue("seeHousePoint") + "";
            req.shifougongyou = "rent";
            req.propertyId = houseId;
            req.houseName = mContext.detailJson.getString("estateName");
            req.area = mContext.detailJson.getIntValue("buildingArea") + "";
            // Each room, hall and toilet count passes through BCUtils.getStrR__ before its unit
            // character is appended, forming one layout string.
            req.room = BCUtils.getStrR__(mContext.detailJson.getIntValue("roomCount") + "") + "室"
                    + BCUtils.getStrR__(mContext.detailJson.getIntValue("hallCount") + "") + "厅"
                    + BCUtils.getStrR__(mContext.detailJson.getIntValue("toiletCount") + "") + "卫";
            // View images are added before floor-plan images, so the shared image order follows
            // that sequence.
            List<String> shareImages = new ArrayList<>();
            List<ViewImageBean> floorImageList = JSON.parseArray(mContext.detailJson.getJSONArray("floorImageList").toJSONString(), ViewImageBean.class);
            List<ViewImageBean> viewImageList = JSON.parseArray(mContext.detailJson.getJSONArray("viewImageList").toJSONString(), ViewImageBean.class);
            if (viewImageList != null) {
                for (ViewImageBean viewImageBean : viewImageList) {
                    shareImages.add(viewImageBean.getUrl());
                }
            }
            if (floorImageList != null) {
                for (ViewImageBean viewImageBean : floorImageList) {
                    shareImages.add(viewImageBean.getUrl());
                }
            }
            req.houseImgs = shareImages;
        }
        showShareDialog(req);

    }

    private void showShareDialog(ShareInfoReq req) {

        // The app's root content view serves as the anchor for the share dialog.
        BCUtils.shareDialog(mContext, req, mContext.findViewById(android.R.id.content), mContext);

    }

    /**
     * Looks up one belonger from the cached detail: type 1 reads owner, type 2 reads prospect, and
     * any other type reads key. It then starts the contact flow for that belonger.
     */
    public void contactLURUREN(int type) {
        BelongersBean belongersBean = JSON.parseObject(mContext.detailJson.getJSONObject("belongers").toJSONString(), BelongersBean.class);
        if (belongersBean != null) {
            RoleBean tempBean;
            if (type == 1) {
                tempBean = belongersBean.getOwner();
            } else if (type == 2) {
                tempBean = belongersBean.getProspect();
            } else {
                tempBean = belongersBean.getKey();
            }
            // a missing belonger is reported by callPhoneGuiShuRen
            if (tempBean != null)
                tempBean.setBelongerType(type == 1 ? 6 : (type == 2 ? 2 : 3));
            // Called even when tempBean is null, so the flow below shows the missing-phone toast
            // instead of failing silently.
            callPhoneGuiShuRen(tempBean, type);
        }

    }

    /**
     * Loads the employee's numbers, then offers the belonger in the reusable contact dialog or
     * dials them directly.
     */
    private void callPhoneGuiShuRen(RoleBean owner, int type) {
        HttpPublicHouseFactory.queryNUMBER_LIST().subscribe(new NetObserver<List<EmployeeNumberBean>>(null) {
            @Override
            public void onNext(List<EmployeeNumberBean> list) {
                super.onNext(list);
                String defaultPhone = "";
                if (!BaseUtils.isCollectionsEmpty(list)) {
                    for (EmployeeNumberBean employeeNumberBean : list) {
                        if (employeeNumberBean.getIsAppDefault() == 1) {
                            defaultPhone = employeeNumberBean.getPhoneNumber();
                            break;
                        }
                    }
                }
                // The switch-phone listener is attached only when the dialog is created. Later
                // calls reuse it and change only the phone, title, entries and item listener.
                if (ownerPhoneDialog == null) {
                    ownerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);
                    ownerPhoneDialog.setSwitchPhoneListener(mContext);
                }

                ownerPhoneDialog.setPhone(defaultPhone);

                // The title follows the same type mapping used in contactLURUREN.
                ownerPhoneDialog.setTitle(type == 1 ? "联系录入人" : type == 2 ? "联系实勘人" : "联系钥匙人");
                List<OwnersBean> callInfors = new ArrayList<>();
                // A null belonger and one with an empty phone both end here with a toast, and no
                // dialog is shown.
                if (TextUtils.isEmpty(owner != null ? owner.getPhone() : ""))
                    ToastUtil.showTextToast("手机号码不存在");
                else {
                    if (owner != null) {
                        OwnersBean ownersBean = new OwnersBean();
                        ownersBean.setMobilePhone(owner.getPhone());
                        ownersBean.setName(owner.getName());
                        ownersBean.setId(owner.getId());

                        List<String> roleList = new ArrayList<>();

                        roleList.add(type == 1 ? "录入人" : type == 2 ? "实勘人" : "钥匙人");
                        ownersBean.setRole(roleList);
                        callInfors.add(ownersBean);
                        // The inner listener needs a fixed reference to the belonger it was built
                        // for.
                        RoleBean finalOwner = owner;
                        ownerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
                            @Override
                            public void onItemClick(int position, OwnersBean data) {
                                String id = null;
                                // A failing id lookup is logged, and the request continues with a
                                // null id.
                                try {
                                    id = finalOwner.getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Uses the belongerType set in contactLURUREN and the caller
                                // number currently chosen in the dialog.
                                queryVitrulNEt(id, finalOwner.getBelongerType(), ownerPhoneDialog.getPhone());
                            }
                        });
                    }
                    ownerPhoneDialog.setCallInfors(callInfors);
                    // Only a belongerNumber of 1 opens the dialog and its virtual-number path. Any
                    // other value dials the belonger's stored phone directly.
                    if (owner.getBelongerNumber() == 1) {
                        ownerPhoneDialog.show();
                    } else mContext.call(owner.getPhone());
                }

            }
        });
    }

    /**
     * Mirrors queryVitrul for belongers, except that success always dials directly without the
     * follow-up prompt, and there is no onError override.
     */
    private void queryVitrulNEt(String employeeId, int belongerType, String callPhone) {

        HttpPublicHouseFactory.queryOwnerVirtualPhoneNEW(houseId, employeeId, belongerType, callPhone)
                .subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(null) {
                    @Override
                    public void onNext(PublicHouseQueryVirtualPhoneBean body) {
                        super.onNext(body);
                        if (body.getCode() == 1) {
                            mContext.call(body.getPhone());
                        } else if (body.getCode() == -10002) {
                            mContext.showErrorAlert("您未购买隐号通话服务，请去PC个人中心购买");
                        } else if (body.getCode() == -10003) {
                            mContext.showErrorAlert("隐号通话服务已过期，请去PC个人中心续费");
                        } else if (body.getCode() == -10000) {
                            mContext.showErrorAlert("隐号通话服务已停用，请去PC个人中心充值");
                        } else {
                            mContext.showErrorAlert(body.getMessage());
                        }
                    }
                });
    }

    /**
     * Renders up to five call records in inc3 and wires each row to the shared audio popup.
     */
    public void showPhoneRecord(PHCallRecordsBean body) {
        // The popup lives on the activity, so it survives redraws and is shared by every row
        // across refreshes.
        if (mContext.playerPopup == null) {
            createPlayer();
        }
        TextView tvRecordNum = inc3.findViewById(R.id.tvRecordNum);
        LinearLayout llRecord = inc3.findViewById(R.id.llRecord);
        TextView tvCheckRecordAll = inc3.findViewById(R.id.tvCheckRecordAll);
        LinearLayout llPhoneRecord = inc3.findViewById(R.id.ll);
        LinearLayout llNull = inc3.findViewById(R.id.llNull);
        // Visibility is reset first, so a refresh with five or fewer records hides a link left
        // visible by an earlier larger list.
        tvCheckRecordAll.setVisibility(View.GONE);
        llRecord.setVisibility(View.VISIBLE);
        llNull.setVisibility(View.GONE);
        // The count is the size of the returned list; 7 records give "(7)" and reveal the link.
        final int total = body.getResult().size();

        tvRecordNum.setText(String.format("(%s)", total));
        tvCheckRecordAll.setText(String.format("查看全部 %s 条通话记录", total));
        if (total > 5) {
            tvCheckRecordAll.setVisibility(View.VISIBLE);
        }
        tvCheckRecordAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ArouterUtils.getInstance().build("/app/activity_call_history_records")
                        .withString(Param.ID, houseId).withInt(Param.TYPE, 0)
                        .withInt("fromRent", 1)
                        .navigation(mContext);
            }
        });
        // Clears old rows so a redraw does not append after them.
        llRecord.removeAllViews();
        int needSize;
        if (total > 5) {
            needSize = 5;
        } else {
            needSize = total;
        }
        for (int i = 0; i < needSize; i++) {
            CallHistoryListBean callBean = body.getResult().get(i);

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ph_call_records, null);
            // The row index is stored as a string tag, and the click handler parses it back to
            // tell the popup which record to start with.
            view.setTag(i + "");

            View line = view.findViewById(R.id.line);
            TextView title = view.findViewById(R.id.tv_title);
            TextView time = view.findViewById(R.id.tv_time);
            ImageView image = view.findViewById(R.id.img_play);
            title.setText(callBean.getEmployeeName() + "联系" + callBean.getOwnerName() + "的通话记录 时长：" + callBean.getCallLength());
            time.setText(callBean.getCallTime());


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.setListener(true);
                    // Parses the tag set above; with the default tag this equals i.
                    int position = Integer.valueOf(v.getTag() + "");

                    mContext.playerPopup.showAtLocation((View) mContext.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                    // The dismiss listener is replaced on each click, so closing the popup resets
                    // only the icon of the row tapped last.
                    mContext.playerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setImage(true, false, image);
                        }
                    });
                    // The popup receives the whole result list plus the start index, not just this
                    // row's record.
                    mContext.playerPopup.setPlayerData(body.getResult(), position);
                    setImage(true, true, image);
                    // Paired with the false event posted in createPlayer's hide callback, so
                    // listeners can track when playback UI is open.
                    EventBus.getDefault().post(new BaseEvent.RecordPosEvent(true));
                }
            });

            // A row whose file is the one the shared player is playing right now gets the playing
            // icon. Rows with a file get the other icon, and rows with no file hide the icon.
            if (callBean.getFileUrl() != null && getIsPlay() && isTheSameUrl(body.getResult().get(i).getFileUrl())) {
                setImage(true, true, image);
            } else {
                if (body.getResult().get(i).getFileUrl() != null) {
                    setImage(true, false, image);
                } else {
                    setImage(false, false, image);
                }
            }

            // The divider is hidden under the last visible row only; with 3 rows, index 2 drops
            // its line.
            if (needSize - 1 == i) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            llRecord.addView(view);
        }
    }

    /**
     * Creates the popup once and attaches a hide callback that posts a false RecordPosEvent when
     * it closes.
     */
    private void createPlayer() {
        if (mContext.playerPopup == null) {
            mContext.playerPopup = new AudioPlayerPopup(mContext);
            mContext.playerPopup.setmHideCallBack(new AudioPlayerPopup.IHideCallBack() {
                @Override
                public void isPopViewHide() {
                    EventBus.getDefault().post(new BaseEvent.RecordPosEvent(false));
                }
            });
        }
    }

    /**
     * Reads the state of the shared AudioPlayer instance, so it reflects playback started from any
     * screen that uses the same player.
     */
    private boolean getIsPlay() {
        return AudioPlayer.getInstance().isPlay();
    }

    /**
     * Returns false while the player holds no file URL; otherwise it compares the URLs exactly.
     */
    private boolean isTheSameUrl(String url) {
        return AudioPlayer.getInstance().getFileUrl() != null ? AudioPlayer.getInstance().getFileUrl().equals(url) : false;
    }

    /**
     * INVISIBLE is used instead of GONE, so rows without a recording keep the icon's space and
     * stay aligned.
     */
    public void setImage(boolean isExist, boolean isPlay, ImageView image) {
        if (isExist) {
            image.setVisibility(View.VISIBLE);
            if (isPlay) {
                image.setImageResource(R.mipmap.icon_bf_play);
            } else {
                image.setImageResource(R.mipmap.icon_bf_pause);
            }
        } else {
            image.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the detail once, fills the screen, caches the response on the activity, and then
     * starts the follow-up query. On failure it toasts and closes the screen.
     */
    public void init() {
        HttpPublicHouseCall.getApiService()
                .rentDetailNew(houseId)
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new NetObserver<JSONObject>(null) {
                    @Override
                    public void onNext(JSONObject body) {
                        super.onNext(body);
                        mContext.initUI(body);
                        initYongJin(body);
                        // detailJson is assigned only after initUI and initYongJin have run, so
                        // both get body directly. Anything reached from them that reads detailJson
                        // still sees the value it held before this response.
                        mContext.detailJson = body;
                        // A count greater than 1 shows the same-address link, so a count of 1 or a
                        // missing key (read as 0) hides it.
                        int shriangRoomCount = body.getIntValue("shriangRoomCount");
                        mContext.ll_other.setVisibility(shriangRoomCount > 1 ? View.VISIBLE : View.GONE);
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append("同一地址房源").append("\t\t");
                        // For count 3 the span runs from 8 to 9, because the six-character prefix
                        // plus two tabs comes first, so only the digits are coloured.
                        int countStart = ssb.length();
                        ssb.append(String.valueOf(shriangRoomCount));
                        int countEnd = ssb.length();
                        ssb.append("\t").append("套");
                        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_of_ec4b39)), countStart, countEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        mContext.tv_other.setText(ssb);
                        mContext.ll_other.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                gotoOtherHouse();
                            }
                        });
                        // The address button shows only when showAdressButton is 1.
                        mContext.llFYId.setVisibility(body.getIntValue("showAdressButton") == 1 ? View.VISIBLE : View.GONE);
                        mContext.setAddress(body);
                        // The parsed copy is taken from the same body, so tempNew and detailJson
                        // describe the same response here.
                        mContext.tempNew = JSON.parseObject(body.toJSONString(), SharingDetailBeanNew.class);
                        // Follow-ups are requested with the propertyId from this detail, after
                        // everything above has been set.
                        mContext.querygenjin(body.getString("propertyId"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showTextToast(errorMessage);
                        // Waits one second on the main thread before finishing, giving the toast
                        // time to be seen.
                        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                mContext.finish();
                            }
                        });
                    }
                });
    }

    /**
     * Shows the linked-listing entry when present, rebuilds the title labels when any ratio
     * exists, and lays out one equal-width cell per non-empty ratio.
     */
    private void initYongJin(JSONObject body) {
        // A non-empty sellrentId reveals the icon and the tvZuLin entry, and the activity handles
        // the tap.
        if (!TextUtils.isEmpty(body.getString("sellrentId"))) {
            mContext.imageTv.setVisibility(View.VISIBLE);
            mContext.tvZuLin.setVisibility(View.VISIBLE);
            mContext.tvZuLin.setOnClickListener(mContext);
        }

        List<String> ratios = new ArrayList<>();
        if (!TextUtils.isEmpty(body.getString("entryRatio"))) {
            // Builds role text, Param.SPLIT and the value plus a literal percent sign; an
            // entryRatio of "30" becomes "录入人", SPLIT, "30%". The loop below splits this text
            // again.
            ratios.add(String.format("%s%s%s%%", "录入人", Param.SPLIT, body.getString("entryRatio")));
        }
        if (!TextUtils.isEmpty(body.getString("ascriptionRatio"))) {
            ratios.add(String.format("%s%s%s%%", "归属人", Param.SPLIT, body.getString("ascriptionRatio")));
        }
        if (!TextUtils.isEmpty(body.getString("maintainerRatio"))) {
            ratios.add(String.format("%s%s%s%%", "维护人", Param.SPLIT, body.getString("maintainerRatio")));
        }
        if (!TextUtils.isEmpty(body.getString("examineRatio"))) {
            ratios.add(String.format("%s%s%s%%", "实勘人", Param.SPLIT, body.getString("examineRatio")));
        }
        if (!TextUtils.isEmpty(body.getString("keyRatio"))) {
            ratios.add(String.format("%s%s%s%%", "钥匙人", Param.SPLIT, body.getString("keyRatio")));
        }
        if (!TextUtils.isEmpty(body.getString("uniqueRatio"))) {
            ratios.add(String.format("%s%s%s%%", "独家人", Param.SPLIT, body.getString("uniqueRatio")));
        }

        // The title labels are rebuilt only when at least one ratio exists, with "其他公盘" placed
        // before the server tags.
        if (ratios.size() > 0) {
            List<String> labelNames = null;
            labelNames = JSON.parseArray(body.getJSONArray("tags").toString(), String.class);
            labelNames.add(0, "其他公盘");
            mContext.llTitle.removeAllViews();
            if (mContext.labelHelper == null)
                mContext.labelHelper = new LabelHelper(mContext);
            mContext.llTitle.removeAllViews();
            mContext.labelHelper.setLabelNames(labelNames).inflater(mContext.llTitle);

        }
        // The brokerage frame is hidden when no ratio is present, but the container is still
        // cleared.
        mContext.fr_brokerage.setVisibility(CollectionUtils.isEmpty(ratios) ? View.GONE : View.VISIBLE);
        mContext.ll_brokerage.removeAllViews();
        for (String ratioText : ratios) {
            // Entries that do not split into at least two parts are skipped; the first part
            // becomes the name and the second the ratio.
            if (!TextUtils.isEmpty(ratioText) && ratioText.split(Param.SPLIT).length >= 2) {
                String[] ss = ratioText.split(Param.SPLIT);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_phdetail_brokerage, mContext.ll_brokerage, false);
                // A zero width with weight 1 splits the row evenly, so three ratios each take a
                // third.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                view.setLayoutParams(params);
                TextView name = (TextView) view.findViewById(R.id.tv_name);
                TextView ratio = (TextView) view.findViewById(R.id.tv_ratio);
                name.setText(ss[0]);
                ratio.setText(ss[1]);
                mContext.ll_brokerage.addView(view);
            }
        }

    }

    /**
     * Opens the same-address list for this house, passing the type and rent markers the target
     * screen reads.
     */
    private void gotoOtherHouse() {
        Intent intent = new Intent(mContext, PHAlikeAddressAct.class);
        intent.putExtra(Param.ID, houseId);
        intent.putExtra(Param.TYPE, "64");
        intent.putExtra("fromRent", 1);
        mContext.startActivity(intent);

    }

    /**
     * Refetches the detail and redraws the base and entrust sections, replacing the cached JSON
     * and the parsed copy. The brokerage block and same-address link are not rebuilt here.
     */
    public void refreshUI() {
        HttpPublicHouseCall.getApiService()
                .rentDetailNew(houseId)
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject body) throws Exception {
                        // Both containers are cleared first, so initUI can add its rows without
                        // duplicating the old ones.
                        mContext.llBaseInfo.removeAllViews();
                        mContext.llWeiTuoInfo.removeAllViews();
                        mContext.initUI(body);
                        mContext.detailJson = body;
                        mContext.tempNew = JSON.parseObject(body.toJSONString(), SharingDetailBeanNew.class);
                    }
                });
    }

    /**
     * When the cached detail has no key belonger, a "钥匙房" label is inserted at position 1. The
     * detail is then fetched again so detailJson picks up the new belongers.
     */
    public void refreshKey() {
        HttpPublicHouseFactory.queryKey(houseId).subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject body) throws Exception {
                // initKey runs before the belonger check, so the key text is updated even when no
                // label is added.
                initKey(body);
                mContext.tvKey.setEnabled(true);
                JSONObject jsonObject = mContext.detailJson.getJSONObject("belongers").getJSONObject("key");
                if (jsonObject == null) {
                    List<String> labelNames = JSON.parseArray(mContext.detailJson.getJSONArray("tags").toString(), String.class);
                    // Math.min keeps the index valid: with no tags the label goes to index 0, and
                    // with 3 tags it goes to index 1.
                    labelNames.add(Math.min(1, labelNames.size()), "钥匙房");
                    mContext.llTitle.removeAllViews();
                    if (mContext.labelHelper == null)
                        mContext.labelHelper = new LabelHelper(mContext);
                    mContext.llTitle.removeAllViews();
                    mContext.labelHelper.setLabelNames(labelNames).inflater(mContext.llTitle);
                    // Only detailJson is replaced by this refetch; tempNew and the other views
                    // keep the earlier detail.
                    HttpPublicHouseCall.getApiService()
                            .rentDetailNew(houseId)
                            .compose(RxUtils.getInstance().getSchedulersTransformer())
                            .subscribe(new Consumer<JSONObject>() {
                                @Override
                                public void accept(JSONObject body) throws Exception {
                                    mContext.detailJson = body;
                                }
                            });
                }

            }
        });
    }

    /**
     * Shows the key summary in tvKey and decides whether it can be tapped. It relies on detailJson
     * already holding the rights flags.
     */
    public void initKey(JSONObject object) {
        this.keyObject = object;
        // An empty response means no key. The entry is disabled when uploadRight is 0, and
        // otherwise the arrow is shown so the user can add one.
        if (object.size() == 0) {
            mContext.tvKey.setText("无钥匙");
            if (mContext.detailJson.getIntValue("uploadRight") == 0) {
                mContext.tvKey.setEnabled(false);
            } else {
                mContext.ivKey.setVisibility(View.VISIBLE);
            }
            return;
        }

        key = JSON.parseObject(object.toJSONString(), HPDetailKeyBean.class);
        HPDetailKeyBean.KeyBean keyBean = key.getKey();
        // A missing key gives an empty store name, which also clears the "钥匙存放" row through
        // checkViewSetText.
        mContext.yscf = keyBean == null ? "" : keyBean.getStoreName();
        checkViewSetText(mContext.yscf);
        int status = keyBean == null ? 0 : keyBean.getStatus();
        String keyStatus = "无钥匙";
        // A status of 0 keeps "无钥匙". A failed lookup is logged and also keeps that default.
        if (status != 0) {
            try {
                keyStatus = KeysDB.getKeysValue("钥匙状态", status, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        keyObject.put("keystatusname", keyStatus);
        String keyNo = keyBean == null ? "" : keyBean.getKeyNo();
        // A keyNo of "A12" gives "A12|" followed by the status text; an empty keyNo gives the
        // status text alone.
        mContext.tvKey.setText(String.format("%s%s", !TextUtils.isEmpty(keyNo) ? keyNo + "|" : "", keyStatus));

        // A keyRight of 0 disables tapping, but the status check below overrides this and
        // re-enables it for a status of 1.
        if (mContext.detailJson.getIntValue("keyRight") == 0) {
            mContext.tvKey.setEnabled(false);
        } else {
            mContext.ivKey.setVisibility(View.VISIBLE);
        }
        if (status == 1) {
            mContext.tvKey.setEnabled(true);
            mContext.ivKey.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans the entrust rows and sets the value of the first row whose label is "钥匙存放". It assumes
     * each child is a ViewGroup containing ll1.
     */
    private void checkViewSetText(String keyStrore) {
        for (int i = 0; i < mContext.llWeiTuoInfo.getChildCount(); i++) {
            ViewGroup groupMore = (ViewGroup) mContext.llWeiTuoInfo.getChildAt(i);
            LinearLayout ll1 = groupMore.findViewById(R.id.ll1);
            TextView key1 = ll1.findViewById(R.id.key1);
            if (key1.getText().equals("钥匙存放")) {
                TextView value1 = ll1.findViewById(R.id.value1);
                value1.setText(keyStrore);
                break;
            }
        }
    }

    /**
     * Chooses the key screen by state. An empty key response opens the add form, status 1 opens a
     * summary dialog with a modify action, and any other status opens the edit form directly. Each
     * route uses request code 10.
     */
    public void gotoKeyActivity() {
        if (keyObject.size() == 0) {
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_key_add_modify")
                    .withString(Param.ID, houseId).withInt(Param.TYPE, 0)
                    .withInt("fromRent", 1)
                    .navigation(mContext, 10);
        } else if (key.getKey().getStatus() == 1) {
            // A new dialog is created on every call that reaches this branch, and the field is
            // overwritten.
            dialog = new PublicHouseKeyDialog(mContext);
            // The modify action is offered only when keyRight is 1.
            dialog.setCanShowChange(mContext.detailJson.getIntValue("keyRight") == 1);
            dialog.setTextNumber(key.getKey().getKeyNo()).setTextState(keyObject.getString("keystatusname")).setTextDepartment(key.getKey().getStoreName()).setClickModifyKeyListener(new PublicHouseKeyDialog.OnClickModifyKeyListener() {
                @Override
                public void onClickModify(Dialog dialog) {
                    // This dialog is the callback parameter, which shadows the field, so the
                    // dialog that fired the callback is the one dismissed.
                    if (dialog != null)
                        dialog.dismiss();
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_key_add_modify")
                            .withString(Param.ID, houseId).withInt(Param.TYPE, 1).withParcelable(Param.TRANPARAMS, key)
                            .withInt("fromRent", 1)
                            .navigation(mContext, 10);
                }
            });
            dialog.show();
        } else {
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_key_add_modify")
                    .withString(Param.ID, houseId).withInt(Param.TYPE, 1).withParcelable(Param.TRANPARAMS, key)
                    .withInt("fromRent", 1)
                    .navigation(mContext, 10);
        }
    }

    /**
     * Fetches the address and passes it to the activity. On failure the activity is left unchanged
     * and the error is toasted.
     */
    public void queryHouseInfo() {
        HttpPublicHouseFactory.getPHAddressNEW(houseId).subscribe(new NetObserver<PublicHouseQueryAddressBean>(null) {


            @Override
            public void onNext(PublicHouseQueryAddressBean body) {
                super.onNext(body);
                mContext.showAddress(body);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showTextToast(errorMessage);
            }
        });
    }

}
