/*
 * Bottom-sheet dialog that shows a list of text labels in a LabelGroups view and lets the user
 * pick one or several of them. The setters only store options in fields. builder() inflates the
 * layout, wires the label, back-image, cancel-text and entry-button callbacks, and creates the
 * Dialog. show() then copies the stored title, button texts, visibility flags, labels and
 * preselection into the views before displaying them, and the current choice kept in select (or
 * position) is fed back into the labels on the next show(). builder() must run before show(),
 * getSelect() and any setter that touches the dialog or its views directly, since all of them
 * dereference fields that builder() assigns.
 */
package com.prinolia.basemode.widget.mdialog;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LabelGroups;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.mdialog.control.OnBackClickListener;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Arrays;
import java.util.List;

/**
 * 标签选择框
 */

public class FitDialog implements ItemControl.OnItemViewChangeListener, LabelGroups.OnReceiveMaxListener {
    private Context context;
    /**
     * Label texts handed to LabelGroups in show(); they are read only there, so a change takes
     * effect at the next show().
     */
    private List<String> msg;
    private Dialog dialog;
    private Display display;
    private String title, cancle, entry;
    /**
     * Last known selection text. In single mode it is one label. In multi mode show() splits it on
     * split, while the entry button stores labels joined by split and the per-label callbacks
     * store them joined by tabs.
     */
    private String select;
    //显示几列
    private int spanCount = 4;
    private LabelGroups lg;
    /**
     * Preselected index set by setSelect(int). -1 means none, and any value >= 0 takes precedence
     * over select in show().
     */
    private int position = -1;
    private boolean showCancle = true;
    private boolean canEmpty = true;
    private OnBackClickListener backListener;
    private int maxSelect;

    private boolean showCancleImg = true, isSingle = true;
    private boolean showEntry;
    /**
     * Separator that joins multi-selections in the entry callback. show() also passes it to
     * String.split, which treats it as a regular expression, to break select apart.
     */
    private String split = Param.SPLIT;


    public FitDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so setBottomLayout() can size the window from the screen width.
        display = windowManager.getDefaultDisplay();
    }

    private TextView txt_title;
    private TextView tv_Entry;
    private TextView tv_detail;
    private ImageView img_back;
    private OnSheetItemClickListener listener;

    public FitDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fit, null);

        //标题标签组
        txt_title = (TextView) view.findViewById(R.id.tv_title);
        tv_Entry = (TextView) view.findViewById(R.id.tv_entry);
        tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        img_back = (ImageView) view.findViewById(R.id.img_back);
        lg = (LabelGroups) view.findViewById(R.id.lg);
        lg.setOnReceiveMaxListener(this);
        // Both callbacks report the whole current selection, not just the touched label. They
        // update select only when a listener is set.
        lg.setListener(new LabelGroups.OnSelectItemListener() {
            @Override
            public void onItemSelect(int adapterPosition, View view) {
                if (listener != null) {
                    List<String> selectChilds = lg.getSelectChilds();
                    // Each label is followed by a tab, and trim() drops the last one: selected "A"
                    // and "B" give "A\tB", and an empty selection gives "". trim() also strips
                    // leading whitespace of the first label and trailing whitespace of the last.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (!selectChilds.isEmpty()) {
                        for (String sc : selectChilds) {
                            stringBuffer.append(sc);
                            stringBuffer.append("\t");

                        }
                    }

                    listener.onClick(adapterPosition, true, stringBuffer.toString().trim());
                    select = stringBuffer.toString().trim();
                }

            }

            @Override
            public void onItemRemove(int adapterPosition, View view) {
                if (listener != null) {
                    List<String> selectChilds = lg.getSelectChilds();
                    StringBuffer stringBuffer = new StringBuffer();
                    if (!selectChilds.isEmpty()) {
                        for (String sc : selectChilds) {
                            stringBuffer.append(sc);
                            stringBuffer.append("\t");

                        }
                    }
                    // Same string as in onItemSelect, but flagged false so the listener can tell a
                    // removal from an addition.
                    listener.onClick(adapterPosition, false, stringBuffer.toString().trim());
                    select = stringBuffer.toString().trim();
                }
            }
        });
        tv_detail.setEnabled(true);
        // The back image and the cancel text both only notify the listener. Neither dismisses the
        // dialog, so the listener has to call dimiss() if the dialog should close.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onCancleClick();
                }
            }
        });
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onCancleClick();
                }
            }
        });
        tv_Entry.setClickable(true);
        tv_Entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    // Single mode passes the chosen label as is. Multi mode joins the labels with
                    // split and no trailing separator: "A" and "B" become "A" + split + "B", and
                    // an empty selection gives "".
                    if (isSingle) {
                        listener.onEntry(lg.getSelectPosition(), lg.getSelectChild());
                        select = lg.getSelectChild();
                    } else {
                        List<String> selectChilds = lg.getSelectChilds();
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < selectChilds.size(); i++) {

                            sb.append(selectChilds.get(i));

                            if (i < selectChilds.size() - 1) {
                                sb.append(split);
                            }
                        }
                        listener.onEntry(lg.getSelectPosition(), sb.toString());
                        select = sb.toString();
                    }

                }
                // Runs whether or not a listener is set, so the entry button always closes the
                // dialog.
                dimiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        setBottomLayout();
        return this;
    }

    private void setBottomLayout() {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Clearing the decor padding lets the content reach the screen edges at full width.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = display.getWidth();
            // The height is four fifths of the screen width, not of the screen height: on a
            // 1080-px-wide screen the window is 1080 x 864, anchored to the bottom edge.
            lp.height = display.getWidth() * 4 / 5;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * Works before builder(). The title is stored and the still-null view is skipped, and show()
     * writes the stored title either way.
     */
    public FitDialog setTitle(String title) {
        this.title = title;
        if (null != txt_title) {
            txt_title.setVisibility(View.VISIBLE);
            txt_title.setText(title == null ? "" : title);
        }
        return this;
    }

    public FitDialog setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    /**
     * Calls dialog directly, so builder() must have run first; the same holds for
     * setCanceledOnTouchOutside and setEntryColor.
     */
    public FitDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public FitDialog setCanceledOnTouchOutside(boolean touchOutside) {
        dialog.setCanceledOnTouchOutside(touchOutside);
        return this;
    }

    public FitDialog setEntryColor(int color) {
        // 0 is treated as "no color given" and keeps the layout's text color.
        if (color != 0) {
            tv_Entry.setTextColor(color);
        }
        return this;
    }

    /**
     * Every call re-applies all stored options, so setters called after an earlier show() take
     * effect on the next one.
     */
    public void show() {
        tv_detail.setText(cancle);
        txt_title.setText(title);
        tv_Entry.setText(entry == null ? "" : entry);
        // The back image is shown only together with the cancel text, so showCancleImg has no
        // effect while showCancle is false.
        if (showCancle) {
            tv_detail.setVisibility(View.VISIBLE);
            if (showCancleImg) {
                img_back.setVisibility(View.VISIBLE);
            } else {
                img_back.setVisibility(View.GONE);
            }
        } else {
            tv_detail.setVisibility(View.GONE);
            img_back.setVisibility(View.GONE);
        }

        // showEntry defaults to false, so the entry button stays hidden unless showEntry(true) was
        // called.
        if (showEntry) {
            tv_Entry.setVisibility(View.VISIBLE);
        } else {
            tv_Entry.setVisibility(View.GONE);
        }
        // Labels are cleared before msg is added again, so repeated shows rebuild the list instead
        // of appending to it.
        lg.removeAllViews();
        lg.addViews(msg);
        lg.isSingleCheck(isSingle);
        lg.setCanEmapty(canEmpty);
        lg.setMaxSelect(maxSelect);
        lg.setItemChangeListener(this);
        if (position >= 0) {
            lg.setSelects(position, true);
        } else {
            if (isSingle) {
                lg.setSelects(select, true);
            } else {
                // A null select leaves the array empty, so nothing is preselected in multi mode.
                String[] array = new String[0];
                if (select != null) {
                    array = select.split(split);
                }
                lg.setSelects(Arrays.asList(array), true);
            }
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back is reported, so one press notifies once. Returning false
                // leaves the normal back handling (cancel if cancelable) to the Dialog.
                if (KeyEvent.ACTION_UP == event.getAction() && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (backListener != null) {
                        backListener.onBackPress();
                    }
                }
                return false;
            }
        });
        // 显示对话框
        dialog.show();
    }


    public FitDialog setMsg(List<String> msg) {
        this.msg = msg;
        return this;
    }

    public FitDialog setDialogListener(OnSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public FitDialog setBackClickListener(OnBackClickListener listener) {
        this.backListener = listener;
        return this;
    }

    public FitDialog setBtCancle(String ent) {
        this.cancle = ent;
        return this;
    }

    public FitDialog steTitle(String title) {
        this.title = title;
        return this;
    }


    public FitDialog setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /**
     * Does nothing when builder() was never called or the dialog is already hidden.
     */
    public void dimiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public FitDialog setSelect(int option) {
        this.position = option;
        return this;
    }

    public FitDialog showEntry(boolean show) {
        this.showEntry = show;
        return this;
    }

    public FitDialog showCancle(boolean show) {
        this.showCancle = show;
        return this;
    }

    public FitDialog showCancleImg(boolean showCancleImg) {
        this.showCancleImg = showCancleImg;
        return this;
    }

    public FitDialog setBtEntry(String ent) {
        this.entry = ent;
        return this;
    }

    /**
     * Single mode matches this text against a label; multi mode expects labels separated by split.
     */
    public FitDialog setSelect(String s) {
        this.select = s;
        return this;
    }

    public FitDialog setCanEmpty(boolean b) {
        this.canEmpty = b;
        return this;
    }


    LabelGroups.OnReceiveMaxListener onReceiveMaxListener;

    public FitDialog setOnReceiveMaxListener(LabelGroups.OnReceiveMaxListener listener) {
        this.onReceiveMaxListener = listener;
        return this;
    }

    @Override
    public void onReceiveMax(int pos, View view) {

    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public FitDialog setMaxSelect(int num) {
        this.maxSelect = num;
        return this;
    }

    private ItemControl.OnItemViewChangeListener itemChangeListener;

    public void setItemChangeListener(ItemControl.OnItemViewChangeListener listener) {
        this.itemChangeListener = listener;
    }

    /**
     * FitDialog is registered as lg's item-change listener in show(). It only relays each event to
     * the listener from setItemChangeListener and drops it when none is set.
     */
    @Override
    public void onItemChanger(View view, String tag) {
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(view, tag);
        }
    }

    /**
     * Reads live from LabelGroups, so it needs builder() and reflects taps even when no listener
     * copied them into select.
     */
    public List<String> getSelect() {
        return lg.getSelectChilds();
    }
}
