/*
 * Shows the chosen photos as one vertical list above an info card with the house name, price,
 * layout, agent and a QR code of the share link, and renders both into a single image file to save
 * or share. list holds the on-screen order and is edited in place; photoUrls is rebuilt from it by
 * resetPhotos before it leaves the activity. Any edit clears sharePath, so the next share renders
 * a new image instead of reusing a stale one. Event-bus messages bring back a replaced photo (tag
 * 2) or new share info (tag 1), and leaving posts the final order (tag 3).
 */
package com.prinolia.basemode.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.ZXingUtils;
import com.prinolia.basemode.utils.image.ImageUtils;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;
import com.xiaopo.flying.puzzle.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 长图
 */
public class PuzzleLongActivity extends ModuleBaseActivity implements View.OnClickListener {

    LinearLayout toolbarLayoutBack;
    TextView toolbarTvTitle;
    ImageView toolbarImgShare;
    ImageView toolbarImgDownload;
    RecyclerView rv;
    LinearLayout layoutHouseCopy;
    LinearLayout layoutHouseEdit;
    TextView tvEditPriceHint;
    View layoutAgentInfo;
    ImageView imgQrcode;
    TextView tvHouseName;
    TextView tvHousePrice;
    TextView tvHouseInfo;
    CircleImageView imgHead;
    TextView tvAgentName;
    private RecyclerViewAdapter adapter;
    /**
     * Display order of the photos; removals and swaps change only this list, so photoUrls lags
     * behind until resetPhotos copies the order back.
     */
    private List<SelecPicBean> list = new ArrayList<>();
    /**
     * Taken from the "photo_path" extra; initAdapter iterates it, so the activity expects that
     * extra to be present.
     */
    private List<String> photoUrls;
    private PuzzleAgentInfoHolder headHolder;
    private ShareInfoBean resp;
    /**
     * Tracks whether this activity has shared yet; only the first share saves the bean's point
     * value, and later ones save "0".
     */
    private boolean isFirst = true;
    /**
     * Path of the last rendered long image; an empty value means the image must be rendered again
     * before sharing.
     */
    private String sharePath;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_long);
        // Must run first, because initAgentView and initAdapter write into the views it looks up.
        findView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resp = (ShareInfoBean) bundle.getSerializable("infoBean");
            photoUrls = bundle.getStringArrayList("photo_path");
        }
        initAgentView();
        initAdapter();
    }

    private void findView() {
        toolbarLayoutBack = (LinearLayout) findViewById(R.id.toolbar_layout_back);
        toolbarTvTitle = (TextView) findViewById(R.id.toolbar_tv_title);
        toolbarImgShare = (ImageView) findViewById(R.id.toolbar_img_share);
        toolbarImgDownload = (ImageView) findViewById(R.id.toolbar_img_download);
        rv = (RecyclerView) findViewById(R.id.rv);
        layoutHouseCopy = (LinearLayout) findViewById(R.id.layout_house_copy);
        layoutHouseEdit = (LinearLayout) findViewById(R.id.layout_house_edit);
        tvEditPriceHint = (TextView) findViewById(R.id.tv_edit_price_hint);
        layoutAgentInfo = findViewById(R.id.layout_agent_info);
        imgQrcode = (ImageView) findViewById(R.id.img_qrcode);
        tvHouseName = (TextView) findViewById(R.id.tv_house_name);
        tvHousePrice = (TextView) findViewById(R.id.tv_house_price);
        tvHouseInfo = (TextView) findViewById(R.id.tv_house_info);
        imgHead = (CircleImageView) findViewById(R.id.img_head);
        tvAgentName = (TextView) findViewById(R.id.tv_agent_name);
        toolbarLayoutBack.setOnClickListener(this);
        toolbarImgShare.setOnClickListener(this);
        toolbarImgDownload.setOnClickListener(this);
        layoutHouseCopy.setOnClickListener(this);
        layoutHouseEdit.setOnClickListener(this);
    }

    private void initAgentView() {
        // Without share info the card keeps its layout defaults, and the adapter is still built.
        if (resp == null || resp.getReq() == null) return;
        tvHouseName.setText(resp.getReq().houseName);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(resp.getReq().price);
        // Rent prices get a unit looked up by priceType under the "租价单位" key and a rent-specific
        // edit hint; sale prices get the fixed "万" suffix.
        if (resp.getReq().isRent) {
            stringBuilder.append(KeysDB.getKeysValue("租价单位", resp.getReq().priceType, 0));
            tvEditPriceHint.setText("修改分享租价");
        } else {
            stringBuilder.append("万");
        }
        tvHousePrice.setText(stringBuilder.toString());

        stringBuilder.setLength(0);
        stringBuilder.append(resp.getReq().room);
        // A room value of "3" with area "89" gives "3 | 89㎡"; with an empty area only "3" is
        // shown.
        if (!TextUtils.isEmpty(resp.getReq().area)) {
            stringBuilder.append(" | ");
            stringBuilder.append(resp.getReq().area);
            stringBuilder.append("㎡");
        }
        tvHouseInfo.setText(stringBuilder.toString());

        stringBuilder.setLength(0);
        // Names longer than three characters are cut to their first two plus "...", so a
        // four-character name "ABCD" becomes "AB...", while "ABC" stays whole.
        if (resp.getReq().agentName.length() > 3) {
            stringBuilder.append(resp.getReq().agentName.substring(0, 2));
            stringBuilder.append("...");
        } else {
            stringBuilder.append(resp.getReq().agentName);
        }
        stringBuilder.append(" ");
        stringBuilder.append(resp.getReq().agentPhone);
        tvAgentName.setText(stringBuilder.toString());

        stringBuilder.setLength(0);
        ImageLoader.loadImage(this, resp.getReq().agentAvatar, R.mipmap.base_def_pic_head, imgHead);
        // The QR code encodes the bean's H5 URL, so the saved image carries the share link.
        imgQrcode.setImageBitmap(ZXingUtils.createQRCode(resp.getH5Url()));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.toolbar_layout_back) {
            finishView();
        } else if (id == R.id.toolbar_img_share) {
            // The first share renders the image and opens the popup once the render succeeds;
            // later shares reuse sharePath until an edit clears it.
            if (TextUtils.isEmpty(sharePath)) {
                downLongPic(true);
            } else {
                openSharePopView();
            }
        } else if (id == R.id.layout_house_copy) {
            ShareDocPopView shareDocPopView = new ShareDocPopView(mContext);
            shareDocPopView.showPopView(v, resp);
        } else if (id == R.id.layout_house_edit) {
            SharePricePopView pricePopView = new SharePricePopView(mContext);
            pricePopView.showPopView(v, resp);
        } else if (id == R.id.toolbar_img_download) {
            // Sets curSelec to -1 and redraws the list before capture; the share path renders
            // without doing this.
            adapter.curSelec = -1;
            adapter.notifyDataSetChanged();
            downLongPic(false);
        }
    }

    private void initAdapter() {
        for (String url : photoUrls) {
            SelecPicBean selecPicBean = new SelecPicBean();
            selecPicBean.setSelec(false);
            selecPicBean.setUrl(url);
            list.add(selecPicBean);
        }
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerViewAdapter(mContext, list);
        adapter.setClickListener(new RecyclerViewAdapter.ICall() {
            @Override
            public void onClickOperate(int type, int position) {
                // Every operation, including a replace that leaves for another screen, invalidates
                // the cached image.
                sharePath = "";
                if (type == 0) {
                    // The picker receives photoUrls, so it is first synced to the current
                    // on-screen order; the picker's answer arrives as a tag 2 event at the same
                    // position.
                    resetPhotos();
                    Intent intent = new Intent(mContext, PuzzleSelecPicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("infoBean", resp);
                    bundle.putInt("url_position", position);
                    bundle.putStringArrayList("urls", (ArrayList<String>) photoUrls);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (type == 1) {
                    list.remove(position);
                    adapter.setListData(list);
                    // Deleting the last photo closes the screen and posts an empty URL list.
                    if (list.size() == 0) {
                        finishView();
                    }
                } else if (type == 2) {
                    // Swaps with the previous item, so position must be at least 1; type 3 below
                    // likewise needs position + 1 to be within the list.
                    CollectionUtils.swap(list, position, position - 1);
                    adapter.setListData(list);
                    rv.scrollToPosition(adapter.curSelec);
                } else if (type == 3) {
                    CollectionUtils.swap(list, position, position + 1);
                    adapter.setListData(list);
                    rv.scrollToPosition(adapter.curSelec);
                }
            }
        });
        rv.setAdapter(adapter);
        adapter.setListData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean event) {
        // Tag 2 replaces one photo in both lists at the same index, keeping them aligned. Tag 3
        // events, which this activity posts when it closes, fall through both branches.
        if (event != null && event.tag == 2) {
            list.get(event.position).setUrl(event.newUrl);
            photoUrls.set(event.position, event.newUrl);
            adapter.notifyDataSetChanged();
        } else if (event != null && event.tag == 1) {
            sharePath = "";
            // New share info redraws the card, and the cached image is dropped because it shows
            // the old card.
            resp = event.resp;
            initAgentView();
        }
    }

    private void resetPhotos() {
        photoUrls.clear();
        for (SelecPicBean bean : list) {
            photoUrls.add(bean.getUrl());
        }
    }

    private void finishView() {
        // Syncs the order first so the tag 3 event carries the list as the user left it, including
        // deletions.
        resetPhotos();
        BusFactory.getBus().post(new PuzzleMsgBean(photoUrls));
        finish();
    }

    private void openSharePopView() {
        if (resp == null) {
            resp = new ShareInfoBean();
        }
        ShareHousePopView shareHousePopView = new ShareHousePopView(this);
        // The rendered path travels to the popup inside the bean, so shareInfoBean.getSharePath()
        // in onShare reads this value.
        resp.setSharePath(sharePath);
        shareHousePopView.setPuzzleShare(resp);
        shareHousePopView.setShareListener(new ShareHousePopView.ShareListener() {
            @Override
            public void onShare(PopupWindow popupWindow, int type, int shareType,
                    ShareInfoBean shareInfoBean) {
                if (shareInfoBean == null) return;
                if (isFirst) {
                    BaseUtils.saveSharePoint("" + shareInfoBean.getPoint());
                } else {
                    BaseUtils.saveSharePoint("0");
                }
                isFirst = false;
                ShareClient shareClient = new ShareClient(type);
                shareClient.shareType(shareType);
                shareClient.setTitle(shareInfoBean.getTitle());
                shareClient.setContent(shareInfoBean.getShareContent());
                shareClient.setUrl(shareInfoBean.getH5Url());
                shareClient.setH5ImagePath(shareInfoBean.getPictureUrl());
                // Only an image share is sent; without a rendered path, onShare saves the point
                // and builds the client but shares nothing.
                if (!TextUtils.isEmpty(shareInfoBean.getSharePath())) {
                    shareClient.setBigImagePath(shareInfoBean.getSharePath());
                    shareClient.shareImage((Activity) mContext);
                }
            }
        });
        shareHousePopView.showPopView(toolbarImgShare, true);
    }

    private void downLongPic(final boolean isShare) {
        showLoad();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A one-element array so the callback can overwrite the result; the path emitted
                // is whatever images[0] holds when viewSaveToImage returns, the new file path
                // unless onFailed has already cleared it.
                final String[] images = {""};
                File saveFile = FileUtils.getNewFile(mContext, "Puzzle");
                images[0] = saveFile.getPath();
                // Draws the photo list and the agent card into saveFile.
                ImageUtils.viewSaveToImage(rv, layoutAgentInfo, saveFile, new ImageUtils.Callback() {
                    @Override
                    public void onFailed() {
                        images[0] = "";
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
                emitter.onNext(images[0]);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        hideLoad();
                        // An empty path counts as failure in both modes; only a successful share
                        // render stores sharePath.
                        if (isShare) {
                            if (!TextUtils.isEmpty(path)) {
                                sharePath = path;
                                openSharePopView();
                            } else {
                                ToastUtil.showTextToast("图片获取失败");
                            }
                        } else {
                            if (!TextUtils.isEmpty(path)) {
                                ToastUtil.showTextToast("保存成功");
                            } else {
                                ToastUtil.showTextToast("保存失败");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideLoad();
                        // An exception from the render or from getNewFile ends here and shows the
                        // same failure message as an empty path.
                        ToastUtil.showTextToast(isShare ? "图片获取失败" : "保存失败");
                    }
                });
    }

}
