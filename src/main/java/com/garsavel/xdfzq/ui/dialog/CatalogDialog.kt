/*
 * Shows a centred, fixed-size dialog that lists a course's children with CatalogAdapter. The
 * caller passes the title and the list through setData, and initView later copies them into the
 * view model and the adapter. Picking an item hands that CourseBean to the hosting MainActivity
 * and closes the dialog.
 */
package com.garsavel.xdfzq.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.base.BaseDialog
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.databinding.DialogCatalogBinding
import com.garsavel.xdfzq.ui.activity.MainActivity
import com.garsavel.xdfzq.ui.adapter.CatalogAdapter
import com.garsavel.xdfzq.viewmodel.CatalogViewModel

class CatalogDialog : BaseDialog<CatalogViewModel, DialogCatalogBinding>() {
    private var name: String? = null
    private var children: List<CourseBean>? = null

    companion object {
        fun getInstance(): CatalogDialog {
            val dialog = CatalogDialog()
            val args = Bundle()
            // The arguments start empty; name and children travel through setData, not the bundle.
            dialog.arguments = args
            return dialog
        }
    }

    private val catalogAdapter by lazy {
        CatalogAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, i ->
                (mActivity as MainActivity).setCourseClick(data[i])
                // Dismisses even if the host's state is already saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Without a context, both sizes fall back to 0.
            val width = context?.resources?.getDimensionPixelSize(R.dimen.x1066) ?: 0
            val height = context?.resources?.getDimensionPixelSize(R.dimen.x755) ?: 0
            dialog.window?.apply {
                setLayout(width, height)
                val windowParams = attributes
                windowParams.gravity = Gravity.CENTER
                attributes = windowParams
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    // The adapter's data setter is internal to BRVAH; it is assigned directly without a notify
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // A null name shows as an empty string.
        mViewModel.name.value = name ?: ""
        mDatabind.rcvCatalog.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rcvCatalog.adapter = catalogAdapter
        catalogAdapter.data = (children ?: arrayListOf()) as MutableList<CourseBean>
    }

    fun setData(name: String, children: List<CourseBean>?) {
        this.name = name
        this.children = children
    }
}
