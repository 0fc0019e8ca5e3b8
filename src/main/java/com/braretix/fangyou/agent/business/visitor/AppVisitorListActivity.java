/*
 * Lists the app's visitors with a header showing visit counts, reloading when the screen is
 * revisited. The first page zips the visitor list request with a count request, so the header is
 * updated in the same step that returns page one. Later pages request only the list. Each row
 * shows avatar, visit time and name, plus a colored status badge built by appendStatus from the
 * label chosen in getStatus. Tapping a row opens the detail screen, passing both the parcelable
 * row bean and its id, which that screen reads under the same Param keys.
 */
package com.braretix.fangyou.agent.business.visitor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.adapter.holder.EmptyHolder;
import com.prinolia.basemode.mvp.ui.RefrushActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.adapter.ListTopGapAdapter;
import com.prinolia.basemode.widget.span.RoundedBackgroundSpan;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.visitor.holder.AppVisitorHeardHolder;
import com.braretix.fangyou.agent.entity.AppVisitorCountBean;
import com.braretix.fangyou.agent.entity.AppVisitorListBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class AppVisitorListActivity extends RefrushActivity<AppVisitorListBean> {

    /**
     * Set in initDate and written by the page-one request; it must exist before queryData is first
     * called.
     */
    private AppVisitorHeardHolder heardHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_visitor_list);
        setWhiteToolbar("我的访客");
        initView();
        initDate();
        initListener();
        queryData(true);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Added after super.initDate so that adapter is available, and before the onCreate query
        // whose page-one result calls heardHolder.setCount.
        heardHolder = new AppVisitorHeardHolder(mContext, rv);
        adapter.addHeard(heardHolder);
    }

    @Override
    protected PeakHolder getEmptyHolder() {
        EmptyHolder holder = new EmptyHolder(mContext, rv);
        holder.setTitle("暂无访客记录");
        return holder;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-runs the same query used on create whenever the activity returns to the foreground,
        // so the list and counts show changes made while it was stopped.
        queryData(true);
    }

    @Override
    protected Observable<List<AppVisitorListBean>> getListDatas() {
        // The count request is joined only to page one. Zip emits after both requests emit, and an
        // error from either fails the combined load. The counter header is updated inside the
        // combiner, and the list passes through unchanged.
        if (currentPage == 1) {
            return Observable.zip(HttpFactory.queryVisitorList(currentPage),HttpFactory.queryVisitorCount(),new BiFunction<List<AppVisitorListBean>,AppVisitorCountBean, List<AppVisitorListBean>>() {
                @Override
                public List<AppVisitorListBean> apply(List<AppVisitorListBean> appVisitorListBeans, AppVisitorCountBean visitorCountBean) throws Exception {
                    heardHolder.setCount(0,visitorCountBean.getVisitCount(),visitorCountBean.getVisitorCount());
                    return appVisitorListBeans;
                }
            });
        }
        return HttpFactory.queryVisitorList(currentPage);
    }

    @Override
    protected ListTopGapAdapter getTopGap() {
        return null;
    }

    @Override
    protected XAdapter<AppVisitorListBean> getAdapter(List<AppVisitorListBean> list) {
        return new XAdapter<AppVisitorListBean>(mContext, list) {
            @Override
            public BaseHolder<AppVisitorListBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppVisitorListBean>(mContext, parent, R.layout.item_app_visitor_list) {
                    @Override
                    public void initView(View view, int postion, AppVisitorListBean app) {
                        super.initView(view, postion, app);


                        ImageView img_heard = view.findViewById(R.id.img_heard);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        TextView tv_time = view.findViewById(R.id.tv_time);

                        ImageLoader.loadImage(mContext, app.getAvatar(), img_heard);
                        // A null visit time still shows the label with an empty value, rather than
                        // the text null.
                        tv_time.setText(String.format("来访时间：%s", app.getVisitTime() == null ? "" : app.getVisitTime()));

                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // A tab separates the name from the badge; a null name leaves only the tab
                        // before any badge.
                        builder.append(app.getName() != null ? app.getName() : "").append("\t");
                        appendStatus(context, builder, app.getStatus());

                        tv_title.setText(builder);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // The row bean and its id are both sent, so the detail screen can
                                // show the header at once and still has a key if the parcelable is
                                // missing.
                                ArouterUtils.getInstance().build("/app/activity_app_visitor_detail")
                                        .withParcelable(Param.TRANPARAMS, app)
                                        .withString(Param.ID, app.getId())
                                        .navigation(mContext);
                            }
                        });

                    }
                };
            }
        };
    }

    /**
     * Appends the status label as a styled badge. Status codes without a label (anything but 1 or
     * 2) append nothing. The span covers only the newly appended text: for a 2-character name plus
     * tab, start is 3 and a 4-character label ends at 7.
     */
    private void appendStatus(Context mcontext, SpannableStringBuilder builder, int status) {
        String stastr = getStatus(status);
        if (TextUtils.isEmpty(stastr)) {
            return;
        }
        int start = builder.length();
        builder.append(stastr);
        int end = builder.length();
        RoundedBackgroundSpan colorBackgroundSpan = new RoundedBackgroundSpan(mContext);
        // Each labeled status gets its own background color resource.
        if (status == 1) {
            colorBackgroundSpan.setBackgroundColor(getResources().getColor(R.color.color_of_52c41a));
        } else if (status == 2) {
            colorBackgroundSpan.setBackgroundColor(getResources().getColor(R.color.color_of_fe7237));
        }

        // Horizontal padding is 5dp and vertical padding 0, with a 7dp left margin separating the
        // badge from the name. Each value is converted from dp to pixels for the current display.
        int marginX = DeviceUtils.dip2px(mContext, 7);

        int padding_x = DeviceUtils.dip2px(mContext, 5);
        int padding_y = DeviceUtils.dip2px(mContext, 0);

        colorBackgroundSpan.setPadding(padding_x, padding_y, padding_x, padding_y);
        colorBackgroundSpan.setMargin(marginX, 0, 0, 0);
        colorBackgroundSpan.setTextColor(Color.WHITE);
        colorBackgroundSpan.setTextSize(DeviceUtils.dip2px(mcontext, 11));
        // SPAN_EXCLUSIVE_INCLUSIVE means text appended right after the badge would also take the
        // badge styling, while text inserted before it would not.
        builder.setSpan(colorBackgroundSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Returns null for every code other than 1 and 2, which appendStatus treats as no badge.
     */
    private String getStatus(int status) {
        String result = null;
        switch (status) {
            case 1:
                result = "首次来访";
                break;
            case 2:
                result = "新来访";
                break;
        }
        return result;
    }
}
