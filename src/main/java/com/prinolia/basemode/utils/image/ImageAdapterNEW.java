/*
 * Shows a list of ViewImageBean images plus an "add image" footer holder that is present only
 * while the item count is below maxCount. A data observer adds or removes that footer whenever the
 * data is reported changed. The footer's photo and camera choices come back to this adapter, which
 * passes them to dialogListener. Set maxCount and the listeners before the adapter is attached and
 * its holders are built, because both steps read them once at that time.
 */
package com.prinolia.basemode.utils.image;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ViewImageBean;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.utils.XAdapterDataObserver;

import java.util.List;

public class ImageAdapterNEW extends XAdapter<ViewImageBean> implements ImageWayDialog.ImageDialogListener {

    /**
     * Passed to each item holder in initHolder. Each callback gets the item's position and its
     * ImageInforBean.
     */
    public interface DealFailImageListener {
        void onClickCancle(int position, ImageInforBean item);

        void upRepeat(int position, ImageInforBean item);
    }

    /**
     * Example: with maxCount 9, a change that brings the list to 9 removes the footer, and
     * dropping back to 8 adds it again. The contains checks keep the footer from being added twice
     * or removed when absent. The null guard covers changes reported before attachment creates
     * imageAddHolder.
     */
    RecyclerView.AdapterDataObserver observer = new XAdapterDataObserver() {

        @Override
        public void onChanged() {
            if (imageAddHolder == null || list == null) return;
            if (list.size() >= maxCount && getFoots().contains(imageAddHolder)) {
                removeFoot(imageAddHolder);
            } else if (list.size() < maxCount && !getFoots().contains(imageAddHolder)) {
                addFoot(imageAddHolder);
            }
        }
    };

    /**
     * Null until onAttachedToRecyclerView builds it, and rebuilt on each attach.
     */
    private ImageAddHolder imageAddHolder;

    RecycleControl.OnItemClickListener<ViewImageBean> itemClickListener;
    DealFailImageListener dealFailImageListener;
    ImageWayDialog.ImageDialogListener dialogListener;

    /**
     * Defaults to 0. When the list is non-null, size < 0 is never true, so the footer is never
     * shown unless setMaxCount is called.
     */
    private int maxCount;
    private boolean showLable = true;

    public ImageAdapterNEW(Context context, List<ViewImageBean> list) {
        super(context, list);
        // Registering in the constructor means the footer toggling runs for every data change from
        // the start.
        registerAdapterDataObserver(observer);
    }

    public void setDialogListener(ImageWayDialog.ImageDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setDealFailImageListener(DealFailImageListener dealFailImageListener) {
        this.dealFailImageListener = dealFailImageListener;
    }

    public void setShowLable(boolean showLable) {
        this.showLable = showLable;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing the footers drops any add holder left from an earlier attach, so a re-attach
        // does not show two of them.
        getFoots().clear();
        imageAddHolder = new ImageAddHolder(context, recyclerView);
        imageAddHolder.setDialogListener(this);
        if (list == null || list.size() < maxCount) {
            addFoot(imageAddHolder);
        }
    }

    @Override
    public BaseHolder<ViewImageBean> initHolder(ViewGroup parent, int viewType) {
        // The listeners and label flag are copied into each holder when it is created. Later calls
        // to the setters do not reach holders that already exist.
        ImageInforHolderNEW inforHolderNEW = new ImageInforHolderNEW(context, parent);
        inforHolderNEW.setItemClickListener(itemClickListener);
        inforHolderNEW.setDealFailImageListener(dealFailImageListener);
        inforHolderNEW.setShowLable(showLable);
        return inforHolderNEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full bind. Otherwise only the first payload is looked at:
        // if it is an ImageInforBean and the holder is an ImageInforHolder, only the progress is
        // updated. Any other payload leaves the holder unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof ImageInforHolder) {
                if (payloads.get(0) instanceof ImageInforBean) {
                    ImageInforBean inforBean = (ImageInforBean) payloads.get(0);
                    ((ImageInforHolder) holder).setProgress(inforBean);
                }
            }
        }
    }

    public void setItemClickListener(RecycleControl.OnItemClickListener<ViewImageBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called by the footer's dialog. Does nothing when no dialogListener is set.
     */
    @Override
    public void onSelectPhoto() {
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

    /**
     * This does not toggle the footer itself. The new value takes effect at the next attach or the
     * next onChanged.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
