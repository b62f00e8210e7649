/*
 * Robolectric tests of the liveness wrapper running under a plain Application. The first test
 * walks the caller path: init for a market, the refused second market init, setting a level and
 * licence, then the failed device check and how LivenessResult reports and clears it. The second
 * test configures a session and feeds a LivenessReport actions, frames, a failure and an upload
 * still running. It then checks the event JSON, and checks that a new report keeps the cold-start
 * id but not the event id.
 */
package app.liveness

import ai.advance.liveness.lib.Market
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The liveness wrapper as a caller uses it, and the rules inside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuardianLivenessDetectionSDKTest {

    /**
     * A getter, so every use reads Robolectric's application for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // LivenessResult is used statically, so it is cleared before each test to keep one test's
        // error code from reaching the next.
        LivenessResult.clearCache()
    }

    @Test
    fun callerInitsChecksLicenceAndIsRefused() {
        GuardianLivenessDetectionSDK.init(app, Market.Singapore, true)
        // Once init has run, a second initialisation through otherMarketInit is expected to throw.
        assertThrows(RuntimeException::class.java) {
            GuardianLivenessDetectionSDK.otherMarketInit(app, "", "", "", false)
        }
        GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
        // The licence string given here is not accepted, so the answer is anything but SUCCESS.
        assertNotEquals("SUCCESS", GuardianLivenessDetectionSDK.setLicenseAndCheck("any-licence"))
        // no native detector in this build: the device check fails and the result says why
        assertFalse(GuardianLivenessDetectionSDK.isDeviceSupportLiveness())
        assertFalse(LivenessResult.isSuccess())
        assertEquals("DEVICE_NOT_SUPPORT", LivenessResult.getErrorCode())
        // Clearing returns the error code to UNDEFINED.
        LivenessResult.clearCache()
        assertEquals("UNDEFINED", LivenessResult.getErrorCode())
        assertEquals("3.2.0", GuardianLivenessDetectionSDK.getSDKVersion())
    }

    @Test
    fun reportCarriesSessionFields() {
        GuardianLivenessDetectionSDK.bindUser("42")
        GuardianLivenessDetectionSDK.setActionTimeoutMills(8_000)
        GuardianLivenessDetectionSDK.setPrepareTimeoutMills(20_000)
        GuardianLivenessDetectionSDK.setRecordVideoSwitch(true)
        GuardianLivenessDetectionSDK.setMaxRecordVideoSeconds(15)
        val report = LivenessReport(app)
        report.addActionList(arrayListOf(Detector.DetectionType.MOUTH, Detector.DetectionType.BLINK))
        // Two frames carrying the FACECAPTURE warning are counted under facecapture in
        // prepare_log, which gives 2.
        repeat(2) { report.recordFrameResult(CapturedImage(), FrameResult().apply { warnCode = Detector.WarnCode.FACECAPTURE }, false) }
        report.recordDetectionFailure(Detector.DetectionFailedType.TIMEOUT, false)
        report.markUploadStart()
        report.finishReport()

        val event = report.create()
        assertEquals("LIVENESS_DETECTION", event.getString("event_name"))
        assertEquals("42", event.getString("user_id"))
        val detail = event.getJSONObject("detail")
        // No level is set in this test, and the report shows NORMAL.
        assertEquals("NORMAL", detail.getString("detectionLevel"))
        assertEquals(8_000L, detail.getLong("action_time_limit"))
        assertEquals(20_000L, detail.getLong("prepare_time_limit"))
        assertEquals(15, detail.getInt("record_video_max_seconds"))
        // The event id in the detail is the same one LivenessResult exposes.
        assertEquals(LivenessResult.getEventId(), detail.getString("event_id"))
        // Action types are written in lower case, in the order they were added.
        assertEquals("[\"mouth\",\"blink\"]", detail.getJSONArray("action_list").toString())
        assertEquals(2, detail.getJSONObject("prepare_log").getInt("facecapture"))
        assertFalse(detail.getBoolean("final_success"))
        // an upload still running at finish is a give-up
        assertEquals("upload_picture_give_up", detail.getString("failed_reason"))
        assertEquals("USER_GIVE_UP", LivenessResult.getErrorCode())

        val next = LivenessReport(app).create().getJSONObject("detail")
        assertEquals(detail.getString("sdk_cold_start_transaction_id"), next.getString("sdk_cold_start_transaction_id"))
        assertNotEquals(detail.getString("event_id"), next.getString("event_id"))
    }
}
