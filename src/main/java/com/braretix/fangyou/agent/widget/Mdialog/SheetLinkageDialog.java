/*
 * Shows a two-level bottom-sheet picker over arbitrary item types. T values fill the left list,
 * and tapping a left row reveals the right list with the K values at the same index, each wrapped
 * so its row can be highlighted. setSelect supplies strings, and setDatas marks each item whose
 * toString() appears among them, so setSelect must be called first. After builder(), setDatas and
 * show(anchor), a tap on a right row hands the listener both indexes, both underlying items and
 * the anchor, then closes the sheet. The left index picked last lives in a field shared by the two
 * adapters' click handlers.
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
public class SheetLinkageDialog<T, K> {

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView txt_title;
    private RecyclerView reLeft;
    private RecyclerView reRight;
    private CusAdapter<SheetBeanSelect<T>> adapterLeft;
    private CusAdapter<SheetBeanSelect<K>> adapterRight;

    private String title;
    private String cancle;
    private List<String> msg;

    /**
     * Wrapped left items filled by setDatas. The list is created empty in the constructor, so
     * show() still binds an adapter when setDatas was never called.
     */
    private List<SheetBeanSelect<T>> datas1;
    /**
     * One wrapped inner list per left row, in the same order as datas1.
     */
    private List<List<SheetBeanSelect<K>>> datas2;
    private OnSheetLinkageItemClickListener<T, K> listener;
    private OnBackClickListener backListener;

    private int spanCount = 4;
    private int position = -1;

    /**
     * Stays -1 until a left row is tapped. The right column is hidden until then too, so a
     * right-row click only happens after this is set.
     */
    private int position1 = -1;

    /**
     * Rows shown on the right, refilled in place on each left tap because this instance is the one
     * handed to adapterRight.
     */
    private List<SheetBeanSelect<K>> lists;
    private List<String> selects1;
    private List<String> selects2;

    public SheetLinkageDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        lists = new ArrayList<>();
        datas1 = new ArrayList<>();
        datas2 = new ArrayList<>();
    }

    /**
     * Creates the Dialog and finds the title and both lists, so it must precede show and the
     * dialog setters. A repeated call replaces the Dialog and views but keeps the data fields.
     */
    public SheetLinkageDialog builder() {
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
            // Height is five quarters of the display width; for example, a display 720 pixels wide
            // gives a sheet 900 pixels tall.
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
    public SheetLinkageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置选中的情况
     *
     * @param selects1
     * @param selects2
     * @return
     */
    public SheetLinkageDialog setSelect(List<String> selects1, List<String> selects2) {
        // Only stores the lists. setDatas reads them while wrapping, so selections set afterwards
        // do not change rows already wrapped.
        this.selects1 = selects1;
        this.selects2 = selects2;
        return this;
    }

    /**
     * 是否允许取消
     *
     * @param cancelable
     * @return
     */
    public SheetLinkageDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 点击外面可以取消
     *
     * @param cancelable
     * @return
     */
    public SheetLinkageDialog setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }


    /**
     * Appends to datas1 and datas2 and never clears them, so a second call adds its rows after the
     * first set. A null or empty argument leaves the matching list untouched.
     */
    public SheetLinkageDialog setDatas(List<T> msg, List<List<K>> msg2) {
        //一级数据
        if (msg != null && !msg.isEmpty()) {
            for (T t : msg) {
                SheetBeanSelect sheetBeanSelect = new SheetBeanSelect(t);
                if (selects1 != null && !selects1.isEmpty()) {
                    // Matching is by toString(). With selects1 = ["East"], an item whose
                    // toString() returns "East" is checked and drawn in the highlight color.
                    if (selects1.contains(t.toString())) {
                        sheetBeanSelect.isCheck = true;
                    }
                }
                datas1.add(sheetBeanSelect);
            }
        }
        //二级数据
        if (msg2 != null && !msg2.isEmpty()) {
            for (List<K> ks : msg2) {
                List<SheetBeanSelect<K>> sheetBeans = new ArrayList<>();
                for (K k : ks) {
                    SheetBeanSelect<K> kSheetBeanSelect = new SheetBeanSelect<>(k);
                    if (selects2 != null && !selects2.isEmpty()) {
                        // Second-level items are matched against selects2 across all inner lists,
                        // so the same text under two left rows is checked in both.
                        if (selects2.contains(k.toString())) {
                            kSheetBeanSelect.isCheck = true;
                        }
                    }
                    sheetBeans.add(kSheetBeanSelect);
                }
                datas2.add(sheetBeans);
            }
        }
        return this;
    }


    /**
     * 显示
     */
    public void show(View view) {
        txt_title.setText(title);
        // The right column starts hidden on every show and appears after the first left tap.
        reRight.setVisibility(View.GONE);
        initRvLeft();
        initRvRight(view);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // backListener hears only the key-up of the back button, once per press. Returning
                // false still lets the dialog handle back itself.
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

        adapterLeft = new CusAdapter<SheetBeanSelect<T>>(context, datas1, R.layout.item_pool) {
            @Override
            public void initView(View view, final int position, SheetBeanSelect<T> msg) {

                TextView viewById = view.findViewById(R.id.tv_title);
                viewById.setText(msg.toString());
                // Checked rows use the color_of_ea4c40 resource and other rows color_of_333333.
                // Both branches set a color on each bind.
                if (msg.isCheck) {
                    viewById.setTextColor(context.getResources().getColor(R.color.color_of_ea4c40));
                } else {
                    viewById.setTextColor(context.getResources().getColor(R.color.color_of_333333));
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        position1 = position;
                        reRight.setVisibility(View.VISIBLE);
                        lists.clear();
                        // If datas2 has fewer inner lists than datas1 has rows, lists stays empty
                        // and the right column shows nothing.
                        if (datas2.size() > position) {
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


        adapterRight = new CusAdapter<SheetBeanSelect<K>>(context, lists, R.layout.item_pool) {

            @Override
            public void initView(View itemView, final int position, SheetBeanSelect<K> data) {
                // Right rows give the row and its divider line the same background color on every
                // bind.
                itemView.setBackgroundColor(context.getResources().getColor(R.color.color_of_f5f5f5));
                TextView viewById = itemView.findViewById(R.id.tv_title);
                LinearLayout line = itemView.findViewById(R.id.line);
                line.setBackgroundColor(context.getResources().getColor(R.color.color_of_f5f5f5));
                if (data.isCheck) {
                    viewById.setTextColor(context.getResources().getColor(R.color.color_of_ea4c40));
                } else {
                    viewById.setTextColor(context.getResources().getColor(R.color.color_of_333333));
                }

                viewById.setText(data.toString());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);

                        if (listener != null) {
                            // datas1.get(position1).data and data.data unwrap the original T and K
                            // items, so the listener gets the picked objects alongside their
                            // indexes.
                            listener.onClick(position1, datas1.get(position1).data, position, data.data, view);
                        }
                        // The sheet closes after any right-row tap, whether or not a listener is
                        // set.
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
    public SheetLinkageDialog setDialogListener(OnSheetLinkageItemClickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * 监听器
     *
     * @param listener
     * @return
     */
    public SheetLinkageDialog setBackClickListener(OnBackClickListener listener) {
        this.backListener = listener;
        return this;
    }

    /**
     * 设置取消
     *
     * @param cancle
     * @return
     */
    public SheetLinkageDialog setBtCancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public SheetLinkageDialog steTitle(String title) {
        this.title = title;
        return this;
    }


    /**
     * 隐藏
     */
    public void dimiss() {
        // Does nothing before builder() has run or while the sheet is hidden.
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
    public SheetLinkageDialog setSelect(int position) {
        this.position = position;
        return this;
    }


    /**
     * Receives the left index, left item, right index, right item and the anchor view given to
     * show().
     */
    public interface OnSheetLinkageItemClickListener<T, K> {
        void onClick(int position, T t, int k, K k2, View view);

        void onCancleClick();

    }


    /**
     * Called on release of the back key while this sheet is showing.
     */
    public interface OnBackClickListener {
        void onBackPress();
    }


}
