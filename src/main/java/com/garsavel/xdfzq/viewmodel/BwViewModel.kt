/*
 * Fetches the course list for COURSE_BW_ID and holds three observable name strings for its view.
 * getCourseData runs the API call through the request extension and writes either branch's result
 * to courses.
 */
package com.garsavel.xdfzq.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.ext.request
import com.garsavel.jetpackmvvm.livedata.StringLiveData
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.network.apiService
import com.garsavel.xdfzq.util.Constants.COURSE_BW_ID

class BwViewModel : BaseViewModel() {

    val courses = MutableLiveData<MutableList<CourseBean>>()

    val cnName = StringLiveData()
    val enName = StringLiveData()
    val testName = StringLiveData()

    fun getCourseData() {
        request(
            { apiService.getCourseData(COURSE_BW_ID) },
            {
                Log.d(TAG, "getCourseData: success")
                courses.value = it
            },
            {
                Log.e(TAG, "getCourseData: err=${it.errorLog}")
                // On failure an empty list is published instead of leaving the old value, so
                // observers still get a callback and can treat empty as no data.
                courses.value = mutableListOf()
            }
        )
    }

    companion object {
        private const val TAG = "BwViewModel"
    }
}
