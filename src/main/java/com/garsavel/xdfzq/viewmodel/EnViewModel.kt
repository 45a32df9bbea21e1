/*
 * Fetches the course list for COURSE_YYFJYD_ID and holds three observable name strings and an
 * index for its view. getCourseData publishes the fetched list to courses on success and an empty
 * list on failure.
 */
package com.garsavel.xdfzq.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.ext.request
import com.garsavel.jetpackmvvm.livedata.StringLiveData
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.network.apiService
import com.garsavel.xdfzq.util.Constants.COURSE_YYFJYD_ID

class EnViewModel : BaseViewModel() {

    /**
     * A plain field rather than LiveData, so changing it notifies no observer. Nothing in this
     * class reads or writes it.
     */
    var index = 0

    val courses = MutableLiveData<MutableList<CourseBean>>()

    val levelName = StringLiveData()
    val bubbleName = StringLiveData()
    val rainbowName = StringLiveData()

    fun getCourseData() {
        request(
            { apiService.getCourseData(COURSE_YYFJYD_ID) },
            {
                Log.d(TAG, "getCourseData: success")
                courses.value = it
            },
            {
                Log.e(TAG, "getCourseData: err=${it.errorLog}")
                courses.value = mutableListOf()
            }
        )
    }

    companion object {
        private const val TAG = "EnViewModel"
    }
}
