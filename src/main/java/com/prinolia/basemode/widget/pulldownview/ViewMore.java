/*
 * Builds a filter panel of option groups: each group shows a title, an optional min/max number
 * range, and a grid of selectable labels, or a row that opens a JuesePopView. Selection lives in
 * parallel PullDownMoreBean lists: moreBeen is the working state changed by clicks, moreBeenSave
 * is the state last committed by OK, and each bean's values list holds "0" or "1" per label.
 * show() restores the working state and views from the saved state before handing the view to the
 * PullDownTabView. OK checks and writes the ranges, builds the tab title, copies working into
 * saved and closes the pull-down. Recover only resets the working state; clear() resets and
 * commits it.
 */
package com.prinolia.basemode.widget.pulldownview;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.widget.MCloseKeyScrollView;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.SoftKeyBoardListener;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.UIUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ViewMore extends RelativeLayout {

    /**
     * Label widths in pixels: wLabel1 fits four labels per row and wLabel2 fits two, after side
     * margins and gaps.
     */
    private int wLabel1, wLabel2;
    private Context mContext;
    private LinearLayout llContent;
    /**
     * Range fields indexed by group position; an entry stays null for groups that have no
     * custom-range label.
     */
    private EditText[] etMaxs;
    private EditText[] etMins;
    /**
     * Custom-range label per group; an empty value means the group gets no min/max row.
     */
    private String[] strZdy;
    TextView layoutZlp = null;//盘别布局
    private MCloseKeyScrollView sv;
    public LinearLayout llBottom;
    private List<MoreBean> listTabMore;
    private TextView tvOK, tvRecover;
    /**
     * Label views per group, indexed like listTabMore; groups without options get an empty list
     * and the role row gets one placeholder, so the indexes stay aligned with moreBeen.
     */
    private ArrayList<ArrayList<TextView>> arrText = new ArrayList<>();
    private String[] strMoreName = new String[0];
    private LinearLayout.LayoutParams lllp, lllpName, lllpLine;
    private String showText = "更多";
    private PullDownTabView pullDown;
    private Recover recover;
    private OnOkListener onOkListener;
    /**
     * Working selection, rebuilt unselected in init and by clearAllUI, and changed directly by
     * label clicks and text watchers.
     */
    private ArrayList<PullDownMoreBean> moreBeen = new ArrayList<>();
    /**
     * Committed selection; written only by setData, setDataDef and the bean copy in clickOK and
     * clear, and read back by recoverUI.
     */
    private ArrayList<PullDownMoreBean> moreBeenSave = new ArrayList<>();
    /**
     * Defaults from setDataDef; the list passed in is kept by reference, and showpullDownTitle
     * only checks its size.
     */
    private ArrayList<PullDownMoreBean> moreBeenDef = new ArrayList<>();
    private boolean isShowCeng;
    private HashMap<String, String> hashMap;
    private String defTitle;

    public void setRecover(Recover recover) {
        this.recover = recover;
    }

    public ViewMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Copies names and custom-range labels from the list into arrays of the same length, then
     * fixes the floor group's options before init builds the views from them.
     */
    public ViewMore(Context context, List<MoreBean> list, PullDownTabView pullDown, boolean isShowCeng) {
        super(context);
        strMoreName = new String[list.size()];
        strZdy = new String[list.size()];
        etMins = new EditText[list.size()];
        etMaxs = new EditText[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strMoreName[i] = list.get(i).getName();
            strZdy[i] = list.get(i).getZdy();
            // For the floor group the lists from getList and getListIds are changed in place: with
            // isShowCeng they are replaced by three fixed entries, otherwise each id is
            // overwritten by its display name.
            if (strMoreName[i].equals("楼层")) {
                List<String> mlist = list.get(i).getList();
                List<String> mlistId = list.get(i).getListIds();
                if (isShowCeng) {
                    mlist.clear();
                    mlistId.clear();
                    mlist.add("低层");
                    mlist.add("中层");
                    mlist.add("高层");
                    mlistId.add("低");
                    mlistId.add("中");
                    mlistId.add("高");
                } else {
                    // Requires getListIds to be at least as long as getList, because set() only
                    // replaces existing elements.
                    for (int j = 0; j < mlist.size(); j++) {
                        mlistId.set(j, mlist.get(j));
                    }
                }
            }
        }

        this.listTabMore = list;
        this.pullDown = pullDown;
        this.isShowCeng = isShowCeng;
        init(context);
    }

    public String getShowText() {
        return showText;
    }


    EditText edtGzdMin, edtGzdMax;

    /**
     * The two-argument constructors reach here with an empty strMoreName, so only the inflated
     * layout is set up and no groups are built.
     */
    private void init(Context context) {
        mContext = context;
        hashMap = new HashMap<>();
        // Both lists start with every value "0", so recoverUI during the first show() finds a bean
        // for each group.
        clearData(moreBeen);
        clearData(moreBeenSave);
        // The guard stops a second inflation and second listener registration if init runs again
        // on the same view.
        if (llContent == null) {
            LayoutInflater l = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            l.inflate(R.layout.layout_pull_down_more, this, true);
            llBottom = findViewById(R.id.llBottom);
            // Needs the context to be an Activity, since it is cast for the keyboard listener.
            SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    // Keyboard handling only runs when the pull-down reports selected position 3:
                    // the bottom bar is hidden at once and sv.isShow() runs one second later on
                    // the main thread.
                    if (pullDown.getSelectPosition() == 3) {
                        Observable.timer(1, TimeUnit.SECONDS)// 默认Schedulers.computation()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) {
                                        sv.isShow();
                                    }
                                });
                        llBottom.setVisibility(GONE);
                    }
                }

                @Override
                public void keyBoardHide(int height) {
                    if (pullDown.getSelectPosition() == 3) {
                        // Fades the bottom bar back over 200 ms and makes it visible only when the
                        // animation ends.
                        llBottom.animate().alpha(1f).setDuration(200).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                llBottom.setVisibility(VISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                    }
                }
            });
            sv = findViewById(R.id.sv);
            tvOK = findViewById(R.id.tvOK);
            tvRecover = findViewById(R.id.tvRecover);
            tvOK.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    clickOK();
                }
            });
            // Recover resets views, fields, the role popup and the working list, but leaves
            // moreBeenSave alone, so closing without OK keeps the last committed choice.
            tvRecover.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    clearAllUI();

                    if (recover != null) {
                        recover.onRecoverCBack();
                    }

                }
            });

            llContent = findViewById(R.id.llContent);
            lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lllp.rightMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
            lllp.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
            lllp.bottomMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);

            // Dividing by 1 leaves the window width unchanged.
            float w = BaseUtils.getWindowSize(mContext).x / 1;
            // Example: with a 1080 px window and dimens of 25 and 15 px, (1080 - 50 - 45) is 985,
            // cast to int and divided by 4 gives 246.
            wLabel1 = (int) ((w - getResources().getDimension(R.dimen.interval_of_25px) * 2 - getResources().getDimension(R.dimen.interval_of_15px) * 3)) / 4;
            // Same example with one gap: (1080 - 50 - 15) / 2 = 507.
            wLabel2 = (int) ((w - getResources().getDimension(R.dimen.interval_of_25px) * 2 - getResources().getDimension(R.dimen.interval_of_15px))) / 2;

            lllpName = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lllpName.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
            lllpName.topMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
            lllpName.bottomMargin = (int) getResources().getDimension(R.dimen.interval_of_28px);

            lllpLine = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.interval_of_1px));
            lllpLine.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
            lllpLine.topMargin = (int) getResources().getDimension(R.dimen.interval_of_5px);
        }
        // Builds the groups in order, so their position in llContent, arrText, etMins/etMaxs and
        // moreBeen all match.
        for (int i = 0; i < strMoreName.length; i++) {
            MoreBean moreBean = listTabMore.get(i);
            List<String> list = moreBean.getList();
            // A group without options gets no title and no views, but still adds an empty list to
            // keep arrText aligned.
            if (list == null || list.size() == 0) {
                ArrayList<TextView> arr = new ArrayList<>();
                arrText.add(arr);
                continue;
            }
            TextView tv = new TextView(mContext);

            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_28px));
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333));
            tv.setText(strMoreName[i]);
            llContent.addView(tv, lllpName);

            // The range row is added under the title and above the labels. The tag and array slot
            // let the watchers and clearUI find the group again.
            if (!TextUtils.isEmpty(strZdy[i])) {
                LinearLayout.LayoutParams paramsEt = new LinearLayout.LayoutParams(0, (int) getResources().getDimension(R.dimen.interval_of_50px));
                paramsEt.weight = 1;
                LinearLayout llEdt = new LinearLayout(mContext);
                llEdt.setGravity(Gravity.CENTER_VERTICAL);
                llEdt.setOrientation(LinearLayout.HORIZONTAL);
                llEdt.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.interval_of_60px)));
                boolean isContainsLC = moreBean.getName().equals("楼层");
                EditText minPrice = new EditText(mContext);
                minPrice.setBackgroundResource(R.drawable.f8f8f8_corners_8);
                minPrice.setTag(i + "");
                etMins[i] = minPrice;
                GIOUtils.setTrackEditText(minPrice);

                // A typed range and preset labels exclude each other: while a min field has text,
                // every label in its group is cleared on each text change.
                minPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Walks every group's min field, not only this one, so any group whose min
                        // field has text has its labels reset again.
                        for (int i = 0, leng = etMins.length; i < leng; i++) {

                            if (etMins[i] != null && etMins[i].getText().length() > 0) {
                                clearUI(Integer.valueOf(etMins[i].getTag() + ""));
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // With the floor presets active, typing a floor range force-selects the
                        // first 盘别 label; passing true makes clickSingle select it even if it was
                        // already on.
                        if (isShowCeng && isContainsLC && editable.length() > 0) {//如果编辑了最小值则默认选中盘别第一项
                            clickSingle(layoutZlp, true);
                        }

                    }
                });

                // Minimum is limited to 5 characters and maximum to 7; together with the
                // number-only input type this lets clickOK parse both with Integer.valueOf.
                minPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

                minPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                minPrice.setGravity(Gravity.CENTER);
                minPrice.setPadding(UIUtil.dip2px(mContext, 5), 0, UIUtil.dip2px(mContext, 5), 0);
                minPrice.setHint("最小");
                minPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_26px));
                minPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));
                minPrice.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));

                LinearLayout.LayoutParams paramsLine = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.interval_of_10px), (int) getResources().getDimension(R.dimen.interval_of_2px));
                paramsLine.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_6px);
                paramsLine.rightMargin = (int) getResources().getDimension(R.dimen.interval_of_6px);

                View viewHeng = new View(mContext);
                viewHeng.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_dddddd));
                viewHeng.setLayoutParams(paramsLine);
                EditText maxPrice = new EditText(mContext);
                maxPrice.setBackgroundResource(R.drawable.f8f8f8_corners_8);

                maxPrice.setTag(i + "");
                etMaxs[i] = maxPrice;
                GIOUtils.setTrackEditText(maxPrice);

                // The max field has the same watcher logic as the min field, run over etMaxs.
                maxPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});

                maxPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        for (int i = 0, leng = etMaxs.length; i < leng; i++) {

                            if (etMaxs[i] != null && etMaxs[i].getText().length() > 0) {
                                clearUI(Integer.valueOf(etMaxs[i].getTag() + ""));
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (isShowCeng && isContainsLC && editable.length() > 0) {//如果编辑了最大值则默认选中盘别第一项
                            clickSingle(layoutZlp, true);
                        }

                    }
                });


                maxPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
                maxPrice.setGravity(Gravity.CENTER);
                maxPrice.setPadding(UIUtil.dip2px(mContext, 5), 0, UIUtil.dip2px(mContext, 5), 0);
                maxPrice.setHint("最大");
                maxPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_26px));
                maxPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));
                maxPrice.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));

                llEdt.addView(minPrice, paramsEt);
                llEdt.addView(viewHeng);
                llEdt.addView(maxPrice, paramsEt);
                llContent.addView(llEdt, lllp);
                // Keeps the floor fields so clickSingle can empty them, and sets the IME action to
                // Done on both.
                if (isContainsLC) {
                    edtGzdMin = minPrice;
                    edtGzdMax = maxPrice;
                    edtGzdMin.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    edtGzdMax.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }
            }

            LinearLayout llV = new LinearLayout(mContext);
            llV.setOrientation(LinearLayout.VERTICAL);
            LinearLayout ll = null;
            ArrayList<TextView> arr = new ArrayList<>();
            // The role person group, or the owner group when the pull-down tag starts with "gs" or
            // "keyuan", gets an inflated row of popup triggers instead of labels; this reads
            // pullDown's tag.
            if (TextUtils.equals(moreBean.getName(), "角色人") ||
                    (TextUtils.equals(moreBean.getName(), "归属人") && pullDown.getTag() != null && (pullDown.getTag().toString().startsWith("gs") || pullDown.getTag().toString().startsWith("keyuan")))) {
                View contentView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_layout_jueseren, llContent, false);

                // When the tag starts with "ph" the first trigger is shown; otherwise the second
                // trigger's first child text becomes 部门. Click handlers are attached only for an
                // Activity context because jueseClick casts to Activity.
                if (mContext instanceof Activity) {
                    if (pullDown.getTag().toString().startsWith("ph")) {
                        contentView.findViewById(R.id.juselin1).setVisibility(VISIBLE);
                    } else {
                        TextView tvTmp = (TextView) (((ViewGroup) contentView.findViewById(R.id.juselin2)).getChildAt(0));
                        tvTmp.setText("部门");
                    }

                    contentView.findViewById(R.id.juselin1).setOnClickListener(jueseClick);
                    contentView.findViewById(R.id.juselin2).setOnClickListener(jueseClick);
                    contentView.findViewById(R.id.juselin3).setOnClickListener(jueseClick);
                }
                llContent.addView(contentView);
                TextView textView = new TextView(mContext);
                // A single unattached placeholder stands in for the labels so arrText keeps one
                // entry per group.
                arr.add(textView);
                arrText.add(arr);
            } else {
                for (int j = 0; j < list.size(); j++) {

                    // Row size depends on getLine (0 means four per row, otherwise two), while
                    // label width depends separately on getType.
                    if (moreBean.getLine() == 0) {
                        if (j % 4 == 0) {
                            ll = new LinearLayout(mContext);
                            ll.setLayoutParams(lllp);
                            ll.setOrientation(LinearLayout.HORIZONTAL);
                            llV.addView(ll);
                        }
                    } else if (j % 2 == 0) {
                        ll = new LinearLayout(mContext);
                        ll.setLayoutParams(lllp);
                        ll.setOrientation(LinearLayout.HORIZONTAL);
                        llV.addView(ll);
                    }


                    TextView tvLabel = new TextView(mContext);
                    arr.add(tvLabel);
                    // The "group,label" tag is how clickSingle and onLabelMultiClick find the
                    // group and the bit in moreBeen.
                    tvLabel.setTag(i + "," + j);
                    tvLabel.setLines(1);
                    tvLabel.setPadding(UIUtil.dip2px(mContext, 5), 0, UIUtil.dip2px(mContext, 5), 0);
                    tvLabel.setEllipsize(TextUtils.TruncateAt.END);
                    tvLabel.setGravity(Gravity.CENTER);
                    tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_26px));
                    tvLabel.setText(list.get(j));
                    // Groups whose name contains 可多选 toggle each label on its own; all others
                    // allow only one label at a time.
                    if (strMoreName[i].indexOf("可多选") != -1) {
                        tvLabel.setOnClickListener(onLabelMultiClick);
                    } else {
                        tvLabel.setOnClickListener(onLabelClick);
                    }
                    LinearLayout.LayoutParams lllptvLabel;
                    // Only the group's final label gets no right margin; the others keep the 15 px
                    // gap even at a row end.
                    if (j == list.size() - 1) {
                        lllptvLabel = new LinearLayout.LayoutParams(moreBean.getType() == 0 ? wLabel1 : wLabel2, (int) getResources().getDimension(R.dimen.interval_of_54px));
                        lllptvLabel.rightMargin = 0;
                    } else {
                        lllptvLabel = new LinearLayout.LayoutParams(moreBean.getType() == 0 ? wLabel1 : wLabel2, (int) getResources().getDimension(R.dimen.interval_of_54px));
                        lllptvLabel.rightMargin = (int) getResources().getDimension(R.dimen.interval_of_15px);
                    }

                    ll.addView(tvLabel, lllptvLabel);

                    // Keeps the first 盘别 label so entering a floor range can select it.
                    if (moreBean.getName().equals("盘别") && j == 0) {
                        layoutZlp = tvLabel;
                    }
                }
                arrText.add(arr);
                llContent.addView(llV);

            }

        }
        Log.e("sdf", "sf");
    }

    JuesePopView popView;

    /**
     * Shows the last committed selection in the views before the view is attached to the
     * pull-down.
     */
    public void show() {
        recoverUI();
        pullDown.setView(this);
    }

    /**
     * Single-select toggle. Every other label in the group goes to "0" and all labels are drawn
     * unselected, then the clicked one flips: with values [0,1,0], clicking index 1 leaves none
     * selected, and clicking index 2 leaves only index 2 set.
     */
    private void clickSingle(View v, boolean isPanbieEdt) {
        // Views without a tag, such as the placeholder or a null layoutZlp, are ignored.
        if (v == null || v.getTag() == null) {//判断是否存在tag 不存在非法拦截
            return;
        }
        String[] tagStr = v.getTag().toString().split(",");
        int i = Integer.valueOf(tagStr[0]);
        int j = Integer.valueOf(tagStr[1]);
        PullDownMoreBean moreBean = moreBeen.get(i);
        ArrayList<TextView> arr = arrText.get(i);
        int leng = arr.size();
        // The clicked label's value is left as it was so the toggle below can read it.
        for (int k = 0; k < leng; k++) {
            if (k != j) {
                moreBean.getValues().set(k, "0");
            }
            setText(arr.get(k), R.color.color_of_666666, R.drawable.oval_8_c3c3c3);
        }

        clearEditView(i);

        // Forcing the value to "0" makes the toggle always select the label when called from a
        // floor range edit.
        if (isPanbieEdt) {
            moreBean.getValues().set(j, "0");
        }

        // Selecting a preset also cleared the group's range fields above through clearEditView, so
        // a label and a range never stay together in one group.
        if (TextUtils.equals(moreBean.getValues().get(j), "1")) {
            moreBean.getValues().set(j, "0");
            setText(arr.get(j), R.color.color_of_666666, R.drawable.oval_8_c3c3c3);
        } else {
            moreBean.getValues().set(j, "1");
            setText(arr.get(j), R.color.color_of_ec4b39, R.drawable.oval_8_stroke_ec4b39);

            //清除楼层编辑后如果再次点击其他选项就进行编辑清空
            if (isShowCeng && i == 3 && j == 1) {
                //防止界面控件为空
                if (edtGzdMax != null) {
                    edtGzdMax.setText("");
                    edtGzdMin.setText("");
                }
            }
        }
    }

    private View.OnClickListener onLabelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            clickSingle(v, false);
        }
    };

    /**
     * Multi-select toggle: clears the group's range fields, then flips only the clicked label's
     * value and style.
     */
    private View.OnClickListener onLabelMultiClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            String[] tagStr = v.getTag().toString().split(",");
            int i = Integer.valueOf(tagStr[0]);
            int j = Integer.valueOf(tagStr[1]);
            clearEditView(i);
            PullDownMoreBean moreBean = moreBeen.get(i);

            String strTmp = moreBean.getValues().get(j);
            setText(strTmp, moreBean, j, v);

        }
    };

    /**
     * Creates the role popup once, with the pull-down tag and content layout, and reuses it. Each
     * click sets it to the clicked trigger's id and shows it over the Activity content view.
     */
    private View.OnClickListener jueseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (popView == null) {
                popView = new JuesePopView(mContext, pullDown.getTag() + "", llContent);
            }
            popView.setId(v.getId());
            popView.showPopView(((Activity) mContext).findViewById(android.R.id.content));
        }
    };

    /**
     * Flips one label: "0" becomes "1" and is highlighted; anything else becomes "0" and is drawn
     * plain.
     */
    private void setText(String strTmp, PullDownMoreBean moreBean, int j, View v) {
        if (TextUtils.equals(strTmp, "0")) {
            moreBean.getValues().set(j, "1");
            setText((TextView) v, R.color.color_of_ec4b39, R.drawable.oval_8_stroke_ec4b39);
        } else {
            moreBean.getValues().set(j, "0");
            setText((TextView) v, R.color.color_of_666666, R.drawable.oval_8_c3c3c3);
        }
    }

    /**
     * Applies a stored value without flipping it: "0" stays unselected and any other value becomes
     * "1" and is highlighted.
     */
    private void setTextDef(String strTmp, PullDownMoreBean moreBean, int j, View v) {
        if (TextUtils.equals(strTmp, "0")) {
            moreBean.getValues().set(j, "0");
            setText((TextView) v, R.color.color_of_666666, R.drawable.oval_8_c3c3c3);
        } else {
            moreBean.getValues().set(j, "1");
            setText((TextView) v, R.color.color_of_ec4b39, R.drawable.oval_8_stroke_ec4b39);
        }
    }

    private void setText(TextView tv, int textColorResId, int backgroundResId) {
        tv.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
        tv.setBackgroundResource(backgroundResId);
    }

    /**
     * Validates and saves the ranges, then commits. An area range whose min is larger than its max
     * shows a toast and returns before anything is copied to moreBeenSave, so the panel stays
     * open.
     */
    private void clickOK() {
        for (int i = 0; i < strZdy.length; i++) {
            // Every group's custom text, max and min are reset first, so a group whose fields are
            // now empty ends with no range.
            moreBeen.get(i).setZdy("");
            moreBeen.get(i).setMax("");
            moreBeen.get(i).setMin("");
            if (strZdy[i] != null && etMaxs[i] != null && etMins != null) {
                String strMax = etMaxs[i].getText().toString();
                String strMin = etMins[i].getText().toString();
                // Example: min 50 and max 100 give "50-100"; only max 100 gives "-100"; only min
                // 50 gives "50-", with just the filled bound stored.
                if (!TextUtils.isEmpty(strMax) && !TextUtils.isEmpty(strMin)) {
                    // Only groups whose custom label contains 面积 check that min does not exceed
                    // max.
                    if (strZdy[i].contains("面积") && Integer.valueOf(strMin) -
                            Integer.valueOf(strMax) > 0
                    ) {
                        FyToast.showNomal(mContext,"面积区间有误");
                        return;
                    }
                    moreBeen.get(i).setZdy(strMin + "-" + strMax);//自定义
                    moreBeen.get(i).setMax(strMax);
                    moreBeen.get(i).setMin(strMin);
                } else if (TextUtils.isEmpty(strMin) && !TextUtils.isEmpty(strMax)) {
                    moreBeen.get(i).setZdy("-" + strMax);
                    moreBeen.get(i).setMax(strMax);
                } else if (!TextUtils.isEmpty(strMin) && TextUtils.isEmpty(strMax)) {
                    moreBeen.get(i).setZdy(strMin + "-");
                    moreBeen.get(i).setMin(strMin);
                }
            }
        }
        // The title is built from the working list before it is copied into the saved list and the
        // pull-down is closed.
        showpullDownTitle();
        setData(moreBeen, moreBeenSave);
        pullDown.onPressBack();
    }

    /**
     * Counts selected labels plus groups with a custom range across all groups: none clears the
     * title, one shows that label name or range text (also passed through
     * BCUtils.getUpDownValueToName), and two or more show 多选.
     */
    private void showpullDownTitle() {
        boolean isHas = false;
        int cout = 0;
        String upDownNameAll = "";

        for (int i = 0, len = moreBeen.size(); i < len; i++) {
            PullDownMoreBean item = moreBeen.get(i);

            PullDownMoreBean itemDef = null;
            if (moreBeenDef.size() == len) {
                itemDef = moreBeenDef.get(i);
            }

            if (item == null || item.getValues() == null) {
                continue;
            }

            // The range check sits inside the label loop, so a group with a range adds one count
            // and stops at its first label. A group with an empty values list never counts its
            // range.
            for (int j = 0, itemLen = item.getValues().size(); j < itemLen; j++) {
                String strTmp = item.getValues().get(j);
                String upDownNameOne = item.getNames().get(j);
                String zdy = item.getZdy();
                if (itemDef != null) {
                    isHas = TextUtils.equals("1", strTmp);
                } else {
                    isHas = TextUtils.equals("1", strTmp);
                }
                if (isHas) {
                    cout = cout + 1;
                    upDownNameAll = upDownNameOne;
                }

                // Example: one selected label and a range in another group give a count of 2, so
                // the title becomes 多选.
                if (!TextUtils.isEmpty(zdy)) {
                    cout = cout + 1;
                    upDownNameAll = zdy;
                    break;
                }
            }
        }

        if (cout == 0) {
            pullDown.getValue(moreBeen, "", "");
        } else if (cout == 1) {
            pullDown.getValue(moreBeen, BCUtils.getUpDownValueToName(upDownNameAll), upDownNameAll);
        } else {
            pullDown.getValue(moreBeen, "", "多选");
        }
    }

    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    /**
     * Copies moreBeenSave over moreBeen, then redraws each group's labels from the saved values
     * and refills range fields that have saved text. Empty saved bounds leave the fields as they
     * are.
     */
    private void recoverUI() {
        for (int i = 0; i < arrText.size(); i++) {
            ArrayList<TextView> arr = arrText.get(i);
            PullDownMoreBean tmpBean = moreBeenSave.get(i);
            if (tmpBean.getTitle().equals("角色人")) {

            } else {
                // The whole list is copied again for every group; the copy made for group i
                // replaces all beans in moreBeen.
                setData(moreBeenSave, moreBeen);
                ArrayList<String> listTmp = tmpBean.getValues();
                if (listTmp != null) {
                    for (int k = 0; k < arr.size(); k++) {
                        setTextDef(listTmp.get(k), tmpBean, k, arr.get(k));
                    }
                }
                String max = tmpBean.getMax();
                String min = tmpBean.getMin();
                // Needs an etMaxs slot for every index of arrText, which holds because both are
                // sized from the same group list.
                if (!TextUtils.isEmpty(max) && etMaxs[i] != null) {
                    etMaxs[i].setText(max);
                }
                if (!TextUtils.isEmpty(min) && etMins[i] != null) {
                    etMins[i].setText(min);
                }
            }
        }
    }

    /**
     * Replaces listTo with new beans that hold new lists for ids, values and names, so later
     * clicks on one list do not change the other. Values and names must be at least as long as
     * ids.
     */
    private void setData(ArrayList<PullDownMoreBean> listFrom, ArrayList<PullDownMoreBean> listTo) {
        listTo.clear();
        for (int i = 0; i < listFrom.size(); i++) {

            PullDownMoreBean bean = new PullDownMoreBean();
            // The title comes from the group name array, not from the source bean.
            bean.setTitle(strMoreName[i]);

            ArrayList<String> listTmp = listFrom.get(i).getIds();
            ArrayList<String> values = listFrom.get(i).getValues();
            ArrayList<String> names = listFrom.get(i).getNames();
            String zdy = listFrom.get(i).getZdy();
            ArrayList<String> listId = new ArrayList<>();
            ArrayList<String> listValues = new ArrayList<>();
            ArrayList<String> listNames = new ArrayList<>();
            if (listTmp != null) {
                for (int j = 0, itemLen = listTmp.size(); j < itemLen; j++) {
                    listId.add(listTmp.get(j));
                    listValues.add(values.get(j));
                    listNames.add(names.get(j));
                }
            }

            bean.setMin(listFrom.get(i).getMin());
            bean.setMax(listFrom.get(i).getMax());
            bean.setValues(listValues);
            bean.setNames(listNames);
            bean.setIds(listId);
            bean.setZdy(zdy);

            listTo.add(bean);
        }
    }

    /**
     * Writes the given values and custom text into the existing beans of both the working and
     * saved lists, in place. Each list and its values must be no longer than the current ones.
     */
    public void setData(ArrayList<PullDownMoreBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> listTmp = list.get(i).getValues();
            String strZdy = list.get(i).getZdy();
            ArrayList<String> values = moreBeen.get(i).getValues();
            ArrayList<String> valuesSave = moreBeenSave.get(i).getValues();
            for (int k = 0, leng = listTmp.size(); k < leng; k++) {
                values.set(k, listTmp.get(k));
                valuesSave.set(k, listTmp.get(k));
            }
            moreBeen.get(i).setZdy(strZdy);
            moreBeenSave.get(i).setZdy(strZdy);

        }
    }

    /**
     * Same as setData, but also keeps the list as the defaults; the third copy writes the list's
     * values into itself.
     */
    public void setDataDef(ArrayList<PullDownMoreBean> list) {
        moreBeenDef = list;
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> listTmp = list.get(i).getValues();
            String strZdy = list.get(i).getZdy();
            moreBeen.get(i).setZdy(strZdy);
            moreBeenSave.get(i).setZdy(strZdy);
            moreBeenDef.get(i).setZdy(strZdy);

            for (int k = 0, leng = listTmp.size(); k < leng; k++) {
                moreBeen.get(i).getValues().set(k, listTmp.get(k));
                moreBeenSave.get(i).getValues().set(k, listTmp.get(k));
                moreBeenDef.get(i).getValues().set(k, listTmp.get(k));
            }
        }
    }

    boolean clearData = false;

    /**
     * Resets every label's style, empties every range field (which fires their watchers), clears
     * the role popup, rebuilds the working list unselected and scrolls to the top.
     */
    private void clearAllUI() {
        clearData = true;
        for (int i = 0; i < arrText.size(); i++) {
            ArrayList<TextView> arr = arrText.get(i);
            for (int j = 0; j < arr.size(); j++) {
                setText(arr.get(j), R.color.color_of_666666, R.drawable.oval_8_c3c3c3);
            }


        }

        // Indexes etMins with the length of etMaxs, which holds because the constructor gives both
        // arrays the same size.
        for (int i = 0, leng = etMaxs.length; i < leng; i++) {
            if (etMaxs[i] != null) {
                etMaxs[i].setText("");
            }
            if (etMins[i] != null) {
                etMins[i].setText("");
            }
        }

        if (popView != null) {
            popView.clear();
        }

        // Rebuilt after the fields are emptied, so the watcher calls made by setText("") cannot
        // leave a "1" behind.
        clearData(moreBeen);
        sv.smoothScrollTo(0, 0);

    }

    /**
     * Deselects every label of one group in both the views and moreBeen; called by the range
     * watchers with a group index taken from the field's tag.
     */
    private void clearUI(int tag) {
        ArrayList<TextView> arr = arrText.get(tag);
        for (int j = 0; j < arr.size(); j++) {
            moreBeen.get(tag).getValues().set(j, "0");
            setText(arr.get(j), R.color.color_of_666666, R.drawable.oval_8_c3c3c3);
        }
    }

    /*按标签数据重建列表，全部置为未选中*/
    private void clearData(ArrayList<PullDownMoreBean> list) {

        // Beans for groups with no options get no ids, names, values or title, because the setters
        // run inside the option loop; showpullDownTitle skips beans with null values.
        list.clear();
        for (int i = 0; i < strMoreName.length; i++) {
            MoreBean moreBean = listTabMore.get(i);
            PullDownMoreBean bean = new PullDownMoreBean();
            ArrayList<String> listId = new ArrayList<>();
            ArrayList<String> listNames = new ArrayList<>();
            ArrayList<String> listValues = new ArrayList<>();
            List<String> listTmp = moreBean.getList();
            List<String> listtmpOut = moreBean.getListIds();
            // Ids come from getListIds by position, so that list must be at least as long as the
            // names list.
            for (int j = 0; j < listTmp.size(); j++) {
                listId.add(listtmpOut.get(j));
                listNames.add(listTmp.get(j));
                listValues.add("0");
                bean.setIds(listId);
                bean.setNames(listNames);
                bean.setValues(listValues);
                bean.setTitle(moreBean.getName());
            }

            list.add(bean);
        }
    }

    /**
     * Unlike the recover button, this also copies the cleared working state into moreBeenSave, so
     * the reset stays after the next show().
     */
    public void clear() {

        clearAllUI();
        // Copied after clearAllUI has rebuilt moreBeen, so the saved state is all "0" with empty
        // ranges.
        setData(moreBeen, moreBeenSave);
        if (popView != null) {
            popView.clear();
        }
    }

    /*处理编辑数据*/
    private void clearEditView(int i) {
        // Only groups with a custom-range label and both fields built are cleared, and the
        // keyboard is closed after clearing.
        if (!TextUtils.isEmpty(strZdy[i]) && etMaxs[i] != null && etMins[i] != null) {
            etMaxs[i].setText("");
            etMins[i].setText("");
            KeybordS.closeKeybord(llContent, mContext);
        }
    }

    public interface OnOkListener {
        void onCallback(boolean isMore, boolean isZdy, ArrayList<String> ids, ArrayList<StringBuilder> names, String upDownTitle, String upDownNames);
    }

    /**
     * Callback run after the recover button has reset the panel's views and working state.
     */
    public interface Recover {
        void onRecoverCBack();
    }
}
