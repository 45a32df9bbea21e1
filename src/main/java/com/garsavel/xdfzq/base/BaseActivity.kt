/*
 * Base screen that keeps the window immersive with its bars hidden, and runs a startup chain once
 * a subclass calls initApp. The chain goes from the storage permission request, to the signature
 * check, to token setup, and ends by setting appViewModel.loginSuccess to true. At each step,
 * ControlSyncInfo.isInit chooses between reading values straight from ControlSyncInfo and using
 * the lazily built PlatSignatureWrapper and LoginWrapper. A failure at any step finishes the
 * activity, either directly or through a dialog. closeApp releases the wrappers on the path that
 * uses them and clears the shared EnvironmentUtil.token.
 */
package com.garsavel.xdfzq.base

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.base.BaseVmActivity
import com.garsavel.jetpackmvvm.network.manager.TokenStateManager
import com.garsavel.jetpackmvvm.util.ActivityHook
import com.garsavel.jetpackmvvm.util.EnvironmentUtil
import com.garsavel.jetpackmvvm.wrapper.ControlSyncInfo
import com.garsavel.jetpackmvvm.wrapper.LoginWrapper
import com.garsavel.jetpackmvvm.wrapper.PlatSignatureWrapper
import com.garsavel.xdfzq.appViewModel
import com.garsavel.xdfzq.util.AppUtil
import com.garsavel.xdfzq.util.ModelUtil
import com.xpermissions.xcynice.XPermission

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM, DB>() {

    companion object {
        private const val TAG = "BaseActivity"
    }

    /**
     * The wrapper is built on first access; in this class it is touched only when
     * ControlSyncInfo.isInit is false.
     */
    private val platformSignature: PlatSignatureWrapper by lazy { PlatSignatureWrapper(this) }
    private val loginWrapper: LoginWrapper by lazy { LoginWrapper(this) }

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHook.hookOrientation(this)
        // The visibility flags go on the window attributes before super.onCreate; ImmersionBar
        // then applies its bar hiding after it, in setBar.
        window.attributes.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        super.onCreate(savedInstanceState)
        setBar()
    }

    /**
     * 隐藏底部导航栏
     */
    fun setBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * Subclasses call this to start the chain; nothing in this class calls it.
     */
    fun initApp() {
        initPermission()
    }

    /**
     * The same isInit flag that picked the path in initSignature and initToken guards the release.
     * The token is cleared on both paths.
     */
    fun closeApp() {
        if (!ControlSyncInfo.isInit) {
            platformSignature.release()
            loginWrapper.release()
        }
        EnvironmentUtil.token = null
    }

    private fun initPermission() {
        XPermission.request(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) { isAllGranted, deniedList ->
            if (isAllGranted) {
                Log.d(TAG, "All permissions are granted")
                initSignature()
            } else {
                Log.d(TAG, "You denied $deniedList")
                AppUtil.showShort("申请权限未通过")
                finish()
            }
        }
    }

    private fun initSignature() {
        val isCp = ControlSyncInfo.isInit
        Log.d(TAG, "initSignature: isCp=$isCp")
        // On the ControlSyncInfo path, a null or empty series counts as unregistered and leads to
        // the finish dialog. Otherwise the custom ISBN is stored in ModelUtil before the token
        // step.
        if (isCp) {
            val series = ControlSyncInfo.getSeriesISBN()
            if (!series.isNullOrEmpty()) {
                val customIsbn = ControlSyncInfo.getCustomISBN()
                ModelUtil.setCustomIsbn(customIsbn)
                Log.d(
                    TAG,
                    "initSignature_cp: 尾标isbn=${customIsbn},注册sn=${series}"
                )
                initToken()
            } else {
                showFinishDialog()
            }
        } else {
            // Asynchronous: on success the wrapper's customIsbn is stored the same way, and on
            // failure the finish dialog is shown.
            platformSignature.start { isSuccess ->
                if (isSuccess) {
                    val customIsbn = platformSignature.customIsbn
                    ModelUtil.setCustomIsbn(customIsbn)
                    Log.d(
                        TAG,
                        "initSignature_aidl: 尾标isbn=${customIsbn},注册sn=${platformSignature.series}"
                    )
                    initToken()
                } else {
                    showFinishDialog()
                }
            }
        }
    }

    private fun initToken() {
        // Each branch registers an observer on mTokenState, tied to this activity, before the
        // first token is fetched. A later true value then refreshes EnvironmentUtil.token, either
        // by re-reading ControlSyncInfo or by calling reLogin and then reading loginWrapper.token.
        if (ControlSyncInfo.isInit) {
            TokenStateManager.getInstance().mTokenState.observeInActivity(this) {
                if (it) {
                    Log.d(TAG, "initToken_cp: 401")
                    EnvironmentUtil.token = ControlSyncInfo.getToken()
                }
            }
            // On this path the token is set and loginSuccess is raised at once, without waiting.
            EnvironmentUtil.token = ControlSyncInfo.getToken()
            appViewModel.loginSuccess.value = true
        } else {
            TokenStateManager.getInstance().mTokenState.observeInActivity(this) {
                if (it) {
                    Log.d(TAG, "initToken_aidl: 401")
                    loginWrapper.reLogin()
                    EnvironmentUtil.token = loginWrapper.token
                }
            }
            // Here loginSuccess is raised only inside the start callback, after the token has been
            // copied.
            loginWrapper.start {
                EnvironmentUtil.token = loginWrapper.token
                appViewModel.loginSuccess.value = true
            }
        }
    }

    private fun showFinishDialog() {
        // The dialog's only shown action is the confirm button, whose callback finishes the
        // activity.
        PlatSignatureWrapper.showDialog(
            this,
            "提示",
            "系统未注册授权，请注册正版软件",
            "确定"
        ) {
            finish()
        }
    }

    override fun createObserver() {

    }

    override fun onNetworkStateChanged(netState: Boolean) {

    }

}
