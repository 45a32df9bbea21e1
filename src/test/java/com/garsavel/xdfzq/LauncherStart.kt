package com.garsavel.xdfzq

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/**
 * The app's start as the launcher does it, on the Robolectric host: MainActivity launched with the
 * extra type (-Dtype=…, default bw), App made from the manifest, the launcher stand-in registered and
 * the storage permissions granted. Prints what the screen shows and saves screenshots under target/.
 * Not part of the test suite: mvn -q test -Dtest=LauncherStart -Dtype=bw
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherStart {

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/$name")
    }

    @Test
    fun start() {
        registerLauncherStandIn()
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val type = System.getProperty("type", "bw")
        val activity = launch(type).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        println("launched MainActivity with type=$type")
        println("screen: ${texts(activity.window.decorView)}")
        screenshot(activity.window.decorView, "start-screen.png")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing }?.let {
            println("dialog: title=${shadowOf(it).title} message=${shadowOf(it).message} button=${it.getButton(AlertDialog.BUTTON_POSITIVE).text}")
            screenshot(it.window!!.decorView, "start-dialog.png")
        }
        latestToastText()?.let { println("toast: $it") }
    }
}
