/*
 * A text block that can expand and collapse, with a toggle arrow. setText puts the same string
 * into two text views, forces a measure and stores that height in rlHint's tag. The next pre-draw
 * compares the real height with it; if it grew, the view switches to its collapsed state and shows
 * the arrow. open() and close() swap the two text views, the arrow icon, and the arrow's params
 * rllpDown and rllpUp. The arrow or an external button toggles between them.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.RxUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 展开收起文字的控件
 */
public class MExpandableTextView extends RelativeLayout{
    private TextView tvHint;
    private TextView tvHint2;
    private View btn;
    private RelativeLayout rlHint;
    private RelativeLayout rlArrow;
    private ImageView ivArrow;
    private Back back;
    /**
     * Created once on the first setText with the height measured then; later setText calls keep
     * that height.
     */
    private RelativeLayout.LayoutParams rllpUp;//收起 来的
    /**
     * Created on the first pre-draw after setText with the height rlHint has then; until then,
     * open() does nothing.
     */
    private RelativeLayout.LayoutParams rllpDown;//展开 的
    private Context cxt;

    public MExpandableTextView(Context context) {
        super(context);
        init(context,null);
    }

    public MExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs){
        cxt = context;
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_expandable_tv,null);
        tvHint = (TextView) view.findViewById(R.id.tvHint);
        tvHint2 = (TextView) view.findViewById(R.id.tvHint2);
        rlHint = (RelativeLayout) view.findViewById(R.id.rlHint);
        rlArrow = (RelativeLayout) view.findViewById(R.id.rlArrow);
        ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
        addView(view);
    }

    public void setText(String sub){
        tvHint.setText(sub);
        tvHint2.setText(sub);
        // The measured height read right after is stored in the tag as the baseline the pre-draw
        // check compares against.
        MeasureUtil.getHeight(rlHint);//手动出发测量
        //记录测量出的高度
        rlHint.setTag(rlHint.getMeasuredHeight());
        if (rllpUp == null){
            rllpUp = new RelativeLayout.LayoutParams(
                    cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_70px),
                    rlHint.getMeasuredHeight());
            rllpUp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        rlArrow.setLayoutParams(rllpUp);

        // The listener removes itself at the end, so the check runs once per setText, on the first
        // draw after the text changes.
        rlHint.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //获取存入的tag,
                 int tagHeight = Integer.valueOf(""+rlHint.getTag());
                 int viewHeight = rlHint.getMeasuredHeight();
                 if ( rllpDown == null){
                     rllpDown = new RelativeLayout.LayoutParams(
                             cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_70px),
                             viewHeight
                    );
                     rllpDown.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                 }
                 // Example: baseline 60 and pre-draw height 120 means the text needs more room.
                 // The view then takes the same state close() sets and shows the arrow.
                 if (viewHeight > tagHeight){
                     tvHint.setVisibility(GONE);
                     rlArrow.setVisibility(VISIBLE);
                     tvHint2.setVisibility(VISIBLE);
                     // The arrow becomes the toggle only when no external button was set through
                     // setBtn.
                     if (btn == null){
                         rlArrow.setOnClickListener(onClickListener);
                     }
                 }
                if (back != null){
                     // back.finish runs about 100 ms later, on the schedulers RxUtils picks; the
                     // subscription is not kept.
                     Observable.timer(100, TimeUnit.MILLISECONDS)
                             .compose(RxUtils.schedulersTransformer)
                             .subscribe(new Consumer<Long>() {
                                 @Override
                                 public void accept(Long aLong) throws Exception {
                                     back.finish();
                                 }
                             });
                }
                rlHint.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets this frame draw.
                return true;
            }
        });

    }

    public void setBack(Back back){
        this.back = back;
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A visible tvHint marks the open state, so the click closes; otherwise it opens.
            if (tvHint.isShown()){
                close();
            }else {
                open();
            }
        }
    };

    public void setBtn(View btn) {
        this.btn = btn;
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (tvHint.isShown()){
                    close();
                }else {
                    open();
                }
            }
        });
    }

    public void close(){
        // This does nothing until setText has created rllpUp.
        if (rllpUp == null)return;
        rlArrow.setLayoutParams(rllpUp);
        tvHint.setVisibility(GONE);
        tvHint2.setVisibility(VISIBLE);
        ivArrow.setBackgroundResource(R.mipmap.jjrdp_down_shop);
        rlArrow.setLayoutParams(rllpUp);
    }

    public void open(){
        // This does nothing until a pre-draw after setText has created rllpDown.
        if (rllpDown == null)return;
        rlArrow.setLayoutParams(rllpDown);
        tvHint.setVisibility(VISIBLE);
        tvHint2.setVisibility(GONE);
        ivArrow.setBackgroundResource(R.mipmap.jjrdp_up_shop);
    }

    public interface Back {
        void finish();
    }
}
