/*
 * A RecyclerView holder whose view fields are filled by ButterKnife.bind in the constructor, so
 * they can be used as soon as the holder exists.
 */
package com.braretix.fangyou.agent.demo.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Demo 列表的一行：图片、文字和外层容器，由 DemoItemHd_ViewBinding 绑定。
 */
public class DemoItemHd extends RecyclerView.ViewHolder {

    ImageView mImgPic;

    TextView mLabelShow;

    LinearLayout wrapContent;

    public DemoItemHd(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
