/*
 * Stores the last used cn id in the default MMKV store, returning -1 when none was saved, through
 * one shared instance.
 */
package com.garsavel.xdfzq.data.mmkv

import com.tencent.mmkv.MMKV

class MMKVUtil {
    private val kv by lazy { MMKV.defaultMMKV() }

    var cnId: Int
        get() = kv.decodeInt(CN_LAST, -1)
        set(id) {
            kv.encode(CN_LAST, id)
        }

    companion object {
        private const val CN_LAST = "cn_last"

        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKVUtil() }
    }
}

val mmkvUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKVUtil.INSTANCE }
