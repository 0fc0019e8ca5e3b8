/*
 * Caches references to the child views of one listing row so binding code such as KeItemUiHelper
 * can set text and visibility without looking them up again. Either constructor fills all
 * twenty-two public fields. One asks a BaseViewHolder for each id; the other calls findViewById on
 * the row's root view and casts each result. Instances share no state, and callers read and write
 * the fields directly.
 */
package com.prinolia.basemode.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;

public class HouseHolder
{
	public TextView tvName;  //房源名称
	public TextView tvPrice;  //价格
	public TextView tvNameSub;  // 房型
	public TextView tvArea;  //面积
	public TextView tvDate;
	public TextView tvAreaPrice;
	public TextView tvSub;
	public LabelLayout labelLayout;  //标签
	public LinearLayout ll;
	public LinearLayout llWuXiao;  //无效按钮
	public View line;
	public TextView tvAddress;
	public TextView tvLook;
	public ImageView ivPriceChange;
	public TextView tvRoom;
	public ImageView image;
	public View layoutVideo;  //视频布局
	public View linlu;//录入
	public  View linweihu;//维护人
	public TextView  tv_weihu;
	public TextView  tv_luru;

	public TextView text_tip;

	public HouseHolder(BaseViewHolder item){
		linlu=item.get(R.id.linlu);
		linweihu=item.get(R.id.linweihu);
		text_tip = item.get(R.id.text_tip);
		image = item.get(R.id.image);
		tvName = item.get(R.id.tvName);
		tvPrice = item.get(R.id.tvPrice);
		tvNameSub = item.get(R.id.tvNameSub);
		tvArea = item.get(R.id.tvArea);
		tvDate = item.get(R.id.tvDate);
		tvAreaPrice = item.get(R.id.tvAreaPrice);
		tvSub = item.get(R.id.tvSub);

		labelLayout = item.get(R.id.labelLayout);
		ll = item.get(R.id.ll);
		llWuXiao = item.get(R.id.llWuXiao);
		line = item.get(R.id.line);
		tvAddress = item.get(R.id.tvAddress);
		tvLook = item.get(R.id.tvLook);
		ivPriceChange = item.get(R.id.ivPriceChange);
		tvRoom = item.get(R.id.tvRoom);

		layoutVideo = item.get(R.id.layout_video);//视频布局
		tv_weihu = item.get(R.id.tv_weihu);
		tv_luru = item.get(R.id.tv_luru);
	}

	/**
	 * findViewById returns null for an id missing from this layout. KeItemUiHelper then calls
	 * methods on text_tip, linlu, tv_luru, labelLayout, tvName, tvPrice, tvNameSub, tvArea,
	 * tvAddress, tvSub and, when invalid mode is on, llWuXiao without checks, so any layout it
	 * binds must contain those ids.
	 */
	public HouseHolder(View view){
		linlu=	view.findViewById(R.id.linlu);

		linweihu=	view.findViewById(R.id.linweihu);
		// Each cast throws ClassCastException if the layout declares that id on a different widget
		// type. linlu, linweihu, line and layoutVideo stay plain Views and need no cast.
		text_tip = (TextView) view.findViewById(R.id.text_tip);
		tv_weihu = (TextView) view.findViewById(R.id.tv_weihu);
		tv_luru = (TextView) view.findViewById(R.id.tv_luru);
		llWuXiao = (LinearLayout) view.findViewById(R.id.llWuXiao);
		image = (ImageView) view.findViewById(R.id.image);
		tvName = (TextView) view.findViewById(R.id.tvName);
		tvPrice = (TextView) view.findViewById(R.id.tvPrice);
		tvNameSub = (TextView) view.findViewById(R.id.tvNameSub);
		tvArea = (TextView) view.findViewById(R.id.tvArea);
		tvDate = (TextView) view.findViewById(R.id.tvDate);
		tvAreaPrice =(TextView) view.findViewById(R.id.tvAreaPrice);
		tvSub = (TextView) view.findViewById(R.id.tvSub);

		labelLayout = (LabelLayout) view.findViewById(R.id.labelLayout);
		ll = (LinearLayout) view.findViewById(R.id.ll);
		line =view.findViewById(R.id.line);
		tvAddress = (TextView) view.findViewById(R.id.tvAddress);
		tvLook =(TextView) view.findViewById(R.id.tvLook);
		ivPriceChange = (ImageView) view.findViewById(R.id.ivPriceChange);
		tvRoom =  (TextView) view.findViewById(R.id.tvRoom);

		layoutVideo =  view.findViewById(R.id.layout_video);//视频布局

	}
}
