/*
 * Binds one image item in a recycling list. initView looks up the child views and loads the item's
 * URL into the image with a default picture. It resets the fail and progress views to hidden and
 * shows the tag label only when labels are enabled and the item has a tag. Clicks go to an
 * optional item listener.
 */
package com.prinolia.basemode.utils.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.widget.RoundProgress;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

public class ImageInforHolderNEW extends BaseHolder<ViewImageBean> {

    private View img_cover ;
    private View fail ;
    private RoundProgress progress ;
     /**
      * Read on each initView call, so a change applies only to items bound afterwards.
      */
     private  boolean showLable=true ;
    private TextView tvLabel ;

    public void setShowLable(boolean showLable) {
        this.showLable = showLable;
    }


    /**
     * The listener is read when a click happens, not at bind time, so setting it after binding
     * still takes effect; with null, clicks reach only VdsAgent.
     */
    public void setItemClickListener(final RecycleControl.OnItemClickListener<ViewImageBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private RecycleControl.OnItemClickListener<ViewImageBean> itemClickListener ;

    public void setDealFailImageListener(ImageAdapterNEW.DealFailImageListener dealFailImageListener) {
        this.dealFailImageListener = dealFailImageListener;
    }

    ImageAdapterNEW.DealFailImageListener dealFailImageListener ;

    public ImageInforHolderNEW(Context context, int viewId) {
        super(context, viewId);
    }

    /**
     * Inflates item_image_infor, the layout whose ids initView looks up.
     */
    public ImageInforHolderNEW(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_image_infor);
    }

    public ImageInforHolderNEW(Context context, ViewGroup parent, int viewId) {
        super(context, parent, viewId);
    }

    public ImageInforHolderNEW(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view, final int position, final ViewImageBean data) {
        super.initView(view, position, data);
        ImageView img  = view.findViewById(R.id.image) ;
         progress = view.findViewById(R.id.progress);
         img_cover = view.findViewById(R.id.img_cover);
         fail = view.findViewById(R.id.fail);
        tvLabel= (TextView) view.findViewById(R.id.tv_label);
               ImageView img_fail = (ImageView) view.findViewById(R.id.img_fail) ;
        ImageLoader.loadImage(mContext,data.getUrl(), R.mipmap.base_def_pic_list,img);
          tvLabel.setVisibility(showLable?View.VISIBLE:View.GONE);
        // Hiding these on every bind keeps a recycled view from showing the previous item's fail
        // or progress state.
        fail.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        // The label needs both the flag and a non-empty tag; e.g. showLable true with tag ""
        // leaves it GONE with its text cleared, so no stale tag remains.
        boolean hasLable = showLable && !TextUtils.isEmpty(data.getTag());
        tvLabel.setVisibility(hasLable?View.VISIBLE:View.GONE);
        tvLabel.setText(hasLable?data.getTag():"");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(itemClickListener!=null){
                    // position and data are captured from this bind, so a recycled view reports
                    // its latest item.
                    itemClickListener.onItemClick(position,data);
                }

            }
        });
    }
}
