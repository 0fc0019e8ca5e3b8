/*
 * Wraps a single PHDetailCharterBean under the name property; it stays null until set.
 */
package com.braretix.fangyou.agent.publichouse.entity;

public class PHDetailCharaterContainerBean {

    private PHDetailCharterBean property;

    public PHDetailCharterBean getProperty() {
        return property;
    }

    public void setProperty(PHDetailCharterBean property) {
        this.property = property;
    }
}
