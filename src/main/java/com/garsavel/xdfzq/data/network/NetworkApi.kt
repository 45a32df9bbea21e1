/*
 * Builds the app's Retrofit service on top of BaseNetworkApi: the OkHttp client gets a
 * HeaderInterceptor added, and the Retrofit builder is passed back unchanged.
 */
package com.garsavel.xdfzq.data.network

import com.garsavel.jetpackmvvm.network.BaseNetworkApi
import com.garsavel.jetpackmvvm.util.EnvironmentUtil

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * 描述　:构建okhttp和retrofit的地方，继承BaseNetworkApi,定义自己的HttpClientBuilder，RetrofitBuilder
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
            .addInterceptor(HeaderInterceptor())
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder
    }
}

/**
 * SYNCHRONIZED lazy builds the service once, from the environment's base URL, even if several
 * threads first read it at the same time.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        EnvironmentUtil.getBaseUrl()
    )
}
