/*
 * Loads the course list for the selected tab. getCourseData maps index to a course id, fetches it
 * through request, and posts the outcome to courses.
 */
package com.garsavel.xdfzq.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.ext.request
import com.garsavel.jetpackmvvm.livedata.IntLiveData
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.network.apiService
import com.garsavel.xdfzq.util.Constants.COURSE_JPK_HIGH_ID
import com.garsavel.xdfzq.util.Constants.COURSE_JPK_JUNIOR_ID
import com.garsavel.xdfzq.util.Constants.COURSE_JPK_PRIMARY_ID

class JpkViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "JpkViewModel"
    }

    val index = IntLiveData()
    val courses = MutableLiveData<List<CourseBean>>()

    fun getCourseData() {
        // 0 picks the primary id and 1 the junior id; any other value falls through to the high
        // id.
        val id = when (index.value) {
            0 -> COURSE_JPK_PRIMARY_ID
            1 -> COURSE_JPK_JUNIOR_ID
            else -> COURSE_JPK_HIGH_ID
        }
        request({ apiService.getCourseData(id) },
            {
                Log.d(TAG, "getCourseData: success")
                courses.value = it
            },
            {
                Log.e(TAG, "getCourseData: err=${it.errorLog}")
                // On failure an empty list is posted, so observers still get an update instead of
                // keeping the previous courses.
                courses.value = ArrayList()
            })
    }
}
