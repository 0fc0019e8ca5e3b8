/*
 * Collects a contact's name, phone and owner tags, either as a new contact (no position extra, so
 * position stays -1) or as an edit of an existing one. onCreate runs initView, initDate and
 * initListener in that order, because the later two use the ItemView fields that initView looks
 * up. The save button runs check(true), which validates name, then phone, then owner. On success
 * it returns the fields with result code 100, along with the same position it was given. Phone
 * input is capped by setMaxLength(14) and also trimmed by onItemChanger once it passes 13
 * characters.
 */
package com.braretix.fangyou.agent.business.addhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增 、编辑联系人
 */

public class AppAddContactActivity extends ModuleBaseActivity implements ItemControl.OnItemViewChangeListener {
    private ItemView itemName;
    private ItemView itemPhone;
    private ItemView itemOwner;
    /**
     * Set to -1 when adding a new contact. When editing, it holds the caller's index and is
     * written back unchanged in the result so the caller knows which entry to replace.
     */
    private int position;
    /**
     * Phone field's EditText, kept so onItemChanger can read the cursor and delete text from it.
     */
    private EditText centerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_add_contact);
        position = getIntent().getIntExtra(Param.POSITION, -1);
        if (position == -1) {
            setWhiteToolbar("新增联系人");
        } else {
            setWhiteToolbar("编辑联系人");
        }
        setToolbarTxtRight("保存", getResources().getColor(R.color.color_of_333));
        setToolbarLeftText("取消", getResources().getColor(R.color.color_of_333));
        initView();
        initDate();
        initListener();
        // Posted so focus and the keyboard are requested after the view is attached and laid out,
        // not during onCreate.
        itemName.post(new Runnable() {
            @Override
            public void run() {
                itemName.getCenterView().requestFocus();
                DeviceUtils.openKeyboard(itemName.getCenterView(), mContext);
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        itemName = findViewById(R.id.item_name);
        itemPhone = findViewById(R.id.item_phone);
        itemOwner = findViewById(R.id.item_owner);
        itemPhone.setMaxLength(14);
        itemOwner.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The owner item is set with setSingleCheck(false), which fits the save path splitting its
        // text into several tags.
        itemOwner.setSingleCheck(false);
        centerView = (EditText) itemPhone.getCenterView();
        itemName.setMaxLength(20);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Tag choices come from the app database under one key. If that list is empty, a second
        // key is tried, and only the names are passed to setGroups.
        List<ZiKeys> tagList = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys("业主标签");
        if (BaseUtils.isCollectionsEmpty(tagList))
            tagList = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys("业主角色");
        List<String> tag = new ArrayList<>();
        for (int i = 0; i < tagList.size(); i++)
            tag.add(tagList.get(i).getName());
        itemOwner.setGroups(tag);

        String name = getIntent().getStringExtra(Param.NAME);
        String phone = getIntent().getStringExtra(Param.PHONE);
        // Owners are read under TRANPARAMS, the same key the save button writes. An edited
        // contact's tags therefore round-trip through this screen.
        List<String> owners = getIntent().getStringArrayListExtra(Param.TRANPARAMS);

        itemName.setTextCenter(name);
        itemPhone.setTextCenter(phone);
        // Each passed owner name is applied with setTextCenter. With none, the first tag group is
        // preselected.
        if (!BaseUtils.isCollectionsEmpty(owners)) {
            for (String name1 : owners)
                itemOwner.setTextCenter(name1);
        } else itemOwner.setTextSelect(0);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Registers this activity so onItemChanger receives phone edits.
        itemPhone.setItemChangeListener(this);
        toolbarTxtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (check(true)) {
                    Intent intent = new Intent();
                    intent.putExtra(Param.NAME, itemName.getCenterText());
                    intent.putExtra(Param.POSITION, position);
                    intent.putExtra(Param.PHONE, itemPhone.getCenterText());
                    ArrayList<String> arrayList = new ArrayList<>();
                    String ownertag = itemOwner.getCenterText();

                    // Owner text is split on Param.SPLIT into a list. For example, "A" + SPLIT +
                    // "B" gives [A, B].
                    String[] str = ownertag.split(Param.SPLIT);
                    for (String cusname : str)
                        arrayList.add(cusname);

                    intent.putStringArrayListExtra(Param.TRANPARAMS, arrayList);
                    // Result code 100, not RESULT_OK, is what a caller must match to read these
                    // extras.
                    setResult(100, intent);
                    DeviceUtils.closeKeyboard(getCurrentFocus(), (Activity) mContext);
                    finish();
                }
            }
        });
        toolbarTxtLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                DeviceUtils.hideKeyboard(getCurrentFocus(), (Activity) mContext);
                finish();
            }
        });

        itemPhone.getCenterView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                // When the phone field loses focus, it is checked in non-save mode after 500 ms.
                // Failures only show a toast and do not pull focus back, unlike checkPhone.
                if (!hasFocus) {
                    itemPhone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!itemPhone.check(false))
                                ToastUtil.showTextToast(itemPhone.getCenterHintText() + itemPhone.getLeftText());
                            else {
                                if (!BaseUtils.isPhone(itemPhone.getCenterText()))
                                    ToastUtil.showTextToast("请输入正确电话号码");
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Stops at the first failing field. Name and phone failures also refocus that field and open
     * the keyboard, while an owner failure only shows a toast.
     */
    private boolean check(boolean isSave) {

        if (!itemName.check(isSave)) {
            ToastUtil.showTextToast(itemName.getCenterHintText() + itemName.getLeftText());
            DeviceUtils.openKeyboard(itemName.getCenterView(), this);
            itemName.getCenterView().requestFocus();
            return false;
        }
        if (!checkPhone(isSave))
            return false;
        if (!itemOwner.check(isSave)) {
            ToastUtil.showTextToast(itemOwner.getCenterHintText() + itemOwner.getLeftText());
            return false;

        }
        return true;
    }

    /**
     * Two stages: the item's own check first, then BaseUtils.isPhone on the text, with different
     * toasts for each.
     */
    private boolean checkPhone(boolean isSave) {
        if (!itemPhone.check(isSave)) {
            ToastUtil.showTextToast(itemPhone.getCenterHintText() + itemPhone.getLeftText());
            DeviceUtils.openKeyboard(itemPhone.getCenterView(), this);
            itemPhone.getCenterView().requestFocus();
            return false;
        } else {
            if (!BaseUtils.isPhone(itemPhone.getCenterText())) {
                DeviceUtils.openKeyboard(itemPhone.getCenterView(), this);
                itemPhone.getCenterView().requestFocus();
                ToastUtil.showTextToast("请输入正确电话号码");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onItemChanger(View view, String centerText) {
        // For example, typing a 14th character at the end leaves the cursor at 14, and deleting
        // [13,14) removes it, keeping the text at 13.
        if (centerText.length() > 13) {
            ToastUtil.showTextToast("已达字数上限");
            int index = centerView.getSelectionStart();
            Editable editable = centerView.getText();
            editable.delete(index - 1, index);
        }
    }

}
