/*
 * Hosts a single house-search fragment, chosen by a business-type flag from the intent, and
 * returns the house the user picks. The fragment is obtained by route path through ArouterUtils,
 * receives the business type as its arguments, and is added to R.id.root. A search submit replaces
 * its arguments with the trimmed query. When onItemClick receives a BuyBean, the activity finishes
 * with RESULT_OK and the item under Param.TRANPARAMS; back also returns RESULT_OK, but without an
 * item.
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
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

public class AppHouseSearchSelecActivity extends ModuleBaseActivity implements TextView.OnEditorActionListener, RecycleControl.OnItemClickListener<BuyBean> {

    /**
     * Business-type flags from the intent; both TypeUtils checks run on them before any view is
     * set up.
     */
    private int STATE;
    private EditText etSearch;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_search_select);
        setWhiteToolbar("选择房源");
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkType(STATE);
        TypeUtils.checkBuyOrRent(STATE);
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        // llCancel may be missing from this layout, hence the null check; llDel is hidden without
        // one.
        if (findViewById(R.id.llCancel) != null) {
            findViewById(R.id.llCancel).setVisibility(View.GONE);
        }
        etSearch = findViewById(R.id.et);
        findViewById(R.id.llDel).setVisibility(View.GONE);
        String route="";
        // bit 2 of the business type selects the public-house search fragment
        if ((STATE&Param.STATEPUBLIC) == Param.STATEPUBLIC){
            route="/publichouse/fragment_public_house_house_search_select";
        }else {
            route="/app/fragment_house_search_select";
        }
        // The chosen fragment gets the business type under Param.BUSINESSTYPE.
        fragment= (Fragment) ArouterUtils.getInstance().getFragment(route).navigation();
        Bundle bundle = new Bundle();
        bundle.putInt(Param.BUSINESSTYPE, STATE);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.root, fragment).commit();
    }

    @Override
    public void initDate() {
        super.initDate();
        etSearch.setHint("请输入房源地址");
    }

    @Override
    public void initListener() {
        super.initListener();
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Key-down events and editor actions delivered with a null event get through.
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            // Accepts the IME send and search actions, or an Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeybordS.closeKeybord(etSearch, mContext);
                // This new bundle holds only the query, so the earlier BUSINESSTYPE entry is not
                // in the fragment's arguments afterwards.
                Bundle bundle = new Bundle();
                bundle.putString(Param.TRANPARAMS, etSearch.getText().toString().trim());
                fragment.setArguments(bundle);
            }
        }
        // Returning false leaves the editor action unconsumed, so default handling still runs.
        return false;
    }

    @Override
    public void onItemClick(int position, BuyBean item) {
        Intent intent = new Intent();
        intent.putExtra(Param.TRANPARAMS, item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, with an intent that has no Param.TRANPARAMS extra, so
        // callers must check for the extra and not just the result code.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }
}
