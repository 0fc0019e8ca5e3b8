/*
 * Centered popup that shows where a key is held, built from the dialog_key layout in one of two
 * ways. builder() switches on the status text s: four known status strings show type, department,
 * company or id rows. Any other value pages the key records in a ViewPager or, when there are
 * none, shows only the status. builderGP() shows the status, department and id rows together with
 * the bt_change button. Both end in setDialog(), which wraps the view in a new non-cancelable
 * Dialog, so one of them must run before show(), close() or the cancel setters.
 */
package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.KeyPagerAdapter;
import com.prinolia.basemode.entity.KeRecordsBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 钥匙信息弹窗
 */
public class KeysDialog {
    private Dialog dialog;
    private Display display;
    private String id_2;
    private String type,department;
    /**
     * Views of the most recently built layout, replaced on each builder call.
     */
    private ViewHolder holder;
    private Context cxt;

    public KeysDialog(Context cxt) {
        this.cxt = cxt;
        WindowManager windowManager = (WindowManager) cxt.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public boolean isShow() {
        // Returns false before any builder call.
        return dialog == null ? false : dialog.isShowing();
    }

    public KeysDialog builder(List<KeRecordsBean> list, String s, String departmentName, String id, String center) {
        // 获取Dialog布局
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_key, null);
        holder = new ViewHolder(view);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Dismisses the dialog held in the field, which setDialog() assigns before the
                // view is shown.
                dialog.dismiss();
            }
        });
      // bt_change is looked up by id and may be absent from the layout, hence the null check;
      // builder() always hides it.
      if (null != holder.bt_change) {
          holder.bt_change.setVisibility(View.GONE);
      }
      // For "在门店" llKey is left as inflated, and the department and id rows appear only when their
      // text is non-empty.
      if (TextUtils.equals(s,"在门店")){
          holder.viewPager.setVisibility(View.GONE);
          holder.tvType.setText(s);
          if (TextUtils.isEmpty(departmentName)) {
              holder.llDepartment.setVisibility(View.GONE);
          }else {
              holder.llDepartment.setVisibility(View.VISIBLE);
              holder.tvDepartment.setText(departmentName);
          }
          if (TextUtils.isEmpty(id)) {
              holder.llId.setVisibility(View.GONE);
          }else {
              holder.llId.setVisibility(View.VISIBLE);
              holder.tvId.setText(id);
          }
      }else if (TextUtils.equals(s,"在物业")){
          holder.llKey.setVisibility(View.VISIBLE);
          holder.viewPager.setVisibility(View.GONE);
          holder.llDepartment.setVisibility(View.GONE);
          holder.llId.setVisibility(View.GONE);
          holder.tvType.setText(s);
      }else if (TextUtils.equals(s,"在其他公司")){
          holder.llKey.setVisibility(View.VISIBLE);
          holder.viewPager.setVisibility(View.GONE);
          holder.llId.setVisibility(View.GONE);
          holder.llDepartment.setVisibility(View.VISIBLE);
          holder.tv2.setText("所在公司 ：");
          holder.tvType.setText(s);
          holder.tvDepartment.setText(TextUtils.isEmpty(center) ? "" : center);
      } else if (TextUtils.equals(s,"在本公司")){
          holder.llKey.setVisibility(View.VISIBLE);
          holder.viewPager.setVisibility(View.GONE);
          holder.llId.setVisibility(View.VISIBLE);
          holder.llDepartment.setVisibility(View.VISIBLE);
          holder.tvType.setText(s);
          holder.tvDepartment.setText(TextUtils.isEmpty(departmentName) ? "" : departmentName);
          // llId was just made visible; setValue hides it again when id is empty and otherwise
          // fills tvId.
          setValue(holder.llId, holder.tvId, id);
      }else {
          holder.llKey.setVisibility(View.GONE);
          // Any other status means key records: a non-empty list is paged in viewPager, and a null
          // or empty list falls back to showing s in the key row.
          if (null != list && list.size() != 0) {
              KeyPagerAdapter adapter = new KeyPagerAdapter(cxt, list);
              holder.viewPager.setAdapter(adapter);
              // One record gets the interval_of_360px height and more records get
              // interval_of_400px; width -1 matches the parent.
              if (list.size() == 1) {
                  holder.viewPager.setLayoutParams(new RelativeLayout.LayoutParams(-1, cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_360px)));
              } else {
                  holder.viewPager.setLayoutParams(new RelativeLayout.LayoutParams(-1, cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_400px)));
              }
          } else {
              holder.llKey.setVisibility(View.VISIBLE);
              holder.viewPager.setVisibility(View.GONE);
              holder.llDepartment.setVisibility(View.GONE);
              holder.llId.setVisibility(View.GONE);
              holder.tvType.setText(s);
          }
      }
        setDialog(view);
        return this;
    }

    /**
     * 显示 bt_change 按钮
     */
    public KeysDialog builderGP(String s, String departmentName, String id) {
        // 获取Dialog布局
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_key, null);
        holder = new ViewHolder(view);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });
        // Unlike builder(), bt_change is shown here and s is not switched on: the department and
        // id rows appear whenever their text is non-empty.
        if (null != holder.bt_change) {
            holder.bt_change.setVisibility(View.VISIBLE);
        }
        holder.viewPager.setVisibility(View.GONE);
        holder.tvType.setText(s);
        if (TextUtils.isEmpty(departmentName)) {
            holder.llDepartment.setVisibility(View.GONE);
        }else {
            holder.llDepartment.setVisibility(View.VISIBLE);
            holder.tvDepartment.setText(departmentName);
        }
        if (TextUtils.isEmpty(id)) {
            holder.llId.setVisibility(View.GONE);
        }else {
            holder.llId.setVisibility(View.VISIBLE);
            holder.tvId.setText(id);
        }
        setDialog(view);
        return this;
    }

    private void setDialog(View view) {
        // A new Dialog is created on each build, replacing any earlier one in the field.
        dialog = new Dialog(cxt, R.style.DialogStyle);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back dismisses, because setCancelable(false) below stops the
                // Dialog from cancelling on back by itself. Returning false passes the key on.
                if (KeyEvent.ACTION_UP != event.getAction()) {
                    return false;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
                }
                return false;
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The background is transparent and the width is -1 (match parent) with height -2 (wrap
        // content), so the layout's own shape is what shows across the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -2);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Zero offsets keep the window exactly centered.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }


    public KeysDialog setCancelable(boolean cancel) {
        // Can turn cancelling back on after setDialog() turned it off, but it must follow a
        // builder call.
        dialog.setCancelable(cancel);
        return this;
    }

    public KeysDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        // Any exception from Dialog.show() is dropped and the dialog stays unshown, for example
        // when the context can no longer host a window.
        try {
            dialog.show();
        }catch (Exception e){
        }
    }

    public void close(){
        dialog.dismiss();
    }


    /**
     * Only hides the row on an empty value and never makes it visible, so callers set the row's
     * visibility first.
     */
    private void setValue(LinearLayout ll, TextView tv, String value) {
        if (TextUtils.isEmpty(value)) {
            ll.setVisibility(View.GONE);
        } else {
            tv.setText(value);

        }
    }

    /**
     * Caches the views of one inflated dialog_key so the builder methods can toggle them.
     * findViewById returns null for ids missing from the layout.
     */
    static class ViewHolder {
        LinearLayout ll;
        LinearLayout llClose;
        TextView tvType;
        TextView tvDepartment;
        TextView tvId;
        LinearLayout llDepartment;
        LinearLayout llId;
        LinearLayout llKey;
        TextView tv2;
        ViewPager viewPager;
        LinearLayout bt_change;

        ViewHolder(View view) {
            ll = (LinearLayout) view.findViewById(R.id.ll);
            llClose = (LinearLayout) view.findViewById(R.id.llClose);
            llKey = (LinearLayout) view.findViewById(R.id.llKey);
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            tvType = (TextView) view.findViewById(R.id.tvType);
            tvDepartment = (TextView) view.findViewById(R.id.tvDepartment);
            tvId = (TextView) view.findViewById(R.id.tvId);
            llDepartment = (LinearLayout) view.findViewById(R.id.llDepartment);
            llId = (LinearLayout) view.findViewById(R.id.llId);
            tv2 = (TextView) view.findViewById(R.id.tv2);
            bt_change = (LinearLayout) view.findViewById(R.id.bt_change);
        }
    }


}
