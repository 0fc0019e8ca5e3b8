/*
 * Hosts a rental house list in a PHHouseRentListFragment, with the same toolbar options as the buy
 * list. The layout comes from getLayoutById, and the views are bound in onCreate. initData reads
 * the keyword, estate name and display flags from the intent, and initView sets up the icons, the
 * search-edit header and the keyword hint before adding the fragment. It also writes the tab and
 * the sale-or-rent type into shared preferences, and PHHouseBuyListActivity later reads that type
 * key. A back press is offered to the fragment's pull-down first.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHHouseRentListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

public class PHHouseRentListActivity extends MBaseActivity {

  @BindView(R2.id.tvName)
  TextView tvName;
  @BindView(R2.id.llBackLeft)
  LinearLayout llBackLeft;
  @BindView(R2.id.llClose)
  LinearLayout llClose;
  @BindView(R2.id.llSearch2)
  LinearLayout llSearch2;
  private PHHouseRentListFragment hslFragment;


  private boolean isShowSearch = false;
  private boolean isShowAdd = false;
  private boolean isShowSearchEdit = false;
  private boolean isShowTitleHint = false;
  private String estateName;
  private String title;
  private String keyword;

  @Override
  public int getLayoutById() {
    return R.layout.act_ph_fang_list;
  }


  @Override
  public void initData() {
    keyword = getIntent().getStringExtra(Param.KEYWORD);
    estateName = getIntent().getStringExtra(Param.ESTATE_NAME);

    // These flags default to false, and the title defaults to null, when the extras are missing.
    isShowSearch = intent.getBooleanExtra(Param.SHOW_SEARCH, false);
    isShowAdd = intent.getBooleanExtra(Param.SHOW_ADD, false);
    isShowSearchEdit = intent.getBooleanExtra(Param.SHOW_SEARCH_EDIT, false);
    isShowTitleHint = intent.getBooleanExtra(Param.SHOW_TITLE_HINT, false);
    title = intent.getStringExtra(Param.TITLE);
  }


  @Override
  public void initView() {
    setWhiteToolbar(title);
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
    // In search-edit mode the toolbar is hidden; back and search only finish, while close returns
    // result 1.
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
      // keyword must be non-null when the hint is shown; anything longer than 12 characters is cut
      // to 12 plus "...".
      if (showKeyWord.length() > length) {
        showKeyWord = showKeyWord.substring(0, length) + "...";
      }
      toolbarTitleHint.setText("与\"" + showKeyWord + "\"有关的房源");
    }

    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    hslFragment = new PHHouseRentListFragment();
    // The fragment is given the rental type and the estate name from the intent, with empty
    // strings for the last two arguments.
    hslFragment.initParam(Param.ZULIN, estateName, "", "");
    // These shared preference writes record the rental type, and other screens can read them,
    // including the buy list's initData.
    SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
    SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
    transaction.add(R.id.fl, hslFragment);
    transaction.commit();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding happens after super.onCreate, so the layout from getLayoutById is expected to be in
    // place by then.
    ButterKnife.bind(this);
  }

  @Override
  public void initListener() {

  }
  @Override
  public void onBackPressed() {
    if (hslFragment != null) {
      // When the fragment closes an open pull-down, the back press stops there.
      if (hslFragment.closePullDown()) return;
    }
    super.onBackPressed();
  }
}
