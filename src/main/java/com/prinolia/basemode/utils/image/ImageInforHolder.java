/*
 * Binds one ImageInforBean to the item_image_infor layout: loads the picture, shows the label and
 * cover marker, and leaves the upload overlay to setProgress. ImageAdapter also calls setProgress
 * on its own for payload updates. Clicks on the whole item, the failure layer and its icon go to
 * three separate listener calls that use the position and data from the last bind. The views are
 * kept in fields so setProgress can update them without a full rebind.
 */
package com.prinolia.basemode.utils.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.widget.RoundProgress;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

/**
 * 上传图片列表的一项：图片、标签、封面标记、上传进度与失败状态。
 * 失败时显示失败层，点失败层重新上传，点其中的图标删除该图片。
 */
public class ImageInforHolder extends BaseHolder<ImageInforBean> {

    private View img_cover;
    private View fail;
    private RoundProgress progress;
    private TextView tvLabel;
    /**
     * Defaults to true, so labels are shown unless the adapter turns them off.
     */
    private boolean showLable = true;

    private RecycleControl.OnItemClickListener<ImageInforBean> itemClickListener;
    private ImageAdapter.DealFailImageListener dealFailImageListener;

    public ImageInforHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_image_infor);
    }

    public void setShowLable(boolean showLable) {
        this.showLable = showLable;
    }

    public void setItemClickListener(RecycleControl.OnItemClickListener<ImageInforBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDealFailImageListener(ImageAdapter.DealFailImageListener dealFailImageListener) {
        this.dealFailImageListener = dealFailImageListener;
    }

    @Override
    public void initView(View view, final int position, final ImageInforBean data) {
        super.initView(view, position, data);
        ImageView img = view.findViewById(R.id.image);
        progress = view.findViewById(R.id.progress);
        img_cover = view.findViewById(R.id.img_cover);
        fail = view.findViewById(R.id.fail);
        tvLabel = view.findViewById(R.id.tv_label);
        View img_fail = view.findViewById(R.id.img_fail);

        // 本地图片优先显示 uri，服务器图片只有地址
        ImageLoader.loadImage(mContext, data.getUri() != null ? data.getUri() : data.getPathUrl(),
                R.mipmap.base_def_pic_list, img);
        // The label shows only when labels are enabled and the text is not empty; when hidden its
        // text is set to empty.
        boolean hasLable = showLable && !TextUtils.isEmpty(data.getLable());
        tvLabel.setVisibility(hasLable ? View.VISIBLE : View.GONE);
        tvLabel.setText(hasLable ? data.getLable() : "");
        img_cover.setVisibility(data.isCover() ? View.VISIBLE : View.GONE);
        setProgress(data);

        // position and data are captured at bind time, so if the list shifts without a rebind, a
        // click reports the values from the last bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO tracking agent before the app's own handling.
                VdsAgent.onClick(this, v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, data);
                }
            }
        });
        fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (dealFailImageListener != null) {
                    dealFailImageListener.upRepeat(position, data);
                }
            }
        });
        // The delete icon reports onClickCancle, while a click on the rest of the failure layer
        // reports upRepeat.
        img_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (dealFailImageListener != null) {
                    dealFailImageListener.onClickCancle(position, data);
                }
            }
        });
    }

    /**
     * 只刷新上传状态：上传中显示进度，上传失败（或已提示的像素过低）显示失败层。
     */
    public void setProgress(ImageInforBean data) {
        // Before initView has run these views are null, so a payload update that arrives first is
        // ignored.
        if (progress == null || fail == null) return;
        // Worked cases: a non-empty pathUrl shows neither overlay; an empty pathUrl with errorType
        // 0 shows progress; errorType 2 shows the failure layer; errorType 1 with showMinError
        // false shows neither until it is flagged.
        boolean uploaded = !TextUtils.isEmpty(data.getPathUrl());
        boolean failed = !uploaded && (data.getErrorType() == ImageInforBean.ERROR_UPLOAD
                || (data.getErrorType() == ImageInforBean.ERROR_MIN && data.isShowMinError()));
        boolean loading = !uploaded && data.getErrorType() == 0;
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The value is set even when the ring is hidden, so it is already current when the ring
        // becomes visible.
        progress.setProgress(data.getProgress());
        fail.setVisibility(failed ? View.VISIBLE : View.GONE);
    }
}
