package com.braretix.fangyou.agent.business.newlp.entity;

/**
 * Reply to reserving a new-house estate; nothing reads its fields.
 */
public class ReserveBean {
}
