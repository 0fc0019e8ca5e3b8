/*
 * Contract for a poster builder: clear a container, return the built view.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbsFactory {

    public abstract void removeView(ViewGroup viewGroup);

    public  abstract View printScreen();


}
