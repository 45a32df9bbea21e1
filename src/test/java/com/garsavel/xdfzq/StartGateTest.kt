/*
 * Tests the two ways the start gate ends, both by launching MainActivity without
 * launchBehindCheck. In one, the launcher service from registerLauncherStandIn is bound and
 * storage permissions are granted. The registration check then gets that service's empty answers,
 * shows a dialog and leaves loginSuccess unset, and the dialog's button finishes the activity. In
 * the other, a denied permission result gives a toast and finishes the activity.
 */
package com.garsavel.xdfzq

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StartGateTest {

    @Test
    fun grantedPermissionsReachTheRegistrationCheckThatRefusesAndFinishes() {
        registerLauncherStandIn()
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launch("bw").get()
        // Idling runs the bind and the check's callbacks before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("系统未注册授权，请注册正版软件", shadowOf(dialog).message.toString())
        // Comparing with true passes for a null value as well as false.
        assertFalse(appViewModel.loginSuccess.value == true)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedPermissionsToastAndFinish() {
        // Nothing is granted here, so the activity's permission request stays open; the test
        // answers it with every entry denied, sized to the requested array.
        val activity = launch("bw").get()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        assertEquals("申请权限未通过", latestToastText())
        assertTrue(activity.isFinishing)
    }
}
