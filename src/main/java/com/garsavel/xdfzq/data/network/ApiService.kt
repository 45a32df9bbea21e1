/*
 * Declares two suspend Retrofit GET calls, each sending the id as a query parameter and returning
 * a mutable list inside ApiResponse.
 */
package com.garsavel.xdfzq.data.network

import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.bean.LessonBean

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    @GET("api/course/subModule/tree")
    suspend fun getCourseData(@Query("id") id: Int): ApiResponse<MutableList<CourseBean>>

    @GET("api/course/lesson/list")
    suspend fun getLessonData(@Query("courseId") courseId: Int): ApiResponse<MutableList<LessonBean>>
}
