/*
 * Backs a multi-choice drop-down list whose row 0 is handled by OnNoLimitClickListener, with the
 * checked state of each row kept in a SparseBooleanArray shared with the caller. Tapping row 0
 * checks it, clears the other keys and reports to that listener. Tapping any other row unchecks
 * row 0 and toggles that row. Row texts come from the List when one is set, and otherwise from the
 * String array.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class PullDownMultiAdapter extends RecyclerView.Adapter<PullDownMultiAdapter.RecyclerViewHolder> {
	private Context mContext;
	private List<String> mListData;
	private String[] mArrayData;
	private float textSize;


	private OnItemClickListener mOnItemClickListener;
	private OnNoLimitClickListener onNoLimitClickListener;
	/**
	 * The array is held by reference, and getSparseBooleanArray returns the same object, so the
	 * caller sees every change. A key not yet appended reads as unchecked.
	 */
	private SparseBooleanArray sba;
	private int selectedTxtId;
	private int normalTxtId;

	public PullDownMultiAdapter(Context mContext, List<String> mListData, SparseBooleanArray sparseBooleanArray, int selectedTxtId, int normalTxtId, OnNoLimitClickListener noLimitClickListener) {
		this.mContext = mContext;
		this.mListData = mListData;
		this.selectedTxtId = selectedTxtId;
		this.normalTxtId = normalTxtId;
		this.sba = sparseBooleanArray;
		this.onNoLimitClickListener = noLimitClickListener;
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecyclerViewHolder(LayoutInflater.from(
				mContext).inflate(R.layout.layout_item_pull_down, parent, false));
	}

	/**
	 * This constructor leaves onNoLimitClickListener null, so a tap on row 0 only updates the
	 * array.
	 */
	public PullDownMultiAdapter(Context mContext, String[] mArrayData, SparseBooleanArray sparseBooleanArray, int selectedTxtId, int normalTxtId) {
		this.mContext = mContext;
		this.mArrayData = mArrayData;
		this.selectedTxtId = selectedTxtId;
		this.normalTxtId = normalTxtId;
		this.sba = sparseBooleanArray;
	}

	public void setSparseBooleanArray(SparseBooleanArray p) {
		// Copies p.get(i) into key i for i from 0 to p.size()-1. For example, a p holding keys 0
		// and 2 copies keys 0 and 1, with key 1 read as false.
		for (int i = 0; i < p.size(); i++) {
			sba.append(i, p.get(i));
		}
		notifyDataSetChanged();
	}


	public SparseBooleanArray getSparseBooleanArray() {
		return sba;
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
		holder.ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				VdsAgent.onClick(this, arg0);
				if (position == 0) {
					// The old state is read before the reset, so the callback receives true when
					// row 0 was unchecked before the tap and false when it was already checked.
					boolean oldChoosed = sba.get(position);
					// Resets keys 0 through sba.size()-1; with four entries this gives true,
					// false, false, false.
					for (int i = 0; i < sba.size(); i++) {
						if (i == 0) {
							sba.append(i, true);
						} else {
							sba.append(i, false);
						}
					}
					if (onNoLimitClickListener != null) {
						onNoLimitClickListener.noLimitCallback(!oldChoosed, sba);
					}
				} else {
					sba.append(0, false);
					// For example, a tap on row 2 when it is checked sets key 0 false and key 2
					// false.
					sba.append(position, !sba.get(position));
				}
				notifyDataSetChanged();
			}
		});

		holder.tv.setText(mListData == null ? mArrayData[position] : mListData
				.get(position));

		// Row 0 has no check box.
		if (position == 0) {
			holder.llChoose.setVisibility(View.GONE);
		} else {
			holder.llChoose.setVisibility(View.VISIBLE);
		}
		// The bottom line is set visible first because recycled holders may carry GONE; only the
		// last row hides it.
		holder.lineBottom.setVisibility(View.VISIBLE);
		if (position == getItemCount() - 1) {
			holder.lineBottom.setVisibility(View.GONE);
		}

		setSelectedView(sba.get(position), holder);
	}

	private void setSelectedView(boolean isSelected, RecyclerViewHolder holder) {
		if (isSelected) {
			holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
			holder.ivChoose.setVisibility(View.VISIBLE);
			holder.llChoose.setBackgroundResource(R.drawable.oval_8_stroke_ec4b39);
		} else {
			holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
			holder.ivChoose.setVisibility(View.GONE);
			holder.llChoose.setBackgroundResource(R.drawable.oval_10_bfbfbf);
		}
	}

	@Override
	public int getItemCount() {
		int count;
		if (mListData != null) {
			count = mListData.size();
		} else {
			// Needs the array when no List is set; at least one of the two sources must be
			// non-null.
			count = mArrayData.length;
		}
		return count;
	}

	static class RecyclerViewHolder extends RecyclerView.ViewHolder {
		LinearLayout ll;
		TextView tv;
		View line;
		View lineBottom;
		LinearLayout llChoose;
		ImageView ivChoose;

		RecyclerViewHolder(final View itemView) {
			super(itemView);
			ll = (LinearLayout) itemView.findViewById(R.id.ll);
			tv = (TextView) itemView.findViewById(R.id.tv);
			line = itemView.findViewById(R.id.line);
			lineBottom = itemView.findViewById(R.id.lineBottom);
			llChoose = (LinearLayout) itemView.findViewById(R.id.llChoose);
			ivChoose = (ImageView) itemView.findViewById(R.id.ivChoose);
		}
	}

	/**
	 * Neither setData notifies the adapter. Once a List is set, it takes priority over the array.
	 */
	public void setData(String[] mArrayData) {
		this.mArrayData = mArrayData;
	}

	public void setData(ArrayList<String> mListData) {
		this.mListData = mListData;
	}

	public void setTextSize(float size) {
		textSize = size;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnNoLimitClickListener {
		void noLimitCallback(boolean isSelected, SparseBooleanArray sba);
	}
}
