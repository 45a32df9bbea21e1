/*
 * App-wide UI helpers: click debouncing, styled toasts and a jump to wifi settings. The two
 * debounce overloads keep separate timestamps, so calling one never resets the other. Every toast
 * overload ends in showCustomShort. toNoNetwork picks its intent from the isbn value stored in
 * ModelUtil.
 */
package com.garsavel.xdfzq.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsavel.xdfzq.App
import com.garsavel.xdfzq.R

object AppUtil {
    private const val INTERVAL = 1000L //最短点击间隔/ms

    /**
     * Zero means no click has been accepted yet, so the first call always passes.
     */
    private var lastClickTime = 0L

    private var lastCustomClickTime = 0L

    /**
     * Returns true when the call falls within INTERVAL ms of the last accepted one. For example,
     * calls at 5000 and 5600 return false, then true. A rejected call leaves the timestamp
     * unchanged.
     */
    fun clickNoRepeat(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime != 0L && currentTime - lastClickTime < INTERVAL) return true
        lastClickTime = currentTime
        return false
    }

    /**
     * Same check with the caller's interval, against a timestamp shared by every caller of this
     * overload.
     */
    fun clickNoRepeat(interval: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        if (lastCustomClickTime != 0L && currentTime - lastCustomClickTime < interval) return true
        lastCustomClickTime = currentTime
        return false
    }

    fun showShort(@StringRes stringId: Int) = showShort(App.instance.resources.getString(stringId))

    fun showShort(string: String) {
        showCustomShort(string, R.drawable.bg_toast_hint)
    }

    fun showCustomShort(string: String, @DrawableRes bgRes: Int) {
        // Converts the dimension's pixel value to dp for ToastUtils' text size.
        val textSize = SizeUtils.px2dp(App.instance.resources.getDimension(R.dimen.x25))
        ToastUtils.make()
            .setTextSize(textSize)
            .setTextColor(Color.WHITE)
            .setBgResource(bgRes)
            .show(string)
    }

    /**
     * Opens the vendor wifi settings on isbnSh devices, otherwise the system wifi settings
     */
    fun toNoNetwork(context: Context) {
        context.startActivity(
            if (ModelUtil.isbnSh()) Intent("com.dosmono.setting.wifi")
            else Intent(Settings.ACTION_WIFI_SETTINGS)
        )
    }
}
