/*
 * Callback the fragments hand to WorkRecycleAdapter; implementers act on a row's title string.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

public interface IWorkRecycleCallBack {
    void onClickCallBack(String title, int position);
}
