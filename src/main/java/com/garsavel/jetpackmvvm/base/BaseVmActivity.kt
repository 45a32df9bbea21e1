/*
 * Gives a screen activity its binding and ViewModel before any subclass hook runs: onCreate
 * inflates the DB class, shows its root, fetches VM from this activity's store, then calls
 * initView and createObserver, which may rely on both fields.
 */
package com.garsavel.jetpackmvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.garsavel.jetpackmvvm.ext.getTypeClass
import com.garsavel.jetpackmvvm.ext.inflateBinding

/**
 * Activity whose layout binding and ViewModel come from its type arguments VM and DB.
 */
abstract class BaseVmActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun onNetworkStateChanged(netState: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = inflateBinding(this, layoutInflater, null)
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        // Type argument 0 is VM; the subclass must extend this class directly with concrete types,
        // or the reflective lookup fails.
        mViewModel = ViewModelProvider(this)[getTypeClass<VM>(this, 0)]
        initView(savedInstanceState)
        createObserver()
    }
}
