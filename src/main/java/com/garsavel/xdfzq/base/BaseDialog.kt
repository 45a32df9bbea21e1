/*
 * Base dialog that leaves lazyLoadData, createObserver and onNetworkStateChanged empty. Once its
 * view exists, it makes the bars transparent and hidden through ImmersionBar, the same way
 * BaseActivity.setBar does.
 */
package com.garsavel.xdfzq.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.base.BaseVmDialog

abstract class BaseDialog<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDialog<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base class has finished its own view setup
        // before the bars are changed.
        setBar()
    }

    /**
     * 隐藏底部导航栏
     */
    private fun setBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun onNetworkStateChanged(netState: Boolean) {

    }

}
