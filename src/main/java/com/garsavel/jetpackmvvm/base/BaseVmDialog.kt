/*
 * Gives a dialog fragment its binding and ViewModel in the fragment's view order. onAttach keeps
 * the host activity, onCreateView inflates DB by reflection and returns its root, and
 * onViewCreated ties the binding to the view lifecycle, fetches VM, then runs initView and
 * createObserver. onResume calls lazyLoadData at most once per instance.
 */
package com.garsavel.jetpackmvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.garsavel.jetpackmvvm.ext.getTypeClass
import com.garsavel.jetpackmvvm.ext.inflateBinding

/**
 * Dialog fragment whose layout binding and ViewModel come from its type arguments VM and DB.
 * lazyLoadData runs once, the first time the fragment is resumed while shown.
 */
abstract class BaseVmDialog<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    /**
     * Set false on the first resume that is not hidden; nothing sets it back, so one instance
     * loads at most once.
     */
    private var isFirst = true

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    abstract fun onNetworkStateChanged(netState: Boolean)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = inflateBinding(this, inflater, container)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner rather than the fragment, so the binding's LiveData observers stop
        // when the view is destroyed even while the fragment lives on.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[getTypeClass<VM>(this, 0)]
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst && !isHidden) {
            isFirst = false
            lazyLoadData()
        }
    }
}
