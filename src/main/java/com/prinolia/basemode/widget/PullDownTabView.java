/*
 * Builds a horizontal row of filter tabs that open a dimmed overlay panel inside a host
 * RelativeLayout, and tracks which tab is open and what value each tab holds. initPullDown
 * inflates one button per title, plus an optional arrow tab tagged 4; a tab click only reports its
 * position through OnPullDownListener, and opening happens in setView, which styles the tab and
 * runs the show animation. Closing goes from onPressBack to hiddenPopup, and the overlay is
 * detached only when the hide animation ends in doHideCallBack. Chosen values come back through
 * the getValue overloads, which store them per tab, restyle the title, reset the list's load-more
 * state and scroll, and then notify the listener. The flags isAnimStart and isOpen, together with
 * curSelect and selectPosition, carry the open or closed state between these steps.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.utils.database.Keys;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;

/**
 * 功能：下拉弹出view
 */
public class PullDownTabView extends LinearLayout {
    private LayoutInflater inflater;
    private Context cxt;
    /**
     * Set from the start to the end of either the show or the hide animation; click handlers and
     * setView return early while it is true, and isOpen() reports false during it.
     */
    private boolean isAnimStart = false;
    private boolean isShow = false;  //显示动画结束后为true，隐藏动画结束后为false
    /**
     * -1 means no panel is open. It is set to selectPosition when the show animation ends, or at
     * once if the panel is already open, and reset in hiddenPopup. Clicking the tab whose tag
     * equals curSelect closes the panel instead of switching.
     */
    private int curSelect = -1; //当前选中的按钮
    /**
     * selectPosition is the tag of the last clicked tab (0 to n-1, or 4 for the arrow);
     * selectPositionLast is the tab whose arrow and text onClick last highlighted, which
     * recoverView uses to look up its title and value.
     */
    private int selectPosition, selectPositionLast;
    private String[] titleNames;
    /**
     * layoutOverlay is the full-size dimmed layer attached to rl only while a panel is showing;
     * layoutContent is its child holding the panel passed to setView.
     */
    private RelativeLayout layoutOverlay, layoutContent, rl;
    /**
     * The tab view last clicked; onClick and getValueNEW read its tag and its arrow image.
     */
    private View clickView;
    /**
     * True from the end of the show animation until the end of the hide animation.
     */
    private boolean isOpen = false;
    private int countRL;//rl的子view数量
    private OnAnimEndListener onAnimEndListener;
    private OnAnimEndCallBack onAnimEndCallBack;
    private OnAnimEndSingle onAnimEndSingle;
    private OnAnimEndHouse onAnimEndHouse;
    private OnAnimEndPrice onAnimEndPrice;
    private Animation showAnim;
    private Animation hideAnim;
    IPullDownTabCallBack callBackListener;
    private OnItemClick onItemClick;
    private OnCloseListener onCloseListener;
    private MRefreshLayout refreshLayout;
    private ImageView ivArrowLast;
    /**
     * Arrow and text of the last highlighted tab, restored by recoverView when another tab is
     * highlighted or the panel closes.
     */
    private TextView btnLast;
    private MRecyclerView rv;
    private ArrayList<PullDownMoreBean> moreBeen = new ArrayList<>();
    /**
     * v1 to v4 hold the values chosen for tabs 0 to 3, read back by getValue(int); value and id_2
     * keep the last single-choice pair.
     */
    private String v1, v2, v3, v4, value, id_2;

    private OnPullDownListener onPullDownListener;

    public void setOnAnimEndListener(OnAnimEndListener onAnimEndListener) {
        this.onAnimEndListener = onAnimEndListener;
    }

    public void setOnAnimEndCallBack(OnAnimEndCallBack onAnimEndCallBack) {
        this.onAnimEndCallBack = onAnimEndCallBack;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnAnimEndSingle(OnAnimEndSingle onAnimEndSingle) {
        this.onAnimEndSingle = onAnimEndSingle;
    }

    public void setOnAnimEndHouse(OnAnimEndHouse onAnimEndHouse) {
        this.onAnimEndHouse = onAnimEndHouse;
    }

    public void setOnAnimEndPrice(OnAnimEndPrice onAnimEndPrice) {
        this.onAnimEndPrice = onAnimEndPrice;
    }

    /***开放 开关 关闭的监听
     * @param callBackListener*/
    public void setCallBackListener(IPullDownTabCallBack callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setOnPullDownListener(OnPullDownListener onPullDownListener) {
        this.onPullDownListener = onPullDownListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public PullDownTabView(Context context) {
        this(context, null);
    }

    public PullDownTabView(Context cxt, AttributeSet attrs) {
        this(cxt, attrs, 0);
    }

    /**
     * Both animations are loaded once and reused for every open and close; their listeners are
     * replaced on each showPopup and hiddenPopup call.
     */
    public PullDownTabView(Context cxt, AttributeSet attrs, int defStyleAttr) {
        super(cxt, attrs, defStyleAttr);
        this.cxt = cxt;
        inflater = (LayoutInflater) cxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        showAnim = AnimationUtils.loadAnimation(this.cxt, R.anim.base_popshow_anim);
        hideAnim = AnimationUtils.loadAnimation(this.cxt, R.anim.base_pophidden_anim);
    }

    /**
     * 初始化 下拉控件
     */
    public void initPullDown(String[] names, RelativeLayout rl, MRefreshLayout refreshLayout, MRecyclerView rv) {
        if (cxt == null) return;
        // Re-initialising rebuilds every tab from scratch; countRL is read before the overlay is
        // ever added to rl.
        removeAllViews();
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleNames = names;
        countRL = rl.getChildCount();
        this.rl = rl;
        initContent();
        for (int i = 0; i < names.length; i++) {
            final View view = inflater.inflate(R.layout.layout_pull_down_btn, this, false);
            TextView btn = (TextView) view.findViewById(R.id.btn);
            // Caps the text width at a quarter of the screen width minus a dimension; for a
            // 1080-pixel-wide display and a dimension of 50 pixels the cap is 270 - 50 = 220
            // pixels.
            btn.setMaxWidth((int) (SystemUtil.displaySize.x / 4 - getResources().getDimension(R.dimen.interval_of_50px)));
            addView(view);
            // The tag is the tab's index; the handlers read it back as selectPosition, and
            // setTextView finds a tab with getChildAt, so child order must match the index.
            view.setTag(i);
            btn.setText(names[i]);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (isAnimStart) return;
                    clickView = view;
                    KeybordS.closeKeybord(view, cxt);
                    selectPosition = (int) clickView.getTag();
                    // Clicking the open tab closes it; any other tab clears the old panel content
                    // and reports its position so the listener can supply a new panel.
                    if (curSelect == selectPosition) {
                        onPressBack();
                    } else {
                        layoutContent.removeAllViews();
                        if (onPullDownListener != null)
                            onPullDownListener.onClickCallBack(selectPosition);
                        if (onAnimEndListener != null) {
                            // Position 3 hides the bottom bar and shadow; other positions show
                            // them again only if a panel is already open.
                            if (selectPosition == 3) {
                                onAnimEndListener.hideBottom();
                                onAnimEndListener.hideShadow();
                            } else {
                                if (isOpen) {
                                    onAnimEndListener.showBottom();
                                    onAnimEndListener.showShadow(shadowClick);
                                }
                            }
                        }
                    }

                }
            });
        }
        // The arrow tab is added only when this view has a tag other than "shopActivity"; with no
        // tag there is no arrow. Its tag is 4 however many titles there are.
        if (getTag() != null && !getTag().toString().equals("shopActivity")) {
            //添加箭头
            final View iv = inflater.inflate(R.layout.layout_pull_down_img, this, false);
            iv.setTag(4);
            // Same handling as the title tabs, with position 4.
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (isAnimStart) return;
                    clickView = view;
                    KeybordS.closeKeybord(view, cxt);
                    selectPosition = (int) clickView.getTag();
                    if (curSelect == selectPosition) {
                        onPressBack();
                    } else {
                        layoutContent.removeAllViews();
                        if (onPullDownListener != null)
                            onPullDownListener.onClickCallBack(selectPosition);
                        if (onAnimEndListener != null) {
                            if (selectPosition == 3) {
                                onAnimEndListener.hideBottom();
                                onAnimEndListener.hideShadow();
                            } else {
                                if (isOpen) {
                                    onAnimEndListener.showBottom();
                                    onAnimEndListener.showShadow(shadowClick);
                                }
                            }
                        }
                    }
                }
            });
            addView(iv);
        }
    }

    /**
     * 初始化头布局
     */
    private void initContent() {
        // Runs on every initPullDown, so a new overlay replaces the old one; it stays detached
        // from rl until showPopup.
        layoutOverlay = new RelativeLayout(cxt);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutContent = new RelativeLayout(cxt);
        layoutOverlay.addView(layoutContent, params);
        layoutOverlay.setBackgroundColor(ContextCompat.getColor(cxt, R.color.black66));
        setOnClick();
    }

    /**
     * 设置监听事件
     */
    private void setOnClick() {
        // Tapping the dimmed area around the panel closes it.
        layoutOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onPressBack();
            }
        });
    }

    /**
     * Highlights the clicked title tab in red, restores the previously highlighted tab if it is a
     * different one, and records this tab for recoverView before opening the popup. The arrow tab
     * (tag 4) skips the styling. Does nothing until a tab has been clicked.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (clickView == null) return;
        if ((int) clickView.getTag() != 4) {
            ImageView ivArrow = (ImageView) this.clickView.findViewById(R.id.ivArrow);
            TextView btn = (TextView) this.clickView.findViewById(R.id.btn);
            ivArrow.setBackgroundResource(R.mipmap.icon_arrow_e84d46);
            btn.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            btn.setTag(selectPosition);
            if (ivArrowLast != null && ivArrow != ivArrowLast) {
                recoverView();
            }
            ivArrowLast = ivArrow;
            btnLast = btn;
            selectPositionLast = selectPosition;
        }
        showPopup(v);
    }

    /**
     * 显示底部
     */
    public void showBottom() {
        // showBottom and hideBottom do nothing unless a listener is set and the show animation has
        // finished (isShow).
        if (onAnimEndListener == null || !isShow) return;
        onAnimEndListener.showShadow(shadowClick);
        onAnimEndListener.showBottom();
    }

    /**
     * 隐藏底部
     */
    public void hideBottom() {
        if (onAnimEndListener == null || !isShow) return;
        onAnimEndListener.hideShadow();
        onAnimEndListener.hideBottom();
    }

    /**
     * 展开
     *
     * @param v
     */
    private void showPopup(final View v) {
        // When a panel is already open, only curSelect moves to the new tab; the content was
        // already swapped in setView and no animation replays.
        if (isOpen) {
            curSelect = selectPosition;
            return;
        }
        // curSelect has not been updated yet, so onItemClick receives the previous selection, or
        // -1 when nothing was open.
        if (onItemClick != null)
            onItemClick.callback(v, curSelect);
        if (callBackListener != null)
            callBackListener.popupViewOpen(true);
        // Removing first keeps layoutOverlay from being added twice and puts it on top of rl's other children.
        rl.removeView(layoutOverlay);
        rl.addView(layoutOverlay);//重复移除再添加放置到rl最上层

        layoutOverlay.startAnimation(showAnim);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Marks the panel open and shows the bottom bar and shadow, except for position 3,
                // which hid them when clicked.
                isAnimStart = false;
                curSelect = selectPosition;
                isOpen = true;
                if (onAnimEndListener != null) {
                    isShow = true;
                    if (selectPosition != 3) {
                        onAnimEndListener.showBottom();
                        onAnimEndListener.showShadow(shadowClick);
                    }
                }
                if (onAnimEndCallBack != null)
                    onAnimEndCallBack.open();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //点击阴影区域 返回
    private OnClickListener shadowClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            onPressBack();
        }
    };

    /**
     * 收起
     */
    public void hiddenPopup() {
        // For the arrow tab (4) this guard is skipped; for other tabs, closing stops if the
        // overlay is missing, the panel is not open, or no tab has been highlighted yet.
        if (selectPosition != 4)
            if (layoutOverlay == null || !isOpen || ivArrowLast == null) return;
        if (callBackListener != null)
            callBackListener.popupViewOpen(false);
        if (onAnimEndListener != null) {
            onAnimEndListener.hideShadow();
            // Position 3 hid the bottom bar when opened, so it is shown again here.
            if (selectPosition == 3)
                onAnimEndListener.showBottom();
        }
        // Cleared at once, while isOpen stays true until the animation ends.
        curSelect = -1;

        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimStart = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimStart = false;
                doHideCallBack();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // isOpen stays true and layoutOverlay stays attached until this animation ends in doHideCallBack.
        layoutOverlay.startAnimation(hideAnim);
        // The arrow tab never sets ivArrowLast through onClick, so only title tabs restore their
        // arrow and color.
        if (selectPosition != 4) { //选一个，就把小箭头设置回去
            recoverView();
            ivArrowLast.setBackgroundResource(R.mipmap.icon_arrow);
        }
    }

    //弹窗关闭动画执行结束后回调
    private void doHideCallBack() {
        // Runs after the hide animation. Positions 0, 1 and 2 each fire their own callback, then
        // the general close callback fires, the flags are cleared and the overlay is detached.
        if (onAnimEndSingle != null && selectPosition == 0)
            onAnimEndSingle.callback();
        if (onAnimEndHouse != null && selectPosition == 1)
            onAnimEndHouse.callback();
        if (onAnimEndPrice != null && selectPosition == 2)
            onAnimEndPrice.callback();
        if (onAnimEndCallBack != null)
            onAnimEndCallBack.close();
        isOpen = false;
        isShow = false;
        rl.removeView(layoutOverlay);
    }


    /**
     * 收起时恢复view
     */
    private void recoverView() {
        // Text stays red when the button shows something other than its title, or shows its title
        // while the stored value is non-empty and not "不限"; otherwise it turns gray. For example,
        // tab 1 showing its title with v2 empty turns gray.
        if (ivArrowLast == null) return;
        ivArrowLast.setBackgroundResource(R.mipmap.icon_arrow);
        if (TextUtils.equals(btnLast.getText().toString(), titleNames[selectPositionLast])) {//表明没有选状态
            if (getValue(selectPositionLast).length() > 0 && !TextUtils.equals(getValue(selectPositionLast), "不限")) {//表明有值
                btnLast.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            } else {//表示无值
                btnLast.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
            }
        } else {//表明有选状态
            btnLast.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
        }
    }

    /**
     * Positions 0 to 3 map to v1 to v4; any other position, including the arrow's 4, and any null
     * value give "", so callers can call length() safely.
     */
    private String getValue(int position) {
        String value = "";
        switch (position) {
            case 0:
                value = v1;
                break;
            case 1:
                value = v2;
                break;
            case 2:
                value = v3;
                break;
            case 3:
                value = v4;
                break;
        }
        if (value == null) return "";
        return value;
    }

    /**
     * 收起
     */
    public void onPressBack() {
        // Does nothing when closed; onClose fires when closing starts, before the hide animation
        // ends.
        if (isOpen) {  //下拉菜单打开时关闭菜单
            hiddenPopup();
            if (onCloseListener != null)
                onCloseListener.onClose();
        }
    }

    /**
     * 是否展开
     *
     * @return
     */
    public boolean isOpen() {
        // Reports false while an animation runs, even if a panel is showing.
        return isOpen && !isAnimStart;
    }


    /*设置下面的view，清空原来的*/
    public void setView(View view) {
        // Ignored during an animation. Otherwise it styles the clicked tab and opens, or keeps
        // open, the panel, then makes view the only child of layoutContent so getView returns it.
        // onClick receives the content view, which showPopup passes on to onItemClick.
        if (isAnimStart) return;
        onClick(view);
        layoutContent.removeAllViews();
        layoutContent.addView(view);
    }

    /*  设置标题按钮的文本
     *  一次设一个或全部
     */
    public void setTitle(String... name) {
        // Clears every stored value first, so a tab left showing its title turns gray. Only tabs
        // whose index is below both the child count and name.length are updated.
        clear();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (i < name.length) setTextView(i, name[i], "");
        }
    }

    /**
     * 单选数据，因为有value
     *
     * @param key
     * @param position
     */
    public void setTitle(Keys key, int position) {
        // Clears all stored values, then sets one tab's text and color from the key's name and
        // value.
        clear();
        setTextView(position, key.getName(), key.getValue());
    }

    public void setTitle(int position, String name, String value) {
        // Positions past the child count are ignored, and no stored values are cleared.
        if (position < getChildCount()) {
            setTextView(position, name, value);
        }
    }

    /**
     * An empty name, the bu_xian string or the tab's own title resets the text to the title, in
     * red only when value is non-empty and not "不限". Any other name replaces the text and is
     * always red. value must not be null, because its length is read.
     */
    private void setTextView(int position, String name, String value) {
        TextView button = (TextView) getChildAt(position).findViewById(R.id.btn);
        if (TextUtils.equals(name, getResources().getString(R.string.bu_xian)) || TextUtils.equals(name, "") || TextUtils.equals(name, titleNames[position])) {//表示不限
            button.setText(titleNames[position]);
            if (value.length() > 0 && !TextUtils.equals(value, "不限")) {
                button.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
            } else {
                button.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
            }
        } else {
            button.setText(name);
            button.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ea4c40));
        }
    }

    // 接收返回的值
    public void getValue(String value_2, String value_1, String name, boolean toNotice) {
        this.value = value_1;
        this.id_2 = value_2;
        // Only tabs 0 to 2 are stored here; tab 3's value comes in through the multi-select
        // overload.
        switch (selectPosition) {
            case 0:
                v1 = value_1;
                break;
            case 1:
                v2 = value_1;
                break;
            case 2:
                v3 = value_1;
                break;
        }
        //刷新view显示
        setTitle(selectPosition, name, value_1);
        // With toNotice true the title still changes but the listener is not called. Otherwise
        // load-more is reset and the list is scrolled to the top before the listener gets the new
        // value, so the new results start from the first item.
        if (onPullDownListener != null && !toNotice) {
            if (refreshLayout != null)
                refreshLayout.loadmoreFinished(false);//搜索触发前把上拉刷新的状态重置
            if (rv != null && rv.getAdapter().getItemCount() > 0)
                this.rv.moveToPosition(0);//跳转到第一条
            onPullDownListener.getValue(selectPosition, value_2, value_1);
        }
    }

    /**
     * Stores no value and leaves the title text unchanged; it only swaps the clicked tab's arrow
     * icon and passes name in the listener's second argument. clickView must already be set.
     */
    public void getValueNEW(String name, String value_1, String url, boolean toNotice) {
        ImageView imageView = (ImageView) this.clickView.findViewById(R.id.ivArrow);
        imageView.setImageResource(R.mipmap.list_order);
        if (onPullDownListener != null && !toNotice) {
            if (refreshLayout != null)
                refreshLayout.loadmoreFinished(false);//搜索触发前把上拉刷新的状态重置
            if (rv != null && rv.getAdapter().getItemCount() > 0)
                this.rv.moveToPosition(0);//跳转到第一条
            onPullDownListener.getValue(selectPosition, name, value_1);
        }
    }

    //多选的数据
    public void getValue(ArrayList<PullDownMoreBean> more, String name, String value) {
        // Keeps the list and v4 for tab 3 and always notifies through getMoreValue; this overload
        // has no toNotice flag.
        moreBeen = more;
        v4 = value;
        setTitle(selectPosition, name, value);
        if (onPullDownListener != null) {
            if (refreshLayout != null)
                refreshLayout.loadmoreFinished(false);//搜索触发前把上拉刷新的状态重置
            if (rv != null && rv.getAdapter().getItemCount() > 0)
                this.rv.moveToPosition(0);//跳转到第一条
            onPullDownListener.getMoreValue(more);
        }
    }

    /**
     * Values become "" rather than null, so recoverView treats every tab as having no value.
     */
    public void clear() {
        v1 = "";
        v2 = "";
        v3 = "";
        v4 = "";
    }

    /**
     * Returns curSelect, not selectPosition, so the result is -1 while closed or closing.
     */
    public int getSelectPosition() {
        return curSelect;
    }

    /**
     * Returns the view last passed to setView, or null when the panel is empty.
     */
    public View getView() {
        return layoutContent.getChildAt(0);
    }

    /**
     * Hooks for the host's bottom bar and shadow; showShadow receives shadowClick so the shadow
     * can close the panel.
     */
    public interface OnAnimEndListener {
        void showShadow(OnClickListener onClick);

        void hideShadow();

        void hideBottom();

        void showBottom();
    }

    public interface IPullDownTabCallBack {
        void popupViewOpen(boolean isOpen);//开启弹框  关闭弹框
    }

    public interface OnAnimEndCallBack {
        void open();

        void close();
    }

    public interface OnItemClick {
        void callback(View view, int curSelect);
    }

    /**
     * onClickCallBack fires when the user switches to a tab; getValue reports a single choice and
     * getMoreValue reports the multi-select list.
     */
    public interface OnPullDownListener {

        void onClickCallBack(int selectPosition);

        void getValue(int selectPosition, String value_2, String value_1);

        void getMoreValue(ArrayList<PullDownMoreBean> more);
    }

    public interface OnCloseListener {

        void onClose();
    }

    /**
     * Fired after the hide animation when tab 0 was the last clicked.
     */
    public interface OnAnimEndSingle {
        void callback();
    }

    /**
     * Fired after the hide animation when tab 1 was the last clicked.
     */
    public interface OnAnimEndHouse {
        void callback();
    }

    /**
     * Fired after the hide animation when tab 2 was the last clicked.
     */
    public interface OnAnimEndPrice {
        void callback();
    }
}
