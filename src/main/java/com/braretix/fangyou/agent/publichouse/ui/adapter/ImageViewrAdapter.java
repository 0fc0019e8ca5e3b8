/*
 * Adapter for a list of images in which a row shows its picture only when it has a URL and its
 * type equals the needType given to the constructor. Matching rows can be resized to a square, are
 * loaded through ImageLoader and report clicks to the callback with their position and item. Rows
 * that do not match have their image and click listener cleared.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHImagesBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class ImageViewrAdapter extends XAdapter<PHImagesBean> {
    Context mContext;
    List<PHImagesBean> imgList;
    public RecycleControl.OnItemClickListener mCallBack;
    /**
     * A row's type must equal this value under TextUtils.equals for the row to be shown; a null
     * needType matches only rows whose type is also null.
     */
    String needType;
    private int imageWidth;

    /**
     * A value of 0 or less keeps the layout's own size. It is read only while rows bind, so it
     * applies to rows bound after it is set.
     */
    public void setImageWidth(int width) {
        this.imageWidth = width;
    }

    public ImageViewrAdapter(Context context, List<PHImagesBean> list, String needType, RecycleControl.OnItemClickListener callBack) {
        super(context, list);
        mContext = context;
        imgList = list;
        mCallBack = callBack;
        this.needType = needType;
    }



    @Override
    public BaseHolder<PHImagesBean> initHolder(ViewGroup parent, int viewType) {

        return new BaseHolder<PHImagesBean>(mContext, parent, R.layout.item_complain_details) {
            @Override
            public void initView(View view, int position, PHImagesBean data) {
                super.initView(view, position, data);
                ImageView imageView = view.findViewById(R.id.img);

                // Both conditions must hold: a non-empty URL and a type equal to needType.
                if (!TextUtils.isEmpty(data.getUrl()) && TextUtils.equals(data.getType(),needType)) {
                    // Example: a width of 200 makes the image 200 by 200. The cast relies on the
                    // image's parent in the row layout being a LinearLayout.
                    if (imageWidth > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        layoutParams.width = imageWidth;
                        layoutParams.height = imageWidth;
                        imageView.setLayoutParams(layoutParams);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext,data.getUrl(),imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (mCallBack != null) {
                                mCallBack.onItemClick(position, data);
                            }
                        }
                    });
                } else {
                    // Recycled holders may still carry an earlier image and listener, so both are
                    // cleared here.
                    imageView.setImageDrawable(null);
                    imageView.setOnClickListener(null);
                }
            }
        };
    }
}
