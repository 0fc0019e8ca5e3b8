/*
 * Dialog listing house owners, each row clickable to report the chosen owner to a listener, with
 * an outbound-number line the user can tap to switch numbers. The layout, list and adapter are set
 * up once in the constructor. Setters only store values, and show() writes title, number and
 * visibility into the views and refreshes the adapter before displaying. hideOutCall flips the
 * view: the outbound-number line and hint are hidden, while owner mobile numbers appear in the
 * rows.
 */
package com.prinolia.basemode.widget.mdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PublicHosueOwnerPhoneDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private RecyclerView rv;
    /**
     * Receives the row position and owner when a row's phone area is tapped; rows do nothing while
     * it is null.
     */
    private RecycleControl.OnItemClickListener<OwnersBean> listener;
    private XAdapter<OwnersBean> adapter;
    /**
     * Owned by this dialog and refilled in place by setCallInfors().
     */
    private List<OwnersBean> ownersBeans;
    private String title;
    private LinearLayout llClose;
    private String phone;
    private TextView tvPhoneNumber;
    OnClickSwitchPhoneListener switchPhoneListener;
    private View llPhoneNumber;
    private View tvHintBottom1;
    /**
     * True hides the outbound-number line and hint, and shows each owner's mobile number where one
     * exists.
     */
    private boolean hideOutCall;

    public PublicHosueOwnerPhoneDialog(Context context) {
        super(context);
        initView(context);
    }

    public PublicHosueOwnerPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /*
     * 初始化视图
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_public_hosue_owner_phone, null);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        llPhoneNumber = view.findViewById(R.id.llPhoneNumber);
        tvHintBottom1 = view.findViewById(R.id.tvHintBottom1);
        tvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
        // Tapping the number text, not its container, triggers the switch-number callback in
        // onClick().
        tvPhoneNumber.setOnClickListener(this);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        llClose = (LinearLayout) view.findViewById(R.id.llClose);
        //定义Dialog布局和参数
        setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        llClose.setOnClickListener(this);

        //布置recyclerview
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager1);
        // Rows are separated by a 0.5dp divider in line_color.
        rv.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DeviceUtils.dip2px(context, 0.5f), context.getResources().getColor(R.color.line_color)));
        ownersBeans = new ArrayList<>();
        adapter = new XAdapter<OwnersBean>(context, ownersBeans) {

            @Override
            public BaseHolder<OwnersBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<OwnersBean>(context, parent, R.layout.item_public_house_owner_phon_dialog_phone) {
                    @Override
                    public void initView(View view, final int position, final OwnersBean data) {
                        super.initView(view, position, data);
                        View llPhone = view.findViewById(R.id.llPhone);
                        TextView tvName = view.findViewById(R.id.tvName);
                        TextView tvPhone = view.findViewById(R.id.tvPhone);
                        // The mobile number shows only with hideOutCall on and a non-empty number;
                        // hideOutCall is read at bind time, so it takes effect on the next bind.
                        tvPhone.setVisibility(hideOutCall && !TextUtils.isEmpty(data.getMobilePhone()) ? View.VISIBLE : View.GONE);
                        tvPhone.setText(data.getMobilePhone() == null ? "" : data.getMobilePhone());
                        TextView tvType = view.findViewById(R.id.tvType);
                        ViewUtils.setText(tvName, data.name);
                        //拼接角色
                        StringBuilder str = new StringBuilder();
                        // Joins roles with Param.SPLIT only between items, e.g. roles [a, b, c]
                        // give a, SPLIT, b, SPLIT, c with no trailing separator.
                        if (!BaseUtils.isCollectionsEmpty(data.role)) {
                            for (int i = 0; i < data.role.size(); i++) {
                                str.append(data.role.get(i));
                                if (i < data.role.size() - 1) {
                                    str.append(Param.SPLIT);
                                }
                            }
                        }
                        ViewUtils.setText(tvType, str.toString());
                        //点击
                        llPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                if (listener != null) {
                                    listener.onItemClick(position, data);
                                }
                            }
                        });
                    }
                };
            }
        };
        //设置adapter
        rv.setAdapter(adapter);
    }

    public PublicHosueOwnerPhoneDialog setOnItemClickListener(RecycleControl.OnItemClickListener<OwnersBean> listener) {
        this.listener = listener;
        return this;
    }

    public void setSwitchPhoneListener(OnClickSwitchPhoneListener switchPhoneListener) {
        this.switchPhoneListener = switchPhoneListener;
    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence); the
     * value is applied only in show().
     */
    public PublicHosueOwnerPhoneDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The stored number is shown only by show() or notifyPhoneView().
     */
    public PublicHosueOwnerPhoneDialog setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PublicHosueOwnerPhoneDialog setHideOutCall(boolean hideOutCall) {
        this.hideOutCall = hideOutCall;
        return this;
    }

    @Override
    public void show() {
        // A null title or phone displays as empty text.
        tvTitle.setText(title == null ? "" : title);
        tvPhoneNumber.setText(String.format("当前外呼号码：%s", phone != null ? phone : ""));
        llPhoneNumber.setVisibility(hideOutCall ? View.GONE : View.VISIBLE);
        tvHintBottom1.setVisibility(hideOutCall ? View.GONE : View.VISIBLE);
        // Rows refresh only here, so setCallInfors() must come before show() to be displayed.
        adapter.notifyDataSetChanged();
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llClose) {
            dismiss();
        } else if (id == R.id.tvPhoneNumber) {
            if (null != switchPhoneListener) {
                // Hands the current stored number to the listener, which can call setPhone() and
                // notifyPhoneView() to update the label.
                switchPhoneListener.onClickSwitchPhone(this, phone);
            }
        }
    }

    /**
     * Clears first, so a null or empty list leaves the dialog with no rows.
     */
    public void setCallInfors(List<OwnersBean> owerNameAndPhone) {
        ownersBeans.clear();
        if (!BaseUtils.isCollectionsEmpty(owerNameAndPhone)) {
            ownersBeans.addAll(owerNameAndPhone);
        }
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Rewrites the label with the same prefix as show(), for updating the number while the dialog
     * is open.
     */
    public void notifyPhoneView() {
        tvPhoneNumber.setText("当前外呼号码：" + (phone == null ? "" : phone));
    }

    public interface OnClickSwitchPhoneListener {
        void onClickSwitchPhone(Dialog dialog, String curPhone);
    }
}
