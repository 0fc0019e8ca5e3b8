/*
 * A horizontal row of four filter tabs (area, price, house type and more), each of which opens its
 * own filter panel inside an overlay added to a host RelativeLayout. setValue must run first: it
 * binds the panel views by fixed index and inflates one tab per panel. Tapping a tab highlights
 * it, attaches the overlay if it is absent, mounts that tab's panel, and notifies the click
 * listener. Tapping the open tab again or the overlay background removes the overlay; onDismiss
 * then restores the last tab's color from its panel's selection count and notifies listeners. The
 * panels' filter callbacks pass selections to a presenter together with bodyBean, which clear()
 * resets.
 */
package com.braretix.fangyou.agent.business.newlp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.agent.business.main.view.house.tab.ViewMore;
import com.braretix.fangyou.agent.business.main.view.house.tab.ViewSingle;
import com.braretix.fangyou.agent.business.newlp.callback.IPullDownTab;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDistrictDict;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpFilterDict;
import com.braretix.fangyou.agent.business.newlp.presenter.PullDownNewLpPresenter;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class LpPullDownTabView extends LinearLayout implements
        PopupWindow.OnDismissListener, IPullDownTab {
    private View view;
    private ImageView ivArrow, ivArrowLast;
    private TextView btn, btnLast;
    /**
     * Holds one text view per tab, in tab-index order; setTitle, getTitle and the click handler
     * use it.
     */
    private ArrayList<TextView> mToggleButton = new ArrayList<TextView>();
    /**
     * -1 means no tab is open; a tap on the tab equal to this index closes the popup instead of
     * reopening it.
     */
    private int curSelect = -1;
    private ArrayList<View> mViewArray = new ArrayList<View>();
    private ArrayList<View> viewArray;
    private List<MoreBean> listTabMore;
    private Context mContext;
    /**
     * Holds the tab view that was last opened, or null after hiding.
     */
    private View layout;
    private ArrayList<String> arrPrice;
    private ArrayList<String> arrArea;
    private ArrayList<String> arrHouseType;
    private ArrayList<String> arrPosLast;
    private ArrayList<StringBuilder> sbLabelMultiLast;
    /**
     * Accumulates the filter request fields as the presenter applies each selection; clear()
     * replaces it.
     */
    private MaiMaiBugBodyBean bodyBean = new MaiMaiBugBodyBean();
    private ViewSingle viewHouseType;
    private ViewSingle2 viewPrice;
    private ViewSingle viewArea;
    private RelativeLayout overlay;
    private RelativeLayout rl;
    private ViewMore viewMore;
    private SparseBooleanArray sbaAreaType;
    private SparseBooleanArray sbaHouseType;
    private SparseBooleanArray sbaPrice;

    private boolean isShow = false;
    /**
     * The child count of rl, recorded in setValue before the overlay exists. A larger count means
     * the overlay is attached.
     */
    private int countRL;
    private MainActivity mainActivity;

    /**
     * Index of the last tapped tab; onDismiss uses it to choose which panel to notify.
     */
    private int selectPosition;
    private OnButtonClickListener mOnButtonClickListener;
    private OnPopDismissListener mOnPopDismissListener;

    public LpPullDownTabView(Context context) {
        super(context);
        init(context);
    }

    public LpPullDownTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private ArrayList<String> mTextArray = new ArrayList<String>();

    public String getDefTitle(int index){
        // Returns "" before setValue; otherwise the index must lie within the default titles.
        if(mTextArray.size()==0){
            return "";
        }
        return mTextArray.get(index);
    }

    /**
     * 重新设置标题
     *
     * @param index
     * @param title
     */
    public void setTitle(String title, int index) {
        // Indexes at or past the tab count are ignored; a negative index makes get throw
        // IndexOutOfBoundsException.
        if (index < mToggleButton.size()) {
            mToggleButton.get(index).setText(title);
        }
    }

    /**
     * 得到标题
     *
     * @param index
     * @return
     */
    public String getTitle(int index) {
        // Returns "" for an index past the last tab or for a tab with null text.
        if (index < mToggleButton.size()
                && mToggleButton.get(index).getText() != null) {
            return mToggleButton.get(index).getText().toString();
        }
        return "";
    }

    /**
     * When false, tab taps are ignored; an overlay that is already open stays open.
     */
    private boolean canClick=true;

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    private NewLpFilterDict lpFilterDict = null;
    private NewLpDistrictDict lpDistrictDict = null;
    /**
     * 设置请求数据
     */
    @Override
    public void areaCallback(SparseBooleanArray sba) {
        // Stores the area selection and hands it, with the district results, to the presenter to
        // update bodyBean. Returns early when the dictionary data checked here is missing.
        if (lpDistrictDict == null || lpFilterDict.getResult() == null) {
            return;
        }
        sbaAreaType = sba;
        pullDownNewLpPresenter.area(bodyBean,
                sbaAreaType, lpDistrictDict.getResult());
    }

    @Override
    public void houseTypeCallback(SparseBooleanArray sba) {
        if (lpFilterDict == null || lpFilterDict.getResult() == null) {
            return;
        }
        sbaHouseType = sba;
        // House-type selections are resolved against the room-count options of the filter
        // dictionary.
        pullDownNewLpPresenter.houseType(bodyBean,
                sbaHouseType, lpFilterDict.getResult().getRoomCount());
    }

    @Override
    public void priceCallback(SparseBooleanArray sba) {
        if (arrHouseType == null || lpFilterDict.getResult() == null ) {
            return;
        }
        sbaPrice = sba;
        // The price call also passes this view to the presenter, along with the total-price
        // options.
        pullDownNewLpPresenter.price(bodyBean, sbaPrice, this,
                lpFilterDict.getResult().getPriceTotal());
    }

    @Override
    public void moreCallback(ArrayList<StringBuilder> arrPos,
                             ArrayList<String> propertyTypeList) {
        if (lpFilterDict == null || lpFilterDict.getResult() == null) {
            return;
        }
        // Selected "more" positions are resolved against both the more and mark option lists.
        pullDownNewLpPresenter.more(bodyBean, arrPos, lpFilterDict.getResult().getMore(), lpFilterDict.getResult().
                getMark());
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(HORIZONTAL);
    }

	/**
	 * A click handler that closes the popup exactly as a back press does.
	 */
	private  OnClickListener shadowClick=new OnClickListener() {
		@Override
		public void onClick(View view) {
            VdsAgent.onClick(this,view);
			onPressBack();
		}
	};

    /**
     * 设置布局
     */
    public void setValue(ArrayList<String> textArray,
                         ArrayList<View> viewArray, RelativeLayout rl) {
        // viewArray needs at least four views in this fixed order: 0 area, 1 price (ViewSingle2),
        // 2 house type, 3 more. textArray needs one title per view. rl must not yet hold the
        // overlay, because countRL is recorded from it here.
        if (mContext == null) {
            return;
        }
        LayoutInflater mInflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.viewArray = viewArray;
        this.rl = rl;
        countRL = rl.getChildCount();

        viewArea = (ViewSingle) viewArray.get(0);
        viewHouseType = (ViewSingle) viewArray.get(2);
        viewPrice = (ViewSingle2) viewArray.get(1);
        viewMore=(ViewMore) viewArray.get(3);
        mTextArray = textArray;
        int count = viewArray.size();
        for (int i = 0; i < count; i++) {

            view = mInflater.inflate(R.layout.layout_pull_down_btn, this,
                    false);

            ivArrow = view.findViewById(R.id.ivArrow);

            btn = view.findViewById(R.id.btn);
            // Each label is capped at a quarter of the screen width minus a dimension, so four
            // tabs fit in a row. For example, a 1080 px screen and a 50 px dimension give 1080 / 4
            // - 50 = 220 px.
            int size = (int) (SystemUtil.displaySize.x / 4 - getResources().getDimension(R.dimen.interval_of_50px));
            btn.setMaxWidth(size);
            addView(view);
            mToggleButton.add(btn);
            // The tag stores the tab index, which the click handler reads back.
            view.setTag(Integer.valueOf(i));
            btn.setText(mTextArray.get(i));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    // 判断是否允许响应点击
                    if (!canClick) {
                        return;
                    }
                    selectPosition = Integer.valueOf(v.getTag() + "");
                    // Tapping the tab that is already open closes the popup and skips the rest of
                    // the handler.
                    if (curSelect == selectPosition) {
                        hiddenPopup();
                        return;
                    }
                    curSelect = selectPosition;

                    // The shared ivArrow and btn fields are pointed at the tapped tab, replacing
                    // whatever the inflation loop left in them.
                    ivArrow = (ImageView) v.findViewById(R.id.ivArrow);
                    btn = (TextView) v.findViewById(R.id.btn);
                    ivArrow.setBackgroundResource(R.mipmap.icon_arrow_e84d46);
                    btn.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_ea4c40));
                    // The button's tag records its index, so recoverView can later pick the
                    // matching panel's selection count.
                    btn.setTag(selectPosition);
                    // showPop must come before onSelectClick, because it creates layoutContent,
                    // into which setLayoutContent mounts the panel.
                    showPop();

                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onClick(selectPosition);
                    }

                    // 设置弹出布局
                    onSelectClick(selectPosition);


                    // When switching from another tab, that tab's arrow and text color are
                    // restored first.
                    if (ivArrowLast != null && ivArrowLast != ivArrow) {
                        recoverView();
                    }

                    // Remembers this tab as the last one, so the next switch or dismissal knows
                    // which tab to restore.
                    if (layout != null && layout == v) {
                        layout = null;
                        ivArrowLast = null;
                    } else {
                        layout = v;
                        ivArrowLast = ivArrow;
                        btnLast = btn;
                    }
                }
            });
        }
    }

    public void setLayoutContent(View view){
        // The content area holds one panel at a time. The empty click listener lets the panel
        // consume taps, so they do not reach the overlay, whose click closes the popup.
        layoutContent.removeAllViews();
        layoutContent.addView(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
            }
        });
    }

    private RelativeLayout layoutContent;
    /**
     * 显示背景
     */
    private void showPop() {
        // The overlay and its content container are built once and reused on later openings.
        if (overlay == null) {
            overlay = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            layoutContent = new RelativeLayout(mContext);
            overlay.addView(layoutContent, lp);

            overlay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    onPressBack();
                }
            });
            overlay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black66));
        }
        showPopup();
    }

    private void showPopup() {
        // The overlay is added and animated only when rl has its original child count. When
        // switching tabs while it is open, it is not added again.
        if (rl.getChildCount() == countRL) {
            rl.addView(overlay);
            Animation anim = AnimationUtils.loadAnimation(mContext,
                    R.anim.base_popshow_anim);
            overlay.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
        }
    }

    public void setTitle(String title) {

    }

    private void hideView() {
    }

    public void hiddenPopup() {
        if (overlay == null) {
            return;
        }
        // Resetting curSelect lets the next tap on any tab, including the same one, open the popup
        // again.
        curSelect = -1;
        // 设置背景动画
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.base_pophidden_anim);
        overlay.startAnimation(animation);
        rl.removeView(overlay);
        layout = null;
        // onDismiss is called directly here, so the restore and notify steps run on every hide.
        onDismiss();
    }

    public void onPressBack() {
        hiddenPopup();
    }

    public boolean isPressBack() {
        // True while the overlay is attached, because rl then has more children than when setValue
        // ran.
        return rl.getChildCount() != countRL;
    }

    private void recoverView() {
        // Relies on ivArrowLast and btnLast, which an earlier tab tap sets.
        ivArrowLast.setBackgroundResource(R.mipmap.icon_arrow);
        int index = Integer.valueOf("" + btnLast.getTag());
        int count = 0;
        // 获取对应view的已选个数
        switch (index) {
            case 0://区域
                count = viewArea.count();
                break;
            case 1://价格
                count = viewPrice.count();
                break;
            case 2://户型
                count = viewHouseType.count();
                break;
            case 3: //更多
                count = viewMore.count();
                break;
            default:
                break;
        }
        // A count of zero reverts the label to the default color; any other count keeps the
        // highlight color.
        if (count == 0) {//根据已选个数 更新标题颜色
            btnLast.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333));
        } else {
            btnLast.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_ea4c40));
        }
    }

    @Override
    public void onDismiss() {
        // Restores the tab appearance first, then notifies the external listener, then the
        // matching panel.
        isShow = false;
        recoverView();
        hideView();
        if (mOnPopDismissListener != null) {
            mOnPopDismissListener.onPopDismiss(selectPosition);
        }
        onPopDismiss(selectPosition);
    }

    public interface OnButtonClickListener {
        void onClick(int position);
    }

    public interface OnPopDismissListener {
        void onPopDismiss(int position);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public void setOnPopDismissListener(OnPopDismissListener listener) {
        mOnPopDismissListener = listener;
    }

    /**
     * pop 消失时执行的操作
     *
     * @param selectPosition
     */
    public void onPopDismiss(int selectPosition) {
        // Passes the dismissal to the panel behind the given tab index; any other index does
        // nothing.
        switch (selectPosition) {
            case 0:
                viewArea.onPopDismiss();
                break;
            case 1:
                viewPrice.onPopDismiss();
                break;
            case 2:
                viewHouseType.onPopDismiss();
                break;
            case 3:
                viewMore.onPopDismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 筛选条件被选中执行的操作
     *
     * @param selectPosition
     */
    public void onSelectClick(int selectPosition) {
        // Records the index, mounts the matching panel in the overlay, and then calls that panel's
        // onPopDismiss.
        this.selectPosition = selectPosition;
        switch (selectPosition) {
            case 0:
                setLayoutContent(viewArea);
                viewArea.onPopDismiss();
                break;

            case 1:
                setLayoutContent(viewPrice);
                viewPrice.onPopDismiss();
                break;
            case 2:
                setLayoutContent(viewHouseType);
                viewHouseType.onPopDismiss();
                break;
            case 3:
                setLayoutContent(viewMore);
                viewMore.onPopDismiss();
                break;
            default:
                break;
        }
    }

    public ViewSingle viewArea() {
        return viewArea;
    }

    public ViewSingle viewHouseType() {
        return viewHouseType;
    }
    public ViewSingle2 viewPrice() {
        return viewPrice;
    }
    public ViewMore viewMore() {
        return viewMore;
    }

    public void clear() {
        // Empties all four panels and resets the request body. It then restores every tab label to
        // its default title and default color, which assumes each child of this row is a tab made
        // by setValue with a matching title.
        viewArea.clear(true);
        viewHouseType.clear(true);
        viewPrice.clear(true);
        viewMore.clear(true);
        bodyBean = new MaiMaiBugBodyBean();
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i).findViewById(R.id.btn);
            view.setText(mTextArray.get(i));
            view.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_333333));
        }
    }

    private PullDownNewLpPresenter pullDownNewLpPresenter;
    public void setMainAct(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


}
