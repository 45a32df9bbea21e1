/*
 * Shows one grid of lessons from CnViewModel and uses the same loading and empty-state flow as
 * BwFragment through the activity's MainViewModel. Data loads in lazyLoadData and again on unhide,
 * with getData skipping the request when lessons are already held. A tap sends the lesson to
 * MainActivity, calls setLast with the current list and the lesson's id, scrolls back to the top
 * and saves the id in mmkvUtil.cnId.
 */
package com.garsavel.xdfzq.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.base.BaseFragment
import com.garsavel.xdfzq.data.bean.LessonBean
import com.garsavel.xdfzq.data.mmkv.mmkvUtil
import com.garsavel.xdfzq.databinding.FragmentCnBinding
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.garsavel.xdfzq.ui.adapter.LessonAdapter
import com.garsavel.xdfzq.viewmodel.CnViewModel
import com.garsavel.xdfzq.viewmodel.MainViewModel

class CnFragment : BaseFragment<CnViewModel, FragmentCnBinding>() {

    companion object{
        fun getInstance(): CnFragment {
            return CnFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private val actViewModel: MainViewModel by activityViewModels()

    /**
     * Bound to the layout as click, so the layout can also call top.
     */
    private val click : ProxyClick by lazy {
        ProxyClick()
    }

    private val cnAdapter: LessonAdapter by lazy {
        LessonAdapter(requireContext(), R.layout.item_cn, arrayListOf(), R.drawable.zwtsg_sbj, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = click
        mDatabind.gvCn.adapter = cnAdapter
        mDatabind.gvCn.setOnItemClickListener { _, _, position, _ ->
            val lessonBean = cnAdapter.getItem(position) as LessonBean
            val code = lessonBean.id
            (mActivity as MainActivity).setLessonClick(lessonBean)
            // lessons.value is non-null here because the grid only gets items from the lessons
            // observer.
            mViewModel.setLast(mViewModel.lessons.value!!, code)
            click.top()
            mmkvUtil.cnId = code
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        getData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.lessons.observe(this, Observer {
            cnAdapter.setData(it)
            actViewModel.loading.value = false
            // Each new list replaces the grid contents, and an empty list sets noData.
            actViewModel.noData.value = it.size <= 0
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) getData()
    }

    fun getData() {
        // A cached non-empty list only clears noData; an empty or null one shows loading and
        // requests lessons.
        if (mViewModel.lessons.value != null && mViewModel.lessons.value!!.size > 0) {
            actViewModel.noData.value = false
        } else {
            actViewModel.loading.value = true
            mViewModel.getLessonData()
        }
    }

    inner class ProxyClick{
        fun top(){
            // Scrolls to the origin, so the top of the lesson grid is visible after a tap.
            mDatabind.scrollView.smoothScrollTo(0, 0)
        }
    }


}
