package com.garsavel.jetpackmvvm.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build

/**
 * Android 8.0 refuses a fixed orientation on a translucent activity; there the activity's
 * orientation is set back to unspecified before onCreate.
 */
object ActivityHook {

    fun hookOrientation(activity: Activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return
        val style = activity.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        val translucent = style.getBoolean(0, false)
        style.recycle()
        if (!translucent) return
        val field = Activity::class.java.getDeclaredField("mActivityInfo")
        field.isAccessible = true
        (field.get(activity) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
