/*
 * A personal-center screen that fetches the agent's profile, score and, in merge mode, credit and
 * coin balances, then renders them into a header and a column of expandable entries. Profile,
 * score, credit and coin requests start together each time the fragment starts or a tag-11 UpAdv
 * event arrives. Each reply is drawn inside its own map step as it lands, and any failures are
 * held back and sent together to taskFaile. Clicks on entries open other screens, dialogs or a
 * photo picker. The avatar flow runs from onClick through the ActionSheetDialog item callback
 * onItemClick and the picker's result to onActivityResult, which uploads the image. The
 * BaseUtils.isMerge() flag decides which entries show, how many attention children exist and how
 * errors are filtered.
 */
package com.braretix.fangyou.agent.business.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.NetErrorException;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.image.cache.CacheManager;
import com.prinolia.basemode.widget.CreditLevelBar;
import com.prinolia.basemode.widget.ExtendViewGroup;
import com.prinolia.basemode.widget.ImagePicker.SImagePicker;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.follow.FollowHouseShareActivity;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.mainbusiness.MainBusinessHouseActivity;
import com.braretix.fangyou.agent.business.myshop.ShopActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreHomeActivity;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.HouseShareConfigBean;
import com.braretix.fangyou.agent.entity.score.ScoreInfoEntity;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.PermissionUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sang.com.easyrefrush.EasyRefrushLayoutView;

public class MyCenterFragment extends ModuleBaseFragment implements ExtendViewGroup.OnExtendViewClickListener, View.OnClickListener, ActionSheetDialog.ItemCallbacks {

    private ExtendViewGroup extendEstate;
    private ExtendViewGroup extendAttention;
    private ExtendViewGroup extendSore;
    private ExtendViewGroup extendShare;
    private ExtendViewGroup extendShop;
    private ExtendViewGroup extendFeedback, extendService, extendGold;
    private ImageView imgHead;
    private TextView tvName;
    private TextView tvDes, tvAttestation;
    private LinearLayout llInfor;
    private ImageView imgSet;
    private ViewGroup extendCredit;
    private CreditLevelBar level;
    private ExtendViewGroup extend_visitor;
    private EasyRefrushLayoutView refrushLayoutView;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent, so layout params come from the layout file's root alone.
        View view = inflater.inflate(R.layout.fragment_my_center, null);
        // setNestedScrollingEnabled only exists on View from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.findViewById(R.id.scroll).setNestedScrollingEnabled(true);
        }
        refrushLayoutView = view.findViewById(R.id.refrush);
        refrushLayoutView.setSupportFling(false);
        tvAttestation = view.findViewById(R.id.tv_attestation);
        extend_visitor = view.findViewById(R.id.extend_visitor);
        extendCredit = view.findViewById(R.id.extend_credit);
        extendGold = view.findViewById(R.id.extend_gold);
        extendSore = view.findViewById(R.id.extend_sore);
        extendAttention = view.findViewById(R.id.extend_attention);
        extendShop = view.findViewById(R.id.extend_shop);
        extendShare = view.findViewById(R.id.extend_share);
        extendEstate = view.findViewById(R.id.extend_estate);
        extendFeedback = view.findViewById(R.id.extend_feedback);
        extendService = view.findViewById(R.id.extend_service);
        extendService = view.findViewById(R.id.extend_service);
        extendService = view.findViewById(R.id.extend_service);
        extendService = view.findViewById(R.id.extend_service);
        imgHead = view.findViewById(R.id.img_head);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvDes = (TextView) view.findViewById(R.id.tv_des);
        llInfor = (LinearLayout) view.findViewById(R.id.ll_infor);
        imgSet = (ImageView) view.findViewById(R.id.img_set);
        level = view.findViewById(R.id.level);
        return view;
    }

    public void initView() {
        getPublicInfor();
    }
    /**
     * True until the first successful emission; decides what the fragment passes to the
     * NetObserver on each load.
     */
    private boolean isFirst=true;
    /**
     * Builds one request per section; each map both renders its result and passes it through
     * unchanged, so the subscriber only tracks completion. Merge mode adds credit and coin, making
     * four requests instead of two.
     */
    private void getPublicInfor() {
        List<Observable<?>> tasks = new ArrayList<>();
        tasks.add(HttpFactory.meInfo().map(new Function<MeInfoBean, Object>() {
            @Override
            public Object apply(MeInfoBean meInfoBean) throws Exception {
                showMeInfor(meInfoBean);
                return meInfoBean;
            }
        }));
        tasks.add(HttpFactory.querySocreInfo().map(new Function<ScoreInfoEntity, Object>() {
            @Override
            public Object apply(ScoreInfoEntity scoreInfoEntity) throws Exception {
                showScore(scoreInfoEntity);
                return scoreInfoEntity;
            }
        }));
        // Credit and coin come from the public-house API and exist only in merge mode, matching
        // the entries initData shows then.
        if (BaseUtils.isMerge()) {
            tasks.add(HttpPublicHouseFactory.getPhCredit().map(new Function<PublicMyCreditBean, Object>() {
                @Override
                public Object apply(PublicMyCreditBean publicMyCreditBean) throws Exception {
                    showMyCredit(publicMyCreditBean);
                    return publicMyCreditBean;
                }
            }));
            tasks.add(HttpPublicHouseFactory.getPhMyCion().map(new Function<PublicMyCoinBean, Object>() {
                @Override
                public Object apply(PublicMyCoinBean publicMyCoinBean) throws Exception {
                    getGlod(publicMyCoinBean);
                    return publicMyCoinBean;
                }
            }));
        }
        // mergeDelayError lets every request finish even if one fails. The errors arrive once at
        // the end, wrapped in a CompositeException when more than one failed. taskFaile unpacks
        // that wrapper. The fragment is passed to the observer only while isFirst is true, and
        // null is passed afterwards.
        Observable.mergeDelayError(tasks).subscribe(new NetObserver<Object>(isFirst?MyCenterFragment.this:null) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // Any single successful section, not all of them, ends first-load status.
                isFirst=false;
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Calling the no-argument initView here refetches every section each time the fragment becomes
     * visible again, so returning from the profile or score screens shows fresh data.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
    }

    @Override
    protected void initData() {
        extendGold.setVisibility(BaseUtils.isMerge() ? View.VISIBLE : View.GONE);
        extendCredit.setVisibility(BaseUtils.isMerge() ? View.VISIBLE : View.GONE);
        tvAttestation.setVisibility(BaseUtils.isMerge() ? View.VISIBLE : View.GONE);
        extendGold.addLevel1View(creatView(extendSore, "金币商城", R.mipmap.icon_me_wdjb_36, "0"));
        extendSore.addLevel1View(creatView(extendSore, "我的积分", R.mipmap.icon_me_wdjf_36, "0"));
        extendAttention.addLevel1View(creatView(extendSore, "我的关注", R.mipmap.icon_me_wdgz_36, ""));
        // The order of these children is the position contract for onChildViewClick: four in merge
        // mode, indexed 0 to 3, and three otherwise, indexed 0 to 2. Reordering here requires
        // changing that method too.
        if (BaseUtils.isMerge()) {
            extendAttention.addChildView(creatView(extendSore, "关注二手房", R.mipmap.icon_me_wdgz_d_36, ""));
            extendAttention.addChildView(creatView(extendSore, "关注租房", R.mipmap.icon_me_wdgz_d_36, ""));
            extendAttention.addChildView(creatView(extendSore, "关注网络房源", R.mipmap.icon_me_wdgz_d_36, ""));
            extendAttention.addChildView(creatView(extendSore, "关注客源", R.mipmap.icon_me_wdgz_d_36, ""));
        } else {
            extendAttention.addChildView(creatView(extendSore, "关注房源", R.mipmap.icon_me_wdgz_d_36, ""));
            extendAttention.addChildView(creatView(extendSore, "关注网络房源", R.mipmap.icon_me_wdgz_d_36, ""));
            extendAttention.addChildView(creatView(extendSore, "关注客源", R.mipmap.icon_me_wdgz_d_36, ""));
        }
        extendShare.addLevel1View(creatView(extendSore, "我的房源共享圈", R.mipmap.icon_me_wdgxq_36, ""));
        extendShop.addLevel1View(creatView(extendSore, "我的店铺", R.mipmap.icon_me_wddp_36, ""));
        extendEstate.addLevel1View(creatView(extendSore, "主营小区", R.mipmap.icon_me_zyxq_36, ""));
        extendFeedback.addLevel1View(creatView(extendSore, "意见反馈", R.mipmap.icon_me_yjfk_36, ""));
        extendService.addLevel1View(creatView(extendSore, "客服电话", R.mipmap.icon_me_kfdh_36, ""));
        extend_visitor.addLevel1View(creatView(extendSore, "我的访客", R.mipmap.fangkejilu, ""));

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Expandable entries report through onLevel1ViewClick and onChildViewClick. The credit row
        // is a plain ViewGroup and goes through onClick instead.
        extendSore.setListener(this);
        extendAttention.setListener(this);
        extendShare.setListener(this);
        extendShop.setListener(this);
        extendEstate.setListener(this);
        extendFeedback.setListener(this);
        extendService.setListener(this);
        extendGold.setListener(this);
        extend_visitor.setListener(this);
        // This avatar listener is only the default; showMeInfor later sets or clears it according
        // to verification status.
        imgHead.setOnClickListener(this);
        llInfor.setOnClickListener(this);
        imgSet.setOnClickListener(this);
        extendCredit.setOnClickListener(this);
    }

    /**
     * Inflates one my_center_item row with attachToRoot false, so the caller adds it through
     * addLevel1View or addChildView. A null title or description becomes empty text.
     */
    private View creatView(final ViewGroup parent, String title, int image, String des) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_center_item, parent, false);
        ImageView imgLeft = view.findViewById(R.id.img_left);
        ImageLoader.loadImage(getContext(), image, imgLeft);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title == null ? "" : title);
        ((TextView) view.findViewById(R.id.tv_des)).setText(des == null ? "" : des);
        return view;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Tag 11 is the only UpAdv value that triggers a full refetch; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.UpAdv upAdv) {
        if (upAdv != null && upAdv.getTag() == 11) {
            initView();
        }
    }

    /**
     * Sticky, so a configuration posted before this fragment registered is still delivered when it
     * subscribes. The share entry is shown only when the config is enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHouseShareConfigEvent(HouseShareConfigBean event) {
        if (event != null) {
            extendShare.setVisibility(event.isEnable() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the picker result requested with code 100 in onItemClick. Only the first
        // selected Uri is uploaded, and an empty or null selection does nothing.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<Uri> returnValue = data.getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
            if (returnValue != null && !returnValue.isEmpty()) {
                HttpFactory.upImageHead(getContext(), returnValue.get(0)).subscribe(new NetObserver<String>(MyCenterFragment.this) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // Loads the URL the server returned with DiskCacheStrategy.NONE, so Glide
                        // neither stores nor reuses a disk copy of the avatar.
                        ImageLoader.loadImage(FyAgentApp.getInstance(), s, true, DiskCacheStrategy.NONE, imgHead);
                    }
                });
            }
        }
    }

    /**
     * Dispatches by the id of the expandable entry that was tapped. Most branches open a screen,
     * either through an Activity class or an ARouter path.
     */
    @Override
    public void onLevel1ViewClick(View parentView, View levelView) {
        int id = parentView.getId();
        if (id == R.id.extend_sore) {
            StartActUtils.startAct(getActivity(), ScoreHomeActivity.class, StartActUtils.getIntent(Param.TITLE, "积分商城"));
        } else if (id == R.id.extend_attention) {
            // The attention entry opens no screen. Its listener rotates the img_go arrow in step
            // with expansion: percent 0 gives 0°, 0.5 gives 45° and 1 gives 90°.
            extendAttention.setOpenListener(new ExtendViewGroup.onExtendViewOpenListener() {
                @Override
                public void onOpenUpData(ExtendViewGroup view, float percent, boolean isOpen) {
                    ImageView imageView = (ImageView) view.getLevel1View().findViewById(R.id.img_go);
                    JLog.i(percent + "");
                    imageView.setRotation(percent * 90);
                }
            });
        } else if (id == R.id.extend_gold) {
            ArouterUtils.getInstance().build("/publichouse/activity_ph_score_home").withString(Param.TITLE, "金币商城").navigation(getContext());
        } else if (id == R.id.extend_share) {
            StartActUtils.startAct(getActivity(), FollowHouseShareActivity.class);
        } else if (id == R.id.extend_shop) {
            StartActUtils.startAct(getActivity(), ShopActivity.class);
        } else if (id == R.id.extend_visitor) {
            ArouterUtils.getInstance().build("/app/activity_app_visitor_list").navigation(getContext());
        } else if (id == R.id.extend_estate) {
            StartActUtils.startAct(getActivity(), MainBusinessHouseActivity.class, StartActUtils.getIntent("title", "主营小区"));
        } else if (id == R.id.extend_feedback) {
            ArouterUtils.getInstance().build("/app/activity_feedback").navigation(getContext());
        } else if (id == R.id.extend_service) {
            // The service entry asks for confirmation in a centered dialog. Only the right button
            // dials the number, and the dialog is dismissed before the call starts.
            new CenterDialog.Builder()
                    .setDialogTitle(getString(R.string.center_contact_service))
                    .setDialogContent(getString(R.string.center_contact_phone_des))
                    .setDialogTitleBOLD(false)
                    .setBtLeft(getString(R.string.cancel))
                    .setBtRight(getString(R.string.entry))
                    .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                        @Override
                        public void onLeftClick(View v, Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                        @Override
                        public void onRightClick(View v, Dialog dialog) {
                            dialog.dismiss();
                            BaseUtils.callPhone(getContext(), getString(R.string.center_contact_phone));
                        }
                    }).creatDialog(getContext()).show();
        }
    }

    /**
     * Positions follow the order children were added in initData. In merge mode, 0 and 1 open the
     * same merged tab screen with sale or rent types, 2 opens followed network houses, and 3 opens
     * followed guests. Otherwise 0 is houses, 1 is network houses, and any other position falls to
     * guests.
     */
    @Override
    public void onChildViewClick(View parentView, View childView, int position) {
        if (parentView.getId() == R.id.extend_attention) {
            if (BaseUtils.isMerge()) {
                if (position == 0) {
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct").withString(Param.TYPE, Param.MAIMAI).withString(Param.TITLE, "关注房源").navigation();
                } else if (position == 1) {
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct").withString(Param.TYPE, Param.ZULIN).withString(Param.TITLE, "关注房源").navigation();
                } else if (position == 2) {
                    CUtils.toFolloNetHouseAct(getActivity());
                } else if (position == 3) {
                    // The saved TYPE_TAB value is written before the guest screen opens, so the
                    // screen it leads to can choose its initial tab from it.
                    SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
                    CUtils.toFolloGuestAct(getActivity());
                }
            } else {
                if (position == 0) {
                    SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
                    CUtils.toFolloHouseAct(getActivity());
                } else if (position == 1) {
                    CUtils.toFolloNetHouseAct(getActivity());
                } else {
                    SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
                    CUtils.toFolloGuestAct(getActivity());
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_head) {
            // The fragment is passed as the context-owning caller; its onItemClick, the
            // ActionSheetDialog callback, then starts the picker.
            PermissionUtils.applyCamera(getContext(), this);
        } else if (id == R.id.ll_infor) {
            // The profile editor opens, with request code 1, only when cached user info exists.
            // Otherwise the tap just refetches all sections, so a second tap can succeed.
            if (BaseUtils.getMyInfo() != null) {
                ArouterUtils.getInstance().build("/app/activity_person_infor_merge").withBoolean(Param.TRANPARAMS, BaseUtils.isMerge()).navigation(getActivity(), 1);
            } else {
                getPublicInfor();
            }
        } else if (id == R.id.img_set) {
            ArouterUtils.getInstance().build("/app/activity_set").withBoolean(Param.TRANPARAMS, false).navigation(getContext());
        } else if (id == R.id.extend_credit) {
            ArouterUtils.getInstance().build("/publichouse/my_credit").navigation(getContext());
        }
    }

    /**
     * Index 0 picks from the gallery with no camera tile, and index 1 adds the camera. Both crop
     * to avatar.png in the inner image cache and return with request code 100, which
     * onActivityResult handles.
     */
    @Override
    public void onItemClick(int index, String content) {
        int model = 2;
        if (0 == index) {
            SImagePicker.from(this).pickMode(model)
                    .showCamera(false)
                    .cropFilePath(CacheManager.getInstance().getImageInnerCache(getContext()).getAbsolutePath("avatar.png"))
                    .forResult(100);
        } else if (1 == index) {
            SImagePicker.from(this).pickMode(model)
                    .showCamera(true)
                    .cropFilePath(CacheManager.getInstance().getImageInnerCache(getContext()).getAbsolutePath("avatar.png"))
                    .forResult(100);
        }
    }

    /**
     * A missing or empty point becomes 0. A non-numeric point is also left at 0 after the parse
     * exception is caught. For example, "85" sets the bar to 85 and "abc" sets it to 0.
     */
    private void showMyCredit(PublicMyCreditBean bean) {
        if (level != null) {
            int score = 0;
            try {
                score = Integer.parseInt(TextUtils.isEmpty(bean.getPoint()) ? "0" : bean.getPoint());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            level.setScore(score);
        }
    }

    /**
     * An empty point shows "--", but the raw point and expiry are still written to preferences
     * under JB and EXPIRE, whether present or empty.
     */
    private void getGlod(PublicMyCoinBean publicMyCoinBean) {
        TextView textView = (TextView) extendGold.getLevel1View().findViewById(R.id.tv_des);
        textView.setTextColor(getResources().getColor(R.color.color_of_333333));
        textView.setText(TextUtils.isEmpty(publicMyCoinBean.getPoint()) ? "--" : publicMyCoinBean.getPoint());
        SharedPreferencesUtil.putString(Param.JB, publicMyCoinBean.getPoint());
        SharedPreferencesUtil.putString(Param.EXPIRE, publicMyCoinBean.getExpire());
    }

    /**
     * A null point leaves the text untouched. An empty point falls back to the score cached in
     * preferences. Otherwise the server value is shown with the 分 suffix, for example "120"
     * becomes "120分".
     */
    private void showScore(ScoreInfoEntity scoreInfo) {
        TextView tvDes = extendSore.getLevel1View().findViewById(R.id.tv_des);
        if (scoreInfo.getPoint() != null && tvDes != null) {
            if (TextUtils.isEmpty(scoreInfo.getPoint())) {
                tvDes.setText(String.format("%s分", BCUtils.getStrR__(SharedPreferencesUtil.getString(Param.SCORE))));
            } else {
                tvDes.setText(String.format("%s分", scoreInfo.getPoint()));
            }
        }
    }

    /**
     * Fills the header and sets avatar clickability and the verification badge from getVerified().
     */
    private void showMeInfor(MeInfoBean meInfo) {
        ImageLoader.loadImage(getActivity(), meInfo.getAvatar(), R.mipmap.def_pic_head, imgHead);
        tvName.setText(TextUtils.isEmpty(meInfo.getNickName()) ? "" : meInfo.getNickName());
        String deparment = TextUtils.isEmpty(meInfo.getDepartment()) ? "" : meInfo.getDepartment();
        String position = TextUtils.isEmpty(meInfo.getPosition()) ? "" : meInfo.getPosition();
        // Department and position are joined by a tab. In merge mode the position is dropped, so
        // "Sales" yields "Sales\t".
        tvDes.setText(String.format("%s\t" + "%s", deparment, BaseUtils.isMerge() ? "" : position));

        // This local tvDes hides the header field of the same name, so here it targets the score
        // row. Because the merged requests finish in any order, the score text ends up from
        // whichever of this line or showScore runs last.
        TextView tvDes = extendSore.getLevel1View().findViewById(R.id.tv_des);
        if (tvDes != null)
            tvDes.setText(BCUtils.getStrR__(SharedPreferencesUtil.getString(Param.SCORE)) + "分");
        // The avatar can be tapped to change only at status 0 or 3; any other status removes the
        // listener set in initListener.
        if (meInfo.getVerified() == 0 || meInfo.getVerified() == 3) {
            imgHead.setOnClickListener(this);
        } else {
            imgHead.setOnClickListener(null);
        }
        // Statuses 0 and 2 share the unverified badge, 3 shows the under-review badge, and every
        // other value counts as verified and gets the green background with white text.
        switch (meInfo.getVerified()) {
            case 0:
            case 2:
                tvAttestation.setText("未实名认证");
                tvAttestation.setBackgroundResource(R.drawable.oval_2_f6f8fa);
                break;
            case 3:
                tvAttestation.setText("实名认证审核中");
                tvAttestation.setBackgroundResource(R.drawable.oval_2_f6f8fa);
                break;
            default:
                tvAttestation.setText("已实名认证");
                tvAttestation.setBackgroundResource(R.drawable.oval_2_02c571);
                tvAttestation.setTextColor(Color.WHITE);
                break;
        }
    }

    @Override
    public void taskFaile(Throwable e, String url, String tag) {
        // Only merge-mode composite failures are filtered; a single error or non-merge mode goes
        // straight to the base handling.
        if (BaseUtils.isMerge() && e instanceof CompositeException) {
            CompositeException composite = (CompositeException) e;
            List<Throwable> exceptions = composite.getExceptions();
            if (!BaseUtils.isCollectionsEmpty(exceptions)) {
                int code;
                // Each wrapped exception is judged on its own, so the base handler can run once
                // per exception that fails the checks.
                for (Throwable throwable : exceptions) {
                    if (throwable instanceof NetErrorException) {
                        NetErrorException neE = ((NetErrorException) throwable);
                        code = neE.getErrorCode();
                        // The error body's "msg" key is renamed to "message" before parsing, and
                        // only the integer "status" field is read from it.
                        String s = neE.getErrorMessage().replace("msg", "message");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            // HTTP 412 with status 1, 2 or 3 only hides the loading indicator and
                            // suppresses the normal error handling. Any other combination is
                            // reported through the base handler.
                            if (code == 412 && (status == 1 || status == 2 || status == 3)) {
                                hideLoad();
                            } else {
                                super.taskFaile(e, url, tag);
                            }
                        } catch (Exception e1) {
                            hideLoad();
                            e1.printStackTrace();
                        }
                    } else if (throwable instanceof HttpException) {
                        int code2 = ((HttpException) throwable).code();
                        // A raw HTTP 412 from Retrofit is silenced the same way, whatever its body
                        // holds.
                        if (code2 == 412) {
                            hideLoad();
                        } else {
                            super.taskFaile(e, url, tag);
                        }
                    } else {
                        super.taskFaile(e, url, tag);
                    }
                }
            }
        } else {
            super.taskFaile(e, url, tag);
        }
    }
}
