/*
 * Builds a bottom sheet dialog that lists stores in a RecyclerView and reports which ones are
 * picked. Call the constructor first, then builder(), which inflates the layout, creates the
 * Dialog, wires the two header buttons and sizes the window. Setters come next, then show(), which
 * fills the title, seeds the selection and installs a fresh adapter. Selection state lives in
 * lists and position: row taps change them, and the right button passes both to onEntryListener.
 * Rows of view type 1 are a separate entry that closes the dialog and runs bottomListener.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpStroeBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店dialog
 */

public class SheetMenDialog<T> {

    /**
     * Created only in builder(), so setCancelable, setCanceledOnTouchOutside and show need
     * builder() to have run first; dimiss() checks for null instead.
     */
    private Dialog dialog;
    private Context context;
    /**
     * Read by setBottomLayout to size the window from the screen width.
     */
    private Display display;
    private OnBackClickListener backListener;
    private String title;
    private TextView txt_title;
    private String cancle;
    private RecyclerView rv;

    /**
     * bottomListener runs after a type-1 row closes the dialog; leftListener runs after the left
     * button closes it.
     */
    private View.OnClickListener bottomListener, leftListener;
    /**
     * Gets lists and position when the right button is tapped; the dialog stays open, so the
     * listener must call dimiss() if it should close.
     */
    private onEntryListener<T> rightListener;
    private TextView tvLeft, tvRight;
    private List<T> datas;
    /**
     * -1 means nothing is selected. setSelect sets it and taps update it, so any value >= 0 must
     * index into datas.
     */
    private int position = -1;//初始选中位置
    private XAdapter<T> adapter;
    /**
     * Holds the selected items. show(), the row holders and the right button all share it, and the
     * same list object is handed to rightListener.
     */
    private List<T> lists;//下面确定
    /**
     * Nothing shown here changes this, so taps follow the single-choice branch.
     */
    private boolean isSingle = true;//是否是单选


    public SheetMenDialog(Context context) {
        this.context = context;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Created here so lists is never null, even before show().
        lists = new ArrayList<>();
    }


    public SheetMenDialog<T> setBottomListener(View.OnClickListener bottomListener) {
        this.bottomListener = bottomListener;

        return this;
    }


    /**
     * Must run before show(), since it creates every view and the Dialog that later calls use.
     */
    public SheetMenDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sheet_mendian,
                null);
        txt_title = (TextView) view.findViewById(R.id.tv_title);


        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        rv = (RecyclerView) view.findViewById(R.id.rv);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The dialog is closed before leftListener runs, so the listener sees it already
                // gone.
                dialog.dismiss();
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (rightListener != null) {
                    rightListener.entryListener(lists, position);
                }
            }
        });
        // Runs after the Dialog exists because it changes that Dialog's window.
        setBottomLayout();
        return this;
    }

    public SheetMenDialog<T> setLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public SheetMenDialog<T> setRightListener(onEntryListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }


    private void setBottomLayout() {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The sheet is as wide as the display and 5/4 as tall as it is wide, in integer maths;
            // a 1080 px wide display gives 1080 * 5 / 4 = 1350 px.
            lp.width = display.getWidth(); // 宽度
            lp.height = display.getWidth() * 5 / 4; // 高度
            dialogWindow.setAttributes(lp);
            // Anchors the window to the bottom edge, so it opens as a sheet with the action sheet
            // animation.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }
    }


    public SheetMenDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SheetMenDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击外部是否消失dialog
     */
    public SheetMenDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SheetMenDialog setDatas(List<T> datas) {
        this.datas = datas;

        return this;
    }

    private View targView;

    /**
     * Each call rebuilds the adapter through initRvLeft(), so a selection from an earlier showing
     * is carried over only through position.
     */
    public void show(View targview) {
        this.targView = targview;
        // An empty or null title leaves the text set in the layout.
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
        // This has no upper bound check, so a position >= datas.size() fails here. initRvLeft()
        // then clears lists and rebuilds it from position.
        if (position >= 0) {
            if (isSingle) { //单选
                lists.clear();
                lists.add(datas.get(position));
            } else {
                if (!lists.contains(datas.get(position)))
                    lists.add(datas.get(position));
            }
        }
        initRvLeft();
        // Always returns false, so after backListener runs the default back handling still
        // applies; the listener fires only on key-up, once per press.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.ACTION_UP == event.getAction()) {
                    if (keyCode != KeyEvent.KEYCODE_BACK) {//还是接着 dimiss 销毁弹窗
                        return false;
                    } else {  //拦截按钮的后退的动作
                        if (backListener != null) {//如果返回true，拦截之后后面的就不处理  false就是不拦截
                            backListener.onBackPress();
                        }
                    }
                }
                return false;
            }
        });
        dialog.show();
    }

    /**
     * Sets a vertical layout manager and a new adapter each time. It also resets lists to at most
     * one item: with position 2 and five items, lists becomes [item 2]; with position 7 it stays
     * empty.
     */
    private void initRvLeft() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        lists.clear();
        if (position >= 0 && position < datas.size()) {
            lists.add(datas.get(position));
        }
        // The adapter works on the datas list itself, so changes to that list appear on the next
        // refresh.
        adapter = new XAdapter<T>(context, datas) {

            @Override
            public int getViewType(int position) {
                // StoresBean rows take their view type from getType(); any other T uses XAdapter's
                // default.
                T t = datas.get(position);
                if (t instanceof NewLpStroeBean.StoresBean) {
                    return ((NewLpStroeBean.StoresBean) t).getType();

                } else {
                    return super.getViewType(position);
                }
            }

            @Override
            public BaseHolder initHolder(ViewGroup parent, int viewType) {
                // A type-1 row does not touch the selection: a tap closes the dialog and then runs
                // bottomListener.
                if (viewType == 1) {
                    return new BaseHolder<T>(context, parent, R.layout.item_mendian_no) {
                        @Override
                        public void initView(View view, int position, T data) {
                            super.initView(view, position, data);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    dimiss();
                                    if (bottomListener != null) {
                                        bottomListener.onClick(view);
                                    }

                                }
                            });
                        }
                    };
                } else if (viewType == 0) {
                    // A type-0 row is a selectable store showing name, address and a check icon.
                    return new BaseHolder<T>(context, parent, R.layout.item_mendian) {
                        @Override
                        public void initView(View view, final int position, final T data) {
                            super.initView(view, position, data);
                            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                            if (data instanceof NewLpStroeBean.StoresBean) {
                                NewLpStroeBean.StoresBean t = (NewLpStroeBean.StoresBean) data;

                                String title = t.getStoreName();
                                String conment = t.getStoreAddress();
                                // A missing name or address shows as blank text.
                                if (title == null) {
                                    title = "";
                                }
                                if (conment == null) {
                                    conment = "";
                                }
                                tvTitle.setText(title);
                                tvContent.setText(conment);
                            }
                            // The icon is picked by whether lists contains this item by equals(),
                            // so it follows lists rather than position.
                            ImageView imageView = (ImageView) view.findViewById(R.id.img);
                            if (lists.contains(data)) {
                                imageView.setImageResource(R.mipmap.icon_yxdx_40);
                            } else {
                                imageView.setImageResource(R.mipmap.icon_wxdx_40);
                            }
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    // Skips the change if datas has shrunk below this row's index
                                    // since it was bound.
                                    if (datas.size() > position) {
                                        if (lists.contains(data)) {
                                            // In single mode lists holds one item, so the size
                                            // check fails and tapping the chosen row keeps it
                                            // selected.
                                            if (isSingle) {
                                                if (lists.size() > 1) {
                                                    lists.remove(data);
                                                }
                                            } else {
                                                lists.remove(data);
                                                // In multi mode position goes to -1 even if other
                                                // items remain in lists.
                                                SheetMenDialog.this.position = -1;
                                            }

                                        } else {
                                            // In single mode the old choice is cleared first, so
                                            // exactly one item stays in lists and position is this
                                            // row's index.
                                            if (isSingle) lists.clear();
                                            lists.add(data);
                                            SheetMenDialog.this.position = position;
                                        }
                                    }
                                    // Rebinds every row so all check icons match lists again.
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    };
                } else {
                    // Any other view type gets a plain item_mendian_no row with no click handling.
                    return new BaseHolder<>(context, R.layout.item_mendian_no);
                }
            }
        };

        rv.setAdapter(adapter);
    }

    public SheetMenDialog setBackClickListener(OnBackClickListener backListener) {
        this.backListener = backListener;

        return this;
    }


    public SheetMenDialog setBtCancle(String btCancle) {

        cancle = btCancle;
        return this;
    }


    public SheetMenDialog steTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Does nothing if builder() has not run or the dialog is not showing.
     */
    public void dimiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only stored here; show() and initRvLeft() turn it into the starting selection.
     */
    public SheetMenDialog setSelect(int position) {
        this.position = position;
        return this;
    }

    /**
     * val is the dialog's own selection list, and position is the last selected index or -1.
     */
    public interface onEntryListener<T> {
        void entryListener(List<T> val, int position);
    }

    public interface OnBackClickListener {
        void onBackPress();
    }
}
