/*
 * Thread that posts message 3, END_SHAKE, to the login activity's handler so the saved-account
 * picker appears; any exception, such as a null handler, is printed and ignored.
 */
package com.braretix.fangyou.agent.business.login;

class ShakeThread extends Thread {
    private final LoginActivity activity;

    ShakeThread(LoginActivity loginActivity) {
        super();
        this.activity = loginActivity;
    }

    @Override
    public void run() {
        super.run();
        try {
            activity.mHandler.obtainMessage(3).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
