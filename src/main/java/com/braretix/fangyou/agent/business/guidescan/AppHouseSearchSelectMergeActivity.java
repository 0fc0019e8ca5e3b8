/*
 * Lets the user pick a house from one of two search fragments, switched by a radio group: the left
 * button shows the app house search, the right the public-house search. Each fragment is created
 * on first selection with the current query and business type, then kept; each switch hides the
 * current one and shows or adds the other in a single transaction. The search box always shows on
 * the left tab, but on the right it follows the last state reported through
 * onShowIllegalStateView. Picking an item returns it with RESULT_OK.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

public class AppHouseSearchSelectMergeActivity extends ModuleBaseActivity implements BaseControl.ShowIllegalStateViewListener, RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener, RecycleControl.OnItemClickListener<BuyBean> {

    RadioGroup rg;
    RadioButton rbLeft;
    RadioButton rbRight;
    EditText et;
    private ViewGroup llSearch;
    Fragment appFragment;
    Fragment publicHouseFragment;
    /**
     * The fragment shown now; it is hidden on the next switch.
     */
    Fragment currentFragment;
    BaseControl.ShowIllegalStateViewListener listener;
    /**
     * Last value given to onShowIllegalStateView, starting at 0; 0 keeps the search box visible on
     * the public-house tab and any other value hides it.
     */
    private int state;

    /**
     * Business type from the intent, read in initDate; initListener needs it to choose the first
     * tab.
     */
    private int STATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_search_select_merge);
        setWhiteToolbar("选择房源");
        // Order matters: initDate must read STATE before initListener picks the starting tab.
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        rg = (RadioGroup) findViewById(R.id.rg);
        rbLeft = findViewById(R.id.rb_left);
        rbRight = findViewById(R.id.rb_right);
        et = findViewById(R.id.et);
        llSearch = findViewById(R.id.ll_search);
    }

    @Override
    public void initDate() {
        super.initDate();
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Set before the performClick calls below so that the first tab selection reaches
        // onCheckedChanged.
        rg.setOnCheckedChangeListener(this);
        et.setHint("请输入房源地址、业主电话");
        et.setOnEditorActionListener(this);
        // business type 84 opens on the public-house tab
        if (STATE == 84) {
            rbRight.performClick();
        } else {
            rbLeft.performClick();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Null on the first selection, when no fragment has been shown yet.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        if (checkedId == R.id.rb_left) {
            if (appFragment == null) {
                appFragment = (Fragment) ArouterUtils.getInstance().getFragment("/app/fragment_house_search_select").navigation();
                Bundle bundle = new Bundle();
                // The fragment receives the query typed so far, which is empty when the screen
                // first opens.
                bundle.putString(Param.TRANPARAMS, et.getText().toString().trim());
                bundle.putInt(Param.BUSINESSTYPE, STATE);
                appFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.content, appFragment);
            } else {
                fragmentTransaction.show(appFragment);
            }
            llSearch.setVisibility(View.VISIBLE);
            currentFragment = appFragment;
        } else if (checkedId == R.id.rb_right) {
            if (publicHouseFragment == null) {
                publicHouseFragment = (Fragment) ArouterUtils.getInstance().getFragment("/publichouse/fragment_public_house_house_search_select").navigation();
                Bundle bundle = new Bundle();
                bundle.putString(Param.TRANPARAMS, et.getText().toString().trim());
                bundle.putInt(Param.BUSINESSTYPE, STATE);
                publicHouseFragment.setArguments(bundle);
                fragmentTransaction.add(R.id.content, publicHouseFragment);
            } else {
                fragmentTransaction.show(publicHouseFragment);
            }
            // Uses the stored state, so a state reported while the other tab was showing is
            // applied here.
            llSearch.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            currentFragment = publicHouseFragment;
        }
        // One commit applies both the hide and the show or add.
        fragmentTransaction.commit();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeybordS.closeKeybord(et, mContext);
                // The bundle replaces the arguments of each fragment created so far with only the
                // query; a fragment not yet created gets the text when onCheckedChanged first adds
                // it.
                Bundle bundle = new Bundle();
                bundle.putString(Param.TRANPARAMS, et.getText().toString().trim());
                if (appFragment != null) {
                    appFragment.setArguments(bundle);
                }
                if (publicHouseFragment != null) {
                    publicHouseFragment.setArguments(bundle);
                }
            }
        }
        return false;
    }

    @Override
    public void onShowIllegalStateView(int state) {
        // Stored even when the public-house fragment is hidden, so onCheckedChanged can apply it
        // later.
        this.state = state;
        // The search box is changed right away only while the public-house fragment is the visible
        // one.
        if (publicHouseFragment != null && publicHouseFragment.isVisible()) {
            llSearch.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(int position, BuyBean item) {
        Intent intent = new Intent();
        intent.putExtra(Param.TRANPARAMS, item);
        // The picked item goes back to the caller under Param.TRANPARAMS.
        setResult(RESULT_OK, intent);
        finish();
    }
}
