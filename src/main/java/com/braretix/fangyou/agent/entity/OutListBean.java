package com.braretix.fangyou.agent.entity;

/**
 * Reply of GET /merchant/attendance/out-regist/list. The app declares the call (Api.outList) but
 * reads nothing from it, so the bean has no fields.
 */
public class OutListBean {
}
