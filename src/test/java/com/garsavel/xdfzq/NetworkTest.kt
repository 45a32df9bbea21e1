/*
 * Exercises the request path shared by the view models against a MockWebServer on PORT, with
 * EnvironmentUtil.token set before each test and the server shut down after it. A code-0 answer
 * must reach the view model's LiveData, and the request must carry the token header. Another code
 * must reach the error callback, an unparsable body must leave an empty list, and a 401 must raise
 * TokenStateManager's token state.
 */
package com.garsavel.xdfzq

import com.garsavel.jetpackmvvm.base.BaseViewModel
import com.garsavel.jetpackmvvm.ext.request
import com.garsavel.jetpackmvvm.network.manager.TokenStateManager
import com.garsavel.jetpackmvvm.util.EnvironmentUtil
import com.garsavel.xdfzq.data.network.apiService
import com.garsavel.xdfzq.viewmodel.BwViewModel
import com.garsavel.xdfzq.viewmodel.CnViewModel
import com.garsavel.xdfzq.viewmodel.JpkViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start(PORT)
        EnvironmentUtil.token = "test-token"
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun successHandsTheDataToTheViewModelAndTheTokenGoesOut() {
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok","data":[{"id":1,"courseId":5,"name":"语文","courseIntro":"","coverUrl":"","isCourse":false,"children":[]}]}"""))
        val vm = BwViewModel()
        vm.getCourseData()
        idleUntil { vm.courses.value != null }
        assertEquals("语文", vm.courses.value!!.single().name)
        val request = server.takeRequest()
        // BwViewModel asks for the sub-module tree with id 1151.
        assertEquals("/api/course/subModule/tree?id=1151", request.path)
        assertEquals("test-token", request.getHeader("token"))
    }

    @Test
    fun otherCodesAndFailedCallsTakeTheErrorPath() {
        server.enqueue(MockResponse().setBody("""{"code":7,"msg":"课程不存在","data":null}"""))
        var errorLog: String? = null
        // A bare BaseViewModel shows that for a non-zero code the answer's msg arrives as
        // errorLog.
        BaseViewModel().request({ apiService.getCourseData(1) }, { }, { errorLog = it.errorLog })
        idleUntil { errorLog != null }
        assertEquals("课程不存在", errorLog)

        server.enqueue(MockResponse().setBody("not json"))
        val vm = JpkViewModel()
        vm.getCourseData()
        idleUntil { vm.courses.value != null }
        // The failed parse yields an empty list, not a null value, so screens can leave the
        // loading state.
        assertTrue(vm.courses.value!!.isEmpty())
    }

    @Test
    fun unauthorizedAnswerSignalsTheTokenState() {
        server.enqueue(MockResponse().setResponseCode(401))
        val vm = CnViewModel()
        vm.getLessonData()
        // Both are polled together since the list and the token state can be set on different
        // turns of the looper.
        idleUntil { vm.lessons.value != null && TokenStateManager.getInstance().mTokenState.value == true }
        assertTrue(vm.lessons.value!!.isEmpty())
    }
}
