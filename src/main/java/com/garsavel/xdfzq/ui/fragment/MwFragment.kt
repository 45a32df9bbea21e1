/*
 * Shows two course grids filled from the first two top-level groups the view model returns, each
 * grid with its own adapter, layout and background drawable. lazyLoadData and re-showing the
 * fragment both call getData, which either reuses the loaded courses or raises the shared loading
 * flag and asks the view model to fetch. The courses observer splits the list between the two
 * grids, sets each section name and clears loading. Taps in either grid pass the item to
 * MainActivity.
 */
package com.garsavel.xdfzq.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.base.BaseFragment
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.databinding.FragmentMwBinding
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.garsavel.xdfzq.ui.adapter.CourseAdapter
import com.garsavel.xdfzq.viewmodel.MainViewModel
import com.garsavel.xdfzq.viewmodel.MwViewModel

class MwFragment : BaseFragment<MwViewModel, FragmentMwBinding>() {

    companion object {
        fun getInstance(): MwFragment {
            val fragment = MwFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val actViewModel: MainViewModel by activityViewModels()
    private val mentalAdapter by lazy { CourseAdapter(requireContext(), R.layout.item_bw, mutableListOf(), R.drawable.bg_book_orange) }
    private val touchAdapter by lazy { CourseAdapter(requireContext(), R.layout.item_mw, mutableListOf(), R.drawable.mw_ds) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.gvMental.adapter = mentalAdapter
        mDatabind.gvTouch.adapter = touchAdapter
        mDatabind.gvMental.setOnItemClickListener { _, _, position, _ ->
            (mActivity as MainActivity).setCourseClick(mentalAdapter.getItem(position) as CourseBean)
        }
        mDatabind.gvTouch.setOnItemClickListener { _, _, position, _ ->
            (mActivity as MainActivity).setCourseClick(touchAdapter.getItem(position) as CourseBean)
        }
    }

    /**
     * 懒加载 只有当Fragment被选中的时候才会被调用
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.courses.observe(this) {
            // Only indices 0 and 1 are used, so extra groups are ignored. With a single group, the
            // touch grid and its name keep their previous values. A null children list shows an
            // empty grid.
            for (i in it.indices) {
                if (i == 0) {
                    mentalAdapter.setData(it[i].children ?: mutableListOf())
                    mViewModel.mentalName.value = it[i].name
                }
                if (i == 1){
                    touchAdapter.setData(it[i].children ?: mutableListOf())
                    mViewModel.touchName.value = it[i].name
                }
            }
            actViewModel.loading.value = false
            // noData is true only when no groups come back; groups that have empty children still
            // leave noData false.
            actViewModel.noData.value = it.size <= 0
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // noData must be set again on showing because MainViewModel is scoped to the activity and
        // JpkFragment also writes to it.
        if (!hidden) {//选中状态
            getData()
        }
    }

    fun getData(){
        // An empty or not-yet-set courses list starts a new fetch on each call, while a non-empty
        // one is reused without a request.
        if (mViewModel.courses.value?.isNotEmpty()==true){
            actViewModel.noData.value = false
        }else{
            actViewModel.loading.value = true
            mViewModel.getCourseData()
        }
    }

}
