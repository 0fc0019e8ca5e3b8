/*
 * Lets the user pick and edit the numbers used for outbound calls. getPhoneList loads the list
 * from the server, shows every entry as a selectable row and copies entries 1 and 2 into two
 * editable slots, while entry 0 is always kept as the first number. The toolbar text switches
 * between the list and the edit panel. Saving rebuilds newEmployeeNumberBeans from entry 0 plus
 * the slot texts, while the bottom button marks the tapped row as default. Both paths submit
 * through finishBtn, which reloads the list on success, so employeeNumberBeans, phone1, phone2 and
 * pos are refreshed after each accepted change.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.BaseService;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;

public class PHPhoneEditAct extends MBaseActivity {
    @BindView(R2.id.llAdd)
    LinearLayout llAdd;
    @BindView(R2.id.ll_del_phone1)
    LinearLayout llDelPhone1;
    @BindView(R2.id.et_phone2)
    EditText etPhone2;
    @BindView(R2.id.ll_del_phone2)
    LinearLayout llDelPhone2;
    @BindView(R2.id.llAddPhone1)
    LinearLayout llAddPhone1;
    @BindView(R2.id.llAddPhone2)
    LinearLayout llAddPhone2;
    @BindView(R2.id.llEdit)
    LinearLayout llEdit;
    @BindView(R2.id.btn)
    Button btn;
    @BindView(R2.id.rv)
    MRecyclerView rv;
    @BindView(R2.id.tv_regPhone)
    TextView tvRegPhone;
    @BindView(R2.id.et_phone1)
    EditText etPhone1;

    /**
     * The list as last returned by the server; it is also the adapter's data, so row positions
     * index into it.
     */
    private ArrayList<EmployeeNumberBean> employeeNumberBeans;
    /**
     * The list to submit; it stays null until the edit panel is saved, and in that case the bottom
     * button submits the loaded list instead.
     */
    private ArrayList<EmployeeNumberBean> newEmployeeNumberBeans;
    private BaseRecyclerAdapter adapter;

    /**
     * The numbers held in slots 1 and 2 at load time, or null when the list had no such entry; on
     * save they decide whether a slot reuses its loaded entry.
     */
    private String phone1;
    private String phone2;

    @Override
    public int getLayoutById() {
        return R.layout.activity_ph_phone_edit;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The toolbar back button goes through onBackPressed, so it closes the edit panel
                // before it leaves the screen.
                onBackPressed();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Without a saved edit the loaded list itself is submitted, so the default flags
                // set below change those same entry objects.
                if (newEmployeeNumberBeans == null) {
                    newEmployeeNumberBeans = employeeNumberBeans;
                }
                // pos is a row position in the adapter, and -1 means no row was tapped, in which
                // case the flags are sent unchanged. Example: with three numbers and the third row
                // tapped, the flags become 0, 0, 1.
                if (pos != -1 && pos < newEmployeeNumberBeans.size()) {
                    int len = newEmployeeNumberBeans.size();
                    for (int i = 0; i < len; i++) {
                        newEmployeeNumberBeans.get(i).setIsAppDefault(0);
                    }
                    newEmployeeNumberBeans.get(pos).setIsAppDefault(1);
                }
                // Passing true makes finishBtn close the screen on success and show the server
                // message on failure.
                finishBtn(true);
            }
        });

        toolbarTxtRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The toolbar label doubles as the mode flag: the edit label means enter edit
                // mode, and any other text means save.
                if (TextUtils.equals(toolbarTxtRight.getText().toString(), "编辑")) {
                    toolbarTxtRight.setText("保存");
                    llEdit.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    btn.setVisibility(View.GONE);
                } else {
                    String et1 = etPhone1.getText().toString();
                    String et2 = etPhone2.getText().toString();
                    // A non-empty number shorter than 10 characters is rejected and edit mode
                    // stays open, while an empty slot is allowed and drops that number; for
                    // example "12345" fails and "" passes.
                    if (!TextUtils.isEmpty(et1) && et1.length() < 10) {
                        FyToast.showNomal(PHPhoneEditAct.this, "您输入的号码不合规");
                        return;
                    }
                    if (!TextUtils.isEmpty(et2) && et2.length() < 10) {
                        FyToast.showNomal(PHPhoneEditAct.this, "您输入的号码不合规");
                        return;
                    }
                    // With no loaded list there is no entry 0 to keep, so the save stops and the
                    // panel stays in edit mode.
                    if (employeeNumberBeans == null) {
                        return;
                    }
                    toolbarTxtRight.setText("编辑");
                    llEdit.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.VISIBLE);

                    newEmployeeNumberBeans = new ArrayList<>();
                    // Entry 0 is carried over as loaded, so the submitted list holds one to three
                    // entries in the order entry 0, slot 1, slot 2.
                    EmployeeNumberBean employeeNumberBean = employeeNumberBeans.get(0);
                    newEmployeeNumberBeans.add(employeeNumberBean);

                    if (!TextUtils.isEmpty(et1)) {
                        // An unchanged slot keeps its loaded entry and all its fields, and a
                        // changed number becomes a fresh entry. phone1 is non-null only when entry
                        // 1 was loaded, so get(1) runs only when that entry exists; the same holds
                        // for phone2 and get(2).
                        if (TextUtils.equals(et1, phone1)) {
                            newEmployeeNumberBeans.add(employeeNumberBeans.get(1));
                        } else {
                            newEmployeeNumberBeans.add(getEmployeeNumberBean(et1));
                        }
                    }
                    if (!TextUtils.isEmpty(et2)) {
                        if (TextUtils.equals(et2, phone2)) {
                            newEmployeeNumberBeans.add(employeeNumberBeans.get(2));
                        } else {
                            newEmployeeNumberBeans.add(getEmployeeNumberBean(et2));
                        }
                    }
                    int len = newEmployeeNumberBeans.size();
                    boolean isDefault = false;
                    // If no entry left in the list carries the default flag, for example because
                    // the default number was edited away, entry 0 becomes the default, so the
                    // submitted list has at least one default.
                    for (int i = 0; i < len; i++) {
                        if (newEmployeeNumberBeans.get(i).getIsAppDefault() == 1) {
                            isDefault = true;
                        }
                    }
                    if (!isDefault) {
                        newEmployeeNumberBeans.get(0).setIsAppDefault(1);
                    }
                    // Passing false keeps the screen open and hides a failure message; on success
                    // the list is still reloaded.
                    finishBtn(false);
                }
            }
        });

        llDelPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text is what removes the number, because the save treats an empty
                // slot as removed whether or not the slot is visible.
                etPhone1.setText("");
                llAddPhone1.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
            }
        });
        llDelPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                etPhone2.setText("");
                llAddPhone2.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // isShown is false when the view or any ancestor is hidden. The first click opens
                // slot 1, and slot 2 opens only once slot 1 holds text. The add row hides when
                // both slots are visible.
                if (!llAddPhone1.isShown()) {
                    llAddPhone1.setVisibility(View.VISIBLE);
                    BCUtils.setFocusable(etPhone1);
                    if (!KeybordS.isSoftShowing(PHPhoneEditAct.this)) {
                        KeybordS.openKeybord(etPhone1, PHPhoneEditAct.this);
                    }
                } else if (!llAddPhone2.isShown()) {
                    if (TextUtils.isEmpty(etPhone1.getText().toString())) {
                        FyToast.showNomal(PHPhoneEditAct.this, "请输入号码");
                        return;
                    }
                    llAddPhone2.setVisibility(View.VISIBLE);
                    BCUtils.setFocusable(etPhone2);
                    if (!KeybordS.isSoftShowing(PHPhoneEditAct.this)) {
                        KeybordS.openKeybord(etPhone2, PHPhoneEditAct.this);
                    }
                }
                if (llAddPhone1.isShown() && llAddPhone2.isShown()) {
                    llAdd.setVisibility(View.GONE);
                }
            }
        });
    }

    void initAct() {
        setWhiteToolbar("选择外呼号码");
        setToolbarTxtRight("编辑", getResources().getColor(R.color.color_of_333));
        initAdapter();
        tvRegPhone.setText(getIntent().getStringExtra(Param.PHONE));
        getPhoneList();
    }

    /**
     * The row the user tapped, or -1 before any tap; each reload resets it to -1.
     */
    private int pos = -1;

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<EmployeeNumberBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_ph_item_phone;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // A tap stores this row's position and rebinds every row, so only the tapped row
                // shows as chosen.
                EmployeeNumberBean bean = mList.get(position);
                holder.setText(R.id.tvPhone, bean.getPhoneNumber());
                holder.get(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        pos = position;
                        adapter.notifyDataSetChanged();
                    }
                });

                if (pos == position) {
                    setChoosed((ImageView) holder.get(R.id.ivChooseShop), holder.get(R.id.rlChooseBgShop));
                } else {
                    setChoose((ImageView) holder.get(R.id.ivChooseShop), holder.get(R.id.rlChooseBgShop));
                }
                // Before any tap, the server's default flag decides which row shows as chosen,
                // overriding the plain state set just above.
                if (pos == -1) {
                    if (bean.getIsAppDefault() == 1) {
                        setChoosed((ImageView) holder.get(R.id.ivChooseShop), holder.get(R.id.rlChooseBgShop));
                    } else {
                        setChoose((ImageView) holder.get(R.id.ivChooseShop), holder.get(R.id.rlChooseBgShop));
                    }
                }
            }
        };
        rv.setAdapter(adapter);
    }

    private void setChoosed(ImageView iv, View bg) {
        iv.setVisibility(View.VISIBLE);
        // The chosen look shows the check icon on the highlighted circle, and setChoose below is
        // its plain counterpart.
        bg.setBackgroundResource(R.drawable.oval_choose_ea4c40);
    }

    private void setChoose(ImageView iv, View bg) {
        iv.setVisibility(View.GONE);
        bg.setBackgroundResource(R.drawable.oval_choose_a8a8a8);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 添加手机号
     */
    private EmployeeNumberBean getEmployeeNumberBean(String phone) {
        // Builds the entry for a newly typed number, with the default and modify flags cleared;
        // the numeric type codes are passed as set here.
        EmployeeNumberBean employeeNumberBean = new EmployeeNumberBean();
        employeeNumberBean.setBussinessType(1);
        employeeNumberBean.setIsAppDefault(0);
        employeeNumberBean.setIsModify(0);
        employeeNumberBean.setPhoneNumber(phone);
        employeeNumberBean.setType(2);
        return employeeNumberBean;
    }

    /**
     * 获取手机号
     */
    private void getPhoneList() {
        // Requests the number list with fixed arguments, and the transformer picks the threads the
        // result arrives on. A null result leaves the screen as it was.
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .employeeNumber("2", "1", "1")
                .compose(RxUtils.getInstance().getSchedulersTransformer())
                .subscribe(new BaseObserver<ArrayList<EmployeeNumberBean>>(this, true) {
                    @Override
                    public void onSuccess(ArrayList<EmployeeNumberBean> employeeNumberBeans) {
                        if (employeeNumberBeans != null) {
                            // The refreshed list is posted on the bus before it is shown, so
                            // listeners receive every reload, including the one after each
                            // accepted save.
                            BusFactory.getBus().post(new BaseEvent.EmployeeNumberBeanEvent(employeeNumberBeans));
                            pos = -1;
                            PHPhoneEditAct.this.employeeNumberBeans = employeeNumberBeans;
                            adapter.replaceList(PHPhoneEditAct.this.employeeNumberBeans);
                            adapter.notifyDataSetChanged();
                            // The slots are reset first and then filled from entries 1 and 2.
                            // Example: with two entries, slot 1 shows entry 1 and the add row
                            // stays; with three entries both slots fill and the add row hides.
                            llAddPhone1.setVisibility(View.GONE);
                            llAddPhone2.setVisibility(View.GONE);
                            llAdd.setVisibility(View.VISIBLE);
                            phone1 = null;
                            phone2 = null;
                            if (PHPhoneEditAct.this.employeeNumberBeans.size() > 1) {
                                llAddPhone1.setVisibility(View.VISIBLE);
                                phone1 = PHPhoneEditAct.this.employeeNumberBeans.get(1).getPhoneNumber();
                                etPhone1.setText(phone1);
                            }
                            if (PHPhoneEditAct.this.employeeNumberBeans.size() > 2) {
                                llAddPhone2.setVisibility(View.VISIBLE);
                                phone2 = PHPhoneEditAct.this.employeeNumberBeans.get(2).getPhoneNumber();
                                etPhone2.setText(phone2);
                                llAdd.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 提交修改
     */
    private void finishBtn(boolean data) {
        HttpPublicHouseFactory.employeeNumberUpdate(this, newEmployeeNumberBeans, new BaseHttpFactory.IHttpCallBack<ToStringBean>() {
            @Override
            public void callBack(ToStringBean bean) {
                // A code of 1 counts as accepted, and the reload then brings the rows, phone1,
                // phone2 and pos back in line with the server.
                if (bean.getCode() == 1) {
                    getPhoneList();
                    if (data) {
                        finish();
                    }
                } else {
                    if (data) {
                        FyToast.showNomal(PHPhoneEditAct.this, bean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back from the edit panel returns to the list without submitting, and the typed slot
        // texts stay until the next reload refills them.
        if (llEdit.isShown()) {
            toolbarTxtRight.setText("编辑");
            llEdit.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            btn.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
