/*
 * Shows the cooperation notice text that the server returns. initView goes through initAct, which
 * sets the toolbar and divider line and then requests the text with Api.getNewLpxz. Every callback
 * path toggles the same two views in opposite ways: the ScrollView holding the text, or the empty
 * placeholder.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.newlp.entity.Xzbean;
import com.braretix.fangyou.agent.utils.HttpUtil;

public class NewLpHZXZActivity extends MBaseActivity {

    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.contentEmpty)
    RelativeLayout contentEmpty;
    @BindView(R.id.textWrap)
    ScrollView textWrap;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_new_lp_xz;
    }

    void initAct(){
        setWhiteToolbar("合作须知");
        showTitleBottonLine();

        getData();
    }

    void getData(){
        // All three callback outcomes end with exactly one of contentEmpty and textWrap visible.
        Api.getNewLpxz(this, new HttpUtil.IHttpCallBack<Xzbean>() {
            @Override
            public void failure(int i) {
                // The base handling of the error code runs before the empty placeholder is shown.
                super.failure(i);
                contentEmpty.setVisibility(View.VISIBLE);
                textWrap.setVisibility(View.GONE);
            }

            @Override
            public void callBack(Xzbean data) {
                // A null response and a response with empty content are treated the same way, as
                // having no notice to show.
                if(data!= null && !TextUtils.isEmpty(data.getContent())){
                    content.setText(data.getContent());
                    contentEmpty.setVisibility(View.GONE);
                    textWrap.setVisibility(View.VISIBLE);
                }else{
                    contentEmpty.setVisibility(View.VISIBLE);
                    textWrap.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure() {
                contentEmpty.setVisibility(View.VISIBLE);
                textWrap.setVisibility(View.GONE);
            }
        });
    }
}
