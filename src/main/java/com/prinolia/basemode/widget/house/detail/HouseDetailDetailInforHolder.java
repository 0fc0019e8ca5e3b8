/*
 * Holder for the detailed-information section. Its constructor inflates the layout and finds the
 * remark text, the remark row and two info containers; it binds no data.
 */
package com.prinolia.basemode.widget.house.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;

/**
 * 详细信息
 */
public class HouseDetailDetailInforHolder extends HouseDetailBaseHolder {

    /**
     * These views are only looked up; nothing in this class writes to them after construction.
     */
    private LinearLayout llRemar;
    private TextView tv_remark ; //备注
    private LinearLayout ll_delegation_info;   //委托信息ll
    private LinearLayout ll_base_info;             //基础信息ll

    public HouseDetailDetailInforHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.house_detail_detail_infor);
        llRemar = itemView.findViewById(R.id.ll_remark);
        tv_remark = itemView.findViewById(R.id.tv_remark);
        ll_delegation_info = itemView.findViewById(R.id.ll_delegation_info);
        ll_base_info = itemView.findViewById(R.id.ll_base_info);
    }

}
