/*
 * Lets the user type an estate name, fetches name suggestions as the text changes, and opens
 * GyFySearchListActivity with the chosen name as the "estateName" extra. The text watcher from
 * EditChangedUtil drives two callbacks. backUI toggles the title row and the clear button.
 * backData either empties the suggestions or calls getNameData. Tapping a suggestion and pressing
 * send or Enter both lead to toSearchList. initAdapter runs before the watcher is attached, so the
 * adapter exists before any text callback can use it.
 */
package com.braretix.fangyou.agent.business.goldeye;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyBean;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：黄金眼（挂牌秘书）-房源搜索：输入楼盘名联想，点中一项或按回车后打开
 * GyFySearchListActivity（按经纪公司分组的搜索结果）。当日查看次数用完时，结果页会把本页一起关闭。
 */
public class SearchGyFyActivity extends MBaseActivity {

    /**
     * These views are looked up by id in initView and stay null until then.
     */
    MRecyclerView rv;
    EditText et;
    TextView tvSearchTitle;
    LinearLayout llDel;
    LinearLayout llCancel;
    LinearLayout llTitle;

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

        // 没有历史搜索，输入前不显示标题栏
        llTitle.setVisibility(View.GONE);
        et.setHint("请输入楼盘名称");
        initAdapter();
        // The keyboard opens on the field as soon as the screen is built.
        KeybordS.openKeybord(et, this);
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                // A callback can arrive while the activity is finishing; it then leaves the views
                // alone.
                if (isFinishing()) return;
                String value = et.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    llTitle.setVisibility(View.GONE);
                    llDel.setVisibility(View.GONE);
                } else {
                    // For the text abc, the title is the search string resource followed by "abc"
                    // in quotes.
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + value + "\"");
                    llTitle.setVisibility(View.VISIBLE);
                    llDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void backData() {
                if (isFinishing()) return;
                String value = et.getText().toString();
                // Empty text clears the suggestion list instead of querying with an empty name.
                if (value.length() == 0) {
                    adapter.replaceList(new ArrayList<String>());
                } else {
                    getNameData(value);
                }
            }
        }));
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs in two cases: a send action with no key event, or a key-down
                // event whose action is send or whose key is Enter. The key-up of the same press
                // does not match, so one press opens the results once.
                if ((event == null && actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && (actionId == EditorInfo.IME_ACTION_SEND || event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    String value = et.getText().toString();
                    // Blank text on Enter does nothing.
                    if (!TextUtils.isEmpty(value)) {
                        toSearchList(value);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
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
                // Setting empty text fires the watcher, which hides the title and clear button and
                // empties the suggestions.
                et.setText("");
            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The keyboard is closed before leaving, so it does not stay open over the
                // previous screen.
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
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                View convertView = holder.getConvertView();
                // The name is held in a final local so the row's click listener opens the name
                // bound at this position.
                final String name = mList.get(position);
                ((TextView) convertView.findViewById(R.id.tv)).setText(name);
                ((TextView) convertView.findViewById(R.id.tvCount)).setText("");
                convertView.findViewById(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        toSearchList(name);
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * 楼盘名联想
     */
    private void getNameData(String value) {
        Api.getGySearchFyNameData(this, value, new HttpUtil.IHttpCallBack<List<GyFyBean.ResultBean>>() {
            @Override
            public void callBack(List<GyFyBean.ResultBean> list) {
                // A null response is ignored and the previous suggestions stay on screen.
                if (isFinishing() || list == null) return;
                // 输入已清空时不再显示迟到的联想结果
                if (et.getText().length() == 0) return;
                List<String> names = new ArrayList<>();
                for (GyFyBean.ResultBean bean : list) {
                    // Titles that are null or empty are skipped, so the list can hold fewer names
                    // than the response.
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        names.add(bean.getTitle());
                    }
                }
                adapter.replaceList(names);
            }
        });
    }

    private void toSearchList(String estateName) {
        // The keyboard is closed before the results screen opens.
        KeybordS.closeKeybord(et, mContext);
        StartActUtils.startAct(mContext, GyFySearchListActivity.class,
                StartActUtils.getIntent("estateName", estateName));
    }
}
