/*
 * Popup menu over a photo with replace, delete, move-up and move-down actions, each reporting an
 * action code and the photo's position to ICallBack and then closing. The codes are 0 replace, 1
 * delete, 2 move up and 3 move down, the same codes PuzzleLongActivity's adapter callback switches
 * on. showSinglePopView records the position that later clicks report, so it must run before any
 * action is chosen.
 */
package com.prinolia.basemode.puzzle;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;

public class PuzzleOperatePopView extends PopupWindow implements View.OnClickListener {

    private View view;
    private Context mContext;
    LinearLayout layoutReplace;
    LinearLayout layoutDelete;
    LinearLayout layoutMoveUp;
    LinearLayout layoutMoveDown;
    LinearLayout layoutOperate;
    /**
     * Index of the photo the menu was opened for; set by showSinglePopView and sent with every
     * action.
     */
    int position;
    ICallBack listener;

    public PuzzleOperatePopView(Context context, ICallBack listener) {
        this.mContext = context;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.layout_share_puzzle_operate, null);
        initView();
    }

    private void initView() {
        layoutReplace = (LinearLayout) view.findViewById(R.id.layout_replace);
        layoutDelete = (LinearLayout) view.findViewById(R.id.layout_delete);
        layoutMoveUp = (LinearLayout) view.findViewById(R.id.layout_move_up);
        layoutMoveDown = (LinearLayout) view.findViewById(R.id.layout_move_down);
        layoutOperate = (LinearLayout) view.findViewById(R.id.layout_operate);
        layoutReplace.setOnClickListener(this);
        layoutDelete.setOnClickListener(this);
        layoutMoveUp.setOnClickListener(this);
        layoutMoveDown.setOnClickListener(this);
        setOutsideTouchable(false);
        setContentView(view);
        // Not focusable and not closed by outside touches, so the popup stays until an action is
        // picked or it is dismissed in code.
        setFocusable(false);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Hides delete and both moves, so this variant offers only replace; nothing here makes them
     * visible again.
     */
    public void showSinglePopView(View v, int xPosition, int yPosition, int position) {
        layoutDelete.setVisibility(View.GONE);
        layoutMoveDown.setVisibility(View.GONE);
        layoutMoveUp.setVisibility(View.GONE);
        this.position = position;
        // A menu already open elsewhere is closed before reopening, since showAtLocation cannot
        // move a popup that is showing.
        if (isShowing()) {
            dismiss();
        }
        // Places the popup 25dp left of and 30dp below the given screen point, converted to pixels
        // for the view's density.
        showAtLocation(v, Gravity.NO_GRAVITY, xPosition - DeviceUtils.dip2px(
                v.getContext(), 25.0F), yPosition + DeviceUtils.dip2px(v.getContext(), 30.0F));
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps do nothing and the menu stays open.
        if (listener == null) return;
        int id = v.getId();
        if (id == R.id.layout_replace) {
            listener.onClickOperate(0, position);
            dismiss();
        } else if (id == R.id.layout_delete) {
            listener.onClickOperate(1, position);
            dismiss();
        } else if (id == R.id.layout_move_up) {
            listener.onClickOperate(2, position);
            dismiss();
        } else if (id == R.id.layout_move_down) {
            listener.onClickOperate(3, position);
            dismiss();
        }
    }

    public interface ICallBack {
        void onClickOperate(int type, int position);
    }

}
