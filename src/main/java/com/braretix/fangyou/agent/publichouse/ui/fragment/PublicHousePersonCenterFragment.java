/*
 * Builds the personal center screen: a profile header, a credit level bar, a message badge and
 * five expandable menu rows, each of which opens another screen or a dialog. initView finds the
 * views and creates the avatar-source dialog. initData gives every row one first-level item
 * through creatView, and initListener makes this fragment the handler for all clicks. Each onStart
 * merges four requests (profile, pending appeals, credit, coins) into one stream and sorts every
 * emitted object by its type to update the matching view. It writes into the first-level items
 * that initData added, so initData must have run first. A sticky event supplies the unread count
 * for the message badge.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.image.ImageWayDialog;
import com.prinolia.basemode.utils.image.cache.CacheManager;
import com.prinolia.basemode.widget.CreditLevelBar;
import com.prinolia.basemode.widget.ExtendViewGroup;
import com.prinolia.basemode.widget.ImagePicker.SImagePicker;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.MsgCountView;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditBean;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHScoreHomeActivity;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sang.com.easyrefrush.EasyRefrushLayoutView;

/**
 * description  ：公盘模块功能聚合页
 */
public class PublicHousePersonCenterFragment extends ModuleBaseFragment
        implements ExtendViewGroup.OnExtendViewClickListener, View.OnClickListener, ImageWayDialog.ImageDialogListener {
    private EasyRefrushLayoutView refrushLayoutView;//下拉刷新
    private LinearLayout extendCredit;//用户积分
    private ExtendViewGroup extendGlodCoin;//金币商城
    private ExtendViewGroup extendAttention;//关注
    private ExtendViewGroup extendReport;//纠错申诉
    private ExtendViewGroup extendFeedback;//意见反馈
    private ExtendViewGroup extendService;//客服
    private ImageView imgHead;
    private Button btnDemo;
    private TextView tvName;
    private TextView tvDes;
    private LinearLayout llInfor;
    private ImageView imgSet;
    private TextView tvState;
    CreditLevelBar levelBar;
    private RelativeLayout rlMsg;
    private MsgCountView msgCount;
    ImageWayDialog dialog;
    /**
     * Starts true and is cleared by the first response from any of the four requests. Until then,
     * onStart passes this fragment to NetObserver, and later loads pass null instead.
     */
    private boolean isFirst=true;

    @Override
    protected View initView(LayoutInflater inflater) {

        // Inflated with a null root, so the layout params declared on the layout's root element
        // are not applied from any parent.
        View view=inflater.inflate(R.layout.fragment_public_house_person_center,null);
        // View.setNestedScrollingEnabled exists only from API 21 (Lollipop), which is why this
        // call is guarded by a version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View scroll=view.findViewById(R.id.scroll);
            scroll.setNestedScrollingEnabled(true);
        }
        refrushLayoutView=view.findViewById(R.id.refrush);
        refrushLayoutView.setSupportFling(false);
        extendCredit=view.findViewById(R.id.extend_credit);
        extendGlodCoin=view.findViewById(R.id.extend_glod_coin);
        extendAttention=view.findViewById(R.id.extend_attention);
        extendReport=view.findViewById(R.id.extend_report);
        extendFeedback=view.findViewById(R.id.extend_feedback);
        extendService=view.findViewById(R.id.extend_service);
        btnDemo=view.findViewById(R.id.btnDemo);

        imgHead=view.findViewById(R.id.img_head);
        tvName=view.findViewById(R.id.tv_name);
        tvDes=view.findViewById(R.id.tv_des);
        llInfor=view.findViewById(R.id.ll_infor);
        imgSet=view.findViewById(R.id.img_set);
        tvState=view.findViewById(R.id.tv_state);
        levelBar = view.findViewById(R.id.level);

        // The status text and the message entry are forced visible here, whatever the layout
        // declares.
        tvState.setVisibility(View.VISIBLE);
        rlMsg=view.findViewById(R.id.rlMsg);
        rlMsg.setVisibility(View.VISIBLE);
        msgCount=view.findViewById(R.id.msgCount);

        // Built once for each view creation; its photo and camera choices return to onSelectPhoto
        // and onSelectCamera after initListener registers this fragment.
        dialog = new ImageWayDialog(getContext()).builder();
        return view;
    }

    @Override
    protected void initData() {
        // Every row starts with an empty description; the coin and report descriptions are filled
        // in later by the responses handled in onStart.
        extendAttention.addLevel1View(creatView(extendAttention,"我的关注",R.mipmap.icon_me_wdgz_36,""));
        extendGlodCoin.addLevel1View(creatView(extendGlodCoin,"金币商城",R.mipmap.icon_me_wdjb_36,""));
        extendFeedback.addLevel1View(creatView(extendFeedback,"意见反馈",R.mipmap.icon_me_yjfk_36,""));
        extendService.addLevel1View(creatView(extendService,"客服电话",R.mipmap.icon_me_kfdh_36,""));
        // The report row is added last, and its description is then set at once to a "0"
        // pending-appeals span, which onStart replaces with the server total.
        extendReport.addLevel1View(creatView(extendReport,"纠错申诉",R.mipmap.icon_me_jbss_36,""));
        ((TextView)extendReport.getLevel1View().findViewById(R.id.tv_des)).setText(creatSpan("0"));
    }

    /**
     * 创建条目的描述文字
     */
    private SpannableStringBuilder creatSpan(String number){
        // For number "12" the result is "12 条待申诉": the first span colors characters 0–2 with
        // color_of_ec4b39 and the second colors 2 to the end with color_of_333333.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at a span edge from taking that color.
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
        spannableStringBuilder.append(number);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_of_ec4b39)),0,number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" 条待申诉");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_of_333333)),number.length(),spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }


    private void initInfor(MeInfoBean meInfoBean){
        // The avatar URL is loaded into the header, with def_pic_head passed as the default image.
        ImageLoader.loadImage(getActivity(),meInfoBean.getAvatar(),R.mipmap.def_pic_head, imgHead);
        tvName.setText(TextUtils.isEmpty(meInfoBean.getNickName())?"":meInfoBean.getNickName());
        // Empty or null department and position become "", then they are joined by a tab, e.g.
        // "Sales\tManager", or "\tManager" when the department is empty.
        tvDes.setText((TextUtils.isEmpty(meInfoBean.getDepartment())?"":meInfoBean.getDepartment())+"\t"+(TextUtils.isEmpty(meInfoBean.getPosition())?"":meInfoBean.getPosition()));
        tvState.setText(PHUtils.getStateDes(meInfoBean.getVerified()));

    }


    @Override
    protected void initListener() {
        // The fragment plays three listener roles: plain clicks for the header, settings, credit,
        // message and demo views; first-level and child clicks for the expandable rows; and photo
        // or camera choice for the dialog.
        super.initListener();
        extendCredit.setOnClickListener(this);
        extendAttention.setListener(this);
        extendGlodCoin.setListener(this);
        extendFeedback.setListener(this);
        extendReport.setListener(this);
        extendService.setListener(this);
        imgHead.setOnClickListener(this);
        llInfor.setOnClickListener(this);
        imgSet.setOnClickListener(this);
        // dialog must already exist here, which initView guarantees by building it before
        // returning.
        dialog.setDialogListener(this);
        rlMsg.setOnClickListener(this);
        btnDemo.setOnClickListener(this);

    }

    /**
     * 创建view
     * @param parent 父布局
     * @param title 标题
     * @param ico  图标
     * @param hint 描述文字
     */
    private View creatView(ViewGroup parent, String title, int ico, String hint) {

        // Passing the row as parent with attachToRoot false gives the item the row's layout params
        // without adding it; the caller adds it through addLevel1View.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_center_item, parent,false);
        ImageView mimageView = (ImageView) view.findViewById(R.id.img_left);
        ImageLoader.loadImage(getContext(), ico, mimageView);
        TextView mTextView_title = (TextView) view.findViewById(R.id.tv_title);
        // A null title or hint is shown as empty text rather than "null".
        mTextView_title.setText(title == null ? "" : title);
        TextView mTextView_hint = (TextView) view.findViewById(R.id.tv_des);
        mTextView_hint.setText(hint == null ? "" : hint);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // mergeDelayError subscribes to all four requests and emits results in the order they
        // arrive. An error is held back until the others finish, so one failing request does not
        // stop the rest from updating the screen.
        Observable.mergeDelayError(HttpPublicHouseFactory.meInfo(),
                HttpPublicHouseFactory.getNoAppealCount(),
                HttpPublicHouseFactory.getPhCredit(),
                HttpPublicHouseFactory.getPhMyCion())

        .subscribe(new NetObserver<Object>(isFirst?this:null) {
            @Override
            public void onNext(Object o) {
                // Cleared before anything else, so even a response that is later ignored switches
                // later loads to passing null.
                isFirst = false;
                super.onNext(o);
                // Drops responses that arrive after the fragment is detached; getResources on a
                // detached fragment throws IllegalStateException.
                if (!isAdded())return;
                if(o instanceof MeInfoBean){
                    initInfor((MeInfoBean) o);
                }else if(o instanceof PageBean){//待申诉
                    PageBean pageBean= (PageBean) o;
                    // A page without pagination leaves the count already shown; otherwise a total
                    // of 3 is shown as "3 条待申诉".
                    if(pageBean.getPagination()==null)return;
                    ((TextView)extendReport.getLevel1View().findViewById(R.id.tv_des)).setText(creatSpan(pageBean.getPagination().getTotal()+""));
                }else if (o instanceof PublicMyCoinBean){
                    PublicMyCoinBean coinBean = (PublicMyCoinBean) o;
                    TextView des = ((TextView) extendGlodCoin.getLevel1View().findViewById(R.id.tv_des));
                    des.setTextColor(getResources().getColor(R.color.color_of_333333));
                    // An empty or null coin point is shown as "--".
                    des.setText(TextUtils.isEmpty(coinBean.getPoint()) ? "--" : coinBean.getPoint());//金币
                    // The point and expiry are cached in shared preferences as they come, even
                    // when empty or null.
                    SharedPreferencesUtil.putString(Param.JB,coinBean.getPoint());//金币
                    SharedPreferencesUtil.putString(Param.EXPIRE,coinBean.getExpire());//过期时间
                }else if(o instanceof PublicMyCreditBean){
                    PublicMyCreditBean creditBean = (PublicMyCreditBean) o;
                    if(levelBar!=null) {
                        int score=0;
                        try {
                            // An empty or null point becomes 0. A value such as "12.5" throws
                            // NumberFormatException, which is caught, so score stays 0.
                            score = Integer.parseInt(TextUtils.isEmpty(creditBean.getPoint())?"0":creditBean.getPoint());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        levelBar.setScore(score);
                    }
                }
            }
        });


    }

    @Override
    public void onLevel1ViewClick(View extendView, View level1View) {

        // Dispatches on the id of the row container, not on the clicked first-level view.
        int id = extendView.getId();
        if (id == R.id.extend_glod_coin) { //金币商城
            StartActUtils.startAct(getActivity(), PHScoreHomeActivity.class,
                    StartActUtils.getIntent(Param.TITLE, "金币商城"));
        } else if (id == R.id.extend_attention) { //关注
            ArouterUtils.getInstance()
                    .build("/app/FollowFangKeActivity")
                    .withString(Param.TITLE,"关注二手房")
                    .navigation(getContext());
        } else if (id == R.id.extend_feedback) {//意见反馈
            ArouterUtils.getInstance()
                    .build("/publichouse/activity_public_house_feed_back")
                    .navigation(getContext());
        } else if (id == R.id.extend_report) {//纠错申诉
            // Opens the complaint list with Param.SELECTION set to 0.
            ArouterUtils.getInstance()
                    .build("/publichouse/complain_lists")
                    .withInt(Param.SELECTION, 0)
                    .navigation(getContext());
        } else if (id == R.id.extend_service) { //客服
            // The service row asks for confirmation first; the right button dismisses the dialog
            // and then dials the center_contact_phone string, and the left button only dismisses
            // it.
            new CenterDialog.Builder()
                    .setDialogTitle(getString(R.string.center_contact_service))
                    .setDialogContent(getString(R.string.center_contact_phone_des))
                    .setDialogTitleBOLD(false)
                    .setBtLeft(getString(R.string.cancel))
                    .setBtRight(getString(R.string.entry))
                    .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                        @Override
                        public void onLeftClick(View view, Dialog dialog) {
                            dialog.dismiss();

                        }
                    }).setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                @Override
                public void onRightClick(View view, Dialog dialog) {
                    dialog.dismiss();
                    BaseUtils.callPhone(getContext(), getString(R.string.center_contact_phone));

                }
            }).creatDialog(getContext()).show();
        }
    }
    @Override
    public void onChildViewClick(View extendView, View childView, int position) {
        // Only the attention row handles child clicks: position 0 opens the same screen as its
        // first-level click, and any other position shows its own number in a toast.
        if (extendView.getId() == R.id.extend_attention) {
            if (position == 0) {
                ArouterUtils.getInstance()
                        .build("/app/FollowFangKeActivity")
                        .withString(Param.TITLE,"关注二手房")
                        .navigation(getContext());
            } else if (position == 1) {
                ToastUtil.showTextToast("" + position);
            } else {
                ToastUtil.showTextToast("" + position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId(); //获取点击事件id
        if (id == R.id.ll_infor) { //个人信息
            ArouterUtils.getInstance()
                    .build("/publichouse/activity_public_house_real_name")
                    .withBoolean(Param.ISFORCEAUTHEN, false)
                    .navigation(getContext());
        } else if (id == R.id.img_set) {//设置
            ArouterUtils.getInstance()
                    .build("/app/activity_set")
                    .withBoolean(Param.TRANPARAMS,true)
                    .navigation(getContext());
        } else if (id == R.id.extend_credit) {//用户积分
            ArouterUtils.getInstance()
                    .build("/publichouse/my_credit")
                    .navigation(getContext());
        } else if (id == R.id.rlMsg) {
            ArouterUtils.getInstance()
                    .build("/publichouse/ui/activity/PHMessageAct")
                    .navigation(getContext());
        } else if (id == R.id.img_head || id == R.id.btnDemo) {//头像
            dialog.show();
        }
    }

    @Override
    public void onSelectPhoto() {
        // Gallery and camera picks both use pickMode 2, request code 100 and the same crop target
        // avatar.png in the inner image cache; they differ only in showCamera.
        SImagePicker.from(this)
                .pickMode(2)
                .showCamera(false)
                .cropFilePath(CacheManager.getInstance().getImageInnerCache(getContext()).getAbsolutePath("avatar.png"))
                .forResult(100);
    }

    @Override
    public void onSelectCamera() {
        SImagePicker.from(this)
                .pickMode(2)
                .showCamera(true)
                .cropFilePath(CacheManager.getInstance().getImageInnerCache(getContext()).getAbsolutePath("avatar.png"))
                .forResult(100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; the selected paths come back under
        // PhotoPickerActivity.EXTRA_RESULT_SELECTION.
        if(resultCode==Activity.RESULT_OK){
            ArrayList<String> pathList = null;
            pathList = data.getStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
            if (pathList != null) {
                pathList.isEmpty();
            }
        }

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment in to EventBus, which onNotifyMessageEvent needs in
        // order to receive the unread count.
        return true;
    }

    /**
     * Sticky, so a count posted before this fragment registered is still delivered when it
     * registers. It runs on the main thread because it updates the badge view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotifyMessageEvent(BaseEvent.ShowMsgPointEvent messageEvent) {
        if (messageEvent != null) {
            msgCount.setText(messageEvent.count);
            msgCount.setVisibility(View.VISIBLE);
        }
        // The sticky event is removed after it is handled, so later registrations do not receive
        // the same count again.
        EventBus.getDefault().removeStickyEvent(messageEvent);
    }
}
