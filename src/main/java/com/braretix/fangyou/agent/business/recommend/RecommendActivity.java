/*
 * A screen showing an agent's recommendation points, the colleagues they invited as up to six
 * overlapping avatars, and a list of promotional entries. The data comes from a PromotionalsBean
 * read from the launching intent in initData. initView reads that bean, so it relies on initData
 * having run first. Two asynchronous requests fill the fields shareUrl and ruleString: the
 * award-rule click shows PopwinRecomRule with the rule text, and the share button opens
 * ShareHousePopView only once a share URL is known. ShareHousePopView calls back into onShare,
 * which saves an image and then shares a link built from agentName and shareUrl.
 */
package com.braretix.fangyou.agent.business.recommend;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.PromotionalsBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.FileUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.recommend.adapter.RecommendAdapter;
import com.braretix.fangyou.agent.business.recommend.bean.RecomRuleBean;
import com.braretix.fangyou.agent.business.recommend.bean.RecomWxUrlBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.ImageFactory;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.io.File;

public class RecommendActivity extends MBaseActivity implements ShareHousePopView.ShareListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_recommend_this_point)
    TextView tvRecommendThisPoint;
    @BindView(R.id.tv_recommend_successful_number)
    TextView tvRecommendSuccessfulNumber;
    @BindView(R.id.li_layout_recommend_successful)
    RelativeLayout liLayoutRecommendSuccessful;
    @BindView(R.id.img_recommend_successful_more)
    ImageView imgRecommendSuccessfulMore;
    @BindView(R.id.li_layout_recommend_award_rule)
    LinearLayout liLayoutRecommendAwardRule;
    @BindView(R.id.btn_recommend_friends)
    Button btnRecommendFriends;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.tv_recommend_can_invite)
    TextView tvRecommendCanInvite;
    @BindView(R.id.layout_recommend_parent)
    LinearLayout layoutRecommendParent;

    RecommendAdapter mAdapter;

    PopwinRecomRule popwinRecomRule;

    private PromotionalsBean bean;
    private String agentName;
    private String shareUrl;
    private String ruleString;

    @Override
    public void initData() {
        // A fresh PromotionalsBean is passed as the fallback argument for reading the intent
        // extra.
        bean = CUtils.getParcelable(getIntent(), new PromotionalsBean());
        toolbarTitle.setText("推荐同事领积分");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        setToolbarLeftIcon(toolbarBack, R.drawable.ic_back_white);
        setToolbarColor(toolbar, R.color.lib_transparent);
        // Used later as the inviter's name in the share title.
        agentName = SharedPreferencesUtil.getString("NickName");

        // Fetched up front so the share button usually finds shareUrl already set. The result
        // arrives later through the callback.
        getWxShareUrl();
    }

    @Override
    public void initView() {
        // Converted with + "" because a bare int passed to setText would be taken as a string
        // resource id.
        tvRecommendThisPoint.setText(bean.getScore() + "");
        tvRecommendSuccessfulNumber.setText("成功推荐 " +bean.getInvitedLists().size()+" 人");
        tvRecommendCanInvite.setText(bean.getPromotionalLists().size() + "人");

        setHeadView();
        // A single popup instance is reused for every tap on the award-rule row.
        popwinRecomRule = new PopwinRecomRule(this);
        mAdapter = new RecommendAdapter(bean.getPromotionalLists(), this);
        rv.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_recommend;
    }

    @OnClick({R.id.li_layout_recommend_award_rule, R.id.btn_recommend_friends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_layout_recommend_award_rule:
                // When no rule text is cached yet, the request is started and the popup opens
                // right away with the current value. The callback in getRuleData then sets the
                // real text on the open popup.
                if (TextUtils.isEmpty(ruleString)) {
                    getRuleData();
                }
                popwinRecomRule.showAtLocation(layoutRecommendParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                popwinRecomRule.setContentText(ruleString);
                break;

            case R.id.btn_recommend_friends:

                // Sharing needs the URL. Without it, the fetch is retried and the user is told the
                // share failed, so a later tap can succeed.
                if (!TextUtils.isEmpty(shareUrl)) {
                    showShareDialog();

                } else {
                    getWxShareUrl();
                    ToastUtil.showTextToast("分享失败，请检查网络");
                }
                break;
        }
    }

    private void showShareDialog() {
        ShareHousePopView shareHousePopView = new ShareHousePopView(RecommendActivity.this);
        shareHousePopView.getShareInfo(new ShareInfoReq());
        // Routes the chosen channel back to this activity's onShare.
        shareHousePopView.setShareListener(RecommendActivity.this);
        shareHousePopView.showPopView(layoutRecommendParent, true);
    }

    void getRuleData() {
        Api.getRuleRecommend(this, new HttpUtil.IHttpCallBack<RecomRuleBean>() {
            @Override
            public void callBack(RecomRuleBean o) {
                // Joins the returned rule list into one string and caches it, so later taps skip
                // the request. It also pushes the text into the popup in case it is already
                // visible.
                ruleString = CUtils.listRuleString(o.getList());
                popwinRecomRule.setContentText(ruleString);
            }
        });

    }

    void getWxShareUrl() {
        Api.getWxUrlRecommend(this, new HttpUtil.IHttpCallBack<RecomWxUrlBean>() {
            @Override
            public void callBack(RecomWxUrlBean o) {
                // Written asynchronously. It gates the share button in onViewClicked and becomes
                // the link in onShare.
                shareUrl = o.getUrl();
            }
        });
    }

    void setHeadView() {
        // Shows at most six avatars. With 9 invitees, six are drawn and the "more" icon is made
        // visible. With 4, four are drawn and the icon's visibility is left unchanged.
        int mLimit = 6;//头像上限
        int item;
        int margin = 0;

        if (bean.getInvitedLists().size() > mLimit) {
            imgRecommendSuccessfulMore.setVisibility(View.VISIBLE);
            item = 6;
        } else {
            item = bean.getInvitedLists().size();
        }

        // One background colour per avatar slot, picked by the loop index for avatars drawn as
        // text.
        int[] bgColor={
                Color.parseColor("#4A95EC"),
                Color.parseColor("#F09C38"),
                Color.parseColor("#68AC5B"),
                Color.parseColor("#8E33AA"),
                Color.parseColor("#56B9D1"),
                Color.parseColor("#E05241")};

        for (int i = 0; i < item; i++) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each avatar is 23 dp square, while the left margin grows by 19 dp per slot. This
            // places them at 0, 19, 38 dp and so on, with each overlapping the previous one by 4
            // dp.
            layoutParams.width = DimenUtils.dip2px(this, 23);
            layoutParams.height = DimenUtils.dip2px(this, 23);
            layoutParams.leftMargin = margin;
            // Uses the photo when an avatar URL is present. Otherwise it falls back to a coloured
            // circle holding the last character of the employee name.
            if (!TextUtils.isEmpty(bean.getInvitedLists().get(i).getAvatar())){
                liLayoutRecommendSuccessful.addView(addHeadImg(bean.getInvitedLists().get(i).getAvatar()), layoutParams);
            } else {
                liLayoutRecommendSuccessful.addView(addHeadTv(bean.getInvitedLists().get(i).getEmployeeName(),bgColor[i]), layoutParams);
            }

            margin += DimenUtils.dip2px(this, 19);
        }
    }

    CircleImageView addHeadImg(String imgurl) {
        CircleImageView img = new CircleImageView(this);
        ImageLoader.loadImage(this, imgurl, img);
        return img;
    }

    TextView addHeadTv(String name,int color) {
        // Keeps only the final character, so a name such as "Li Ming" shows "g".
        String lastName = name.substring(name.length()-1, name.length());// 取名字的最后一个字
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText(lastName);

        // Casting to GradientDrawable lets setColor recolour the circle shape to the slot's
        // colour.
        GradientDrawable background= (GradientDrawable) getResources().getDrawable(R.drawable.bg_circle_textview_recom);
        background.setColor(color);
        // setBackground exists only from API 16 (Jelly Bean), so older devices use the deprecated
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
            tv.setBackground(background);
        } else {
            tv.setBackgroundDrawable(background);
        }

        tv.setTextColor(getResources().getColor(R.color.white));
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.textsize_of_22px));
        return tv;
    }

    @Override
    public void onBackPressed() {
        // Posts an event tagged with the recommend-activity constant before finishing, so bus
        // subscribers learn this screen was closed through back navigation.
        BusFactory.getBus().post(new BaseEvent.PopClickNext(Param.DIALOG_RECOMMEND_ACTIVITY));
        finish();
    }

    @Override
    public void onShare(final PopupWindow popupWindow, final int shareChannel, final int scene,final ShareInfoBean shareInfoBean) {

        // Decodes the share thumbnail from resources, sampled to roughly 45 dp square.
        Bitmap bitmap = ImageFactory.decodeSampledBitmapFromResource(getResources(), R.mipmap.activity, DimenUtils.dip2px(this, 45), DimenUtils.dip2px(this, 45));

        // The save completes asynchronously. Sharing happens only in onNext, once the saved file
        // path exists.
        FileUtils.saveImageToGallery(mContext, bitmap)
                .subscribe(new NetObserver<File>(this) {
                    @Override
                    public void onNext(File file) {
                        super.onNext(file);
                        // The title embeds agentName, read from preferences in initData.
                        String title = "[" + agentName + "]邀请你登录示例App";
                        GIOUtils.setRecommend();
                        ShareClient netWorkClient = new ShareClient(shareChannel);
                        netWorkClient.shareType(scene);
                        netWorkClient.setTitle(title);
                        netWorkClient.setContent("首次登录即可获得1000积分");
                        netWorkClient.setUrl(shareUrl);
                        netWorkClient.setH5ImagePath(file.getPath());
                        netWorkClient.shareDefault(RecommendActivity.this);

                        // Closes the share chooser only after the share has been handed to
                        // ShareClient.
                        popupWindow.dismiss();
                    }
                });
    }
}
