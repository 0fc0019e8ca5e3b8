/*
 * Shows a paged list of follow-up reminders from HttpFactory.queryHouseFollowList and lets each
 * row set, edit or delete its reminder. The filters read from the arguments in onCreate are kept
 * in fields and reused by every page request, together with the inherited currentPage. Each
 * AppFollowHolder reports row clicks back to this fragment as its listener. Every path that
 * changes data, a finished delete or a return from AppFollowAlertActivity, ends with
 * queryData(true, true) so the list is fetched again.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.AppFollowAlertActivity;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.holder.AppFollowHolder;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * description：房源跟进提醒
 */
public class FollowListFragment extends RefrushFragment<AppFollowListBean> implements AppFollowHolder.OnFollowReportClickListener {
    /**
     * Request filters read in onCreate; without arguments type stays 0, STATE stays 0 and id stays
     * null.
     */
    private int type;
    private String id;
    private int STATE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are filled before the first queryData call because getListDatas builds its
        // request from them.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            STATE = getArguments().getInt(Param.BUSINESSTYPE, 0);
            type = getArguments().getInt(Param.TYPE, 0);
            id = getArguments().getString(Param.ID);
            TypeUtils.checkHouseOrPassenger(STATE);
            TypeUtils.checkBuyOrRent(STATE);
        }
        queryData(true, true);
    }

    @Override
    public void setArguments(Bundle args) {
        // Before the fragment is added, isAdded() is false, so arguments given at creation are
        // only stored and onCreate does the first load. Later arguments with LOAD true trigger a
        // reload, but the fields are not read again here, so the filters from onCreate stay in
        // use.
        super.setArguments(args);
        if (!isAdded() || args == null) return;
        if (args.getBoolean(Param.LOAD)) {
            queryData(true, true);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_app_follow_list, null, false);
    }


    @Override
    protected Observable<List<AppFollowListBean>> getListDatas() {
        // Only the result list of the PageBean is passed on, matching the list type the base class
        // asks for.
        return HttpFactory.queryHouseFollowList(id, currentPage, type, STATE).map(new Function<PageBean<AppFollowListBean>, List<AppFollowListBean>>() {
            @Override
            public List<AppFollowListBean> apply(PageBean<AppFollowListBean> appFollowListBeanPageBean) throws Exception {
                return appFollowListBeanPageBean.getResult();
            }
        });
    }

    @Override
    protected XAdapter<AppFollowListBean> getAdapter(final List<AppFollowListBean> datas) {
        return new XAdapter<AppFollowListBean>(getContext(), datas) {

            @Override
            public BaseHolder<AppFollowListBean> initHolder(ViewGroup viewGroup, int i) {
                AppFollowHolder appFollowHolder = new AppFollowHolder(context, viewGroup);
                // Routes the row's set, edit and delete clicks to the three callbacks below.
                appFollowHolder.setOnFollowReportClickListener(FollowListFragment.this);
                return appFollowHolder;
            }
        };
    }

    @Override
    public void onSetAlert(int position, AppFollowListBean appFollowListBean) {
        Intent intent = new Intent();
        intent.setClass(getContext(), AppFollowAlertActivity.class);
        intent.putExtra(Param.ID, appFollowListBean.getId());
        // Only the id is passed for a new reminder; request code 1 is shared with the edit path.
        startActivityForResult(intent, 1);

    }

    @Override
    public void onEditAlert(int position, AppFollowListBean appFollowListBean) {
        Intent intent = new Intent();
        intent.setClass(getContext(), AppFollowAlertActivity.class);
        intent.putExtra(Param.ID, appFollowListBean.getId());
        // TYPE 1 together with the row's current notify value is what separates editing from
        // setting a new reminder.
        intent.putExtra(Param.TYPE, 1);
        intent.putExtra(Param.TRANPARAMS, appFollowListBean.getNotify());
        startActivityForResult(intent, 1);

    }

    @Override
    public void onDeletedAlert(int position, final AppFollowListBean appFollowListBean) {
        // Nothing is deleted until the right-hand confirm button is pressed; the left button only
        // closes the dialog.
        new CenterDialog.Builder()
                .setDialogTitle("确定删除房源跟进提醒？")
                .setDialogTitleBOLD(false)
                .hideContent()
                .setBtLeft(getString(R.string.cancel))
                .setBtRight(getString(R.string.entry))
                .setBtRightColor(getResources().getColor(R.color.color_of_00a0e9))
                .setLeftClickListener(new CenterDialog.OnButtonLeftClickListener() {
                    @Override
                    public void onLeftClick(View left, Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View right, Dialog dialog) {
                        dialog.dismiss();
                        deletedFollowNotify(appFollowListBean.getId());
                    }
                })
                .creatDialog(getContext())
                .show();
    }

    private void deletedFollowNotify(String id) {
        HttpFactory.deletedFollowNotify(id).subscribe(new NetObserver<ResponseBody>(this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                // Runs only after a successful response, so the list is fetched again after the
                // delete.
                queryData(true,true);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every return, without checking requestCode or resultCode, so even a
        // cancelled alert screen causes a fresh query.
        queryData(true,true);
    }
}
