package com.braretix.fangyou.agent.entity.score;

/**
 * Reply of POST /point-mall/point/{type}. The caller only checks that a reply came back, so the
 * bean reads no fields.
 */
public class GetPointResultEntity {
}
