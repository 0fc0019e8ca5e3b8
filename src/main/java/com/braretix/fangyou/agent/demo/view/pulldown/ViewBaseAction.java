/*
 * Contract for pull-down panels that can be shown and hidden.
 */
package com.braretix.fangyou.agent.demo.view.pulldown;

/**
 * Description：界面行为
 */
public interface ViewBaseAction {
    public void show();
    public void hide();

}
