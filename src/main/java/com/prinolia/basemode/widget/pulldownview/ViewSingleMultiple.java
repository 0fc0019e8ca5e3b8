/*
 * A multi-select panel of area names with confirm and restore buttons, placed inside a
 * PullDownTabView. show(bean) flattens the provinces into groups with "不限" at row 0, maps names to
 * ids in hashMap, and stores each province's city names in children. The adapter holds the
 * selection as a string of row indices, each wrapped in commas. tvOK turns that string into
 * comma-separated names and ids and hands them to pullDown. Restore clears the selection but keeps
 * it in saveValue, which show reapplies before the defStr names are matched.
 */
package com.prinolia.basemode.widget.pulldownview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.PullDownTwoMultAdapter;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.PullDownTabView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 多选
 */
public class ViewSingleMultiple extends LinearLayout {

    private Context cxt;
    private MRecyclerView rv1;
    private PullDownTwoMultAdapter adapter1;
    private PullDownTabView pullDown;
    /**
     * Row names to preselect. They are matched against the adapter's data each time show runs
     * until OK, "不限" or clear sets this to null.
     */
    private String[] defStr;
    private TextView tvOK;
    private TextView tvRecover;

    private ArrayList<String> groups = new ArrayList<>();
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Reused buffers that are emptied at the start of each OK press.
     */
    private StringBuilder results = new StringBuilder();
    private StringBuilder resultIds = new StringBuilder();

    /**
     * Starts as "" and becomes null after OK, "不限" or clear. show reapplies it only while it is
     * non-null.
     */
    private String saveValue = "";
    private LinearLayout.LayoutParams rvlllp;

    /**
     * 设置默认值
     */
    public void setDefValue(String... defStr) {
        if (defStr == null) return;
        this.defStr = defStr;
    }

    /**
     * Compares every row name with every default name and writes ",i," for each match. For
     * example, rows ["不限","A","B"] and defaults {"B"} give ",2,". When nothing matches, "" is
     * written.
     */
    private void setDefValue() {
        if (defStr == null) return;

        if (adapter1 == null || defStr == null) return;

        List<String> groups = adapter1.getData();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < defStr.length; j++) {
                if (TextUtils.equals(groups.get(i), defStr[j])) {
                    builder.append("," + i + ",");
                }
            }
        }

        adapter1.setValue(builder.toString());
    }

    /**
     * 集合的显示
     *
     * @param bean
     */
    public void show(DistrictsAreasBean bean) {
        if (bean == null) return;
        if (bean.getResult() == null) return;

        List<DistrictsAreasBean.ResultBean> provinces = bean.getResult();

        // Only groups is emptied here. children is filled again per index, and hashMap keeps
        // entries from earlier calls.
        groups.clear();

        for (int i = 0; i < provinces.size(); i++) {

            DistrictsAreasBean.ResultBean provinceBean = provinces.get(i);
            // Skipped provinces still use up an index i, so children keys follow the province
            // list, not the row positions in groups.
            if (provinceBean == null) continue;

            groups.add(provinceBean.getName());
            // Province and city names share one map, so a repeated name keeps the id of the last
            // entry put, except that a city never replaces its own province. Entries from earlier
            // calls are not removed.
            hashMap.put(provinceBean.getName(), provinceBean.getId());

            List<DistrictsAreasBean.ResultBean.AreasBean> citys = provinces.get(i).getAreas();
            // A province with no area list still gets a row but no children entry.
            if (citys == null) continue;

            LinkedList<String> cityList = new LinkedList<>();
            for (int j = 0; j < citys.size(); j++) {

                DistrictsAreasBean.ResultBean.AreasBean cityBean = citys.get(j);
                if (cityBean == null) continue;

                cityList.add(cityBean.getName());
                if (!TextUtils.equals(cityBean.getName(), provinceBean.getName())) {
                    hashMap.put(cityBean.getName(), cityBean.getId());
                }
            }

            children.append(i, cityList);
        }

        // Added after the loop, so each province sits one row below its index in groups.
        groups.add(0, "不限");

        adapter1.setData(groups);

        show();
    }

    public void show() {
        if (saveValue != null) {
            adapter1.setValue(saveValue);
        }
        // Runs after saveValue is applied, so the default names are matched last.
        setDefValue();
        pullDown.setView(this);
    }

    public ViewSingleMultiple(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ViewSingleMultiple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewSingleMultiple(Context context, PullDownTabView p) {
        super(context);
        this.pullDown = p;
        init(context);
    }

    private void init(Context context) {
        this.cxt = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_pull_down_two_mult, this, true);

        rv1 = findViewById(R.id.rv1);

        // Same sizing as the single-choice panel: display height divided by 2.2 plus a dimension,
        // with the width left to weight 1.
        rvlllp = new LinearLayout.LayoutParams(0, (int) (SystemUtil.displaySize.y / 2.2f) + (int) getResources().getDimension(R.dimen.interval_of_110px));
        rvlllp.weight = 1;
        rv1.setLayoutParams(rvlllp);

        adapter1 = new PullDownTwoMultAdapter(cxt, R.color.color_of_f5f5f5, R.color.color_of_ea4c40, R.color.color_of_333333);
        rv1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new PullDownTwoMultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int groupPosition) {

                // Flips the check icon on the tapped row's view directly before the list is
                // refreshed.
                View ivChoose = view.findViewById(R.id.ivChoose);
                if (ivChoose.isShown()) {
                    ivChoose.setVisibility(View.GONE);
                } else {
                    ivChoose.setVisibility(View.VISIBLE);
                }

                // Drops the saved and default selections and sends empty id, name and text. The
                // adapter's own selection is not cleared here.
                if (groupPosition == 0) {  //点的"不限"
                    saveValue = null;
                    defStr = null;
                    pullDown.getValue("", "", "", false);
                    pullDown.onPressBack();
                }

                adapter1.notifyDataSetChanged();
            }
        });

        tvOK = findViewById(R.id.tvOK);
        tvRecover = findViewById(R.id.tvRecover);

        /**
         * 点击确定
         */
        tvOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Called before the selection is read and sent, so pullDown receives the values
                // after onPressBack.
                pullDown.onPressBack();

                saveValue = null;
                defStr = null;
                String value = adapter1.getValue();
                if (value.length() == 0) {
                    pullDown.getValue("", "", "", false);
                } else {
                    results.replace(0, results.length(), "");
                    resultIds.replace(0, resultIds.length(), "");

                    // For example, ",2,,5," becomes ",2,5," and then "2,5", which splits into rows
                    // 2 and 5.
                    String value1 = value.replace(",,", ",");
                    String value2 = value1.substring(1, value1.length() - 1);

                    String[] str = value2.split(",");
                    for (int i = 0; i < str.length; i++) {
                        // Empty pieces are skipped. Each remaining piece is parsed as a row index
                        // into the adapter's data.
                        if (str[i].length() > 0) {
                            String name = adapter1.getData().get(Integer.valueOf(str[i]));

                            if (results.length() == 0) {
                                results.append(name);
                            } else {
                                results.append("," + name);
                            }

                            if (resultIds.length() == 0) {
                                // The id is looked up by name, so it depends on the name-to-id
                                // mapping that show(bean) built.
                                resultIds.append(hashMap.get(name));
                            } else {
                                resultIds.append("," + hashMap.get(name));
                            }
                        }
                    }

                    //只选中一个,其他判断不了
                    if (str.length == 1) {
                        pullDown.getValue(resultIds.toString(), results.toString(), results.toString(), false);
                    } else {
                        pullDown.getValue(resultIds.toString(), results.toString(), "", false);
                    }
                }
            }
        });

        /**
         * 点击恢复
         */
        tvRecover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Saved before clearing, so reopening through show without pressing OK brings the
                // previous selection back.
                saveValue = adapter1.getValue();
                adapter1.clearValue();
                adapter1.notifyDataSetChanged();

                rv1.smoothMoveToPosition(0);
            }
        });
    }

    /**
     * Unlike restore, also discards saveValue and defStr, so the next show starts with nothing
     * selected.
     */
    public void clear() {
        saveValue = null;
        defStr = null;
        adapter1.clearValue();
        adapter1.notifyDataSetChanged();
        rv1.smoothMoveToPosition(0);
    }
}
