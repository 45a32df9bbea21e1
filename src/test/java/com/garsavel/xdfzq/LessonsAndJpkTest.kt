/*
 * Checks the lesson and jpk sections of MainActivity against the course server started by
 * withCourseServer. Each section test launches through launchBehindCheck, waits with idleUntil
 * until the fragment exists and its grid adapter holds the expected count, taps an item and reads
 * the result with lastVideoHandOff. The lesson test also follows the tapped id into mmkvUtil and a
 * fresh CnViewModel. The last test calls CnViewModel.setLast directly, with no server.
 */
package com.garsavel.xdfzq

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.bean.LessonBean
import com.garsavel.xdfzq.data.mmkv.mmkvUtil
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.garsavel.xdfzq.ui.dialog.CatalogDialog
import com.garsavel.xdfzq.ui.fragment.CnFragment
import com.garsavel.xdfzq.ui.fragment.JpkFragment
import com.garsavel.xdfzq.viewmodel.CnViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonsAndJpkTest {

    @Test
    fun tappedLessonOpensComesFirstFlaggedAndIsRememberedForTheNextLoad() = withCourseServer {
        val activity = launchBehindCheck("zwtsg")
        // The fragment type is checked first because fragment<CnFragment>() calls single() and
        // throws while the fragment is not yet added.
        idleUntil { activity.supportFragmentManager.fragments.any { it is CnFragment } && activity.fragment<CnFragment>().mDatabind.gvCn.adapter.count == 4 }
        val cn = activity.fragment<CnFragment>()
        // Position 2 is tapped rather than 0, so the reordering is visible: lesson 2523 then sits
        // at position 0 with isLast set.
        cn.mDatabind.gvCn.performItemClick(null, 2, 0)
        // Lessons hand off with isCourse false, unlike the course grids, which pass true.
        assertEquals(Triple(false, 2523, "水浒传"), activity.lastVideoHandOff())
        val first = cn.mDatabind.gvCn.adapter.getItem(0) as LessonBean
        assertEquals(2523 to true, first.id to first.isLast)
        // A null convertView makes the adapter inflate a fresh row, so the mark comes from the
        // item's isLast alone.
        val marked = cn.mDatabind.gvCn.adapter.getView(0, null, cn.mDatabind.gvCn)
        assertEquals(View.VISIBLE, marked.findViewById<View>(R.id.iv_last).visibility)
        // the marked row, recycled for an ordinary lesson, drops the mark
        assertEquals(View.GONE, cn.mDatabind.gvCn.adapter.getView(1, marked, cn.mDatabind.gvCn).findViewById<View>(R.id.iv_last).visibility)
        assertEquals(2523, mmkvUtil.cnId)

        // A new CnViewModel shares no state with the fragment's one, so its order can only come
        // from the stored cnId: 2523 moves to the front and the rest keep 2521, 2522, 2524.
        val next = CnViewModel()
        next.getLessonData()
        idleUntil { next.lessons.value != null }
        assertEquals(listOf(2523, 2521, 2522, 2524), next.lessons.value!!.map { it.id })
        assertTrue(next.lessons.value!![0].isLast)
    }

    /**
     * Waits for the jpk fragment and the two books of the default primary tab, so every caller
     * starts from the same loaded state.
     */
    private fun launchJpkWithPrimaryBooks(): MainActivity {
        val activity = launchBehindCheck("jpk")
        idleUntil { activity.supportFragmentManager.fragments.any { it is JpkFragment } && activity.fragment<JpkFragment>().mDatabind.gvBook.adapter.count == 2 }
        return activity
    }

    @Test
    fun jpkTabsLoadTheirOwnCoursesAndStyleTheSelectedOne() = withCourseServer {
        val activity = launchJpkWithPrimaryBooks()
        val jpk = activity.fragment<JpkFragment>()
        val db = jpk.mDatabind
        val firstBook = { (db.gvBook.adapter.getItem(0) as CourseBean).name }
        // A tab counts as selected only when both its white text and its ipk_xzk background are
        // applied.
        val selected = { tab: TextView -> tab.currentTextColor == Color.WHITE && shadowOf(tab.background).createdFromResId == R.drawable.ipk_xzk }
        assertEquals("小学数学", firstBook())
        assertEquals(listOf(true, false, false), listOf(db.tvPrimary, db.tvJunior, db.tvHigh).map(selected))

        // The new tab's books arrive off the main thread, so the test waits for the first book to
        // change and then, separately, for the style.
        db.tvHigh.performClick()
        idleUntil { firstBook() == "高中数学" }
        idleUntil { selected(db.tvHigh) }
        assertFalse(selected(db.tvPrimary))
        assertEquals(activity.resources.getDimensionPixelOffset(R.dimen.x223), db.tvHigh.layoutParams.width)

        // A second click on the already selected tab is checked without idling: the loading flag
        // stays false.
        db.tvHigh.performClick()
        assertFalse(activity.mViewModel.loading.value!!)
    }

    @Test
    fun courseItemOpensAndOtherItemOpensItsCatalog() = withCourseServer {
        val activity = launchJpkWithPrimaryBooks()
        val jpk = activity.fragment<JpkFragment>()
        jpk.mDatabind.gvBook.performItemClick(null, 0, 0)
        assertEquals(Triple(true, 20031, "小学数学"), activity.lastVideoHandOff())

        // Item 1 is not handed off directly; it opens CatalogDialog in the fragment's child
        // manager under the tag "CatalogDialog".
        jpk.mDatabind.gvBook.performItemClick(null, 1, 0)
        idleUntil { jpk.childFragmentManager.findFragmentByTag("CatalogDialog")?.isResumed == true }
        val dialog = jpk.childFragmentManager.findFragmentByTag("CatalogDialog") as CatalogDialog
        // The catalog fills asynchronously, so the test waits for the heading and both rows before
        // tapping the second one.
        idleUntil { findText(dialog.mDatabind.root, "小学语文专题") != null && dialog.mDatabind.rcvCatalog.childCount == 2 }
        dialog.mDatabind.rcvCatalog.getChildAt(1).performClick()
        assertEquals(Triple(true, 20034, "小学作文指导"), activity.lastVideoHandOff())
        // After the row hands off, the dialog removes itself.
        idleUntil { !dialog.isAdded }
    }

    @Test
    fun setLastWithoutAMatchWithMinusOneOrOnAnEmptyListKeepsTheOrder() {
        // A factory, not one list, because setLast gets the beans and their flags; each call gets
        // fresh beans with only lesson 1 flagged.
        val lessons = { (1..3).map { LessonBean(it, 252, "课$it", "", 0, it == 1) }.toMutableList() }
        val vm = CnViewModel()
        // With id 9 absent the order stays 1, 2, 3, and every flag is cleared, lesson 1's
        // included.
        vm.setLast(lessons(), 9)
        assertEquals(listOf(1, 2, 3), vm.lessons.value!!.map { it.id })
        assertTrue(vm.lessons.value!!.none { it.isLast })

        // With -1 both the order and the incoming flags are kept, so lesson 1 stays flagged.
        vm.setLast(lessons(), -1)
        assertEquals(listOf(1 to true, 2 to false, 3 to false), vm.lessons.value!!.map { it.id to it.isLast })

        // An empty list is still published, as an empty value rather than null.
        vm.setLast(mutableListOf(), 9)
        assertTrue(vm.lessons.value!!.isEmpty())
    }
}
