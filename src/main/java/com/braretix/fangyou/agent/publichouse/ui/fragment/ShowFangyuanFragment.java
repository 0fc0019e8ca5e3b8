/*
 * Shows a property report PDF inside a WebView. The file is downloaded from the "url" argument
 * into the app's files directory under the name given by the "id" argument. It is then opened
 * through the bundled index.html in assets, which receives the file path as its query string. The
 * two buttons and the back view send their clicks to the host activity, which must be an
 * AddFangyuanReport because it is cast directly.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.pdf.DownloadUtil;
import com.braretix.fangyou.agent.publichouse.ui.activity.AddFangyuanReport;
import com.liulishuo.filedownloader.FileDownloader;

public class ShowFangyuanFragment extends Fragment {


    WebView webview;

    Button bt_next;
    Button bt_setp;


    TextView toolbar_title;

    View base_top_back_button;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yuan_report, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FileDownloader.setup(getContext());
        bt_next=view.findViewById(R.id.bt_next);
        bt_setp=view.findViewById(R.id.bt_setp);
        base_top_back_button=view.findViewById(R.id.base_top_back_button);
        toolbar_title=view.findViewById(R.id.toolbar_title);
        toolbar_title.setText("房源报告");
        // The casts throw ClassCastException if the host is any other activity type.
        bt_next.setOnClickListener((AddFangyuanReport)getActivity());
        bt_setp.setOnClickListener((AddFangyuanReport)getActivity());
        base_top_back_button.setOnClickListener((AddFangyuanReport)getActivity());

        //显示
        webview=view.findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Despite the name, this holds the "url" argument, the download address; getArguments must
        // not be null here.
        String id = getArguments().getString("url");
        download(id);
    }

    /*
     * 下载PDF到应用目录，完成后预览
     * */
    private void download(String download_URL){
        // The target path is built from the "id" argument, e.g. id "42" gives <filesDir>/42.pdf.
        DownloadUtil.download(download_URL, getActivity().getFilesDir() + "/" + getArguments().getString("id") + ".pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // The download can finish after the fragment is detached, when getActivity is
                // null; the preview is then skipped.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The preview is posted to the UI thread because WebView calls must run there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The path is rebuilt the same way as the download target, so it points to
                        // the file just written.
                        preView(activity.getFilesDir() + "/" + getArguments().getString("id") + ".pdf");
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(String msg) {

            }
        });
    }

    private void preView(String url) {
        webview.loadUrl("file:///android_asset/index.html?" + url);
    }
}
