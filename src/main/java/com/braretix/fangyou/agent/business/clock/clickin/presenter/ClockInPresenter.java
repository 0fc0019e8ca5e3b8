/*
 * Turns a clock-in choice into a single Api request. The fragment and the IClockInView callback
 * are passed along so the response reaches the view. Apart from those two references, the
 * presenter keeps only the last out-type label.
 */
package com.braretix.fangyou.agent.business.clock.clickin.presenter;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.utils.FyToast;
import com.braretix.fangyou.agent.business.clock.clickin.IClockInView;
import com.braretix.fangyou.agent.business.http.Api;

public class ClockInPresenter {
    private static final int SHI_KAN = 0;
    private static final int DAI_KAN = 1;
    private static final int ZHU_DIAN = 2;
    private static final int PAI_DAN = 3;
    private static final int PAO_PAN = 4;
    private IClockInView iClockInView;
    private ModuleBaseFragment act;
    private String outType;

    public ClockInPresenter(IClockInView iClockInView, ModuleBaseFragment act) {
        this.iClockInView = iClockInView;
        this.act = act;
    }

    /**
     * When isAttendance is 2, type SHI_KAN calls checkInOnDuty, unless isPretty is set, in which
     * case it only shows an already-clocked toast. Type ZHU_DIAN calls checkInOffDuty, and any
     * other type sends nothing. Every other isAttendance value sends checkInOut labelled by type;
     * for example, type 1 sends 带看.
     */
    public void setType(int isAttendance, int type, String content, String fileId, String remark, boolean isPretty) {
        if (isAttendance == 2) {
            if (type == SHI_KAN) {
                if (isPretty) {
                    FyToast.showNomal(act.getContext(), "上班已打卡！");
                } else {
                    Api.checkInOnDuty(act, content, fileId, remark, iClockInView);
                }
            } else if (type == ZHU_DIAN) {
                Api.checkInOffDuty(act, content, fileId, remark, iClockInView);
            }
        } else {
            switch (type) {
                case SHI_KAN:
                    outType = "实勘";
                    break;
                case DAI_KAN:
                    outType = "带看";
                    break;
                case ZHU_DIAN:
                    outType = "驻点";
                    break;
                case PAI_DAN:
                    outType = "派单";
                    break;
                case PAO_PAN:
                    outType = "跑盘";
                    break;
            }
            Api.checkInOut(act, content, fileId, remark, outType, iClockInView);
        }
    }

}
