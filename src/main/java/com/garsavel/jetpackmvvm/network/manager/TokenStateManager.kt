package com.garsavel.jetpackmvvm.network.manager

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * mTokenState turns true when the server refuses the token (HTTP 401).
 */
class TokenStateManager private constructor() {

    val mTokenState = UnPeekLiveData<Boolean>()

    companion object {
        private val tokenStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TokenStateManager() }

        fun getInstance() = tokenStateManager
    }
}
