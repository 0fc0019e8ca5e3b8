/*
 * Groups the poster screen's view, listener and model contracts; only the view contract declares
 * methods, covering error display, closing and a loading indicator.
 */
package com.braretix.fangyou.agent.business.poster;

public interface IPoster {

    //View层接口方法
    interface IPosterView{

        void showError(String msg);

        void finishView();

        void showLoading();

        void hideLoading();
    }

    interface IPosterListener{

    }

    //Model层接口
    interface IPosterModel{

    }
}
