/*
 * Maps a numeric report status flag to the Chinese label shown for it.
 */
package com.braretix.fangyou.agent.business.clock.clockutils;

public class ReportedUtils {

    /**
     * Only the nine listed flags have labels. Any other value, including 0 or a negative number,
     * falls to the default 未知状态. For example, flag 24 returns 已带看 and flag 16 returns 未知状态.
     */
    public static String getStatueByFlag(int flag){
        String str = "";
        switch (flag){
            case 13:
                str = "报备无效";
                break;
            case 14:
                str = "报备有效";
                break;
            case 15:
                str = "报备审批中";
                break;
            case 17:
                str = "报备过期";
                break;
            case 24:
                str = "已带看";
                break;
            case 25:
                str = "带看审核中";
                break;
            case 34:
                str = "已大定";
                break;
            case 44:
                str = "已成销";
                break;
            case 54:
                str = "已结佣";
                break;
                default:
                    str = "未知状态";

        }

        return str;
    }
}
