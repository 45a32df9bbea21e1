/*
 * Tests how MainActivity routes its launch type and how its shell controls behave.
 * handleTypeMapsEveryLaunchType checks MainViewModel alone, mapping each type to a section index
 * and an English sub-index yyIndex. The other tests launch the activity and find controls by their
 * visible text with findText. They cover switching sections, the panel shown for an empty answer
 * and its reload, the network-settings button and back.
 */
package com.garsavel.xdfzq

import android.provider.Settings
import android.view.View
import com.garsavel.xdfzq.ui.fragment.BwFragment
import com.garsavel.xdfzq.ui.fragment.EnFragment
import com.garsavel.xdfzq.util.ModelUtil
import com.garsavel.xdfzq.viewmodel.MainViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun handleTypeMapsEveryLaunchType() {
        // Each pair is (index, yyIndex): ppjq, jqch and ffnk all open section 3 and differ only in
        // yyIndex 1, 2 and 0, while "other" falls back to (0, 0).
        mapOf(
            "bw" to (0 to 0), "mw" to (1 to 0), "zwtsg" to (2 to 0), "ppjq" to (3 to 1),
            "jqch" to (3 to 2), "ffnk" to (3 to 0), "jpk" to (4 to 0), "other" to (0 to 0)
        ).forEach { (type, expected) ->
            val vm = MainViewModel()
            vm.type = type
            vm.handleType()
            // The type is the assertion message, so a failure names the type that mapped wrongly.
            assertEquals(type, expected, vm.index.value to vm.yyIndex)
        }
    }

    @Test
    fun typeOpensItsSectionAndSelectorsSwitchSections() = withCourseServer {
        val activity = launchBehindCheck("jqch")
        idleUntil { activity.supportFragmentManager.fragments.any { it is EnFragment && it.isVisible } }
        val en = activity.fragment<EnFragment>()
        // jqch gives the English fragment's view model index 2, the same as its yyIndex in the map
        // above.
        assertEquals(2, en.mViewModel.index)

        findText(activity.mDatabind.root, "BW")!!.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is BwFragment && it.isVisible } }
        assertTrue(en.isHidden)

        findText(activity.mDatabind.root, "英语分级阅读")!!.performClick()
        idleUntil { en.isVisible }
        // Going back shows the same EnFragment instance again; sections are hidden and shown, not
        // replaced.
        assertSame(en, activity.fragment<EnFragment>())
        assertTrue(activity.fragment<BwFragment>().isHidden)
    }

    @Test
    fun emptyAnswerShowsNoDataAndReloadRefetches() {
        val server = MockWebServer()
        // Its own MockWebServer rather than the course server, so the test sets each answer and
        // can count requests.
        server.start(PORT)
        try {
            server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok","data":[]}"""))
            val activity = launchBehindCheck("bw")
            // findText ignores visibility, so the panel can be found before loading ends.
            val noDataPanel = findText(activity.mDatabind.root, "暂无数据")!!.parent as View
            idleUntil { activity.mViewModel.loading.value == false }
            assertEquals(View.VISIBLE, noDataPanel.visibility)
            assertEquals(View.GONE, activity.mDatabind.ivLoading.visibility)

            server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok","data":[{"id":1,"courseId":0,"name":"语文","courseIntro":"","coverUrl":"","isCourse":false,"children":[]}]}"""))
            findText(activity.mDatabind.root, "重新加载")!!.performClick()
            idleUntil { noDataPanel.visibility == View.GONE }
            // Two requests: the load at launch and the reload.
            assertEquals(2, server.requestCount)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun netCheckOpensWifiSettingsAndBackFinishes() {
        val activity = launchBehindCheck("bw")
        findText(activity.mDatabind.root, "检查网络")!!.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        try {
            // With this custom isbn the button starts a device-specific action instead of the
            // standard one; the finally restores null so later tests get the default.
            ModelUtil.setCustomIsbn("shptxt")
            findText(activity.mDatabind.root, "检查网络")!!.performClick()
            assertEquals("com.dosmono.setting.wifi", shadowOf(activity).nextStartedActivity.action)
        } finally {
            ModelUtil.setCustomIsbn(null)
        }
        assertFalse(activity.isFinishing)
        findText(activity.mDatabind.root, "返回")!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
