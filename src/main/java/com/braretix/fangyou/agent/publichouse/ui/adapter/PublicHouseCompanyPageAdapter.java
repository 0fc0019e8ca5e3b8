/*
 * Adapter for a company page list that draws every item with one of two row layouts, picked by a
 * single adapter-wide type: 0 gives the record row, any other value gives the violation row. When
 * the list has no items, an extra empty-message holder is shown through the footer calls instead.
 * A data observer adds or removes that holder on each data change. setType changes the layout used
 * for all rows and the empty text at once.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyListBean;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.melbetor.library.widget.freerecycleview.utils.XAdapterDataObserver;

import java.util.List;

public class PublicHouseCompanyPageAdapter extends XAdapter<PublicHouseCompanyListBean> {

    /**
     * Created once in the constructor and reused, so getFoots().contains can spot it and it is
     * never added twice.
     */
    EmptyHolder emptyHolder;
    private int type;

    public PublicHouseCompanyPageAdapter(Context context, ViewGroup rv, List<PublicHouseCompanyListBean> mList) {
        super(context, mList);
        emptyHolder = new EmptyHolder(context,rv);
        XAdapterDataObserver dataObserver = new XAdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                // With items present the empty holder is removed. With none, it is added once; on
                // later empty refreshes only its text is updated to the current type.
                if (getItemSize() == 0) {
                    if (!getFoots().contains(emptyHolder)) {
                        addFoot(emptyHolder);
                    } else {
                        emptyHolder.setMsg(type);
                    }

                } else
                    removeFoot(emptyHolder);
            }

        };
        // Runs once by hand before registering, so a list that starts out empty shows the empty
        // holder without waiting for a first notify.
        dataObserver.onChanged();
        registerAdapterDataObserver(dataObserver);
    }

    @Override
    public BaseHolder<PublicHouseCompanyListBean> initHolder(ViewGroup parent, int viewType) {
        // Same mapping as the empty text: 0 gives the record layout and anything else the
        // violation layout.
        if (viewType == 0){
            return new RecordOverHolder(context, parent);
        }else {
            return new RecordViolationHolder(context, parent);
        }

    }

    @Override
    public int getViewType(int position) {
        // Every position returns the same value, so all rows switch layout together whenever
        // setType changes it.
        return type;
    }

    public void setType(int type) {
        // Skips the work when the type is unchanged. Rows already bound keep their layout until
        // the adapter is notified.
        if (this.type != type) {
            this.type = type;
            emptyHolder.setMsg(type);
        }
    }

    private class EmptyHolder extends PeakHolder<String> {

        private TextView textView;

        public EmptyHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_empty);
        }

        @Override
        public void initView(int position) {
            textView = (TextView) itemView.findViewById(R.id.tv_title);
            // Reads the current type on binding, so a setType made before the view existed still
            // yields the matching text.
            setMsg(type);
        }

        public void setMsg(int type) {
            // textView stays null until initView runs, so calls from setType or the observer
            // before binding do nothing.
            if (textView != null)
                textView.setText(type == 0 ? "暂无记录" : "暂无违规");
        }

    }

    private class RecordOverHolder extends BaseHolder<PublicHouseCompanyListBean> {

        public RecordOverHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_company_record_over);
        }

        @Override
        public void initView(View parentView, int position, PublicHouseCompanyListBean bean) {
            super.initView(parentView, position, bean);
            ImageView img_headPhoto = parentView.findViewById(R.id.img);
            TextView txTime = parentView.findViewById(R.id.tv_time);
            TextView txName = parentView.findViewById(R.id.tv_title);
            TextView txCompany = parentView.findViewById(R.id.tv_des);
            TextView txCutMoney = parentView.findViewById(R.id.tv_price);

            ImageLoader.loadImage(context,bean.getImage(),R.mipmap.def_pic_list,img_headPhoto);
            ViewUtils.setText(txTime,bean.getDealDate());
            ViewUtils.setText(txName,bean.getEstateName());
            // For example, 3 rooms, 2 halls and area 89 render as "3室2厅  89㎡".
            ViewUtils.setText(txCompany,bean.getRoomCount()+"室"+bean.getHallCount()+"厅  "+bean.getBuildingArea()+"㎡");
            ViewUtils.setText(txCutMoney,bean.getStrPriceTotal());
        }
    }

    private class RecordViolationHolder extends BaseHolder<PublicHouseCompanyListBean> {

        public RecordViolationHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_company_record_violation);
        }

        @Override
        public void initView(View parentView, int position, PublicHouseCompanyListBean bean) {
            super.initView(parentView, position, bean);
            TextView txTime = parentView.findViewById(R.id.tv_time);
            TextView txText = parentView.findViewById(R.id.tv_content);
            // Reparses the time from the "yyyy-MM-dd hh:mm" pattern and keeps only the
            // "yyyy-MM-dd" date part.
            ViewUtils.setText(txTime,ConvertUtils.formatString(bean.getTime(),"yyyy-MM-dd hh:mm","yyyy-MM-dd"));
            // Empty parts become "", so name "A" with no text renders "A-", and both empty render
            // just "-".
            ViewUtils.setText(txText,(TextUtils.isEmpty(bean.getName())?"":bean.getName())+ "-"+(!TextUtils.isEmpty(bean.getText())?bean.getText():""));

        }
    }

}
