/*
 * Null-safe emptiness check: a null collection counts as empty, the same as one with no elements.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import java.util.Collection;

public class CollectionUtils {

    /**
     * 判断集合是否为空
     */
    public static <T> boolean isEmpty(Collection<T> coll) {
        return coll == null || coll.isEmpty();
    }
}
