/*
 * Lists CompanyBean entries showing number, company, post and state, with one company shown in a
 * top row. The activity is the view side of a presenter pair: after binding its views it creates
 * CompanyPresenter with itself and asks it to load data. The presenter can then call back through
 * the ICompanyView methods here. Tapping the top row forwards to the presenter, and an entry
 * picked from the action sheet is sent back by index. Each row's quit button goes to the
 * presenter. deleteCompany and loginOut each confirm in a dialog before removing a row, and
 * loginOut also closes the screen.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.BaseWhiteProjectActivity;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.adapter.CusAdapter;
import com.braretix.fangyou.agent.business.personcenter.control.CompanyControl;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.CompanyBean;
import com.braretix.fangyou.agent.business.personcenter.presenter.CompanyPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class CompanyActivity extends BaseWhiteProjectActivity implements CompanyControl.ICompanyView, ActionSheetDialog.ItemCallbacks {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_company)
    TextView tv_company;
    /**
     * Created in initAct right after binding; every click path here forwards to it.
     */
    CompanyControl.ICompanyPresnter presnter;
    /**
     * Null until initAdapter runs; deleteCompany and loginOut use it to announce a removed row.
     */
    private CusAdapter<CompanyBean> adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAct binds views and needs the layout already in place, because binding looks views up
        // in the content view.
        setContentView(R.layout.activity_company);
        initAct();
    }

    void initAct() {
        // Binding comes first so the view fields are set before the presenter is created and can
        // call any ICompanyView method.
        ButterKnife.bind(this);
        presnter=new CompanyPresenter(this);
        setToolbar(getString(R.string.center_company));
        presnter.initData();
    }
    @OnClick(R.id.rl_top)
    void clickTop(){
        presnter.choiceCompany();

    }

    @Override
    public void initAdapter(ArrayList<CompanyBean> data) {
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // initView receives a row view, its position and its bean; it looks up the row's text
        // views and fills them from the bean.
        adapter=new CusAdapter<CompanyBean>(this,data,R.layout.item_company) {
            @Override
            public void initView(View v, int position, CompanyBean object) {
                TextView tv_number=v.findViewById(R.id.tv_number);
                TextView tv_company=v.findViewById(R.id.tv_company);
                TextView tv_post=v.findViewById(R.id.tv_post);
                TextView tv_state=v.findViewById(R.id.tv_state);
                TextView tv_quit=v.findViewById(R.id.tv_quit);
                //设置数据
                tv_number.setText(object.number);
                tv_company.setText(object.company);
                tv_post.setText(object.post);
                tv_state.setText(object.state);
                // The listener captures the bean but not the position argument, because positions
                // shift once a row is removed.
                tv_quit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //接口回调注意处理
                        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
                        int current = holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
                        if (current == RecyclerView.NO_POSITION) {
                            return;
                        }
                        presnter.quitCompany(current,object);
                    }
                });

            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCurrentCompony(CompanyBean bean) {
        tv_company.setText(bean.company);
    }
    @Override
    public void showSelectCompany(ArrayList<String> data) {
        // This activity is passed as the item callback, so the chosen entry comes back through
        // onItemClick with its index in data.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetList(R.layout.layout_add_item_dialog_detail, R.color.color_of_333333, data, this)
                .show();
    }
    @Override
    public void deleteCompany(int position) {
        // Nothing changes until the user confirms; the dialog is dismissed before the row is
        // removed.
        DialogFactory.getInstance().creatDialog(1)
               .setMsg("是否确认退出该公司？")
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        DialogFactory.getInstance().dimiss();
                        //删除数据
                        presnter.removeCompanyData(position);
                        // The adapter is told about the removal only after the presenter call
                        // returns, so it is notified after the data change.
                        adapter.notifyItemRemoved(position);
                    }
                })
                .show(this);

    }
    @Override
    public void loginOut(int position) {
        DialogFactory.getInstance().creatDialog(1)
                .setMsg("退出当前公司,将直接退出登录,是否确认退出?")
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        DialogFactory.getInstance().dimiss();
                        //删除数据
                        presnter.removeCompanyData(position);
                        adapter.notifyItemRemoved(position);
                        // The same removal as deleteCompany, but finish then closes this screen.
                        finish();
                    }
                })
                .show(this);
    }
    /**
     * Only the index is passed on to the presenter; the text str is not used.
     */
    @Override
    public void onItemClick(int position, String str) {
        //接口回调注意处理
        presnter.onCholceConpamy(position);
    }
}
