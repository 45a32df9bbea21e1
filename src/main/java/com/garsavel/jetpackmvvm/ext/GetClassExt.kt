package com.garsavel.jetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * The class given as the index-th type argument of obj's direct superclass, as in
 * `MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getTypeClass(obj: Any, index: Int): Class<T> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>

/**
 * Inflates the binding named by obj's second type argument through its generated static inflate.
 */
@Suppress("UNCHECKED_CAST")
fun <DB : ViewDataBinding> inflateBinding(obj: Any, inflater: LayoutInflater, container: ViewGroup?): DB =
    getTypeClass<DB>(obj, 1)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, false) as DB
