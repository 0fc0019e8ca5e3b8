package com.braretix.fangyou.agent.business.scratchaward.summer.bean;

/**
 * Whether a red packet of the summer campaign is still waiting today. Nothing reads its fields.
 */
public class SummerBooleanBean {
}
