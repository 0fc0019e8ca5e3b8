/*
 * Shows a list of owner contacts, each as a row with the name followed by tag badges and a phone
 * number, capped at max rows. Tapping the add area only calls onAddClick; the caller then adds a
 * row with addView(name, phone, tags). Each row lives in three places that are kept in step: the
 * infors list, the views list and a child of llInfor, with each row view tagged with its
 * OwnerInfor. Removals look the entry up through that tag. hideInfor swaps the list for the llHide
 * placeholder, and while it is visible getOwnerInfors returns null.
 */
package com.prinolia.basemode.widget.item;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.RadiusBackgroundSpan;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主信息显示
 */
public class ItemOwnerInfor extends LinearLayout implements View.OnClickListener {


    private ViewGroup llInfor;
    private View viewAdd;
    private LinearLayout llHide;
    private View imgRequire;
    private ImageView imgEyes;
    /**
     * Parallel to views: a row's model and its view are added together in creatView and removed
     * together, so index i of both lists describes the same row.
     */
    private List<OwnerInfor> infors = new ArrayList<>();
    private List<View> views = new ArrayList<>();
    /**
     * Row cap. The add area is hidden once this many rows exist.
     */
    private int max = 5;
    ItemControl.ItemOwnerClickListener clickListener;
    ItemControl.OnItemViewChangeListener changeListener;
    OnClickEyesListener eyesListener;

    public ItemOwnerInfor(Context context) {
        this(context, null);
    }

    public ItemOwnerInfor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemOwnerInfor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated without attaching and then added once at the end of initView, so the whole
        // layout becomes this view's single child.
        View view = LayoutInflater.from(context).inflate(R.layout.owner_infro, this, false);
        llHide =  view.findViewById(R.id.ll_hide);
        imgEyes =view.findViewById(R.id.img_eyes);
        imgEyes.setOnClickListener(this);
        viewAdd =  view.findViewById(R.id.ll_add);
        llInfor = view.findViewById(R.id.ll_infor);
        imgRequire = view.findViewById(R.id.img_require);
        viewAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    clickListener.onAddClick(ItemOwnerInfor.this);
                }
            }
        });
        addView(view);
        showInfor();
    }

    public void showInfor() {
        llHide.setVisibility(GONE);
        viewAdd.setVisibility(VISIBLE);
        llInfor.setVisibility(VISIBLE);
    }

    public void hideInfor() {
        llHide.setVisibility(VISIBLE);
        viewAdd.setVisibility(GONE);
        llInfor.setVisibility(GONE);
    }

    public void setOnItemViewChangeListener(ItemControl.OnItemViewChangeListener onItemViewChangeListener) {
        changeListener = onItemViewChangeListener;
    }

    public void setClickListener(ItemControl.ItemOwnerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setEyesListener(OnClickEyesListener eyesListener) {
        this.eyesListener = eyesListener;
    }

    /**
     * The name does not clash with ViewGroup.addView(View), because the parameters differ.
     * creatView has already appended to infors, so the size includes the new row; adding the 5th
     * row gives 5 >= 5, which hides the add area.
     */
    public void addView(String name, String phone, List<String> tags) {
        View view = creatView(name, phone, tags);
        llInfor.addView(view);
        if(infors.size() >= max) {
            viewAdd.setVisibility(GONE);
        } else {
            viewAdd.setVisibility(VISIBLE);
        }
    }

    /**
     * Changes one row in place. The model fields and both text views are rewritten only when i
     * equals index, so an index outside the list changes nothing. The tags list is stored as
     * passed, not copied.
     */
    public void upView(int index, String name, String phone, ArrayList<String> tags) {
        int size = views.size();
        for(int i = 0; i< size; i++) {
            if(i == index) {
                infors.get(i).name = name;
                infors.get(i).phone = phone;
                infors.get(i).owners = tags;
                View view = views.get(i);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvPhone = view.findViewById(R.id.tv_phone);
                tvName.setText(getSpanner(name, tags));
                tvPhone.setText(phone ==  null ? "" : phone);
            }
        }

    }

    /**
     * Creates the model, registers it in infors and notifies changeListener before inflating. The
     * row is inflated with no parent and stays detached until the caller appends it to llInfor.
     */
    private View creatView(String name, String phone, List<String> tags) {
        OwnerInfor ownerInfor = new OwnerInfor();
        ownerInfor.name = name;
        ownerInfor.phone = phone;
        ownerInfor.owners = tags;
        infors.add(ownerInfor);
        imgRequire.setVisibility(infors.isEmpty() ? VISIBLE : INVISIBLE);
        if (changeListener != null) {
            changeListener.onItemChanger(this, "");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.owner_infro_item, null, false);
        views.add(view);
        view.setTag(ownerInfor);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        ImageView imgClose = view.findViewById(R.id.img_left);
        View viewFront = view.findViewById(R.id.view_front);
        View line = view.findViewById(R.id.line);
        tvName.setText(getSpanner(name, tags));
        tvPhone.setText(phone == null ? "" : phone);
        // The row that brings the count to max, which is the 5th with max 5, hides its divider
        // line.
        if(infors.size() >= max) {
            line.setVisibility(GONE);
        }
        viewFront.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    // The index is looked up when the row is clicked rather than captured when it
                    // is created, so rows removed above this one are reflected in it.
                    clickListener.onOwnerInforClick(infors.indexOf(view.getTag()), (OwnerInfor) view.getTag(), view);
                }
            }
        });
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Deleting always goes through the confirmation dialog; remove runs only from its
                // left button.
                deletedInfor(view);

            }
        });
        return view;
    }

    /**
     * The left "删除" button removes the row and the right "取消" button only dismisses. Back and
     * outside touches are disabled, so only these two buttons close the dialog.
     */
    private void deletedInfor(View view) {
        new CenterDialog.Builder()
                .setDialogTitle("您是否确认删除该联系人？").hideContent()
                .setDialogTitleBOLD(false)
                .setBtLeft("删除")
                .setBtLeftColor(view.getContext().getResources().getColor(R.color.color_of_ea4c40))
                .setBtRightColor(view.getContext().getResources().getColor(R.color.color_of_00a0e9))
                .setBtRight("取消")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                    @Override
                    public void onLeftClick(View v, Dialog dialog) {
                        remove(view);
                        dialog.dismiss();
                    }
                })
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View v, Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .creatDialog(view.getContext())
                .show();
    }

    /**
     * Removes the row from llInfor, infors and views, then notifies changeListener. The add area
     * is recomputed from the child count: with 5 rows, deleting one leaves 4 < 5, so the add area
     * shows again.
     */
    private void remove(View view) {
        llInfor.removeView(view);
        infors.remove(view.getTag());
        views.remove(view);
        if (changeListener != null) {
            changeListener.onItemChanger(this, "");
        }
        imgRequire.setVisibility(infors.isEmpty() ? VISIBLE : INVISIBLE);
        viewAdd.setVisibility(llInfor.getChildCount() >= max ? GONE : VISIBLE);
    }

    public void clear() {
        // Loops over a copy because views is changed inside the loop.
        for (View view : new ArrayList<>(views)) {
            llInfor.removeView(view);
            infors.remove(view.getTag());
            views.remove(view);
        }
        imgRequire.setVisibility(infors.isEmpty() ? VISIBLE : INVISIBLE);
        viewAdd.setVisibility(llInfor.getChildCount() >= max ? GONE : VISIBLE);

    }

    /**
     * Appends each tag after a single space and covers only the tag text with a rounded background
     * span. For example, name "张三" with tags ["业主"] gives "张三 业主", and the span covers 3 to 5.
     * Null or empty tags return the bare name.
     */
    private SpannableStringBuilder getSpanner(String name, List<String> strings) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name);
        if (BaseUtils.isCollectionsEmpty(strings)) {
            return builder;
        }
        for(int i = 0; i<strings.size(); i++) {
            builder.append(" ");
            int start = builder.length();
            builder.append(strings.get(i));
            int end = builder.length();
            RadiusBackgroundSpan span = new RadiusBackgroundSpan();
            span.setAlignCenter(true).setTextColor(Color.parseColor("#EC4B39")).setTextSize(DeviceUtils.dip2px(getContext(), 11))
                    .setmRadius(DeviceUtils.dip2px(getContext(), 2)).setBgColor(Color.parseColor("#FDEDEB"));
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a tag outside the badge
            // style.
            builder.setSpan(span,start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Returns the live internal list, not a copy, or null while the hidden placeholder is visible.
     */
    public List<OwnerInfor> getOwnerInfors() {
        return llHide.getVisibility() == VISIBLE ? null : infors;
    }

    @Override
    public void onClick(View view) {
        // imgEyes is the only view that registers this class as its click listener.
        if(view.getId() == R.id.img_eyes) {
            if(eyesListener != null) {
                eyesListener.onClickEyes();
            }
        }
    }


    public interface OnClickEyesListener {
        public void onClickEyes();
    }
}
