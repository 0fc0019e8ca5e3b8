/*
 * Tests and validates bit flags in a business-type int. The check methods only log through JLog
 * when a flag group is ambiguous, and they never throw.
 */
package com.prinolia.basemode.utils;

import com.melbetor.library.util.JLog;

/**
 * 业务类型（Param.BUSINESSTYPE）按位判断：
 * 系统 STATEAPP(1) / STATEPUBLIC(2) / STATEMERGE(4)，房客 HOUSE(8) / PASSENGER(16)，
 * 买卖租赁 TYPEBUY(32) / TYPERENT(64)。
 * check* 只做检查并打印日志，不中断流程（缺省值 0 按买卖处理）。
 */
public class TypeUtils {

    /**
     * 是否买卖：没有租赁位即为买卖
     */
    public static boolean isSell(int state) {
        // Only the rent bit is tested, so a state of 0, or one with just the buy bit, counts as
        // selling.
        return (state & Param.TYPERENT) != Param.TYPERENT;
    }

    /**
     * 是否房源：带 HOUSE 位
     */
    public static boolean isHouse(int state) {
        return (state & Param.HOUSE) == Param.HOUSE;
    }

    /**
     * 检查买卖/租赁位：应当有且只有一个
     */
    public static void checkBuyOrRent(int state) {
        boolean buy = (state & Param.TYPEBUY) == Param.TYPEBUY;
        boolean rent = (state & Param.TYPERENT) == Param.TYPERENT;
        // Equal flags mean either both bits are set or neither is, and both cases are logged.
        if (buy == rent) {
            JLog.e("TypeUtils.checkBuyOrRent: 买卖/租赁类型不明确 state=" + state);
        }
    }

    /**
     * 检查系统位（二手房 / 公盘 / 合并）：应当有且只有一个
     */
    public static void checkType(int state) {
        int type = state & (Param.STATEAPP | Param.STATEPUBLIC | Param.STATEMERGE);
        // bitCount of the masked system bits must be exactly 1. No bits set gives 0 and two bits
        // set gives 2, and both are logged.
        if (Integer.bitCount(type) != 1) {
            JLog.e("TypeUtils.checkType: 系统类型不明确 state=" + state);
        }
    }

    /**
     * 检查房源/客源位：应当有且只有一个
     */
    public static void checkHouseOrPassenger(int state) {
        boolean house = (state & Param.HOUSE) == Param.HOUSE;
        boolean passenger = (state & Param.PASSENGER) == Param.PASSENGER;
        if (house == passenger) {
            JLog.e("TypeUtils.checkHouseOrPassenger: 房源/客源类型不明确 state=" + state);
        }
    }
}
