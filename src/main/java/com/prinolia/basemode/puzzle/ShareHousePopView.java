/*
 * Fetches a house's share data and turns it into the sheet's header, its entries and a bus
 * message. getShareInfo stores the request, adjusts labels for report and rent mode, then getDatas
 * picks one of three requests from isReport and isGp. Each response is parsed into infoBean,
 * either with Gson in setViewByData or with fastjson in setViewByDataRent. The parse step fills
 * the header, shows the puzzle entries according to the image count, copies the logged-in user's
 * details into req and posts the bean with req attached. Tag-1 bus events can replace infoBean and
 * req and trigger a new fetch. Click handlers read infoBean, req and the anchor view saved by
 * showPopView.
 */
package com.prinolia.basemode.puzzle;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prinolia.basemode.R;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.BaseService;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.RxUtils;
import com.google.gson.Gson;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Share sheet for one house. It loads share data for a ShareInfoReq, then offers copy, price edit,
 * report, social shares, link copy and image posters. It registers on the event bus when built and
 * unregisters whenever it is dismissed.
 */
public class ShareHousePopView extends PopupWindow implements View.OnClickListener {

    ImageView imgHouse;
    TextView tvHouseName;
    TextView tvHouseContent;
    TextView tvEditPriceHint;
    LinearLayout layoutContent;
    LinearLayout layoutHouseCopy;
    LinearLayout layoutHouseEdit;
    LinearLayout layoutShareWx;
    LinearLayout layout_share_fybg;
    LinearLayout layoutSharePyq;
    LinearLayout layoutShareQq;
    LinearLayout layoutShareQzone;
    LinearLayout layoutShareWb;
    LinearLayout layoutShareLink;
    LinearLayout layoutPuzzle,layoutPuzzleLong;
    TextView tvCancel;
    View layoutHouse;

    private Context mContext;
    private View view;
    /**
     * Optional. When it is null, the five social share entries do nothing.
     */
    ShareListener shareListener;
    ShareLinkListener shareLinkListener;
    boolean isNoClose;
    boolean isPuzzleShare;
    /**
     * Stays null until a response is parsed, setPuzzleShare is called or a tag-1 event arrives.
     * Only the link entry checks it before use.
     */
    ShareInfoBean infoBean;
    /**
     * Must be set through getShareInfo, setPuzzleShare or a tag-1 event before any data is fetched
     * or the report entry is tapped, because those paths read it without a check.
     */
    ShareInfoReq req;

    /**
     * Anchor for the child copy and price popups. It is set only in showPopView.
     */
    private View parent;

    /**
     * Receives this popup so the listener can close it. onClick passes (shareTo, type) as (0,0)
     * for wx, (0,1) for pyq, (1,0) for qq, (1,1) for qzone and (2,1) for wb.
     */
    public interface ShareListener {
        void onShare(PopupWindow menuWindow, int shareTo, int type,ShareInfoBean infoBean);
    }


    public interface ShareLinkListener {
        void onShareLink(PopupWindow menuWindow);
    }


    public ShareHousePopView(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.layout_share_house_home, null);

        imgHouse = view.findViewById(R.id.img_house);
        tvHouseName = view.findViewById(R.id.tv_house_name);
        tvHouseContent = view.findViewById(R.id.tv_house_content);
        tvEditPriceHint = view.findViewById(R.id.tv_edit_price_hint);
        layoutContent = view.findViewById(R.id.layout_content);
        layoutHouseCopy = view.findViewById(R.id.layout_house_copy);
        layoutHouseEdit = view.findViewById(R.id.layout_house_edit);
        layoutShareWx = view.findViewById(R.id.layout_share_wx);
        layout_share_fybg = view.findViewById(R.id.layout_share_fybg);
        layoutSharePyq = view.findViewById(R.id.layout_share_pyq);
        layoutShareQq = view.findViewById(R.id.layout_share_qq);
        layoutShareQzone = view.findViewById(R.id.layout_share_qzone);
        layoutShareWb = view.findViewById(R.id.layout_share_wb);
        layoutShareLink = view.findViewById(R.id.layout_share_link);
        layoutPuzzle = view.findViewById(R.id.layout_puzzle);
        layoutPuzzleLong = view.findViewById(R.id.layout_puzzle_long);
        tvCancel = view.findViewById(R.id.tv_cancel);
        layoutHouse = view.findViewById(R.id.layout_house);

        layoutHouseCopy.setOnClickListener(this);
        layoutHouseEdit.setOnClickListener(this);
        layoutShareWx.setOnClickListener(this);
        layoutSharePyq.setOnClickListener(this);
        layout_share_fybg.setOnClickListener(this);
        layoutShareQq.setOnClickListener(this);
        layoutShareQzone.setOnClickListener(this);
        layoutShareWb.setOnClickListener(this);
        layoutShareLink.setOnClickListener(this);
        layoutPuzzle.setOnClickListener(this);
        layoutPuzzleLong.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        initView();
    }

    private void initView() {
        // The report entry is made visible only when status is 1. Otherwise it keeps the
        // visibility it had when the layout was inflated.
        if (ModuleBaseApp.status==1)
            layout_share_fybg.setVisibility(View.VISIBLE);
        // Paired with the unregister in dismiss, however the window is closed.
        BusFactory.getBus().register(this);
        setOutsideTouchable(false);
        // A finger lifted above the content's top edge closes the sheet. Example: if the content
        // top is at 900 and the release is at y=400, the sheet closes; a release at y=1200 does
        // not. The listener returns true, so the root consumes every touch it receives.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (layoutContent == null) {
                    return false;
                }
                int height = layoutContent.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismissPop();
                    }
                }
                return true;
            }
        });
        this.setContentView(view);
        this.setFocusable(true);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);


        this.setAnimationStyle(R.style.bottom_popup_animation);
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setShareLinkListener(ShareLinkListener shareLinkListener) {
        this.shareLinkListener = shareLinkListener;
    }


    /**
     * Builds start and end Time values on today's date from the given hours and minutes. Seconds
     * are carried over from the current time, then now is compared against the window, ends
     * included. When start is not before end, the window crosses midnight.
     */
    public boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        now.set(currentTimeMillis);

        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;

        if (!startTime.before(endTime)) {
            // 跨天的特殊情况（比如22:00-8:00）
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
            // Cross-midnight example, 22:00 to 8:00 at 23:00: start becomes yesterday at 22:00 and
            // now is after today's 8:00, so the first result is false. Moving start forward again
            // gives today at 22:00, which now has reached, so the result becomes true.
            Time startTimeInThisDay = new Time();
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        } else {
            // 普通情况(比如 8:00 - 14:00)
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_house_copy) {
            // A new child popup is created on every tap and anchored to parent. If infoBean is
            // still null, it opens without a list.
            new ShareDocPopView(mContext).showPopView(parent, infoBean);
        } else if (id == R.id.layout_share_fybg) {

            //0.00面积为空
            if (req.area.startsWith("0.00")) {
                // area defaults to an empty string, which does not start with "0.00". So only an
                // explicit value that begins with 0.00 blocks the report here.
                ToastUtil.showTextToast("此房源建筑面积为空，无法生成房源报告");
                return;
            }
            // req comes from getShareInfo, setPuzzleShare or a bus event, and these checks read it
            // directly. Each failed condition shows its reason and returns, leaving the sheet open.
            if (req.imgFlo == 0) {
                ToastUtil.showTextToast("此房源无户型图，无法生成房源报告");
                return;
            }
            if (req.imgView < 1) {
                ToastUtil.showTextToast("无卧室/卫生间/客厅图片，无法生成房源报告");
                return;
            }
            // Between 1:30 and 5:30 local time, the report cannot be started. This window does not
            // cross midnight, so the plain comparison path is used.
            if (isCurrentInTimeScope(1, 30, 5, 30)) {
                ToastUtil.showTextToast("服务器正在整理数据,5:30以后再来吧");
                return;
            }

            // All checks have passed at this point. The whole req is sent to the report screen as
            // a Serializable, and only then is the sheet closed.
            ArouterUtils.getInstance().build("/publichouse/ui/activity/AddFangyuanReport")
                    .withString("id", req.propertyId)
                    .withSerializable("req", req)
                    .navigation(mContext);
            dismissPop();
        } else if (id == R.id.layout_house_edit) {
            new SharePricePopView(mContext).showPopView(parent, infoBean);
        } else if (id == R.id.layout_share_wx) {
            if (shareListener != null) {
                // Tracking is recorded before the callback, and only when a listener is set.
                GIOUtils.setTrack(BCParamGIO.Android_微信好友);
                shareListener.onShare(ShareHousePopView.this,0, 0,infoBean);
            }
        } else if (id == R.id.layout_share_pyq) {
            if (shareListener != null) {
                GIOUtils.setTrack(BCParamGIO.Android_朋友圈);
                shareListener.onShare(ShareHousePopView.this,0, 1,infoBean);
            }
        } else if (id == R.id.layout_share_qq) {
            if (shareListener != null) {
                GIOUtils.setTrack(BCParamGIO.Android_QQ);
                shareListener.onShare(ShareHousePopView.this,1, 0,infoBean);
            }
        } else if (id == R.id.layout_share_qzone) {
            if (shareListener != null) {
                GIOUtils.setTrack(BCParamGIO.Android_QQ空间);
                shareListener.onShare(ShareHousePopView.this,1, 1,infoBean);
            }
        } else if (id == R.id.layout_share_wb) {
            if (shareListener != null) {
                GIOUtils.setTrack(BCParamGIO.Android_微博);
                shareListener.onShare(ShareHousePopView.this,2, 1,infoBean);
            }
        } else if (id == R.id.layout_share_link) {
            // Does nothing until share data has been loaded, because the H5 URL comes from
            // infoBean.
            if (infoBean == null) return;
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(infoBean.getH5Url());
            ToastUtil.showCenterToast("已复制");
        } else if (id == R.id.layout_puzzle) {
            GIOUtils.setTrack(BCParamGIO.Android_海报分享);
            Intent intent = new Intent(mContext, PuzzleSelecPicActivity.class);
            Bundle bundle = new Bundle();
            // The selection bounds match the rule for showing this entry. Poster mode needs 2 to 4
            // pictures and is shown only when there are more than one, while long-image mode takes
            // 1 to 5.
            bundle.putInt("min", 2);
            bundle.putInt("max", 4);
            bundle.putSerializable("infoBean", infoBean);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } else if (id == R.id.layout_puzzle_long) {
            GIOUtils.setTrack(BCParamGIO.Android_长图分享);
            Intent intent = new Intent(mContext,PuzzleSelecPicActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("min", 1);
            bundle.putInt("max", 5);
            bundle.putSerializable("infoBean", infoBean);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } else if (id == R.id.tv_cancel) {
            dismissPop();
        }
    }

    /**
     * Must be called before the copy or price entries are used, because it saves the anchor they
     * open on. The hidden entries are not restored here. A later response sets the two puzzle
     * entries' visibility again from the image count, while the header and the link entry stay
     * hidden.
     */
    public void showPopView(View view, boolean hideHouseEntries) {
        parent = view;
        if (hideHouseEntries) {
            layoutPuzzle.setVisibility(View.GONE);
            layoutPuzzleLong.setVisibility(View.GONE);
            layoutHouse.setVisibility(View.GONE);
            layoutShareLink.setVisibility(View.GONE);

        }
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void dismissPop() {
        dismiss();
    }

    @Override
    public void dismiss() {
        BusFactory.getBus().unregister(this);
        super.dismiss();
    }

    /**
     * The bean must not be null. Its embedded request becomes req, so report checks and later
     * fetches use it.
     */
    public void setPuzzleShare(ShareInfoBean infoBean) {
        this.infoBean = infoBean;
        req = infoBean.getReq();
    }


    public void getShareInfo(ShareInfoReq req) {
        this.req = req;
        // Report mode hides the report and price-edit entries and fixes the content title. The
        // parse methods skip the content text when isReport is true, so this title stays.
        if (req.isReport){
            layout_share_fybg.setVisibility(View.GONE);
            layoutHouseEdit.setVisibility(View.GONE);
            tvHouseContent.setText("房源评测报告");
        }
        if (req.isRent) {
            tvEditPriceHint.setText("修改分享租价");
        }
        // The fetch starts after req and the labels are set, because the response handlers read
        // req.
        getDatas();
    }



    private void getDatas() {
        // isReport is checked before isGp. A request with both set makes the report content call
        // with type "4".
        if (req.isReport){
            HttpClient.getInstance().getHttpClient().create(BaseService.class).getShareContent(req.propertyId,"4")
                    .compose(RxUtils.getInstance().getSchedulersTransformer())
                    .subscribe(new NetObserver<ResponseBody>(null) {
                        @Override
                        public void onNext(ResponseBody body) {
                            super.onNext(body);
                            setViewByData(body);
                        }
                    });
        }else if (req.isGp){
            getGpDatas();
        }else {
            getGsDatas();
        }

    }

    private void getGsDatas() {
        // Default request for type "1". It is the only one that also sends priceType.
        HttpClient.getInstance().getHttpClient().create(BaseService.class).shareHousePuzzle(req.propertyId, "1", req.price, req.priceType)
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new NetObserver<ResponseBody>(null) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);
                        setViewByData(body);
                    }
                });
    }

    private void getGpDatas() {
        // shifougongyou must not be null. "rent" selects type "2" and the fastjson parser; any
        // other value selects "1" and the Gson parser. It defaults to an empty string.
        HttpClient.getInstance().getHttpClient().create(BaseService.class).shareHousePuzzle(req.propertyId, req.shifougongyou.equals("rent") ? "2" : "1", req.price)
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new NetObserver<ResponseBody>(null) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);
                        if (req.shifougongyou.equals("rent")) {
                            setViewByDataRent(body);
                        } else {
                            setViewByData(body);
                        }
                    }
                });
    }

    private void setViewByDataRent(ResponseBody body) {
        if (body != null) {
            try {
                // If reading fails, infoBean keeps its previous value, and if that value is
                // non-null it is rendered and posted again. In setViewByData, an IOException skips
                // all the steps after it.
                infoBean = JSON.parseObject(body.source().readUtf8(), ShareInfoBean.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (infoBean != null) {
                tvHouseName.setText(infoBean.getTitle());
                if (!req.isReport)tvHouseContent.setText(infoBean.getContent());

                ImageLoader.loadImage(mContext, infoBean.getPictureUrl(), R.mipmap.def_pic_detail, imgHouse);
                if (req!=null&&req.houseImgs!=null){
                    if (!req.isReport){
                        // Example counts: two or more images show both entries, one image shows
                        // only the long-image entry, and zero hides both.
                        layoutPuzzle.setVisibility(req.houseImgs.size() > 1 ? View.VISIBLE : View.GONE);
                        layoutPuzzleLong.setVisibility(req.houseImgs.size() > 0 ? View.VISIBLE : View.GONE);
                    }


                    // Agent details reach req only when houseImgs is non-null. Because req is
                    // attached to the posted bean, subscribers receive these fields.
                    MeInfoBean myInfo = BaseUtils.getMyInfo();
                    if (myInfo != null) {
                        req.agentName = myInfo.getNickName();
                        req.agentPhone = myInfo.getMobile();
                        req.agentAvatar = myInfo.getAvatar();
                    }
                }
                infoBean.setReq(req);
                // Posted with needNet false. A subscriber that reacts to it does not start another
                // fetch through onMessageEvent.
                BusFactory.getBus().post(new PuzzleMsgBean(infoBean,false));
            }
        }
    }


    private void setViewByData(ResponseBody body) {
        if (body != null) {
            try {
                // body.string() reads the whole response body. Parsing and every UI update after
                // it sit inside the try, so a read failure leaves the views and infoBean
                // unchanged.
                infoBean = new Gson().fromJson(body.string(), ShareInfoBean.class);

                if (infoBean != null) {
                    tvHouseName.setText(infoBean.getTitle());
                    if (!req.isReport)tvHouseContent.setText(infoBean.getContent());
                    ImageLoader.loadImage(mContext, infoBean.getPictureUrl(), R.mipmap.def_pic_detail, imgHouse);
                    if (req!=null&&req.houseImgs!=null){
                        if (!req.isReport){
                            layoutPuzzle.setVisibility(req.houseImgs.size() > 1 ? View.VISIBLE : View.GONE);
                            layoutPuzzleLong.setVisibility(req.houseImgs.size() > 0 ? View.VISIBLE : View.GONE);
                        }


                        MeInfoBean myInfo = BaseUtils.getMyInfo();
                        if (myInfo != null) {
                            req.agentName = myInfo.getNickName();
                            req.agentPhone = myInfo.getMobile();
                            req.agentAvatar = myInfo.getAvatar();
                        }
                    }
                    infoBean.setReq(req);
                    BusFactory.getBus().post(new PuzzleMsgBean(infoBean,false));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean event) {
        if (event == null) return;
        // Only tag-1 events are handled. The event's bean must be non-null and carry a request,
        // because req is taken from it right away. With needNet set, the data is fetched again for
        // the new req, and the response is posted again.
        if (event.tag == 1) {
            infoBean = event.resp;
            req = infoBean.getReq();
            if (event.needNet)getDatas();
        }
    }
}
