package com.garsavel.xdfzq.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.ext.request
import com.garsavel.jetpackmvvm.livedata.IntLiveData
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.network.apiService

class JpkViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "EnViewModel"
    }

    val index = IntLiveData()
    val courses = MutableLiveData<List<CourseBean>>()

    fun getCourseData() {
        // Index 0 and 1 each pick their own course id; any other value, including an unset index,
        // falls through to the third.
        val id = when (index.value) {
            0 -> 1261
            1 -> 1522
            else -> 1691
        }
        request({ apiService.getCourseData(id) },
            {
                Log.d(TAG, "getCourseData: success")
                courses.value = it
            },
            {
                Log.e(TAG, "getCourseData: err=${it.errorLog}")
                // On failure an empty list is posted, so observers still get an update.
                courses.value = ArrayList()
            })
    }
}
