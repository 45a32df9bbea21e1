/*
 * Turns the type string into two indices: handleType sets yyIndex and publishes index, so type
 * must be assigned before handleType is called.
 */
package com.garsavel.xdfzq.viewmodel

import android.util.Log
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.livedata.BooleanLiveData
import com.garsavel.jetpackmvvm.livedata.IntLiveData

class MainViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "MainViewModel"
    }

    var type = ""
    val index = IntLiveData()
    val noData = BooleanLiveData()
    val loading = BooleanLiveData()
    var yyIndex = 0

    fun handleType() {
        // Only "ppjq" (1) and "jqch" (2) give a nonzero yyIndex; "ffnk" and unknown types both
        // give 0.
        yyIndex = when (type) {
            "ppjq" -> 1
            "jqch" -> 2
            "ffnk" -> 0
            else -> 0
        }
        // The three yyIndex types share index 3, e.g. "jqch" gives index 3 and yyIndex 2.
        index.value = when (type) {
            "bw" -> 0
            "mw" -> 1
            "zwtsg" -> 2
            "ppjq", "jqch", "ffnk" -> 3
            "jpk" -> 4
            else -> 0
        }
        Log.d(TAG, "handleType: type=$type yyIndex=$yyIndex index=${index.value}")
    }
}
