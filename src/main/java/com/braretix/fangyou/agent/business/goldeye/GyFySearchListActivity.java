/*
 * Shows search results for one estate name from the intent, grouped by merchant. initView sets the
 * title, attaches the adapter and fetches once through Api.getGyFySearchlistData. When the
 * response reports no views left for the day, the list is hidden and a toast shown. One second
 * later this screen and SearchGyFyActivity are both closed. Otherwise each merchant group becomes
 * a section for the adapter.
 */
package com.braretix.fangyou.agent.business.goldeye;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.goldeye.adapter.GlodEyeResultAdapter;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFySearchBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFySectionBean;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：黄金眼-房源搜索列表
 */

public class GyFySearchListActivity extends MBaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rv)
    MRecyclerView mRecyclerView;

    private GlodEyeResultAdapter mAdapter;

    @BindView(R.id.toolbarSearch)
    Toolbar toolbarSearch;

    String estateName;
    /**
     * Bound to the main looper so the delayed close runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initData() {
        // The extra key must match the caller's; a missing extra leaves estateName null for both
        // the title and the query.
        estateName = intent.getStringExtra("estateName");
    }

    @Override
    public void initView() {
        initTitle();
        initAdapter();
        getData(true);
    }

    @Override
    public void initListener() {

    }

    private void initTitle(){
        toolbarSearch.setVisibility(View.VISIBLE);
        tvName.setText(estateName);
        tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333));
    }

    private void initAdapter() {
        mAdapter = new GlodEyeResultAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_gy_fy_seach_list_list;
    }

    private void getData(boolean showLoading) {
        Api.getGyFySearchlistData(this, estateName, showLoading, new HttpUtil.IHttpCallBack<GyFySearchBean>() {
            @Override
            public void failure(int errorCode) {
                super.failure(errorCode);
            }

            @Override
            public void callBack(GyFySearchBean gyFySearch) {
                if (gyFySearch == null) {
                    return;
                }
                // getRemainCount must be an integer string. At zero or below, results are blocked;
                // the 1000 ms delay keeps the toast on screen before both activities finish.
                if (Integer.parseInt(gyFySearch.getRemainCount()) <= 0){
                    mRecyclerView.setVisibility(View.GONE);
                    ToastUtil.showCenterToast("当日查看次数不足");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            ActivityManager.getInstance().finishActivity(SearchGyFyActivity.class);
                        }
                    }, 1000);
                }else {
                    mAdapter.setData(parseGyFySearchBean(gyFySearch), estateName);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Builds one section per merchant group with its name, count and estates. Returns null when
     * the list is empty or the first group has no estates; later groups are not checked. Example:
     * two groups whose first has three estates give two sections. getList must not be null.
     */
    private List<GyFySectionBean.TagsEntity> parseGyFySearchBean(GyFySearchBean searchBean){
        List<GyFySectionBean.TagsEntity> tagSectionList = null;
        if (searchBean.getList().size() > 0){
            List<GyFySearchBean.ListBean> list = searchBean.getList();
            if (list.get(0).getEstates().size() > 0){
                tagSectionList = new ArrayList<>();
                for (int i = 0; i < searchBean.getList().size(); i++){
                    GyFySectionBean.TagsEntity tagsEntity = new GyFySectionBean.TagsEntity();
                    tagsEntity.setTagsName(searchBean.getList().get(i).getMerchant());
                    tagsEntity.setCount(searchBean.getList().get(i).getCount());
                    tagsEntity.setTagInfoList(searchBean.getList().get(i).getEstates());

                    tagSectionList.add(tagsEntity);
                }
            }
        }
        return tagSectionList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Clicks on llBackLeft and llSearch2 both simply go back.
     */
    @OnClick({R.id.llBackLeft, R.id.llSearch2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBackLeft:
            case R.id.llSearch2:
                onBackPressed();
                break;
        }
    }

}
