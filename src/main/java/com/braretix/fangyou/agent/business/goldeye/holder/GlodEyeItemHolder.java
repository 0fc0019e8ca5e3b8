/*
 * Fills one row of a RecyclerView from a GyFyBean.ResultBean: cover image, title, a
 * type/size/floor summary, price, broker with update time, and a badge driven by the tags.
 * ButterKnife binds the views in the constructor through the generated binding class, and setItem
 * then writes every view and installs a click listener. A click posts a sticky H5Bean with the
 * item's page URL on the event bus, then starts H5WhiteActivity. getSafeValue turns missing text
 * into "--".
 */
package com.braretix.fangyou.agent.business.goldeye.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.H5WhiteActivity;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.DateUtil;
import com.melbetor.library.util.event.BusFactory;

import java.util.HashMap;

public class GlodEyeItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView mFyPic;
    @BindView(R.id.tvFyDes)
    TextView mFyDes;
    @BindView(R.id.tvHxDes)
    TextView mHxDes;
    @BindView(R.id.tvprice)
    TextView mFyPrice;
    @BindView(R.id.tvAgent)
    TextView mFyAgent;
    @BindView(R.id.tv_new)
    TextView tvNew;

    /**
     * The item view's context, used for image loading and for starting the detail activity.
     */
    private Context act;

    public GlodEyeItemHolder(View convertView) {
        super(convertView);
        act = convertView.getContext();
        ButterKnife.bind(this, convertView);
    }

    public void setItem(GyFyBean.ResultBean item) {
        if(!TextUtils.isEmpty(item.getCoverImg())){
            ImageLoader.loadImage(act,item.getCoverImg(), R.mipmap.def_pic_list, mFyPic);
        }else{
            // An empty cover URL still goes through the loader, with a fixed string instead of a
            // URL and the same default picture resource.
            ImageLoader.loadImage(act,"http", R.mipmap.def_pic_list, mFyPic);
        }
        mFyDes.setText(getSafeValue(item.getTitle()));
        // Builds "type  sizem²  floor/total"; each missing part becomes "--", and the size also
        // goes through BCUtils.replaceZero.
        mHxDes.setText(String.format("%s  %sm²  %s/%s",getSafeValue(item.getHouseType()),
                BCUtils.replaceZero(getSafeValue(item.getSquare())),getSafeValue(item.getFloor()),getSafeValue(item.getTotalFloor())));
        // A price of 0 or less is shown as "--万"; a positive price goes through
        // BCUtils.replaceZero.
        mFyPrice.setText(String.format("%s万", Double.valueOf(item.getTotalPrice()) > 0 ? BCUtils.replaceZero(getSafeValue(item.getTotalPrice())) : "--"));
        // With no create time, the suffix is empty and only the broker text is shown.
        String time = item.getCreateTime() != null ? "   更新时间：" + DateUtil.timeSwitchMMdd(item.getCreateTime()) : "";
        mFyAgent.setText(getSafeValue(item.getBroker())+time);
        // Set again on every bind, so a recycled row opens the page of the item most recently
        // bound to it.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HashMap<String, String> param= new HashMap<>();
                BaseEvent.H5Bean h5Bean= new BaseEvent.H5Bean();
                h5Bean.params = param;
                h5Bean.url = item.getPageUrl();
                h5Bean.title = "房源详情";
                // Posted sticky before the activity starts, carrying an empty param map, the item
                // URL and a fixed title.
                BusFactory.getBus().postSticky(h5Bean);
                StartActUtils.startAct(act, H5WhiteActivity.class);
            }
        });
        // The badge shows only when the tag list holds the value 1; it is hidden in every other
        // case so that recycled rows do not keep an old badge.
        if (item.getTags()!=null&&item.getTags().size()>0&&item.getTags().contains(1)){
            tvNew.setVisibility(View.VISIBLE);

        }else {
            tvNew.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty becomes "--": "" gives "--", "12" gives "12".
     */
    public String getSafeValue(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

}
