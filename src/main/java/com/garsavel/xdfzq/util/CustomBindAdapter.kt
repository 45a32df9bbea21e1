package com.garsavel.xdfzq.util

/**
 * Custom adapter of binding data for views, should
 * be known by the DataBinding framework, in other words,
 * every method should be annotated with @BindingAdapter
 */
@Suppress("unused", "UNUSED_PARAMETER")
object CustomBindAdapter {
}
