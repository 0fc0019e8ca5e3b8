/*
 * Callbacks for input being empty or non-empty, and for a confirmed login.
 */
package com.braretix.fangyou.agent.business.login;

public interface ILoginView {

    void onEditTextNull();//edittext内容为空

    void onEditText();//edittext内容非空

    void onClickOK();
}
