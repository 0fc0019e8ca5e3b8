package com.braretix.fangyou.agent.business.poster.bean;

/**
 * Sizes of the poster frame on screen (frame*) and of the poster design (design*), in pixels, used
 * to scale a poster model into the frame.
 */
public class ModelMeasureBean {
    private int frameTop;
    private int frameLeft;
    private int frameWidth;
    private int frameHeight;
    private int designWidth;
    private int designHeight;

    public void setFrameTop(int frameTop) {
        this.frameTop = frameTop;
    }

    public void setFrameLeft(int frameLeft) {
        this.frameLeft = frameLeft;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public void setDesignWidth(int designWidth) {
        this.designWidth = designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }

    public void setDesignHeight(int designHeight) {
        this.designHeight = designHeight;
    }
}
