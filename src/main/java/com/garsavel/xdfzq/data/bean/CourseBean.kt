/*
 * Course tree node whose nullable children list nests more CourseBean items.
 */
package com.garsavel.xdfzq.data.bean

data class CourseBean(
    val id: Int,
    val courseId: Int,
    val name: String,
    val courseIntro: String,
    val coverUrl: String,
    val isCourse: Boolean,
    val children: List<CourseBean>?
)
