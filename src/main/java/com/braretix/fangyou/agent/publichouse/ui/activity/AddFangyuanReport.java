/*
 * Lets the user edit a house's evaluation report. On creation it prefills five text fields from
 * share data in the intent, from a share-info request and from a maintain-field request. Saving
 * submits the edited text; on an ok status it stacks AddFangyuanProFragment over the content area,
 * and showFangyuan swaps that for ShowFangyuanFragment. Back presses remove whichever of these is
 * visible before leaving the screen. The activity also serves as listener for the share dialog
 * opened from onClick.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.fragment.AddFangyuanProFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.ShowFangyuanFragment;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddFangyuanReport extends ModuleBaseActivity implements View.OnClickListener, ShareHousePopView.ShareListener {
    @BindView(R2.id.et_sellingPoint)
    EditText et_sellingPoint;
    @BindView(R2.id.et_dp)
    EditText et_dp;
    @BindView(R2.id.et_housingStatus)
    EditText et_housingStatus;
    @BindView(R2.id.et_specialRe)
    EditText et_specialRe;
    @BindView(R2.id.et_ownerMentality)
    EditText et_ownerMentality;
    @BindView(R2.id.bt_save) Button bt_save;

    @BindView(R2.id.rl)
    View rl;
    /**
     * Fragments stacked over android.R.id.content. Both stay null until first created, and
     * onBackPressed checks them for null before use.
     */
    AddFangyuanProFragment addFangyuanProFragment;
    ShowFangyuanFragment showFangyuanFragment;
    /**
     * Report id from the intent extra "id". It is sent with every request here and passed to both
     * fragments.
     */
    String id_2;

    public void submitReport() {
        // The five fields are read as they stand when save is clicked, including any empty ones.
        HttpPublicHouseFactory.evalutaionReport(id_2,
                et_sellingPoint.getText().toString(),
                et_dp.getText().toString(),
                et_housingStatus.getText().toString(),
                et_specialRe.getText().toString(),
                et_ownerMentality.getText().toString()).subscribe(new NetObserver<ResponseBody>(new BaseControl.TaskListener() {
            @Override
            public void taskFaile(Throwable t, String code, String msg) {
                ToastUtil.showTextToast("服务器正在整理数据，5:30分以后再来吧");
            }

            @Override
            public void taskDetail(Object o) {

            }

            @Override
            public void taskStart(Disposable d) {

            }

            @Override
            public void taskSuccessed() {

            }
        }) {
            @Override
            public void onNext(ResponseBody responseBody) {

                // The body is parsed as a JSON object. A status other than "ok" leaves the screen
                // unchanged, and a parse error or a missing status key is printed and ignored.
                try {
                    String s = responseBody.source().readUtf8();
                    JSONObject js = new JSONObject(s);
                    if (js.getString("status").equals("ok")) {//编辑成功
                        addFangyuanProFragment = new AddFangyuanProFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id_2);
                        addFangyuanProFragment.setArguments(bundle);
                        // The fragment is added, not replaced, so the form stays underneath and a
                        // back press can remove it.
                        getSupportFragmentManager().beginTransaction().add(android.R.id.content, addFangyuanProFragment).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Swaps AddFangyuanProFragment for a ShowFangyuanFragment that is given the report id and the
     * url s. It relies on addFangyuanProFragment having been created by submitReport.
     */
    public void showFangyuan(String s) {
        showFangyuanFragment = new ShowFangyuanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id_2);
        bundle.putString("url", s);
        showFangyuanFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().remove(addFangyuanProFragment).add(android.R.id.content, showFangyuanFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The AddFangyuanProFragment check comes first. Back leaves the activity only when neither
        // fragment is visible.
        if (addFangyuanProFragment != null && addFangyuanProFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().remove(addFangyuanProFragment).commit();
        } else if (showFangyuanFragment != null && showFangyuanFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().remove(showFangyuanFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fanyuan_report);
        // Views must be bound before queryInfo, which writes into them.
        ButterKnife.bind(AddFangyuanReport.this);
        id_2 = getIntent().getStringExtra("id");
        // The "req" extra must be present, because isReport is set on it straight away and
        // queryInfo reads its fields.
        shareInfoReq = (ShareInfoReq) getIntent().getSerializableExtra("req");
        shareInfoReq.isReport = true;
        setWhiteToolbar("信息编辑");

        bt_save.setOnClickListener(this);

        queryInfo();
    }

    /**
     * Writes s only when it is non-empty, so a blank server value keeps the text already in tv.
     */
    private void setTextUntilNo(TextView tv,String s){
        if(!TextUtils.isEmpty(s)){
            tv.setText(s);
        }
    }
    /**
     * 取自分享页面带来的数据与自维护的数据
     */
    private void queryInfo() {
        // Each code maps to a label. Viewing time "1" is any time, "2" is by phone appointment and
        // "3" is not for now. Title years "1" is under two, "2" is two and "3" is five. Other
        // values add nothing.
        StringBuffer sb = new StringBuffer();
        if (shareInfoReq.kanfangshijian.equals("1")) {
            sb.append("随时可看");
        }
        if (shareInfoReq.kanfangshijian.equals("2")) {
            sb.append("电话预约");
        }
        if (shareInfoReq.kanfangshijian.equals("3")) {
            sb.append("暂不可看");
        }
        sb.append(" ");
        if (shareInfoReq.fangbennianxian.equals("1")) {
            sb.append("不满二");
        }

        if (shareInfoReq.fangbennianxian.equals("2")) {
            sb.append("满二");
        }
        if (shareInfoReq.fangbennianxian.equals("3")) {
            sb.append("满五");
        }
        sb.append(" ");
        // For the four yes/no flags, "1" gives the positive label, "-1" an empty one and any other
        // value the negative label. For example, codes 2, 3, 1, -1, 0, 0 build "电话预约 满五 唯一住宅  无抵押
        // 无贷款".
        sb.append(shareInfoReq.shifouweiyi.equals("1") ? "唯一住宅" : shareInfoReq.shifouweiyi.equals("-1") ? "" : "非唯一住宅");
        sb.append(" ");
        sb.append(shareInfoReq.shifougongyou.equals("1") ? "共有产权" : shareInfoReq.shifougongyou.equals("-1") ? "" : "非共有产权");
        sb.append(" ");
        sb.append(shareInfoReq.diyazhuagntai.equals("1") ? "有抵押" : shareInfoReq.diyazhuagntai.equals("-1") ? "" : "无抵押");
        sb.append(" ");
        sb.append(shareInfoReq.daikuanqingkuan.equals("1") ? "有贷款" : shareInfoReq.daikuanqingkuan.equals("-1") ? "" : "无贷款");
        et_dp.setText(shareInfoReq.zhuangxiu);
        // If every code gave an empty label, the buffer holds only spaces and the field keeps its
        // earlier text.
        if (!TextUtils.isEmpty(sb.toString().trim()))
            et_housingStatus.setText(sb.toString());

        // This response and the one in queryMaintainFields both write et_sellingPoint. queryMaintainFields only fills it
        // while it is still empty.
        HttpPublicHouseFactory.getShareInfo(id_2).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                String s = responseBody.source().readUtf8();
                JSONObject js = new JSONObject(s);
                et_sellingPoint.setText(js.getString("sellingPoint"));
                // Decoration and housing status keep the locally built text when the server sends
                // an empty value. The other three fields are always overwritten.
                setTextUntilNo(et_dp, js.getString("decorationDescription"));
                setTextUntilNo(et_housingStatus, js.getString("housingStatus") );
                et_specialRe.setText(js.getString("specialRequirements"));
                et_ownerMentality.setText(js.getString("ownerMentality"));

                setSellingPointText(js.getString("sellingPoint"),"");
            }
        });

        queryMaintainFields();
    }

    /**
     * Writes one when it is non-empty, otherwise two. For example, ("", "floor:5 ") writes
     * "floor:5 ".
     */
    private void setSellingPointText(String one,String two){
        if (!TextUtils.isEmpty(one)) {
            et_sellingPoint.setText(one);
        }
        else {
            et_sellingPoint.setText(two);
        }
    }
    /**
     * 取维护字段数据，拼接后填入卖点
     */
    private void queryMaintainFields() {
        HttpPublicHouseFactory.getMaintainField(id_2).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                String s = responseBody.source().readUtf8();
                // The reply is a JSON array of objects with name and value. Each object becomes
                // "name:value ", so two entries give "a:1 b:2 " with a trailing space.
                JSONArray ja = new JSONArray(s);
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject js = ja.getJSONObject(i);
                    sb.append(js.getString("name"));
                    sb.append(":");
                    sb.append(js.getString("value"));
                    sb.append(" ");
                }
                // The joined text is written only when the field is still empty, so text already
                // in the field is kept.
                setSellingPointText(et_sellingPoint.getText().toString(),sb.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        // Dispatches on view id. Save submits, bt_next removes the display fragment, bt_setp opens
        // the share dialog anchored to rl with this activity as listener, and the top back button
        // acts as a back press.
        if (v.getId() == R.id.bt_save) {//编辑
            submitReport();
        } else if (v.getId() == R.id.bt_next) {
            getSupportFragmentManager().beginTransaction().remove(showFangyuanFragment).commit();
        } else if (v.getId() == R.id.bt_setp) {
            BCUtils.shareDialog(this, shareInfoReq, rl, this);
        } else if (v.getId() == R.id.base_top_back_button) {
            onBackPressed();
        }
    }

    /**
     * Request data from the "req" extra, marked as a report. It feeds queryInfo and the share
     * dialog.
     */
    public ShareInfoReq shareInfoReq;
    ShareClient client;

    /**
     * True until the first share that carries data. Only that first share records the bean's
     * point; later ones record "0".
     */
    boolean isFirst = true;
    @Override
    public void onShare(PopupWindow popWindow, int position, int shareTyep, ShareInfoBean shareInfoBean) {
        // A null bean does nothing, not even closing the popup.
        if (shareInfoBean != null) {
            if (isFirst) {
                BaseUtils.saveSharePoint(shareInfoBean.getPoint() + "");
            } else {
                BaseUtils.saveSharePoint("0");
            }
            isFirst = false;
            client = new ShareClient(position);
            client.shareType(shareTyep);
            client.setTitle(shareInfoBean.getTitle());
            client.setContent(shareInfoBean.getContent());
            client.setUrl(shareInfoBean.getH5Url());
            client.setH5ImagePath(shareInfoBean.getPictureUrl());
            // With no share path the client sends a default share built from title, content, URL
            // and picture. Otherwise it shares the large image at that path.
            if (shareInfoBean.getSharePath() == null) {
                client.shareDefault(this);
            } else {
                client.setBigImagePath(shareInfoBean.getSharePath());
                client.shareImage(this);
            }

            popWindow.dismiss();
        }
    }
}
