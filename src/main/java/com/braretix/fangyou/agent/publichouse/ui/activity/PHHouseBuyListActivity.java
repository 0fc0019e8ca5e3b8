/*
 * Hosts a list of houses for sale in a PHHouseBuyListFragment and sets up the toolbar around it.
 * onCreate sets the layout, binds views, and then calls initData followed by initView. initData
 * reads the display flags, names and estate id from the intent, and the sale-or-rent type from
 * shared preferences. initView uses these to show or hide the toolbar icons, an optional
 * search-edit header and a keyword hint, and then adds the fragment with its parameters. A back
 * press first lets the fragment close its pull-down, and only leaves the screen if the fragment
 * did not handle it.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHHouseBuyParams;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHHouseBuyListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

public class PHHouseBuyListActivity extends ModuleBaseCheckStateActivity {
  @BindView(R2.id.tvName)
  TextView tvName;
  @BindView(R2.id.llBackLeft)
  LinearLayout llBackLeft;
  @BindView(R2.id.llClose)
  LinearLayout llClose;
  @BindView(R2.id.llSearch2)
  LinearLayout llSearch2;

  @BindView(R2.id.layout)
  RelativeLayout layout_2;

  /**
   * These four display flags all default to false when the matching intent extra is missing.
   */
  private boolean isShowSearch = false;
  private boolean isShowAdd = false;
  private boolean isShowSearchEdit = false;
  private boolean isShowTitleHint = false;
  private String name;
  private String title;
  private String estateId;
  private PHHouseBuyListFragment hslFragment;
  private String keyword;

  private String type;

  private String buildingName, cellName, roomName;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_ph_fang_list);
    ButterKnife.bind(this);
    initData();
    initView();

  }

  @Override
  public ViewGroup getRootView() {
    // The base check-state activity gets null when running on the GongPan system, and otherwise
    // gets the bound R.id.layout container.
    if (BaseUtils.isGongPanSystem()) {
      return null;
    }
    return layout_2;
  }

  public void initData() {
    // Read from shared preferences rather than from the intent; PHHouseRentListActivity writes
    // this same key.
    type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);
    keyword = getIntent().getStringExtra(Param.KEYWORD);
    isShowSearch = getIntent().getBooleanExtra(Param.SHOW_SEARCH, false);
    isShowAdd = getIntent().getBooleanExtra(Param.SHOW_ADD, false);
    isShowSearchEdit = getIntent().getBooleanExtra(Param.SHOW_SEARCH_EDIT, false);
    isShowTitleHint = getIntent().getBooleanExtra(Param.SHOW_TITLE_HINT, false);
    name = getIntent().getStringExtra(Param.NAME);
    title = getIntent().getStringExtra(Param.TITLE);
    estateId = getIntent().getStringExtra(Param.ID);
    buildingName = getIntent().getStringExtra(Param.buildingName);
    cellName = getIntent().getStringExtra(Param.cellName);
    roomName = getIntent().getStringExtra(Param.roomName);
  }

  @Override
  public void initView() {
    setWhiteToolbar(title);
    // Both right-hand icons start hidden and appear only when their intent flag is set.
    llRightTop2.setVisibility(View.VISIBLE);
    ivRightTop.setBackgroundResource(R.drawable.icon_add_36);
    ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
    ivRightTop.setVisibility(View.GONE);
    ivRightTop2.setVisibility(View.GONE);
    if (isShowSearch) {
      ivRightTop2.setVisibility(View.VISIBLE);
    }
    if (isShowAdd) {
      ivRightTop.setVisibility(View.VISIBLE);
    }
    // Search-edit mode hides the toolbar and uses the custom header instead; back and search both
    // just finish, while close sets result 1 first so the caller can tell them apart.
    if (isShowSearchEdit) {
      toolbar.setVisibility(View.GONE);
      tvName.setTextColor((ContextCompat.getColor(this, R.color.color_of_333333)));
      tvName.setText(title);
      llBackLeft.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          finish();
        }
      });
      llSearch2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          finish();
        }
      });
      llClose.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          setResult(1);
          finish();
        }
      });
    }

    if (isShowTitleHint) {
      toolbarTitleHint.setVisibility(View.VISIBLE);

      String showKeyWord = keyword;
      int length = 12;//字数最大长度
      // The hint keyword needs to be non-null here; a 15-character keyword is cut to its first 12
      // characters plus "...".
      if (showKeyWord.length() > length) {
        showKeyWord = showKeyWord.substring(0, length) + "...";
      }
      toolbarTitleHint.setText("与\"" + showKeyWord + "\"有关的房源");
    }

    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    hslFragment = new PHHouseBuyListFragment();
    boolean isGongPan = BaseUtils.isGongPanSystem();
    // The GongPan check is passed to the fragment as 1 or 0.
    hslFragment.initParam(new PHHouseBuyParams(type, buildingName, name, cellName, roomName, estateId, isGongPan ? 1 : 0));
    hslFragment.hideAD();
    transaction.add(R.id.fl, hslFragment);
    transaction.commit();
    hslFragment.hideReward();
  }

  @Override
  public void initListener() {

  }

  @Override
  public void onBackPressed() {
    // closePullDown returning true means the fragment used the back press, so the activity stays
    // open.
    if (hslFragment != null) {
      if (hslFragment.closePullDown()) return;
    }
    super.onBackPressed();
  }
}
