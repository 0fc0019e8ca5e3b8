/*
 * Pages through contact records in a ViewPager, one card per KeRecordsBean showing employee name,
 * phone and merchant name. With two or more records, each card also shows a swipe hint with its
 * page number; with exactly one record that label is hidden.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.KeRecordsBean;

import java.util.List;

public class KeyPagerAdapter extends PagerAdapter {

    private Context context;
    private List<KeRecordsBean> beans;
    private OnViewPagerItemClickListener listener;


    public KeyPagerAdapter(Context mContext, List<KeRecordsBean> beans) {
        this.context = mContext;
        this.beans = beans;
    }

    public void setData(List<KeRecordsBean> beans){
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list still yields one page, which instantiateItem leaves as the blank
        // inflated card.
        if (beans == null || beans.size() == 0 || beans.size() == 1){
            return 1;
        }else {
            return beans.size();
        }
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_key, container, false);
        ViewParent parent = view.getParent();
        // Detaches the view from any parent before adding it, since a view can belong to only one
        // parent.
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
        container.addView(view);
        if (beans == null || beans.isEmpty()) {
            return view;
        }
        // The position indexes the list directly, because the page count equals the list size
        // whenever records exist.
        KeRecordsBean bean = beans.get(position);
        ((TextView)view.findViewById(R.id.tvName)).setText(bean.getEmployeeName());
        ((TextView)view.findViewById(R.id.tvPhone)).setText(bean.getPhoneNum());
        ((TextView)view.findViewById(R.id.tvCompany)).setText(bean.getMerchantName());
        // For example, the third of four records reads 左右滑动查看3/4, since the label uses position +
        // 1 over the list size.
        if (beans.size() == 1){
            view.findViewById(R.id.tvPage).setVisibility(View.GONE);
        }else {
            ((TextView)view.findViewById(R.id.tvPage)).setText("左右滑动查看"+(position + 1)+"/"+beans.size());
        }

        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnViewPagerItemClickListener {
        void onItemClick(int position);
    }
}
