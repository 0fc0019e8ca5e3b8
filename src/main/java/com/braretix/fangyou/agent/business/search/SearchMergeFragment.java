/*
 * Provides a house search screen: a text box, a list that shows either past searches or live
 * suggestions, and a two-item picker that switches between buy mode and rent mode. The
 * typeFragment argument, read in onCreateView, picks the backend: value 1 (RENT) uses the
 * HttpPublicHouseFactory requests, any other value uses the Api requests. Text changes drive the
 * list: empty text reloads history for the current mode, while non-empty text fetches suggestions
 * into historyList and historyCountList, which the adapter reads by position. Tapping a row or
 * submitting from the keyboard goes through onClickList, which saves the search and opens the
 * matching result screen.
 */
package com.braretix.fangyou.agent.business.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseCheckStateFragment;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.ShowPop;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.publichouse.entity.PHSearchBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHHouseRentListActivity;
import com.braretix.fangyou.agent.utils.CToActUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * showEmpty, hide and the initView/initData/initListener hooks used below come from the inherited
 * base fragment.
 */
public class SearchMergeFragment extends ModuleBaseCheckStateFragment {
    @BindView(R.id.et)
    EditText             et;
    @BindView(R.id.llCancel)
    LinearLayout         llCancel;
    @BindView(R.id.ivArrow)
    ImageView            ivArrow;
    @BindView(R.id.llChoose)
    LinearLayout         llChoose;
    @BindView(R.id.tvName)
    TextView             tvName;
    @BindView(R.id.line1)
    View                 line1;
    @BindView(R.id.tvSearchTitle)
    TextView             tvSearchTitle;
    @BindView(R.id.llDel)
    LinearLayout         llDel;
    @BindView(R.id.line2)
    View                 line2;
    @BindView(R.id.rv)
    MRecyclerView        rv;
    @BindView(R.id.item_go_accurate)
    View                 itemGo;
    @BindView(R.id.re_layout)
    RelativeLayout       reLayout;
    @BindView(R.id.rlList)
    RelativeLayout       rlList;
    @BindView(R.id.toolbar)
    Toolbar              toolbar;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder             unbinder;
    private ShowPop          showPop;
    private BaseRecyclerAdapter adapter;
    private String                 etTitle;
    /**
     * Stays 0 unless the arguments carry a value; compared against RENT (1) to choose the
     * public-house backend.
     */
    private int typeFragment;
    /**
     * key and value are overwritten while suggestion responses are parsed; the locals named key in
     * onClickList and in the editor listener shadow this field.
     */
    private String key;
    private String value;
    /**
     * BUY and RENT double as the picker item indexes (0 and 1) and as the typeFragment values
     * tested throughout.
     */
    private final int BUY  = 0;
    private final int RENT = 1;
    private int chooseType = BUY;
    /**
     * Parallel lists: historyList holds row labels and historyCountList holds the count for the
     * same position; history loads leave the counts empty.
     */
    private List<String> historyList      = new ArrayList<>();
    private List<String> historyCountList = new ArrayList<>();

    @Override
    public void initData() {
        initOtherView();
        setETHint(chooseType);
    }

    @Override
    protected ViewGroup getRootView() {
        // Only the typeFragment 1 screen gives the base class a root view for its state handling;
        // otherwise null.
        return typeFragment == 1 ? reLayout : null;
    }

    /**
     * The int is stored under "typeFragment" and read back in onCreateView.
     */
    public static SearchMergeFragment newInstance(final int bundle) {
        SearchMergeFragment fragment = new SearchMergeFragment();
        Bundle args = new Bundle();
        args.putInt("typeFragment", bundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_search_home_merge, null);
    }

    public void initOtherView() {
        llCancel.setVisibility(View.GONE);
        // Fixes the toolbar at 41dp, converted to pixels for this device.
        toolbar.getLayoutParams().height = DimenUtils.dip2px(getContext(), 41);
        // Item index 0 maps to BUY and index 1 to RENT in setPopClick and setETHint.
        String[] items = {"\u4e8c\u624b\u623f", "\u79df\u623f"};
        boolean[] canChecks = new boolean[]{true, true};
        showPop = new ShowPop();
        showPop.initPop(getContext(), R.layout.layout_pop_search_home, R.layout.layout_list_item_pop_search_home, items,
                canChecks, llChoose,
                new BCUtils.PopCallbacks() {

                    @Override
                    public void onItemClick(int item, String itemText) {
                        // Clears the list before switching modes, so entries from the old mode are
                        // not shown under the new one.
                        historyCountList.clear();
                        historyList.clear();
                        adapter.notifyDataSetChanged();

                        setPopClick(item);
                        tvName.setText(itemText);
                        showPop.setChoosePos(item);
                        showPop.dismiss();
                        // Clearing the text goes through the watcher registered in initListener,
                        // and its backData can reload history for the newly chosen mode.
                        et.setText("");
                        setETHint(item);
                    }

                }, getContext().getResources().getDimensionPixelSize(R.dimen.interval_of_220px));
        // Highlights item 0 to match the default chooseType of BUY.
        showPop.setChoosePos(0, R.color.color_of_ec4b39);
        initAdapter();
        getDataHistory(chooseType);
        ImageLoader.loadImage(getContext(), R.mipmap.icon_arrow_category_black, ivArrow);
        // Mirrors the initial BUY mode; later switches call setBuy or setRent in setPopClick, and
        // only when typeFragment is 0.
        CUtils.setBuy();
    }


    @Override
    public void initListener() {
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // A key-down event or an IME action delivered with a null event searches.
                // Returning false lets the default editor handling continue.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Search runs for the send or search IME actions, or for a hardware Enter key.
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                        // The name argument is empty, so onClickList uses the typed text as the
                        // label and passes no extra keyword.
                        String key = et.getText().toString();
                        onClickList("", key);
                    }
                }
                return false;
            }
        });
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {

            @Override
            public void backUI() {
                // ButterKnife's unbind sets bound views to null, so a late callback after
                // onDestroyView must stop here.
                if (et == null) {
                    return;
                }
                // Example: typing abc sets the title to the search string followed by "abc" in
                // quotes, hides the accurate-search entry and the dividers, and shows the clear
                // button.
                if (!TextUtils.isEmpty(et.getText().toString())) {
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
                    showAccurate(false);
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    llDel.setVisibility(View.VISIBLE);
                } else {
                    // Empty text empties both lists at once, so the previous suggestions disappear
                    // before the history reload in backData arrives.
                    historyCountList.clear();
                    historyList.clear();
                    adapter.notifyDataSetChanged();
                    tvSearchTitle.setText(getResources().getText(R.string.his_search));
                    showAccurate(true);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void backData() {
                if (et == null) {
                    return;
                }
                String s = et.getText().toString();
                // hide() comes from the base class; history for the current mode is then reloaded.
                if (s.length() == 0) {
                    hide();
                    getDataHistory(chooseType);
                } else {

                    // Dispatch on mode and backend. Example: chooseType RENT with typeFragment 0
                    // calls getGsThinkData(s, Param.RENT). The public-house branches read et
                    // directly instead of s.
                    switch (chooseType) {
                        case BUY:
                            if (typeFragment == RENT) {
                                getPhBuyThinks();
                            } else {
                                getGsThinkData(s, Param.SELL);
                            }
                            break;
                        case RENT:
                            if (typeFragment == RENT) {
                                getPhRentThinks();
                            } else {
                                getGsThinkData(s, Param.RENT);
                            }
                            break;
                    }
                }
            }
        }));
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is passed to VdsAgent first; clearing the text then runs the watcher,
                // which restores the history view.
                VdsAgent.onClick(this, v);
                et.setText("");
            }
        });
    }

    private void getDataHistory(int chooseType) {
        // Counts are cleared so history rows show no count; historyList itself is replaced when
        // the response arrives.
        historyCountList.clear();
        // Example: typeFragment 0 with RENT loads history of type Param.R. With typeFragment 1,
        // both modes share getPhHistory.
        switch (chooseType) {
            case BUY:
                if (typeFragment == RENT) {
                    getPhHistory();
                } else {
                    getHistoryLists(Param.S, false);
                }
                break;
            case RENT:
                if (typeFragment == RENT) {
                    getPhHistory();
                } else {
                    getHistoryLists(Param.R, false);
                }
                break;
        }
    }

    /**
     * Only 0 and 1 change chooseType; any other index leaves the state unchanged.
     */
    private void setPopClick(int chooseType) {
        switch (chooseType) {
            case BUY:
                this.chooseType = chooseType;
                showAccurate(true);
                if (typeFragment == 0) {
                    CUtils.setBuy();
                }

                break;
            case RENT:
                this.chooseType = chooseType;
                showAccurate(true);
                if (typeFragment == 0) {
                    CUtils.setRent();
                }
                break;
        }
    }

    private void showAccurate(boolean isShow) {
        // The accurate-search entry is always hidden when the public-house backend is in rent
        // mode; otherwise it follows isShow.
        if (typeFragment == RENT && chooseType == RENT) {
            itemGo.setVisibility(View.GONE);
        } else {
            itemGo.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    private void initAdapter() {
        // Each bind wraps the row view in SearchActivity.ViewHolder to reach its two text views.
        adapter = new BaseRecyclerAdapter<String>(getContext()) {

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    SearchActivity.ViewHolder viewHolder = new SearchActivity.ViewHolder(holder.getConvertView());
                    viewHolder.tv.setText(mList.get(position));
                    // A count is shown only when one exists at that position. Example: 3 labels
                    // and 2 counts leave the third row's count blank.
                    if (historyCountList.size() > position && historyCountList.size() > 0) {
                        viewHolder.tvCount.setText(historyCountList.get(position) + "套  ");
                    } else {
                        viewHolder.tvCount.setText("");
                    }
                }

                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.layout_item_search;
                }
            };

        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                JLog.i("pos:" + position);
                List<String> list = adapter.getList();
                // Guards against a click position outside the current list.
                if (list.size() <= position || position < 0) {
                    return;
                }
                KeybordS.closeKeybord(et, getContext());
                try {
                    // The tapped label is always passed as name; the typed text is passed as key,
                    // or an empty string when the box is empty.
                    if (TextUtils.isEmpty(et.getText().toString())) {
                        onClickList(list.get(position), "");
                    } else {
                        onClickList(list.get(position), et.getText().toString());
                    }
                } catch (
                Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Both modes currently resolve to the same hint string.
     */
    private void setETHint(int type) {
        switch (type) {
            case BUY:
                etTitle = getResources().getString(R.string.input_house_hint);
                break;
            case RENT:
                etTitle = getResources().getString(R.string.input_house_hint);
                break;
        }

        et.setHint(etTitle);
    }

    /**
     * name is the tapped label and key is the typed text. The label is name if present, otherwise
     * key, and key becomes an extra keyword only when name is present. Example: typing Est and
     * tapping Estate A gives label Estate A and keyword Est, which takes the title-hint branch.
     * Submitting Est from the keyboard gives label Est with no keyword, which takes the
     * search-edit branch.
     */
    private void onClickList(String name, String key) {
        switch (chooseType) {
            case BUY:
                if (typeFragment == RENT) {
                    String buyKey = TextUtils.isEmpty(name) ? key : name;
                    String buyParam = TextUtils.isEmpty(name) ? "" : key;
                    commitPhHistory(buyKey);
                    if (TextUtils.isEmpty(buyParam)) {
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseBuyListActivity").withBoolean(Param.SHOW_SEARCH_EDIT, true).withString(Param.TITLE, buyKey).withString(Param.NAME, buyKey).navigation(getContext());
                    } else {
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseBuyListActivity").withBoolean(Param.SHOW_TITLE_HINT, true).withString(Param.TITLE, buyKey).withString(Param.NAME, buyKey).withString(Param.KEYWORD, buyParam).navigation(getContext());
                    }
                } else {
                    // The default backend saves history under type S (or R for rent below) before
                    // opening the result screen.
                    saveHistory(TextUtils.isEmpty(name) ? key : name, Param.S);
                    toBuyAct(name, key);
                }
                break;
            case RENT:
                if (typeFragment == RENT) {
                    String rentKey = TextUtils.isEmpty(name) ? key : name;
                    String rentParam = TextUtils.isEmpty(name) ? "" : key;
                    commitPhHistory(rentKey);
                    if (TextUtils.isEmpty(rentParam)) {
                        StartActUtils.startAct(getContext(), PHHouseRentListActivity.class, StartActUtils.getIntent(Param.ESTATE_NAME, rentKey).putExtra(Param.TITLE, rentKey).putExtra(Param.SHOW_SEARCH_EDIT, true));
                    } else {
                        StartActUtils.startAct(getContext(), PHHouseRentListActivity.class, StartActUtils.getIntent(Param.ESTATE_NAME, rentKey).putExtra(Param.TITLE, rentKey).putExtra(Param.KEYWORD, rentParam).putExtra(Param.SHOW_TITLE_HINT, true));
                    }
                } else {
                    saveHistory(TextUtils.isEmpty(name) ? key : name, Param.R);
                    toRentAct(name, key);
                }
                break;
        }
    }

    /**
     * Shows the empty view over rlList with a change-keyword action, which resets the title and
     * clears the text.
     */
    private void showEmpty(int resId, int textResId) {

        showEmpty(rlList, resId, textResId, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                tvSearchTitle.setText(getString(R.string.his_search));
                et.setText("");
            }
        });
    }


    private void refreshData() {
        // Non-empty results replace the adapter's list; an empty result shows the empty view
        // instead.
        if (historyList.size() > 0) {
            adapter.replaceList(historyList);
        } else {
            showEmpty(R.mipmap.null_house_search, R.string.no_list_fang);
        }
    }

    private void toBuyAct(String name, String address) {
        CToActUtils.toHouseBuyResultAct(getContext(), getIntent(name, address), 1);
    }

    private void toRentAct(String name, String address) {
        CToActUtils.toHouseRentResultAct(getContext(), getIntent(name, address), 1);
    }

    /**
     * The title falls back to address when name is empty. Example: name empty and address abc
     * gives title abc with SHOW_SEARCH_EDIT; name X and address abc gives title X with
     * SHOW_TITLE_HINT.
     */
    private Intent getIntent(String name, String address) {
        Intent intent = new Intent();
        intent.putExtra(Param.KEYWORD, address);
        intent.putExtra(Param.NAME, name);
        intent.putExtra(Param.TITLE, TextUtils.isEmpty(name) ? address : name);

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address)) {
            intent.putExtra(Param.SHOW_SEARCH_EDIT, true);
        } else {
            intent.putExtra(Param.SHOW_TITLE_HINT, true);
        }
        return intent;
    }


    @OnClick({R.id.item_go_accurate, R.id.llChoose})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.item_go_accurate:
                KeybordS.closeKeybord(et, getContext());
                // The tab_gp flag is true only on the public-house screen.
                ArouterUtils.getInstance().build("/app/AccurateSearchActivity").withBoolean("tab_gp", typeFragment == RENT).navigation();
                break;
            case R.id.llChoose:
                showPop.show();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view, then the fields are bound to it; with no arguments,
        // typeFragment stays 0.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeFragment = bundle.getInt("typeFragment");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void getGsThinkData(final String key, String type) {
        // Requests suggestions for the current city id taken from shared preferences, with type
        // SELL or RENT. The body is read as a JSON object in which each key is a label and each
        // value is its count. Example: {"A":"12"} yields the label A with the count 12.
        Api.estates((BaseActivity) getActivity(), key, SharedPreferencesUtil.getString(Param.CITY_ID), type, new HttpUtil.IHttpCallBack<ResponseBody>() {

            @Override
            public void callBack(ResponseBody body) {
                if (body == null) {
                    return;
                }
                hide();
                historyList.clear();
                historyCountList.clear();
                // Parse errors are swallowed, so whatever was added before the failure is kept and
                // refreshData still runs. Example: an unparseable body leaves both lists empty,
                // which shows the empty view.
                try {
                    String string = body.string();
                    JSONObject obj = new JSONObject(string);
                    Iterator<String> iterator = obj.keys();
                    while (iterator.hasNext()) {
                        // 获得key
                        SearchMergeFragment.this.key = iterator.next();
                        SearchMergeFragment.this.value = obj.getString(SearchMergeFragment.this.key);
                        historyList.add(SearchMergeFragment.this.key);
                        historyCountList.add(SearchMergeFragment.this.value);
                    }
                } catch (Exception e) {
                }
                refreshData();
            }
        });
    }


    private void getHistoryLists(String type, boolean isFindId) {
        // History for FY_ESTATE of the given type replaces historyList directly, without counts
        // and without the empty view.
        Api.history(getContext(), isFindId, Param.FY_ESTATE, type, new HttpUtil.IHttpCallBack<SearchHisListBean>() {
            @Override
            public void callBack(SearchHisListBean bean) {
                if (bean == null) {
                    return;
                }
                historyList.clear();
                for (ListHistoryBean historyBean : bean.getResult()) {
                    historyList.add(historyBean.getContent());
                }
                adapter.replaceList(historyList);
            }
        });
    }

    private void saveHistory(String content, String type) {
        // Saved without a callback; the result is not checked.
        Api.historySave((BaseActivity) getActivity(), false, Param.FY_ESTATE, type, content, null);
    }


    private void getPhRentThinks() {
        // Public-house rent suggestions carry names only, so historyCountList stays empty and rows
        // show no count; the key field ends up holding the last name added.
        tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
        HttpPublicHouseFactory.searchBriefEstatesAdd(et.getText().toString()).subscribe(new NetObserver<MerchantEstates>(null){
            @Override
            public void onNext(MerchantEstates value) {
                super.onNext(value);
                if (value == null || value.getResult() == null) {
                    return;
                }
                hide();
                historyList.clear();
                historyCountList.clear();
                if (value.getResult().size() > 0) {
                    for (MerchantEstates.ResultBean item : value.getResult()) {
                        key = item.getEstateName();
                        historyList.add(key);
                    }
                }
                refreshData();
            }
        });
    }

    private void getPhBuyThinks() {
        tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
        // refreshData runs once before the request, rendering whatever historyList holds at that
        // moment, and again after results arrive.
        refreshData();
        HttpPublicHouseFactory.searchBriefEstatesAdd(et.getText().toString()).subscribe(new NetObserver<MerchantEstates>(null){
            @Override
            public void onNext(MerchantEstates data) {
                super.onNext(data);
                if (data == null || data.getResult() == null) {
                    return;
                }
                hide();
                historyList.clear();
                historyCountList.clear();
                for (MerchantEstates.ResultBean item : data.getResult()) {
                    historyList.add(item.getEstateName());
                }
                refreshData();
            }
        });
    }

    private void getPhHistory() {
        // One history list serves both modes. The adapter is only updated when the returned
        // history is non-empty, so otherwise the rows already shown stay in place.
        HttpPublicHouseFactory.getHistoryList().subscribe(new NetObserver<PHSearchBean>(null){
            @Override
            public void onNext(PHSearchBean bean) {
                super.onNext(bean);
                if (bean == null) {
                    return;
                }
                historyList.clear();
                List<String> list = bean.getHistory();
                if (list != null && list.size() > 0) {
                    for (String item : list) {
                        historyList.add(item);
                    }
                    adapter.replaceList(historyList);
                }
            }

        });
    }

    private void commitPhHistory(String text) {
        // Saves the search text; the response is ignored apart from the base observer's handling.
        HttpPublicHouseFactory.getSearchSave(text).subscribe(new NetObserver<ResponseBody>(null) {
            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);

            }
        });
    }

}
