/*
 * Shows a list of text labels as tappable chips that wrap into rows and can be checked in single
 * or multiple selection mode. Each label has a ChildInfor holding its title and checked flag, kept
 * at the same index as its child view. Taps, the setSelects overloads and canSelect change only
 * those flags; onLayout then repaints every child from its flag, so each change ends with
 * requestLayout. onMeasure sets child widths by fixed columns (spanSize), whole grid cells
 * (maxCellLine) or content, and counts rows. onLayout repeats the row breaking to place the
 * children.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Children must be added only through the addView(String) overloads, because onLayout reads
 * childInfors.get(i) for every child index i.
 */
public class LabelGroups extends ViewGroup {

    private OnSelectItemListener listener;
    private boolean isSingleCheck;
    /**
     * When nonzero, onMeasure gives every child an equal share of the inner width. For example,
     * width 1000, padding 20 on each side, gap 10 and spanSize 3 give (1000 - 20 - 20 - 2 * 10) /
     * 3 = 313 px.
     */
    private int spanSize;//每行item数量，如果为0，那么根据内容自适应
    /**
     * Read only in adaptive mode (spanSize 0), where each child's width is rounded up to a whole
     * number of cells.
     */
    private int maxCellLine;//设置网格数量
    /**
     * textsize
     */
    private int textSize;
    /**
     * 宽度和高度，如果都没有那么就采取包裹大小
     */
    private int childWidth;
    /**
     * Pixel sizes applied by addView when positive; 0 keeps the size from the inflated layout.
     */
    private int childHeight;
    /**
     * When false, a tap never unchecks the last checked label. Views built in code start with
     * false, but the XML attribute defaults to true.
     */
    private boolean canEmapty;//是否可以全空
    /**
     * Layout resource inflated for each label; 0 falls back to item_checkt in getChild.
     */
    private int childId = 0;
    /**
     * Pixel gaps used by both onMeasure and onLayout; the setters below do not request a new
     * layout.
     */
    private int childMarginHorizontal = 10;//子view间隔
    private int childMarginVertical = 10;//子view间隔
    private ItemControl.OnItemViewChangeListener itemChangeListener;
    /**
     * Index of the last label checked through a tap or setSelects, or -1. Single-check taps use it
     * to find the label to uncheck.
     */
    private int selectPosition = -1;
    List<ChildInfor> childInfors;
    private int minWidth;
    /**
     * Only the multi-select tap path enforces this; the setSelects overloads do not.
     */
    private int maxSelect = -1;//最大可选数量.置-1的时候不做限制处理
    OnReceiveMaxListener onReceiveMaxListener;

    public void setCanEmapty(boolean canEmapty) {
        this.canEmapty = canEmapty;
    }

    /**
     * Measures each child, picks its width, counts row breaks in headCount and sets the height to
     * rows times (child height + vertical gap), minus the last gap.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so that getMeasuredWidth() below holds the width taken from the spec, which
        // serves as the row width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            // marginleft is the x where the next child would start on the current row.
            int marginleft = getPaddingLeft();
            int marginright = getPaddingRight();
            int headCount = 0;
            int chidlheight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int chidlwidth = 0;
                if (spanSize == 0) {
                    chidlwidth = child.getMeasuredWidth();
                    // The cell width is the inner width minus the gaps between cells, divided by
                    // maxCellLine. For example, width 1000, padding 20 and 20, gap 10 and 4 cells
                    // give (960 - 30) / 4 = 232.
                    if (maxCellLine > 0) {
                        LayoutParams layoutParams = child.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        child.setLayoutParams(layoutParams);
                        int tempWidth = getMeasuredWidth() - marginright - getPaddingLeft() - (maxCellLine - 1) * childMarginHorizontal;
                        tempWidth /= maxCellLine;
                        // A child narrower than one cell is widened to fill the cell.
                        if (tempWidth > chidlwidth) {
                            chidlwidth = tempWidth;
                        } else if (tempWidth < chidlwidth) {
                            // A wider child spans n = ceil((w + gap) / (cell + gap)) cells plus
                            // the n - 1 gaps between them. For example, w 300, cell 232 and gap 10
                            // give n = ceil(310 / 242) = 2, so the width is 464 + 10 = 474, capped
                            // at the inner width.
                            chidlwidth = (int) (tempWidth * Math.ceil((chidlwidth + childMarginHorizontal) * 1.0 / (tempWidth + childMarginHorizontal)) + childMarginHorizontal * (Math.ceil((chidlwidth + childMarginHorizontal) * 1.0 / (tempWidth + childMarginHorizontal)) - 1));
                            int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
                            if (chidlwidth > maxWidth) {
                                chidlwidth = maxWidth;
                            }
                        }
                        layoutParams.width = chidlwidth;
                        child.setLayoutParams(layoutParams);
                        // Measures again so the child's measured size reflects the width just set.
                        measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    } else {
                        chidlwidth = child.getMeasuredWidth();
                        measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    }
                } else {
                    // In column mode the child width is forced to the equal share, whatever the
                    // content.
                    chidlwidth = (getMeasuredWidth() - marginright - getPaddingLeft() - (spanSize - 1) * childMarginHorizontal) / spanSize;
                    LayoutParams layoutParams = child.getLayoutParams();
                    layoutParams.width = chidlwidth;
                    child.setLayoutParams(layoutParams);
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                }
                // checkWidth is the child's right edge if it stays on this row. In column mode it
                // also counts the trailing gap, except for the last column.
                int checkWidth;
                if (spanSize != 0) {
                    if ((i + 1) % spanSize != 0) {
                        checkWidth = marginleft + chidlwidth + childMarginHorizontal;
                    } else {
                        checkWidth = marginleft + chidlwidth;
                    }
                } else {
                    checkWidth = marginleft + chidlwidth;
                }

                // Starts a new row when this child would run past the right edge. With spanSize,
                // one gap of slack is allowed, because checkWidth then counts a trailing gap. In
                // adaptive mode a new row starts as soon as the right edge passes the inner width,
                // as onLayout does.
                if (spanSize != 0 ? checkWidth + marginright >= getMeasuredWidth() + childMarginHorizontal : checkWidth + marginright > getMeasuredWidth()) {
                    headCount++;
                    marginleft = getPaddingLeft();
                }
                // Moves past this child and one gap, so after the loop marginleft sits one gap
                // beyond the last right edge.
                marginleft += (chidlwidth + childMarginHorizontal);
                // Recomputed for every child, so the final height uses the last child's height for
                // all rows. For example, 3 rows, child height 60, gap 10 and padding 10 and 10
                // give 210 + 20 = 230, reported as 220 after the last gap is dropped.
                chidlheight = (headCount + 1) * (child.getMeasuredHeight() + childMarginVertical) + getPaddingBottom() + getPaddingTop();
            }
            // A single adaptive row shrinks the view to its content by removing the trailing gap
            // and adding right padding. Both branches compute the same width.
            if (headCount == 0 && spanSize <= 0) {
                if (getChildCount() == 1) {
                    setMeasuredDimension(marginleft + getPaddingRight() - childMarginHorizontal, chidlheight - childMarginVertical);
                } else {
                    setMeasuredDimension(marginleft - childMarginHorizontal + getPaddingRight(), chidlheight - childMarginVertical);
                }
            } else {
                // Multiple rows, or column mode, keep the full width from the spec.
                setMeasuredDimension(getMeasuredWidth(), chidlheight - childMarginVertical);
            }
        } else {
            // With no children the view takes no height.
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    public void setSingleCheck(boolean singleCheck) {
        isSingleCheck = singleCheck;
    }

    public LabelGroups(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LabelGroups(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public LabelGroups(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Reads the XML attributes only when attrs is non-null, so a view built in code keeps the
     * field defaults.
     */
    private void initView(Context context, AttributeSet attrs) {
        childInfors = new ArrayList<>();
        minWidth = DeviceUtils.dip2px(context, 48);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelGroups);
            spanSize = a.getInteger(R.styleable.LabelGroups_spanSize, 0);
            isSingleCheck = a.getBoolean(R.styleable.LabelGroups_isSingleCheck, false);
            canEmapty = a.getBoolean(R.styleable.LabelGroups_canEmapty, true);
            childMarginHorizontal = (int) a.getDimension(R.styleable.LabelGroups_childMarginHorizontal, 10f);
            childMarginVertical = (int) a.getDimension(R.styleable.LabelGroups_childMarginVertical, 10f);
            // Defaults to item_checkt when the attribute is absent.
            childId = a.getResourceId(R.styleable.LabelGroups_childLayout, R.layout.item_checkt);
            textSize = (int) a.getDimension(R.styleable.LabelGroups_textSize, 0);
            childWidth = (int) a.getDimension(R.styleable.LabelGroups_childWidth, 0);
            childHeight = (int) a.getDimension(R.styleable.LabelGroups_childHeight, 0);
            maxCellLine = a.getInteger(R.styleable.LabelGroups_maxCellLine, 0);
            int src = a.getResourceId(R.styleable.LabelGroups_arrays, 0);
            // The array entries below are added unchecked, after the TypedArray is recycled, as
            // regular labels with click handling.
            a.recycle();
            if (src != 0) {
                String[] arrays = context.getResources().getStringArray(src);
                for (String array : arrays) {
                    addView(array, false);
                }
            }
        }
    }

    /**
     * Keeps childInfors index-aligned with the children and clears the remembered selection.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        childInfors.clear();
        selectPosition = -1;
    }

    /**
     * Places children left to right, wrapping as onMeasure does, then repaints each one from its
     * checked flag. This repaint is what makes taps and setSelects visible.
     */
    @Override
    protected void onLayout(boolean b, int l, int t, int r, int d) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int headCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int chidlwidth = child.getMeasuredWidth();

            int checkWidth = 0;
            if (spanSize != 0) {
                // In column mode checkWidth includes the right padding, plus one gap for every
                // column but the last.
                checkWidth = paddingLeft + chidlwidth + paddingRight;
                if ((i + 1) % spanSize != 0) {
                    checkWidth += childMarginHorizontal;
                }
            } else {
                // In adaptive mode the trailing gap is dropped again when only that gap would pass
                // the edge.
                checkWidth = paddingLeft + chidlwidth + childMarginHorizontal + paddingRight;
                if (checkWidth > getMeasuredWidth() && checkWidth - childMarginHorizontal <= getMeasuredWidth()) {
                    checkWidth -= childMarginHorizontal;
                }
            }
            // Compared against width plus one gap, so in adaptive mode a row breaks only when the
            // right edge, plus right padding, passes the view width.
            if (checkWidth > getMeasuredWidth() + childMarginHorizontal) {
                // A lone child never wraps, even when it is too wide.
                if (getChildCount() > 1) {
                    paddingLeft = getPaddingLeft();
                    headCount++;
                }
            }

            // Row top uses this child's height, which assumes all children share one height.
            int top = headCount * (child.getMeasuredHeight() + childMarginVertical) + getPaddingTop();
            child.layout(paddingLeft, top, paddingLeft + chidlwidth, top + child.getMeasuredHeight());
            paddingLeft += chidlwidth + childMarginHorizontal;
            // Requires every child to be a TextView with a ChildInfor at the same index.
            changestate((TextView) child, childInfors.get(i).check);
        }
    }

    /**
     * Inflates with this view as root but not attached, so the child gets layout params from its
     * XML; the caller attaches it.
     */
    private View getChild() {
        if (childId == 0) {
            childId = R.layout.item_checkt;
        }
        return LayoutInflater.from(getContext()).inflate(childId, this, false);
    }
    public void setOnReceiveMaxListener(OnReceiveMaxListener onReceiveMaxListener) {
        this.onReceiveMaxListener = onReceiveMaxListener;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void isSingleCheck(boolean b) {
        isSingleCheck = b;
    }
    public boolean isSingleCheck() {
        return isSingleCheck;
    }

    public void setChild(int childId) {
        this.childId = childId;
    }

    public void addView(final String title) {
        addView(title, false);
    }

    /**
     * Appends a ChildInfor and a TextView together, so both lists stay in the same order. The
     * layout's root must be a TextView. The click handler captures the ChildInfor rather than an
     * index, so indexOf gives the current position even after earlier labels are removed.
     */
    public void addView(final String title, boolean check) {
        final ChildInfor infor = new ChildInfor(title, check);
        childInfors.add(infor);
        final TextView child = (TextView) getChild();
        child.setClickable(true);
        child.setText(title);
        if (textSize > 0) {
            // The size is taken as pixels, matching how initView read the dimension.
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Fixed sizes also center the text. Column or grid mode in onMeasure later overwrites the
        // width anyway.
        if (childHeight > 0 || childWidth > 0) {
            LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            if (childHeight > 0) {
                layoutParams.height = childHeight;
            }
            if (childWidth > 0) {
                layoutParams.width = childWidth;
            }
            child.setGravity(Gravity.CENTER);
            child.setLayoutParams(layoutParams);
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // In single-check mode, checking a label unchecks the one at selectPosition. For
                // example, if A is checked (selectPosition 0), tapping C unchecks A, checks C,
                // sets selectPosition to 2 and reports onItemSelect(2).
                if (isSingleCheck) {
                    if (!infor.check) {
                        if (selectPosition >= 0 && selectPosition < childInfors.size()) {
                            childInfors.get(selectPosition).check = false;
                        }
                        infor.check = !infor.check;
                        selectPosition = childInfors.indexOf(infor);
                        if (listener != null) {
                            listener.onItemSelect(childInfors.indexOf(infor), child);
                        }
                    } else {
                        // Tapping the checked label unchecks it only if an empty selection is
                        // allowed; otherwise it stays checked and onItemSelect fires again.
                        if (canEmapty) {
                            infor.check = !infor.check;
                            selectPosition = -1;
                            if (listener != null) {
                                listener.onItemRemove(childInfors.indexOf(infor), child);
                            }
                        } else {
                            selectPosition = childInfors.indexOf(infor);
                            if (listener != null) {
                                listener.onItemSelect(childInfors.indexOf(infor), child);
                            }
                        }
                    }
                } else {
                    if (!infor.check) {
                        // With maxSelect 2 and two labels checked, a third tap reports
                        // onReceiveMax and returns before the change listener and requestLayout
                        // run.
                        if (maxSelect >= 0 && getSelectChilds().size() >= maxSelect) {//当前可用数量不足，给予提示
                            if (onReceiveMaxListener != null) onReceiveMaxListener.onReceiveMax(maxSelect,child);
                            return;
                        }
                        infor.check = true;
                        if (listener != null) {
                            listener.onItemSelect(childInfors.indexOf(infor), child);
                        }
                    } else {
                        if (canEmapty) {
                            infor.check = false;
                            if (listener != null) {
                                listener.onItemRemove(childInfors.indexOf(infor), child);
                            }
                        } else {
                            // Uncheck is refused when this is the only checked label, so at least
                            // one label stays checked.
                            List<ChildInfor> checkList = new ArrayList<>();
                            for (ChildInfor dt : childInfors) {
                                if (dt.check) {
                                    checkList.add(dt);
                                }
                            }
                            if (checkList.size() > 1) {
                                infor.check = !infor.check;
                                if (listener != null) {
                                    listener.onItemRemove(childInfors.indexOf(infor), child);
                                }
                            }
                        }
                    }
                }
                // Runs after every tap that did not return early, including taps that changed
                // nothing.
                if (itemChangeListener != null) {
                    itemChangeListener.onItemChanger(LabelGroups.this, "");
                }
                // Triggers onLayout, which repaints the labels from their flags.
                requestLayout();
            }
        });
        addView(child);
    }

    /**
     * Sets text color and background for the checked or unchecked look.
     */
    private void changestate(TextView textview, boolean boolchecek) {
        if (boolchecek) {
            textview.setTextColor(getResources().getColor(R.color.color_of_ea4c40));
            textview.setBackgroundResource(R.drawable.bg_circular_corner_ea4c40);

        } else {
            textview.setTextColor(getResources().getColor(R.color.color_of_666666));
            textview.setBackgroundResource(R.drawable.bg_circular_corner_dddd);
        }
    }

    public void setListener(OnSelectItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all labels with the given titles, unchecked. It also requests one more layout pass
     * 50 ms later.
     */
    public void addViews(List<String> textList) {
        removeAllViews();
        for (String title : textList) {
            addView(title);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        }, 50);
    }

    /**
     * Appends to the existing labels without clearing them.
     */
    public void addViews(String[] titles) {
        for (String title : titles) {
            addView(title);
        }
    }

    public void setSelects(List<String> titles) {
        setSelects(titles, false);
    }

    /**
     * Checks every still-unchecked label whose title is in the list, and reports each one unless
     * silent. Other labels are not unchecked, even in single-check mode. No scheduler is given, so
     * the chain runs synchronously on the calling thread.
     */
    public void setSelects(List<String> titles, final boolean isSilence) {
        Observable.fromIterable(titles)
                .flatMap(new Function<String, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(final String s) throws Exception {
                        return Observable
                                .fromIterable(childInfors)
                                .filter(new Predicate<ChildInfor>() {
                                    @Override
                                    public boolean test(ChildInfor childInfor) throws Exception {
                                        // Skipping checked labels means a repeated title, or a
                                        // label already checked, produces no second notification.
                                        return !childInfor.check;
                                    }
                                })
                                .filter(new Predicate<ChildInfor>() {
                                    @Override
                                    public boolean test(ChildInfor childInfor) throws Exception {
                                        return childInfor.title.equals(s);
                                    }
                                })
                                .map(new Function<ChildInfor, ChildInfor>() {
                                    @Override
                                    public ChildInfor apply(ChildInfor childInfor) throws Exception {
                                        childInfor.check = true;
                                        return childInfor;
                                    }
                                })
                                .map(new Function<ChildInfor, Integer>() {
                                    @Override
                                    public Integer apply(ChildInfor childInfor) throws Exception {
                                        // ChildInfor does not override equals, so indexOf finds
                                        // this exact object.
                                        return childInfors.indexOf(childInfor);
                                    }
                                })
                                .filter(new Predicate<Integer>() {
                                    @Override
                                    public boolean test(Integer integer) throws Exception {
                                        return integer >= 0;
                                    }
                                });
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // After the stream, selectPosition holds the last index checked here.
                        selectPosition = integer;
                        if (listener != null && !isSilence) {
                            listener.onItemSelect(integer, getChildAt(integer));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Both error and completion request a layout so the changed flags are
                        // drawn.
                        e.printStackTrace();
                        requestLayout();
                    }

                    @Override
                    public void onComplete() {
                        requestLayout();
                    }
                });
    }

    public void setSelects(String title) {
        setSelects(title, false);
    }

    /**
     * Checks every label with an equal title that is not yet checked. In single-check mode it also
     * unchecks all others. A title matching nothing therefore clears the selection in single-check
     * mode and changes nothing otherwise.
     */
    public void setSelects(String title, boolean isSilence) {
        for (int i = 0; i < childInfors.size(); i++) {
            ChildInfor dt = childInfors.get(i);
            if (dt.title.equals(title)) {
                if (!dt.check) {
                    dt.check = true;
                    selectPosition = i;
                    if (listener != null && !isSilence) {
                        listener.onItemSelect(i, getChildAt(i));
                    }
                }
            } else {
                if (isSingleCheck) {
                    dt.check = false;
                }
            }
        }
        requestLayout();
    }

    public void setSelects(int i) {
        setSelects(i, false);
    }

    /**
     * Ignores out-of-range indexes and the index already in selectPosition. For example, in
     * single-check mode with selectPosition 1, setSelects(3) unchecks label 1, checks label 3 and
     * sets selectPosition to 3. In multi mode earlier checks stay.
     */
    public void setSelects(int i, boolean isSilence) {
        if (i >= 0 && i < getChildCount() && i != selectPosition) {
            if (isSingleCheck && selectPosition >= 0 && selectPosition < getChildCount()) {
                childInfors.get(selectPosition).check = false;
            }
            childInfors.get(i).check = true;
            selectPosition = i;
            if (listener != null && !isSilence) {
                listener.onItemSelect(i, getChildAt(i));
            }
            requestLayout();
        }
    }

    /**
     * Same as setSelects without notifying the select listener.
     */
    public void silentSelect(int i) {
        setSelects(i, true);
    }

    public void silentSelect(String title) {
        setSelects(title, true);
    }

    /**
     * Removes the view and its ChildInfor at the same index, then moves selectPosition to follow.
     * For example, with selectPosition 4, removing index 2 makes it 3, and removing index 4 makes
     * it -1.
     */
    public void removeView(int index) {
        removeView(getChildAt(index));
        childInfors.remove(index);
        if (selectPosition == index) {
            selectPosition = -1;
        } else if (selectPosition > index) {
            selectPosition--;
        }
    }

    /**
     * Resizes existing children only when childHeight is set. Otherwise only labels added later
     * use the new width. A width of 0 or less restores WRAP_CONTENT.
     */
    public void setchildWidth(float px) {
        childWidth = (int) px;
        for (int i = 0; i < getChildCount(); i++) {
            if (childHeight > 0) {
                View child = getChildAt(i);
                LayoutParams layoutParams = child.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                layoutParams.height = childHeight;
                if (px > 0) {
                    layoutParams.width = childWidth;
                } else {
                    layoutParams.width = LayoutParams.WRAP_CONTENT;
                }
                child.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * A height of 0 or less leaves existing children unchanged and applies only to labels added
     * later.
     */
    public void setchildHeight(float px) {
        childHeight = (int) px;
        for (int i = 0; i < getChildCount(); i++) {
            if (px > 0) {
                View child = getChildAt(i);
                LayoutParams layoutParams = child.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                layoutParams.height = childHeight;
                if (childWidth > 0) {
                    layoutParams.width = childWidth;
                } else {
                    layoutParams.width = LayoutParams.WRAP_CONTENT;
                }
                child.setLayoutParams(layoutParams);
            }
        }
    }

    public void setItemChangeListener(ItemControl.OnItemViewChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    /**
     * Builds a new list of checked titles in label order on every call; the tap handler uses its
     * size for the maxSelect check.
     */
    public List<String> getSelectChilds() {
        List<String> selectChilds = new ArrayList<>();
        for (int i = 0; i < childInfors.size(); i++) {
            ChildInfor dt = childInfors.get(i);
            if (dt.check) {
                selectChilds.add(dt.title);
            }
        }
        return selectChilds;
    }

    public List<Integer> getSelectPositions() {
        List<Integer> selectPositions = new ArrayList<>();
        for (int i = 0; i < childInfors.size(); i++) {
            if (childInfors.get(i).check) selectPositions.add(i);
        }
        return selectPositions;
    }

    /**
     * Scans the flags and returns the first checked index or -1, regardless of selectPosition.
     */
    public int getSelectPosition() {
        for (int i = 0; i < childInfors.size(); i++) {
            if (childInfors.get(i).check) return i;
        }
        return -1;
    }

    /**
     * Returns the first checked title, or an empty string when no label is checked.
     */
    public String getSelectChild() {
        List<String> selectChilds = new ArrayList<>();
        for (int i = 0; i < childInfors.size(); i++) {
            ChildInfor dt = childInfors.get(i);
            if (dt.check) {
                return dt.title;
            }
        }
        return "";
    }

    /**
     * Disabling clears every checked flag but leaves selectPosition as it was. Enabling does not
     * restore earlier checks.
     */
    public void canSelect(boolean canSelect) {
        TextView child;
        for (int i = 0; i < getChildCount(); i++) {
            child = (TextView) getChildAt(i);
            child.setEnabled(canSelect);
            child.setClickable(canSelect);
            if (!canSelect) {
                childInfors.get(i).check = false;
                child.setTextColor(getResources().getColor(R.color.color_of_dddddd));
                child.setBackgroundResource(R.drawable.bg_circular_corner_dddd);
            } else {
                child.setTextColor(getResources().getColor(R.color.color_of_666666));
                child.setBackgroundResource(R.drawable.bg_circular_corner_dddd);
            }
        }
    }

    /**
     * These setters take effect at the next measure or layout pass; callers must request one.
     */
    public void setChildMarginHorizontal(int childMarginHorizontal) {
        this.childMarginHorizontal = childMarginHorizontal;
    }

    public void setChildMarginVertical(int childMarginVertical) {
        this.childMarginVertical = childMarginVertical;
    }

    public void setMaxCellLine(int maxCellLine) {
        this.maxCellLine = maxCellLine;
    }

    /**
     * Positions are indexes into both the children and childInfors. onItemSelect also fires when a
     * kept label is tapped again.
     */
    public interface OnSelectItemListener {
        void onItemSelect(int postion, View v);

        void onItemRemove(int postion, View v);
    }
    /**
     * Receives the limit and the tapped view when a multi-select tap would exceed maxSelect.
     */
    public interface OnReceiveMaxListener {
        void onReceiveMax(int maxSelect,View view);
    }

    /**
     * Inner class whose private fields are read and written directly by LabelGroups. Each label is
     * matched by object identity, not by title.
     */
    public class ChildInfor {
        private String title;
        private boolean check;

        public ChildInfor(String title, boolean check) {
            this.title = title;
            this.check = check;
        }
    }


}
