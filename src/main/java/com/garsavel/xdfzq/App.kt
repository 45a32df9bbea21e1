package com.garsavel.xdfzq

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.garsavel.jetpackmvvm.wrapper.ControlSyncInfo
import com.garsavel.xdfzq.viewmodel.AppViewModel
import com.tencent.mmkv.MMKV

/**
 * The app-wide AppViewModel, kept in the Application's own store.
 */
val appViewModel: AppViewModel
    get() = ViewModelProvider(App.instance)[AppViewModel::class.java]

class App : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        // Reads the launcher's registration provider; only this sets ControlSyncInfo.isInit.
        ControlSyncInfo.register(this)
    }

    companion object {
        lateinit var instance: App
    }
}
