/*
 * A full-screen bottom popup for editing the price of a shared property listing. showPopView loads
 * the price from a ShareInfoBean and switches between sale mode (fixed "万" unit) and rent mode,
 * where the unit can be picked from a list. The confirm button writes the price, and for rent the
 * unit code, back into the same request object and posts it on the event bus as a PuzzleMsgBean.
 * dismissPop clears the held bean, so confirming only has an effect between showPopView and the
 * next dismissal. Rent units come from the app database's "租价单位" dictionary, with four built-in
 * units used when that lookup returns null.
 */
package com.prinolia.basemode.puzzle;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own clickable views (back, both unit hints, confirm) through one onClick that
 * dispatches on view id.
 */
public class SharePricePopView extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View view;
    /**
     * Taken from the request in showPopView; decides whether the unit picker opens and whether
     * priceType is written on confirm.
     */
    private boolean isRent;
    /**
     * Index into units for the unit shown in tvPriceHint; set from the stored unit when shown and
     * from the picker's choice.
     */
    private int curRentUnit = 0;
    private List<String> units;

    /**
     * The bean being edited; null before the first showPopView and after every dismissPop, which
     * the confirm branch checks.
     */
    ShareInfoBean resp;

    LinearLayout backBtn;
    TextView toolbarTitleHint;
    EditText edtPrice;
    TextView tvPriceHint;
    ImageView imgPriceHint;
    TextView tvEnble;
    LinearLayout layoutContent;
    TextView tvHint;

    public SharePricePopView(Context mContext) {
        this.mContext = mContext;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_share_house_price, null);
        initView();
        // The display texts are later turned back into stored codes with getValueByName on the
        // same category, so both lookups must use the same dictionary.
        units = DatabaseUtils.getInstance(DataBaseType.APP).getZiString("租价单位");
        if (units == null) {
            units = new ArrayList<>();
            units.add("元/月");
            units.add("元/㎡/天");
            units.add("元/㎡/月");
            units.add("元/年");
        }
    }

    private void initView() {
        backBtn = (LinearLayout) view.findViewById(R.id.backBtn);
        toolbarTitleHint = (TextView) view.findViewById(R.id.toolbar_title_hint);
        edtPrice = (EditText) view.findViewById(R.id.edt_price);
        tvPriceHint = (TextView) view.findViewById(R.id.tv_price_hint);
        imgPriceHint = (ImageView) view.findViewById(R.id.img_price_hint);
        tvEnble = (TextView) view.findViewById(R.id.tv_enble);
        layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);

        backBtn.setOnClickListener(this);
        tvPriceHint.setOnClickListener(this);
        imgPriceHint.setOnClickListener(this);
        tvEnble.setOnClickListener(this);

        this.setOutsideTouchable(false);
        // Taps on the root's background close the popup; children with their own listeners consume
        // their clicks and don't reach this.
        this.view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismissPop();
            }
        });

        this.setContentView(view);
        // Focusable so the EditText can take keyboard input inside the popup window.
        this.setFocusable(true);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.bottom_popup_animation);

        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Confirm is clickable only while the field holds at least one character.
                tvEnble.setEnabled(editable.length() > 0);
                // Typing "1234567" shows the toast and sets "123456" with the cursor at 6; setText
                // runs this watcher again, but with length 6 the branch is skipped, so it doesn't
                // loop.
                if (editable.length() > 6){
                    ToastUtil.showCenterToast("最多不超过6个字符");
                    edtPrice.setText(editable.toString().substring(0,6));
                    edtPrice.setSelection(6);
                }
            }
        });

    }

    public void showPopView(View parent, ShareInfoBean resp) {
        // With a null bean or request the popup still opens with the fields as they were, and resp
        // isn't set, so confirm does nothing.
        if (resp != null && resp.getReq() != null) {
            this.resp = resp;
            isRent = resp.getReq().isRent;
            edtPrice.setText(resp.getReq().price);
            KeybordS.openKeybord(edtPrice, mContext);
            if (!isRent) {
                tvPriceHint.setText("万");
                imgPriceHint.setVisibility(View.GONE);
                toolbarTitleHint.setText("修改分享售价");
            } else {
                // Maps the stored priceType code to its display text, then finds that text's
                // position in units so the picker opens on the current unit.
                String keysValue = KeysDB.getKeysValue("租价单位", resp.getReq().priceType, 0);
                curRentUnit = units.indexOf(keysValue);
                tvPriceHint.setText(keysValue);
                imgPriceHint.setVisibility(View.VISIBLE);
                toolbarTitleHint.setText("修改分享租价");
                // tvHint is only set here; in sale mode it keeps whatever text it already had.
                tvHint.setText("本次修改不会影响系统内的房源租价");
            }
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            dismissPop();
        } else if (id == R.id.img_price_hint || id == R.id.tv_price_hint) {
            // Sale prices always use the fixed "万" unit, so taps on the unit hint are ignored.
            if (!isRent) return;
            // A single-choice sheet with no confirm or cancel button; tapping an item applies it
            // at once.
            FitDialog dialog = new FitDialog(mContext).builder();
            dialog.setBtEntry("");
            dialog.showEntry(false);
            dialog.setCanEmpty(false);
            dialog.setTitle("租价单位");
            dialog.setBtCancle("").showCancle(false)
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setMsg(units)
                    .setDialogListener(new OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which, boolean isChecked, String data) {
                            // Because setMsg received units, which is an index into that same
                            // list.
                            curRentUnit = which;
                            tvPriceHint.setText(units.get(curRentUnit));
                            dialog.dimiss();
                        }

                        @Override
                        public void onEntry(int which, String data) {
                        }

                        @Override
                        public void onCancleClick() {
                        }
                    });
            // Preselects the unit currently shown.
            dialog.setSelect(curRentUnit);
            dialog.show();
        } else if (id == R.id.tv_enble) {
            if (resp == null) return;
            if (isRent) {
                // Reverse of the KeysDB lookup in showPopView: turns the chosen display text back
                // into the stored unit code.
                resp.getReq().priceType = DatabaseUtils.getInstance(DataBaseType.APP).getValueByName("租价单位", units.get(curRentUnit));
            }
            // The price is stored as the raw text typed, without numeric parsing.
            resp.getReq().price = edtPrice.getText().toString();
            // The edited bean is the same object passed to showPopView, so the caller's copy is
            // already changed before subscribers receive it.
            BusFactory.getBus().post(new PuzzleMsgBean(resp, true));
            MyToast.makeSuccess(mContext, "修改成功").show();
            dismissPop();
        }
    }

    /**
     * Closes the keyboard while the EditText is still attached, and clears resp so a later confirm
     * without a new showPopView does nothing.
     */
    private void dismissPop() {
        KeybordS.closeKeybord(edtPrice, mContext);
        resp = null;
        dismiss();
    }
}
