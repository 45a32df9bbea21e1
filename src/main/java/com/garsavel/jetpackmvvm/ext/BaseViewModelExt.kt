package com.garsavel.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.network.AppException
import com.garsavel.jetpackmvvm.network.BaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in viewModelScope. A successful response hands its data to success; a response with
 * another code, or a failed call, hands an AppException to error. Both run on the main thread.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    runCatching { block() }
        .onSuccess {
            if (it.isSucces()) success(it.getResponseData())
            else error(AppException(it.getResponseCode(), it.getResponseMsg()))
        }
        .onFailure { error(AppException(-1, it.toString())) }
}
