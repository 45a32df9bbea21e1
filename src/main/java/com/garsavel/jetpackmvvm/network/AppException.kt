package com.garsavel.jetpackmvvm.network

/**
 * A failed request: the server's code and message, or -1 and the cause for a failed call.
 */
class AppException(val errCode: Int, val errorLog: String?) : Exception(errorLog)
