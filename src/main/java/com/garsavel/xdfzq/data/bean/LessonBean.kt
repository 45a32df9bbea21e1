/*
 * Lesson entry; isLast is its only mutable field and defaults to false.
 */
package com.garsavel.xdfzq.data.bean

data class LessonBean(
    val id: Int,
    val courseId: Int,
    val lessonName: String,
    val thumbUrl: String,
    val duration: Int,
    var isLast: Boolean = false
)
