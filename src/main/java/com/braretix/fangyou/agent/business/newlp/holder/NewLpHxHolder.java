/*
 * Binds one floor-plan row: the first available image, the room type and the built area. Tapping
 * the picture opens HxViewerActivity with all of the plan's images. Images from getRoomFloor come
 * before those from getRoomModel, so that order decides both the thumbnail and the viewer's page
 * order. The click handler captures the item and its image list, and is removed when there are no
 * images so a reused row cannot open an earlier plan.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.HxViewerActivity;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 户型图列表条目
 */
public class NewLpHxHolder extends RecyclerView.ViewHolder {

    private Context act;


    @BindView(R.id.image)
    ImageView mHxPic;
    @BindView(R.id.hxDes)
    TextView mHxDes;
    @BindView(R.id.area)
    TextView mHxArea;

    public NewLpHxHolder(View itemView) {
        super(itemView);
        act = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void setItem(final NewLpDetailBean.RoomsBean info) {

        // Final so the click listener can capture it. Null source lists are skipped, so the list
        // may end up empty.
        final List<String> viewImage = new ArrayList<>();
        if (info.getRoomFloor() != null) {
            viewImage.addAll(info.getRoomFloor());
        }
        if (info.getRoomModel() != null) {
            viewImage.addAll(info.getRoomModel());
        }
        // Example: two floor images and one model image give a three-item list, and the first
        // floor image is shown.
        if (viewImage.size() > 0) {
            ImageLoader.loadImage(act, viewImage.get(0), R.mipmap.def_pic_list, mHxPic);
        } else {
            ImageLoader.loadImage(act, "http", R.mipmap.def_pic_list, mHxPic);
        }

        mHxDes.setText(info.getRoomType());

        mHxArea.setText(info.getBuildSquare());

        // Read once, outside the listener, and captured as final for the hxLabel extra.
        final String tagStr = info.getCountFlgStr();


        if (viewImage.size() > 0) {
            mHxPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Copied into an ArrayList because putStringArrayListExtra requires that type.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(viewImage);

                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("imageUrls", arrayList);
                    // Position 0 matches the thumbnail, since the viewer's list uses the same
                    // order.
                    intent.putExtra("pos", 0);
                    intent.putExtra("hxDes", info.getRoomType());
                    intent.putExtra("hxLabel", tagStr);
                    // The direction and area are formatted into labelled display strings here. A
                    // null value is written as the text "null" by String.format.
                    intent.putExtra("hxToward", String.format("朝向：朝%s", info.getDirectionKbnStr()));
                    intent.putExtra("hxArea", String.format("面积：%s", info.getBuildSquare()));
                    intent.putExtra(Param.TITLE, "户型详情");

                    StartActUtils.startAct(act, HxViewerActivity.class, intent);
                }
            });
        } else {
            // Cleared explicitly because the holder may still carry a listener from an earlier
            // bind.
            mHxPic.setOnClickListener(null);
        }
    }

}
