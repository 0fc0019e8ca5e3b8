/*
 * Holds a listener contract for list rows: item taps and delete-button taps, both by position.
 */
package com.braretix.fangyou.agent.utils;

import android.view.View;

public class ListDelInterface {

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

}
