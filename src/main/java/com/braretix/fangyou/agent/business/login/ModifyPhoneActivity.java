/*
 * Screen for changing the account's phone number. The user enters a new phone and a code; every
 * edit in either field asks LoginPresenter.setOkBtn to re-check them. The presenter answers
 * through the ILoginView callbacks onEditText and onEditTextNull, which enable or disable the OK
 * button. tvCode asks the presenter for a code, tvOK goes to clickModifyOK, and the onClickOK
 * callback sends the phone and code through Api.telphone. initAct uses title, so initData must run
 * before initView.
 */
package com.braretix.fangyou.agent.business.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.login.presenter.LoginPresenter;

public class ModifyPhoneActivity extends MBaseActivity implements ILoginView {

  @BindView(R.id.etPhone)
  EditText etPhone;
  @BindView(R.id.llPhoneClear)
  LinearLayout llPhoneClear;
  @BindView(R.id.tvOK)
  TextView tvOK;
  @BindView(R.id.etCode)
  EditText etCode;
  @BindView(R.id.tvCode)
  TextView tvCode;
  /**
   * Created in initAct; the text watcher calls it, so it must exist before any watcher is
   * attached.
   */
  private LoginPresenter loginPresenter;
  String title;
  /**
   * One watcher is shared by both fields, so a change in either one re-checks both.
   */
  private TextWatcher etWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The presenter gets the clear button as well as both fields.
      loginPresenter.setOkBtn(etPhone, etCode, llPhoneClear);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
  };

  @Override
  public void initData() {
    // Read here because initAct needs it for the toolbar title.
    title = intent.getStringExtra(Param.TITLE);
  }

  @Override
  public void initView() {

    initAct();
  }

  @Override
  public int getLayoutById() {
    return R.layout.activity_modify_phone;
  }

  @Override
  public void initListener() {

  }

  @Override
  public void onClickOK() {
    // Reads the current field text at callback time, not the text from when OK was tapped.
    Api.telphone(this,etPhone.getText().toString(), etCode.getText().toString());
  }

  @Override
  public void onEditTextNull() {
    // Called by the presenter when the inputs don't qualify, which blocks clickLogin from firing.
    tvOK.setEnabled(false);
  }

  @Override
  public void onEditText() {
    tvOK.setEnabled(true);
  }

  void initAct() {
    loginPresenter = new LoginPresenter(this, this);
    setWhiteToolbar(title);
    showTitleBottonLine();
    // Attached after the presenter is created; otherwise the first keystroke would hit a null
    // loginPresenter.
    etCode.addTextChangedListener(etWatcher);
    etPhone.addTextChangedListener(etWatcher);
    // Replaces the layout's hint for etPhone with the new-phone prompt.
    etPhone.setHint(getResources().getString(R.string.input_new_phone));
  }

  @OnClick(R.id.tvOK)
  void clickLogin() {
    loginPresenter.clickModifyOK(this, etPhone.getText().toString());
  }

  @OnClick(R.id.tvCode)
  void clickCode() {
    // Passes the fixed type "2" to getCode, where PasswordActivity passes the type from its
    // intent.
    loginPresenter.getCode(this, etPhone.getText().toString(), tvCode, "2");
  }

  @OnClick(R.id.llPhoneClear)
  void clickPhoneClear() {
    // Clearing the text fires the watcher, so the OK button state is recomputed.
    etPhone.setText("");
  }

}
