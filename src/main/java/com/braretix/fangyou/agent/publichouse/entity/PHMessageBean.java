package com.braretix.fangyou.agent.publichouse.entity;

/**
 * Gongpan message types (/sharing-message/messages/message_types). Only subscribed to; nothing
 * reads its fields.
 */
public class PHMessageBean {
}
