/*
 * Lets the user pick an estate by name and returns it to the caller. With empty input the list
 * shows saved search history from the server; with text it shows estate names and counts for the
 * city stored in shared preferences. historyList and historyCountList are parallel lists shared by
 * both request callbacks and the adapter. The estate callback fills both lists, while the history
 * callback clears the counts so history rows show none. Tapping a row saves the name to history,
 * returns it with the typed keyword as the result and finishes.
 */
package com.braretix.fangyou.agent.business.search;

import android.content.Intent;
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
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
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

public class SearchHouseActivity extends MBaseActivity {
    @BindView(R.id.rv)
    MRecyclerView rv;

    @BindView(R.id.et)
    EditText et;

    @BindView(R.id.tvSearchTitle)
    TextView tvSearchTitle;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.llDel)
    LinearLayout llDel;

    private BaseRecyclerAdapter adapter;
    /**
     * Row names; historyCountList holds the count at the same index, e.g. the name at 2 pairs with
     * the count at 2.
     */
    private List<String> historyList = new ArrayList<>();
    private List<String> historyCountList = new ArrayList<>();

    /**
     * Buy or rent mode, which picks the S or R history category; it is read again from preferences
     * in initData() and initAct().
     */
    private String type = Param.MAIMAI;
    private String etTitle;
    private String typeTab = "tabFangYuan";
    private String key;
    private String value;

    private String clazz;


    @Override
    public void initData() {
        clazz = getIntent().getStringExtra(Param.CLASS);
        JLog.e(clazz);
        typeTab = SharedPreferencesUtil.getString(Param.TYPE_TAB);
        type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_base_search_home;
    }

    @Override
    public void initView() {
        initAct();

        initData(false);
    }

    @Override
    public void initListener() {

        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setText("");
            }
        });

    }

    /**
     * Pins type to exactly MAIMAI or ZULIN, so any other stored value is treated as rent.
     */
    private void initAct() {
        if (SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN).equals(Param.MAIMAI)) {
            type = Param.MAIMAI;
        } else {
            type = Param.ZULIN;
        }
        initUI();
        initAdapter();
    }

    private void initUI() {
        etTitle = getResources().getString(R.string.input_house_hint);
        et.setHint(etTitle);

        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                // The watcher can fire after unbind has nulled the bound views, so it returns
                // early then.
                if (tvSearchTitle == null) {
                    return;
                }
                String content = et.getText().toString();

                if (TextUtils.isEmpty(content)) {
                    tvSearchTitle.setText("历史搜索");
                    llDel.setVisibility(View.GONE);
                } else {
                    // For input abc the title reads the search string followed by "abc" in quotes,
                    // and the clear button appears.
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + content + "\"");
                    llDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void backData() {
                if (et == null) {
                    return;
                }
                // Empty input switches back to history and allows a cached result; any text starts
                // a new estate lookup.
                if (et.getText().toString().length() == 0) {
                    hide();
                    getHistoryData(false);
                } else {
                    getData(et.getText().toString());
                }
            }
        }));

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 软键盘发送或回车时提示用户从列表中选择楼盘
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Pressing Enter never picks an entry; the toast only says whether there is
                    // anything to choose from.
                    if (adapter == null || adapter.getItemCount() == 0) {
                        FyToast.showNomal(SearchHouseActivity.this, "未找到你要搜索的楼盘");
                    } else {
                        FyToast.showNomal(SearchHouseActivity.this, "请选择你要搜索的楼盘");
                    }
                }
                // Returning false does not consume the action, so default handling still runs.
                return false;
            }
        });
    }

    private void getData(String s) {
        Api.estates(this,
                s,
                SharedPreferencesUtil.getString(Param.CITY_ID),
                new HttpUtil.IHttpCallBack<ResponseBody>() {
                    @Override
                    public void callBack(ResponseBody responseBody) {
                        hide();
                        // The response is one JSON object mapping estate name to count, e.g.
                        // {"A":"12"} gives a row A showing 12 followed by 套. Both lists are
                        // cleared first so names and counts stay aligned; on a parse error the
                        // pairs read so far are kept.
                        historyList.clear();
                        historyCountList.clear();
                        try {
                            JSONObject j = new JSONObject(responseBody.string());
                            Iterator<String> iterator = j.keys();
                            while (iterator.hasNext()) {
                                key = iterator.next();
                                value = j.getString(key);
                                historyList.add(key);
                                historyCountList.add(value);
                            }
                        } catch (Exception e) {
                        }
                        if (historyList.size() > 0) {
                            adapter.replaceList(historyList);
                        } else {
                            historyList.clear();
                            adapter.notifyDataSetChanged();
                        }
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
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // A fresh ButterKnife holder is bound on every call instead of being cached.
                ViewHolder holder1 = new ViewHolder(holder.getConvertView());
                holder1.tv.setText(mList.get(position));
                // History rows have no counts because initData clears historyCountList, so the
                // count text is blanked rather than left over from a recycled row.
                if (historyCountList.size() > position) {
                    holder1.tvCount.setText(historyCountList.get(position) + "套  ");
                } else {
                    holder1.tvCount.setText("");
                }
                // The position travels as a string tag and is parsed back on tap, e.g. tag "3"
                // selects row 3.
                holder1.ll.setTag(position + "");
                holder1.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = Integer.valueOf(v.getTag() + "");
                        click(position);
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    static class ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tvCount)
        TextView tvCount;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Reads the tapped name from the adapter's current list and records it in history. It returns
     * the name under NAME and the typed text under KEYWORD with result code 1, then closes.
     */
    private void click(int position) {
        List<String> list = adapter.getList();

        String key = et.getText().toString();
        saveHistory(list.get(position));
        setResult(1, getIntent(key, list.get(position)));

        finish();
    }

    /**
     * No callback is passed, so nothing here waits on or reacts to the save.
     */
    private void saveHistory(String name) {
//        S二手  R租赁
        Api.historySave(this,
                false,
                "FY_ESTATE_SEARCH",
                type.equals(Param.MAIMAI) ? Param.S : Param.R,
                name,
                null);
    }

    /**
     * Two-argument overload, distinct from the Activity's own getIntent() that initData() uses to
     * read the caller's extras.
     */
    private Intent getIntent(String key, String value) {
        Intent intent = new Intent();
        intent.putExtra(Param.NAME, value);
        intent.putExtra(Param.KEYWORD, key);
        return intent;
    }

    /**
     * Loads search history for the current S or R category; clearCache is passed through to the
     * request. On failure it still hides the loading dialog and opens the keyboard, and a null
     * result returns early.
     */
    public void initData(boolean clearCache) {
        tvSearchTitle.setText("历史搜索");
        Api.history(this,
                clearCache,
                "FY_ESTATE_SEARCH",
                type.equals(Param.MAIMAI) ? Param.S : Param.R,
                new HttpUtil.IHttpCallBack<SearchHisListBean>() {
                    @Override
                    public void failure(int json) {
                        super.failure(json);
                        closeLoadingDialog();
                        CUtils.showKeybord(et, SearchHouseActivity.this);
                    }

                    @Override
                    public void callBack(SearchHisListBean searchHisListBean) {
                        if (searchHisListBean == null) {
                            return;
                        }
                        closeLoadingDialog();
                        // A fresh list replaces the old one before refilling, and the counts are
                        // cleared so history rows show names only.
                        historyList = new ArrayList<>();
                        historyCountList.clear();
                        for (ListHistoryBean bean : searchHisListBean.getResult()) {
                            historyList.add(bean.getContent());
                        }
                        adapter.replaceList(historyList);

                        CUtils.showKeybord(et, SearchHouseActivity.this);
                    }
                });

    }

    @OnClick({R.id.llCancel})
    void clickCancel() {
        // Closes the keyboard before leaving so it does not stay open over the previous screen.
        KeybordS.closeKeybord(et, this);
        onBackPressed();
    }

    /**
     * Restores the history title and the input hint before reloading history.
     */
    private void getHistoryData(boolean clearCache) {
        tvSearchTitle.setText("历史搜索");
        et.setHint(etTitle);
        initData(clearCache);
    }
}
