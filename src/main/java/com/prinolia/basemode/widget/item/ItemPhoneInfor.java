/*
 * Edits one contact: a name, a primary phone, and extra phone rows that the user can add or remove
 * up to a limit. The primary phone lives in itemPhone; each extra row is an EditText inside
 * llInfor, also tracked in editTexts. hideInfor masks the primary phone with asterisks, sets show
 * to false and turns the right image into an eye icon whose clicks go to hideClickListener. While
 * show is false, check skips every phone test and getPhones returns null. The class listens to
 * itemPhone's text changes and trims input longer than 13 characters.
 */
package com.prinolia.basemode.widget.item;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.textchangelistener.PhoneFocusChangeListener;
import com.prinolia.basemode.utils.textchangelistener.PhoneTextChangeListener;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemPhoneInfor extends LinearLayout implements ItemControl.OnItemViewChangeListener, ItemControl.OnItemViewRightListener {


    private ItemView itemPhone, itemName;
    private ViewGroup llInfor;
    private View viewAdd;
    /**
     * Limit on extra rows, compared with llInfor's child count; the primary phone is not counted.
     */
    private int max = 4;
    private boolean show = true;
    private ItemControl.OnItemViewRightListener hideClickListener;

    public ItemPhoneInfor(Context context) {
        this(context, null);
    }

    public ItemPhoneInfor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemPhoneInfor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.owner_phone, this, false);
        addView(view);
        viewAdd = view.findViewById(R.id.ll_add);
        llInfor = view.findViewById(R.id.ll_infor);
        itemPhone = view.findViewById(R.id.item_phone);
        itemName = view.findViewById(R.id.item_name);
        // The name is limited to 20 characters both through the item's own setter and through an
        // InputFilter on the EditText.
        itemName.setMaxLength(20);
        ((EditText)itemName.getCenterView()).setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Makes onItemChanger receive the primary phone's text so the 13-character limit can be
        // applied.
        itemPhone.setItemChangeListener(this);
        viewAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                addPhone(null);
            }
        });
        // Posted so that focus and the keyboard are requested after the view has been attached and
        // laid out.
        itemName.post(new Runnable() {
            @Override
            public void run() {
                itemName.getCenterView().requestFocus();
                DeviceUtils.openKeyboard(itemName.getCenterView(), getContext());
            }
        });
        EditText etPhone = (EditText) itemPhone.getCenterView();
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                // When the primary phone loses focus, the checks run 500 ms later. An empty
                // required field shows the hint plus the left label; otherwise a malformed number
                // shows a format message.
                if(!hasFocus) {
                    itemPhone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!itemPhone.check(false)) {
                                ToastUtil.showTextToast(itemPhone.getCenterHintText() + itemPhone.getLeftText());
                            } else {
                                if(!BaseUtils.isPhone(itemPhone.getCenterText())) {
                                    ToastUtil.showTextToast("请输入正确电话号码");
                                }
                            }
                        }
                    }, 500);

                }
            }
        });
        etPhone.addTextChangedListener(new PhoneTextChangeListener());
    }

    public void setHideClickListener(ItemControl.OnItemViewRightListener hideClickListener) {
        this.hideClickListener = hideClickListener;
    }

    /**
     * Extra-row inputs in the order they were created; getPhones and check walk this order.
     */
    List<EditText> editTexts = new ArrayList<>();

    /**
     * Replaces the phone text with asterisks and hides the add area. The right image click comes
     * back through onRightClick.
     */
    public void hideInfor() {
        show = false;
        itemPhone.setType(0);
        itemName.setImageRight(0, 0, false);
        itemPhone.setTextCenter("***********");
        itemPhone.setImageRight(R.drawable.ic_close_eye_999999, DeviceUtils.dip2px(getContext(), 13));
        viewAdd.setVisibility(GONE);
        itemPhone.setRightImgClickListener(this);
    }

    public void showInfor() {
        show = true;
        itemPhone.setTextCenter("");
        itemPhone.setType(1);
        // The name is read before setType(1) and written back after it.
        String name = itemName.getCenterText();
        itemName.setType(1);
        itemName.setTextCenter(name);
        itemPhone.setImageRight(0, 0);
        ((EditText)itemPhone.getCenterView()).addTextChangedListener(new PhoneTextChangeListener());
        itemPhone.setEditextable(isEnabled(), getResources().getColor(R.color.color_of_c8c8c8));
        changeViewAdd();
    }

    /**
     * Inflates one extra phone row and appends it to llInfor before changeViewAdd runs, so the
     * count includes the new row. The close button removes both the row and its EditText. A
     * disabled widget shows grey text and a visible shadow over the row.
     */
    private void creatPhoneView(String value) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.owner_phone_item, null, false);
        llInfor.addView(view);
        EditText etPhone = view.findViewById(R.id.et_phone);
        etPhone.setText(value == null ? "" : value);
        View imgClose = view.findViewById(R.id.img_left);
        View line = view.findViewById(R.id.line);
        View shadow = view.findViewById(R.id.shadow);
        changeViewAdd();
        editTexts.add(etPhone);
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                llInfor.removeView(view);
                editTexts.remove(etPhone);
                changeViewAdd();
            }
        });
        etPhone.addTextChangedListener(new PhoneTextChangeListener());
        etPhone.setOnFocusChangeListener(new PhoneFocusChangeListener());
        etPhone.setTextColor(getResources().getColor(isEnabled() ? R.color.color_of_333333 : R.color.color_of_c8c8c8));
        shadow.setVisibility(isEnabled() ? GONE : VISIBLE);
    }

    private void changeViewAdd() {
        if(viewAdd != null) {
            // The add area shows only when the widget is enabled and there are fewer extra rows
            // than max. With max 4, the fourth row hides it.
            viewAdd.setVisibility(isEnabled() && llInfor.getChildCount() < max ? VISIBLE : GONE);
        }
    }

    /**
     * Checks run in order: the name, then (only while shown) the primary phone for presence and
     * format, then each extra row. Blank extra rows pass. isSubmit only decides whether a toast
     * appears, except for an invalid extra row, which still takes focus and opens the keyboard
     * without a toast.
     */
    public boolean check(boolean isSubmit) {
        if (!itemName.check(isSubmit)) {
            if (isSubmit) {
                ToastUtil.showTextToast("请输入姓名");
            }
            return false;
        }
        if (!show) {
            return true;
        }
        if (!itemPhone.check(isSubmit) || !BaseUtils.isPhone(itemPhone.getCenterText())) {
            if (isSubmit) {
                ToastUtil.showTextToast("请输入正确的电话号码");
                itemPhone.getCenterView().requestFocus();
                DeviceUtils.openKeyboard(itemPhone.getCenterView(), getContext());
            }
            return false;
        }
        if (!editTexts.isEmpty()) {
            for (EditText editText : editTexts) {
                String text = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(text) && !BaseUtils.isPhone(text)) {
                    if (isSubmit) {
                        ToastUtil.showTextToast("请输入正确的电话号码");
                    }
                    editText.requestFocus();
                    editText.setSelection(text.length());
                    DeviceUtils.openKeyboard(editText, getContext());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onItemChanger(View v, String name) {
        // With more than 13 characters, the character just before the cursor is deleted. For
        // example, 14 characters with the cursor at 14 deletes the range 13 to 14.
        if(name.length() > 13) {
            ToastUtil.showTextToast("已达字数上限");
            EditText et =((EditText) itemPhone.getCenterView());
            int index = et.getSelectionStart();
            et.getText().delete(index -1, index);
        }
    }

    public String getName() {
        return itemName.getCenterText();
    }

    public String getPhone() {
        return itemPhone.getCenterText();
    }

    /**
     * The primary phone comes first, even when it is empty, followed by every non-blank extra row,
     * trimmed. Returns null while the number is hidden.
     */
    public List<String> getPhones() {
        List<String> phones = new ArrayList<>();
        phones.add(itemPhone.getCenterText());
        for (EditText editText : editTexts) {
            if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                phones.add(editText.getText().toString().trim());
            }
        }
        if (!show) {
            return null;
        }
        return phones;
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public void onRightClick(View v) {
        if (hideClickListener != null) {
            hideClickListener.onRightClick(v);
        }
    }

    public void setName(String name) {
        itemName.setTextCenter(name);
    }

    public void setPhone(String phone) {
        itemPhone.setTextCenter(phone);
    }

    /**
     * Passing null creates an empty row.
     */
    public void addPhone(String value) {
        creatPhoneView(value);
        changeViewAdd();
    }

    public void setMaxCount(int max) {
        // Stores one less than the given count, because the primary phone is one of the numbers.
        // setMaxCount(5) allows 4 extra rows, which gives 5 numbers in getPhones.
        this.max = max - 1;
        changeViewAdd();
    }
}
