/*
 * A two-column pull-down picker whose right list allows several picks, which are confirmed with an
 * OK button. setValue(DistrictsAreasBean) builds the groups list, the per-group child lists and
 * one shared name-to-id map; show then restores the last confirmed left position and its saved
 * right selection, applies any pending defaults and hands the view to PullDownTabView. adapter2
 * keeps the right selections as strings of row indexes wrapped in commas, and tvOK turns them into
 * '#'-joined names and ids that it reports through pullDown.getValue. tvRecover clears what is
 * visible but keeps the earlier state in saveValue and savePos. isRecover decides whether show
 * restores that state or OK drops it.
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
import com.prinolia.basemode.adapter.PullDownSingleAdapter;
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
 * 双级展示列表，右侧为多选模式
 */
public class ViewTwoMultiple extends LinearLayout {
    private Context cxt;
    private MRecyclerView rv1, rv2;
    private LinearLayout.LayoutParams rvlllp;
    private PullDownSingleAdapter adapter1;
    private PullDownTwoMultAdapter adapter2;
    private String value1, value2;
    private TextView tvOK, tvRecover;

    private PullDownTabView pullDown;
    private ArrayList<String> groups = new ArrayList<>();
    private LinkedList<String> childrenItem = new LinkedList<>();
    /**
     * Keyed by the raw result index; left position p reads p-1 because groups starts with 不限.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    /**
     * -1 means no left row is selected.
     */
    private int pos1 = -1;
    /*=名称与id对应表,用于获取选择条件的id=*/
    private HashMap<String, String> hashMap = new HashMap<>();


    /*=临时value，避免选择后，后退导致控件会重置=*/
    private String saveValue1 = "", saveValue2 = "";
    /**
     * Reused across OK clicks and emptied before each rebuild.
     */
    private StringBuilder results = new StringBuilder();
    private StringBuilder resultIds = new StringBuilder();

    /*保存点击的pos*/
    private int savePos = -1;
    /**
     * Pending default left name, applied by setDefValue() and set to null on OK and on clear.
     */
    private String defStr;
    /**
     * Right-selection string captured when tvRecover is pressed, and restored by show while
     * isRecover is still true.
     */
    private String saveValue = "";
    private String[] defStr2;
    /**
     * True from a tvRecover press until the next OK, right-row tap, left 不限 tap or clear.
     */
    private boolean isRecover = false;

    public ViewTwoMultiple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTwoMultiple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewTwoMultiple(Context context, PullDownTabView pullDown) {
        super(context);
        this.pullDown = pullDown;
        init(context);
    }

    /**
     * 设置默认选中值
     */
    public void setDefValue(String defStr, String... defStr2) {
        // A null defStr is ignored and keeps the previous defaults.
        if (defStr == null) return;
        this.defStr = defStr;
        this.defStr2 = defStr2;
    }

    private void setDefValue() {
        if (defStr == null) return;

        // Stays -1 when defStr is not in the left data, and that value is passed on to setPos and
        // pos1.
        int outsideIndex = -1;
        if (adapter1 != null) {
            List<String> list = adapter1.getData();

            if (list != null) {
                for (int i = 0; i < list.size(); i++)
                    if (TextUtils.equals(list.get(i), defStr)) {
                        outsideIndex = i;
                        break;
                    }

                // Index 0 is 不限, which has no children, so only a positive index fills the right
                // side.
                if (outsideIndex > 0) {
                    setAdapter2(outsideIndex);
                    rv2.setVisibility(VISIBLE);
                }

                adapter1.setPos(outsideIndex);
            }

            value1 = defStr;
            pos1 = outsideIndex;
        }

        // Works on adapter2's data, which setAdapter2 has just refilled when a positive index was
        // found.
        if (adapter2 != null && defStr2 != null) {
            List<String> defData = adapter2.getData();
            StringBuilder sBuilder = new StringBuilder();
            for (int i = 0; i < defData.size(); i++) {
                for (int j = 0; j < defStr2.length; j++)
                    if (TextUtils.equals(defData.get(i), defStr2[j])) {
                        // Each match is added as ",i,"; with right data ["不限","X","Y"] and
                        // defaults {"X","Y"} the result is ",1,,2,", the format tvOK parses.
                        sBuilder.append("," + i + ",");
                    }
            }
            adapter2.setValue(sBuilder.toString());
            adapter2.saveValue(outsideIndex, sBuilder.toString());
        }
    }

    /**
     * 根据区域数据填充列表
     */
    public void setValue(DistrictsAreasBean jobs) {
        // No null check is done here; show checks jobs and getResult before calling.
        List<DistrictsAreasBean.ResultBean> result =
                jobs.getResult();
        groups.clear();
        for (int i = 0; i < result.size(); i++) {
            DistrictsAreasBean.ResultBean bean1 = result.get(i);
            if (bean1 == null) continue;
            groups.add(bean1.getName());

            // Names from both levels share one map, so a later equal name replaces the earlier id.
            hashMap.put(bean1.getName(), bean1.getId());

            List<DistrictsAreasBean.ResultBean.AreasBean> areas =
                    result.get(i).getAreas();
            if (areas != null) {
                LinkedList<String> singleQuestions = new LinkedList<>();
                for (int j = 0; j < areas.size(); j++) {

                    DistrictsAreasBean.ResultBean.AreasBean bean2 = areas.get(j);
                    if (bean2 == null) continue;
                    singleQuestions.add(bean2.getName());

                    hashMap.put(bean2.getName(), bean2.getId());
                }
                children.append(i, singleQuestions);
            }
        }
        // Added after the loop so the children keys keep raw indexes.
        groups.add(0, "不限");

    }

    /**
     * 直接设置左侧列表
     */
    public void setValue(ArrayList<String> list) {
        // Replaces only the left list; children and hashMap are not rebuilt.
        groups.clear();
        groups.addAll(list);

        setDefValue();
        pullDown.setView(ViewTwoMultiple.this);
    }

    public void show(DistrictsAreasBean jobs) {
        if (jobs != null && jobs.getResult() != null) {
            setValue(jobs);

            // A savePos above 0 means a real group was confirmed earlier.
            if (savePos > 0) {
                /*说明之前点击过*/
                if (isRecover)
                    adapter2.saveValue(savePos, saveValue);
                else
                    adapter2.saveValue(savePos, adapter2.getValueSave());

                setAdapter2(savePos);
                rv2.setVisibility(VISIBLE);
            } else {
                // Reached when savePos is -1 or 0, which clears the stored right selection.
                adapter2.saveValue(savePos, "");
                rv2.setVisibility(GONE);
            }
            rv1.smoothMoveToPosition(savePos);
            adapter1.setPos(savePos);

            // Run last so that pending defaults override the restored state.
            setDefValue();
            pullDown.setView(ViewTwoMultiple.this);
        }
    }

    private void init(Context context) {
        cxt = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_pull_down_two_mult, this, true);

        rv1 = (MRecyclerView) findViewById(R.id.rv1);
        rv2 = (MRecyclerView) findViewById(R.id.rv2);
        // Height is the display height divided by 2.2 plus a dimension; weight 1 with width 0
        // splits the row between the two lists.
        rvlllp =
                new LinearLayout.LayoutParams(0, (int) (SystemUtil.displaySize.y / 2.2f) + (int) getResources().getDimension
                        (R.dimen.interval_of_110px));
        rvlllp.weight = 1;
        rv1.setLayoutParams(rvlllp);
        rv2.setLayoutParams(rvlllp);


        adapter1 = new PullDownSingleAdapter(cxt, groups, R.color.color_of_ffffff,
                R.color.color_of_ea4c40, R.color.color_of_333333);
        rv1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new PullDownSingleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String data) {
                value1 = data;
                pos1 = position;

                if (TextUtils.equals(value1, getResources().getString(R.string.bu_xian))) {
                    /*保证点击的是不限时，下一次点击逻辑正常*/
                    savePos = 0;
                    isRecover = false;

                    saveValue1 = value1;
                    if (adapter2 != null)
                        adapter2.saveValue(0, "");
                    rv2.setVisibility(GONE);

                    // 不限 on the left reports all-empty values and closes.
                    pullDown.getValue("", "", "", false);
                    pullDown.onPressBack();
                } else {
                    if (position <= children.size())
                        setAdapter2(position);
                }
                adapter1.notifyDataSetChanged();
            }
        });

        /*右侧adapter*/
        adapter2 = new PullDownTwoMultAdapter(cxt, R.color
                .color_of_f5f5f5, R.color.color_of_ea4c40, R.color.color_of_333333);
        rv2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new PullDownTwoMultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the check mark on the tapped row's view directly, then
                // notifyDataSetChanged redraws the list.
                View chooseView = view.findViewById(R.id.ivChoose);
                if (chooseView.isShown())
                    chooseView.setVisibility(GONE);
                else
                    chooseView.setVisibility(VISIBLE);

                isRecover = false;

                /*position为0时是不限，直接回传并关闭*/
                if (position == 0) {
                    /*记录点击的position*/
                    savePos = pos1;
                    // The right 不限 row is final: it reports the left id plus a comma and closes
                    // without waiting for OK.
                    pullDown.getValue(hashMap.get(value1) + ",",
                            value1 + ",不限", value1, false);
                    pullDown.onPressBack();
                }

                adapter2.notifyDataSetChanged();
            }
        });

        tvOK = (TextView) findViewById(R.id.tvOK);
        tvRecover = (TextView) findViewById(R.id.tvRecover);

        tvOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                pullDown.onPressBack();

                // Consumes the pending default so the next show does not apply it again.
                defStr = null;

                // After tvRecover with no right-row tap since, savePos becomes -1 and the earlier
                // group is forgotten.
                if (isRecover) savePos = -1;
                else savePos = pos1;

                isRecover = false;


                // sb holds the selected right rows as index strings such as ",1,,3,".
                String sb = adapter2.getValue();

                /*保存点击的pos对应的value*/
                adapter2.saveValue(pos1, sb);

                // Nothing was picked on the right: savePos -1 reports all-empty values, otherwise
                // the left group is reported with an empty child part.
                if (sb.length() == 0) {
                    /*未选择右侧条目*/
                    if (savePos == -1)
                        pullDown.getValue("", "", "", false);
                    else
                        pullDown.getValue(hashMap.get(value1) + ",",
                                value1 + ",", value1, false);
                } else {
                    // ",0," means the 不限 row is among the picks, so the whole group is reported.
                    if (sb.indexOf(",0,") != -1) {
                        pullDown.getValue(hashMap.get(value1) + ",",
                                value1 + ",0", value1, false);
                    } else {
                        /*清空之前的，获取新的*/
                        results.replace(0, results.length(), "");
                        resultIds.replace(0, resultIds.length(), "");
                        // Null when the group had no areas, and in that case nothing is reported.
                        LinkedList<String> strings = children.get(pos1 - 1);
                        if (strings != null) {
                            // For example, ",1,,3," becomes ",1,3,", its outer commas are stripped
                            // to "1,3", and splitting gives ["1","3"].
                            sb = sb.replace(",,", ",");
                            String[] vStrings =
                                    sb.substring(1, sb.length() - 1).split(",");
                            for (int i = 0; i < vStrings.length; i++) {
                                // Subtracts one because row 0 of the right list is 不限, so row 1
                                // maps to the group's first child.
                                int index = Integer.valueOf(vStrings[i]) - 1;
                                String tempString = strings.get(index);
                                if (results.length() == 0) {
                                    results.append(tempString);
                                } else
                                    results.append("#" + tempString);

                                if (resultIds.length() == 0) {
                                    // Ids are looked up by child name in the shared map.
                                    resultIds.append(hashMap.get(tempString));
                                } else
                                    resultIds.append("#" + hashMap.get(tempString));
                            }
                            // One pick uses its name as the label; several picks report an empty
                            // label.
                            if (vStrings.length == 1) {
                                pullDown.getValue(hashMap.get(value1)
                                                + "," + resultIds.toString(),
                                        value1 + "," + results.toString(), results.toString(), false);
                            } else
                                pullDown.getValue(hashMap.get(value1)
                                                + "," + resultIds.toString(),
                                        value1 + "," + results.toString(), "", false);
                        }
                    }
                }
            }
        });

        tvRecover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                isRecover = true;
                // Captures the current state before clearing it, so that show can restore it if OK
                // is never pressed.
                saveValue = adapter2.getValueSave();
                savePos = adapter1.getPos();
                adapter1.clearPos();
                adapter2.clearValue();
                adapter2.clearValueSave();

                rv1.smoothMoveToPosition(0);
                rv2.setVisibility(GONE);
            }
        });
    }

    private void setAdapter2(int position) {
        childrenItem.clear();
        // Row 0 is always 不限, followed by that group's children when it has any.
        childrenItem.add("不限");
        if (children.get(position - 1) != null)
            childrenItem.addAll(children.get(position - 1));

        // The left position goes along with the data so adapter2 can store selections per group.
        adapter2.setData(childrenItem, position);
        rv2.smoothMoveToPosition(0);
        rv2.setVisibility(VISIBLE);
    }

    /**
     * Resets local and adapter state without reporting anything to pullDown; saveValue is only
     * read again while isRecover is true, which this resets.
     */
    public void clear() {
        isRecover = false;
        defStr = null;
        saveValue = null;
        savePos = -1;

        adapter1.clearPos();
        adapter2.clearValue();
        adapter2.clearValueSave();
        rv1.smoothMoveToPosition(0);
        rv2.setVisibility(GONE);
    }

    /**
     * Forwards the nested-scroll setting to both lists.
     */
    public void setNestedEnable(boolean isEnable) {
        rv1.setNestedEnable(isEnable);
        rv2.setNestedEnable(isEnable);
    }
}
