/*
 * Hosts a guest-source list. initData copies display flags, title and keyword from the intent, and
 * reads the trade type from SharedPreferences. initView depends on those fields: it sets up the
 * toolbar icons, the optional custom search bar and the optional title hint. It then adds a
 * PHGuestSourceListFragment into R.id.fl. The back key first closes the fragment's pull-down
 * filter if it is open.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BaseFragmArgs;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHGuestSourceListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

public class PHGuestBuyListActivity extends MBaseActivity {

    private String type;//交易类型
    private String keyword;

    private boolean isShowSearch = false;//右上角的搜索按钮
    private boolean isShowAdd = false;//右上角的加号按钮
    private boolean isShowSearchEdit = false;//自定义搜索框
    private boolean isShowTitleHint = false;//Toolbar标题下方的提示"与"有关的房源"
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llBackLeft)
    LinearLayout llBackLeft;
    @BindView(R.id.llClose)
    LinearLayout llClose;
    @BindView(R.id.llSearch2)
    LinearLayout llSearch2;

    private String name;

    private String buildingName;
    private String cellName;
    private String roomName;

    private String estateId;

    /**
     * Null until initView adds the fragment, which is why onBackPressed checks it.
     */
    private PHGuestSourceListFragment hslFragment;

    private String title;

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutById() {
        return R.layout.act_ph_fang_list;
    }

    @Override
    public void initData() {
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

        // Both right icons get their images and are hidden. Each one becomes visible only when its
        // own flag is set.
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

        // The custom search bar replaces the toolbar, and tvName carries the title. Back and
        // search only finish the screen. Close sets result code 1 before finishing, which lets the
        // caller tell it apart from the other two.
        if (isShowSearchEdit) {

            toolbar.setVisibility(View.GONE);
            tvName.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
            tvName.setText(title);

            //返回按钮
            llBackLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                }
            });

            //搜索
            llSearch2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                }
            });

            //关闭
            llClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setResult(1);
                    finish();
                }
            });
        }

        // keyword.length() is read here, so a caller that sets SHOW_TITLE_HINT must also pass
        // KEYWORD. A 15-character keyword keeps its first 12 characters plus "..."; one of 12 or
        // fewer is kept whole. The result is wrapped as 与"…"有关的房源.
        if (isShowTitleHint) {
            toolbarTitleHint.setVisibility(View.VISIBLE);
            String targetString2;
            if (keyword.length() > 12) {
                targetString2 = keyword.substring(0, 12) + "...";
            } else {
                targetString2 = keyword;
            }
            StringBuilder strH = new StringBuilder("与\"");
            strH.append(targetString2).append("\"有关的房源");
            toolbarTitleHint.setText(strH.toString());

        }

        // The fragment's type is set to Param.MAIMAI no matter what the stored type field holds.
        // The keyword is passed through unchanged.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BaseFragmArgs args = new BaseFragmArgs();
        args.setType(Param.MAIMAI);
        args.setKeyword(keyword);
        hslFragment = PHGuestSourceListFragment.newInstance(args);
        transaction.add(R.id.fl, hslFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {

//        点击返回键，筛选界面消失
        if (hslFragment != null && hslFragment.getPullDownTab().isOpen()) {
            hslFragment.getPullDownTab().onPressBack();
            return;
        }
        super.onBackPressed();
    }
}
