/*
 * Shows a paged, refreshable list of call records for the id passed in the intent. RefrushActivity
 * drives paging through currentPage, getListDatas and getAdapter. One of three request sources is
 * chosen from the type extra and a "fromRent" extra, and each response is mapped down to its
 * result list. The shared AudioPlayer is paused when the screen opens and whenever it pauses, so a
 * recording does not keep playing across screens.
 */
package com.braretix.fangyou.agent.business.house;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.prinolia.basemode.adapter.holder.EmptyHolder;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.mvp.ui.RefrushActivity;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.publichouse.entity.PHCallRecordsBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHCallRecordsAdapter;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class CallHistoryRecordsActivity extends RefrushActivity<CallHistoryListBean> {

    /**
     * Record owner id from Param.ID; it is sent as the first argument of each list request.
     */
    private String id;
    /**
     * Source selector: 1 uses HttpFactory, and any other value, 0 by default, uses the
     * public-house requests.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.braretix.fangyou.agent.R.layout.activity_call_history_records);
        ButterKnife.bind(this);
        // Both extras must be read before queryData, because getListDatas uses them to build the
        // first request.
        id = getIntent().getStringExtra(Param.ID);
        type = getIntent().getIntExtra(Param.TYPE, 0);
        // Stops a recording that may still be playing from an earlier screen before this list
        // loads.
        AudioPlayer.getInstance().pause();
        initView();
        initDate();
        initListener();
        queryData(true);
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("通话记录");
    }

    @Override
    protected PeakHolder getEmptyHolder() {
        // Shown in place of the list when no records come back.
        EmptyHolder holder = new EmptyHolder(mContext, rv);
        holder.setImgId(com.braretix.fangyou.agent.R.mipmap.img_dk_140);
        holder.setTitle("暂无通话记录");
        return holder;
    }

    @Override
    protected Observable<List<CallHistoryListBean>> getListDatas() {
        // type 1 is checked first, so "fromRent" only picks between the two public-house endpoints
        // when type is not 1. The page number comes from the base class's currentPage, and the
        // page size is Param.PAGE_SIZE.
        if (type == 1) {
            return HttpFactory.queryCallList(id,currentPage,Param.PAGE_SIZE).map(new Function<PageBean<CallHistoryListBean>, List<CallHistoryListBean>>() {
                @Override
                public List<CallHistoryListBean> apply(PageBean<CallHistoryListBean> bean) throws Exception {
                    return bean.getResult();
                }
            });
        }
        if (getIntent().getIntExtra("fromRent",0)==1) {
            return HttpPublicHouseFactory.getCallRecordsNEW(id, currentPage, Param.PAGE_SIZE)
                    .map(new Function<PHCallRecordsBean, List<CallHistoryListBean>>() {
                        @Override
                        public List<CallHistoryListBean> apply(PHCallRecordsBean bean) throws Exception {
                            return bean.getResult();
                        }
                    });
        }
        // Default source when type is not 1 and "fromRent" is not 1.
        return HttpPublicHouseFactory.getCallRecords(id, currentPage, Param.PAGE_SIZE)
                .map(new Function<PHCallRecordsBean, List<CallHistoryListBean>>() {
                    @Override
                    public List<CallHistoryListBean> apply(PHCallRecordsBean bean) throws Exception {
                        return bean.getResult();
                    }
                });
    }

    @Override
    protected XAdapter<CallHistoryListBean> getAdapter(List<CallHistoryListBean> datas) {
        return new PHCallRecordsAdapter(mContext, datas, rv);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback that a row started once the user leaves this screen.
        AudioPlayer.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
