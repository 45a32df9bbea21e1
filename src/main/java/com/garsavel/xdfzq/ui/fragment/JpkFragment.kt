/*
 * Shows a grid of courses for one of three levels picked by tabs, and sends each tap either to the
 * host MainActivity or to a catalog dialog. A level change goes through the view model's index
 * LiveData: its observer restyles the three tabs, raises the activity-wide loading flag and asks
 * the view model for courses. The courses observer then fills the adapter, clears loading and sets
 * noData. getData chooses between reusing the courses already loaded, re-posting the current index
 * to reload it, or switching to a new index.
 */
package com.garsavel.xdfzq.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.base.BaseFragment
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.databinding.FragmentJpkBinding
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.garsavel.xdfzq.ui.adapter.CourseAdapter
import com.garsavel.xdfzq.ui.dialog.CatalogDialog
import com.garsavel.xdfzq.viewmodel.JpkViewModel
import com.garsavel.xdfzq.viewmodel.MainViewModel

class JpkFragment : BaseFragment<JpkViewModel, FragmentJpkBinding>() {

    companion object {
        fun getInstance(): JpkFragment {
            val fragment = JpkFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val actViewModel: MainViewModel by activityViewModels()
    private val bookAdapter by lazy { CourseAdapter(requireContext(), R.layout.item_jpk, mutableListOf(), -1) }
    private val catalogDialog by lazy { CatalogDialog.getInstance() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        mDatabind.gvBook.adapter = bookAdapter
        // Items with isCourse go straight to the activity; any other item is treated as a group
        // and opens the shared catalog dialog with its children.
        mDatabind.gvBook.setOnItemClickListener { _, _, position, _ ->
            val item = bookAdapter.getItem(position) as CourseBean
            if (item.isCourse) {
                (mActivity as MainActivity).setCourseClick(item)
            } else {
                catalogDialog.setData(item.name, item.children)
                catalogDialog.show(childFragmentManager, "CatalogDialog")
            }
        }
    }

    /**
     * 懒加载 只有当Fragment被选中的时候才会被调用
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts on index 0 (tvPrimary), which fires the index observer and so performs the first
        // load.
        getData(0)
    }

    override fun createObserver() {
        super.createObserver()
        // LiveData dispatches on every assignment, even of the same value, so re-posting the
        // current index in getData both restyles the tabs and refetches.
        mViewModel.index.observe(this) {
            actViewModel.loading.value = true
            changeTextView(mDatabind.tvPrimary, it == 0)
            changeTextView(mDatabind.tvJunior, it == 1)
            changeTextView(mDatabind.tvHigh, it == 2)
            mViewModel.getCourseData()
        }
        mViewModel.courses.observe(this) {
            bookAdapter.setData(it)
            // Loading is cleared only here, so a fetch that never posts courses leaves the spinner
            // on.
            actViewModel.loading.value = false
            actViewModel.noData.value = it.size <= 0
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {//选中状态
            getData()
        }
    }

    /**
     * With the default -1, loaded courses are kept and only the shared noData flag is reset;
     * otherwise the current index is re-posted to reload the same tab. Example: tab 1 is shown
     * with empty courses, so getData() sets index to 1 again and the observer reloads tab 1.
     */
    fun getData(index: Int = -1){
        if (index==-1){
            if (mViewModel.courses.value?.isNotEmpty()==true){
                actViewModel.noData.value = false
            }else{
                mViewModel.index.value = mViewModel.index.value
            }
        }else{
            mViewModel.index.value = index
        }
    }

    /**
     * The selected tab gets x223 by x97 with x50 text, and the others get x174 by x76 with x40.
     * The text size is set in pixels because getDimension already returns pixels.
     */
    private fun changeTextView(view: TextView, large: Boolean) {
        val params = view.layoutParams
        if (large) {
            params.width = requireContext().resources.getDimensionPixelOffset(R.dimen.x223)
            params.height = requireContext().resources.getDimensionPixelOffset(R.dimen.x97)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireContext().resources.getDimension(R.dimen.x50))
        } else {
            params.width = requireContext().resources.getDimensionPixelOffset(R.dimen.x174)
            params.height = requireContext().resources.getDimensionPixelOffset(R.dimen.x76)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireContext().resources.getDimension(R.dimen.x40))
        }
        // Assigning layoutParams back requests a new layout; changing the fields alone would not
        // resize the view.
        view.layoutParams = params
    }

    inner class ProxyClick {

        fun setIndex(index: Int) {
            // Tapping the tab that is already selected does nothing, which avoids a reload.
            if (mViewModel.index.value==index) return
            getData(index)
        }

        fun top(){
            mDatabind.scrollView.smoothScrollTo(0,0)
        }
    }
}
