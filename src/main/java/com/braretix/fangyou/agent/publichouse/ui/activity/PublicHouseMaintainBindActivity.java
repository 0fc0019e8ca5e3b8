/*
 * Lets the user request a binding between a delegation and a chosen person, then submits it.
 * Tapping the item row opens the search screen with request code 1. The returned bean is stored,
 * its name is shown, and the button is re-styled. On submit, `check(true)` gates the request, and
 * a request is built from the delegation id, the bean's id and store number, and the trimmed
 * remark. A successful response ends the screen with `RESULT_OK`. The `bean` field set in
 * `onActivityResult` is what `onClick` later reads.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.widget.ItemView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseMaintainBindParam;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseMaintainSearchPassengerBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

public class PublicHouseMaintainBindActivity extends ModuleBaseActivity implements View.OnClickListener {

    /**
     * Read from the intent under `Param.ID`; forwarded to the search screen and sent as the
     * delegation of the bind request.
     */
    private String delegationId;
    private ItemView itemView;
    private EditText etRemark;
    private Button bt_finish;
    /**
     * Stays null until a search result arrives in `onActivityResult`; the submit path reads its id
     * and store number.
     */
    PublicHouseMaintainSearchPassengerBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_maintain_bind);
        setWhiteToolbar("申请绑定维护关系人");
        initView();
        initDate();
        initListener();
        // Nothing is selected yet, so the center text is empty and this only styles the button as
        // inactive, without a toast.
        check(false);

        delegationId = getIntent().getStringExtra(Param.ID);
        // A missing id shows the parameter-error toast and closes the screen.
        if (TextUtils.isEmpty(delegationId)) {
            ToastUtil.showTextToast(getString(R.string.param_error));
            finish();
        }
    }


    @Override
    public void initView() {
        super.initView();
        itemView = findViewById(R.id.item_maintain);
        etRemark = findViewById(R.id.et_remark);
        bt_finish = findViewById(R.id.bt_next);
    }

    @Override
    public void initListener() {
        super.initListener();

        itemView.setOnClickListener(this);
        bt_finish.setOnClickListener(this);
    }

    /**
     * The selection is judged by the item's center text, not by `bean`. The button background is
     * set to match either way, and the button stays clickable, so submitting has to call this
     * again. With `isAlter` true, an empty selection also toasts the item's hint followed by its
     * left label.
     */
    private boolean check(boolean isAlter) {
        if (TextUtils.isEmpty(itemView.getCenterText())) {
            if (isAlter) {
                ToastUtil.showTextToast(itemView.getCenterHintText() + itemView.getLeftText());
            }
            ViewUtils.setBtBg(bt_finish, false);
            return false;
        }
        ViewUtils.setBtBg(bt_finish, true);
        return true;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.item_maintain) {
            // Request code 1 is the value `onActivityResult` matches to pick up the chosen person.
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_maintain_search_passenger")
                    .withString(Param.ID, delegationId)
                    .navigation(this, 1);
        } else if (view.getId() == R.id.bt_next) {
            // Returns without a request when nothing is selected; the toast comes from
            // `check(true)`.
            if (!check(true)) {
                return;
            }
            PublicHouseMaintainBindParam param = new PublicHouseMaintainBindParam();
            param.setDelegationId(delegationId);
            param.setInquiryEmployeeId(bean.getId());
            param.setInquiryStoreId(bean.getStoreNo());
            param.setRemark(etRemark.getText().toString().trim());
            // `onNext` is the only callback overridden; it calls `super` first so the base
            // observer's own handling still runs.
            HttpPublicHouseFactory.bindMaintain(param)
                    .subscribe(new NetObserver<Object>(this) {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            MyToast.makeSuccess(PublicHouseMaintainBindActivity.this.mContext).show();
                            // Tells the opening screen the bind succeeded before closing.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. The search screen only attaches data together with
        // `RESULT_OK`; its cancel button closes it without data, so that case falls through here.
        if (requestCode == 1 && data != null) {
            bean = data.getParcelableExtra(Param.TRANPARAMS);
            itemView.setTextCenter(bean.getName());
            // Re-styles the button now that the center text holds the chosen name.
            check(false);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
