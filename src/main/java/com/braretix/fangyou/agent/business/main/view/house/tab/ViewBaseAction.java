/*
 * Show and hide hooks for a filter panel view.
 */
package com.braretix.fangyou.agent.business.main.view.house.tab;

public interface ViewBaseAction {
    void show();
    void hide();
}
