/*
 * Runs the estate search screen. On open it lists the user's search history; as the user types,
 * matching estates from the server replace that list, and clearing the box brings the history
 * back. Tapping a row saves its name to the history, then either opens the house list or, when
 * another screen launched this one as a picker, hands the keyword and estate name back and
 * finishes. The history and search callbacks share one adapter and the resultBeans list. The
 * isShowDialog flag, set by getDataHistory and cleared in taskStart, decides whether a request
 * shows the base loading dialog.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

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
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHSearchBean;
import com.braretix.fangyou.agent.publichouse.entity.SearchBriefEstatesBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PHSearchAct extends MBaseActivity {

    @BindView(R.id.rv)
    MRecyclerView rv;//BaseRv
    @BindView(R.id.et)
    EditText et;//搜索框
    @BindView(R.id.tvSearchTitle)
    TextView tvSearchTitle;//title
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.item_go_accurate)
    ItemView itemGo;//精确搜索
    @BindView(R.id.llAccurate)
    LinearLayout llAccurate;
    @BindView(R.id.llDel)
    LinearLayout llDel;//清除文本

    /**
     * One adapter serves both kinds of row. History rows carry only a name and count -1; search
     * rows carry a name and estate id.
     */
    private BaseRecyclerAdapter<SearchBriefEstatesBean.ListBean> adapter;
    private List<SearchBriefEstatesBean.ListBean> resultBeans;
    /**
     * Read and then reset by taskStart. Only the history load in initAct passes true, so the
     * loading dialog appears for that first request only.
     */
    public boolean isShowDialog  = true;
    /**
     * True turns the screen into a picker: rows return a result instead of navigating, and the
     * accurate-search entry stays hidden.
     */
    private boolean isAccurateSearchActInto = false;

    @Override
    public int getLayoutById() {
        return R.layout.activity_ph_search;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.llCancel)
    void clickCancel() {
        // The keyboard is closed first so it does not stay up over the previous screen.
        KeybordS.closeKeybord(et, this);
        onBackPressed();
    }

    @Override
    public void initListener() {
        // The item's right image and the item itself both open the accurate search screen.
        itemGo.setRightImgClickListener(new ItemControl.OnItemViewRightListener() {
            @Override
            public void onRightClick(View view) {
                onAccurateSerch();
            }
        });
        itemGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onAccurateSerch();
            }
        });
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // setText fires the TextWatcher added in initAct, so clearing goes through the
                // same empty-text path as deleting by hand.
                et.setText("");
            }
        });

    }

    private void initAct() {
        isAccurateSearchActInto = getIntent().getBooleanExtra(Param.IS_ACCURATESEARCHACT_INTO,false);

        // The adapter must exist before any request, because the response callbacks call
        // adapter.replaceList directly.
        initAdapter();
        // Passing true lets this first request show the loading dialog.
        getDataHistory(true);
        tvSearchTitle.setText(getResources().getText(R.string.his_search));
        // In picker mode the accurate row is hidden for good and the hint leaves out house
        // numbers.
        if(isAccurateSearchActInto){
            llAccurate.setVisibility(View.GONE);
            et.setHint("请输入楼盘名称");
        }else{
            et.setHint("请输入楼盘名称、房源编号");
        }

        KeybordS.openKeybord(et, this);
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                // et becomes null once the bindings are cleared. The guard stops a late callback
                // from touching views that are gone.
                if (et == null) return;
                if (!TextUtils.isEmpty(et.getText().toString())) {
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
                    llDel.setVisibility(View.VISIBLE);
                    // In normal mode the accurate-search row shows only while the box is empty. In
                    // picker mode it is never shown again.
                    if(!isAccurateSearchActInto){
                        llAccurate.setVisibility(View.GONE);
                    }
                } else {
                    llDel.setVisibility(View.GONE);
                    tvSearchTitle.setText(getResources().getText(R.string.his_search));
                    if(!isAccurateSearchActInto){
                        llAccurate.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void backData() {
                if (et == null) return;
                // Empty text clears the shown search rows and reloads history with false, so this
                // reload shows no dialog.
                if (et.getText().toString().length() == 0) {
                    hide();
                    tvSearchTitle.setText(getResources().getText(R.string.his_search));
                    // resultBeans is still null if no response has arrived yet.
                    if (resultBeans != null) resultBeans.clear();
                    adapter.notifyDataSetChanged();
                    getDataHistory(false);
                } else {
                    getDataSearch();
                }
            }
        }));
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A non-key-down event is ignored; an action delivered with a null event is still
                // checked. Returning false leaves the default editor handling in place.
                if(event != null && event.getAction() != KeyEvent.ACTION_DOWN){
                }
                else if((actionId == EditorInfo.IME_ACTION_SEND)
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    // Normal mode: the typed text becomes both the title and the name for the
                    // house list screen.
                    if(!isAccurateSearchActInto){
                        KeybordS.closeKeybord(et, mContext);
                        String result = et.getText().toString();
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseBuyListActivity")
                                .withBoolean(Param.SHOW_SEARCH_EDIT,true)
                                .withString(Param.TITLE , result)
                                .withString(Param.NAME , result)
                                .navigation(PHSearchAct.this.mContext);
                    }else{
                        // Picker mode never navigates from the keyboard. The count covers whatever
                        // rows are showing, history or search, and picks which toast appears.
                        if(adapter!=null && adapter.getItemCount() != 0){
                            FyToast.showNomal(PHSearchAct.this,"请选择你要搜索的楼盘");
                        }else{
                            FyToast.showNomal(PHSearchAct.this,"未找到你要搜索的楼盘");
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 请求数据 -- 搜索
     */
    private void getDataSearch() {
        tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
        // The key is captured so onNext can tell whether the box still holds the text this
        // response was for.
        final String key = et.getText().toString();
        HttpPublicHouseFactory.searchBriefEstatesAdd(key)
                .subscribe(new NetObserver<MerchantEstates>(null) {
                    @Override
                    public void onNext(MerchantEstates value) {
                        super.onNext(value);
                        if (value == null || value.getResult() == null) return;
                        // Stale responses are dropped. For example, the user types "ab" and then
                        // "abc"; the reply for "ab" arrives while the box reads "abc" and is
                        // ignored.
                        if (et == null || !key.equals(et.getText().toString())) return;
                        List<MerchantEstates.ResultBean> bean = value.getResult();
                        // A new list is built for each response rather than appending to the
                        // previous one.
                        resultBeans = new ArrayList<>();
                        for (MerchantEstates.ResultBean resultBean : bean) {
                            SearchBriefEstatesBean.ListBean listBean = new SearchBriefEstatesBean.ListBean();
                            listBean.setEstateName(resultBean.getEstateName());
                            listBean.setEstateId(Integer.valueOf(resultBean.getId()));
                            resultBeans.add(listBean);
                        }
                        if(resultBeans != null) {
                            adapter.replaceList(resultBeans);
                        }
                    }
                });
    }

    /**
     * 请求数据 -- 搜索历史
     */
    private void getDataHistory(boolean show) {
        // Stored before the request so taskStart can decide whether to show the dialog.
        this.isShowDialog = show;
        HttpPublicHouseFactory.getHistoryList()
                .subscribe(new NetObserver<PHSearchBean>(null) {
                    @Override
                    public void onNext(PHSearchBean value) {
                        super.onNext(value);
                        if (value == null) return;
                        List<String> historyList = value.getHistory();
                        // A null or empty history leaves the adapter untouched, so any rows
                        // already showing stay.
                        if (historyList != null && historyList.size() > 0) {
                            resultBeans = new ArrayList<>();
                            for (String s : historyList) {
                                SearchBriefEstatesBean.ListBean bean = new SearchBriefEstatesBean.ListBean();
                                bean.setEstateName(s);
                                // -1 is the marker that separates history rows from search rows.
                                bean.setCount(-1);
                                resultBeans.add(bean);
                            }
                            adapter.replaceList(resultBeans);
                        }
                    }
                });
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<SearchBriefEstatesBean.ListBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_search;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                // The row's views are looked up again on every bind through the ButterKnife-bound
                // ViewHolder.
                ViewHolder vh = new ViewHolder(holder.getConvertView());
                final SearchBriefEstatesBean.ListBean resultBean = mList.get(position);
                vh.tv.setText(resultBean.getEstateName());
                // The tag packs keyword, name and id, joined by ",,". With "ab" typed, name "Sun
                // Court" and id 12 it reads "ab,,Sun Court,,12", so split gives d[0]="ab",
                // d[1]="Sun Court", d[2]="12". With an empty box the tag starts with ",,", and
                // split keeps an empty d[0], so d[1] is still the name.
                vh.ll.setTag(et.getText().toString() + ",," + resultBean.getEstateName() + ",," + resultBean.getEstateId());
                vh.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The tag holds the text from bind time, while result below reads the box
                        // at click time.
                        String[] d = (v.getTag() + "").split(",,");
                        // The tapped name is saved to the server history before any navigation.
                        commitHistory(d[1]);//提交搜索记录
                        final String result = et.getText().toString();
                        if (!isAccurateSearchActInto) {
                            // With an empty box only the name is passed. Otherwise the keyword and
                            // estate id from the tag are sent as well.
                            if (TextUtils.isEmpty(result)) {
                                ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseBuyListActivity")
                                        .withBoolean(Param.SHOW_SEARCH_EDIT,true)
                                        .withString(Param.TITLE, d[1])
                                        .withString(Param.NAME, d[1])
                                        .navigation(mContext);
                            } else {
                                ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseBuyListActivity")
                                        .withBoolean(Param.SHOW_TITLE_HINT,true)
                                        .withString(Param.TITLE, d[1])
                                        .withString(Param.NAME, d[1])
                                        .withString(Param.KEYWORD, d[0])
                                        .withString(Param.ID, d[2])
                                        .navigation(mContext);
                            }
                        } else {
                            // Picker mode returns the choice to the caller instead of opening a
                            // list.
                            click(resultBean);
                        }
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * Returns the typed keyword and chosen estate name to the launching screen with result code 1,
     * then closes this one.
     */
    private void click(SearchBriefEstatesBean.ListBean resultBean) {
        KeybordS.closeKeybord(et, mContext);
        String keyword = et.getText().toString();//搜索关键字
        String estateName = resultBean.getEstateName();//楼盘名
        commitHistory(estateName);
        // This getIntent takes two strings, so it builds a new result Intent rather than returning
        // the Intent that launched the activity.
        setResult(1, getIntent(keyword, estateName));
        finish();
    }

    private Intent getIntent(String result, String name) {
        Intent intent = new Intent();
        intent.putExtra(Param.NAME, name);
        intent.putExtra(Param.KEYWORD, result);
        return intent;
    }


    /**
     * Wraps one row's views. The fields are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tvCount)
        TextView tvCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Shows the base dialog only while the flag is set, then clears it on every call. Only the
     * next task after getDataHistory(true) gets a dialog; later searches and history saves do not.
     */
    @Override
    public void taskStart(Disposable d) {
        if(isShowDialog){
            super.taskStart(d);
        }
        isShowDialog = false;
    }

    /**
     * Opens the accurate search screen with the tab_gp flag set to true. The keyboard is closed
     * first.
     */
    private void onAccurateSerch() {
        KeybordS.closeKeybord(et, mContext);
        ArouterUtils.getInstance()
                .build("/app/AccurateSearchActivity")
                .withBoolean("tab_gp",true)
                .navigation();
    }

    /**
     * Saves the estate name to the server-side search history. The response body is not used.
     */
    private void commitHistory(String estateName) {
        HttpPublicHouseFactory.getSearchSave(estateName)
                .subscribe(new NetObserver<ResponseBody>(null) {
                    @Override
                    public void onNext(ResponseBody value) {
                        super.onNext(value);
                    }
                });
    }

}
