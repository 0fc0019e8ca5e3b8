package com.braretix.library.api.entity;

import java.util.List;

/**
 * 列表数据（BaseApiEntity 的 result 为列表时使用）
 */
public class ListBaseBean<T> {

    protected List<T> list;
}
