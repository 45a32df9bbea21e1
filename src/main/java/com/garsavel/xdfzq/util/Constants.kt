/*
 * Fixed server ids for course and lesson requests, plus the app's root folder on external storage.
 */
package com.garsavel.xdfzq.util

import android.os.Environment
import com.garsavel.xdfzq.App
import com.garsavel.xdfzq.R

object Constants {
    const val COURSE_APP_ID = 1150
    const val COURSE_BW_ID = 1151
    const val COURSE_MW_ID = 1163
    const val COURSE_YYFJYD_ID = 1174 //阅读
    const val COURSE_JPK_JUNIOR_ID = 1522  //精品课程-初中
    const val COURSE_JPK_HIGH_ID = 1691  //精品课程-高中
    const val COURSE_JPK_PRIMARY_ID = 1261  // 精品课程-小学

    const val LESSON_ZWTSG_ID = 252 //中文图书馆书籍list父id

    /**
     * Built once, when Constants is first loaded, from App.instance's app name string. It always
     * ends with a slash.
     */
    val ROOT_PATH:String = Environment.getExternalStorageDirectory().toString() + "/" + App.instance.resources.getString(R.string.app_name) + "/"
}
