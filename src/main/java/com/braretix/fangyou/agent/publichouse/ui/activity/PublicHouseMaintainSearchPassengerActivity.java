/*
 * Lets the user search for a person to bind within a delegation and returns the pick to the
 * caller. Two fragments share the `R.id.content` container. The history fragment is shown while
 * the search box is empty, and the search fragment is created on the first non-empty text and
 * reused afterwards. `switchFragment` hides the visible one, adds or shows the target, and passes
 * it the current text and delegation id. Picking a history entry writes it into the box, which
 * lets the text watcher do the switching. Picking a search result returns the bean as
 * `Param.TRANPARAMS` with `RESULT_OK`.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.editext.SearchTextWatcher;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseMaintainSearchPassengerBean;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PublicHouseMaintainSearchPassengerFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PublicHouseMaintainSearchPassengerHistoryFragment;
import com.melbetor.library.util.ToastUtil;

/**
 * 搜索经纪人
 */
public class PublicHouseMaintainSearchPassengerActivity extends ModuleBaseActivity implements View.OnClickListener, PublicHouseMaintainSearchPassengerHistoryFragment.OnHistoryItemClickListener, PublicHouseMaintainSearchPassengerFragment.OnSearchItemClickListener {

    private EditText etSearch;
    private ViewGroup llCancel;
    /**
     * The fragment currently shown, so the next switch knows which one to hide.
     */
    private ModuleBaseFragment currentFragment;
    private ModuleBaseFragment historyFragment, searchFragment;
    private String delegationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_maintain_search_passenger);
        delegationId = getIntent().getStringExtra(Param.ID);
        if (TextUtils.isEmpty(delegationId)) {
            ToastUtil.showTextToast(getString(R.string.param_error));
            finish();
            // Returning here keeps the views from being set up on a screen that is already
            // closing.
            return;
        }
        initView();
        initDate();
        initListener();
        etSearch.requestFocus();
        DeviceUtils.openKeyboard(etSearch, this.mContext);
    }

    @Override
    public void initView() {
        super.initView();
        etSearch = findViewById(R.id.et);
        llCancel = findViewById(R.id.llCancel);

        // Created once here and kept for the screen's lifetime.
        historyFragment = (ModuleBaseFragment) ArouterUtils.getInstance().getFragment("/publichouse/fragment_public_house_maintain_search_passengert_history")
                .navigation(this.mContext);
        // The screen opens on history with an empty key.
        switchFragment(historyFragment, "");

    }

    @Override
    public void initDate() {
        super.initDate();
        etSearch.setHint("请输入需绑定的经纪人姓名");
    }

    @Override
    public void initListener() {
        super.initListener();
        llCancel.setOnClickListener(this);
        etSearch.addTextChangedListener(new SearchTextWatcher(new SearchTextWatcher.SearchTextChangeListener() {
            @Override
            public void onSearchTextChange(String name) {
                if (TextUtils.isEmpty(name)) {
                    switchFragment(historyFragment, name);
                } else {
                    // Created lazily on the first non-empty query and then reused, so later
                    // switches only show it and update its bundle.
                    if (searchFragment == null) {
                        searchFragment = (ModuleBaseFragment) ArouterUtils.getInstance().getFragment("/publichouse/fragment_public_house_maintain_search_passengert")
                                .navigation(mContext);
                    }
                    switchFragment(searchFragment, name);
                }
            }
        }));
    }

    /**
     * Example: typing the first letter while history is current hides history and adds the search
     * fragment. Clearing the box then hides the search fragment and shows history, which is added
     * but not visible. Each call builds a fresh bundle with `Param.KEY` and `Param.ID`. It commits
     * the transaction, records the target as current, and then hands the bundle to the fragment.
     */
    private void switchFragment(ModuleBaseFragment fragment, String key) {
        Bundle bundle = new Bundle();
        bundle.putString(Param.KEY, key);
        bundle.putString(Param.ID, delegationId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When the target is already current nothing is hidden, so repeated typing only refreshes
        // its bundle.
        if (currentFragment != null && fragment != currentFragment) {
            transaction.hide(currentFragment);
        }
        if (!fragment.isAdded()) {
            transaction.add(R.id.content, fragment);
        } else if (!fragment.isVisible()) {
            transaction.show(fragment);
        }
        transaction.commit();
        currentFragment = fragment;
        fragment.setBundle(bundle);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llCancel) {
            finish();
        }
    }

    @Override
    public void onSearchItemClick(int ps, PublicHouseMaintainSearchPassengerBean bean) {
        Intent intent = new Intent();
        intent.putExtra(Param.TRANPARAMS, bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSwitchKey(String key) {
        // Setting the text fires the text watcher, which picks the fragment for the new key.
        etSearch.setText(key);
        etSearch.requestFocus();
    }

    @Override
    public void onHistoryItemClick(int ps, String key) {
        // A null key becomes empty so `setSelection` below has a length to place the cursor at the
        // end.
        if (key == null) {
            key = "";
        }
        etSearch.setText(key);
        etSearch.requestFocus();
        etSearch.setSelection(key.length());
        DeviceUtils.showKeyboard(etSearch, this);
    }
}
