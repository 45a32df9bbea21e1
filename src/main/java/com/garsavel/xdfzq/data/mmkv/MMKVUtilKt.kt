@file:JvmName("MMKVUtilKt")

package com.garsavel.xdfzq.data.mmkv

/**
 * Top-level shortcut to the single MMKVUtil.INSTANCE object.
 */
val mmkvUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKVUtil.INSTANCE }
