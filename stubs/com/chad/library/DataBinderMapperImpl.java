package com.chad.library;

/**
 * Stand-in for BRVAH's binder mapper (the served 3.0.14 lacks it): like the app's base module, BRVAH
 * has no layouts or binding variables, so it is the same empty mapper.
 */
public class DataBinderMapperImpl extends com.garsavel.jetpackmvvm.DataBinderMapperImpl {
}
