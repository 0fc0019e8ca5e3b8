/*
 * Builds a row that opens one of four pickers when tapped, chosen by the bean's select type, and
 * writes the pick into the bean and the row's center text. Type 0 opens a FitDialog of the bean's
 * selects, type 1 a one-column options picker, type 2 a three-column picker of counts, and type 3
 * a date picker. The FitDialog and both options pickers are created on first use and kept in
 * fields. Later taps reuse them, and only the FitDialog reloads its list on each open.
 */
package com.prinolia.basemode.utils.househelper.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.PickerDialogUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ItemSelectCreat extends ItemBaseCreat {
    private OptionsPickerView pickerDialog, layoutPicker;
    private FitDialog dialog;
    /**
     * Time in ms of the last accepted tap, 0 until the first one.
     */
    private long[] time = new long[1];
    private long gap = 1000;


    @Override
    public ItemView creatItemView(Context context) {
        final ItemView itemView = super.creatItemView(context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                long timeStmp = System.currentTimeMillis();
                if (timeStmp - time[0] >= gap) {
                    // The bean comes from the tag set by the base class. A null tag opens nothing,
                    // but the timer below is still reset.
                    HouseItemInforBean inforBean = (HouseItemInforBean) itemView.getTag();
                    if (inforBean != null) {
                        // Select types outside 0 to 3 open nothing.
                        if (itemInfor.getSelectType() == 0) {
                            creatDialog(itemView);
                        } else if (itemInfor.getSelectType() == 1) {
                            creatPickDialog(v, inforBean, itemView);
                        } else if (itemInfor.getSelectType() == 2) {
                            creatHuPickDialog(inforBean, itemView);
                        } else if (itemInfor.getSelectType() == 3) {
                            creatTimePickDialog(itemView);
                        }
                    }
                    // Updated after every accepted tap. For taps at T, T+600 and T+1200 ms, the
                    // second is ignored (600 < 1000) and the third passes (1200 >= 1000).
                    time[0] = timeStmp;
                }
            }
        });
        return itemView;
    }


    /**
     * The three-level data is built only once and the picker is cached.
     */
    private void creatHuPickDialog(final HouseItemInforBean infor, final ItemView itemView) {
        if (layoutPicker == null) {
            final List<String> shi = new ArrayList<String>();
            final List<List<String>> ting = new ArrayList<List<String>>();
            final List<List<List<String>>> wei = new ArrayList<List<List<String>>>();
            //初始化数据
            for (int i = 0; i < 10; i++) {
                // Index 0 adds no first-column entry, yet its inner rows are still added. Every
                // row is identical, so indexing by the first column's position still gives the
                // full 0 to 9 lists.
                if (i > 0)
                    shi.add(i + "室");
                List<String> ti = new ArrayList<>();
                List<List<String>> wiList = new ArrayList<>();
                for (int j = 0; j < 10; j++) {
                    ti.add(j + "厅");
                    List<String> wi = new ArrayList<>();
                    for (int k = 0; k < 10; k++) {
                        wi.add(k + "卫");
                    }
                    wiList.add(wi);
                }
                ting.add(ti);
                wei.add(wiList);
            }
            layoutPicker = PickerDialogUtils.initPickerDialog(itemView.getCenterHintText() + itemView.getLeftText(),
                    itemView.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int shi1, int ting1, int wei1, View v) {
                            // Joins the three picked labels. For example, indices 1, 2, 1 give 2室,
                            // 2厅, 1卫 concatenated.
                            String name = shi.get(shi1)
                                    + ting.get(shi1).get(ting1)
                                    + wei.get(shi1).get(ting1).get(wei1);
                            itemView.setTextCenter(name);
                            infor.setValue(name);
                            infor.setTextCenter(name);
                        }
                    });
            layoutPicker.setPicker(shi, ting, wei);

        }
        layoutPicker.show(itemView);

    }

    /**
     * The list is built from the bean passed on the first tap and the picker is cached, so its
     * entries stay fixed afterwards.
     */
    private void creatPickDialog(final View v, final HouseItemInforBean inforBean, final ItemView itemView) {
        if (pickerDialog == null) {
            List<String> list = new ArrayList<>();
            for (Object o : inforBean.getSelects()) {
                list.add(o.toString());
            }
            pickerDialog = PickerDialogUtils.initPickerDialog(itemView.getCenterHintText() + itemView.getLeftText(),
                    v.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes the bean's selects directly, because the list shown
                            // was built from them in the same order.
                            Object item = inforBean.getSelects().get(options1);
                            // A ZiKeys pick stores its name as text and its value as the value. A
                            // String pick stores itself as text and its digits as the value.
                            if (item instanceof ZiKeys) {
                                inforBean.setTextCenter(((ZiKeys) item).name);
                                inforBean.setValue(((ZiKeys) item).value);
                                itemView.setTextCenter(((ZiKeys) item).name);
                            } else if (item instanceof String) {
                                String name = (String) item;
                                inforBean.setTextCenter(name);
                                itemView.setTextCenter(name);

                                /**
                                 * 提取数字
                                 */
                                try {
                                    // Splitting on every non-digit leaves digit runs and empty
                                    // pieces. Each run overwrites the value, so the last one wins:
                                    // "3-5" gives 5. A string with no digits leaves the value
                                    // unchanged.
                                    String[] numbers = name.split("[^0-9]");
                                    for (String number : numbers) {
                                        if (!TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number)) {
                                            inforBean.setValue(number);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
            pickerDialog.setPicker(list);
        }
        pickerDialog.show(v);
    }

    private void creatTimePickDialog(final ItemView itemView) {
        // A new picker is built on each tap, with only year, month and day enabled.
        TimePickerView pickerView = PickerDialogUtils.initTimePicker(itemView.getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String newDate = sdf.format(date);
                // The bean is read from the tag when a date is chosen. The yyyy-MM-dd text goes
                // into both its center text and its value.
                HouseItemInforBean infor = (HouseItemInforBean) itemView.getTag();
                infor.setTextCenter(newDate);
                infor.setValue(newDate);
                itemView.setTextCenter(newDate);
            }
        }, new boolean[]{true, true, true, false, false, false});

        pickerView.show();
    }


    /**
     * Title, buttons, single mode and max selection are set only when the dialog is first built,
     * while the options list and preselection are set on every open.
     */
    private FitDialog creatDialog(final ItemView view) {
        final List<Object> selects = itemInfor.getSelects();

        if (dialog == null) {
            dialog = new FitDialog(view.getContext()).builder();
            // Only rows labelled 地铁 or 配套 cap the number of picks, at 3 and 20 respectively.
            if (TextUtils.equals(view.getLeftText(), "地铁") || TextUtils.equals(view.getLeftText(), "配套")) {
                if (TextUtils.equals(view.getLeftText(), "配套")) {
                    dialog.setMaxSelect(20);
                } else {
                    dialog.setMaxSelect(3);
                }
            }
            dialog.setDialogListener(new OnSheetItemClickListener() {
                @Override
                public void onClick(int select, boolean isSelect, String value) {
                    // Single selection commits and closes on each tap. In multiple mode, taps do
                    // nothing here and the result arrives through onEntry.
                    if (!itemInfor.isMultipleSelection()) {
                        dialog.dimiss();
                        if (isSelect) {
                            itemInfor.setTextCenter(value);
                            // The value is set only for an in-range ZiKeys entry; otherwise only
                            // the text changes.
                            if (select >= 0 && select < selects.size() && selects.get(select) instanceof ZiKeys) {
                                itemInfor.setValue(((ZiKeys) selects.get(select)).value);
                            }

                            view.setTextCenter(value);
                        } else {
                            // On deselect, the text takes the dialog's value, and a ZiKeys entry
                            // resets the value to an empty string.
                            itemInfor.setTextCenter(value);
                            if (selects.get(select) instanceof ZiKeys) {
                                itemInfor.setValue("");
                            }

                            view.setTextCenter(value);
                        }
                    }
                }

                @Override
                public void onEntry(int select, String value) {
                    // Multiple choice commits on confirm. The names joined by Param.SPLIT are
                    // mapped to ZiKeys values as in ItemGroupCreat: names A and B whose keys hold
                    // 1 and 2 give the list [1, 2].
                    if (itemInfor.isMultipleSelection()) {
                        dialog.dimiss();
                        view.setTextCenter(value);
                        itemInfor.setTextCenter(value);

                        // An empty confirm stores an empty list.
                        if (TextUtils.isEmpty(value)) {
                            if (itemInfor != null && itemInfor.isMultipleSelection()) {
                                itemInfor.setValue(new ArrayList<String>());
                            }
                        } else {
                            String[] names = value.split(Param.SPLIT);
                            List<String> v = new ArrayList<>();
                            List<Object> selects = itemInfor.getSelects();
                            for (String cName : names) {//查找name
                                for (Object option : selects) {
                                    if (option instanceof ZiKeys) {
                                        ZiKeys zikey1 = (ZiKeys) option;
                                        if (zikey1.name.equals(cName)) {
                                            v.add(zikey1.value);
                                        }
                                    }
                                }
                            }
                            itemInfor.setValue(v);
                        }
                    }
                }

                @Override
                public void onCancleClick() {
                    dialog.dimiss();
                }
            });
            // Cancel and confirm buttons appear only for multiple choice, and an empty selection
            // is allowed.
            dialog.setTitle("请选择" + view.getLeftText())
                    .setSpanCount(4)
                    .setCanEmpty(true)
                    .setBtEntry(view.getContext().getString(R.string.entry))
                    .setBtCancle("取消")
                    .showCancle(itemInfor.isMultipleSelection())
                    .showCancleImg(false)
                    .showEntry(itemInfor.isMultipleSelection())
                    .setSingle(!itemInfor.isMultipleSelection());
        }

        // Options are shown by toString in the order of the selects, so the dialog's indices match
        // the selects' indices.
        List<String> list = new ArrayList<>();
        if (!BaseUtils.isCollectionsEmpty(selects)) {
            for (Object o : selects) {
                list.add(o.toString());
            }
        }

        // Preselects the entries named in the view's current center text.
        dialog.setMsg(list)
                .setSelect(view.getCenterText());
        dialog.show();
        return dialog;
    }
}
