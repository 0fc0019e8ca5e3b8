/*
 * Shows a paged list of follow-up records for one property. The isNew flag chooses both the
 * request endpoint and the row holder class. Arguments are read in onActivityCreated. The fragment
 * lifecycle runs that before onStart, so id, delegationId and the flags are set when onStart asks
 * for a refresh. The same flags shape every row holder: owner rights, the delegation id, whether
 * the report action is hidden, and a shared label helper.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.PublicHouseFollowHouseHolder;
import com.braretix.fangyou.agent.publichouse.ui.holder.PublicHouseFollowHouseNewHolder;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PublicHouseFollowHouseListFragment extends RefrushFragment<PublicHouseFollowHouseDetailBean> {


    /**
     * Built once in onActivityCreated, after the arguments are read, and handed to every holder,
     * so all rows share this one instance.
     */
    LabelHelper labelHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The id, delegationId and the flags are filled only when the transfer parameters are
            // present. Without them they keep Java defaults (null and false), and both request
            // paths are sent a null id.
            tranParams = bundle.getParcelable(Param.TRANPARAMS);
            if (tranParams != null) {
                this.id = tranParams.getPropertyId();
                this.delegationId = tranParams.getId();
                ownerRight = tranParams.isShowHeXiaoAlert();
                isOther = tranParams.isHideReport();
                isNew = tranParams.isNew();
                // The valid flag comes from the bundle itself, not from tranParams, but it is read
                // only when tranParams exists.
                valid = bundle.getBoolean(Param.TYPE);

            }
            // Read even without transfer parameters; a missing key leaves it false.
            isOnlySee = bundle.getBoolean(Param.isForceGj, false);
        }
        labelHelper = new LabelHelper(getContext()).setLableType(LabelType.PUBLICHOSUEFOLLOW);
    }

    /**
     * isOnlySee, like isOther, forces the report action hidden in every row.
     */
    private boolean ownerRight, isOnlySee = false;

    private boolean isOther;

    private boolean isNew, valid;

    private String id, delegationId;

    private PublicHouseFollowListTranParams tranParams;


    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.base_refrush_recycleview, null, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests a refresh each time the fragment starts, so the list is fetched again whenever
        // the screen returns to the foreground.
        queryData(true);
    }

    @Override
    protected Observable<List<PublicHouseFollowHouseDetailBean>> getListDatas() {
        // Both endpoints take the inherited currentPage and a fixed page size, and both unwrap the
        // PageBean to its result list. The new endpoint is sent only the property id; the older
        // one also gets the delegation id. The last argument inverts valid: true sends 0, false
        // sends 1.
        return isNew ? HttpPublicHouseFactory.queryFollowNew(currentPage, Param.PAGE_SIZE, id, !valid ? 1 : 0)
                .map(new Function<PageBean<PublicHouseFollowHouseDetailBean>, List<PublicHouseFollowHouseDetailBean>>() {
                    @Override
                    public List<PublicHouseFollowHouseDetailBean> apply(PageBean<PublicHouseFollowHouseDetailBean> publicHouseFollowHouseDetailBeanPageBean) throws Exception {
                        return publicHouseFollowHouseDetailBeanPageBean.getResult();
                    }
                }) :
                HttpPublicHouseFactory.queryFollow(currentPage, Param.PAGE_SIZE, id, delegationId, !valid ? 1 : 0)
                        .map(new Function<PageBean<PublicHouseFollowHouseDetailBean>, List<PublicHouseFollowHouseDetailBean>>() {
                            @Override
                            public List<PublicHouseFollowHouseDetailBean> apply(PageBean<PublicHouseFollowHouseDetailBean> publicHouseFollowHouseDetailBeanPageBean) throws Exception {
                                return publicHouseFollowHouseDetailBeanPageBean.getResult();
                            }
                        });
    }

    @Override
    protected XAdapter<PublicHouseFollowHouseDetailBean> getAdapter(List<PublicHouseFollowHouseDetailBean> datas) {
        return adapter = new XAdapter<PublicHouseFollowHouseDetailBean>(getContext(), datas) {
            @Override
            public BaseHolder<PublicHouseFollowHouseDetailBean> initHolder(ViewGroup parent, int viewType) {
                // Both branches configure their holder the same way. Only the holder class
                // differs, following the same isNew flag that picked the request.
                if (isNew) {
                    PublicHouseFollowHouseNewHolder holder = new PublicHouseFollowHouseNewHolder(context, parent);
                    holder.setOwnerRight(ownerRight);
                    holder.setId(delegationId);
                    // The report action is hidden when any one of three holds: BCUtils.isDianMi(),
                    // isOther from the parameters, or the only-see argument.
                    holder.hideReprot(BCUtils.isDianMi() || isOther || isOnlySee);
                    holder.setLabelHelper(labelHelper);
                    return holder;
                } else {
                    PublicHouseFollowHouseHolder holder = new PublicHouseFollowHouseHolder(context, parent);
                    holder.setOwnerRight(ownerRight);
                    holder.setId(delegationId);
                    holder.hideReprot(BCUtils.isDianMi() || isOther || isOnlySee);
                    holder.setLabelHelper(labelHelper);
                    return holder;
                }
            }
        };
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept as the report listener only if it implements the holder's interface;
        // otherwise the field stays null.
        if (context instanceof PublicHouseFollowHouseHolder.OnReportClickListener) {
            listener = (PublicHouseFollowHouseHolder.OnReportClickListener) context;
        }
    }

    PublicHouseFollowHouseHolder.OnReportClickListener listener;
}
