/*
 * Shows one visitor's details: a header with their name and avatar, then a paged list of the
 * listings or shop they browsed. The visitor arrives as a parcelable bean and an id string in the
 * launching intent. The header is filled from that bean straight away and refreshed from each
 * server response. getListDatas maps the record response into the row list that getAdapter binds.
 * The header and footer must exist, and the intent extras must be read, before queryData(true)
 * runs, since the query reads bean or id and writes into the header.
 */
package com.braretix.fangyou.agent.business.visitor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.mvp.ui.RefrushActivity;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.widget.adapter.ListTopGapAdapter;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.visitor.holder.AppVisitorDetailHeardHolder;
import com.braretix.fangyou.agent.entity.AppVisitorDetailBean;
import com.braretix.fangyou.agent.entity.AppVisitorHistoryListBean;
import com.braretix.fangyou.agent.entity.AppVisitorListBean;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppVisitorDetailActivity extends RefrushActivity<AppVisitorHistoryListBean> {

    AppVisitorListBean bean;
    private AppVisitorDetailHeardHolder heard;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_visitor_detail);
        setWhiteToolbar("访客详情");
        initView();
        initDate();
        initListener();

        // Created here, before the first query, because upHeard and the response mapping in
        // getListDatas both write into heard and would fail if it were still null.
        heard = new AppVisitorDetailHeardHolder(mContext, rv);
        adapter.addHeard(heard);
        // The footer reuses the item view's existing layout params. It forces full width and a
        // fixed 20dp height, converted to pixels, on a white background, so the list ends with a
        // white gap.
        adapter.addFoot(new ListTopGapAdapter(mContext, rv) {
            @Override
            public void initView(int position) {
                super.initView(position);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = DeviceUtils.dip2px(mContext, 20);
                itemView.setLayoutParams(params);
                itemView.setBackgroundColor(Color.WHITE);
            }
        });
        // Both extras are read before queryData(true) below, because getListDatas uses bean's id,
        // or id when bean is absent, as the request key.
        bean = getIntent().getParcelableExtra(Param.TRANPARAMS);
        id = getIntent().getStringExtra(Param.ID);

        // With a bean, the header shows the cached name and avatar at once. It is overwritten once
        // the server reply arrives; with only the id extra it stays empty until then.
        if (bean != null) {
            upHeard(bean.getName(), bean.getAvatar());
        }
        queryData(true);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initDate() {
        super.initDate();
    }

    @Override
    protected Observable<List<AppVisitorHistoryListBean>> getListDatas() {
        // The request key falls back to the id extra when no parcelable bean was passed. For
        // example, opening with only Param.ID still loads records for that id.
        return HttpFactory.queryVisitorRecord(currentPage, bean == null ? id : bean.getId()).map(new Function<AppVisitorDetailBean, List<AppVisitorHistoryListBean>>() {
            @Override
            public List<AppVisitorHistoryListBean> apply(AppVisitorDetailBean app) throws Exception {
                // A null response or null records yields an empty list instead of null, so the
                // adapter always receives a list. The header is refreshed whenever a response is
                // present, even if it has no records.
                if (app != null) {
                    upHeard(app.getName(), app.getAvatar());
                    if (app.getRecords() != null) {
                        return app.getRecords().getResult();
                    }
                }

                return new ArrayList<>();
            }
        });
    }

    private void upHeard(String name, String url) {
        heard.setInfo(name, url);
    }

    @Override
    protected ListTopGapAdapter getTopGap() {
        return null;
    }

    @Override
    protected XAdapter<AppVisitorHistoryListBean> getAdapter(List<AppVisitorHistoryListBean> list) {
        return new XAdapter<AppVisitorHistoryListBean>(mContext, list) {
            @Override
            public BaseHolder<AppVisitorHistoryListBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppVisitorHistoryListBean>(mContext, parent, R.layout.item_app_visitor_detail) {
                    @Override
                    public void initView(View view, int postion, AppVisitorHistoryListBean app) {
                        super.initView(view, postion, app);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        View ll_house = view.findViewById(R.id.ll_house);
                        ImageView img_house = view.findViewById(R.id.img_house);
                        TextView tv_house = view.findViewById(R.id.tv_house);
                        TextView tv_time = view.findViewById(R.id.tv_time);
                        View img_video_flag = view.findViewById(R.id.img_video_flag);

                        // Type codes choose the title text: 1 browsed a second-hand house, 2 a
                        // rental, 3 a shop. Only 1 and 2 show the house block; 3 and any other
                        // code hide it, and unknown codes also clear the title.
                        if (app.getType() == 1) {
                            ll_house.setVisibility(View.VISIBLE);
                            tv_title.setText("浏览二手房");
                        } else if (app.getType() == 2) {
                            ll_house.setVisibility(View.VISIBLE);
                            tv_title.setText("浏览租房");
                        } else if (app.getType() == 3) {
                            ll_house.setVisibility(View.GONE);
                            tv_title.setText("浏览店铺");
                        } else {
                            tv_title.setText("");
                            ll_house.setVisibility(View.GONE);
                        }

                        // Image, title and time are bound for every row, even when the house block
                        // holding them is hidden.
                        ImageLoader.loadImage(context, app.getImage(), img_house);
                        ViewUtils.setText(tv_house, app.getTitle());
                        ViewUtils.setText(tv_time, app.getVisitTime());
                        // The video marker shows only when the flag equals exactly 1; any other
                        // value hides it.
                        img_video_flag.setVisibility(app.isHasVideo() == 1 ? View.VISIBLE : View.GONE);

                    }
                };
            }
        };
    }
}
