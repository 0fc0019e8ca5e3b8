/*
 * Feeds banner images to an AdapterView as an endlessly repeating list. Whenever banners exist,
 * the count is huge, and getView folds each position back onto the list with a modulo, reusing
 * rows through ViewHolder tags. Tapping a row either goes to the banner's own callback or opens
 * the web view route with the banner's outer link.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class BannerAdapter extends BaseAdapter {

    private Context cxt;
    private List<Banner> banners;
    private LayoutInflater mInflater;


    public BannerAdapter(Context context,List<Banner> list) {
        cxt = context;
        banners = list;
        // Without a context no inflater is created, so getView cannot build a fresh row and
        // returns null instead.
        if (cxt != null){
            mInflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    public void setData(List<Banner> list){
        banners = list;
        // Invalidating, rather than only changing, tells the attached view to drop its current
        // rows and rebuild them from the new list.
        notifyDataSetInvalidated();
    }


    @Override
    public int getCount() {
        // An empty list yields no rows. Otherwise Integer.MAX_VALUE makes scrolling seem endless,
        // because getView wraps every position.
        return banners.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Maps the virtual position onto a real banner; for example, with 3 banners position 7
        // gives 7 % 3 = 1. getCount is 0 for an empty list, so this never divides by zero.
        final int pos = position % banners.size();
        ViewHolder viewHolder;
        if (convertView == null) {
            if (mInflater == null){
                return null;
            }
            convertView = mInflater.inflate(R.layout.item_home_banner, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.imgView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        /*下面去解析图片URL，然后显示
         */
        if (!banners.get(pos).getFileUrl().isEmpty() || banners.get(pos).getFileUrlHolder() == 0){
            // Loads without a placeholder when the banner has a URL or no placeholder resource;
            // otherwise the placeholder resource is passed as well.
            ImageLoader.loadImage(cxt,banners.get(pos).getFileUrl(),viewHolder.iv);
        }else {
            ImageLoader.loadImage(cxt,banners.get(pos).getFileUrl(),banners.get(pos).getFileUrlHolder(),viewHolder.iv);
        }

        viewHolder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (banners.get(pos).getBannerCallBack() != null){
                    banners.get(pos).getBannerCallBack().onClickBanner(view);
                }else {

                    // The banner has no callback, so navigate to the web view route, passing its
                    // out link under Param.URL.
                    ArouterUtils.getInstance().build("/app/com/braretix/fangyou/agent/business/WebViewActivity")
                            .withString(Param.URL, banners.get(pos).getOutLink())
                            .navigation();
                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView iv;
    }

    public interface IBannerCallBack{
        void onClickBanner(View view);
    }
}
