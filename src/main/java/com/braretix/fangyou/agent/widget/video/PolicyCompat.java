package com.braretix.fangyou.agent.widget.video;

import android.graphics.Point;

import java.util.Locale;

/**
 * 视频播放的辅助计算：时间格式化、按比例适配尺寸
 */
public class PolicyCompat {

    /**
     * 毫秒转成 mm:ss，一小时以上为 h:mm:ss，如 65000 → "01:05"
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /**
     * 视频在容器内按原比例完整显示时的尺寸
     *
     * @param width       容器宽
     * @param height      容器高
     * @param videoWidth  视频宽
     * @param videoHeight 视频高
     */
    public static Point getSize(int width, int height, int videoWidth, int videoHeight) {
        // For example, a 1920x1080 video in a 1080x1920 box becomes 1080x607.
        if (videoWidth * height > width * videoHeight) {
            return new Point(width, width * videoHeight / videoWidth);
        } else {
            return new Point(height * videoWidth / videoHeight, height);
        }
    }
}
