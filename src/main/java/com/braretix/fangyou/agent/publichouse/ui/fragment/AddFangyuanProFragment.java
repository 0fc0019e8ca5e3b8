/*
 * Shows a progress bar while polling the server for the report URL of the id passed in the
 * fragment arguments. onViewCreated sends one request at once and schedules the runnable after 2
 * seconds. The runnable then moves the bar by 1, schedules itself again every 5 seconds and, until
 * a reply succeeds, sends another request, giving up on the 24th tick. A non-empty reply is parsed
 * as JSON, which marks success, stops the runnable and hands reportUrl to the host, which must be
 * an AddFangyuanReport.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinolia.basemode.widget.NumberProgressBar;
import com.prinolia.basemode.widget.OnProgressBarListener;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.activity.AddFangyuanReport;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AddFangyuanProFragment extends Fragment{

    NumberProgressBar progress;

    View base_top_back_button;

    TextView toolbar_title;

    Handler handler;

    Runnable runnable=new Runnable() {
        @Override
        public void run() {

            progress.incrementProgressBy(1);

            // Reschedules before checking success, so the loop keeps running until removeCallbacks
            // is called on success or in onDestroy.
            handler.postDelayed(runnable,5000);

            count++;

            if(!isgetSuccess){

                // count reaches 24 after 24 ticks of 5 s, about 2 minutes after the first 2 s
                // delay.
                if(count==24){//2分钟没返回则结束
                    Toast.makeText(getActivity(),"报告生成失败，请稍后重试",Toast.LENGTH_SHORT).show();

                    getActivity().onBackPressed();
                }else {
                    getPic();
                }

            }

        }
    };

    /**
     * Counts runnable ticks, starting from 0; only the runnable increments it.
     */
    int count;

    public void getPic(){
        HttpPublicHouseFactory.getEvaluationReportUrl(getArguments().getString("id"))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {

                        String tempStr = body.source().readUtf8();
                        // An empty body leaves isgetSuccess false, so the next tick simply asks
                        // again.
                        if(!TextUtils.isEmpty(tempStr)){
                            JSONObject jsonObject = new JSONObject(tempStr);

                            isgetSuccess=true;
                            handler.removeCallbacks(runnable);

                            ((AddFangyuanReport)getActivity()).showFangyuan(jsonObject.getString("reportUrl"));
                        }

                    }
                });
    }

    /**
     * Set by the request callback and read by the runnable to decide whether to keep polling.
     */
    boolean isgetSuccess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_pro, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop polling once the fragment is gone
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before getPic runs, because a success reply calls handler.removeCallbacks.
        handler=new Handler();
        progress=view.findViewById(R.id.progress);

        getPic();

        progress.setOnProgressBarListener(new OnProgressBarListener() {
            @Override
            public void onProgressChange(int current, int max) {

                if(current==100){
                    if(isgetSuccess){

                    }else {

                    }
                }
            }
        });


        base_top_back_button=view.findViewById(R.id.base_top_back_button);
        toolbar_title=view.findViewById(R.id.toolbar_title);

        toolbar_title.setText("房源报告");

        // The host activity is cast to a click listener, so it must implement
        // View.OnClickListener.
        base_top_back_button.setOnClickListener((AddFangyuanReport)getActivity());

        // Moves the bar by 1 right away so progress is visible before the first 2 s tick.
        progress.incrementProgressBy(1);

        handler.postDelayed(runnable,2000);

    }

}
