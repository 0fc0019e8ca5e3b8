/*
 * Unwraps the status from accountError; getAccountError is null until assigned.
 */
package com.prinolia.basemode.entity;

/**
 * 公盘账号状态（GET /users/account-status），形如 {"accountError":{"status":n}}；status 为 0 表示正常，10 表示未注册公盘。
 */
public class CheckPublicHouseStateBean {

    private AccountErrorBean accountError;

    public AccountErrorBean getAccountError() {
        return accountError;
    }

    public static class AccountErrorBean {

        /**
         * An int never set reads 0, the normal status.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
