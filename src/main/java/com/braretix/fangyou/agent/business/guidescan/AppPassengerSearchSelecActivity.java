/*
 * Search screen for choosing one passenger. It hosts a fragment loaded from a router path and
 * gives it STATE as an argument. It hides the cancel and delete controls and sends the trimmed
 * search text to the fragment through its arguments when the keyboard's search, send or Enter
 * action fires. A picked item is returned with RESULT_OK. Pressing back also returns RESULT_OK,
 * with an intent that holds no bean.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

/**
 * 选择单个客源
 */

public class AppPassengerSearchSelecActivity extends ModuleBaseActivity implements TextView.OnEditorActionListener, RecycleControl.OnItemClickListener<PassengerListBean> {

    private EditText etSearch;
    private Fragment fragment;
    private int STATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_search_select);


        // STATE must be read before initView, because the fragment's arguments are built there.
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkType(STATE);
        TypeUtils.checkBuyOrRent(STATE);

        setWhiteToolbar("选择客源");
        initView();
        initDate();
        initListener();
    }


    @Override
    public void initView() {
        super.initView();
        // The cancel view may not exist in this layout, so it is only hidden when found.
        if (findViewById(R.id.llCancel) != null) {
            findViewById(R.id.llCancel).setVisibility(View.GONE);
        }
        etSearch = (EditText) findViewById(R.id.et);
        findViewById(R.id.llDel).setVisibility(View.GONE);

        // The fragment comes from the router and is added into R.id.root with STATE as its only
        // argument.
        fragment = (Fragment) ArouterUtils.getInstance().getFragment("/app/fragment_passenger_search_select").navigation();
        Bundle bundle = new Bundle();
        bundle.putInt(Param.BUSINESSTYPE, STATE);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
    }

    @Override
    public void initDate() {
        super.initDate();
        etSearch.setHint("请输入客源名称");

    }

    @Override
    public void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Key-down events are handled, as are IME actions delivered with a null event.
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeybordS.closeKeybord(etSearch, mContext);
                Bundle bundle = new Bundle();
                bundle.putString(Param.TRANPARAMS, etSearch.getText().toString().trim());
                // Replaces the fragment's arguments with a bundle that holds only the query text.
                fragment.setArguments(bundle);
            }
        }
        // Returning false leaves the event to the editor's default handling.
        return false;
    }

    /**
     * Returns the chosen passenger under TRANPARAMS and closes this screen.
     */
    @Override
    public void onItemClick(int position, PassengerListBean bean) {
        Intent intent = new Intent();
        intent.putExtra(Param.TRANPARAMS, bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back still reports RESULT_OK, with a non-null intent but no bean. The caller's null-bean
        // path therefore runs, and AppPassengerSelectActivity then finishes itself if its list is
        // empty or it is in single-pick mode.
        setResult(RESULT_OK, new Intent());

        super.onBackPressed();
    }
}
