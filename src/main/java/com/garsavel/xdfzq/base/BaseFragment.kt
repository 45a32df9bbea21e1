/*
 * Base fragment that gives empty defaults for lazyLoadData, createObserver and
 * onNetworkStateChanged, so subclasses only need to implement initView.
 */
package com.garsavel.xdfzq.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.base.BaseVmFragment

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }

    override fun onNetworkStateChanged(netState: Boolean) {

    }

}
