@file:JvmName("NetworkApiKt")

package com.garsavel.xdfzq.data.network

import com.garsavel.jetpackmvvm.util.EnvironmentUtil

/**
 * Built once, on first access, using the base URL at that moment.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        EnvironmentUtil.getBaseUrl()
    )
}
