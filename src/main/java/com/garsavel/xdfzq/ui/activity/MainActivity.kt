/*
 * Hosts five tab fragments in R.id.fl_info and opens an external video app for a chosen course or
 * lesson. Tab changes arrive through mViewModel.index. Its observer creates each tab's fragment on
 * first use, caches it in a field, and shows it after flagging loading for 100 ms when it is new.
 * The loading flag drives a spinning ImageView. ProxyClick routes data-binding clicks to the view
 * model or to the visible fragment's reload.
 */
package com.garsavel.xdfzq.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.NetworkUtils
import com.garsavel.jetpackmvvm.ext.showFragment
import com.garsavel.xdfzq.R
import com.garsavel.xdfzq.appViewModel
import com.garsavel.xdfzq.base.BaseActivity
import com.garsavel.xdfzq.base.BaseFragment
import com.garsavel.xdfzq.data.bean.CourseBean
import com.garsavel.xdfzq.data.bean.LessonBean
import com.garsavel.xdfzq.databinding.ActivityMainBinding
import com.garsavel.xdfzq.ui.fragment.BwFragment
import com.garsavel.xdfzq.ui.fragment.CnFragment
import com.garsavel.xdfzq.ui.fragment.EnFragment
import com.garsavel.xdfzq.ui.fragment.JpkFragment
import com.garsavel.xdfzq.ui.fragment.MwFragment
import com.garsavel.xdfzq.util.AppUtil
import com.garsavel.xdfzq.viewmodel.MainViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Created on first use; the linear interpolator keeps the spin at a constant speed.
     */
    private val loadAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this@MainActivity, R.anim.loading).apply {
            interpolator = LinearInterpolator()
        }
    }// 加载动画

    override fun initView(savedInstanceState: Bundle?) {
        //界面和VM和逻辑代码绑定
        mDatabind.vm = mViewModel
        //点击事件的监听者设置
        mDatabind.click = ProxyClick()

        // A missing extra becomes an empty string, so the view model never gets null.
        mViewModel.type = intent.getStringExtra("type") ?: ""
        initApp()
    }

    override fun createObserver() {
        super.createObserver()
        // Each true value from loginSuccess calls handleType; false values are ignored.
        appViewModel.loginSuccess.observeInActivity(this) {
            if (it) mViewModel.handleType()
        }

        mViewModel.index.observe(this) {
            var isNew = false
            // isNew is true only on the first visit to a tab, and later visits reuse the cached
            // fragment; indices outside 0 to 4 create nothing.
            when (it) {
                0 -> if (bwFragment == null) {
                    isNew = true
                    bwFragment = BwFragment.getInstance()
                }
                1 -> if (mwFragment == null) {
                    isNew = true
                    mwFragment = MwFragment.getInstance()
                }
                2 -> if (cnFragment == null) {
                    isNew = true
                    cnFragment = CnFragment.getInstance()
                }
                3 -> if (enFragment == null) {
                    isNew = true
                    enFragment = EnFragment.getInstance(mViewModel.yyIndex)
                }
                4 -> if (jpkFragment == null) {
                    isNew = true
                    jpkFragment = JpkFragment.getInstance()
                }
            }
            // Any index other than 1 to 4 maps to the tab 0 fragment.
            val fragment: BaseFragment<*, *>? = when (it) {
                1 -> mwFragment
                2 -> cnFragment
                3 -> enFragment
                4 -> jpkFragment
                else -> bwFragment
            }
            // Example: a first tap on tab 2 sets loading, waits 100 ms, then shows CnFragment; a
            // second tap shows it at once.
            mViewModel.viewModelScope.launch {
                // 新建的页面先显示加载状态，稍后再切换
                if (isNew) {
                    mViewModel.loading.value = true
                    delay(100)
                }
                showFragment(supportFragmentManager, R.id.fl_info, fragment!!)
            }
        }
        // Turning loading on also sets noData to true; turning it off only stops the animation.
        mViewModel.loading.observe(this) {
            if (it) {
                mViewModel.noData.value = true
                mDatabind.ivLoading.startAnimation(loadAnimation)
            } else mDatabind.ivLoading.clearAnimation()
        }
    }

    override fun onDestroy() {
        closeApp()
        super.onDestroy()
    }

    fun setCourseClick(bean: CourseBean) {
        toVideo(true, bean.courseId, bean.name)
    }

    fun setLessonClick(bean: LessonBean) {
        toVideo(false, bean.id, bean.lessonName)
    }

    /**
     * Starts VideoDownload in the com.garsavel.mskt.video package by explicit class name; courses
     * send courseId with isCourse true, and lessons send their id with false.
     */
    private fun toVideo(isCourse: Boolean, id: Int, name: String) {
        val intent = Intent()
        intent.setClassName("com.garsavel.mskt.video", "com.garsavel.mskt.video.VideoDownload")
        intent.putExtra("type", "新东方专区")
        intent.putExtra("isCourse", isCourse)
        intent.putExtra("id", id)
        intent.putExtra("name", name)
        // If the activity cannot be started, the exception is caught and a toast asks whether the
        // video app is installed.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtil.showShort("请检查是否安装了影视厅")
        }
    }

    /**
     * Cached tab fragments, null until their tab is first selected and kept afterwards.
     */
    private var bwFragment: BwFragment? = null
    private var mwFragment: MwFragment? = null
    private var cnFragment: CnFragment? = null
    private var enFragment: EnFragment? = null
    private var jpkFragment: JpkFragment? = null

    inner class ProxyClick {
        fun back() = onBackPressed()

        fun setIndex(index: Int) {
            mViewModel.index.value = index
        }

        fun netCheck() {
            AppUtil.toNoNetwork(this@MainActivity)
        }

        /**
         * Does nothing offline; otherwise it reloads only the current tab's fragment and skips it
         * if it was never created.
         */
        fun netReload() {
            if (!NetworkUtils.isConnected()) {
                return
            }
            when (mViewModel.index.value) {
                0 -> bwFragment?.getData()
                1 -> mwFragment?.getData()
                2 -> cnFragment?.getData()
                3 -> enFragment?.getData()
                4 -> jpkFragment?.getData()
            }
        }
    }
}
