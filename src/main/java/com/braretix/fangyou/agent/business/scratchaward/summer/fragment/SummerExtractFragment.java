/*
 * Screen where the user enters an account to withdraw an award to Alipay. onCreateView binds the
 * views with ButterKnife and opens the keyboard. The ensure button rejects empty input, then asks
 * for confirmation through CUtils.dialogHint. On confirm, commitSummerZfb is sent through
 * HttpCall. A response with status "ok" shows a success toast, fires the optional ISummerExtract
 * callback and goes back after two seconds. onDestroyView releases the bindings.
 */
package com.braretix.fangyou.agent.business.scratchaward.summer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.RxUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.scratchaward.summer.bean.SummerStateBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.library.base.BaseBusinessPageFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.ToastUtil;

public class SummerExtractFragment extends BaseBusinessPageFragment {


    @BindView(R.id.base_top_back_button)
    ImageView imgBack;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_summer_extract_input)
    EditText etSummerExtractInput;
    @BindView(R.id.btn_summer_extract_ensure)
    Button btnSummerExtractEnsure;
    @BindView(R.id.li_layout_summer_extract_input)
    LinearLayout liLayoutSummerExtractInput;

    private Context mContext;
    private Unbinder unbinder;

    /**
     * Optional listener set through setCallBack; null-checked before use, so a screen without one
     * still works.
     */
    ISummerExtract mExtractBack;

    public interface ISummerExtract {
        void extractCallBack();
    }

    public void setCallBack(ISummerExtract callBack) {
        this.mExtractBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container's context is kept for toasts, keyboard handling and the confirm dialog.
        mContext = container.getContext();
        View view = inflater.inflate(R.layout.layout_summer_activity_extract, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
        toolbarTitle.setText("提现到支付宝");
        toolbarTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
        imgBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_333333));
        // The layout is made focusable before the keyboard is requested for the input field.
        liLayoutSummerExtractInput.setFocusable(true);
        KeybordS.showSoftInputFromWindow(etSummerExtractInput, mContext);
        return view;
    }

    @Override
    protected void setPageLabel() {
        // Assigns the label that BaseBusinessPageFragment keeps in pageLable.
        pageLable = "summerExtractFragment";
    }

    @OnClick({R.id.backBtn, R.id.btn_summer_extract_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_summer_extract_ensure:
                final String inputString = etSummerExtractInput.getText().toString();
                // Empty input such as "" only shows a toast and returns, so no dialog or request
                // happens.
                if (TextUtils.isEmpty(inputString)) {
                    ToastUtil.showTextToast("请输入内容");
                    return;
                }
                showAffrimDialog(inputString);
                break;
            case R.id.backBtn:
                // Hides the keyboard before going back, so it does not stay open over the previous
                // screen.
                KeybordS.closeKeybord(view, mContext);
                getActivity().onBackPressed();
                break;
        }
    }

    void showAffrimDialog(final String inputString) {
        // The 25px dimension is cast to int and passed to dialogHint as a height; the message
        // embeds the raw input.
        int height = (int) getContext().getResources().getDimension(R.dimen.interval_of_25px);
        CUtils.dialogHint(mContext, R.string.summer_extract_dialog_title, R.string.image_picker_general_ok, R.string.image_picker_general_cancel,
                "你确认提现到 " + inputString + " 吗？", height, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the click to the GrowingIO agent before committing the
                        // withdrawal.
                        VdsAgent.onClick(this, view);
                        commitExtractZfb(inputString);
                    }
                });
    }

    /**
     * Only onSuccess is overridden; any other outcome is left to BaseObserver, which is tied to
     * this fragment.
     */
    void commitExtractZfb(final String inputString) {
        HttpCall.getApiService().commitSummerZfb(inputString)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SummerStateBean>(this) {
                    @Override
                    public void onSuccess(SummerStateBean stateBean) {
                        // A null bean or any status other than "ok" falls to the failure toast.
                        if (stateBean != null && "ok".equals(stateBean.getStatus())) {
                            MyToast.makeSuccess(mContext, "兑现成功").show();
                            if (mExtractBack != null) {
                                mExtractBack.extractCallBack();
                            }
                            // The 2000 ms delay lets the success toast show before leaving. The
                            // getActivity check covers the fragment being detached during that
                            // delay.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        getActivity().onBackPressed();
                                    }
                                }
                            }, 2000);
                        } else {
                            ToastUtil.showTextToast("提交失败，请稍候再试");
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran, so unbind is skipped in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
