/*
 * Shows a pull-down price panel with preset ranges parsed from JSON, a leading "不限" entry, and
 * min/max boxes for a custom range. A list selection and a custom range exclude each other: the
 * text watchers clear `pos` when a box gets text, and tapping a list entry empties both boxes. OK
 * checks the range, sends value, name and label strings to `PullDownTabView.getValue` and closes
 * the panel. When the close animation ends, `CallBack` receives `MoreSelectBean` items built
 * either from the selected entries or from the custom range. `setNewRentUI` has to be called
 * before the first `setValue`, because the layout and the unit picker are chosen only when the
 * content is first inflated.
 */
package com.prinolia.basemode.widget.pulldownview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.MoreSelectBean;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPrice extends LinearLayout {

	private Context cxt;

	private LinearLayout llContent;

	private PullDownTabView pullDown;
	private ScrollView scrollView;

	/**
	 * Selected indices, each followed by a comma (for example "2,5,"); `posSave` holds the last
	 * confirmed selection, restored when the panel is reopened.
	 */
	private String pos = "";
	private String posSave = "";

	private List<Keys> list;

	private TextView tvOK, tvRecover, tvTitle, tvPriceUnit;
	private View contentView, LayoutPriceUnit;
	private MRecyclerView rv, rvRent;

	private EditText etMin, etMax;

	/**
	 * Snapshot of the min/max boxes taken by `saveEdit`; it is written back into the boxes when
	 * the panel is reopened.
	 */
	private String strMin, strMax;

	private String title, unit;

	private CallBack callBack;

	private List<MoreSelectBean> moreSelectBeans = new ArrayList<>();

	public interface CallBack {
		void onFinish(List<MoreSelectBean> list);
	}

	public void setCallBack(CallBack callback) {
		callBack = callback;
	}

	private BaseRecyclerAdapter<Keys> adapter;
	private boolean isClick = false;
	/**
	 * Decides which RecyclerView hosts the options; it is set from the title in `setValue`.
	 */
	private String type = Param.MAIMAI;
	private boolean isNewRentUI = false;
	/**
	 * The custom range as confirmed ("100-300", "100-" or "-300"); `getValueBool` reads it and
	 * resets it to empty.
	 */
	private String editValue;

	public interface INewRentCall {
		void onClick(String unit);
	}

	private INewRentCall newRentListener;

	public ViewPrice(Context c, PullDownTabView pullDown) {
		super(c);
		init(c, pullDown);
	}

	@SuppressLint("InflateParams")
	private void init(Context c, PullDownTabView pullDown) {
		cxt = c;
		this.pullDown = pullDown;
		LayoutInflater inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_pull_down_single2, this, true);
		llContent = findViewById(R.id.llContent);
		LinearLayout llBottom = findViewById(R.id.llBottom);
		scrollView = findViewById(R.id.sv);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (SystemUtil.displaySize.y / 3f));
		scrollView.setLayoutParams(params);
		tvOK = findViewById(R.id.tvOK);
		tvOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				saveEdit();
				//自定义数字判断
				if ((!TextUtils.isEmpty(strMin) && !TextUtils.isEmpty(strMax)) && Integer.valueOf(strMin) - Integer.valueOf(strMax) > 0) {
					strMin = "";
					strMax = "";
					FyToast.showNomal(c, "自定义输入范围错误");
					return;
				}
				isClick = true;
				savePos();
				// With no custom bound, the result comes from the list selection; a label is
				// produced only when exactly one entry is selected.
				if (TextUtils.isEmpty(strMin) && TextUtils.isEmpty(strMax)) {
					if (isNewRentUI) {
						// In the new rent layout the listener gets an empty unit when no custom
						// range was entered, and otherwise the unit text currently shown.
						newRentListener.onClick("");
					}
					if (TextUtils.isEmpty(pos)) {
						pullDown.getValue("", "", "", false);
					} else {
						pullDown.getValue(BCUtils.getPullDownValue(pos, list), BCUtils.getPullDownName(pos, list), (BCUtils.getPosCount(pos) == 1 ? BCUtils.formatPrice(BCUtils.getPullDownName(pos, list), "", unit) : ""), false);
					}
				} else {
					if (isNewRentUI) {
						newRentListener.onClick(tvPriceUnit.getText().toString());
					}
					// A single bound keeps its dash on the open side, e.g. only min 100 gives
					// "100-" and only max 300 gives "-300".
					if (!TextUtils.isEmpty(strMin) && !TextUtils.isEmpty(strMax)) {
						editValue = strMin + "-" + strMax;
						pullDown.getValue(editValue, editValue, BCUtils.formatPrice(editValue, "", unit), false);
					} else if (!TextUtils.isEmpty(strMin) && TextUtils.isEmpty(strMax)) {
						editValue = strMin + "-";
						pullDown.getValue(editValue, editValue, BCUtils.formatPrice(editValue, "", unit), false);
					} else if (TextUtils.isEmpty(strMin) && !TextUtils.isEmpty(strMax)) {
						editValue = "-" + strMax;
						pullDown.getValue(editValue, editValue, BCUtils.formatPrice(editValue, "", unit), false);
					}
				}
				pullDown.onPressBack();
			}
		});
		tvRecover = findViewById(R.id.tvRecover);
		tvRecover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				resetRecycle();
				clearEdit();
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
		pullDown.setOnAnimEndPrice(new PullDownTabView.OnAnimEndPrice() {
			@Override
			public void callback() {
				if (callBack != null && isClick)
					callBack.onFinish(getValueBool());
				isClick = false;
			}
		});
	}

	/**
	 * Title and unit are stored before the JSON check, so they are updated even when there are no
	 * options to show.
	 */
	public void setValue(String json, String title, String unit) {
		if (title.contains("售价")) {
			type = Param.MAIMAI;
		} else {
			type = Param.ZULIN;
		}
		this.title = title;
		this.unit = unit;
		if (json == null || json.length() == 0)
			return;
		list = BCUtils.getKeysArray(json.replaceAll("\"text\"", "\"name\""));
		if (list == null || list.size() == 0)
			return;

		addBuXian();
		addShowView();
		show();
	}


	public void setNewRentUI(INewRentCall call) {
		this.newRentListener = call;
		// A null listener turns the new rent layout off. The unit list is read from the database
		// once and then kept.
		isNewRentUI = call != null;
		if (isNewRentUI) {
			if (units == null) {
				units = DatabaseUtils.getInstance(DataBaseType.APP).getZiString("租价单位");
			}
		}
	}

	private void addShowView() {
		if (contentView == null) {

			if (isNewRentUI) {
				contentView = LayoutInflater.from(cxt).inflate(R.layout.layout_pull_down_price_new_rent, null);
			} else {
				contentView = LayoutInflater.from(cxt).inflate(R.layout.layout_pull_down_price, null);
			}
			tvTitle = contentView.findViewById(R.id.tvTitle);
			// The title is built only on first inflation; later `setValue` calls with another
			// title or unit do not change this text.
			tvTitle.setText(title + "(" + unit + ")");
			etMin = contentView.findViewById(R.id.etMin);
			etMax = contentView.findViewById(R.id.etMax);
			LayoutPriceUnit = contentView.findViewById(R.id.layout_price_unit);
			tvPriceUnit = contentView.findViewById(R.id.tv_price_unit);
			//单位选择
			if (isNewRentUI && LayoutPriceUnit != null && units != null) {
				tvTitle.setText("租价选择（元/月）");
				LayoutPriceUnit.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						FitDialog dialog = new FitDialog(cxt).builder();
						dialog.setBtEntry("");
						dialog.showEntry(false);
						dialog.setCanEmpty(false);
						dialog.setTitle("租价单位");
						dialog.setBtCancle("").showCancle(false).setCanceledOnTouchOutside(true).setCancelable(true).setMsg(units)
						      .setDialogListener(new OnSheetItemClickListener() {
							      @Override
							      public void onCancleClick() {
							      }

							      @Override
							      public void onClick(int which, boolean isEntry, String value) {
								      tvPriceUnit.setText(value);
								      dialog.dimiss();
							      }

							      @Override
							      public void onEntry(int which, String name) {
							      }
						      });

						// Preselects the unit matching the text currently shown, falling back to
						// index 0 when none matches.
						int currentIndex = 0;
						for (int i = 0; i < units.size(); i++) {
							if (tvPriceUnit.getText().equals(units.get(i))) {
								currentIndex = i;
								break;
							}
						}

						dialog.setSelect(currentIndex);

						dialog.show();
					}
				});
			}
			etMax.addTextChangedListener(textWatcherMax);
			etMin.addTextChangedListener(textWatcherMin);

			etMin.addTextChangedListener(textWatcherMin);
			adapter = new BaseRecyclerAdapter<Keys>(cxt) {
				@Override
				public int onCreateViewLayoutID(int viewType) {
					return R.layout.layout_list_item_pulldown_house;
				}

				@Override
				public void onBindViewHolder(BaseViewHolder holder, int p) {
					if (TextUtils.isEmpty(pos) || pos.indexOf(p + ",") == -1) {
						holder.setBackgroundRes(R.id.tv, R.drawable.ffffff_c3c3c3_corners_8);
						holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.color_of_666666));
					} else {
						holder.setBackgroundRes(R.id.tv, R.drawable.ffffff_ec4b39_corners_8);
						holder.setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.color_of_ec4b39));
					}
					// Position 0 is "不限" and shows its name as is; the other entries are formatted
					// with the unit.
					if (p == 0) {
						holder.setText(R.id.tv, mList.get(p).getName());
					} else {
						holder.setText(R.id.tv, BCUtils.formatPrice(mList.get(p).getName(), "", unit));
					}
				}
			};
			adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int p, long id) {
					VdsAgent.onItemClick(this, parent, v, p, id);
					// "不限" wipes both the custom range and any selection, then confirms at once
					// with empty values and closes.
					if (p == 0) {
						isClick = true;
						addBuXianPos();
						savePos();
						saveEdit();
						clearEdit();
						pullDown.getValue("", "", "", false);
						adapter.notifyDataSetChanged();
						pullDown.onPressBack();
					} else {
						clearBuXianPos();
						// Choosing a preset clears the boxes; the watchers skip empty text, so
						// this does not reset `pos`.
						clearEdit();
						pos = BCUtils.getPos(pos, p);
						adapter.notifyDataSetChanged();
					}
				}
			});

			// Only one of `rv` and `rvRent` gets the adapter, so the other field stays null.
			if (TextUtils.equals(type, Param.MAIMAI)) {
				rv = contentView.findViewById(R.id.rv);
				rv.setAdapter(adapter);
				rv.setVisibility(VISIBLE);
			} else {
				rvRent = contentView.findViewById(R.id.rvRent);
				rvRent.setAdapter(adapter);
				rvRent.setVisibility(VISIBLE);
			}

			adapter.replaceList(list);
			llContent.addView(contentView);
		} else {
			adapter.replaceList(list);
			// `pos` is restored first; if a custom bound was saved, the `setText` below fires a
			// watcher that empties `pos` again, so a saved range wins over the list.
			pos = posSave;
			etMin.setText(strMin);
			etMax.setText(strMax);
			adapter.notifyDataSetChanged();
		}
	}

	private void addBuXian() {
		Keys k = new Keys("", "不限");
		list.add(0, k);
	}

	private void resetRecycle() {
		pos = "";
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	/**
	 * The check on `etMin` covers `etMax` too, since both are found together on first inflation.
	 */
	private void clearEdit() {
		if (etMin != null) {
			etMin.setText("");
			etMax.setText("");
			strMin = "";
			strMax = "";
		}
	}

	private void savePos() {
		posSave = pos;
	}

	private void saveEdit() {
		strMin = etMin.getText().toString();
		strMax = etMax.getText().toString();
	}

	public void show() {
		pullDown.setView(this);
	}

	/**
	 * Unlike the confirm paths, this passes `true` as the last argument to `getValue`, and it also
	 * forgets the confirmed selection.
	 */
	public void clear() {
		posSave = "";
		resetRecycle();
		clearEdit();
		pullDown.getValue("", "", "", true);
	}

	public void addBuXianPos() {
		pos = "0,";
	}

	public void clearBuXianPos() {
		pos = pos.replaceAll("0,", "");
	}

	/**
	 * A custom range yields a single bean without a position; otherwise each selected entry with a
	 * non-empty value yields a bean carrying its value and index.
	 */
	public List<MoreSelectBean> getValueBool() {
		moreSelectBeans.clear();
		//自定义不存在pos
		if (TextUtils.isEmpty(editValue)) {
			for (int i = 0; i < list.size(); i++) {
				if (!TextUtils.isEmpty(list.get(i).getValue()) && ("," + pos).contains("," + i + ",")) {
					MoreSelectBean moreSelectBean = new MoreSelectBean();
					moreSelectBean.setValue(list.get(i).getValue());
					moreSelectBean.setPos(i + "");
					moreSelectBeans.add(moreSelectBean);
				}
			}
		} else {
			//选择自定义赋值一个值
			MoreSelectBean moreSelectBean = new MoreSelectBean();
			moreSelectBean.setValue(editValue);
			moreSelectBeans.add(moreSelectBean);
		}
		// Resetting here means that a later call made without a new custom confirm reports the
		// list selection.
		editValue = "";
		return moreSelectBeans;
	}

	/**
	 * Stays null unless `setNewRentUI` got a listener; while null, the unit picker is not wired.
	 */
	private List<String> units;

	private TextWatcher textWatcherMin = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Text that becomes empty is ignored, so clearing the boxes in code keeps the list
			// selection; any non-empty input clears it.
			if (etMin.getText().length() == 0)
				return;
			resetRecycle();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	private TextWatcher textWatcherMax = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Same rule as the min box: only non-empty text clears the list selection.
			if (etMax.getText().length() == 0)
				return;
			resetRecycle();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

}
