package com.garsavel.xdfzq.data.network

import com.garsavel.jetpackmvvm.network.manager.TokenStateManager
import com.garsavel.jetpackmvvm.util.EnvironmentUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the login token on every request; a 401 answer tells TokenStateManager the token is stale.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        EnvironmentUtil.token?.let { builder.header("token", it) }
        val response = chain.proceed(builder.build())
        if (response.code == 401) {
            TokenStateManager.getInstance().mTokenState.postValue(true)
        }
        return response
    }
}
