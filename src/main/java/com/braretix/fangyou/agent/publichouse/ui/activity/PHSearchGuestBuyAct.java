/*
 * Drives a buyer-client search screen for public listings. The EditChangedBack callbacks handle
 * each edit: backUI updates the title row and clear button, and backData either reloads client
 * history from historyGuest or asks sharingBuyNames for name suggestions. Both results go into one
 * string adapter, and its rows feed the same submit path as the keyboard's send or Enter key.
 * toGuestBuyAct saves the keyword through historyGuestSave and starts PHGuestBuyListActivity with
 * request code 1. A result code of 1 empties the box, which sends control back through backData to
 * the history list.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 公盘买房客搜索（客源 tab 未开启合并搜索时使用）：空白时显示客源历史搜索，输入时联想客户姓名。
 * 选中后保存历史并打开 PHGuestBuyListActivity（按关键字过滤的买房客列表）。
 */
public class PHSearchGuestBuyAct extends MBaseActivity {

    /**
     * Found by hand in initView, so these stay null until it runs and every other method depends
     * on that.
     */
    MRecyclerView rv;//列表
    EditText et;//搜索框
    TextView tvSearchTitle;//title
    LinearLayout llDel;//清除文本
    LinearLayout llCancel;//取消
    LinearLayout llTitle;

    /**
     * Holds either history or suggestions, never both; replaceList swaps the whole list each time.
     */
    private BaseRecyclerAdapter<String> adapter;

    @Override
    public int getLayoutById() {
        return R.layout.activity_search_keyword;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        et = findViewById(R.id.et);
        tvSearchTitle = findViewById(R.id.tvSearchTitle);
        llDel = findViewById(R.id.llDel);
        llCancel = findViewById(R.id.llCancel);
        llTitle = findViewById(R.id.llTitle);

        // Must follow the findViewById calls because initAdapter attaches the adapter to rv.
        initAdapter();
        et.setHint("请输入客户姓名/编号");
        tvSearchTitle.setText(getResources().getText(R.string.his_search));
        // The box starts empty, so the first list shown is the history.
        getHistoryData();
        KeybordS.openKeybord(et, this);
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                // Edits can still arrive while the activity is closing; touching views then is
                // skipped.
                if (isFinishing()) return;
                if (!TextUtils.isEmpty(et.getText().toString())) {
                    // Typing "Li" gives the search string followed by "Li" in quotes; llTitle is
                    // forced visible because the history callback may have hidden it.
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
                    llTitle.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.VISIBLE);
                } else {
                    tvSearchTitle.setText(getResources().getText(R.string.his_search));
                    // llTitle visibility is left alone here; getHistoryData sets it once history
                    // arrives.
                    llDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void backData() {
                if (isFinishing()) return;
                String value = et.getText().toString();
                if (value.length() == 0) {
                    hide();
                    // Clears the old suggestions at once, so they don't stay on screen while
                    // history loads.
                    adapter.replaceList(new ArrayList<String>());
                    getHistoryData();
                } else {
                    getDataKeYuan(value);
                }
            }
        }));
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send action, where event may be null, or on a hardware Enter
                // key-down only, so the key-up doesn't submit twice; returning false leaves the
                // event unconsumed.
                if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                        && (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    KeybordS.closeKeybord(et, mContext);
                    // The text goes through as-is, so an empty box still saves and opens the list
                    // with an empty keyword.
                    toGuestBuyAct(et.getText().toString());
                }
                return false;
            }
        });
    }

    @Override
    public void initListener() {
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Setting empty text triggers backData, which reloads the history.
                et.setText("");
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                KeybordS.closeKeybord(et, mContext);
                onBackPressed();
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
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                // Borrows PHSearchAct's row holder for the shared row layout; tvCount is blanked
                // because no counts are shown here.
                PHSearchAct.ViewHolder vh = new PHSearchAct.ViewHolder(holder.getConvertView());
                final String name = mList.get(position);
                vh.tv.setText(name);
                vh.tvCount.setText("");
                vh.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        KeybordS.closeKeybord(et, mContext);
                        // Uses the row's own text, history or suggestion, not what is typed in the
                        // box.
                        toGuestBuyAct(name);
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * 保存历史后打开买房客列表：标题为关键字，列表页显示可编辑的搜索框。
     */
    private void toGuestBuyAct(String keyWord) {
        // The save runs in the background and is not awaited before the list opens.
        saveHistory(keyWord);
        Intent intent = new Intent();
        intent.putExtra(Param.SHOW_SEARCH_EDIT, true);
        intent.putExtra(Param.TITLE, keyWord);
        // NAME is empty; the text is used as both title and KEYWORD.
        intent.putExtra(Param.NAME, "");
        intent.putExtra(Param.KEYWORD, keyWord);
        // onActivityResult checks only resultCode, so request code 1 is not matched there.
        StartActUtils.startActResult(mContext, PHGuestBuyListActivity.class, intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 列表页“关闭”或“换个关键字”返回 1：清空搜索框（回到历史搜索）并重新弹出键盘
        if (resultCode == 1) {
            et.setText("");
            KeybordS.openKeybord(et, this);
        }
    }

    /**
     * 客户姓名联想
     */
    private void getDataKeYuan(String value) {
        HttpPublicHouseFactory.sharingBuyNames(value)
                .subscribe(new NetObserver<List<String>>(null) {
                    @Override
                    public void onNext(List<String> names) {
                        super.onNext(names);
                        if (names == null || isFinishing()) return;
                        // Drops late replies: if "Wang" was typed and then "Wang M", a reply for
                        // "Wang" arrives with different box text and is ignored.
                        if (!value.equals(et.getText().toString())) return;
                        // Copied so the adapter does not share the list passed to onNext.
                        adapter.replaceList(new ArrayList<>(names));
                    }
                });
    }

    /**
     * 客源历史搜索
     */
    private void getHistoryData() {
        HttpPublicHouseFactory.historyGuest()
                .subscribe(new NetObserver<SearchHisListBean>(null) {
                    @Override
                    public void onNext(SearchHisListBean history) {
                        super.onNext(history);
                        if (history == null || history.getResult() == null || isFinishing()) return;
                        // 输入框已有文字时不再用历史覆盖联想结果
                        if (et.getText().length() > 0) return;
                        List<String> historyList = new ArrayList<>();
                        // Keeps only each entry's content, in the order the server sent.
                        for (ListHistoryBean bean : history.getResult()) {
                            historyList.add(bean.getContent());
                        }
                        // A title bar with no rows under it is hidden.
                        llTitle.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
                        adapter.replaceList(historyList);
                    }
                });
    }

    private void saveHistory(String content) {
        // The response body is not read; the call only records the search.
        HttpPublicHouseFactory.historyGuestSave(content)
                .subscribe(new NetObserver<ResponseBody>(null) {
                    @Override
                    public void onNext(ResponseBody value) {
                        super.onNext(value);
                    }
                });
    }
}
