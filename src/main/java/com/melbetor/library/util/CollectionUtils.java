/*
 * Null-tolerant emptiness check and an in-place swap of two list elements.
 */
package com.melbetor.library.util;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 交换两个位置的元素
     */
    public static <T> void swap(List<T> list, int i, int j) {
        // Indices are not checked, so an out-of-range i or j throws from get or set. When i == j
        // the list is unchanged.
        T tmp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, tmp);
    }
}
