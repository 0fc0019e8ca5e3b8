/*
 * Adds a selected flag to a ZiKeys name and id pair for use in a popup list.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import com.prinolia.basemode.entity.ZiKeys;

public class PHComplainListPopupBean extends ZiKeys {

    /**
     * The constructor never sets this, so each new item starts unselected (false).
     */
    private boolean isSelect;

    public PHComplainListPopupBean(String name, String id) {
        super(name, id);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
