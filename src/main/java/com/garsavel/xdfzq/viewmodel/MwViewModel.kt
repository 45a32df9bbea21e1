/*
 * Loads the course list for the fixed COURSE_MW_ID and posts it to courses; mentalName and
 * touchName are exposed as string LiveData, but nothing in this class writes them.
 */
package com.garsavel.xdfzq.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.ext.request
import com.garsavel.jetpackmvvm.livedata.StringLiveData
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.network.apiService
import com.garsavel.xdfzq.util.Constants.COURSE_MW_ID

class MwViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "MwViewModel"
    }

    val courses = MutableLiveData<List<CourseBean>>()
    val mentalName = StringLiveData()
    val touchName = StringLiveData()

    fun getCourseData() {
        request({ apiService.getCourseData(COURSE_MW_ID) },
            {
                Log.d(TAG, "getCourseData: success")
                courses.value = it
            },
            {
                Log.e(TAG, "getCourseData: err=${it.errorLog}")
                // A failed request posts an empty list, so observers get an update rather than
                // keeping stale courses.
                courses.value = ArrayList()
            })
    }
}
