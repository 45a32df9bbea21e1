/*
 * Adapts the server's code, msg and data envelope to BaseResponse, treating only code 0 as
 * success.
 */
package com.garsavel.xdfzq.data.network

import com.garsavel.jetpackmvvm.network.BaseResponse

/**
 * 描述　: 公司项目返回的基类
 */
data class ApiResponse<out T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    override fun isSucces() = code == 0

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg
}
