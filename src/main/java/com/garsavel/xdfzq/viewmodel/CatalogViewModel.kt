/*
 * Holds one observable name string for its view.
 */
package com.garsavel.xdfzq.viewmodel

import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.livedata.StringLiveData

class CatalogViewModel : BaseViewModel() {

    val name = StringLiveData()
}
