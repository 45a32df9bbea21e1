package com.garsavel.jetpackmvvm.base

import androidx.lifecycle.ViewModel

/**
 * ViewModel that every screen's ViewModel extends; its requests run in viewModelScope (see request).
 */
open class BaseViewModel : ViewModel()
