/*
 * Lays out and animates a two-part menu: children tagged "line" or "show" sit in a row that slides
 * up from the bottom, and children tagged "circle" are spread evenly along an upper half-oval arc
 * whose size is animated. Two ValueAnimators drive the state: lineAnimator moves currentHeight
 * between the full view height and half of it, and circleAnimator moves the arc radius between
 * minRadius and mRadius. Each animation frame updates fields and calls requestLayout, and onLayout
 * then repositions every child from those fields. The "show" child toggles the arc, while other
 * children report taps through a ClickMenu.onItemClick listener. Sizes come from onSizeChanged, so
 * a row opening requested before the first size pass is deferred through showL.
 */
package com.braretix.fangyou.agent.widget.clockin;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class CircleMenuView extends FrameLayout {

    /**
     * Kind codes passed as the first argument of onItemClick.onClick: CIRCLE for arc items, LINE
     * for row items.
     */
    public static final int CIRCLE = 1;
    public static final int LINE = 2;

    //默认与父矩阵的左右间距
    private int leftMargin;
    private int rightMargin;
    private Path mPath;
    private Point mPoint;
    private RectF arcRect;
    private PathMeasure pathMeasure;
    /**
     * Output buffer for PathMeasure.getPosTan, reused for every arc child; it holds the x and y of
     * the current arc point.
     */
    private float[] pos;
    private float[] tan;
    private List<View> circleChilds;
    private List<View> lineChilds;
    private ClickMenu.onItemClick listener;

    //默认的弧形半径
    private int minRadius;
    //view的默认高度，也是高度改变的最小值，直线的view的高度设置
    private int lineHeight;
    //默认高度
    private int currentHeight;


    private int bottomMargin;
    private int topMargin;
    private int childSize;

    //最终半径
    private int mRadius;
    //当前半径
    private int currentRadius;
    private float mRotation;
    //百分比变量，后期的弹性动画
    private float ratio;
    //每个子View之间的间隔大小
    int gap ;
    //一行的View个数
    private int mWCount = 3;
    //控制是否直接显示线性布局，在先性布局还没加载完时，不能显示
    private boolean showL = false;

    //控制线性布局的显示和隐藏
    private boolean isOpen;


    public CircleMenuView(Context context) {
        super(context);
        initView(context, null, 0);
    }


    public CircleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }


    public CircleMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    /**
     * Allocates path helpers and child lists and creates the animators; attrs and defStyleAttr are
     * not read, and all sizes stay 0 until onSizeChanged runs.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {


        mPath = new Path();
        mPoint = new Point();
        arcRect = new RectF(100, 100, 200, 300);
        pathMeasure = new PathMeasure();
        pathMeasure.setPath(mPath, false);
        pos = new float[2];
        tan = new float[2];
        childSize = 100;
        circleChilds = new ArrayList<View>();
        lineChilds = new ArrayList<View>();
        gap = (int) getResources().getDimension(R.dimen.interval_of_24px);
        initAnimator();

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every child starts GONE and is sorted by its tag; a child with any other tag stays
        // hidden and is never laid out, since onLayout only walks circleChilds and lineChilds.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.setVisibility(GONE);
            view.setClickable(true);
            if ("circle".equals(view.getTag())) {
                circleChilds.add(view);

                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (listener != null) {
                            // The index is the child's position among circle-tagged children in
                            // inflation order, not among all children.
                            listener.onClick(CircleMenuView.CIRCLE, circleChilds.indexOf(v), v);
                        }
                    }
                });
            } else if ("line".equals(view.getTag()) || "show".equals(view.getTag())) {
                lineChilds.add(view);

                if ("show".equals(view.getTag())) {
                    view.setClickable(true);
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // isOpen is set by startAnimotion when each run starts, so a second
                            // tap during an animation reverses it.
                            if (isOpen) {
                                hideCircle();
                            } else {
                                showCircle();
                            }
                        }
                    });
                } else {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (listener != null) {
                                listener.onClick(CircleMenuView.LINE, lineChilds.indexOf(v), v);
                            }
                        }
                    });
                }

            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获取父矩阵的左右间距
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        leftMargin = layoutParams.leftMargin;
        rightMargin = layoutParams.rightMargin;
        topMargin = layoutParams.topMargin;
        bottomMargin = layoutParams.bottomMargin;

        mPoint.x = getMeasuredWidth();
        mPoint.y = getMeasuredHeight();


        // The row rests at half the height when open; currentHeight starts at the full height,
        // which puts the row below the visible area.
        lineHeight =  mPoint.y /2;
        currentHeight = mPoint.y;

        //计算view的最终半径
        if(mRadius == 0){
            // Computed only while still 0: half of the smaller inner dimension, e.g. 1080 x 800
            // with zero margins gives min(540, 400) = 400. Later size changes keep the first
            // value.
            mRadius = Math.min((mPoint.x - leftMargin - rightMargin)/2,(mPoint.y - topMargin - bottomMargin)/2);
        }
        // Replays a showLine call that arrived before the view had a height.
        if (showL) {
            showLine();
        }

        //根据子View的大小计算弧形所在矩形的初始位置
        arcRect.left = mPoint.x / 2 + lineChilds.get(0).getMeasuredHeight()/2;
        arcRect.right = mPoint.x / 2 - rightMargin - lineChilds.get(0).getMeasuredHeight()/2;
        arcRect.top = (mPoint.y / 2 + topMargin)*3f/2 + lineChilds.get(0).getMeasuredHeight()/2;
        arcRect.bottom = mPoint.y / 2 - bottomMargin - lineChilds.get(0).getMeasuredHeight()/2;

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Arc first, then row; both read fields that the animators update, and the layout
        // arguments are not used.
        layoutCircle();
        layoutLine();
    }


    /**
     * Places row children left to right with equal widths, each square. Example: width 1080,
     * mWCount 3 and a gap of 24 give w = (1080 - 48) / 3 = 344 and lefts 0, 368, 736.
     */
    private void layoutLine() {
        final int cCount = lineChilds.size();
        int startL = 0;
        int startT = currentHeight ;
        int w = (getWidth() - (gap * mWCount - gap)) / mWCount;
        int h = w ;
        for (int i = 0; i < cCount; i++) {
            final View child = lineChilds.get(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(w,h);
            } else {
                layoutParams.height = w;
                layoutParams.width = h;
            }
            child.setLayoutParams(layoutParams);

            int l = startL ;
            // Example: height 800 gives lineHeight 400; at currentHeight 800 ratio is (2 - 1) / 3
            // ≈ 0.33, so child 2 sits about 267 px below child 0; at currentHeight 400 ratio is 0
            // and every top is 400.
            int t = (int) (startT + ratio * lineHeight * i);

            child.layout(l, t, l + w, t + h);
            startL = startL + gap + w;
        }
    }


    private void layoutCircle() {
        //为path添加一段半圆弧
        mPath.addArc(arcRect, 0, -180);
        pathMeasure.setPath(mPath, false);
        //获取path值的长度


        float step = pathMeasure.getLength() / (circleChilds.size() - 1);

        for (int i = 0; i < circleChilds.size(); i++) {
            //遍历此列表中的元素，一一给他们布局。
            View child = circleChilds.get(i);
            //根据元素的数量，将周长分成相等的块。
            float distance = step * i;
            //获取此点的xy坐标，并将点的坐标值放到pos集合中去
            pathMeasure.getPosTan(distance, pos, tan);
            // Right and bottom edges are chosen so the child's centre lies on the arc point.
            int cure = (int) pos[0] + child.getMeasuredWidth() / 2;
            int curHeight = (int) pos[1] + child.getMeasuredHeight() / 2;
            child.layout(cure - child.getMeasuredWidth(), curHeight - child.getMeasuredHeight(), cure, curHeight);


            if(arcRect.width() < child.getMeasuredWidth() || (pos[0] == 0 && pos[1] == 0)){
                //弧形矩形的宽度小于子元素的宽度，或坐标无效时隐藏
                child.setVisibility(GONE);
            }else{
                child.setVisibility(VISIBLE);
                child.setRotation(mRotation);
            }
        }
        // addArc appends to the path, so without this reset each layout pass would add another arc
        // and lengthen the measured path.
        mPath.reset();
    }


    /**
     * 圆形动画
     */
    public void startAnimotion(boolean isOpen) {
        this.isOpen = isOpen;
        if (isOpen) {
            circleAnimator.setInterpolator(new DecelerateInterpolator());
            circleAnimator.setInterpolator(new OvershootInterpolator());
            circleAnimator.setIntValues(minRadius, mRadius);
        } else {
            circleAnimator.setInterpolator(new AccelerateInterpolator());
            circleAnimator.setInterpolator(new AnticipateOvershootInterpolator());
            circleAnimator.setIntValues(mRadius, minRadius);
        }
        circleAnimator.start();
    }


    /**
     * Builds the oval around the view centre with half-width changeRadius, trimmed by half the
     * first line child's height on each side. Example: width 1000, radius 300, child height 100,
     * rightMargin 0 give left 250 and right 750; at radius 50 both are 500, width 0, so
     * layoutCircle hides every arc child.
     */
    private void chanteRect(int changeRadius) {
        this.currentRadius = changeRadius;
        //压缩的rect , 如果宽小于子控件的宽。 子控件就不可见
        arcRect.left = mPoint.x / 2 - changeRadius + lineChilds.get(0).getMeasuredHeight()/2;
        arcRect.right = mPoint.x / 2 + changeRadius - rightMargin - lineChilds.get(0).getMeasuredHeight()/2;
        arcRect.top = ((mPoint.y / 2 - changeRadius + topMargin)*3f/2) +  lineChilds.get(0).getMeasuredHeight()/2;
        arcRect.bottom = mPoint.y / 2 + changeRadius - bottomMargin - lineChilds.get(0).getMeasuredHeight()/2;
    }


    private ValueAnimator lineAnimator;
    private ValueAnimator circleAnimator;

    /**
     * Runs from the constructors while mPoint.y and lineHeight are still 0; each start path calls
     * setIntValues first, which supplies the real ranges.
     */
    private void initAnimator(){
        if(lineAnimator == null){
            //计算线性布局实际的高度变化
            lineAnimator = ValueAnimator.ofInt(mPoint.y, lineHeight);
            lineAnimator.setDuration(500);
            lineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentHeight = (int) animation.getAnimatedValue();
                    // ratio goes from (full / half - 1) / mWCount = 1/3 at the closed height to 0
                    // at the open height, and falls below 0 while OvershootInterpolator carries
                    // the height past lineHeight.
                    ratio = (currentHeight * 1.0f / lineHeight -1) / mWCount;
                    requestLayout();
                    // At the fully closed height all row children are hidden; on any other frame
                    // they are all made visible once, checking the second child, or the only one.
                    if (currentHeight == mPoint.y) {
                        for (int i = 0; i < lineChilds.size(); i++) {
                            lineChilds.get(i).setVisibility(GONE);
                        }
                    }else if(lineChilds.size() > 0 && lineChilds.get(Math.min(1, lineChilds.size() - 1)).getVisibility() != VISIBLE){
                        for (int i = 0; i < lineChilds.size(); i++) {
                            lineChilds.get(i).setVisibility(VISIBLE);
                        }
                    }

                }
            });
        }

        if(circleAnimator == null){
            circleAnimator = ValueAnimator.ofInt(minRadius, mRadius);
            circleAnimator.setDuration(800);
            circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer changeRect = (Integer) animation.getAnimatedValue();
                    chanteRect(changeRect);
                    //根据百分比算角度
                    mRotation = changeRect * 1f / mRadius * 720;
                    // Below one twentieth of mRadius the arc is nearly collapsed: in the first
                    // half of a run only the "show" child stays visible, in the second half the
                    // whole row returns, since showLineView does nothing while isOpen is true.
                    if(changeRect < mRadius * 1f / 20){
                        if(animation.getAnimatedFraction() > 0.5){
                            showLineView();
                        }else{
                            hideLineView();
                        }

                    }
                    requestLayout();

                }
            });
        }
    }

    public void startLineAnimator(boolean open){
        if(open){
            lineAnimator.setInterpolator(new DecelerateInterpolator());
            lineAnimator.setInterpolator(new OvershootInterpolator());
            // Before the first size pass there is no height to animate, so the request is kept in
            // showL and onSizeChanged calls showLine again.
            if(mPoint.y == 0){
                showL = true;

                return;
            }
            lineAnimator.setIntValues(mPoint.y, lineHeight);
        }else{
            lineAnimator.setInterpolator(new AccelerateInterpolator());
            lineAnimator.setIntValues(lineHeight, mPoint.y);
        }

        lineAnimator.start();
    }

    public void showCircle() {
        startAnimotion(true);
    }


    /**
     * Re-enables the row children that hideLine disables and starts the row rising after a 200 ms
     * delay.
     */
    public void showLine() {
        for (int i = 0; i < lineChilds.size(); i++) {
            lineChilds.get(i).setEnabled(true);
        }
        lineAnimator.setStartDelay(200);
        startLineAnimator(true);

    }

    public void hideCircle() {
        startAnimotion(false);
    }

    //隐藏线性布局，只保留show按钮
    private void hideLineView() {

        for (View view : lineChilds) {
            if ("show".equals(view.getTag())) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        }
    }

    /**
     * Does nothing while the arc is open, so the full row is only restored during a close.
     */
    private void showLineView(){
        if(isOpen){
            return;
        }
        for (View view : lineChilds) {
            if(view.getVisibility() != VISIBLE){
                view.setVisibility(VISIBLE);
            }

        }
    }

    public void hideLine(){
        hideLine(null);
    }


    /**
     * When the arc still has a radius the circle collapses first and the row slides down after it;
     * otherwise only the row moves. The optional listener is attached to the set, so it fires once
     * all of its animations end. Row children stay disabled until the next showLine.
     */
    public void hideLine(AnimatorListenerAdapter animotionListener){
        AnimatorSet set =  new AnimatorSet();
        isOpen = false;
        if(animotionListener != null){
            set.addListener(animotionListener);
        }
        lineAnimator.setStartDelay(0);
        if(currentRadius > 0){
            lineAnimator.setInterpolator(new AccelerateInterpolator());
            lineAnimator.setIntValues(lineHeight, mPoint.y);

            circleAnimator.setInterpolator(new AccelerateInterpolator());
            circleAnimator.setInterpolator(new AnticipateOvershootInterpolator());
            circleAnimator.setIntValues(mRadius, minRadius);

            set.play(lineAnimator).after(circleAnimator);
        }else{
            lineAnimator.setInterpolator(new AccelerateInterpolator());
            lineAnimator.setIntValues(lineHeight, mPoint.y);

            set.play(lineAnimator);

        }
        for (int i = 0; i < lineChilds.size(); i++) {
            lineChilds.get(i).setEnabled(false);
        }
        set.start();
    }

    /**
     * Overloads View.setOnClickListener rather than replacing it; it stores the item listener that
     * the child click handlers read.
     */
    public void setOnClickListener(ClickMenu.onItemClick listener) {
        this.listener = listener;
    }
}
