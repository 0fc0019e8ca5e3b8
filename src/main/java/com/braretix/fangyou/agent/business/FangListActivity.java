/*
 * Shows a house list screen for either sale or rent. initData reads the type from shared
 * preferences and the display flags, keyword, name, title and estate id from the launching intent.
 * initView uses those fields to set the toolbar icons, an optional search-edit header and a title
 * hint, and adds a HouseSourceListFragment fed with type, keyword, name and estate id, so initData
 * must run first. The add and search taps store the sale or rent category through CUtils before
 * opening the add flow or SearchActivity.
 */
package com.braretix.fangyou.agent.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.fragment.HouseSourceListFragment;
import com.braretix.fangyou.agent.business.search.SearchActivity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

/**
 * 自定义房源列表activity
 */
public class FangListActivity extends MBaseActivity {
	/**
	 * Shown in the title hint and passed to the fragment; it must be non-null whenever the title
	 * hint flag is set.
	 */
	private String keyword;
	private boolean isShowSearch = false;
	private boolean isShowAdd = false;
	private boolean isShowSearchEdit = false;
	private boolean isShowTitleHint = false;
	/**
	 * Only Param.MAIMAI is treated as sale; any other value, null included, counts as rent.
	 */
	private String type;// 出租or购买
	@BindView(R.id.tvName)
	TextView tvName;
	@BindView(R.id.llBackLeft)
	LinearLayout llBackLeft;
	@BindView(R.id.llClose)
	LinearLayout llClose;
	@BindView(R.id.llSearch2)
	LinearLayout llSearch2;
	private HouseSourceListFragment hslFragment;
	private String name;
	private String title,estateId;//搜索标题  小区id

	@Override
	public int getLayoutById() {
		return R.layout.activity_fang_list;
	}

	@Override
	public void initView() {
		setWhiteToolbar(title);
		llRightTop2.setVisibility(View.VISIBLE);
		ivRightTop.setBackgroundResource(R.drawable.icon_add_36);
		ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
		// Both icons start hidden and are shown again only by the flags below.
		ivRightTop.setVisibility(View.GONE);
		ivRightTop2.setVisibility(View.GONE);

		if (isShowSearch) {
			ivRightTop2.setVisibility(View.VISIBLE);
		}
		if (isShowAdd) {
			ivRightTop.setVisibility(View.VISIBLE);
		}
		// Search-edit mode swaps the toolbar for the tvName header; only llClose finishes with
		// result code 1, so the caller can tell it apart from a plain back.
		if (isShowSearchEdit) {
			toolbar.setVisibility(View.GONE);
			tvName.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
			tvName.setText(title);
			llBackLeft.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					finish();
				}
			});
			llSearch2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					finish();
				}
			});
			llClose.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					setResult(1);
					finish();
				}
			});
		}
		if (isShowTitleHint) {
			toolbarTitleHint.setVisibility(View.VISIBLE);
			String key = keyword;
			// A 15-character keyword becomes its first 12 characters plus "...", while a keyword
			// of 12 characters or fewer is kept as is.
			if (key.length() > 12) {
				key = key.substring(0, 12) + "...";
			}
			toolbarTitleHint.setText("与\"" + key + "\"有关的房源");

		}
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hslFragment = new HouseSourceListFragment();
		// Parameters are set before the fragment is added, so it has them once it is attached.
		hslFragment.initParam(type, keyword, name,estateId);
		transaction.add(R.id.fl, hslFragment);
		transaction.commit();
		// type must be non-null here. Sale lists hide the add icon without add permission, even
		// when isShowAdd is set; for rent, isShowAdd alone decides.
		if (type.equals(Param.MAIMAI)) {// 卖房 没有添加权限时，隐藏加号
			if (!BCUtils.isAddHouse()) {
				ivRightTop.setVisibility(View.GONE);
			} else if (isShowAdd) {
				ivRightTop.setVisibility(View.VISIBLE);
			}
		} else if (isShowAdd) {
			ivRightTop.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initListener() {
		llRightTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The tap area gets clicks whatever the icon's state, so this check makes a hidden
				// icon do nothing.
				if (ivRightTop.getVisibility() == View.VISIBLE) {
					setType();
					CUtils.addHouseSource(FangListActivity.this);
				}
			}
		});

		llRightTop2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (ivRightTop2.getVisibility() == View.VISIBLE) {
					// TextUtils.equals is null-safe, so a null type records the rent search event.
					if (TextUtils.equals(type, Param.MAIMAI)) {
						GIOUtils.setTrack(BCParamGIO.二手房_搜索_0828_安卓);
					} else {
						GIOUtils.setTrack(BCParamGIO.租房_搜索_0828_安卓);
					}
					// The category is stored before launching, so the next screen sees the
					// matching sale or rent state.
					setType();
					StartActUtils.startAct(FangListActivity.this, SearchActivity.class,
							StartActUtils.getIntent(Param.CLASS, Param.CLASS_FANG_YUAN).putExtra("isAccurate", true));
				}
			}
		});
	}

	/**
	 * 设置简单分类信息 卖房 出租
	 */
	private void setType() {
		if (TextUtils.equals(type, Param.MAIMAI)) {
			CUtils.setBuy();
		} else {
			CUtils.setRent();
		}
		CUtils.setHouseSource();
	}

	@Override
	public void initData() {
		// Comes from the stored preference, not the intent.
		type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);
		keyword = getIntent().getStringExtra(Param.KEYWORD);
		isShowSearch = intent.getBooleanExtra(Param.SHOW_SEARCH, false);
		isShowAdd = intent.getBooleanExtra(Param.SHOW_ADD, false);
		isShowSearchEdit = intent.getBooleanExtra(Param.SHOW_SEARCH_EDIT, false);
		isShowTitleHint = intent.getBooleanExtra(Param.SHOW_TITLE_HINT, false);
		name = intent.getStringExtra(Param.NAME);
		title = intent.getStringExtra(Param.TITLE);
		estateId = intent.getStringExtra(Param.ID);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields; they stay null until this call returns.
		ButterKnife.bind(FangListActivity.this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared static map on exit, discarding whatever other code stored there.
		ModuleBaseApp.hashMap.clear();
	}

	@Override
	public void onBackPressed() {
		// closePullDown returning true means a drop-down was just closed, so this back press is
		// used up and the screen stays open.
		if (hslFragment!=null&&hslFragment.closePullDown()) {//关闭了下拉窗口 就不再返回
			return;
		}
		super.onBackPressed();
	}
}
