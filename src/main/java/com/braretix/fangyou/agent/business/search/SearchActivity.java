/*
 * Search screen whose behaviour is set by the caller's Param.CLASS extra. For Param.NET_HOUSE_LIST
 * it broadcasts the chosen term and closes. For Param.CLASS_FANG_YUAN and Param.CLASS_KE_YUAN it
 * saves the term to history and opens a result screen; the stored type picks the MAIMAI route or
 * the other one. While the box is empty the shared adapter shows search history. As the user
 * types, a text watcher loads suggestions into the same adapter. A result code of 1 from a result
 * screen clears the box and reopens the keyboard.
 */
package com.braretix.fangyou.agent.business.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.HistoryNetBean;
import com.braretix.fangyou.agent.entity.InquiriesNames;
import com.braretix.fangyou.agent.utils.CToActUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SearchActivity extends MBaseActivity {

    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tvSearchTitle)
    TextView tvSearchTitle;

    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.item_go_accurate)
    View itemGo;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.llDel)
    LinearLayout llDel;

    /**
     * Holds either history or suggestions; replaceList swaps its contents, and click() reads them
     * back through getList().
     */
    private BaseRecyclerAdapter adapter;

    private String etTitle;
    /**
     * Both defaults are overwritten in initData() by stored preference values. typeTab picks the
     * hint and the history category, and type picks between the MAIMAI route and the other route.
     */
    private String typeTab = "tabFangYuan";
    private String type = Param.MAIMAI;
    private String title;
    private String clazz;//调用页面
    /**
     * Scratch fields rewritten on each pass of the JSON loop in getData().
     */
    private String key, value;
    /**
     * Parallel lists: entry i of historyCountList is the count for entry i of historyList. Only
     * getData() fills the counts; the history loaders replace historyList alone, and rows past the
     * end of historyCountList show no count.
     */
    private List<String> historyList = new ArrayList<>();
    private List<String> historyCountList = new ArrayList<>();
    private boolean isAccurate;//是否显示精准匹配

    private boolean isGongPan;//公盘匹配

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that initUI, the adapter and the callbacks below read.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // clazz steers the hint, the editor action, the suggestion source, click handling and the
        // history source, so it and title must be set before initView() runs.
        clazz = getIntent().getStringExtra(Param.CLASS);
        JLog.e(clazz);
        typeTab = SharedPreferencesUtil.getString(Param.TYPE_TAB);
        type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);
        title = getIntent().getStringExtra(Param.TITLE);
        isGongPan = intent.getBooleanExtra("tab_gp", false);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // initAct() creates the adapter before initData(true) starts the history request, whose
        // callbacks call adapter.replaceList.
        initAct();
        initData(true);
    }

    @Override
    public void initListener() {
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text hands control to the watcher registered in initUI, whose empty
                // branch brings the history view back.
                et.setText("");
            }
        });
    }

    private void initAct() {
        isAccurate = getIntent().getBooleanExtra("isAccurate", false);
        setWhiteToolbar(title);
        initUI();
        initAdapter();
        if (isAccurate)
            itemGo.setVisibility(View.VISIBLE);
    }

    private void initUI() {
        // NET_HOUSE_LIST is tested first, so its hint depends only on TYPE_MAIMAI_ZULIN_NET. For
        // other callers typeTab picks the hint; any other typeTab leaves etTitle null, so the box
        // gets no hint.
        if (TextUtils.equals(clazz, Param.NET_HOUSE_LIST)) {
            String onlyMai = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN_NET);
            if (TextUtils.equals(onlyMai, Param.MAIMAI_NET)) {//求购
                etTitle = getResources().getString(R.string.input_fang_yuan_maimai_net);
            } else {//求租
                etTitle = getResources().getString(R.string.input_fang_yuan_zulin_net);
            }
        } else if (TextUtils.equals(typeTab, "tabFangYuan")) {
            etTitle = "请输入房源地址/编号、业主电话";

            // The divider lines are made visible only in the tabFangYuan case; afterwards backUI
            // toggles them only when isAccurate is set.
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(typeTab, "tabKeYuan")) {
            etTitle = "请输入客户姓名/编号";
        }
        et.setHint(etTitle);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This fires when the action is SEND or SEARCH, or for an ACTION_DOWN key event whose
                // key is ENTER. Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeybordS.closeKeybord(et, mContext);
                    String value = et.getText().toString();
                    // NET_HOUSE_LIST sends the text back and closes. The other two callers save
                    // the typed text, which may be empty, and open their result screen with that
                    // text as keyword and an empty name.
                    if (clazz.equals(Param.NET_HOUSE_LIST)) {
                        sendBroadcast(value);
                    } else if (clazz.equals(Param.CLASS_FANG_YUAN)) {
                        saveHistory(value);
                        if (TextUtils.equals(type, Param.MAIMAI)) {
                            toBuyAct(value, "");
                        } else
                            toRentAct(value, "");
                    } else if (clazz.equals(Param.CLASS_KE_YUAN)) {
                        saveHistory(value);
                        if (TextUtils.equals(type, Param.MAIMAI))
                            toGuestBuyAct(value, "");
                        else
                            toGuestRentAct(value, "");
                    }
                }
                return false;
            }
        });
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                // Returns early if unbind() has already nulled the bound views.
                if (tvSearchTitle == null) return;
                String value = et.getText().toString();
                if (TextUtils.isEmpty(value)) {//当文本框为空时
                    // Both parallel lists are emptied together so that counts never point at the
                    // wrong rows. The adapter is only notified here; backData reloads the history.
                    historyCountList.clear();
                    historyList.clear();
                    adapter.notifyDataSetChanged();
                    tvSearchTitle.setText(getString(R.string.his_search));
                    llDel.setVisibility(View.GONE);
                } else {
                    // For example, typing ab sets the title to the search label followed by "ab"
                    // in quotes.
                    tvSearchTitle.setText(getResources().getText(R.string.search)
                            + "\"" + et.getText().toString() + "\"");
                    llDel.setVisibility(View.VISIBLE);

                }
                // When isAccurate is set, the accurate-search row and its lines are shown only
                // while the box is empty.
                if (isAccurate) {
                    if (!TextUtils.isEmpty(value)) {
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        itemGo.setVisibility(View.GONE);
                    } else {
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        itemGo.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void backData() {
                if (et == null) return;
                String value = et.getText().toString();
                // An empty box reloads history, passing false as the isShow flag.
                if (value.length() == 0) {
                    hide();
                    getHistoryData(false);
                } else {
                    // NET_HOUSE_LIST gets no suggestions and CLASS_KE_YUAN queries names by type.
                    // Every other caller, not only CLASS_FANG_YUAN, goes to getData().
                    if (clazz.equals(Param.NET_HOUSE_LIST)) {
                    } else if (clazz.equals(Param.CLASS_KE_YUAN)) {
                        getDataKeYuan(value);
                    } else {
                        getData(value);
                    }
                }
            }
        }));
    }

    @OnClick({R.id.item_go_accurate, R.id.llCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_go_accurate:
                // Closes the keyboard and opens AccurateSearchActivity.
                onAccurateSerch();
                break;
            case R.id.llCancel:
                // The keyboard is closed before leaving so it does not stay open over the previous
                // screen.
                KeybordS.closeKeybord(et, this);
                onBackPressed();
                break;
        }
    }

    private void onAccurateSerch() {
        KeybordS.closeKeybord(et, mContext);
        StartActUtils.startAct(mContext, AccurateSearchActivity.class);
    }

    private void getData(String keyWord) {
        // Suggestions are requested for the city ID stored in preferences.
        Api.estates(this, keyWord, SharedPreferencesUtil.getString(Param.CITY_ID), new HttpUtil.IHttpCallBack<ResponseBody>() {
            @Override
            public void callBack(ResponseBody responseBody) {
                hide();
                // Both lists are cleared before parsing, so a body that fails to parse leaves them
                // empty and the empty view is shown. For example, a body with keys A and B mapped
                // to "3" and "12" gives historyList [A, B] and historyCountList [3, 12]. Row 1
                // then shows 12 followed by a unit suffix.
                historyList.clear();
                historyCountList.clear();
                try {
                    JSONObject json = new JSONObject(responseBody.string());
                    Iterator iterator = json.keys();
                    while (iterator.hasNext()) {
                        key = (String) iterator.next();
                        value = json.getString(key);
                        historyList.add(key);
                        historyCountList.add(value);
                    }
                } catch (Exception e) {

                }
                // replaceList is called only when there are hits; with none, the adapter's rows
                // are left as they were and the empty view is shown.
                if (historyList.size() > 0) {
                    adapter.replaceList(historyList);
                } else {
                    showEmpty(BCUtils.isFangYuan() ? R.mipmap.null_house_search : R.mipmap.null_keyuan, BCUtils.isFangYuan() ? R.string.no_list_fang : R.string.no_list_ke);
                }
            }
        });
    }

    private void getDataKeYuan(String value) {
        Api.inquiriesNames(this, type, value, new HttpUtil.IHttpCallBack<InquiriesNames>() {
            @Override
            public void callBack(InquiriesNames result) {
                hide();
                // A null result, a null list or an empty list all lead to the empty view.
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    adapter.replaceList(result.getResult());
                } else {
                    showEmpty(BCUtils.isFangYuan() ? R.mipmap.null_house_search : R.mipmap.null_keyuan, BCUtils.isFangYuan() ? R.string.no_list_fang : R.string.no_list_ke);
                }
            }
        });
    }

    private void showEmpty(int img, int tip) {
        // The retry action on the empty view in rlList uses R.string.change_key as its label.
        showEmpty(rlList, img, tip, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                // Shows a loading dialog, resets the title and clears the text. The cleared text
                // reaches the watcher's empty branch, and the history callbacks in initData()
                // close the dialog.
                showLoadingDialog();
                tvSearchTitle.setText("历史搜索");
                et.setText("");
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<String>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_search;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int pos) {
                // Each bind looks the row views up again on the convert view.
                ViewHolder h = new ViewHolder(holder.getConvertView());
                h.tv.setText(mList.get(pos));
                // Counts exist only after getData() has filled them, so history rows show an empty
                // count.
                if (historyCountList.size() > pos) {
                    h.tvCount.setText(historyCountList.get(pos) + "套  ");
                } else {
                    h.tvCount.setText("");
                }
                // The position travels as a string tag. For example, row 2 gets the tag "2", and a
                // tap parses it back into click(2).
                h.ll.setTag(pos + "");
                h.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = Integer.valueOf(v.getTag() + "");
                        click(pos);
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    private void click(int pos) {
        // NET_HOUSE_LIST reads historyList, while the other two callers read the adapter's current
        // list; both are guarded against out-of-range positions.
        if (clazz.equals(Param.NET_HOUSE_LIST)) {
            if (historyList.size() > pos)
                sendBroadcast(historyList.get(pos));
        } else if (clazz.equals(Param.CLASS_FANG_YUAN) || clazz.equals(Param.CLASS_KE_YUAN)) {
            List<String> list = (List<String>) adapter.getList();
            if (list.size() > pos) {
                // History stores the tapped entry. With typed text the search keeps that text as
                // keyword and passes the entry as name. For example, typing ab and tapping ab
                // Court calls toBuyAct("ab", "ab Court"). With an empty box the entry becomes the
                // keyword and the name is empty.
                String value = et.getText().toString();
                saveHistory(list.get(pos));
                if (clazz.equals(Param.CLASS_FANG_YUAN)) {
                    if (TextUtils.equals(type, Param.MAIMAI)) {
                        if (TextUtils.isEmpty(value)) {
                            toBuyAct(list.get(pos), "");
                        } else {
                            toBuyAct(value, list.get(pos));
                        }
                    } else {
                        if (TextUtils.isEmpty(value)) {
                            toRentAct(list.get(pos), "");
                        } else {
                            toRentAct(value, list.get(pos));
                        }
                    }
                } else if (clazz.equals(Param.CLASS_KE_YUAN)) {
                    if (TextUtils.equals(type, Param.MAIMAI)) {
                        // The KE_YUAN route always uses the tapped entry as keyword with an empty
                        // name, whatever was typed.
                        toGuestBuyAct(list.get(pos), "");
                    } else {
                        toGuestRentAct(list.get(pos), "");
                    }
                }
            }
        }
    }

    private void saveHistory(String value) {
        // The category is FY_ESTATE when typeTab is tabFangYuan and KY_KEY otherwise. The mode is
        // S for MAIMAI and R otherwise. The same mapping is used when history is loaded in
        // initData(), and the null callback means the save result is not handled.
        Api.historySave(this, true, typeTab.equals("tabFangYuan") ? Param.FY_ESTATE : Param.KY_KEY,
                type.equals(Param.MAIMAI) ? Param.S : Param.R, value, null);
    }

    private void toBuyAct(String keyWord, String name) {
        // Each result screen is started with request code 1 and an Intent built by the
        // two-argument getIntent overload, not Activity.getIntent().
        CToActUtils.toHouseBuyResultAct(this, getIntent(keyWord, name), 1);
    }

    private void toRentAct(String keyWord, String name) {
        CToActUtils.toHouseRentResultAct(this, getIntent(keyWord, name), 1);
    }

    private void toGuestBuyAct(String keyWord, String name) {
        CToActUtils.toGuestBuyAct(this, null, getIntent(keyWord, name), 1, isGongPan);
    }

    private void toGuestRentAct(String keyWord, String name) {
        CToActUtils.toGuestRentAct(this, null, getIntent(keyWord, name), 1, isGongPan);
    }

    /**
     * With an empty name, the Intent asks for the search edit and uses keyWord as title. Otherwise
     * it asks for the title hint and uses name as title. For example, ("ab", "ab Court") gives
     * SHOW_TITLE_HINT with title ab Court. NAME and KEYWORD are always put.
     */
    private Intent getIntent(String keyWord, String name) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(name))
            intent.putExtra(Param.SHOW_SEARCH_EDIT, true);
        else
            intent.putExtra(Param.SHOW_TITLE_HINT, true);
        if (TextUtils.isEmpty(name)) {
            intent.putExtra(Param.TITLE, keyWord);
        } else {
            intent.putExtra(Param.TITLE, name);
        }
        intent.putExtra(Param.NAME, name);
        intent.putExtra(Param.KEYWORD, keyWord);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any started screen that returns 1 resets the box.
        if (resultCode == 1) {
            et.setText("");
            CUtils.showSoftInputFromWindow(this, et);
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 获得历史搜索
     */
    public void initData(boolean isShow) {
        // For NET_HOUSE_LIST, history comes from Api.historyNet. The success and failure callbacks
        // both close the loading dialog and show the keyboard.
        if (clazz.equals(Param.NET_HOUSE_LIST)) {//全网搜索时：展示历史搜索
            tvSearchTitle.setText("历史搜索");
            Api.historyNet(new BaseObserver<HistoryNetBean>(this, isShow) {
                @Override
                public void onFailure(int resultCode, String result) {
                    super.onFailure(resultCode, result);
                    closeLoadingDialog();
                    CUtils.showKeybord(et, SearchActivity.this);
                }

                @Override
                public void onSuccess(HistoryNetBean history) {
                    closeLoadingDialog();
                    // historyList is pointed at the returned list so that click() can read entries
                    // by position.
                    historyList = history.getHistory();
                    adapter.replaceList(history.getHistory());
                    CUtils.showKeybord(et, SearchActivity.this);
                }
            });
        } else if (clazz.equals(Param.CLASS_FANG_YUAN) || clazz.equals(Param.CLASS_KE_YUAN)) {
            tvSearchTitle.setText("历史搜索");
            Api.history(this, isShow, typeTab.equals("tabFangYuan") ? Param.FY_ESTATE : Param.KY_KEY,
                    type.equals(Param.MAIMAI) ? Param.S : Param.R,
                    new HttpUtil.IHttpCallBack<SearchHisListBean>() {
                        @Override
                        public void failure(int resultCode) {
                            super.failure(resultCode);
                            closeLoadingDialog();
                            CUtils.showKeybord(et, SearchActivity.this);
                        }

                        @Override
                        public void callBack(SearchHisListBean history) {
                            // A null history returns before the dialog is closed or the keyboard
                            // is shown.
                            if (history == null) return;
                            closeLoadingDialog();
                            // historyList is rebuilt from each entry's content, and
                            // historyCountList is left unchanged.
                            historyList = new ArrayList<>();

                            for (ListHistoryBean bean : history.getResult()) {
                                historyList.add(bean.getContent());
                            }
                            adapter.replaceList(historyList);
                            CUtils.showKeybord(et, SearchActivity.this);
                        }
                    });
        } else {
            // Callers other than the three known classes load no history and only get the
            // keyboard.
            CUtils.showKeybord(et, this);
        }
    }

    private void getHistoryData(boolean isShow) {
        // Restores the history title and the hint before reloading history.
        tvSearchTitle.setText("历史搜索");
        et.setHint(etTitle);
        initData(isShow);
    }

    private void sendBroadcast(String value) {
        KeybordS.closeKeybord(et, mContext);
        // Sends the text as the "name" extra on the "NetworkHouseList" action, then leaves the
        // screen with onBackPressed(). This overload takes a String, unlike
        // Context.sendBroadcast(Intent).
        Intent intent = new Intent("NetworkHouseList");
        intent.putExtra("name", value);
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reopens the keyboard when returning to this screen if it is not already showing.
        if (!KeybordS.isSoftShowing(this))
            KeybordS.openKeybord(et, this);
    }
}
