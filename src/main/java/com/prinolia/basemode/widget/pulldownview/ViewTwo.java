/*
 * A two-column pull-down picker: the left list holds top-level names with a leading 不限 row, and
 * tapping a left row fills the right list with that group's children. setValue flattens a
 * DistrictsAreasBean into the groups list, per-group child lists and two name-to-id maps, then
 * show restores the last confirmed pair and hands the view to the PullDownTabView through setView.
 * Each final tap reports an id string, a display string and a label through pullDown.getValue,
 * then closes with onPressBack. saveValue1 and saveValue2 hold the confirmed picks that show
 * restores. Only the constructor taking a PullDownTabView calls init, so only views built through
 * it have lists and adapters.
 */
package com.prinolia.basemode.widget.pulldownview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.PullDownAdapter2;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.PullDownTabView;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 双级展示列表view，点中左侧条目，右侧会动态展示该条目的下级目录
 */
public class ViewTwo extends LinearLayout {
    private Context cxt;

    private MRecyclerView rv1, rv2;
    private LinearLayout.LayoutParams rvlllp;
    private PullDownAdapter2 adapter1, adapter2;
    /**
     * Current left and right choice text; clicks overwrite them, and show resets them from
     * saveValue1/saveValue2.
     */
    private String value1, value2;

    private PullDownTabView pullDown;
    private ArrayList<String> groups = new ArrayList<>();
    /**
     * Refilled in place by setAdapter2 rather than replaced, because this is the list object
     * handed to adapter2.
     */
    private LinkedList<String> childrenItem = new LinkedList<>();
    /**
     * Keyed by the raw result index, so left position p, which is shifted by the 不限 row at 0,
     * reads key p-1.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    /**
     * pos1 is the left position last tapped or restored; 0 is the 不限 row.
     */
    private int pos1, pos2;
    /*=目录与id对应表,用于获取选择条件的id=*/
    private HashMap<String, String> hashMap1 = new HashMap<>();
    /**
     * Keys are "name,i,j"; for example, the second area of the first group is stored under
     * "name,0,1".
     */
    private HashMap<String, String> hashMap2 = new HashMap<>();

    /*=临时value，避免选择后，后退导致控件会重置=*/
    private String saveValue1 = "", saveValue2 = "";

    public ViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewTwo(Context context, PullDownTabView pullDown) {
        super(context);
        this.pullDown = pullDown;
        init(context);
    }

    /**
     * 设置默认选中值
     */
    public void setDefValue(String... defStr) {
        // A null array is ignored, and arguments past the second are skipped; a single argument
        // leaves value2 and saveValue2 untouched.
        if (defStr == null) return;
        for (int i = 0; i < defStr.length; i++) {
            switch (i) {
                case 0:
                    value1 = defStr[i];
                    saveValue1 = value1;
                    break;
                case 1:
                    value2 = defStr[i];
                    saveValue2 = value2;
                    break;
            }
        }
    }

    /**
     * 设置值
     */
    public void setValue(DistrictsAreasBean jobs) {
        if (jobs == null || jobs.getResult() == null) return;


        List<DistrictsAreasBean.ResultBean> result = jobs.getResult();
        groups.clear();
        for (int i = 0; i < result.size(); i++) {
            DistrictsAreasBean.ResultBean bean1 = result.get(i);
            if (bean1 == null) continue;
            groups.add(bean1.getName());
            // The group index is part of the key, so equal names in different groups keep separate
            // ids; for example, "A" at index 2 is stored as "A,2".
            hashMap1.put(bean1.getName() + "," + i, bean1.getId());

            List<DistrictsAreasBean.ResultBean.AreasBean> areas =
                    result.get(i).getAreas();
            if (areas != null) {
                LinkedList<String> singleQuestions = new LinkedList<>();
                for (int j = 0; j < areas.size(); j++) {
                    DistrictsAreasBean.ResultBean.AreasBean bean2 = areas.get(j);
                    if (bean2 == null) continue;
                    singleQuestions.add(bean2.getName());
                    hashMap2.put(bean2.getName() + "," + i + "," + j, bean2.getId());
                }
                // A group with null areas gets no entry, and setAdapter2 then falls back to an
                // empty child list.
                children.append(i, singleQuestions);
            }
        }

        // Inserted after the loop so the map keys and children keep raw indexes while displayed
        // positions shift by one.
        groups.add(0, "不限");
        show();
    }

    public void show() {
        // Discards any unconfirmed clicks and restores the last confirmed choices.
        value1 = saveValue1;
        value2 = saveValue2;
        setDefValue1();
        setDefValue2();
        pullDown.setView(ViewTwo.this);
    }

    private void setDefValue1() {
        if (!TextUtils.isEmpty(value1)) {
            adapter1.setDefValue(value1);
            adapter1.notifyDataSetChanged();
        }
    }

    private void setDefValue2() {
        if (!TextUtils.isEmpty(value2)) {
            // Finds value1's position in groups; if nothing matches, pos1 keeps its previous
            // value. With groups ["不限","A","B"] and value1 "B", pos1 becomes 2 and setAdapter2(2)
            // shows children key 1.
            for (int i = 0; i < groups.size(); i++)
                if (TextUtils.equals(groups.get(i), value1)) {
                    pos1 = i;
                    break;
                }
            // Position 0 is 不限, which has no child list to show.
            if (pos1 == 0)
                return;


            setAdapter2(pos1);
            // -1 marks no right row as clicked, so the default highlight comes from setDefValue's
            // text instead.
            adapter2.setClickPos2(pos1, -1);
            adapter2.setDefValue(value2);
        }
    }

    private void init(Context context) {
        cxt = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_pull_down_two, this, true);

        rv1 = (MRecyclerView) findViewById(R.id.rv1);
        rv2 = (MRecyclerView) findViewById(R.id.rv2);
        // Height is the display height divided by 2.2, truncated, plus a dimension; for example,
        // 1920 gives 872. A width of 0 with weight 1 makes the two lists split the row equally.
        rvlllp =
                new LinearLayout.LayoutParams(0, (int) (SystemUtil.displaySize.y / 2.2f) + (int) getResources().getDimension
                        (R.dimen.interval_of_110px));
        rvlllp.weight = 1;
        rv1.setLayoutParams(rvlllp);
        rv2.setLayoutParams(rvlllp);

        adapter1 = new PullDownAdapter2(cxt, groups, R.color.color_of_ffffff,
                R.color.color_of_ea4c40, R.color.color_of_333333);
        adapter1.setType(1);
        adapter1.setLeftLine(true);
        rv1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new PullDownAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                value1 = adapter1.getDataStr(position);
                // Drops the text default so that highlighting now follows the clicked position.
                adapter1.setDefValue("");
                adapter1.setClickPos1(position);
                pos1 = position;

                // 不限 on the left is final: it is saved, the right side is cleared and hidden, an
                // empty id is reported and the picker closes.
                if (TextUtils.equals(value1, getResources().getString(R.string.bu_xian))) {
                    saveValue1 = value1;
                    clearAdapter2();

                    pullDown.getValue("", value1, value1, false);
                    pullDown.onPressBack();
                } else {
                    if (position <= children.size())
                        setAdapter2(position);
                }
                adapter1.notifyDataSetChanged();
            }
        });

        adapter2 = new PullDownAdapter2(cxt, childrenItem,
                R.color.color_of_f5f5f5,
                R.color.color_of_ea4c40, R.color.color_of_333333);
        adapter2.setType(2);
        rv2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new PullDownAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                value2 = adapter2.getDataStr(position);
                adapter2.setDefValue("");
                adapter2.setClickPos2(pos1, position);
                adapter2.notifyDataSetChanged();

                // Saved only on a right-side tap, so tapping left rows without finishing leaves
                // the restored pair unchanged.
                saveValue1 = value1;
                saveValue2 = value2;

                // The right 不限 row reports the left id followed by a comma, with no right id.
                if (TextUtils.equals(value2, getResources().getString(R.string.bu_xian))) {
                    JLog.i(">>>" + hashMap1.get(value1 + "," + (pos1 - 1)));
                    /*左侧id+","*/
                    pullDown.getValue(hashMap1.get(value1 + "," + (pos1 - 1)) + ","
                            , value1 + "," + value2, value1, false);
                } else {
                    // Both lists carry 不限 at position 0, so the lookups subtract one from each
                    // position; with pos1 2 and position 3 the keys become "left,1" and
                    // "right,1,2".
                    JLog.i(">>>" + hashMap1.get(value1 + "," + (pos1
                            - 1)) + ",,," + hashMap2.get(value2 + "," + (pos1
                            - 1) + ","  + (position - 1)));
                    /*左侧id+","+右侧id*/
                    pullDown.getValue(hashMap1.get(value1 + "," + (pos1 - 1)) + ","
                                    + hashMap2.get(value2 + "," + (pos1 - 1) + ","
                                    + (position - 1))
                            , value1 + "," + value2, value2, false);
                }

                pullDown.onPressBack();
            }
        });
    }

    private void setAdapter2(int position) {
        childrenItem.clear();
        childrenItem.add("不限");
        // A group without children yields an empty list, so the right side shows only 不限.
        childrenItem.addAll(children.get(position - 1, new LinkedList<String>()));
        adapter2.setClickPos1(position);
        rv2.smoothMoveToPosition(0);
        rv2.setVisibility(VISIBLE);

        adapter2.notifyDataSetChanged();
    }

    /**
     * Resets the right side and saveValue2 but leaves saveValue1 as it is.
     */
    private void clearAdapter2() {
        saveValue2 = "";
        adapter2.setDefValue("");
        adapter2.setClickPos2(-1, -1);
        adapter2.clearUI();
        adapter2.notifyDataSetChanged();
        rv2.setVisibility(GONE);
    }

    public void clear() {
        // Reports empty values with the last flag set to true before resetting the local state.
        pullDown.getValue("", "", "", true);

        /*清除临时变量*/
        saveValue1 = "";
        /*清除左侧选中状态*/
        adapter1.setDefValue("");
        adapter1.setClickPos2(-1, -1);
        adapter1.clearUI();
        adapter1.notifyDataSetChanged();
        clearAdapter2();
    }
}
