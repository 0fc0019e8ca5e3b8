package com.braretix.fangyou.agent.entity;

/**
 * Reply of the unused ApiService.getXYToken call (edu host). No caller reads it, so the bean has
 * no fields.
 */
public class FyXyTokenBean {
}
