/*
 * Asks the server whether the credit-score introduction should be shown and, if so, shows a custom
 * alert whose single button opens a rule web page. getFirstState stores the caller's context and
 * subscribes to the request. The response callback calls showDialogView, which inflates the layout
 * with that stored context. newInstance hands every caller the same instance, so all callers share
 * the context field, and the button handler clears it after navigating.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreditFirstHint;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PublicHouseOnlineDialog {
    private static PublicHouseOnlineDialog onlineDialog;
    private Context mContext;
    private MAlertDialog dialog;
    private View mView;
    private Button btnEnsure;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PublicHouseOnlineDialog newInstance() {
        if (onlineDialog == null) {
            onlineDialog = new PublicHouseOnlineDialog();
        }
        return onlineDialog;
    }

    /**
     * 获取信誉分介绍状态
     */
    public void getFirstState(Context context) {
        // Stored before the request because showDialogView runs later, inside the response
        // callback, and reads the context from this field.
        this.mContext = context;
        HttpPublicHouseFactory.getReadCreditFirst().subscribe(new NetObserver<PublicHouseCreditFirstHint>(null) {
            @Override
            public void onNext(PublicHouseCreditFirstHint publicHouseCreditFirstHint) {
                super.onNext(publicHouseCreditFirstHint);
                if (publicHouseCreditFirstHint != null) {
                    // Only a creditfirst value of exactly 1 shows the dialog; a null response or
                    // any other value does nothing.
                    if (publicHouseCreditFirstHint.getCreditfirst() == 1) {
                        showDialogView();
                    }
                }
            }
        });

    }

    private void showDialogView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_public_house_online_dialog, null);
        btnEnsure = mView.findViewById(R.id.btn_ensure);
        dialog = new MAlertDialog(mContext).builderCustom(mView);
        // Neither the back key nor a touch outside closes the dialog, which leaves the ensure
        // button as the way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //我知道了》》》
                ArouterUtils.getInstance().build("/publichouse/rule_webview").withString("webType","3").navigation(mContext);
                dialog.dimiss();
                // Cleared after use, so showing the dialog again needs a fresh getFirstState call
                // to set the context.
                mContext = null;
            }
        });
        dialog.showRemind();
    }
}
