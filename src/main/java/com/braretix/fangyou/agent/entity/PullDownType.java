package com.braretix.fangyou.agent.entity;

/**
 * The listed numbers follow declaration order and so match ordinal(). Reordering the constants
 * changes them.
 */
public enum PullDownType {

/**
 *  type 标题 是否单选
 *  type=0 -- 区域
 *      type=1 --单选
 *      type=2 --楼盘多选
 *      type=3 --更多
 */
    AREA, SINGLE, MULTIPLE, MORE;
}
