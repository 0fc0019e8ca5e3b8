/*
 * Lets the user pick one first-level follow-up category and its sub-tags, then returns that choice
 * to the caller. The category titles and most sub-tag lists are read from the public-house
 * database. One category uses four hard-coded tag groups instead. Each category becomes a tag view
 * inside the content layout. The views are then pre-selected from the incoming title and tags.
 * Tapping a view keeps at most that one selected, and Save packs the selection into the result
 * intent.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.ItemFollowTagView;
import com.braretix.fangyou.agent.publichouse.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 新增补充跟进 选择跟进内容
 */
public class PublicHouseFollowAddTagActivity extends ModuleBaseActivity implements View.OnClickListener {

    private LinearLayout llTag;
    /**
     * Read from the TYPE extra, defaulting to true. When false, the last first-level category is
     * left out.
     */
    private boolean isForceFollow;
    private String title;
    /**
     * Tag groups of the selected view, one inner list per group.
     */
    private List<List<String>> tags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_follow_add_house_tag);
        setWhiteToolbar("选择跟进内容");
        setToolbarRightText("保存");
        setToolbarLeftText("取消");
        setToolbarRighOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Refreshes the title and tags fields from whichever view is currently selected.
                getSelectInfor();
                if (!TextUtils.isEmpty(title)) {
                    Intent intent = new Intent();
                    intent.putExtra(Param.TITLE, title);
                    List<String> list = new ArrayList<>();
                    // Flattens the groups into one list. For example, [[价格可谈],[钥匙可借,有租客]] becomes
                    // [价格可谈, 钥匙可借, 有租客]. Empty or null groups are skipped.
                    if (!BaseUtils.isCollectionsEmpty(tags)) {
                        for (List<String> s : tags) {
                            if (!BaseUtils.isCollectionsEmpty(s)) {
                                list.addAll(s);
                            }
                        }
                    }
                    intent.putStringArrayListExtra(Param.TRANPARAMS, (ArrayList<String>) list);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    showAleartDialog("", "请选择跟进内容");
                }
            }
        });
        setToolbarLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        initView();
        initDate();
        initListener();
        // Local variable that shadows the field. It holds only the caller's previous selection,
        // used to pre-select a view.
        String title = getIntent().getStringExtra(Param.TITLE);
        ArrayList<String> tag = getIntent().getStringArrayListExtra(Param.TRANPARAMS);
        // Runs after initDate has built the views. A view whose title matches is selected and
        // given the prior tags, and all others are deselected.
        for (int i = 0; i < llTag.getChildCount(); i++) {
            View tv = llTag.getChildAt(i);
            if (tv instanceof ItemFollowTagView) {
                if (((ItemFollowTagView) tv).getTitle().equals(title)) {
                    ((ItemFollowTagView) tv).setSelect(true);
                    ((ItemFollowTagView) tv).setSelectTag(tag);
                } else {
                    ((ItemFollowTagView) tv).setSelect(false);
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        llTag = (LinearLayout) findViewById(R.id.content);
    }

    @Override
    public void initDate() {
        super.initDate();
        isForceFollow = getIntent().getBooleanExtra(Param.TYPE, true);
        List<String> tiles = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getZiString("跟进一级标签");
        // Example: four titles with isForceFollow false gives three tag views. The empty check
        // stops remove(-1) on an empty list.
        if (!isForceFollow && !BaseUtils.isCollectionsEmpty(tiles)) {
            tiles.remove(tiles.size() - 1);
        }
        for (String s : tiles) {
            ItemFollowTagView v = new ItemFollowTagView(mContext);
            v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            v.setTitle(s);
            // Sub-tags are stored under the category title itself. This lookup runs even for the
            // hard-coded category, whose result is unused.
            List<String> str = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getZiString(s);
            List<List<String>> slist = new ArrayList<>();
            // This category ("on sale / info correct") shows four fixed groups: price, viewing
            // access, selling points and mortgage status.
            if (s.equals("在售/信息正确")) {
                List<String> list1 = new ArrayList<>();
                list1.add("价格可谈");
                list1.add("价格不变");
                List<String> list2 = new ArrayList<>();
                list2.add("钥匙可借");
                list2.add("钥匙物业");
                list2.add("随时可看");
                list2.add("有租客");
                List<String> list3 = new ArrayList<>();
                list3.add("带车位卖");
                list3.add("满五唯一");
                list3.add("家电全送");
                list3.add("置换急售");
                List<String> list4 = new ArrayList<>();
                list4.add("无抵押");
                list4.add("有抵押");
                list4.add("自行解押");
                slist.add(list1);
                slist.add(list2);
                slist.add(list3);
                slist.add(list4);
            } else {
                // Other categories get a single group holding the database list.
                slist.add(str);
            }
            v.setTags(slist);
            v.setOnClickListener(this);
            llTag.addView(v);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v instanceof ItemFollowTagView) {
            // The child index matches the loop index in changeFollowType because the views are the
            // layout's children in order.
            changeFollowType(llTag.indexOfChild(v));
        }
    }

    /**
     * Stops at the first selected view. If none is selected, title and tags keep their earlier
     * values.
     */
    private void getSelectInfor() {
        for (int i = 0; i < llTag.getChildCount(); i++) {
            View v = llTag.getChildAt(i);
            if (v instanceof ItemFollowTagView) {
                if (((ItemFollowTagView) v).isSelect()) {
                    title = ((ItemFollowTagView) v).getTitle();
                    tags = ((ItemFollowTagView) v).getTags();
                    return;
                }
            }
        }
    }

    private void changeFollowType(int index) {
        for (int i = 0; i < llTag.getChildCount(); i++) {
            View v = llTag.getChildAt(i);
            if (v instanceof ItemFollowTagView) {
                // The tapped view toggles, and every other view is deselected, so at most one
                // category stays selected.
                if (index == i) {
                    ((ItemFollowTagView) v).switchSelect();
                } else {
                    ((ItemFollowTagView) v).setSelect(false);
                }
            }
        }
    }

}
