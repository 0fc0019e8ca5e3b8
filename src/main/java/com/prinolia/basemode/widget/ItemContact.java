/*
 * Shows one contact entry made of a name row, a phone row and a role label row, plus a delete
 * button and two eye buttons. showType picks which rows are visible, while showPhone and
 * showNameHide mask the fields and set the show flag. That flag stops row taps from focusing the
 * inputs and makes check() pass without validating. The role labels come from a dictionary read
 * from the database in initView, and setInfor and getLable convert between its values and its
 * display names. Every text edit and label change is reported to the item change listener with
 * this view and empty data.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.textchangelistener.PhoneFocusChangeListener;
import com.prinolia.basemode.utils.textchangelistener.PhoneTextChangeListener;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人控件
 *
 */
public class ItemContact extends FrameLayout implements TextWatcher {
    /**
     * Display modes accepted by showType. Any other value leaves the rows' visibility unchanged,
     * though both eye buttons are still hidden.
     */
    public static final int ALL = 0;
    public static final int ONLY_PHONE = 1;
    public static final int NAME_PHONE = 2;

    private Context mContext;
    private EditText et_name, et_phone;
    private LinearLayout ll_name, ll_phone, ll_juese, btn_deleted;
    private TextView tv_deleted, tv_name, tv_phone;
    private ImageButton img_eye, img_name_eye;
    private LabelGroups labelGroups;
    private ImageView imgName, imgPhone;
    /**
     * Value of the showDeleted attribute: 0, which is also the default, shows the delete button
     * and any other value hides it.
     */
    private int showDeleted;
    private View lineJuese, lineName, linePhone, shadow;
    private int type;
    /**
     * Set to false by showPhone(false) or showNameHide(false). While false, row taps do not focus
     * the fields and check() returns true without validating.
     */
    private boolean show = true;
    /**
     * Label dictionary loaded once in initView. Each entry pairs a display name with a value, and
     * setInfor and getLable translate between the two using the first match.
     */
    private List<ZiKeys> ziKeys;
    private String key;
    private ItemControl.OnItemViewChangeListener itemChangeListener;

    public ItemContact(Context context) {
        super(context);
        this.initView(context, null);
    }

    public ItemContact(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public ItemContact(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        this.setClickable(true);
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes a child of this FrameLayout.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_contact, this, false);
        addView(layout);
        et_name = layout.findViewById(R.id.et_name);
        et_phone = layout.findViewById(R.id.et_phone);
        labelGroups = layout.findViewById(R.id.lg_roal);
        ll_name = layout.findViewById(R.id.ll_name);
        ll_phone = layout.findViewById(R.id.ll_phone);
        ll_juese = layout.findViewById(R.id.ll_juese);
        btn_deleted = layout.findViewById(R.id.btn_deleted);
        img_eye = layout.findViewById(R.id.img_eyes);
        img_name_eye = layout.findViewById(R.id.img_name_eyes);
        imgName = layout.findViewById(R.id.img_name);
        imgPhone = layout.findViewById(R.id.img_phone);
        tv_deleted = layout.findViewById(R.id.tv_deleted);
        tv_name = layout.findViewById(R.id.tv_name);
        tv_phone = layout.findViewById(R.id.tv_phone);
        lineName = layout.findViewById(R.id.line_name);
        linePhone = layout.findViewById(R.id.line_phone);
        shadow = layout.findViewById(R.id.shadow);
        lineJuese = layout.findViewById(R.id.line_juese);

        // Key input in the phone field is limited to the ten digit characters.
        et_phone.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        ll_name.setClickable(true);
        ll_phone.setClickable(true);

        // A tap anywhere on the row focuses the field and puts the caret at the length of the
        // trimmed text, then opens the keyboard. For example, with the text "Ann  " the caret
        // lands at 3, before the trailing spaces.
        ll_name.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (show) {
                    et_name.requestFocus();
                    et_name.setSelection(et_name.getText().toString().trim().length());
                    KeybordS.openKeybord(et_name, getContext());
                }

            }
        });

        ll_phone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (show) {
                    et_phone.requestFocus();
                    et_phone.setSelection(et_phone.getText().toString().trim().length());
                    KeybordS.openKeybord(et_phone, getContext());
                }

            }
        });

        // When the view is built from code there are no attributes, so showDeleted and type stay
        // 0: the delete button is shown and the mode is ALL.
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ItemContact);
            showDeleted = typedArray.getInt(R.styleable.ItemContact_showDeleted, 0);
            type = typedArray.getInt(R.styleable.ItemContact_type, 0);

            typedArray.recycle();
        }
        if (showDeleted == 0) {
            btn_deleted.setVisibility(View.VISIBLE);
        } else {
            btn_deleted.setVisibility(View.GONE);
        }

        // This must run after the delete button's visibility is set, because showType copies that
        // visibility onto the divider lines.
        showType(type);

        // The dictionary is first read from the APP database under one key. If the result is
        // empty, it falls back to the PUBLICHOUSE database under a second key, and key keeps
        // whichever key was used.
        key = "业主标签";
        ziKeys = DatabaseUtils.getInstance(DataBaseType.APP).getZiKeys(key);
        if (BaseUtils.isCollectionsEmpty(ziKeys)) {
            key = "业主角色";
            ziKeys = DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getZiKeys(key);
        }

        // The label group receives the display names in dictionary order.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < ziKeys.size(); i++) {
            labels.add(ziKeys.get(i).getName());
        }
        labelGroups.addViews(labels);
        et_name.addTextChangedListener(this);

        // Selecting or removing a label notifies the change listener the same way a text edit
        // does, with empty data.
        labelGroups.setListener(new LabelGroups.OnSelectItemListener() {
            @Override
            public void onItemSelect(int pos, View view) {
                if (itemChangeListener != null) {
                    itemChangeListener.onItemChanger(ItemContact.this, "");
                }
            }

            @Override
            public void onItemRemove(int pos, View view) {
                if (itemChangeListener != null) {
                    itemChangeListener.onItemChanger(ItemContact.this, "");
                }
            }
        });

        // The role row is forced visible here, after showType has run. An ONLY_PHONE or NAME_PHONE
        // type from XML therefore still shows the row until showType is called again.
        ll_juese.setVisibility(VISIBLE);
        // The two utility listeners are registered before this watcher, so for each phone edit
        // they are called before this class's callbacks.
        et_phone.setOnFocusChangeListener(new PhoneFocusChangeListener());
        et_phone.addTextChangedListener(new PhoneTextChangeListener());
        et_phone.addTextChangedListener(this);

    }

    /**
     * Stores the mode, then shows the rows that mode needs. The divider under the last visible row
     * takes btn_deleted's visibility; for example, ALL with the delete button GONE hides
     * lineJuese. Both eye buttons are hidden on every call, including ones shown by masking.
     */
    public void showType(int type) {
        this.type = type;
        if (type == ALL) {
            ll_name.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.VISIBLE);
            ll_juese.setVisibility(View.VISIBLE);
            lineJuese.setVisibility(btn_deleted.getVisibility());
        } else if (type == ONLY_PHONE) {
            ll_name.setVisibility(View.GONE);
            ll_phone.setVisibility(View.VISIBLE);
            ll_juese.setVisibility(View.GONE);
            linePhone.setVisibility(btn_deleted.getVisibility());
        } else if (type == NAME_PHONE) {
            ll_name.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.VISIBLE);
            ll_juese.setVisibility(View.GONE);
            linePhone.setVisibility(btn_deleted.getVisibility());
        }
        img_eye.setVisibility(View.GONE);
        img_name_eye.setVisibility(View.GONE);
    }

    /**
     * 返回电话（仅包含数字时返回，否则返回空字符串）
     *
     * @return 电话信息
     */
    public String getPhone() {
        // TextUtils.isDigitsOnly returns true for an empty string, so empty input gives "". Any
        // non-digit also gives "": " 138 0000 " trims to "138 0000", which keeps its inner space
        // and fails the check.
        String p = et_phone.getText().toString().trim();
        if (TextUtils.isDigitsOnly(p)) {
            return p;
        }
        return "";
    }

    /**
     * A null argument keeps the current text, which lets ItemContactInfor pass its unset field
     * without effect.
     */
    public void setBtn_deleted(String deletedInfo) {
        if (deletedInfo != null) {
            tv_deleted.setText(deletedInfo);
        }
    }

    /**
     * 0 is treated as "not set" and keeps the layout's colors, so a color value of 0 can never be
     * applied.
     */
    public void setLeftColor(int color) {
        if (color != 0) {
            tv_name.setTextColor(color);
            tv_phone.setTextColor(color);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the shadow overlay is toggled: it is shown while the view is disabled. The
        // EditTexts' own enabled state is left as it is.
        super.setEnabled(enabled);
        shadow.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    public String getName() {
        return et_name.getText().toString().trim();
    }

    public EditText getEt_name() {
        return et_name;
    }

    public EditText getEt_phone() {
        return et_phone;
    }

    /**
     * 显示或隐藏电话号码
     */
    public void showPhone(boolean show) {
        // Masking replaces the field text with the query_phone string and shows the eye button.
        // Unmasking only restores the number input type and hides the eye, so the earlier number
        // is not put back.
        this.show = show;
        et_phone.setFocusable(show);
        et_phone.setFocusableInTouchMode(show);
        if (show) {
            img_eye.setVisibility(View.GONE);
            et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
            et_phone.setText(R.string.query_phone);
            img_eye.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null name or phone keeps the current text. A null or empty label list defaults to ["1"],
     * which preselects the dictionary entry whose value is "1". Label values with no matching
     * entry are dropped.
     */
    public void setInfor(String name, String phone, List<String> lables) {
        if (name != null) {
            et_name.setText(name);
        }
        if (phone != null) {
            et_phone.setText(phone);
        }
        if (BaseUtils.isCollectionsEmpty(lables)) {
            lables = new ArrayList<>();
            lables.add("1");
        }
        if (!lables.isEmpty()) {
            List<String> name_lables = new ArrayList<>();
            for (String lable : lables) {
                // The loop variable has the same name as the field and hides it inside the loop.
                // The break keeps only the first entry whose value matches.
                for (ZiKeys ziKeys : ziKeys) {
                    if (ziKeys.value.equals(lable)) {
                        name_lables.add(ziKeys.name);
                        break;
                    }
                }
            }
            labelGroups.setSelects(name_lables, false);
        }


    }

    /**
     * Maps the selected display names back to dictionary values, in the order the label group
     * returns them. For example, if "A" maps to "1" and "B" has no entry, the selection ["A","B"]
     * returns ["1"].
     */
    public List<String> getLable() {
        List<String> english_lables = new ArrayList<>();
        List<String> name_lables = labelGroups.getSelectChilds();
        for (String lable : name_lables) {
            for (ZiKeys ziKeys : ziKeys) {
                if (ziKeys.name.equals(lable)) {
                    english_lables.add(ziKeys.value);
                    break;
                }
            }
        }
        return english_lables;
    }

    public void setOnEyesClick(OnClickListener onClickListener) {
        // The listener is attached only to eye buttons that are visible now, so call this after
        // masking; a button revealed later does not receive it.
        if (img_eye.getVisibility() == View.VISIBLE) {
            img_eye.setOnClickListener(onClickListener);
        }
        if (img_name_eye.getVisibility() == View.VISIBLE) {
            img_name_eye.setOnClickListener(onClickListener);
        }

    }

    public void setOnDeletedClistener(OnClickListener onClickListener) {
        btn_deleted.setClickable(true);
        btn_deleted.setOnClickListener(onClickListener);
    }

    /**
     * With show false, ALL keeps only the name row, sets its text to query_name and shows the name
     * eye. NAME_PHONE and ONLY_PHONE set the phone text to query_phone and show the phone eye.
     * With show true, showType restores the rows but not the overwritten text.
     */
    public void showNameHide(boolean show) {
        this.show = show;
        et_name.setFocusable(show);
        et_name.setFocusableInTouchMode(show);
        et_phone.setFocusable(show);
        et_phone.setFocusableInTouchMode(show);
        if (show) {
            showType(type);
        } else {
            if (type == ALL) {
                ll_name.setVisibility(View.VISIBLE);
                et_name.setText(R.string.query_name);
                ll_phone.setVisibility(View.GONE);
                ll_juese.setVisibility(View.GONE);
                img_name_eye.setVisibility(View.VISIBLE);
            } else if (type == NAME_PHONE) {
                ll_name.setVisibility(View.VISIBLE);
                et_phone.setText(R.string.query_phone);
                ll_phone.setVisibility(View.VISIBLE);
                ll_juese.setVisibility(View.GONE);
                img_eye.setVisibility(View.VISIBLE);
            } else if (ONLY_PHONE == type) {
                ll_name.setVisibility(View.GONE);
                et_phone.setText(R.string.query_phone);
                ll_phone.setVisibility(View.VISIBLE);
                ll_juese.setVisibility(View.GONE);
                img_eye.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true at once while masked. Otherwise the checks run in the mode's order (name,
     * phone, role) and stop at the first failure, so at most one toast appears. An unknown type
     * passes.
     */
    public boolean check(boolean showToast) {
        if (!show) return true;
        if (type == ALL) {
            if (!checkName(showToast)) {
                return false;
            }
            if (!checkPhone(showToast)) {
                return false;
            }
            if (!checkOwner(showToast)) {
                return false;
            }
        } else if (type == ONLY_PHONE) {
            if (!checkPhone(showToast)) {
                return false;
            }
        } else if (type == NAME_PHONE) {
            if (!checkName(showToast)) {
                return false;
            }
            if (!checkPhone(showToast)) {
                return false;
            }
        }
        return true;
    }

    private boolean checkName(boolean showToast) {
        // A hidden name row always passes.
        if (ll_name.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                showAldartDailog(showToast, et_name.getHint().toString(), et_name);
                return false;
            }
        }
        return true;
    }

    private boolean checkOwner(boolean showToast) {
        // Focus goes to et_name on failure because the label group has no text field to focus.
        if (ll_juese.getVisibility() == View.VISIBLE) {
            if (labelGroups.getSelectChilds().isEmpty()) {
                showAldartDailog(showToast, mContext.getString(R.string.input_juese), et_name);
                return false;
            }
        }
        return true;
    }

    /**
     * An empty phone shows the field's hint as the message. A non-empty phone must pass
     * BaseUtils.isPhone. When the phone row is hidden, this check always passes.
     */
    private boolean checkPhone(boolean showToast) {
        String phone = et_phone.getText().toString().trim();
        if (ll_phone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(phone)) {
            showAldartDailog(showToast, et_phone.getHint().toString(), et_phone);
            return false;
        }
        if (ll_phone.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(phone)) {
            if (!BaseUtils.isPhone(phone)) {
                showAldartDailog(showToast, "请输入正确的电话号", et_phone);
                return false;
            }
        }
        return true;
    }

    /**
     * When showToast is false a failing check returns false silently, without a toast or a focus
     * change.
     */
    private void showAldartDailog(boolean showToast, String name, EditText editText) {
        if (showToast) {
            ToastUtil.showTextToast(name);
            editText.requestFocus();
            DeviceUtils.openKeyboard(editText, editText.getContext());
        }
    }

    public void setItemChangeListener(ItemControl.OnItemViewChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * Fires for edits in both fields, including text set by setInfor and by masking.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(this, "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 3 is InputType.TYPE_CLASS_PHONE, so the length cap applies only while the field has that
        // input type. Text starting with "0", such as "0755...", allows 12 characters, and other
        // text allows 11. This watcher is also registered on et_name, so s can be the name text,
        // yet the filter is always set on et_phone.
        if (this.et_phone.getInputType() == 3) {
            if (s.toString().trim().startsWith("0")) {
                this.et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            } else {
                this.et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
        }
    }

    /**
     * A null argument keeps the current hint. The hints also serve as the toast messages that
     * checkName and checkPhone show for empty fields.
     */
    public void setHideText(String name, String phone) {
        if (name != null) {
            et_name.setHint(name);
        }
        if (phone != null) {
            et_phone.setHint(phone);
        }
    }

    /**
     * Only positive values are applied, namely View.INVISIBLE (4) and View.GONE (8). View.VISIBLE
     * (0) and the -1 default used by ItemContactInfor leave the icon unchanged.
     */
    public void setStartVisibility(int nameVis, int phoneVis) {
        if (nameVis > 0) {
            imgName.setVisibility(nameVis);
        }
        if (phoneVis > 0) {
            imgPhone.setVisibility(phoneVis);
        }
    }
}
