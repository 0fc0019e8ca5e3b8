/*
 * Feeds an AbsListView widget with feature menu entries, each shown as a rounded image with its
 * menu name. The constructor fixes one cell size from the screen width. getView applies that size
 * to newly inflated rows and reuses recycled rows through the ViewHodler kept in their tag.
 * setData replaces the internal list's contents and redraws.
 */
package com.braretix.fangyou.agent.business.newlp.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.SpecicalLpBean;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;

public class SpecialLpAdapter extends BaseAdapter {
    /**
     * The adapter owns this list: setData copies entries in, so later changes to the caller's list
     * show only after another setData call.
     */
    private ArrayList<SpecicalLpBean.ResultBean.FeatureEstateMenusBean> data = new ArrayList<SpecicalLpBean.ResultBean.FeatureEstateMenusBean>();
    private Context ctx;

    private int itemWidth;

    private int itemHeight;



    public SpecialLpAdapter(Context context) {
        this.ctx=context;
        DisplayMetrics dm = ctx.getResources()
                .getDisplayMetrics();
        // Width is a third of the screen width less 20 px, using integer division; for example,
        // 1080 px gives (1080-20)/3 = 353.
        itemWidth = (dm.widthPixels -20) / 3;
        // Height keeps a 7:4 width-to-height ratio; for example, 353*4/7 = 1412/7 = 201.
        itemHeight = itemWidth * 4 / 7;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SpecicalLpBean.ResultBean.FeatureEstateMenusBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHodler hodler;
        // Size params and the holder tag are set only on fresh inflates; recycled rows already
        // carry both.
        if(convertView==null){
            convertView= View.inflate(ctx, R.layout.layout_item_ts_lp,null);
            hodler=new ViewHodler();

            hodler.img=(ImageView)convertView.findViewById(R.id.lpImage);
            hodler.tvDes=(TextView)convertView.findViewById(R.id.tvDes);
            AbsListView.LayoutParams params=new AbsListView.LayoutParams(itemWidth,itemHeight);
            convertView.setLayoutParams(params);
            convertView.setTag(hodler);
        }else{
            hodler=(ViewHodler)convertView.getTag();
        }

        SpecicalLpBean.ResultBean.FeatureEstateMenusBean bean=getItem(i);
        String imgUrl=bean.getImgUrl();
        // Image and text are rebound on every call, because a recycled row still shows its
        // previous item.
        ImageLoader.loadImageRound(ctx,imgUrl,hodler.img,2);
        hodler.tvDes.setText(bean.getMenuNm());
        return convertView;
    }

    /**
     * A null argument makes addAll throw after the old items have already been cleared.
     */
    public void setData(ArrayList<SpecicalLpBean.ResultBean.FeatureEstateMenusBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHodler{
        ImageView img;
        TextView tvDes;
    }
}
