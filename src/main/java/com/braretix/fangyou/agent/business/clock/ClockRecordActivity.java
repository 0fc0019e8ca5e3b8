/*
 * Shows check-in records for a date picked on a calendar: each calendar change updates the date
 * label, requests that day's records and requests the statistics used to mark days that have
 * records. Results come back through getDataList, which fills the list and pads it with a footer
 * when it is short, and getDataStatistics, which marks days on the calendar. On start only the
 * current day's records are loaded, formatted yyyy-MM-dd; the marked days are first requested when
 * the calendar reports a change.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.ClockAdapter;
import com.braretix.fangyou.agent.business.clock.control.OutSignControl;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.CheckInPeriodstatisticsBean;
import com.braretix.fangyou.agent.entity.Clock;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.widget.nCalendar.calendar.NCalendar;
import com.braretix.fangyou.agent.widget.nCalendar.listener.OnCalendarChangedListener;
import com.melbetor.library.util.MeasureUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 打卡记录
 */
public class ClockRecordActivity
        extends MBaseActivity
        implements OnCalendarChangedListener, OutSignControl.IClockRecord {

    @BindView(R.id.nCalendar)
    NCalendar nCalendar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rv)
    WrapRecyclerView rv;

    /**
     * Dates taken from the statistics responses; they are appended on each response and not
     * cleared here, so the calendar receives every date gathered so far.
     */
    private List<String> list = new ArrayList<>();
    private ClockAdapter adapter;
    /**
     * Created once on the first short list, then only shown or hidden.
     */
    private View footer;
    /**
     * Five sixths of the calendar's first child height; used both as the footer height and as the
     * threshold for showing it.
     */
    private int heightCalendar;

    String title;
    private String firstDay, lastDay;

    @Override
    public int getLayoutById() {
        return R.layout.activity_clock_record;
    }

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCalendarChanged(DateTime dateTime) {
        // Month and day are not zero-padded in the label or in the query string below, unlike the
        // yyyy-MM-dd date used on start.
        tvTime.setText(dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月" + dateTime.getDayOfMonth() + "日");
        getData(dateTime.getYear()+"-"+dateTime.getMonthOfYear()+"-"+dateTime.getDayOfMonth());
        // The range around this moment is worked out in getDataPeriodstatistics.
        getDataPeriodstatistics(dateTime.getMillis());
    }

    @Override
    public void getDataStatistics(List<CheckInPeriodstatisticsBean.ResultBean> result) {
        setCalendar(result);
    }

    @Override
    public void getDataList(ArrayList<Clock> dataList) {
        adapter.replaceList(dataList);
        // Example: with a 160 px row height and heightCalendar 500, three rows take 480 < 500 and
        // the footer is shown; four rows take 640 and it is hidden.
        if (dataList.size() * getResources().getDimension(R.dimen.interval_of_160px) < heightCalendar) {
            if (footer == null) {
                footer = new View(mContext);
                footer.setBackgroundResource(R.color.color_of_f5f5f5);
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightCalendar));
                rv.addFooterView(footer);
            } else {
                footer.setVisibility(View.VISIBLE);
            }
        } else {
            if (footer != null) {
                footer.setVisibility(View.GONE);
            }
        }
    }

    void initAct() {
        setWhiteToolbar(title);
        showTitleBottonLine();
        initAdapter();
        nCalendar.setOnCalendarChangedListener(this);
        // The adapter and heightCalendar are set up before the first request, since getDataList
        // uses both.
        getData(CUtils.getTime("yyyy-MM-dd"));
    }

    /**
     * 获取日历 打卡数据
     */
    private void getDataPeriodstatistics(long time) {
        // The range bounds are kept in fields as well as sent with the request.
        firstDay = CUtils.getFirstday(time);
        lastDay = CUtils.getLastday(time);
        Api.checkInPeriodstatistics(ClockRecordActivity.this, firstDay, lastDay, this);
    }

    private void initAdapter() {
        MeasureUtil.getMeasuredHeight(nCalendar);
        // Example: a measured child height of 600 gives 600 / 6 * 5 = 500; before any measure pass
        // the measured height would be 0.
        heightCalendar = (int) (nCalendar.getChildAt(0).getMeasuredHeight() / 6f * 5);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new ClockAdapter(mContext, true);
        rv.setAdapter(adapter);
    }

    /**
     * 获取打卡记录
     *
     * @param queryDate
     */
    private void getData(String queryDate) {
        Api.checkInQuerydate(ClockRecordActivity.this, queryDate, this);
    }

    @OnClick(R.id.tvToday)
    void clickToday() {
        // LocalDate.toString gives an ISO yyyy-MM-dd string.
        nCalendar.setDate(new DateTime().toLocalDate().toString());
    }

    /**
     * 有打卡记录的日期
     */
    private void setCalendar(final List<CheckInPeriodstatisticsBean.ResultBean> result) {
        // Posted to the calendar's queue, so the dates are added and the points set on the main
        // thread after the calendar's pending work.
        nCalendar.post(new Runnable() {
            @Override
            public void run() {
                for (CheckInPeriodstatisticsBean.ResultBean resultBean : result) {
                    list.add(resultBean.getCheckInDate());
                }
                nCalendar.setPoint(list);
            }
        });
    }

}
