package com.garsavel.jetpackmvvm.util

/**
 * The login token sent with each request, and the course server's address.
 */
object EnvironmentUtil {

    var token: String? = null

    /**
     * The system property xdfzq.baseUrl, else the course server on this machine's port 8080.
     */
    fun getBaseUrl(): String = System.getProperty("xdfzq.baseUrl") ?: "http://127.0.0.1:8080/"
}
