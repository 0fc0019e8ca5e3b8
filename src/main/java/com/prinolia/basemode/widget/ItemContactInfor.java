/*
 * Manages a list of contact entries: one fixed ItemContact from the layout, plus further ones that
 * the add button or addContact appends to llContacts. Style settings such as color, delete text,
 * hints and icon visibility are stored in fields and applied to existing children, then replayed
 * onto each new contact. Change events from every contact are forwarded to the outer listener with
 * this view as the source. check, getPhons and getContacts walk the fixed contact first and then
 * llContacts' children in order.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系方式控件
 *
 */
public class ItemContactInfor extends FrameLayout implements View.OnClickListener, ItemControl.OnItemViewChangeListener {
    private LinearLayout llContacts, btAdd;
    private ItemContact contacts;
    private String add_infor;
    private int type;
    private TextView tvAdd;
    /**
     * The add button is hidden once llContacts holds this many children.
     */
    private int maxContacts;
    private String aleartTitle;
    private int leftColor;
    private String btDeletedInfro;
    private ItemControl.OnItemViewChangeListener itemChangeListener;
    /**
     * -1 means "not set". These values are replayed onto every added contact, which ignores values
     * that are not positive.
     */
    private int startName = -1, startPhone = -1;
    private String hideName, hidePhone;

    public ItemContactInfor(Context context) {
        super(context);
        this.initView(context, null);
    }

    public ItemContactInfor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public ItemContactInfor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    /**
     * The fixed contact receives the raw type value: 0 is ALL, 1 is ONLY_PHONE and 2 is
     * NAME_PHONE. Added contacts map the value differently, as done in addContact.
     */
    void initView(Context context, AttributeSet attrs) {
        maxContacts = 5;
        aleartTitle = context.getString(R.string.delete_contact_entry);
        View layout = LayoutInflater.from(context).inflate(R.layout.item_contact_infro, this, false);
        addView(layout);
        contacts = layout.findViewById(R.id.item_contact);
        btAdd = layout.findViewById(R.id.bt_add);
        llContacts = layout.findViewById(R.id.ll_contact);
        tvAdd = layout.findViewById(R.id.tv_add);

        llContacts.setOnClickListener(this);
        btAdd.setOnClickListener(this);
        contacts.setItemChangeListener(this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemContactInfor);
            type = typedArray.getInt(R.styleable.ItemContactInfor_type_infor, 0);
            add_infor = typedArray.getString(R.styleable.ItemContactInfor_add_infor);
            typedArray.recycle();
        }

        contacts.showType(type);
        // Without the add_infor attribute the value is null, so tvAdd keeps its layout text.
        setAdd_infor(add_infor);
    }

    public void setAdd_infor(String infor) {
        if (infor != null) {
            this.add_infor = infor;
            tvAdd.setText(infor);
        }
    }

    /**
     * Stores the color so addContact can apply it to later contacts, updates the fixed contact,
     * then updates the existing children.
     */
    public void setLeftColor(int color) {
        this.leftColor = color;
        contacts.setLeftColor(color);
        for (int i = 0; i < llContacts.getChildCount(); i++) {
            View view = llContacts.getChildAt(i);
            if (view instanceof ItemContact) {
                ((ItemContact) view).setLeftColor(color);
            }
        }
    }

    /**
     * Stored for later contacts and applied now to existing children; the fixed contact is not
     * updated here.
     */
    public void setBtnDeleted(String delel) {
        this.btDeletedInfro = delel;
        for (int i = 0; i < llContacts.getChildCount(); i++) {
            View view = llContacts.getChildAt(i);
            if (view instanceof ItemContact) {
                ((ItemContact) view).setBtn_deleted(delel);
            }
        }
    }

    public void setHide(String hideName, String hidePhone) {
        this.hideName = hideName;
        this.hidePhone = hidePhone;
        contacts.setHideText(hideName, hidePhone);
        for (int i = 0; i < llContacts.getChildCount(); i++) {
            View view = llContacts.getChildAt(i);
            if (view instanceof ItemContact) {
                ((ItemContact) view).setHideText(this.hideName, this.hidePhone);
            }
        }
    }

    public void setStarVis(int nameVis, int phoneVis){
        this.startName = nameVis;
        this.startPhone = phoneVis;
        contacts.setStartVisibility(nameVis, phoneVis);
        for (int i = 0; i < llContacts.getChildCount(); i++) {
            View view = llContacts.getChildAt(i);
            if (view instanceof ItemContact) {
                ((ItemContact) view).setStartVisibility(nameVis, phoneVis);
            }
        }
    }

    /**
     * 展示信息还是隐藏信息
     *
     * @param value true 展示，false 隐藏
     */
    public void showInfor(boolean value) {
        // Hiding also removes the add button, but already added contacts are not masked. Only the
        // fixed contact's showNameHide is called.
        if (value) {
            btAdd.setVisibility(View.VISIBLE);
            contacts.showNameHide(true);
        } else {
            contacts.showNameHide(false);
            btAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        contacts.setEnabled(enabled);
        // Every child is cast to ItemContact, so llContacts must hold only ItemContact views.
        // changeAddState then hides the add button while this view is disabled.
        if (llContacts.getChildCount() > 0) {
            for (int i = 0; i < llContacts.getChildCount(); i++) {
                ((ItemContact) llContacts.getChildAt(i)).setEnabled(enabled);
            }
        }
        changeAddState();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_add) {
            // Appends a blank contact; because the label list is null, the new contact preselects
            // the label whose value is "1".
            addContact("", "", null);
        } else if (v.getId() == R.id.ll_contact) {
        }
    }

    /**
     * Type 0 gives ALL and type 2 gives ONLY_PHONE; any other value keeps ALL, which the contact's
     * constructor already applied. For type 2, then, the fixed contact shows NAME_PHONE while
     * added contacts show ONLY_PHONE. setEnabled runs last so the new contact's shadow matches
     * this view.
     */
    public void addContact(String name, String phone, List<String> lables) {
        final ItemContact contact = new ItemContact(getContext());
        contact.setInfor(name, phone, lables);
        contact.setOnDeletedClistener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showDeletedDialog(contact);
            }
        });
        contact.setItemChangeListener(this);
        if (type == 0) contact.showType(ItemContact.ALL);
        else if (type == 2) contact.showType(ItemContact.ONLY_PHONE);
        contact.setHideText(hideName, hidePhone);
        contact.setLeftColor(leftColor);
        contact.setBtn_deleted(btDeletedInfro);
        contact.setStartVisibility(startName, startPhone);
        contact.setEnabled(isEnabled());
        changeContacts(contact, true);
    }

    private void changeContacts(ItemContact contact, boolean value) {
        if (value) {
            llContacts.addView(contact);
        } else {
            llContacts.removeView(contact);
        }
        // Adding or removing a contact updates the add button's visibility.
        changeAddState();
    }

    private void changeAddState() {
        // For example, with maxContacts 5, a fifth child hides the button, and deleting one shows
        // it again while the view is enabled.
        if (llContacts.getChildCount() >= maxContacts || !isEnabled()) {
            btAdd.setVisibility(View.GONE);
        } else {
            btAdd.setVisibility(View.VISIBLE);
        }
    }

    public void setOnEyesClick(OnClickListener onClickListener) {
        contacts.setOnEyesClick(onClickListener);
    }

    private void showDeletedDialog(final ItemContact contact) {
        // The contact is removed only after the dialog's confirm button is tapped.
        DialogFactory.getInstance().creatDialog(1)
                .setMsg(aleartTitle)
                .setEntryClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        changeContacts(contact, false);
                    }
                })
                .show(getContext());
    }

    public void setAleartTitle(String aleartTitle) {
        this.aleartTitle = aleartTitle;
    }

    public void setItemChangeListener(ItemControl.OnItemViewChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    @Override
    public void onItemChanger(View view, String data) {
        // Replaces the source view with this, so the outer listener sees the container rather than
        // the contact that changed.
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(this, data);
        }
    }

    public boolean check(boolean showToast) {
        // A view that is not VISIBLE passes without validating. Otherwise the fixed contact is
        // checked first, then each child in order, stopping at the first failure.
        if (this.getVisibility() != VISIBLE) return true;
        if (!contacts.check(showToast)) {
            return false;
        }
        if (llContacts.getChildCount() > 0) {
            for (int i = 0; i < llContacts.getChildCount(); i++) {
                View view = llContacts.getChildAt(i);
                if (view instanceof ItemContact) {
                    boolean result = ((ItemContact) view).check(showToast);
                    if (!result) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 第一个联系人的姓名
     *
     * @return 姓名
     */
    public String getName() {
        return contacts.getName();
    }

    /**
     * 联系方式 电话
     *
     * @return 电话列表，没有时返回 null
     */
    public List<String> getPhons() {
        // Phones that are empty or not all digits are skipped, because getPhone returns "" for
        // them. Returns null rather than an empty list when no phone remains.
        List<String> phones = new ArrayList<>();
        if (!TextUtils.isEmpty(contacts.getPhone())) {
            phones.add(contacts.getPhone());
        }
        for (int i = 0; i < llContacts.getChildCount(); i++) {
            View view = llContacts.getChildAt(i);
            if (view instanceof ItemContact) {
                String phone = ((ItemContact) view).getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    phones.add(phone);
                }
            }
        }
        return phones.isEmpty() ? null : phones;

    }

    /**
     * 所有联系人信息
     *
     * @return 联系人列表，第一个联系人没有填写电话时返回 null
     */
    public List<OwnersBean> getContacts() {
        // Returns null when the fixed contact's phone is empty or not all digits. Added contacts
        // are included even when their phone is ""; for example, one added contact with no number
        // still gives two beans. The list always holds at least one bean, so the final null branch
        // is never taken.
        String phone = contacts.getPhone();
        if (TextUtils.isEmpty(phone)) { //没有填写联系方式
            return null;
        }
        List<OwnersBean> beans = new ArrayList<>();
        OwnersBean bean0 = new OwnersBean();
        bean0.name = contacts.getName();
        bean0.mobilePhone = contacts.getPhone();
        bean0.role = contacts.getLable();
        beans.add(bean0);
        if (llContacts.getChildCount() > 0) {
            for (int i = 0; i < llContacts.getChildCount(); i++) {
                ItemContact childAt = (ItemContact) llContacts.getChildAt(i);
                OwnersBean bean = new OwnersBean();
                bean.name = childAt.getName();
                bean.mobilePhone = childAt.getPhone();
                bean.role = childAt.getLable();
                beans.add(bean);
            }
        }
        return beans.isEmpty() ? null : beans;

    }

    public void setContacts(String name, String phone, List<String> role) {
        // Only the fixed contact is filled; added contacts are created through addContact.
        contacts.setInfor(name, phone, role);
    }

    public EditText getNameView() {
        return contacts.getEt_name();
    }
}
