/*
 * A full-screen popup for picking one of three filters: a role, a store or department, or an
 * employee. Which one it shows depends on the header cell id passed to setId (R.id.juselin1,
 * juselin2 or juselin3 inside pullDownLayout). Each pick updates that header cell's label, writes
 * into the single shared JueseEvent, posts it on EventBus and closes the popup. The department
 * tree comes from ModuleBaseApp.hashMap under the type key. Employees are fetched per department
 * through BaseHttpFactory and cached. Call setId before showPopView, because setId empties the
 * list and showUI only appends to it.
 */
package com.prinolia.basemode.widget.pulldownview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.R;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.event.JueseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.widget.freerecycleview.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The type prefix changes behaviour: "ph" reads and resets all three header cells, and any other
 * prefix uses only juselin2 and juselin3. "gs" also selects the company tree request and the role
 * id field.
 */
public class JuesePopView extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View view;
    private MRecyclerView rv;
    private BaseRecyclerAdapter adapter;  //基于基类adapter的实体
    /**
     * This is the adapter's own list (assigned after the adapter is created), so adding to or
     * clearing datas changes what the RecyclerView shows once it is notified.
     */
    private List<JSONObject> datas;
    private TextView text_tip;
    /**
     * Snapshots of the header cell labels, taken by getText before each showing and used by the
     * binder to colour the current choice red. For non-"ph" types text1 is never read from the
     * header and stays null.
     */
    private String text1, text2, text3;
    private LinearLayout mContent;
    private HorizontalScrollView scrollView;

    private LinearLayout layoutContent;
    /**
     * The header cell this showing belongs to, compared against R.id.juselin1, juselin2 and
     * juselin3 in showUI, the binder and the item click handler.
     */
    private int id;
    private String type;
    /**
     * Cache of employee-tree responses keyed by department id, so reopening the employee panel for
     * a department seen before skips the request.
     */
    private HashMap<String, JSONObject> tempYuangong;
    /**
     * Department whose employees the employee panel lists. An empty or null value makes showUI
     * fall back to the first entry of the "result" array.
     */
    private String tempbelongerDepartmentId = "";
    private LinearLayout pullDownLayout;
    /**
     * The list as it was after the last drill-down into a child department. Reopening the
     * department panel restores this level instead of the top level.
     */
    private List<JSONObject> tempYuangongdatas;
    /**
     * Department tree for this type. Its "result" array feeds the department panel, and it may be
     * null, in which case both the department and employee panels show only the tip.
     */
    private JSONObject listJson;
    /**
     * One event object is reused for every post. belongerType, belongerDepartmentId and belongerId
     * accumulate across picks until they are reset, and from carries the type.
     */
    private JueseEvent jueseEvent;

    public JuesePopView(Context context, String type, LinearLayout linearLayout) {
        mContext = context;
        this.type = type;
        tempYuangong = new HashMap<>();
        tempYuangongdatas = new ArrayList<JSONObject>();
        pullDownLayout = linearLayout;
        view = LayoutInflater.from(context).inflate(R.layout.layout_juese_pop, null);
        jueseEvent = new JueseEvent();
        jueseEvent.from = type;
        initView();
    }

    /**
     * showUI must fill the list before the window is placed, so the first frame already shows the
     * options.
     */
    public void showPopView(View view) {
        showUI();
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Clearing here is what keeps repeated showings from stacking duplicate rows, since every
     * showUI branch appends.
     */
    public void setId(int id) {
        this.id = id;
        datas.clear();
    }

    /**
     * Reads the first child TextView of each header cell, so the header layout must keep its label
     * as child 0.
     */
    private void getText() {
        if (type.startsWith("ph")) {
            text1 = ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin1)).getChildAt(0)).getText().toString();
            text2 = ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).getText().toString();
            text3 = ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).getText().toString();
        } else {
            text2 = ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).getText().toString();
            text3 = ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).getText().toString();
        }
    }

    private void showUI() {
        getText();
        // The role options are fixed names: three for "phrent" and two for every other type.
        if (id == R.id.juselin1) {  //角色人的情况
            if (type.equals("phrent")) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", "录入人");
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("name", "实勘人");
                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("name", "钥匙人");
                datas.add(jsonObject1);
                datas.add(jsonObject2);
                datas.add(jsonObject3);
                adapter.notifyDataSetChanged();
            } else {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", "录入人");
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("name", "第一维护人");
                datas.add(jsonObject1);
                datas.add(jsonObject2);
                adapter.notifyDataSetChanged();
            }

            text_tip.setText("角色人");
        } else if (id == R.id.juselin2) {  //门店、部门
            text_tip.setVisibility(View.VISIBLE);
            text_tip.setText(type.startsWith("ph") ? "门店" : "部门");
            // Without a tree, only the tip label is shown and no rows are added.
            if (listJson != null) {
                // A non-empty snapshot means the user drilled down earlier. The tip is hidden and
                // the breadcrumb row shown again so it matches the restored level.
                if (tempYuangongdatas != null && tempYuangongdatas.size() > 0) {
                    datas.addAll(tempYuangongdatas);
                    text_tip.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                } else {
                    // The top level is a "不限" row with no id, followed by every node in "result".
                    addBuXianJSONObject();
                    for (Object o : listJson.getJSONArray("result")) {
                        datas.add((JSONObject) o);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else if (id == R.id.juselin3) {   //员工
            text_tip.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            text_tip.setText("员工");
            if (listJson != null) {
                // With no department chosen (for example after picking "不限", which sets the id to
                // null), the employee panel defaults to the first top-level department.
                if (TextUtils.isEmpty(tempbelongerDepartmentId)) {
                    tempbelongerDepartmentId = listJson.getJSONArray("result").getJSONObject(0).getString("id");
                }
                showYuangong();
            }
        }
    }

    private void addBuXianJSONObject() {
        JSONObject jsonObject0 = new JSONObject();
        jsonObject0.put("name", "不限");
        datas.add(jsonObject0);
    }

    /**
     * Builds the employee list as "不限", then "本人", then every employee of the chosen department
     * and of all its descendants. The two fixed rows are there even while a request is still
     * pending.
     */
    private void showYuangong() {
        JSONObject jsonObject0 = new JSONObject();
        jsonObject0.put("name", "不限");
        datas.add(jsonObject0);

        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("name", "本人");
        // The trailing space makes this id differ from the plain employee id stored in the
        // employee rows, so the "本人" row and the user's own employee row are matched separately
        // when highlighting.
        jsonObject1.put("id", SharedPreferencesUtil.getString(Param.EMPLOYEEID) + " ");
        datas.add(jsonObject1);
        // The request is picked by type prefix: "gs" uses the company tree, "ph" the sharing tree,
        // and anything else the Keyuan tree.
        if (tempYuangong.get(tempbelongerDepartmentId) == null) {
            (type.startsWith("gs") ? BaseHttpFactory.getSharingTreeCompany(tempbelongerDepartmentId) : type.startsWith("ph") ? BaseHttpFactory.getSharingTree(tempbelongerDepartmentId) : BaseHttpFactory.getSharingTreeKeyuan(tempbelongerDepartmentId))
                    .subscribe(new NetObserver<JSONObject>(null) {
                @Override
                public void onNext(JSONObject o) {
                    super.onNext(o);
                    // The cache key is the department id read when the response arrives, not when
                    // the request was sent.
                    tempYuangong.put(tempbelongerDepartmentId, o);
                    JSONArray jsonArray = o.getJSONArray("employees");
                    addtoDatas(jsonArray);
                    addtoDatasArray(o);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } else {
            JSONObject o = tempYuangong.get(tempbelongerDepartmentId);
            addtoDatas(o.getJSONArray("employees"));
            addtoDatasArray(o);
            adapter.notifyDataSetChanged();
        }
        // Refreshes at once so the two fixed rows show before any network response.
        adapter.notifyDataSetChanged();
    }

    private void addtoDatas(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            datas.add(array.getJSONObject(i));
        }
    }

    /**
     * Walks the tree depth first. For each child, the employees of its descendants are added
     * before its own. For a child A with a child A1, A1's employees come first, then A's. Each
     * node is expected to carry "children" and "employees" arrays.
     */
    private void addtoDatasArray(JSONObject o) {
        if (o.getJSONArray("children").size() > 0) {
            for (int i = 0; i < o.getJSONArray("children").size(); i++) {
                JSONObject jsonObject = o.getJSONArray("children").getJSONObject(i);
                if (jsonObject.getJSONArray("children").size() > 0) {
                    addtoDatasArray(jsonObject);
                }
                addtoDatas(jsonObject.getJSONArray("employees"));
            }
        }
    }

    /**
     * Puts the header labels back to their defaults and drops all filter ids and breadcrumb state.
     * It then posts the event with every filter null so listeners drop the filter.
     */
    public void clear() {
        if (type.startsWith("ph")) {
            ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin1)).getChildAt(0)).setText("录入人");
            ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).setText("门店");
            ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).setText("员工");
        } else {
            ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).setText("部门");
            ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).setText("员工");
        }
        jueseEvent.belongerType = null;
        tempbelongerDepartmentId = "";
        jueseEvent.belongerDepartmentId = null;
        jueseEvent.belongerId = null;
        datas.clear();
        mContent.removeAllViews();
        scrollView.setVisibility(View.GONE);
        viewIndex = 0;
        tempYuangongdatas.clear();
        EventBus.getDefault().post(jueseEvent);
    }

    private void initView() {
        // The tree is read once at construction, so later changes to the shared map are not seen
        // by this popup.
        listJson = ModuleBaseApp.hashMap.get(type);
        text_tip = view.findViewById(R.id.text_tip);
        rv = view.findViewById(R.id.rv);
        mContent = view.findViewById(R.id.mContent);
        scrollView = view.findViewById(R.id.scrollView);
        layoutContent = view.findViewById(R.id.layout_content);
        // Outside touches are ignored. The listener below instead closes the popup when a touch is
        // released above the top edge of layoutContent, and it consumes every touch on the root
        // view.
        setOutsideTouchable(false);
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (null == layoutContent) {
                    return false;
                }
                int height = layoutContent.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismissPop();
                    }
                }
                return true;
            }
        });
        setContentView(view);
        // Focusable so the popup takes focus and the back key can dismiss it.
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.bottom_popup_animation);
        // Binding colours the current choice red and everything else black. Role rows match on
        // text1. Department rows match on text2, and "不限" is red while the header still shows its
        // default label. Employee rows match belongerId against the row id, and "不限" is red while
        // the header shows "员工".
        adapter = new BaseRecyclerAdapter<String>(mContext) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                if (id == R.id.juselin1) {
                    if (TextUtils.equals(text1, datas.get(position).getString("name"))) {
                        holder.setTextColor(R.id.text, Color.RED);
                    } else {
                        holder.setTextColor(R.id.text, Color.BLACK);
                    }
                } else if (id == R.id.juselin2) {
                    if (text2.equals("门店") || text2.equals("部门")) {
                        if (datas.get(position).getString("name").equals("不限")) {
                            holder.setTextColor(R.id.text, Color.RED);
                        } else {
                            if (text2.equals(datas.get(position).getString("name"))) {
                                holder.setTextColor(R.id.text, Color.RED);
                            } else {
                                holder.setTextColor(R.id.text, Color.BLACK);
                            }
                        }
                    } else {
                        if (text2.equals(datas.get(position).getString("name"))) {
                            holder.setTextColor(R.id.text, Color.RED);
                        } else {
                            holder.setTextColor(R.id.text, Color.BLACK);
                        }
                    }
                } else {
                    if (text3.equals("员工") && datas.get(position).getString("name").equals("不限")) {
                        holder.setTextColor(R.id.text, Color.RED);
                    } else {
                        if (!TextUtils.isEmpty(jueseEvent.belongerId) && jueseEvent.belongerId.equals(datas.get(position).getString("id"))) {
                            holder.setTextColor(R.id.text, Color.RED);
                        } else {
                            holder.setTextColor(R.id.text, Color.BLACK);
                        }
                    }
                }
                holder.setText(R.id.text, datas.get(position).getString("name"));
                // The arrow is shown only for nodes with a non-empty "children" array. Its tag
                // holds the node so onClick can drill into it.
                if (datas.get(position).getJSONArray("children") != null) {
                    if (datas.get(position).getJSONArray("children").size() > 0) {
                        holder.get(R.id.nextlin).setVisibility(View.VISIBLE);
                    } else {
                        holder.get(R.id.nextlin).setVisibility(View.GONE);
                    }
                } else {
                    holder.get(R.id.nextlin).setVisibility(View.GONE);
                }
                holder.get(R.id.nextlin).setTag(datas.get(position));
                holder.get(R.id.nextlin).setOnClickListener(JuesePopView.this);
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_juese;
            }
        };
        // Must follow the adapter's creation, since the list belongs to the adapter.
        datas = adapter.getList();
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The click callback's own id parameter shadows the field, hence the qualified
                // access.
                if (JuesePopView.this.id == R.id.juselin1) {
                    //选择角色
                    if (type.startsWith("gs")) {
                        // "gs" filters by the role's "id" and other types by its "name".
                        jueseEvent.belongerType = datas.get(position).getString("id");
                    } else {
                        jueseEvent.belongerType = datas.get(position).getString("name");
                    }
                    ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin1)).getChildAt(0)).setText(datas.get(position).getString("name"));
                    EventBus.getDefault().post(jueseEvent);
                    dismissPop();
                } else if (JuesePopView.this.id == R.id.juselin2) {
                    //选择部门
                    jueseEvent.belongerDepartmentId = datas.get(position).getString("id");
                    // Switching to a different department clears the chosen employee and resets
                    // its label, because that employee may not belong to the new department.
                    if (!TextUtils.isEmpty(tempbelongerDepartmentId) && !TextUtils.equals(jueseEvent.belongerDepartmentId, tempbelongerDepartmentId)) {
                        jueseEvent.belongerId = null;
                        ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).setText("员工");
                    }
                    // The next employee panel loads this department. For "不限" the id is null, so
                    // showUI falls back to the first top-level department.
                    tempbelongerDepartmentId = jueseEvent.belongerDepartmentId;
                    if (datas.get(position).getString("name").equals("不限")) {
                        ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).setText(type.startsWith("ph") ? "门店" : "部门");
                    } else {
                        ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).setText(datas.get(position).getString("name"));
                    }
                    EventBus.getDefault().post(jueseEvent);
                    dismissPop();
                } else if (JuesePopView.this.id == R.id.juselin3) {
                    //选择人员
                    jueseEvent.belongerId = datas.get(position).getString("id");
                    if (datas.get(position).getString("name").equals("不限")) {
                        ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).setText("员工");
                    } else {
                        ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).setText(datas.get(position).getString("name"));
                    }
                    // Choosing "本人" drops the department filter and the whole breadcrumb trail, so
                    // the two filters are not combined.
                    if (datas.get(position).getString("name").equals("本人")) {
                        ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).setText(type.startsWith("ph") ? "门店" : "部门");
                        mContent.removeAllViews();
                        scrollView.setVisibility(View.GONE);
                        viewIndex = 0;
                        tempYuangongdatas.clear();
                        jueseEvent.belongerDepartmentId = null;
                    }
                    EventBus.getDefault().post(jueseEvent);
                    dismissPop();
                }
            }
        });
        // 1 = vertical list orientation
        rv.addItemDecoration(new RecycleViewDivider(mContext, 1,
                1, mContext.getResources().getColor(R.color.color_of_eeeeee)));
        rv.setAdapter(adapter);
    }

    /**
     * Id of the node last drilled into with an arrow. A breadcrumb click on that same node is
     * ignored because its children are already listed.
     */
    private String tempNextDeptId;

    /**
     * Handles breadcrumb clicks. "全部" returns to the first drilled node and clears both department
     * and employee filters. Any other crumb trims the trail back to itself and lists that node's
     * children.
     */
    View.OnClickListener mCClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            JSONObject jsonObject = (JSONObject) view.getTag();
            if (((TextView) view).getText().equals("全部")) {
                //点击的是全部
                tempbelongerDepartmentId = listJson.getJSONArray("result").getJSONObject(0).getString("id");
                text_tip.setVisibility(View.VISIBLE);
                mContent.removeAllViews();
                scrollView.setVisibility(View.GONE);
                datas.clear();
                addBuXianJSONObject();
                // The "全部" crumb's tag is the node first drilled into, so the list becomes "不限"
                // plus that node.
                datas.add(jsonObject);
                viewIndex = 0;
                tempYuangongdatas.clear();
                ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin2)).getChildAt(0)).setText(type.startsWith("ph") ? "门店" : "部门");
                jueseEvent.belongerId = null;
                jueseEvent.belongerDepartmentId = null;
                ((TextView) ((ViewGroup) pullDownLayout.findViewById(R.id.juselin3)).getChildAt(0)).setText("员工");
                // Re-reads the labels just reset so the binder highlights the defaults.
                getText();
                EventBus.getDefault().post(jueseEvent);
                adapter.notifyDataSetChanged();
            } else {
                //某一个
                if (TextUtils.equals(jsonObject.getString("id"), tempNextDeptId)) {
                    return;
                }
                // drop every breadcrumb after the clicked one, from the end so indices stay valid
                for (int i = mContent.getChildCount() - 1; i > jsonObject.getIntValue("viewIndex"); i--) {
                    mContent.removeViewAt(i);
                }
                ((TextView) mContent.getChildAt(jsonObject.getIntValue("viewIndex"))).setTextColor(Color.parseColor("#333333"));
                // The next crumb added will take the index right after the clicked one.
                viewIndex = mContent.getChildCount();
                datas.clear();
                addBuXianJSONObject();
                JSONArray jsonArray = jsonObject.getJSONArray("children");
                datas.clear();
                addBuXianJSONObject();
                for (Object o : jsonArray) {
                    datas.add((JSONObject) o);
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Appends a breadcrumb and stores its position in the node's "viewIndex" for later trimming.
     * Once there are two or more crumbs, the existing ones are recoloured first. The "全部" crumb
     * shares its node with the first named crumb, so that stored index is overwritten to 1, and
     * the "全部" branch never reads it.
     */
    private void addView(LinearLayout linearLayout, String text, JSONObject o) {
        if (linearLayout.getChildCount() >= 2) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                ((TextView) linearLayout.getChildAt(i)).setTextColor(Color.parseColor("#6488B0"));
            }
        }
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mParams.leftMargin = text.equals("全部") ? 40 : 20;
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        o.put("viewIndex", viewIndex);
        textView.setTag(o);
        textView.setOnClickListener(mCClick);
        textView.setText(text);
        textView.setTextColor(text.equals("全部") ? Color.parseColor("#6488B0") : Color.parseColor("#333333"));
        linearLayout.addView(textView, mParams);
        viewIndex++;
    }

    /**
     * Position the next breadcrumb will take. It is kept equal to the number of crumbs by addView
     * and by every reset.
     */
    private int viewIndex = 0;

    /**
     * Drill-down from a row's arrow. The first drill swaps the tip for the breadcrumb row and adds
     * a "全部" crumb before the node's own crumb.
     */
    @Override
    public void onClick(View v) {
        JSONObject jsonObject = (JSONObject) v.getTag();
        tempNextDeptId = jsonObject.getString("id");
        if (scrollView.getVisibility() == View.GONE) {
            text_tip.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            addView(mContent, "全部", jsonObject);
        }
        // Long names are cut to three characters: "研发中心部" becomes "研发中...".
        if (jsonObject.getString("name").length() > 3) {
            addView(mContent, jsonObject.getString("name").substring(0, 3) + "...", jsonObject);
        } else {
            addView(mContent, jsonObject.getString("name"), jsonObject);
        }
        JSONArray jsonArray = jsonObject.getJSONArray("children");
        datas.clear();
        addBuXianJSONObject();
        for (Object o : jsonArray) {
            datas.add((JSONObject) o);
        }
        // Snapshots this level so reopening the department panel returns here.
        tempYuangongdatas.clear();
        tempYuangongdatas.addAll(datas);
        adapter.notifyDataSetChanged();
    }


    /**
     * Used by every selection path and the touch listener to close the window.
     */
    private void dismissPop() {
        dismiss();
    }
}
