/*
 * Screen that lets the user set a password. Whichever way they leave it, they go on to the main
 * screen with the MainMultiBean taken from the intent. Each edit of the password field asks
 * LoginPresenter.setOkBtn to check it. The presenter answers through onEditText or onEditTextNull,
 * which restyle and enable or disable OK. A successful clickSetPasswordOK, the cancel button and
 * the back key all go through CUtils.jumpTOMain with the same bean.
 */
package com.braretix.fangyou.agent.business.login;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.presenter.LoginPresenter;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.utils.CUtils;

public class SetPasswordActivity extends MBaseActivity implements ILoginView {

  @BindView(R.id.tvCancel)
  TextView tvCancel;
  @BindView(R.id.tvOK)
  TextView tvOK;
  @BindView(R.id.llEye)
  LinearLayout llEye;
  @BindView(R.id.ivEye)
  ImageView ivEye;
  @BindView(R.id.etPassword)
  EditText etPassword;
  /**
   * Starts as an empty bean and is replaced in initData by the intent's parcelable extra, which is
   * what every exit passes on.
   */
  private MainMultiBean mainMultBean = new MainMultiBean();
  /**
   * False means the password is masked; each eye tap flips it.
   */
  private boolean boolEye = false;
  private TextWatcher etWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Only the password field is checked on this screen.
      loginPresenter.setOkBtn(etPassword);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  };
  private LoginPresenter loginPresenter;

  @Override
  public void initData() {
    // Must run before any exit, since all three exits forward this bean.
    mainMultBean = intent.getParcelableExtra(Param.PARCELABLE);
  }

  @Override
  public void initView() {

    initAct();
  }

  @Override
  public int getLayoutById() {
    return R.layout.activity_set_password;
  }

  @Override
  public void initListener() {

  }

  @Override
  public void onClickOK() {
    // Called back after the presenter accepts the new password.
    CUtils.jumpTOMain(this, mainMultBean);
  }
  @Override
  public void onBackPressed() {
    // Back does not return to the previous screen; it moves on to main just like cancel does.
    CUtils.jumpTOMain(this, mainMultBean);
  }

  @Override
  public void onEditTextNull() {
    // Grey background paired with the disabled state so the button looks inactive.
    tvOK.setBackgroundResource(R.drawable.oval_45_a4a4a4);
    tvOK.setEnabled(false);
  }

  @Override
  public void onEditText() {
    // Restores the coloured background when the presenter finds the password acceptable.
    tvOK.setBackgroundResource(R.drawable.oval_45_ff2c52_ec4b39);
    tvOK.setEnabled(true);
  }

  void initAct() {
    loginPresenter = new LoginPresenter(this, this);
    // The watcher is attached after the presenter exists, since its callback calls loginPresenter.
    etPassword.addTextChangedListener(etWatcher);
  }

  @OnClick(R.id.llEye)
  void clickPasswordClear() {
    // Example: on the first tap boolEye is false, so the open-eye icon is shown and the text is
    // unmasked, then boolEye becomes true.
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
    // Submits only the password; on success the presenter's callback reaches onClickOK.
    loginPresenter.clickSetPasswordOK(this, etPassword.getText().toString());
  }

  @OnClick(R.id.tvCancel)
  void clickCancel() {
    // Skipping leaves the password unset and still opens the main screen with the same bean.
    CUtils.jumpTOMain(this, mainMultBean);
  }
}
