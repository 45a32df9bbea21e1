/*
 * Fetches the lessons under LESSON_ZWTSG_ID and publishes them with the one whose id equals
 * mmkvUtil.cnId flagged and moved first. getLessonData passes a successful result to setLast, and
 * a failure publishes an empty list.
 */
package com.garsavel.xdfzq.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.ext.request
import com.garsavel.xdfzq.data.bean.LessonBean
import com.garsavel.xdfzq.data.mmkv.mmkvUtil
import com.garsavel.xdfzq.data.network.apiService
import com.garsavel.xdfzq.util.Constants.LESSON_ZWTSG_ID

class CnViewModel : BaseViewModel() {

    val lessons = MutableLiveData<MutableList<LessonBean>>()

    fun getLessonData() {
        request(
            { apiService.getLessonData(LESSON_ZWTSG_ID) },
            {
                Log.d(TAG, "getLessonData: success")
                setLast(it, mmkvUtil.cnId)
            },
            {
                Log.e(TAG, "getLessonData: err=${it.errorLog}")
                lessons.value = mutableListOf()
            }
        )
    }

    fun setLast(list: MutableList<LessonBean>, lastId: Int) {
        // -1 means no stored id, so the list is published as fetched.
        if (lastId == -1) {
            lessons.value = list
            return
        }
        list.firstOrNull()?.isLast = false
        var posi = -1
        // Stops at the first match. For example, lastId 7 at index 3 gives posi 3.
        for (i in 0 until list.size) {
            val item = list[i]
            if (item.id == lastId) {
                posi = i
                item.isLast = true
                break
            }
        }
        // move the last opened lesson to the top
        if (posi >= 0) {
            val item = list[posi]
            // Removing and then inserting at 0 shifts the earlier items down by one: [a,b,c,d]
            // with c matched becomes [c,a,b,d]. With no match the order is unchanged.
            list.removeAt(posi)
            list.add(0, item)
        }
        lessons.value = list
    }

    companion object {
        private const val TAG = "CnViewModel"
    }
}
