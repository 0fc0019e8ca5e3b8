/*
 * Row holder for one tile of a three-column feature grid. It sizes the tile from the screen width,
 * shows an image and a label, and on tap turns the cell's menu key and comma-separated menu value
 * into a MaiMaiBugBodyBean filter. The constructor fixes the tile size once. Each call to setItem
 * rebinds the content and replaces the click listener, so the listener always captures the bean of
 * the current binding.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.SpecicalLpBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.UIUtil;

import java.util.ArrayList;

public class NewLpSpecialtGridHolder extends RecyclerView.ViewHolder {
    private Context                       act;
    @BindView(R.id.lpImage)
    ImageView     img;
    @BindView(R.id.tvDes)
    TextView      tvDes;
    @BindView(R.id.lptsWrap)
    RelativeLayout lptsWrap;
    private int itemWidth;
    private int itemHeight;


    public NewLpSpecialtGridHolder(View itemView) {
        super(itemView);
        act = itemView.getContext();
        ButterKnife.bind(this, itemView);

        // Screen width minus 40dp of spacing, split over three columns; for example, 1080px at
        // density 3 gives (1080 - 120) / 3 = 320px.
        itemWidth = (act.getResources().getDisplayMetrics().widthPixels -
                UIUtil.dip2px(act, 40)) / 3;
        // Gives a 7:4 width-to-height ratio in integer math: 320 * 4 / 7 = 1280 / 7 = 182px after
        // truncation.
        itemHeight = itemWidth *4/7;
        // LinearLayout.LayoutParams are used here, so lptsWrap's parent is expected to be a
        // LinearLayout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        lptsWrap.setLayoutParams(lp);
    }

    public void setItem(final SpecicalLpBean.ResultBean.FeatureEstateMenusBean bean) {
        ImageLoader.loadImageRound(act, bean.getImgUrl(), img,2);
        tvDes.setText(bean.getMenuNm());
        lptsWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MaiMaiBugBodyBean lpBean = new MaiMaiBugBodyBean();
                // getMenuKey is dereferenced directly, so a null key throws NullPointerException.
                // Any key other than markKbn or mgtKbn leaves the filter bean empty.
                if (bean.getMenuKey().equals("markKbn")) {
                    ArrayList<String> arr = new ArrayList<>();
                    String menuValue=bean.getMenuValue();
                    // A null or empty value leaves an empty list rather than null. "a,b" becomes
                    // [a, b], and String.split drops trailing empty pieces, so "a," becomes [a].
                    String[] split = !TextUtils.isEmpty(menuValue) ? menuValue.split(",") : null;
                    if (null != split) {
                        for (int i = 0; i < split.length; i++) {
                            arr.add(split[i]);
                        }
                    }
                    lpBean.setMarkKbn(arr);
                } else if (bean.getMenuKey().equals("mgtKbn")) {
                    ArrayList<String> arr = new ArrayList<>();
                    String menuValue = bean.getMenuValue();
                    String[] split = !TextUtils.isEmpty(menuValue) ? menuValue.split(",") : null;
                    if (null != split) {
                        for (int i = 0; i < split.length; i++) {
                            arr.add(split[i]);
                        }
                    }
                    // mgtKbn values are written to the type field, not to a field of the same
                    // name.
                    lpBean.setType(arr);
                }

                Intent intent = new Intent();
                // The cell's menu name is sent as the type extra.
                intent.putExtra("type", bean.getMenuNm());
                intent.putExtra(Param.PARCELABLE, lpBean);
            }
        });
    }

}
