package com.garsavel.jetpackmvvm.network

/**
 * A server answer: whether it succeeded, its code, data and message.
 */
abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String
}
