/*
 * Builds a bottom-anchored dialog where the user enters a building number, a unit and a door
 * number, then passes the three trimmed strings to an OnSheetItemClickListener. Calls must follow
 * an order: the constructor reads the display, builder() inflates the layout and creates the
 * Dialog, the chained setters store title, button texts, the prefill map and which fields are
 * editable, and show() copies that state onto the views, links the unit field to its checkbox and
 * sizes the window. The entry button checks the fields in turn and keeps the dialog open on the
 * first empty one, while the back icon and the cancel text report a cancel and close it.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.MeasureUtil;

import java.util.List;
import java.util.Map;

/**
 * Map<Integer, String> selectLouInfor 楼栋编号 单元号 门牌号
 * 这个dialog不具有通用意义
 */

public class HandleInputDialog {

    public static final String lou="楼";
    public static final String danyuan="单元";
    public static final String men="门牌号";

    private Context context;
    private Dialog dialog;
    /**
     * Read once in the constructor; its width sets the window width both in setBottomLayout and in
     * setHeight.
     */
    private Display display;
    private int spanCount = 4;

    private View view;
    private List<String> msg;
    private TextView txt_title;
    private TextView tv_Entry;
    private TextView tv_detail;
    private ImageView img_back;
    /**
     * Prefill source read by getMsg in show(): key 0 fills the building field, key 1 the unit
     * field and key 3 the door field.
     */
    private Map<Integer,String> selectLouInfor;
    private OnSheetItemClickListener listener;
    private OnBackClickListener backListener;

    private String cancle;
    private String title;
    private String entry;
    private int position = -1;
    private boolean showEdt;
    private boolean showEntry;
    /**
     * Defaults to true, so the back icon and cancel text are shown unless showCancle(false) is
     * called.
     */
    private boolean showCancle = true;
    //是否可编辑
    private boolean loudongEnable;
    private boolean danyuanEnable;
    private boolean menpaihaoEnable;

    //楼栋
    EditText etLou;
    //单元-普通楼
    EditText etDan;
    /**
     * When checked, its own label text is submitted as the unit instead of etDan's content; the
     * listeners set in show() keep the box and the field in step.
     */
    CheckBox chDan;
    //门牌号
    EditText etMen;


    /**
     * Only captures the context and default display; no views or Dialog exist until builder()
     * runs, so setTitle, setCancelable, setCanceledOnTouchOutside and show() all need builder()
     * first.
     */
    public HandleInputDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, looks up the views, attaches the three click handlers and creates the
     * Dialog with the action-sheet style, then applies a provisional bottom layout; returns this
     * so the setters can be chained.
     */
    public HandleInputDialog builder() {
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_handinput, null);
        txt_title = view.findViewById(R.id.tv_title);
        tv_Entry = view.findViewById(R.id.tv_entry);
        tv_detail = view.findViewById(R.id.tv_detail);
        img_back = view.findViewById(R.id.img_back);
        tv_detail.setEnabled(true);
        // The back icon and the cancel text run the same path: notify the listener if one is set,
        // then close.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onCancleClick();
                }
                dimiss();
            }
        });
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onCancleClick();
                }
                dimiss();
            }
        });
        tv_Entry.setClickable(true);
        tv_Entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a listener nothing is checked and the dialog just closes; with one, the
                // fields are checked in the order building, unit, door, and the first empty field
                // ends the click early so the dialog stays open with that field's error shown.
                if (listener != null) {
                    //0点击进入
                    if(!checkEt(etLou)){
                        return;
                    }
                    String lou=etLou.getText().toString().trim();
                    String dan;
                    // A checked box replaces the typed unit: the checkbox's label is sent as the
                    // unit and etDan is not checked, so building "3", box checked and door "201"
                    // gives onEntry(0, "3", the box label, "201").
                    if(chDan.isChecked()){
                        dan=chDan.getText().toString().trim();
                    }else {

                        if(!checkEt(etDan)){
                            return;
                        }
                        dan=etDan.getText().toString().trim();
                    }
                    if(!checkEt(etMen)){
                        return;
                    }
                    String men=etMen.getText().toString().trim();
                    // The first argument is 0 on this path.
                    listener.onEntry(0, lou, dan, men);
                }
                dimiss();
            }
        });


        // These lookups come after the handlers are attached but finish before any click can
        // happen, so the handlers always see the fields set.
        etLou=view.findViewById(R.id.et_lou);
        etDan=view.findViewById(R.id.et_dan);
        chDan=view.findViewById(R.id.ch_dan);
        etMen=view.findViewById(R.id.et_men);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        setBottomLayout();

        return this;
    }

    /**
     * Treats whitespace-only input as empty; on failure it sets the field's hint, wrapped in a red
     * font tag, as the field's error and returns false, so an empty field with hint H shows H in
     * red.
     */
    private boolean checkEt(EditText et){
        if(TextUtils.isEmpty(et.getText().toString().trim())){
            et.setError(Html.fromHtml("<font color='red'>"+et.getHint()+"</font>"));
            return false;
        }
        return true;
    }
    //底部对齐
    private void setBottomLayout() {
        // Provisional size before the content is measured: full display width and a height of four
        // fifths of that width, so a 1080 px wide display gives 864 px; setHeight replaces the
        // height once show() has run.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = display.getWidth();
            lp.height = display.getWidth()*4/5;
            dialogWindow.setAttributes(lp);
            // 设置显示位置
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * Makes the title view visible now but only stores the text; show() writes it into the view.
     */
    public HandleInputDialog setTitle(String title) {
        txt_title.setVisibility(View.VISIBLE);
        this.title = title;
        return this;
    }

    /**
     * Forwards straight to the Dialog created in builder().
     */
    public HandleInputDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public HandleInputDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    /**
     * Writes the stored configuration onto the views on every call, then shows the dialog and
     * resizes its window to the content.
     */
    public void show() {


        tv_detail.setText(cancle);
        txt_title.setText(title);
        if (showCancle) {
            tv_detail.setVisibility(View.VISIBLE);
            img_back.setVisibility(View.VISIBLE);
        } else {
            tv_detail.setVisibility(View.GONE);
            img_back.setVisibility(View.GONE);
        }

        if (showEntry) {
            tv_Entry.setVisibility(View.VISIBLE);
        } else {
            tv_Entry.setVisibility(View.GONE);
        }
        // A non-empty entry label shows the entry button even when showEntry(false) was set.
        if (!TextUtils.isEmpty(entry)) {
            tv_Entry.setVisibility(View.VISIBLE);
            tv_Entry.setText(entry);
        }

        //edittext选中事件
        etDan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any unit unchecks the box and clearing the field checks it.
                chDan.setChecked(s.length()==0);
            }
        });
        chDan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Checking the box clears the typed unit, which fires afterTextChanged with length
                // 0 and keeps the box checked, then calls KeybordS.closeKeybord for etDan.
                if(isChecked){
                    etDan.setText("");
                    KeybordS.closeKeybord(etDan,context);
                }
            }
        });

        // The listeners above are attached before these setText calls, so the prefill also sets
        // the box: a missing or empty unit value leaves it checked, while a value such as "2"
        // unchecks it.
        etLou.setText(getMsg(0));
        etDan.setText(getMsg(1));
        etMen.setText(getMsg(3));


        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Only the key-up of Back notifies backListener; returning false lets the dialog
                // still handle Back itself, so it closes if it is cancelable.
                if (keyEvent.getAction()
                        == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    if (backListener != null) {
                        backListener.onBackPress();
                    }
                }
                return false;
            }
        });


        //编辑使能
        etDan.setEnabled(danyuanEnable);
        etDan.setFocusable(danyuanEnable);
        etDan.setFocusableInTouchMode(danyuanEnable);
        // The checkbox follows the unit field's flag, so a locked unit can't be changed by ticking
        // the box either.
        chDan.setEnabled(danyuanEnable);

        // Enabled and both focusable flags are set together so a locked field can neither be
        // edited nor take focus.
        etLou.setEnabled(loudongEnable);
        etLou.setFocusable(loudongEnable);
        etLou.setFocusableInTouchMode(loudongEnable);

        etMen.setEnabled(menpaihaoEnable);
        etMen.setFocusable(menpaihaoEnable);
        etMen.setFocusableInTouchMode(menpaihaoEnable);

        dialog.show();
        // Runs once the dialog is showing and replaces the four-fifths-width height from
        // setBottomLayout with the content's measured height.
        setHeight(view);
    }

    /**
     * Maps a missing key to an empty string so setText gets no null; a map holding only {0: "5"}
     * gives "5", "" and "" for keys 0, 1 and 3.
     */
    private String getMsg(int key){
        String value=selectLouInfor.get(key);
        value=value==null?"":value;
        return value;
    }

    /**
     * After MeasureUtil.getHeight is called on the view, its measured height is copied into both
     * the view's layout params and the window height, keeping full display width and bottom
     * gravity.
     */
    private void setHeight(View view) {
        MeasureUtil.getHeight(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = view.getMeasuredHeight();
        view.setLayoutParams(layoutParams);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = display.getWidth();
            lp.height = view.getMeasuredHeight();
            dialogWindow.setAttributes(lp);
            // 设置显示位置
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }

    }


    public HandleInputDialog setMsg(List<String> msg) {
        this.msg = msg;
        return this;
    }


    public HandleInputDialog setDialogListener(OnSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public HandleInputDialog setBackClickListener(OnBackClickListener listener) {
        this.backListener = listener;
        return this;
    }


    public HandleInputDialog setBtCancle(String cancle) {
        this.cancle = cancle;
        return this;
    }

    public HandleInputDialog steTitle(String title) {
        this.title = title;
        return this;
    }


    public HandleInputDialog setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /**
     * Does nothing if builder() was never called or the dialog isn't showing, so the click
     * handlers can call it unconditionally.
     */
    public void dimiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public HandleInputDialog setSelect(int select) {
        this.position = select;
        return this;
    }


    public HandleInputDialog setEdt(boolean showEdt) {
        this.showEdt = showEdt;
        return this;
    }


    public HandleInputDialog showEntry(boolean showEntry) {
        this.showEntry = showEntry;
        return this;
    }

    public HandleInputDialog showCancle(boolean showCancle) {
        this.showCancle = showCancle;
        return this;
    }

    public HandleInputDialog setBtEntry(String entry) {
        this.entry = entry;
        return this;
    }

    /**
     * Must be called before show(), which reads this map to prefill the fields.
     */
    public HandleInputDialog setSelectInfor(Map<Integer,String> infor) {
        this.selectLouInfor = infor;
        return this;
    }

    /**
     * Arguments map in order to the building field, the unit field with its checkbox, and the door
     * field; configEnable(false, true, true) locks only the building field.
     */
    public HandleInputDialog configEnable(boolean loudong,boolean danyuan,boolean menpaihao) {
        this.loudongEnable=loudong;
        this.danyuanEnable=danyuan;
        this.menpaihaoEnable=menpaihao;
        return this;
    }

    /**
     * onCancleClick fires from the back icon and the cancel text; onEntry fires only after every
     * required field has passed checkEt, with trimmed values.
     */
    public interface OnSheetItemClickListener {
        void onCancleClick();
        void onEntry(int entry,String lou,String dan,String men);
    }

    /**
     * Called on Back key-up in addition to the dialog's own Back handling.
     */
    public interface OnBackClickListener {
        void onBackPress();
    }

}
