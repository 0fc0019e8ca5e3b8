/*
 * Screen that sets a password from a phone number, a code and a new password; the intent's type
 * extra picks its variant. For type "3" it fills in the saved phone and locks that field. The type
 * is also passed to the presenter for both the OK check and the code request. Every edit in the
 * three fields makes LoginPresenter.setOkBtn re-check them and call back onEditText or
 * onEditTextNull to enable or disable OK. After success, onClickOK opens LoginActivity with the
 * phone for types "1" and "3", and for any other type simply closes the screen.
 */
package com.braretix.fangyou.agent.business.login;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.presenter.LoginPresenter;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.SharedPreferencesUtil;

public class PasswordActivity extends MBaseActivity implements ILoginView {

  @BindView(R.id.etPhone)
  EditText etPhone;
  @BindView(R.id.llPhoneClear)
  LinearLayout llPhoneClear;
  @BindView(R.id.etPassword)
  EditText etPassword;
  @BindView(R.id.tvOK)
  TextView tvOK;
  @BindView(R.id.llEye)
  LinearLayout llEye;
  @BindView(R.id.ivEye)
  ImageView ivEye;
  @BindView(R.id.etCode)
  EditText etCode;
  @BindView(R.id.tvCode)
  TextView tvCode;
  /**
   * Read from the intent in initAct and passed on to the presenter and to the code request.
   */
  private String type;
  private MainMultiBean mainMultBean = new MainMultiBean();
  /**
   * False means the password is masked; clickPasswordClear flips it on each tap.
   */
  private boolean boolEye = false;
  /**
   * Shared by all three fields, so a change in any one re-checks the whole form together with
   * type.
   */
  private TextWatcher etWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      loginPresenter.setOkBtn(etPhone, etPassword, etCode, llPhoneClear, type);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
  };
  private LoginPresenter loginPresenter;
  String title;

  @Override
  public void initData() {
    // Read before initView runs, since initAct uses it for the toolbar.
    title = intent.getStringExtra(Param.TITLE);
  }

  @Override
  public void initView() {

    initAct();
  }

  @Override
  public int getLayoutById() {
    return R.layout.activity_find_password;
  }

  @Override
  public void initListener() {
  }

  @Override
  public void onClickOK() {
    // TextUtils.equals accepts a null type without throwing; for example, type "2" falls to
    // finish().
    if (TextUtils.equals(type, "1") || TextUtils.equals(type, "3")) {
      // Hands the phone over as Param.NAME so the login screen can show it.
      StartActUtils.startAct(this, LoginActivity.class, StartActUtils.getIntent()
          .putExtra(Param.NAME, etPhone.getText().toString()));
    } else {
      finish();
    }


  }

  @Override
  public void onEditTextNull() {
    tvOK.setEnabled(false);
  }

  @Override
  public void onEditText() {
    tvOK.setEnabled(true);
  }

  void initAct() {
    loginPresenter = new LoginPresenter(this, this);
    // Read before the watchers are attached, because every watcher callback passes type to the
    // presenter.
    type = getIntent().getStringExtra(Param.TYPE);
    setWhiteToolbar(title);
    etPassword.addTextChangedListener(etWatcher);
    etCode.addTextChangedListener(etWatcher);
    etPhone.addTextChangedListener(etWatcher);
    // lineHeader comes from the base activity; here it is made visible under the toolbar.
    lineHeader.setVisibility(View.VISIBLE);
    if (type.equals("3")) {
      // For type "3" the number comes from the stored Param.PHONE value, not from the intent.
      String phone = SharedPreferencesUtil.getString(Param.PHONE);
      // Only a non-empty stored phone locks the field; otherwise it stays editable.
      if (phone != null && phone.length() > 0) {
        // Triggers the watcher already attached above, so the OK state is worked out with the
        // prefilled phone.
        etPhone.setText(phone);
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
        // The clear button is hidden because the locked field must not be emptied.
        llPhoneClear.setVisibility(View.GONE);
      }
    }
  }

  @OnClick(R.id.llPhoneClear)
  void clickPhoneClear() {
    etPhone.setText("");
  }

  @OnClick(R.id.llEye)
  void clickPasswordClear() {
    // Example from the start: boolEye is false, so the else branch shows the open eye and unmasks
    // the text, and boolEye becomes true; the next tap masks it again.
    if (boolEye) {
      ivEye.setImageDrawable(
          CUtils.getVectorDrawable(mContext, R.drawable.ic_close_eye, getTheme()));
      etPassword.setInputType(InputType.TYPE_CLASS_TEXT
          | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    } else {
      ivEye.setImageDrawable(
          CUtils.getVectorDrawable(mContext, R.drawable.ic_open_eye, getTheme()));
      etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }
    boolEye = !boolEye;
  }

  @OnClick(R.id.tvOK)
  void clickLogin() {
    // The code is sent as well as phone and password; the presenter decides with them, and success
    // arrives via onClickOK.
    loginPresenter.clickPasswordOK(this, etPhone.getText().toString(), etPassword.getText()
        .toString(), etCode.getText().toString());
  }

  @OnClick(R.id.tvCode)
  void clickCode() {
    // Forwards this screen's type, so the code request matches the variant opened.
    loginPresenter.getCode(this, etPhone.getText().toString(), tvCode, type);
  }
}
