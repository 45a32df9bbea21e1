package com.garsavel.jetpackmvvm.livedata

import androidx.lifecycle.MutableLiveData

/** LiveData of one value type, for layouts to bind. */
class StringLiveData : MutableLiveData<String>()

class IntLiveData : MutableLiveData<Int>()

class BooleanLiveData : MutableLiveData<Boolean>()
