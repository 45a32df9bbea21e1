/*
 * Shows a course catalogue in five grids that are all filled from one observed course list, and
 * scrolls to a section chosen by a creation argument. getInstance stores the section index in the
 * arguments, and initView copies it into the view model, binds the adapters and sends grid taps to
 * the host activity. lazyLoadData and onHiddenChanged both go through getData, which reuses
 * courses already loaded or raises the shared loading flag and asks the view model to fetch. Each
 * emitted course list is spread over the adapters and section names, clears loading, sets noData,
 * then triggers a delayed scroll.
 */
package com.garsavel.xdfzq.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.base.BaseFragment
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.databinding.FragmentEnBinding
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.garsavel.xdfzq.ui.adapter.CourseAdapter
import com.garsavel.xdfzq.viewmodel.EnViewModel
import com.garsavel.xdfzq.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnFragment : BaseFragment<EnViewModel, FragmentEnBinding>() {
    companion object {
        private const val TAG = "EnFragment"
        private const val INTENT_INDEX = "index"

        /**
         * The index picks the scroll target in handleIndex: 0 is the top, 1 is rlPpjq, 2 is
         * rlJqch, and any other value also goes to the top.
         */
        fun getInstance(index: Int): EnFragment {
            val fragment = EnFragment()
            val bundle = Bundle()
            bundle.putInt(INTENT_INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the loading and noData flags set here are seen by the
     * activity and its other fragments.
     */
    private val actViewModel by activityViewModels<MainViewModel>()

    /**
     * Lazy because requireContext throws until the fragment is attached; the first access happens
     * in initView.
     */
    private val levelOneAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, mutableListOf(), R.drawable.bg_book_green, true)
    }
    private val levelTowAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, mutableListOf(), R.drawable.bg_book_green, true)
    }
    private val levelThreeAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, mutableListOf(), R.drawable.bg_book_green, true)
    }

    private val bubbleAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, mutableListOf(), R.drawable.bg_book_orange, true)
    }

    private val rainbowAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, mutableListOf(), R.drawable.bg_book_blue, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind) {
            vm = mViewModel
            // With no arguments, or no stored index, the index falls back to 0, which scrolls to
            // the top.
            mViewModel.index = arguments?.getInt(INTENT_INDEX, 0) ?: 0
            Log.d(TAG, "initView: index=${mViewModel.index}")
            gvLevelOne.adapter = levelOneAdapter
            gvLevelTow.adapter = levelTowAdapter
            gvLevelThree.adapter = levelThreeAdapter
            gvBubble.adapter = bubbleAdapter
            gvRainbow.adapter = rainbowAdapter

            // Assumes the host is MainActivity; any other host makes this cast throw on the first
            // tap.
            gvLevelOne.setOnItemClickListener { _, _, position, _ ->
                (mActivity as MainActivity).setCourseClick(levelOneAdapter.getItem(position) as CourseBean)
            }
            gvLevelTow.setOnItemClickListener { _, _, position, _ ->
                (mActivity as MainActivity).setCourseClick(levelTowAdapter.getItem(position) as CourseBean)
            }
            gvLevelThree.setOnItemClickListener { _, _, position, _ ->
                (mActivity as MainActivity).setCourseClick(levelThreeAdapter.getItem(position) as CourseBean)
            }
            gvBubble.setOnItemClickListener { _, _, position, _ ->
                (mActivity as MainActivity).setCourseClick(bubbleAdapter.getItem(position) as CourseBean)
            }
            gvRainbow.setOnItemClickListener { _, _, position, _ ->
                (mActivity as MainActivity).setCourseClick(rainbowAdapter.getItem(position) as CourseBean)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.courses.observe(this) {
            // Only the first three top-level entries are used, by position: 0 fills the three
            // level grids, 1 the bubble grid, 2 the rainbow grid; later entries are ignored.
            it.forEachIndexed { index, courseBean ->
                when (index) {
                    0 -> {
                        // children split into level one (first), level two (next three) and level three (rest)
                        val levelOne = mutableListOf<CourseBean>()
                        val levelTow = mutableListOf<CourseBean>()
                        val levelThree = mutableListOf<CourseBean>()
                        val children = courseBean.children ?: mutableListOf()
                        // With six children, levelOne gets child 0, levelTow gets 1 to 3, and
                        // levelThree gets 4 and 5; with two children, levelThree stays empty.
                        children.forEachIndexed { i, bean ->
                            if (i == 0)
                                levelOne.add(bean)
                            if (i in 1..3)
                                levelTow.add(bean)
                            if (i > 3)
                                levelThree.add(bean)
                        }
                        levelOneAdapter.setData(levelOne)
                        levelTowAdapter.setData(levelTow)
                        levelThreeAdapter.setData(levelThree)
                        mViewModel.levelName.value = courseBean.name
                    }
                    1 -> {
                        bubbleAdapter.setData(courseBean.children ?: mutableListOf())
                        mViewModel.bubbleName.value = courseBean.name
                    }
                    2 -> {
                        rainbowAdapter.setData(courseBean.children ?: mutableListOf())
                        mViewModel.rainbowName.value = courseBean.name
                    }
                    else -> {}
                }
            }
            actViewModel.loading.value = false
            // An empty list leaves every adapter unchanged and only raises noData.
            actViewModel.noData.value = it.size <= 0
            // give the grids time to lay out before scrolling to the section
            mViewModel.viewModelScope.launch {
                delay(100)
                // This runs on every emission, so each new course list scrolls the view again to
                // the chosen section.
                handleIndex()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-showing the fragment only fetches when nothing is loaded yet.
        if (!hidden) {
            getData()
        }
    }

    fun getData() {
        // A null list and an empty list both count as not loaded; loading is cleared later, in the
        // observer, when courses arrive.
        if ((mViewModel.courses.value?.size ?: 0) > 0) {
            actViewModel.noData.value = false
        } else {
            actViewModel.loading.value = true
            mViewModel.getCourseData()
        }
    }

    private fun handleIndex() {
        val y = when (mViewModel.index) {
            0 -> 0
            // Reads the section's laid-out top, which is still 0 if layout has not finished when
            // this runs.
            1 -> mDatabind.rlPpjq.top
            2 -> mDatabind.rlJqch.top
            else -> 0
        }
        Log.d(TAG, "handleIndex: index=${mViewModel.index} top=$y")
        mDatabind.scrollView.smoothScrollTo(0, y)
    }
}
