/*
 * Lets the user search estates by name for one of two listing types chosen from a popup. While the
 * box is empty it shows past searches, and while typing it shows name matches with counts. The
 * field choose (BUG or RENT) decides which history category, search parameter and result screen
 * each step uses. Text changes reach backUI, which swaps the header, and backData, which loads
 * history or calls Api.estates, whose body refreshData turns into rows. A keyboard search or a row
 * tap goes to listClick, which saves the keyword and opens the result screen.
 */
package com.braretix.fangyou.agent.business.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.ShowPop;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.NewHouseHistoryBean;
import com.braretix.fangyou.agent.utils.CToActUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 首页的房产名称搜索页面
 */
public class SearchHomeAct extends MBaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llChoose)
    LinearLayout llChoose;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tvSearchTitle)
    TextView tvSearchTitle;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.line2)
    View line2;
    /**
     * Shows historyList rows; onBindViewHolder reads historyCountList by the same position, so
     * both lists must be filled in the same order.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Two-entry type menu opened from llChoose; its item callback is the only place choose is
     * changed.
     */
    private ShowPop showPop;
    private final int BUG = 0;
    private final int RENT = 1;
    /**
     * Current listing type, BUG (0) or RENT (1); it starts at 0, in step with the Param.S history
     * load in initView.
     */
    private int choose = 0;
    private List<String> historyList = new ArrayList<>();
    /**
     * Parallel to historyList: entry i is the count shown beside name i. Only refreshData fills
     * it, so history rows keep it empty and show no count.
     */
    private List<String> historyCountList = new ArrayList<>();
    private String etTitle;
    @BindView(R.id.item_go_accurate)
    View itemGo;
    @BindView(R.id.llDel)
    LinearLayout llDel;

    @Override
    public void initData() {
        setETHint(choose);
    }

    @Override
    public void initView() {
        String[] menu = {"二手房", "租房"};
        boolean[] state = {true, true};
        showPop = new ShowPop();
        // The two menu labels are both enabled, and the pos passed to the callback is their index,
        // which lines up with BUG and RENT.
        showPop.initPop(mContext, R.layout.layout_pop_search_home,
                R.layout.layout_list_item_pop_search_home, menu, state, llChoose, new BCUtils.PopCallbacks() {
                    @Override
                    public void onItemClick(int pos, String menuName) {
                        // Drops the rows of the old type before switching so they are not left on
                        // screen under the new label.
                        historyCountList.clear();
                        historyList.clear();
                        adapter.notifyDataSetChanged();
                        // setClick stores the new type in choose before any later history load or
                        // search reads it.
                        setClick(pos);
                        tvName.setText(menuName);
                        showPop.setChoosePos(pos);
                        showPop.dismiss();
                        et.setText("");
                        setETHint(pos);
                    }
                }, mContext.getResources().getDimensionPixelSize(R.dimen.interval_of_220px));

        // Highlights entry 0 at start, matching choose being 0.
        showPop.setChoosePos(0, R.color.color_of_ec4b39);

        initAdapter();
        // Loads the history for the initial type without a loading indicator.
        dataHistory(Param.S, false);

        ImageLoader.loadImage(this, R.mipmap.icon_arrow_category_black, ivArrow);

    }

    @Override
    public void initListener() {
        /*点解软键盘搜索按钮*/
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // A soft keyboard action (null key event) or a key event on ACTION_DOWN triggers a
                // search, so one Enter press searches once rather than on both down and up.
                // Returning false leaves the editor's default handling in place.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Accepts the send and search IME actions or a hardware Enter; the raw box
                    // text, even when empty, becomes the keyword with no history string.
                    if (actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        String content = et.getText().toString();
                        listClick(content, "");
                    }
                }
                return false;
            }
        });
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                if (et == null) return;
                // Non-empty text switches the header to a search title such as search"abc", hides
                // the accurate-search entry and both divider lines and shows the clear button.
                // Empty text restores that layout and drops the current rows.
                if (!TextUtils.isEmpty(et.getText().toString())) {
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
                    itemGo.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    llDel.setVisibility(View.VISIBLE);
                } else {
                    historyCountList.clear();
                    historyList.clear();
                    adapter.notifyDataSetChanged();
                    tvSearchTitle.setText(getResources().getText(R.string.his_search));
                    itemGo.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void backData() {
                if (et == null) return;
                String input = et.getText().toString();
                // An empty box reloads the history of the current type; any text queries estates
                // by name with Param.SELL or Param.RENT depending on choose.
                if (input.length() == 0) {
                    hide();
                    getDataHistory(choose);
                } else {
                    switch (choose) {
                        case BUG:
                            getDataBuyRent(input, Param.SELL);
                            break;
                        case RENT:
                            getDataBuyRent(input, Param.RENT);
                            break;
                    }
                }
            }
        }));
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only empties the box; any header and list reset depends on the watcher above
                // handling the change.
                et.setText("");
            }
        });

    }

    /**
     * Clears the count list before reloading so history rows are drawn without counts; a position
     * other than BUG or RENT loads nothing.
     */
    private void getDataHistory(int pos) {
        historyCountList.clear();
        switch (pos) {
            case BUG:
                dataHistory(Param.S, false);
                break;
            case RENT:
                dataHistory(Param.R, false);
                break;
        }
    }

    /**
     * Stores the menu position in choose and calls the matching CUtils setter; any other position
     * leaves choose unchanged.
     */
    private void setClick(int choosePos) {
        switch (choosePos) {
            case BUG:
                choose = BUG;
                CUtils.setBuy();
                break;
            case RENT:
                choose = RENT;

                CUtils.setRent();
                break;
        }
    }

    /**
     * 楼盘-地址，名称-历史记录
     */
    private void dataHistory(String cateId, boolean isShowLoading) {
        // Fetches the history for the FY_ESTATE category and the given type; a null result keeps
        // the current rows, otherwise the content of each entry replaces them in order.
        Api.history(this, isShowLoading, Param.FY_ESTATE, cateId, new HttpUtil.IHttpCallBack<SearchHisListBean>() {
            @Override
            public void callBack(SearchHisListBean result) {
                if (result == null) return;
                {
                    historyList.clear();
                    for (ListHistoryBean bean : result.getResult()) {
                        historyList.add(bean.getContent());
                    }
                    adapter.replaceList(historyList);
                }
            }
        });
    }

    /**
     * 历史数据-新楼盘
     */
    private void dataNewHouseHistory(boolean isShowLoading) {
        Api.historyNewHouse(this, isShowLoading, new HttpUtil.IHttpCallBack<NewHouseHistoryBean>() {
            @Override
            public void callBack(NewHouseHistoryBean result) {
                if (result == null) return;
                {
                    historyList.clear();
                    for (String bean : result.getHistory()) {
                        historyList.add(bean);
                    }
                    adapter.replaceList(historyList);
                }
            }
        });
    }

    /**
     * 通过传过来的cateId确定去二手房还是租房的搜索
     * 首页交易类型：数据获取
     */
    private void getDataBuyRent(String input, String cateId) {

        // Searches names within the city id held in shared preferences; each response, including a
        // null one, goes to refreshData as a non-new-house result.
        Api.estates(this, input, SharedPreferencesUtil.getString(Param.CITY_ID), cateId, new HttpUtil.IHttpCallBack<ResponseBody>() {
            @Override
            public void callBack(ResponseBody result) {
                refreshData(result, false);
            }
        });
    }

    private String key;
    private String value;

    /**
     * Rebuilds the rows from a raw body. A JSON array gives plain names; a JSON object gives one
     * row per key, with its value as the count, e.g. {"Garden A":"12"} yields name Garden A and
     * count 12. Any read or parse error is swallowed and keeps the rows added before it; if no row
     * results, the empty view replaces the list.
     */
    private void refreshData(ResponseBody result, boolean isNewHouse) {
        if (result == null) return;
        {
            hide();
            historyList.clear();
            historyCountList.clear();
            String response = null;
            try {
                response = result.string();
                if (isNewHouse) {
                    JSONArray jsonArray = new JSONArray(response);
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        historyList.add(jsonArray.getString(i));
                    }
                } else {
                    JSONObject jsonObject = new JSONObject(response);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        key = keys.next();
                        value = jsonObject.getString(key);
                        historyList.add(key);
                        historyCountList.add(value);
                    }

                }

            } catch (Exception ignored) {
            }
            if (historyList.size() > 0) adapter.replaceList(historyList);
            else showEmpty(R.mipmap.null_house_search,R.string.no_list_fang);
        }
    }

    /**
     * 新楼盘搜索：数据获取
     */
    private void getDataNewHouse(String input) {
        // Picks the anonymous or logged-in estate parameter by login state and passes the body to
        // refreshData as a new-house result.
        HttpCall.getApiService().getNewSearchData(CUtils.unLogin()? Param.ESTATE_ANON:Param.ESTATE, input)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ResponseBody>(this, false) {
                    @Override
                    public void onSuccess(ResponseBody result) {
                        refreshData(result, true);
                    }
                });
    }



    private void saveBuyHistory(String keyword) {
        // Saves the keyword under the Param.S type with a null callback, so the outcome is not
        // checked.
        Api.historySave(this, false, Param.FY_ESTATE, Param.S, keyword, null);
    }

    private void saveRentHistory(String keyword) {
        Api.historySave(this, false, Param.FY_ESTATE, Param.R, keyword, null);
    }

    /**
     * 调用新楼盘的接口
     */
    private void saveNewHouseHistory(String input) {
        Api.historyNewHouseSave(this, false, input);
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<String>(mContext) {
            @Override
            public void onBindViewHolder(final BaseViewHolder holder, final int position) {
                // Wraps the row view in SearchActivity's holder to reach its name and count views.
                SearchActivity.ViewHolder viewHolder = new SearchActivity.ViewHolder(holder.getConvertView());
                viewHolder.tv.setText(mList.get(position));
                // A count is shown only when one exists at this position, e.g. "12套  " for 12;
                // other rows get an empty count so a reused view does not keep an old value.
                if (historyCountList.size() > position && historyCountList.size() > 0)
                    viewHolder.tvCount.setText(historyCountList.get(position) + "套  ");
                else viewHolder.tvCount.setText("");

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
                List<String> data = adapter.getList();
                // Ignores a position outside the current list.
                if (data.size() > position && position >= 0) {
                    KeybordS.closeKeybord(et, mContext);

                    try {
                        // With an empty box the tapped row is itself the keyword; with typed text
                        // the typed text stays the keyword and the tapped row is passed as the
                        // chosen name.
                        if (TextUtils.isEmpty(et.getText().toString())) {
                            listClick(data.get(position), "");
                        } else {
                            listClick(et.getText().toString(), data.get(position));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        });


    }

    /**
     * Sets the edit hint for the given type; a value other than BUG or RENT keeps the previous
     * etTitle.
     */
    private void setETHint(int choose) {
        switch (choose) {
            case BUG:
                etTitle = getResources().getString(R.string.input_house_hint);
                break;
            case RENT:
                etTitle = getResources().getString(R.string.input_house_hint);
                break;
        }
        et.setHint(etTitle);
    }

    /**
     * Saves the keyword to the current type's history and then opens that type's result screen
     * without waiting for the save.
     */
    private void listClick(String input, String historyStr) {
        switch (choose) {
            case BUG:
                saveBuyHistory(input);
                toBugAct(input, historyStr);
                break;
            case RENT:
                saveRentHistory(input);
                toRentAct(input, historyStr);
                break;
        }
    }

    private void showEmpty(int pic, int hint) {
        // The empty view's button puts the title back to the history label and empties the box.
        showEmpty(rlList, pic, hint, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                tvSearchTitle.setText(getString(R.string.his_search));
                et.setText("");
            }
        });
    }

    /*二手房*/
    private void toBugAct(String input, String historyStr) {
        // Started with request code 1; a returned result code of 1 is handled in onActivityResult.
        CToActUtils.toHouseBuyResultAct(this, getIntent(input, historyStr), 1);
    }

    /*租房*/
    private void toRentAct(String input, String historyStr) {
        CToActUtils.toHouseRentResultAct(this, getIntent(input, historyStr), 1);
    }

    /**
     * Without a history string the result screen gets SHOW_SEARCH_EDIT and the keyword as TITLE;
     * with one it gets SHOW_TITLE_HINT and that string as TITLE. For typed abc and tapped Garden
     * A, TITLE and NAME are Garden A and KEYWORD is abc.
     */
    private Intent getIntent(String input,
                             String historyStr) {
        Intent intent = new Intent();

        if (TextUtils.isEmpty(historyStr))
            intent.putExtra(Param.SHOW_SEARCH_EDIT, true);
        else intent.putExtra(Param.SHOW_TITLE_HINT, true);
        if (TextUtils.isEmpty(historyStr))
            intent.putExtra(Param.TITLE, input);
        else intent.putExtra(Param.TITLE, historyStr);
        intent.putExtra(Param.NAME, historyStr);
        intent.putExtra(Param.KEYWORD, input);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields; code that reads them must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_search_home;
    }

    @OnClick({R.id.item_go_accurate, R.id.llCancel, R.id.llChoose})
    public void onViewClicked(View view) {
        // llChoose opens the type menu, llCancel closes the keyboard and leaves, and the
        // accurate-search entry opens AccurateSearchActivity.
        switch (view.getId()) {
            case R.id.llChoose:
                showPop.show();
                break;
            case R.id.llCancel:
                KeybordS.closeKeybord(et, mContext);
                finish();
                break;
            case R.id.item_go_accurate:
                onAccurateSerch();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code: a code of 1 from any returning screen
        // clears the box and reopens the keyboard for a new search.
        if (resultCode == 1) {
            et.setText("");
            CUtils.showSoftInputFromWindow(this, et);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back with text still in the box puts focus back on it and shows the keyboard.
        if (et.getText().length() > 0) {
            et.setFocusable(true);
            et.requestFocus();
            et.setFocusableInTouchMode(true);
            et.requestFocusFromTouch();
            CUtils.showSoftInputFromWindow(this, et);
        }
    }

    private void onAccurateSerch() {
        // Closes the keyboard first so it does not stay open over the next screen.
        KeybordS.closeKeybord(et, mContext);
        StartActUtils.startAct(mContext, AccurateSearchActivity.class);

    }
}
