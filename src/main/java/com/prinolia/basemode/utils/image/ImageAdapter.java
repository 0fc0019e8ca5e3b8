/*
 * Shows the image grid on top of XAdapter: each ImageInforBean is bound by an ImageInforHolder,
 * and one add-button footer is attached when the adapter joins a RecyclerView. From then on a data
 * observer adds or removes that footer as the list size crosses maxCount. The footer's photo and
 * camera choices come back through this adapter's ImageDialogListener methods and are forwarded to
 * dialogListener. Item-click and failed-upload listeners are copied into each holder when it is
 * created, so they must be set before the grid creates its holders.
 */
package com.prinolia.basemode.utils.image;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.utils.XAdapterDataObserver;

import java.util.List;

/**
 * 上传图片的网格：每项一张 ImageInforBean，末尾的添加按钮（footer）只在图片少于 maxCount 时显示。
 * 上传进度以 ImageInforBean 作 payload 调 notifyItemChanged(position, bean) 局部刷新。
 */
public class ImageAdapter extends XAdapter<ImageInforBean> implements ImageWayDialog.ImageDialogListener {

    public interface DealFailImageListener {
        void onClickCancle(int position, ImageInforBean item);

        void upRepeat(int position, ImageInforBean item);
    }

    /**
     * 数据变化时按数量增删添加按钮
     */
    RecyclerView.AdapterDataObserver observer = new XAdapterDataObserver() {

        @Override
        public void onChanged() {
            // The observer can fire before onAttachedToRecyclerView has built the footer, and list
            // may be null; either case skips the bookkeeping.
            if (imageAddHolder == null || list == null) return;
            // Example with maxCount 9: when the list reaches 9 items the footer is removed, and
            // when it drops back to 8 it is added again. The contains checks keep at most one copy
            // of the footer.
            if (list.size() >= maxCount && getFoots().contains(imageAddHolder)) {
                removeFoot(imageAddHolder);
            } else if (list.size() < maxCount && !getFoots().contains(imageAddHolder)) {
                addFoot(imageAddHolder);
            }
        }
    };

    private ImageAddHolder imageAddHolder;

    RecycleControl.OnItemClickListener<ImageInforBean> itemClickListener;
    DealFailImageListener dealFailImageListener;
    ImageWayDialog.ImageDialogListener dialogListener;

    /**
     * Defaults to 0; while it stays 0 the observer always removes the footer, and
     * onAttachedToRecyclerView adds it only when list is null.
     */
    private int maxCount;
    private boolean showLable = true;

    public ImageAdapter(Context context, List<ImageInforBean> list) {
        super(context, list);
        // Registered in the constructor so that the footer bookkeeping runs on every notify call
        // made from then on.
        registerAdapterDataObserver(observer);
    }

    public void setDialogListener(ImageWayDialog.ImageDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setDealFailImageListener(DealFailImageListener dealFailImageListener) {
        this.dealFailImageListener = dealFailImageListener;
    }

    public void setItemClickListener(RecycleControl.OnItemClickListener<ImageInforBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShowLable(boolean showLable) {
        this.showLable = showLable;
    }

    /**
     * 新的上限在下次数据变化时生效
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing first means that attaching to another RecyclerView replaces the old footer with
        // a new one bound to the new parent, instead of adding a second footer.
        getFoots().clear();
        imageAddHolder = new ImageAddHolder(context, recyclerView);
        imageAddHolder.setDialogListener(this);
        // Applies the same rule as the observer once at attach time; a null list counts as empty,
        // so the footer is shown.
        if (list == null || list.size() < maxCount) {
            addFoot(imageAddHolder);
        }
    }

    @Override
    public BaseHolder<ImageInforBean> initHolder(ViewGroup parent, int viewType) {
        // Listeners and showLable are read now, so changing them later only affects holders
        // created after the change.
        ImageInforHolder holder = new ImageInforHolder(context, parent);
        holder.setItemClickListener(itemClickListener);
        holder.setDealFailImageListener(dealFailImageListener);
        holder.setShowLable(showLable);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // 带 ImageInforBean 的 payload 只刷新上传状态
        if (payloads.isEmpty()) {
            // With no payload the two-argument bind redraws the whole item. A payload that is not
            // an ImageInforBean, or a holder that is not an ImageInforHolder such as the footer,
            // leaves the row as it is.
            onBindViewHolder(holder, position);
        } else if (holder instanceof ImageInforHolder && payloads.get(0) instanceof ImageInforBean) {
            ((ImageInforHolder) holder).setProgress((ImageInforBean) payloads.get(0));
        }
    }

    @Override
    public void onSelectPhoto() {
        // Photo and camera choices are dropped when no dialogListener has been set.
        if (dialogListener != null) {
            dialogListener.onSelectPhoto();
        }
    }

    @Override
    public void onSelectCamera() {
        if (dialogListener != null) {
            dialogListener.onSelectCamera();
        }
    }
}
