/*
 * Builds and shows a full-width, centred dialog that lists a house's owners with a call action on
 * each row, plus a separate dialog for one guest's name, phone and remark. The builder methods
 * must run before show(), close(), setCancelable() or setCanceledOnTouchOutside(), because
 * setDialog() is the only place the Dialog is created. Whether a TaskListener was supplied decides
 * the call path: without one, owner phones are shown and dialled directly. With one, a
 * virtual-number request goes to the server and is dialled only when it returns a number.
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

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneDialog {

    private Context cxt;
    private Dialog dialog;
    private Display display;
    private RelativeLayout.LayoutParams rllp;
    /**
     * Pixel height from the interval_of_900px dimension; content taller than this is laid out with
     * rllp.
     */
    private int maxContentHeight;
    private ViewHolder holder;
    /**
     * Only builderPHGuest's phone row uses this; when it is null, tapping that row does nothing.
     */
    OnCallPhoneClickListener callPhoneClickListener;
    private ModuleBaseActivity act;
    private String id_2;
    /**
     * Null selects direct dialling in builder(); non-null selects the virtual callback query and
     * also drives NetObserver.
     */
    private BaseControl.TaskListener taskListener;
    private ArrayList<EmployeeNumberBean> employeeNumberBeans;
    /**
     * Set only by setPhoneNumber() and sent as the caller number in the virtual-number query, so
     * it stays null until that call.
     */
    private String phoneDef;
    /**
     * Assigned only in builder() when isPublic is true and employeeNumberBeans is non-empty;
     * setPhoneNumber() needs it assigned.
     */
    private TextView tvPhoneNumber;
    /**
     * Keeps its value across builder() calls, so a later build with no default entry still shows
     * the earlier number.
     */
    private String phone;


    public void setCallPhoneClickListener(OnCallPhoneClickListener callPhoneClickListener) {
        this.callPhoneClickListener = callPhoneClickListener;
    }

    /**
     * Updates both the number the virtual query sends and the visible label.
     */
    public void setPhoneNumber(String phoneNumber) {
        phoneDef=phoneNumber;
        tvPhoneNumber.setText(phoneNumber);
    }

    /**
     * Full constructor for the virtual-call path; the activity is kept both as Context and as the
     * ModuleBaseActivity that queryVirtual() uses to dial or show an alert.
     */
    public PhoneDialog(ModuleBaseActivity cxt, BaseControl.TaskListener taskListener, String id_2, ArrayList<EmployeeNumberBean> employeeNumberBeans) {
        this.cxt = cxt;
        this.act = cxt;
        this.id_2 = id_2;
        this.taskListener = taskListener;
        display = ((WindowManager) cxt.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        maxContentHeight = this.cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_900px);
        rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxContentHeight);
        rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.employeeNumberBeans = employeeNumberBeans;
    }

    /**
     * Leaves taskListener, act, id_2 and employeeNumberBeans null, so builder() runs in
     * direct-dial mode.
     */
    public PhoneDialog(Context cxt) {
        this.cxt = cxt;
        display = ((WindowManager) cxt.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        maxContentHeight = this.cxt.getResources().getDimensionPixelOffset(R.dimen.interval_of_900px);
        rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, maxContentHeight);
        rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    
    /**
     * Safe before any builder call, since it checks for a null dialog first.
     */
    public boolean isShow() {
        if (dialog == null)
            return false;
        else
            return dialog.isShowing();
    }


    
    public PhoneDialog builder(SharingOwnerBean sharingOwnerBean, boolean isPublic) {
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_phone, null);
        // The bottom hint only applies to the virtual-call path.
        if (taskListener == null) {
            view.findViewById(R.id.tvHintBottom1).setVisibility(View.GONE);
        }
        holder = new ViewHolder(view);
        // Stretches the content to the screen width so the window layout in setDialog() fills
        // horizontally.
        view.setMinimumWidth(display.getWidth());
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        if (isPublic){
            LinearLayout llPhoneNumber = view.findViewById(R.id.llPhoneNumber);
            if (employeeNumberBeans != null && employeeNumberBeans.size() > 0) {
                tvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
                llPhoneNumber.setVisibility(View.VISIBLE);

                int size = employeeNumberBeans.size();

                // The loop does not break, so the last entry flagged 1 wins, e.g. flags [1, 0, 1]
                // pick the third number.
                for (int i = 0; i < size; i++) {
                    if (employeeNumberBeans.get(i).getIsAppDefault() == 1) {
                        phone = employeeNumberBeans.get(i).getPhoneNumber();
                    }
                }
                // Only when a default number exists is the row made clickable to open the phone
                // edit screen with that number.
                if (!TextUtils.isEmpty(phone)) {
                    tvPhoneNumber.setText(phone);
                    llPhoneNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            ArouterUtils.getInstance()
                                    .build("/publichouse/ui/activity/PHPhoneEditAct")
                                    .withString(Param.PHONE, phone)
                                    .navigation(cxt);
                        }
                    });
                }

            } else {
                llPhoneNumber.setVisibility(View.GONE);
            }
        }

        List<SharingOwnerBean.OwnersBean> ownersBeans = sharingOwnerBean.getOwners();

        BaseRecyclerAdapter<SharingOwnerBean.OwnersBean> adapter = new BaseRecyclerAdapter<SharingOwnerBean.OwnersBean>(cxt) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_dialog_phone;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int pos) {
                final SharingOwnerBean.OwnersBean ownersBean = mList.get(pos);
                // Raw phone numbers are revealed only in direct-dial mode.
                if (taskListener == null) {
                    holder.setText(R.id.tvPhone, ownersBean.getPhone());
                    holder.setVisible(R.id.tvPhone, View.VISIBLE);
                }
                holder.setText(R.id.tvName, ownersBean.getName());
                //拼装type
                List<String> roles = ownersBean.getRoles();
                String type = "";

                // Roles are resolved through KeysDB under a different key group and index for
                // public and non-public houses, each followed by Param.SPLIT.
                if (roles != null) {
                    for (int i = 0; i < roles.size(); i++) {
                        if (isPublic) {
                            type += KeysDB.getKeysValue("业主角色", roles.get(i), 1) + Param.SPLIT;
                        } else {
                            type += KeysDB.getKeysValue("业主标签", roles.get(i), 0) + Param.SPLIT;
                        }
                    }
                }
                // Removes the last character of the joined text; when there are no roles the type
                // label is left untouched.
                if (type.length() > 0) {
                    holder.setText(R.id.tvType, type.substring(0, type.length() - 1));
                }

                holder.get(R.id.llPhone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (taskListener == null) {//直接打电话
                            BaseUtils.callPhone(mContext, ownersBean.getPhone());
                        } else {//虚拟回拨
                            // Passes id_2 as the house id and phoneDef as the caller number,
                            // together with the whole sharingOwnerBean for the follow-up event.
                            queryVirtual(act, taskListener, id_2, ownersBean.getId(), phoneDef, sharingOwnerBean);
                        }
                    }
                });
                holder.setVisible(R.id.line, View.VISIBLE);
                // The divider is hidden only under the last row, e.g. with 3 owners at pos 2.
                if (pos == mList.size() - 1) {
                    holder.setVisible(R.id.line, View.GONE);
                }
            }
        };
        adapter.replaceList(ownersBeans);
        holder.rv.setAdapter(adapter);

        setDialog(view);
        return this;
    }

    
    /**
     * remark defaults to "无" when null or empty. A remark longer than 300 characters caps the
     * content at maxContentHeight, centred.
     */
    public PhoneDialog builderPHGuest(String userName, String phone, String remark) {
        if (TextUtils.isEmpty(remark)) {
            remark = "无";
        }
        // This local holder shadows the field; setDialog() still reads the field holder.
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_phone_ph_guest, null);
        ViewHolderPhGuest holder = new ViewHolderPhGuest(view);
        view.setMinimumWidth(display.getWidth());
        holder.tvPhone.setText(phone);
        holder.tvName.setText(userName);
        holder.tvRemark.setText("备注：" + remark);
        holder.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        String finalPhone = phone;
        holder.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callPhoneClickListener != null) {
                    callPhoneClickListener.onCallPhoneClick(PhoneDialog.this, finalPhone);
                }
            }
        });
        // Long remarks are capped here, because setDialog() checks the view's measured height,
        // which is 0 until the view has been measured.
        if (remark.length() > 300) {
            holder.ll.setLayoutParams(rllp);
        }
        setDialog(view);
        return this;
    }

    private void setDialog(View view) {
        // The view is inflated but not yet measured at this point, so this branch compares
        // whatever measured height the view currently reports.
        if (view.getMeasuredHeight() > maxContentHeight) {
            holder.ll.setLayoutParams(rllp);
        }
        // Each builder call creates a fresh Dialog and replaces the reference held here.
        dialog = new Dialog(cxt, R.style.DialogStyle);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                        /*
                         * 松开返回键时关闭对话框
                         */
                if (KeyEvent.ACTION_UP == event.getAction()) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                    }
                }
                // Returns false so the key event is not consumed.
                return false;
            }
        });

        dialog.setContentView(view);
        // With cancel disabled, the back key closes the dialog only through the key listener
        // above; setCancelable() can re-enable it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window matches the screen width and wraps its content height.
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Zero offsets keep the window exactly at the centre that the gravity sets.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }


    public PhoneDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    public PhoneDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Any exception from adding the window is swallowed, so show() never throws to the caller.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) { //捕获添加失败异常
        }
    }


    public void close() {
        dialog.dismiss();
    }


    private void queryVirtual(ModuleBaseActivity cxt, BaseControl.TaskListener taskListener, String houseId, String ownerId, String telePhone, SharingOwnerBean sharingOwnerBean) {
        // NetObserver is handed the task listener; onNext calls super first so the base handling
        // runs before dialling.
        BaseHttpFactory.queryVirtual(houseId, ownerId, telePhone).subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(taskListener) {
            @Override
            public void onNext(PublicHouseQueryVirtualPhoneBean bean) {
                super.onNext(bean);
                String phone = bean.getPhone();
                // A non-empty virtual number is dialled; otherwise the server's message is shown
                // in an alert on the activity.
                if (!TextUtils.isEmpty(phone)) {
                    BaseUtils.callPhone(cxt, phone);
                    // Posted sticky so that a subscriber registering after this event, such as the
                    // screen opened by the following event, still receives the owner data.
                    EventBus.getDefault().postSticky(sharingOwnerBean);
                    EventBus.getDefault().post(new BaseEvent.ToPublicHouseCheckPhoneActivity());
                } else {
                    cxt.showAleartDialog("", bean.getMessage());
                }
            }
        });
    }


    /**
     * Caches the views builder() and setDialog() use from dialog_phone.
     */
    static class ViewHolder {
        LinearLayout ll;
        LinearLayout llClose;
        MRecyclerView rv;
        TextView tvTitle;

        ViewHolder(View v) {
            ll = v.findViewById(R.id.ll);
            llClose = v.findViewById(R.id.llClose);
            rv = v.findViewById(R.id.rv);
            tvTitle = v.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Caches the views of dialog_phone_ph_guest for builderPHGuest().
     */
    static class ViewHolderPhGuest {
        LinearLayout ll;
        LinearLayout llClose;
        TextView tvPhone;
        TextView tvName;
        TextView tvRemark;
        LinearLayout llPhone;

        ViewHolderPhGuest(View v) {
            ll = v.findViewById(R.id.ll);
            llClose = v.findViewById(R.id.llClose);
            tvPhone = v.findViewById(R.id.tvPhone);
            tvName = v.findViewById(R.id.tvName);
            tvRemark = v.findViewById(R.id.tvRemark);
            llPhone = v.findViewById(R.id.llPhone);
        }
    }

    /**
     * Receives this dialog and the guest phone so the caller decides how to dial and whether to
     * close.
     */
    public interface OnCallPhoneClickListener {
        void onCallPhoneClick(PhoneDialog dialog, String number);
    }

}
