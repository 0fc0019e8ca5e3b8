/*
 * Binds each look-trace image to a row of a recycled list, loading its URL into the row's
 * ImageView and reporting taps on it to an item-click callback. A width set through setImageWidth
 * sizes every loaded image as a square.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.LookTracesDetail;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class ImageViewrAdapter extends XAdapter<LookTracesDetail.LookImageVos> {
    Context mContext;
    List<LookTracesDetail.LookImageVos> imgList;
    public RecycleControl.OnItemClickListener mCallBack;
    String needType;
    /**
     * Stays 0 until setImageWidth is called, and 0 leaves the layout's own size in place.
     */
    private int imageWidth;

    public ImageViewrAdapter(Context context, List<LookTracesDetail.LookImageVos> datas, RecycleControl.OnItemClickListener onItemClickListener) {
        super(context, datas);
        mContext = context;
        imgList = datas;
        mCallBack = onItemClickListener;
    }

    public void setImageWidth(int width) {
        imageWidth = width;
    }

    @Override
    public BaseHolder<LookTracesDetail.LookImageVos> initHolder(ViewGroup parent, int viewType) {

        return new BaseHolder<LookTracesDetail.LookImageVos>(mContext, parent
                , R.layout.item_complain_details) {

            @Override
            public void initView(View contentView, int position, final LookTracesDetail.LookImageVos data) {
                super.initView(contentView, position, data);

                ImageView imageView = (ImageView) contentView.findViewById(R.id.img);

                // An item with an empty URL gets no size, image or click handler. Its ImageView
                // is cleared of any image and click handler it already had.
                if (!TextUtils.isEmpty(data.getUrl())) {

                    // Sizing needs a width above zero and an ImageView whose parent is a
                    // LinearLayout, since the params are cast to that type; a width of 200 gives a
                    // 200 by 200 image.
                    if (imageWidth > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        layoutParams.width = imageWidth;
                        layoutParams.height = imageWidth;
                        imageView.setLayoutParams(layoutParams);
                    }

                    imageView.setVisibility(View.VISIBLE);

                    ImageLoader.loadImage(mContext, data.getUrl(), imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The callback is checked at tap time, so a null one makes taps
                            // no-ops; it receives this row's position and data.
                            if (mCallBack != null) {
                                mCallBack.onItemClick(position, data);
                            }
                        }
                    });

                } else {
                    imageView.setImageDrawable(null);
                    imageView.setOnClickListener(null);
                }
            }

        };
    }


}
