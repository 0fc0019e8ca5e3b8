/*
 * Contract for a poster template: inflate and fill a layout, then expose its view.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.LayoutInflater;
import android.view.View;

public abstract class AbsModel {

    public abstract void bindLayout(LayoutInflater inflater);

    public abstract View getLayoutView();

}
