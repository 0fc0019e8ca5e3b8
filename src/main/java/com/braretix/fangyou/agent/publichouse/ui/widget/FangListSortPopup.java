/*
 * Shows a full-screen drop-down list of sort options under an anchor view and reports the chosen
 * index when it closes. The constructor inflates the layout. initView then sets up the content,
 * touch handling and hide animation, and initAdapter fills the RecyclerView from the given
 * strings. openPop toggles the popup. A close from an item tap, a touch outside the list or a
 * second openPop goes through closePop, whose hide animation ends by dismissing the window and
 * passing selectPosition to the listener.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.adapter.PopSysAdapter;
import com.prinolia.basemode.utils.DimenUtils;
import com.braretix.fangyou.agent.publichouse.R;

public class FangListSortPopup extends PopupWindow {

    private Context mContext;
    private Animation showAnim;
    private Animation hideAnim;
    private View parent;
    private View view;
    private RecyclerView rv;
    private PopSysAdapter adapter;
    /**
     * Index reported on close. openPop sets it and an item tap overwrites it, so a close without a
     * tap reports the index that was passed to openPop.
     */
    private int selectPosition;
    private IPopWindowDismiss listener;
    private String[] datas;

    public FangListSortPopup(Context context, View parent, String[] datas, IPopWindowDismiss listener) {
        this.mContext = context;
        this.datas = datas;
        this.parent = parent;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.layout_fang_list_sort_pop, null);
        initView();
        initAdapter();
    }

    private void initView() {
        rv = view.findViewById(R.id.rv);
        setOutsideTouchable(false);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int bottom = rv.getBottom();
                int left = rv.getLeft();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // a touch released below or left of the list closes the popup
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > bottom || x < left) {
                        closePop();
                    }
                }
                // Returning true consumes every touch on the backdrop, so it never reaches views
                // behind the popup.
                return true;
            }
        });

        setContentView(view);
        // The full-screen size lets the backdrop around the list receive the touches that close
        // the popup.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        showAnim = AnimationUtils.loadAnimation(mContext, com.prinolia.basemode.R.anim.base_popshow_anim);
        hideAnim = AnimationUtils.loadAnimation(mContext, com.prinolia.basemode.R.anim.base_pophidden_anim);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window is dismissed only when the hide animation ends, and the listener is
                // told after that.
                dismiss();
                if (listener != null) {
                    listener.dismiss(selectPosition);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    private void initAdapter() {
        adapter = new PopSysAdapter(mContext, com.prinolia.basemode.R.layout.layout_list_item_pop_sort, datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PopSysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // Stored before closePop so that the animation's end callback reports the tapped
                // row.
                selectPosition = position;
                closePop();
            }
        });
    }

    public void openPop(int position) {
        // Ignores calls once an animation has started on the content view, such as the hide
        // animation started by closePop.
        if (view.getAnimation() != null && view.getAnimation().hasStarted()) {
            return;
        }
        // A second call while the popup is shown acts as a toggle and closes it.
        if (isShowing()) {
            closePop();
        } else {
            selectPosition = position;
            // The adapter gets the current position and is redrawn before showing, so the list
            // reflects it.
            adapter.setPos(position);
            adapter.notifyDataSetChanged();
            // The negative y offset of 10 dp moves the popup up by that amount relative to the
            // anchor's bottom edge.
            this.showAsDropDown(parent, 0, DimenUtils.dip2px(mContext, -10.0F));
        }
    }

    public void closePop() {
        if (view != null) {
            // Starting the animation does not dismiss the window; the hide animation's end
            // callback does.
            view.startAnimation(hideAnim);
        }
    }

    public interface IPopWindowDismiss{
        void dismiss(int select);
    }

}
