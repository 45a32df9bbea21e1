/*
 * Shows three course grids, fed by the first three entries of the course list in BwViewModel, and
 * reports loading and empty states through the MainViewModel it shares with the host activity.
 * Loading starts in lazyLoadData and runs again each time the fragment is unhidden. getData only
 * asks the view model for courses when none are held yet, so cached results are reused. The
 * courses observer fills the adapters and section titles, then clears the loading flag. A tap on
 * any grid passes the tapped CourseBean to MainActivity.
 */
package com.garsavel.xdfzq.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.base.BaseFragment
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.databinding.FragmentBwBinding
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.garsavel.xdfzq.ui.adapter.CourseAdapter
import com.garsavel.xdfzq.viewmodel.BwViewModel
import com.garsavel.xdfzq.viewmodel.MainViewModel

class BwFragment : BaseFragment<BwViewModel, FragmentBwBinding>() {

    companion object{
        fun getInstance(): BwFragment {
            return BwFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Scoped to the host activity, so the loading and noData flags set here are shared with the
     * activity and any other fragment using MainViewModel.
     */
    private val actViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; the three adapters
     * differ only in their background drawable.
     */
    private val cnAdapter: CourseAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, arrayListOf(), R.drawable.bg_book_green)
    }
    private val enAdapter: CourseAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, arrayListOf(), R.drawable.bg_book_orange)
    }
    private val testAdapter: CourseAdapter by lazy {
        CourseAdapter(requireContext(), R.layout.item_bw, arrayListOf(), R.drawable.bg_book_blue)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.gvCn.adapter = cnAdapter
        mDatabind.gvEn.adapter = enAdapter
        mDatabind.gvTest.adapter = testAdapter
        // The host must be MainActivity, otherwise this cast throws.
        mDatabind.gvCn.setOnItemClickListener { _, _, position, _ ->
            (mActivity as MainActivity).setCourseClick(cnAdapter.getItem(position) as CourseBean)
        }
        mDatabind.gvEn.setOnItemClickListener { _, _, position, _ ->
            (mActivity as MainActivity).setCourseClick(enAdapter.getItem(position) as CourseBean)
        }
        mDatabind.gvTest.setOnItemClickListener { _, _, position, _ ->
            (mActivity as MainActivity).setCourseClick(testAdapter.getItem(position) as CourseBean)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.courses.observe(this, Observer {
            // The first three courses fill the Chinese, English and test grids in that order
            for (i in it.indices) {
                val courseBean = it[i]
                // Indices past 2 are ignored, and a list of two courses leaves the test grid with
                // whatever it showed before; null children become an empty list, which clears that
                // grid.
                if (i == 0) {
                    cnAdapter.setData(courseBean.children ?: arrayListOf())
                    mViewModel.cnName.value = courseBean.name
                }
                if (i == 1) {
                    enAdapter.setData(courseBean.children ?: arrayListOf())
                    mViewModel.enName.value = courseBean.name
                }
                if (i == 2) {
                    testAdapter.setData(courseBean.children ?: arrayListOf())
                    mViewModel.testName.value = courseBean.name
                }
            }
            actViewModel.loading.value = false
            // noData is true only for an empty list, so a list of one course still counts as data.
            actViewModel.noData.value = it.size <= 0
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again through hide/show reuses held courses rather than reloading.
        if (!hidden) getData()
    }

    fun getData() {
        // A null or empty list both count as no data and start a new request, whose result later
        // reaches the observer, which resets loading.
        if (mViewModel.courses.value != null && mViewModel.courses.value!!.size > 0) {
            actViewModel.noData.value = false
        } else {
            actViewModel.loading.value = true
            mViewModel.getCourseData()
        }
    }
}
