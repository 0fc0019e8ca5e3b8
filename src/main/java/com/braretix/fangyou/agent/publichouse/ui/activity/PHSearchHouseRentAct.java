/*
 * Drives a rental search screen for public listings. Views come from ButterKnife @BindView fields
 * and the cancel row from @OnClick. The edit callbacks check et for null before using it and
 * either reload the shared history from getHistoryList or ask searchBriefEstatesAdd for
 * estate-name suggestions, all in one string adapter. Tapping a row or pressing send/Enter calls
 * onClickList, which saves the chosen word with getSearchSave and starts PHHouseRentListActivity
 * with request code 1. A result code of 1 empties the box, and the edit callback then reloads the
 * history.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHSearchBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 公盘租房搜索：空白时显示历史搜索，输入时联想楼盘名称。点击一行或按回车后保存搜索记录，
 * 再打开 PHHouseRentListActivity（按楼盘名过滤的租房列表）。
 */
public class PHSearchHouseRentAct extends MBaseActivity {

    /**
     * Injected by ButterKnife before initView runs; the null checks on et below cover the time
     * after unbinding.
     */
    @BindView(R.id.rv)
    MRecyclerView rv;//列表
    @BindView(R.id.et)
    EditText et;//搜索框
    @BindView(R.id.tvSearchTitle)
    TextView tvSearchTitle;//title
    @BindView(R.id.llDel)
    LinearLayout llDel;//清除文本
    @BindView(R.id.llCancel)
    LinearLayout llCancel;//取消
    @BindView(R.id.llTitle)
    LinearLayout llTitle;//“历史搜索 / 搜索"xx"”一栏

    /**
     * One list for both history and suggestions; replaceList swaps the whole list.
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
        initAdapter();
        et.setHint("请输入楼盘名称");
        tvSearchTitle.setText(getResources().getText(R.string.his_search));
        // The box starts empty, so history is requested first.
        getDataHistory();
        KeybordS.openKeybord(et, this);
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                // et is null once the view binding is unbound.
                if (et == null) return;
                if (!TextUtils.isEmpty(et.getText().toString())) {
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
                    llTitle.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.VISIBLE);
                } else {
                    tvSearchTitle.setText(getResources().getText(R.string.his_search));
                    llDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void backData() {
                // Same unbind guard as backUI, since edits can come after the views are released.
                if (et == null) return;
                // 文本清空时回到历史搜索
                if (et.getText().toString().length() == 0) {
                    hide();
                    // Clears stale suggestions while the history request is in flight.
                    adapter.replaceList(new ArrayList<String>());
                    getDataHistory();
                } else {
                    // getDataSearch reads the box itself rather than taking the text as an
                    // argument.
                    getDataSearch();
                }
            }
        }));
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send action, where event may be null, or hardware Enter on key-down only;
                // returning false leaves the event unconsumed.
                if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                        && (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    KeybordS.closeKeybord(et, mContext);
                    // An empty name makes the typed text the estate key in onClickList.
                    onClickList("", et.getText().toString());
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
                // The emptied box triggers backData, which brings back the history.
                et.setText("");
            }
        });
    }

    /**
     * Bound by ButterKnife, unlike llDel, which is wired in initListener.
     */
    @OnClick(R.id.llCancel)
    void clickCancel() {
        KeybordS.closeKeybord(et, this);
        onBackPressed();
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<String>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_search;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                PHSearchAct.ViewHolder vh = new PHSearchAct.ViewHolder(holder.getConvertView());
                final String name = mList.get(position);
                vh.tv.setText(name);
                vh.tvCount.setText("");
                vh.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        KeybordS.closeKeybord(et, mContext);
                        // Passes both the tapped row and the current box text so onClickList can
                        // pick a title and a hint.
                        onClickList(name, et.getText().toString());
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * name 为点中的楼盘（回车时为空），key 为输入框的文字。
     * 只有一个词时列表显示可编辑的搜索框，标题为该词；既有楼盘又有输入时，标题为楼盘，下方提示输入词。
     */
    private void onClickList(String name, String key) {
        // Tapping "Sunny Garden" while the box holds "Sunny" gives rentKey "Sunny Garden" and
        // rentParam "Sunny". Pressing Enter with "Sunny" gives rentKey "Sunny" and rentParam "".
        // Tapping a history row with an empty box gives rentKey as the row and rentParam "".
        String rentKey = TextUtils.isEmpty(name) ? key : name;
        String rentParam = TextUtils.isEmpty(name) ? "" : key;
        // History records rentKey, the estate name when a row was tapped, not the partial text.
        commitHistory(rentKey);
        Intent intent = StartActUtils.getIntent(Param.ESTATE_NAME, rentKey).putExtra(Param.TITLE, rentKey);
        // With no second word the list shows an editable search box; otherwise it gets the typed
        // word as KEYWORD plus a title hint.
        if (TextUtils.isEmpty(rentParam)) {
            intent.putExtra(Param.SHOW_SEARCH_EDIT, true);
        } else {
            intent.putExtra(Param.KEYWORD, rentParam).putExtra(Param.SHOW_TITLE_HINT, true);
        }
        // onActivityResult ignores the request code and reacts to resultCode 1 alone.
        StartActUtils.startActResult(mContext, PHHouseRentListActivity.class, intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 列表页点“关闭”返回 1：清空搜索框（回到历史搜索）并重新弹出键盘
        if (resultCode == 1) {
            et.setText("");
            KeybordS.openKeybord(et, this);
        }
    }

    /**
     * 请求数据 -- 楼盘联想
     */
    private void getDataSearch() {
        tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
        // Captured so the reply can be compared with the box text when it arrives.
        final String key = et.getText().toString();
        HttpPublicHouseFactory.searchBriefEstatesAdd(key)
                .subscribe(new NetObserver<MerchantEstates>(null) {
                    @Override
                    public void onNext(MerchantEstates value) {
                        super.onNext(value);
                        if (value == null || value.getResult() == null || et == null) return;
                        // A reply for older text, such as "Sun" after "Sunny" was typed, is
                        // discarded.
                        if (!key.equals(et.getText().toString())) return;
                        List<String> names = new ArrayList<>();
                        for (MerchantEstates.ResultBean resultBean : value.getResult()) {
                            // One name per result entry, in server order; any other estate fields
                            // are not used.
                            names.add(resultBean.getEstateName());
                        }
                        adapter.replaceList(names);
                    }
                });
    }

    /**
     * 请求数据 -- 搜索历史（买卖、租赁共用一份）
     */
    private void getDataHistory() {
        HttpPublicHouseFactory.getHistoryList()
                .subscribe(new NetObserver<PHSearchBean>(null) {
                    @Override
                    public void onNext(PHSearchBean value) {
                        super.onNext(value);
                        if (value == null || et == null) return;
                        // 输入框已有文字时不再用历史覆盖联想结果
                        if (et.getText().length() > 0) return;
                        List<String> historyList = value.getHistory();
                        if (historyList != null && historyList.size() > 0) {
                            llTitle.setVisibility(View.VISIBLE);
                            // Copied so the adapter does not share the bean's list.
                            adapter.replaceList(new ArrayList<>(historyList));
                        } else {
                            // The rows are left as they are; backData has already emptied them
                            // before asking for history.
                            llTitle.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 提交搜索记录，不读返回内容
     */
    private void commitHistory(String text) {
        HttpPublicHouseFactory.getSearchSave(text)
                .subscribe(new NetObserver<ResponseBody>(null) {
                    @Override
                    public void onNext(ResponseBody value) {
                        super.onNext(value);
                    }
                });
    }
}
