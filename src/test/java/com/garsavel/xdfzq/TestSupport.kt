package com.garsavel.xdfzq

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.garsavel.jetpackmvvm.util.EnvironmentUtil
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.jht.engine.platsign.PlatformService
import com.sun.net.httpserver.HttpServer
import courseserver.CourseServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.time.Duration

/** The port of test.baseUrl in pom.xml, where the app's apiService sends its requests in tests. */
const val PORT = 18080

fun app(): App = RuntimeEnvironment.getApplication() as App

fun startCourseServer(): HttpServer = CourseServer.start(Paths.get("stubs/courses.json"), PORT)

/** Runs the main looper, its clock moving on, until condition holds (network answers arrive on other threads). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    assertTrue("condition not reached", condition())
}

/** The launcher's stand-in, served when the app binds the platform service. */
fun registerLauncherStandIn() {
    shadowOf(app()).setComponentNameAndServiceForBindService(
        ComponentName("com.garsavel.launcher", "com.jht.engine.platsign.PlatformService"), PlatformService()
    )
}

fun launch(type: String): ActivityController<MainActivity> = Robolectric.buildActivity(
    MainActivity::class.java, Intent(app(), MainActivity::class.java).putExtra("type", type)
).setup()

/** Starts MainActivity as the launcher does, then does what the code behind the licence check does. */
fun launchBehindCheck(type: String): MainActivity {
    val activity = launch(type).get()
    EnvironmentUtil.token = "test-token"
    appViewModel.loginSuccess.value = true
    return activity
}

/** utilcodex's toasts carry their text in a custom view. */
fun latestToastText(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val view = ShadowToast.getLatestToast()?.view ?: return null
    return view.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: (view as? TextView)?.text?.toString()
}

/** The TextView showing text, anywhere below root. */
fun findText(root: android.view.View, text: String): TextView? = when (root) {
    is TextView -> root.takeIf { it.text.toString() == text }
    is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}

inline fun <reified F : androidx.fragment.app.Fragment> MainActivity.fragment(): F =
    supportFragmentManager.fragments.filterIsInstance<F>().single()

/** Runs block with the course server stand-in serving the sample data on the test port. */
fun withCourseServer(block: () -> Unit) {
    val server = startCourseServer()
    try {
        block()
    } finally {
        server.stop(0)
    }
}

/** The video app hand-off that the activity started last, as (isCourse, id, name). */
fun MainActivity.lastVideoHandOff(): Triple<Boolean, Int, String?> {
    val intent = shadowOf(this).nextStartedActivity
    org.junit.Assert.assertEquals(ComponentName("com.garsavel.mskt.video", "com.garsavel.mskt.video.VideoDownload"), intent.component)
    org.junit.Assert.assertEquals("新东方专区", intent.getStringExtra("type"))
    return Triple(intent.getBooleanExtra("isCourse", false), intent.getIntExtra("id", 0), intent.getStringExtra("name"))
}
