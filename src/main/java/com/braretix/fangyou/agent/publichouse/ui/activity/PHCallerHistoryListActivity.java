/*
 * Shows one house's people either as a paged history list of who viewed or called (TYPE "1", "2",
 * "4") or as a fixed list of role holders (TYPE "3"). initData reads the intent extras and picks
 * the title. initView then either waits for a global config before building the role adapter, or
 * builds the history adapter at once. History pages come through getListData, which advances
 * currentPage and the toolbar count. Role rows dial either directly or, when hiding is on, through
 * a dialog that asks the server for a virtual number.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.CustomDecoration;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.mdialog.PublicHosueOwnerPhoneDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHRentHistoryBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The refresh and load-more listener methods only matter in history mode; role mode turns both
 * gestures off.
 */
public class PHCallerHistoryListActivity extends MBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(3059)
    LinearLayout backBtn;
    @BindView(3793)
    MRefreshLayout refreshLayout;

    @BindView(3833)
    MRecyclerView rv;
    @BindView(3982)
    TextView tvTitle;
    @BindView(3820)
    RelativeLayout rlList;
    /**
     * Only one of these adapters is ever built, chosen by type: adapter for history, roleAdapter
     * for roles.
     */
    BaseRecyclerPlusAdapter<PHRentHistoryBean.ResultBean> adapter;
    BaseRecyclerPlusAdapter<RoleBean> roleAdapter;
    List<PHRentHistoryBean> lists;
    List<RoleBean> rolelists;
    private String houseId;
    private String type;
    private String title;
    /**
     * Next page to request; starts at 1, grows after each non-empty page and is reset to 1 by
     * onRefresh.
     */
    private int currentPage = 1;
    /**
     * Parcelable extra that may be null; initRoleData then fills every row with placeholders.
     */
    BelongersBean roleBean;

    @Override
    public int getLayoutById() {
        return R.layout.activity_ph_rent_history_list;
    }

    @Override
    public void initView() {
        super.initView();
        // Uses title and type from initData, so initData must already have run; history mode later
        // rewrites the title with a count.
        setWhiteToolbar(title);
        if (type.equals("3")) {  //查看角色人信息
            // Role mode builds its adapter only after this config arrives, because openHide and
            // openMaintain decide the row text and whether a maintainer row exists. On error no
            // adapter is built and the list stays empty.
            HttpPublicHouseFactory.queryGlobalConfig(false).subscribe(new NetObserver<PublicHouseConfigInfor>(this) {
                @Override
                public void onNext(PublicHouseConfigInfor result) {
                    super.onNext(result);
                    // Phones are hidden, and calls go through the dialog, only when belongerNumber
                    // is exactly 1.
                    openHide =  result.getBelongerNumber() == 1;
                    // The maintainer row is included only when maintainer2 is 0 and addMaintainer
                    // is 1.
                    openMaintain = result.getMaintainer2() == 0 &&  result.getMaintainerInfo().getAddMaintainer() == 1;
                    initAdapterRole();
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);

                }
            });

        } else {
            initAdapter();
        }

    }

    @Override
    public void initData() {
        // Later code calls equals on type, so the TYPE extra must be present.
        houseId = getIntent().getStringExtra(Param.ID);
        type = getIntent().getStringExtra(Param.TYPE);
        roleBean = getIntent().getParcelableExtra("BELONGERSBEAN");
        lists = new ArrayList<>();
        // Maps "1" to visitor history, "2" to entry-person phone history, "3" to role info and "4"
        // to owner phone history; any other value leaves title null.
        if (type.equals("1")) {
            title = "访客历史记录";
        } else if (type.equals("2")) {
            title = "查看录入人电话历史";
        } else if (type.equals("3")) {
            title = "角色人信息";
        } else if (type.equals("4")) {
            title = "查看归属人电话历史";
        }
    }

    private void initAdapterRole() {
        roleAdapter = new BaseRecyclerPlusAdapter<RoleBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_ph_role_history;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                View view = holder.getConvertView();
                CircleImageView avatar = view.findViewById(R.id.img_head_mine);
                ImageView img_call = view.findViewById(R.id.img_call);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_are = view.findViewById(R.id.tv_are);
                RoleBean bean = roleAdapter.getList().get(position);

                // Placeholder rows built by initRoleData have names containing "暂无" ("none"); they
                // are greyed out and lose the call button.
                if (bean.getName().contains("暂无")) {
                    tv_name.setTextColor(getResources().getColor(R.color.color_of_999999));
                    tv_are.setTextColor(getResources().getColor(R.color.color_of_999999));
                    img_call.setVisibility(View.GONE);
                }
                // Joins role label, name and phone with spaces; the phone is left blank when
                // openHide is on or the phone is empty. For example a null label, name "A" and
                // openHide true give " A ".
                tv_name.setText(String.format("%s %s %s",
                        bean.getBelongerTypeName() == null ? "" : bean.getBelongerTypeName(),
                        bean.getName(),
                        openHide?"":(TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone())));
                tv_are.setText(String.format("%s %s", bean.getStoreName(), bean.getMerchantName()));
                ImageLoader.loadImage(mContext, bean.getAvatar(), R.mipmap.def_pic_head, avatar);
                img_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // checkHiding then decides between a direct call and the virtual-number
                        // dialog.
                        if (bean.getPhone() != null) {
                            checkHiding(bean);

                        }
                    }
                });
                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the agent home screen only for rows whose id is not empty.
                        if (!TextUtils.isEmpty(bean.getId())) {
                            ArouterUtils.getInstance().build("/publichouse/agenthome").withString("ID", bean.getId()).navigation(mContext);
                        }
                    }
                });

            }
        };
        // The role list has a fixed size and is built locally, so refresh and load-more are
        // disabled.
        rv.setAdapter(roleAdapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        initRoleData();
        // Creates the call dialog that checkHiding uses when a row's call button is tapped.
        initPopView();
    }

    /**
     * Both flags are set from the global config before initAdapterRole runs and default to false.
     */
    private boolean openHide = false;
    private boolean openMaintain = false;
    PublicHosueOwnerPhoneDialog ownerPhoneDialog;
    private List<EmployeeNumberBean> employeeNumberBeans;

    public void initPopView() {
        // The dialog is created only once; its switch-phone action opens the phone edit screen
        // with the phone currently chosen.
        if (ownerPhoneDialog == null) {
            ownerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);
            ownerPhoneDialog.setSwitchPhoneListener(new PublicHosueOwnerPhoneDialog.OnClickSwitchPhoneListener() {
                @Override
                public void onClickSwitchPhone(Dialog dialog, String phone) {
                    ArouterUtils.getInstance().build("/publichouse/ui/activity/PHPhoneEditAct").withString(Param.PHONE, phone).navigation(mContext);
                }
            });
        }
        // Loads the caller's own numbers so the dialog starts with the default one selected.
        getHidingPhones(false);
    }

    /**
     * Sets the dialog phone to the first entry whose isAppDefault is 1; if none has it, the phone
     * is left as it was. With noTifyPhone true the dialog view is also refreshed, which onResume
     * uses after returning from another screen.
     */
    private void getHidingPhones(boolean noTifyPhone) {
        HttpPublicHouseFactory.queryHidePhones().subscribe(new NetObserver<List<EmployeeNumberBean>>(this) {
            @Override
            public void onNext(List<EmployeeNumberBean> result) {
                super.onNext(result);
                employeeNumberBeans = result;
                if (!BaseUtils.isCollectionsEmpty(employeeNumberBeans)) {
                    for (EmployeeNumberBean bean : employeeNumberBeans) {
                        if (bean.getIsAppDefault() == 1) {
                            ownerPhoneDialog.setPhone(bean.getPhoneNumber());
                            break;
                        }
                    }
                    if (noTifyPhone) {
                        ownerPhoneDialog.notifyPhoneView();
                    }
                }
            }

        });
    }

    /**
     * Fills the dialog with one entry built from the tapped role and labels it with the role name,
     * then either shows the dialog or dials the real number straight away.
     */
    private void checkHiding(RoleBean bean) {
        ownerPhoneDialog.setTitle("联系" + bean.getBelongerTypeName());
        List<OwnersBean> ownersBeanList = new ArrayList<>();
        OwnersBean owner = new OwnersBean();
        owner.setMobilePhone(bean.getPhone());
        owner.setName(bean.getName());
        owner.setId(bean.getId());
        owner.setBelongerType(bean.getBelongerType());
        List<String> roles = new ArrayList<>();
        // Role text shown in the dialog, e.g. label "维护人" becomes "房源维护人".
        roles.add("房源" + bean.getBelongerTypeName());
        owner.setRole(roles);
        ownersBeanList.add(owner);
        ownerPhoneDialog.setCallInfors(ownersBeanList);
        ownerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
            @Override
            public void onItemClick(int position, OwnersBean bean1) {
                // The member id comes from the tapped role bean, while the role type comes from
                // the dialog entry; here both hold the same values.
                String memberId = null;
                try {
                    memberId = bean.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Requests a virtual number for this house, member and role type, calling from the
                // number chosen in the dialog.
                HttpPublicHouseFactory.queryOwnerVirtualPhone(houseId, memberId, bean1.getBelongerType(), ownerPhoneDialog.getPhone()).subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(null) {
                    @Override
                    public void onNext(PublicHouseQueryVirtualPhoneBean result) {
                        super.onNext(result);
                        // Code 1 dials the returned number. -10002, -10003 and -10000 show fixed
                        // messages for a service that was not bought, has expired or is disabled.
                        // Any other code shows the server's message.
                        if (result.getCode() == 1) {
                            BaseUtils.callPhone(mContext, result.getPhone());
                        } else if (result.getCode() == -10002) {
                            showAleartDialog(String.valueOf(result.getCode()), "您未购买隐号通话服务，请去PC个人中心购买");
                        } else if (result.getCode() == -10003) {
                            showAleartDialog(String.valueOf(result.getCode()), "隐号通话服务已过期，请去PC个人中心续费");
                        } else if (result.getCode() == -10000) {
                            showAleartDialog(String.valueOf(result.getCode()), "隐号通话服务已停用，请去PC个人中心充值");
                        } else {
                            showAleartDialog(String.valueOf(result.getCode()), result.getMessage());
                        }
                    }
                });
            }
        });
        // With hiding on the user must pick a caller number in the dialog; otherwise the row's
        // real phone is dialed directly.
        if (openHide) {
            ownerPhoneDialog.show();
        } else {
            BaseUtils.callPhone(mContext, bean.getPhone());
        }
    }

    /**
     * Builds the rows in this order: entry person (type 6), owner (1) or else former owner (5),
     * maintainer (7) only when openMaintain is on, prospector (2), key holder (3) and exclusive
     * agent (4), giving five or six rows. A present role reuses and mutates the bean from
     * roleBean; a missing one becomes a placeholder whose storeName holds a hint.
     */
    private void initRoleData() {

        rolelists = new ArrayList<>();
        RoleBean first = new RoleBean();
        if (roleBean != null && roleBean.getCreator() != null) {
            first = roleBean.getCreator();
            // These type numbers are the ones later sent as the role type in the virtual-number
            // request.
            first.setBelongerType(6);
            // This method runs only in role mode, where type is "3", so the label here resolves to
            // "录入人".
            first.setBelongerTypeName(type.equals("4") ? "归属人":"录入人");
            first.setId(roleBean.getCreator().getId());
        } else {
            first.setName(type.equals("4") ? "暂无归属人":"暂无录入人");
            first.setStoreName(type.equals("4") ? "原归属人公司已退出公盘":"原录入人公司已退出公盘");
            first.setMerchantName("");
        }

        RoleBean second = new RoleBean();
        if (roleBean != null && roleBean.getOwner() != null) {
            second = roleBean.getOwner();
            second.setBelongerType(1);
            second.setBelongerTypeName("归属人");
            second.setId(roleBean.getOwner().getId());
        } else if (roleBean != null && roleBean.getOldOwner() != null) {
            second = roleBean.getOldOwner();
            second.setBelongerType(5);
            second.setBelongerTypeName("原归属人");
            second.setId(roleBean.getOldOwner().getId());
        } else {
            second.setName("暂无归属人");
            second.setStoreName("当前房源可通过业务操作认领房源");
            second.setMerchantName("");
        }

        RoleBean maintainer = new RoleBean();
        if (roleBean != null && roleBean.getMaintainer() != null) {
            maintainer = roleBean.getMaintainer();
            maintainer.setBelongerType(7);
            maintainer.setBelongerTypeName("维护人");
            maintainer.setId(roleBean.getMaintainer().getId());
        } else {
            maintainer.setName("暂无维护人");
            maintainer.setStoreName("请在PC端房源详情页查询如何成为维护人");
            maintainer.setMerchantName("");
        }

        RoleBean three = new RoleBean();
        if (roleBean != null && roleBean.getProspect() != null) {
            three = roleBean.getProspect();
            three.setBelongerType(2);
            three.setBelongerTypeName("实勘人");
            three.setId(roleBean.getProspect().getId());
        } else {
            three.setName("暂无实勘人");
            three.setStoreName("上传房源图片即可成为实勘人");
            three.setMerchantName("");
        }

        RoleBean four = new RoleBean();
        if (roleBean != null && roleBean.getKey() != null) {
            four = roleBean.getKey();
            four.setBelongerType(3);
            four.setBelongerTypeName("钥匙人");
            four.setId(roleBean.getKey().getId());
        } else {
            four.setName("暂无钥匙人");
            four.setStoreName("房源详情页可上传钥匙");
            four.setMerchantName("");
        }

        RoleBean five = new RoleBean();
        if (roleBean != null && roleBean.getExclusive() != null) {
            five = roleBean.getExclusive();
            five.setBelongerType(4);
            five.setBelongerTypeName("独家人");
            five.setId(roleBean.getExclusive().getId());
        } else {
            five.setName("暂无独家人");
            five.setStoreName("PC端房源详情页可上传独家");
            five.setMerchantName("");
        }

        rolelists.add(first);
        rolelists.add(second);
        // This is why initAdapterRole waits for the config: openMaintain must be known before the
        // list is built.
        if (openMaintain){
            rolelists.add(maintainer);
        }
        rolelists.add(three);
        rolelists.add(four);
        rolelists.add(five);
        roleAdapter.replaceList(rolelists);

    }

    private void initAdapter() {
        // History rows show name, store and merchant, and the time the record was created.
        adapter = new BaseRecyclerPlusAdapter<PHRentHistoryBean.ResultBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_ph_rent_history;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                View view = holder.getConvertView();
                CircleImageView avatar = view.findViewById(R.id.img_head_mine);
                ImageView img_call = view.findViewById(R.id.img_call);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_are = view.findViewById(R.id.tv_are);
                TextView tv_time = view.findViewById(R.id.tv_time);
                PHRentHistoryBean.ResultBean bean = adapter.getList().get(position);
                tv_name.setText(bean.getName());
                tv_are.setText(bean.getStoreName() + " " + bean.getMerchantName());
                tv_time.setText(bean.getCreateTime());
                ImageLoader.loadImage(mContext, bean.getAvatar(), avatar);
                img_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // History rows always dial the stored phone directly, with no hiding
                        // dialog.
                        if (bean.getPhone() != null) {
                            BaseUtils.callPhone(mContext, bean.getPhone());
                        }
                    }
                });
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Divider drawable with a 16dp value converted to pixels.
        rv.addItemDecoration(new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 16)));
        PHBaseEmptyView empty = new PHBaseEmptyView(mContext, rv);
        // Empty text by type: "1" means no visitors, "4" means nobody viewed the owner's phone,
        // and any other type means nobody viewed the entry person's phone.
        if (type.equals("1")) {
            empty.setEmptyView("暂无访客", R.mipmap.icon_caller_empty);
        } else {
            empty.setEmptyView(type.equals("4") ? "暂无人员查看归属人电话" : "暂无人员查看录入人电话", R.mipmap.icon_caller_empty);
        }
        adapter.setEmptyView(empty.getHolderView().getItemView());
    }

    @Override
    public void loadData() {
        super.loadData();
        // Role rows are built locally once the config arrives, so only history mode fetches its
        // first page here.
        if (!type.equals("3")) {
            getListData(true);
        }

    }

    @Override
    public void initListener() {
        // Registered in both modes, but role mode disables refresh and load-more, so these fire
        // only for history.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates the dialog's default number when coming back, for example from the phone edit
        // screen. This only runs in role mode and once the dialog exists.
        if (type.equals("3") && ownerPhoneDialog != null) {
            getHidingPhones(true);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // currentPage already points to the next page, because each successful page advances it.
        getListData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page so the refreshed data replaces the list instead of continuing
        // it.
        currentPage = 1;
        getListData(true);
    }

    private void getListData(boolean isRefresh) {
        // A fromRent extra of 1 picks the newer history endpoint; a missing extra defaults to 0
        // and uses the older one with the same arguments.
        int fromRent = getIntent().getIntExtra("fromRent", 0);
        (fromRent == 1
                ? HttpPublicHouseFactory.getRentHistoryNEW(type, houseId, currentPage, Param.PAGE_SIZE)
                : HttpPublicHouseFactory.getRentHistory(type, houseId, currentPage, Param.PAGE_SIZE))
                .subscribe(new NetObserver<PHRentHistoryBean>(isRefresh ? this : null) {
            @Override
            public void onNext(PHRentHistoryBean result) {
                super.onNext(result);
                // Ends both the refresh and the load-more animations before the data is handled.
                loadFinish(false);
                // Example with 20 rows per page: page 1 gives title "X(20)" and currentPage 2; a
                // page 2 of 5 rows appends them, giving "X(25)" and currentPage 3.
                if (result != null && result.getResult().size() > 0) {
                    if (isRefresh) {
                        adapter.replaceList(result.getResult());
                    } else {
                        adapter.addListAtEnd(result.getResult());
                    }
                    currentPage++;
                    setWhiteToolbar(title + "(" + adapter.getList().size() + ")");
                } else {
                    // An empty page clears the list and shows "(0)" only on refresh; in either
                    // case load-more is marked as finished.
                    if (isRefresh) {
                        adapter.replaceList(result.getResult());
                        setWhiteToolbar(title + "(0)");
                    }
                    loadFinish(true);
                }
            }
        });
    }

    /**
     * noMore true marks that no more pages exist; false only stops the running refresh and
     * load-more animations.
     */
    private void loadFinish(boolean noMore) {
        if (noMore) {
            refreshLayout.loadmoreFinished(true);
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
}
