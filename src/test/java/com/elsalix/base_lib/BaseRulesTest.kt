/*
 * Checks, under debug settings, what ApiLogHelper keeps from calls passing through LogInterceptor:
 * the newest entry first, its URL, method, bodies and timings, and at most 200 entries.
 */
package com.elsalix.base_lib

import android.app.Activity
import com.elsalix.base_lib.debugtools.DebugToolsManager
import com.elsalix.base_lib.debugtools.utils.ApiLogHelper
import com.lzf.easyfloat.EasyFloat
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.bralenia.elsalix.callThroughLogInterceptor
import com.bralenia.elsalix.withSettings

/** The rules the debug tools rest on. */
@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    @Test
    @LazyApplication(LazyLoad.ON)
    fun apiLogTakesInterceptorArgumentsInOrderKeepsJsonNewestFirstAtMost200() = withSettings("elsalix.debug" to "true") {
        // The debug float is created on a resumed activity and then dismissed by its tag.
        DebugToolsManager.createDebugFloat(Robolectric.buildActivity(Activity::class.java).setup().get())
        EasyFloat.dismiss("testFloat")
        val log = ApiLogHelper.getInstance()
        log.clear()
        val start = System.currentTimeMillis()
        // After this call come 201 JSON calls, and the list still holds 200, the oldest kept being
        // n1.
        callThroughLogInterceptor("https://api.example/busy", "{}", "<html>busy</html>")
        repeat(201) { callThroughLogInterceptor("https://api.example/n$it", """{"q":$it}""", """{"status":"$it"}""") }
        val list = log.apiLogList
        assertEquals(200, list.size)
        with(list[0]) {
            assertEquals("https://api.example/n200", url)
            assertEquals("POST", method)
            assertEquals("""{"q":200}""", requestBody)
            assertEquals("""{"status":"200"}""", response)
            assertTrue(requestTime!! in start..System.currentTimeMillis())
            // processTime must lie between 0 and the time elapsed since start, plus a second of
            // slack.
            assertTrue(processTime!! in 0..requestTime!! - start + 1000)
        }
        assertEquals("https://api.example/n1", list.last().url)
    }
}
