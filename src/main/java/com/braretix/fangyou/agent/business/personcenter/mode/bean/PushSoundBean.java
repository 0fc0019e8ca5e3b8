/*
 * Wraps a single int push-sound switch with a getter and setter; it stays 0 until set.
 */
package com.braretix.fangyou.agent.business.personcenter.mode.bean;

public class PushSoundBean {

    private int pushSoundSwitch;

    public int getPushSoundSwitch() {
        return pushSoundSwitch;
    }

    public void setPushSoundSwitch(int pushSoundSwitch) {
        this.pushSoundSwitch = pushSoundSwitch;
    }
}
