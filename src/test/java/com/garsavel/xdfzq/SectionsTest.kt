/*
 * Tests the bw, mw and English reading sections, along with the two view classes their grids use.
 * Section tests launch with launchBehindCheck against the course server, wait for a known heading,
 * count each grid's items and tap one to read the hand-off. The last two tests need no server.
 * They check CourseAdapter's background per position, and how BgGridView measures its rows and
 * draws their backgrounds, seen through a Canvas that records each bitmap drawn.
 */
package com.garsavel.xdfzq

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.ui.adapter.CourseAdapter
import com.garsavel.xdfzq.ui.fragment.BwFragment
import com.garsavel.xdfzq.ui.fragment.EnFragment
import com.garsavel.xdfzq.ui.fragment.MwFragment
import com.garsavel.xdfzq.ui.view.BgGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SectionsTest {

    /**
     * id fills both the id and courseId fields, isCourse is true and children is null.
     */
    private fun course(id: Int) = CourseBean(id, id, "课程$id", "", "", true, null)

    @Test
    fun bwFillsThreeTitledGridsAndHandsATapToTheVideoApp() = withCourseServer {
        val activity = launchBehindCheck("bw")
        idleUntil { findText(activity.mDatabind.root, "测评") != null }
        val bw = activity.fragment<BwFragment>()
        // Grids in order Chinese, English, test hold 3, 2 and 2 courses.
        assertEquals(listOf(3, 2, 2), listOf(bw.mDatabind.gvCn, bw.mDatabind.gvEn, bw.mDatabind.gvTest).map { it.adapter.count })
        assertTrue(findText(bw.mDatabind.root, "语文") != null && findText(bw.mDatabind.root, "英语") != null)

        bw.mDatabind.gvEn.performItemClick(null, 1, 0)
        // Position 1 of the English grid is course 20007.
        assertEquals(Triple(true, 20007, "英语儿歌"), activity.lastVideoHandOff())
    }

    @Test
    fun mwFillsTwoTitledGridsAndHandsATapToTheVideoApp() = withCourseServer {
        val activity = launchBehindCheck("mw")
        idleUntil { findText(activity.mDatabind.root, "点读课堂") != null }
        val mw = activity.fragment<MwFragment>()
        assertEquals(2, mw.mDatabind.gvMental.adapter.count)
        assertEquals(3, mw.mDatabind.gvTouch.adapter.count)
        assertTrue(findText(mw.mDatabind.root, "心理健康") != null)

        mw.mDatabind.gvTouch.performItemClick(null, 2, 0)
        assertEquals(Triple(true, 20017, "点读绘本三"), activity.lastVideoHandOff())
    }

    @Test
    fun englishReadingSplitsLevelsAndScrollsToTheLaunchedSection() = withCourseServer {
        val activity = launchBehindCheck("ppjq")
        val en = { activity.fragment<EnFragment>() }
        idleUntil { activity.supportFragmentManager.fragments.any { it is EnFragment } && findText(en().mDatabind.root, "剑桥彩虹") != null }
        val db = en().mDatabind
        // Names are read through the adapter, so they do not depend on which rows are laid out.
        val names = { grid: BgGridView -> (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as CourseBean).name } }
        assertEquals(listOf("Level 1"), names(db.gvLevelOne))
        // The levels are split across three grids: 1, then 2 to 4, then 5 and 6.
        assertEquals(listOf("Level 2", "Level 3", "Level 4"), names(db.gvLevelTow))
        assertEquals(listOf("Level 5", "Level 6"), names(db.gvLevelThree))
        assertEquals(listOf("泡泡一", "泡泡二"), names(db.gvBubble))
        assertEquals(listOf("彩虹一", "彩虹二"), names(db.gvRainbow))
        // the scroll runs as the screen is drawn: it stops at the section, or where the content ends
        val decor = activity.window.decorView
        // Each poll draws the decor view into a throwaway bitmap to let the scroll run. The
        // expected scrollY is the section's top, capped at content height minus viewport height,
        // the furthest a ScrollView can move. scrollY > 0 rules out the starting position.
        idleUntil {
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            db.scrollView.scrollY > 0 && db.scrollView.scrollY == minOf(db.rlPpjq.top, db.scrollView.getChildAt(0).height - db.scrollView.height)
        }

        db.gvRainbow.performItemClick(null, 0, 0)
        assertEquals(Triple(true, 20029, "彩虹一"), activity.lastVideoHandOff())
    }

    @Test
    fun missingVideoAppShowsAToast() {
        val activity = launchBehindCheck("bw")
        // checkActivities(true) makes startActivity throw when nothing resolves the intent, as
        // with no video app installed, so setCourseClick ends in the toast.
        shadowOf(app()).checkActivities(true)
        activity.setCourseClick(course(1))
        assertEquals("请检查是否安装了影视厅", latestToastText())
    }

    @Test
    fun courseAdapterCyclesGreenOrangeBlueEveryFourItemsOrKeepsItsFixedBackground() {
        val context = Robolectric.buildActivity(android.app.Activity::class.java).get()
        val parent = FrameLayout(context)
        // Thirteen items pass three full groups of four and wrap once: 0 to 3 green, 4 to 7
        // orange, 8 to 11 blue, 12 green again.
        val courses = (0 until 13).map { course(it) }
        fun backgrounds(adapter: CourseAdapter) = (0 until 13).map {
            shadowOf(adapter.getView(it, null, parent).findViewById<View>(R.id.iv_bg).background).createdFromResId
        }
        val (g, o, b) = listOf(R.drawable.bg_book_green, R.drawable.bg_book_orange, R.drawable.bg_book_blue)
        // -1 as the last argument gives no fixed background, so the cycle applies; a drawable id,
        // as in the next line, is used for every position.
        assertEquals(List(4) { g } + List(4) { o } + List(4) { b } + g, backgrounds(CourseAdapter(context, R.layout.item_jpk, courses, -1)))
        assertEquals(List(13) { R.drawable.mw_ds }, backgrounds(CourseAdapter(context, R.layout.item_mw, courses, R.drawable.mw_ds)))
    }

    @Test
    fun bgGridViewDrawsRowBackgroundsAndMeasuresAllRows() {
        val context = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val layout = LayoutInflater.from(context).inflate(R.layout.fragment_mw, null)
        fun rowBitmaps(grid: BgGridView): List<Bitmap> {
            grid.adapter = CourseAdapter(context, R.layout.item_bw, (0 until 9).map { course(it) }, R.drawable.bg_book_green)
            // The height is AT_MOST 100 px, yet the grid must measure all its rows and write that
            // height into its layoutParams.
            grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST))
            grid.layout(0, 0, 800, grid.measuredHeight)
            assertEquals(grid.measuredHeight, grid.layoutParams.height)
            // 9 items in 3 columns give 3 rows.
            assertTrue(grid.measuredHeight >= 3 * grid.getChildAt(0).height)
            val drawn = mutableListOf<Bitmap>()
            // Only drawBitmap with source and destination rects is recorded; that is the call the
            // row backgrounds arrive through, and other draws go to the base Canvas.
            grid.draw(object : Canvas() {
                override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
                    drawn.add(bitmap)
                }
            })
            return drawn
        }
        // one bitmap from the attribute on every row of three
        val single = rowBitmaps(layout.findViewById(R.id.gv_mental))
        // gv_mental sets a background attribute in fragment_mw, so one bitmap object is drawn on
        // all three rows.
        assertEquals(3, single.size)
        assertTrue(single.all { it === single[0] })
        // no attribute: alternating bitmaps, and bg_grid_last="false" leaves out the last row
        val alternating = rowBitmaps(layout.findViewById(R.id.gv_touch))
        // Three rows, but two bitmaps drawn.
        assertEquals(2, alternating.size)
        assertNotSame(alternating[0], alternating[1])
        // made in code: no attributes, so three columns and the alternating bitmaps on every row
        val made = rowBitmaps(BgGridView(context).apply { numColumns = 3; layoutParams = ViewGroup.LayoutParams(800, ViewGroup.LayoutParams.WRAP_CONTENT) })
        assertEquals(3, made.size)
    }
}
