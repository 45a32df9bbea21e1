/*
 * App-wide ViewModel exposing loginSuccess as UnPeekLiveData, so late observers are not replayed
 * an earlier value.
 */
package com.garsavel.xdfzq.viewmodel

import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 全局ViewModel
 */
class AppViewModel : BaseViewModel() {

    val loginSuccess = UnPeekLiveData<Boolean>()

    companion object {
        private const val TAG = "AppViewModel"
    }
}
