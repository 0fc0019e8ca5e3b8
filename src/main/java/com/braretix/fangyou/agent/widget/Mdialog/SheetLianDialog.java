/*
 * Shows a bottom sheet with two vertical lists of strings. Tapping a left row reveals the right
 * list, filled with the inner list at the same index. Tapping a right row reports both indexes to
 * the listener and closes the sheet. Callers construct it, call builder() to inflate the layout
 * and create the Dialog, chain setters such as setTitle and setDatas, then call show() with an
 * anchor view. That view is passed back unchanged in the callback. The left index chosen last is
 * kept in a field so the right list's click handler can report it.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.adapter.CusAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 联动选择
 */
public class SheetLianDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView txt_title;
    private RecyclerView reLeft;
    private RecyclerView reRight;
    private CusAdapter<String> adapterLeft;
    private CusAdapter<String> adapterRight;

    private String title;
    private String cancle;
    private List<String> msg;
    private List<String> datas1;
    private List<List<String>> datas2;
    private OnSheetItemClickListener listener;
    private OnBackClickListener backListener;

    private int spanCount = 4;
    private int position = -1;

    /**
     * Index of the left row tapped last. The right list only becomes visible after a left tap, so
     * this is set before any right-row click reads it.
     */
    private int position1;

    /**
     * Backing list for the right adapter. It is created once here and never reassigned, so it
     * stays the instance handed to adapterRight in initRvRight.
     */
    private List<String> lists;

    public SheetLianDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is kept only to size the window in setBottomLayout.
        display = windowManager.getDefaultDisplay();
        lists = new ArrayList<>();
    }

    /**
     * Must run before setCancelable, setCanceledOnTouchOutside and show, which all use the Dialog
     * and views created here. Calling it again replaces both.
     */
    public SheetLianDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sheet_lian, null);
        txt_title = (TextView) view.findViewById(R.id.tv_title);
        reLeft = (RecyclerView) view.findViewById(R.id.rv_left);
        reRight = (RecyclerView) view.findViewById(R.id.rv_right);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        setBottomLayout();
        return this;
    }

    private void setBottomLayout() {

        //设置底部dialog窗口的布局和参数
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = display.getWidth(); // 设置宽度
            // Height is five quarters of the display width, so a 1080-pixel-wide display gives a
            // 1350-pixel sheet pinned to the bottom edge.
            lp.height = display.getWidth() * 5 / 4; // 设置高度
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation); //设置窗口弹出动画
        }
    }


    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public SheetLianDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * 是否允许取消
     *
     * @param cancelable
     * @return
     */
    public SheetLianDialog setCancelable(boolean cancelable) {
        // Relies on builder() having already created the dialog.
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 点击外面可以取消
     *
     * @param cancelable
     * @return
     */
    public SheetLianDialog setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }


    /**
     * The two lists are parallel: the inner list at index i of msg2 is what the right column shows
     * after left row i is tapped. Both are kept by reference and read when show() binds the
     * adapters and on each left tap.
     */
    public SheetLianDialog setDatas(List<String> msg, List<List<String>> msg2) {
        this.datas1 = msg;
        this.datas2 = msg2;
        return this;
    }


    /**
     * 显示
     */
    public void show(View view) {
        // Hides the right column on every show so it appears only once a left row is chosen. Both
        // adapters are rebuilt here, so data set after an earlier show takes effect on the next
        // one.
        txt_title.setText(title);
        reRight.setVisibility(View.GONE);
        initRvLeft();
        initRvRight(view);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Only the release of the back key notifies backListener, so one press gives one
                // call. Returning false leaves the event unconsumed, so the dialog's own back
                // handling still runs.
                if (KeyEvent.ACTION_UP == event.getAction() && keyCode == KeyEvent.KEYCODE_BACK) {

                    if (backListener != null) {
                        backListener.onBackPress();
                    }
                }
                return false;
            }
        });
        dialog.show();
    }

    private void initRvLeft() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        reLeft.setLayoutManager(layoutManager);

        adapterLeft = new CusAdapter<String>(context, datas1, R.layout.item_pool) {
            @Override
            public void initView(View view, final int position, String msg) {
                TextView viewById = view.findViewById(R.id.tv_title);
                viewById.setText(msg);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Remembers which left row owns the right list so the right click handler
                        // can report it.
                        position1 = position;
                        reRight.setVisibility(View.VISIBLE);
                        // The list is cleared and refilled in place rather than replaced, because
                        // adapterRight was built around this exact instance.
                        lists.clear();
                        // If msg2 has fewer inner lists than msg has rows, the right column stays
                        // empty instead of indexing past the end. For example, tapping row 3 with
                        // only three inner lists shows nothing.
                        if(datas2.size()>position){
                            lists.addAll(datas2.get(position));
                        }
                        adapterRight.notifyDataSetChanged();


                    }
                });
            }
        };

        reLeft.setAdapter(adapterLeft);
    }


    private void initRvRight(final View view) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(RecyclerView.VERTICAL);

        reRight.setLayoutManager(layoutManager);


        adapterRight = new CusAdapter<String>(context, lists, R.layout.item_pool) {

            @Override
            public void initView(View itemView, final int position, String msg) {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.color_of_f5f5f5));
                TextView viewById = itemView.findViewById(R.id.tv_title);
                LinearLayout line = itemView.findViewById(R.id.line);
                line.setBackgroundColor(context.getResources().getColor(R.color.color_of_f5f5f5));
                viewById.setText(msg);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);

                        if (listener != null) {
                            // Here position is the right-row index, position1 is the left index
                            // stored on the last left tap, and view is the anchor given to show().
                            listener.onClick(position1, position, view);
                        }
                        // Closes the sheet after any right-row tap, even when no listener is set.
                        dialog.dismiss();

                    }
                });
            }
        };

        reRight.setAdapter(adapterRight);

    }


    /**
     * 监听器
     *
     * @param listener
     * @return
     */
    public SheetLianDialog setDialogListener(OnSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * 监听器
     *
     * @param listener
     * @return
     */
    public SheetLianDialog setBackClickListener(OnBackClickListener listener) {
        this.backListener = listener;
        return this;
    }

    /**
     * 设置取消
     *
     * @param cancle
     * @return
     */
    public SheetLianDialog setBtCancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public SheetLianDialog steTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * 隐藏
     */
    public void dimiss() {
        // Does nothing before builder() has run or when the sheet is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 点击的是哪个下标
     *
     * @param position
     * @return
     */
    public SheetLianDialog setSelect(int position) {
        this.position = position;
        return this;
    }


    /**
     * Receives the left and right indexes of a completed pick together with the anchor view.
     */
    public interface OnSheetItemClickListener {
        void onClick(int position1, int position, View view);

        void onCancleClick();

    }


    /**
     * Notified when the back key is released while the sheet is showing.
     */
    public interface OnBackClickListener {
        void onBackPress();
    }


}
