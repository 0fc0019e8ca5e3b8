/*
 * Shows a pull-down panel of options parsed from JSON, with a "不限" entry placed first, and lets
 * the user select entries and confirm them. Taps change the working selection `pos`, and `posSave`
 * keeps the last confirmed one. Confirming through OK or through the "不限" entry sends value, name
 * and label strings to `PullDownTabView.getValue` and closes the panel. When the close animation
 * ends, `CallBack` receives one boolean per list entry. `setValue` must run before `getValueBool`,
 * because `list` stays null until then.
 */
package com.prinolia.basemode.widget.pulldownview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewHouse extends LinearLayout {
	
	private Context cxt;

	private LinearLayout llContent;
	private View contentView;
	private MRecyclerView rv;

	private PullDownTabView pullDown;
	private ScrollView scrollView;

	/**
	 * Indices of the selected entries, each followed by a comma (for example "2,5,"); an empty
	 * string means nothing is selected.
	 */
	private String pos = "";
	private String posSave = "";
	
	private List<Keys> list;
	
	private TextView tvOK , tvRecover;
	
	private CallBack callBack;

	/**
	 * Reused by `getValueBool`, which clears it on every call, so a list returned earlier changes
	 * after a later call.
	 */
	private ArrayList<Boolean> bools = new ArrayList<Boolean>();

	public interface CallBack{
		void onFinish(List<Boolean> list);
	}

	public void setCallBack(CallBack callback){
		callBack = callback;
	}

	private BaseRecyclerAdapter<Keys> adapter;

	/**
	 * Set only by a confirming tap and cleared when the close animation ends, so `CallBack` fires
	 * only for a close that followed a confirm.
	 */
	private boolean isClick = false;
	
	public ViewHouse(Context c, PullDownTabView pullDown) {
		super(c);
		init(c,pullDown);
	}

	@SuppressLint("InflateParams") private void init(Context c,PullDownTabView pullDown) {
		cxt = c;
		this.pullDown = pullDown;
		LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_pull_down_single2, this, true);
		llContent = findViewById(R.id.llContent);
		LinearLayout llBottom = findViewById(R.id.llBottom);
		scrollView = findViewById(R.id.sv);
		// The scroll area gets one third of the display height, e.g. 1920 px tall gives 640 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(SystemUtil.displaySize.y/3f));
		scrollView.setLayoutParams(params);
		tvOK = findViewById(R.id.tvOK);
		tvOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				isClick = true;
				// The confirmed selection is copied before use, so reopening the panel restores it
				// through `recoverUI`.
				savePos();
				if(TextUtils.isEmpty(pos)){
					pullDown.getValue("","","",false);
				} else {
					// The label (third argument) is filled only when exactly one index is
					// selected; with several selections it stays empty.
					pullDown.getValue(BCUtils.getPullDownValue(pos,list),BCUtils.getPullDownName(pos,list),(BCUtils.getPosCount(pos)==1?BCUtils.formatPullDownHouse(BCUtils.getPullDownName(pos,list)):""),false);
				}
				pullDown.onPressBack();
			}
		});
		tvRecover = findViewById(R.id.tvRecover);
		tvRecover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				resetUI();
			}
		});
		// Registering a listener makes the bottom bar clickable, so taps on it are consumed there
		// instead of reaching views behind it.
		llBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
			}
		});
		pullDown.setOnAnimEndHouse(new PullDownTabView.OnAnimEndHouse() {
			@Override
			public void callback() {
				if(callBack != null && isClick)
					callBack.onFinish(getValueBool());
				isClick = false;
			}
		});
	}
	
	/**
	 * Re-parses the options on every call and inserts the "不限" entry again, so list indices stay
	 * aligned with adapter positions.
	 */
	public void setValue(String json){
		if(json == null || json.length() == 0)
			return;
		list = BCUtils.getKeysArray(json.replaceAll("\"text\"","\"name\""));
		if(list == null || list.size() == 0)
			return;
		addBuXian();
		addShowView();
		show();
	}
	
	private void addShowView(){
		if(contentView == null){
			contentView = LayoutInflater.from(cxt).inflate(R.layout.layout_pull_down_house,null);
			rv = contentView.findViewById(R.id.rv);
			adapter = new BaseRecyclerAdapter<Keys>(cxt) {
				@Override
				public int onCreateViewLayoutID(int viewType) {
					return R.layout.layout_list_item_pulldown_house;
				}

				@Override
				public void onBindViewHolder(BaseViewHolder holder, int p) {
					// An index counts as selected when its text followed by a comma appears in
					// `pos`.
					if(TextUtils.isEmpty(pos) || pos.indexOf(p + ",") == -1){
						holder.setBackgroundRes(R.id.tv, R.drawable.ffffff_c3c3c3_corners_8);
						holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext,R.color.color_of_666666));
					} else {
						holder.setBackgroundRes(R.id.tv, R.drawable.ffffff_ec4b39_corners_8);
						holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext,R.color.color_of_ec4b39));
					}
					holder.setText(R.id.tv, BCUtils.formatPullDownHouse(mList.get(p).getName()));
				}
			};
			adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int p, long id) {
					VdsAgent.onItemClick(this, parent, v, p, id);
					// Position 0 is the "不限" entry; it replaces any selection, confirms right away
					// and closes the panel.
					if(p == 0){
						isClick = true;
						addBuXianPos();
						savePos();
						pullDown.getValue("","","",false);
						adapter.notifyDataSetChanged();
						pullDown.onPressBack();
					} else {
						clearBuXianPos();
						// Drops the "0," token first so that "不限" and real entries are never
						// selected together.
						pos = BCUtils.getPos(pos,p);
						adapter.notifyDataSetChanged();
					}
				}
			});
			rv.setAdapter(adapter);
			adapter.replaceList(list);
			llContent.addView(contentView);
		} else {
			adapter.replaceList(list);
			// Reopening discards taps that were not confirmed and shows the last confirmed
			// selection again.
			recoverUI();
		}
	}

	/**
	 * Inserted at index 0 with an empty value, so `getValueBool` always reports it as false.
	 */
	private void addBuXian(){
		Keys k = new Keys("","不限");
		list.add(0,k);
	}
	
	private void resetUI(){
		pos = "";
		if(adapter != null)
			adapter.notifyDataSetChanged();
	}
	
	private void recoverUI(){
		pos = posSave;
		adapter.notifyDataSetChanged();
	}
	
	private void savePos(){
		posSave = pos;
	}
	
	public void show(){
		pullDown.setView(this);
	}
	
	/**
	 * Unlike the confirm paths, this passes `true` as the last argument to `getValue`, and it also
	 * forgets the confirmed selection.
	 */
	public void clear(){
		posSave = "";
		resetUI();
		pullDown.getValue("","","",true);
	}

	public void addBuXianPos(){
		pos = "0,";
	}
	public void clearBuXianPos(){
		if(pos == null)
			return;
		pos = pos.replaceAll("0,","");
	}
	
	/**
	 * A comma is prefixed so each index matches exactly: with `pos` "2,5," the string ",2,5,"
	 * contains ",5," but not ",1,". Entries with an empty value give false.
	 */
	public ArrayList<Boolean> getValueBool(){
		bools.clear();
		Keys k;
		for(int i=0,len=list.size();i<len;i++){
			k = list.get(i);
			if(!TextUtils.isEmpty(list.get(i).getValue()) && ("," + pos).contains("," + i + ",")){
				bools.add(true);
			} else {
				bools.add(false);
			}
		}
		return bools;
	}
}
