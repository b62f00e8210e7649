package app.liveness

import ai.advance.common.entity.BaseResultEntity
import ai.advance.liveness.lib.Market
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J58/J59: the liveness wrapper as a caller uses it, and the rules inside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuardianLivenessDetectionSDKTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        LivenessResult.clearCache()
    }

    @Test
    fun callerInitsChecksLicenceAndIsRefused() {
        GuardianLivenessDetectionSDK.init(app, Market.Singapore, true)
        assertThrows(RuntimeException::class.java) {
            GuardianLivenessDetectionSDK.otherMarketInit(app, "", "", "", false)
        }
        GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
        assertNotEquals("SUCCESS", GuardianLivenessDetectionSDK.setLicenseAndCheck("any-licence"))
        // no native detector in this build: the device check fails and the result says why
        assertFalse(GuardianLivenessDetectionSDK.isDeviceSupportLiveness())
        assertFalse(LivenessResult.isSuccess())
        assertEquals("DEVICE_NOT_SUPPORT", LivenessResult.getErrorCode())
        LivenessResult.clearCache()
        assertEquals("UNDEFINED", LivenessResult.getErrorCode())
        assertEquals("3.2.0", GuardianLivenessDetectionSDK.getSDKVersion())
    }

    @Test
    fun settersClampTheirValues() {
        GuardianLivenessDetectionSDK.setPrepareTimeoutMills(5_000)
        assertEquals(10_000L, GuardianLivenessDetectionSDK.prepareTimeoutMillis)
        GuardianLivenessDetectionSDK.set3DLivenessTimeoutMills(120_000)
        assertEquals(60_000L, GuardianLivenessDetectionSDK.prepareTimeoutMillis)
        GuardianLivenessDetectionSDK.setPrepareTimeoutMills(30_000)
        assertEquals(30_000L, GuardianLivenessDetectionSDK.prepareTimeoutMillis)

        GuardianLivenessDetectionSDK.setMaxRecordVideoSeconds(90)
        assertEquals(60, GuardianLivenessDetectionSDK.maxRecordVideoSeconds)
        GuardianLivenessDetectionSDK.setMaxRecordVideoSeconds(0)
        assertEquals(2, GuardianLivenessDetectionSDK.maxRecordVideoSeconds)

        GuardianLivenessDetectionSDK.resultPictureSize = 0
        assertEquals(600, GuardianLivenessDetectionSDK.getResultPictureSize())
        GuardianLivenessDetectionSDK.setResultPictureSize(100)
        assertEquals(300, GuardianLivenessDetectionSDK.getResultPictureSize())
        GuardianLivenessDetectionSDK.setResultPictureSize(1500)
        assertEquals(1000, GuardianLivenessDetectionSDK.getResultPictureSize())

        // the action timeout is not clamped
        GuardianLivenessDetectionSDK.setActionTimeoutMills(500)
        assertEquals(500L, GuardianLivenessDetectionSDK.actionTimeoutMillis)
    }

    @Test
    fun actionSequenceKeepsOrderAndIsFixed() {
        GuardianLivenessDetectionSDK.setActionSequence(true, Detector.DetectionType.MOUTH, Detector.DetectionType.BLINK)
        assertTrue(GuardianLivenessDetectionSDK.actionSequenceOrdered)
        assertEquals(listOf(Detector.DetectionType.MOUTH, Detector.DetectionType.BLINK), GuardianLivenessDetectionSDK.actionTypes)
        assertThrows(UnsupportedOperationException::class.java) {
            GuardianLivenessDetectionSDK.actionTypes.add(Detector.DetectionType.BLINK)
        }
        GuardianLivenessDetectionSDK.setActionSequence(false)
        assertTrue(GuardianLivenessDetectionSDK.actionTypes.isEmpty())
    }

    @Test
    fun resultIsReadAsTheCallerDoes() {
        LivenessResult.setErrorMsg("no face")
        assertFalse(LivenessResult.isSuccess())
        assertEquals("no face", LivenessResult.getErrorMsg())
        LivenessResult.reportDetectionFailure(Detector.DetectionFailedType.TIMEOUT)
        assertEquals("ACTION_TIMEOUT", LivenessResult.getErrorCode())
        assertNull(LivenessResult.getLivenessBitmap())

        LivenessResult.setResult(null, null, null, "liveness-1",
            BaseResultEntity().apply { success = true; transactionId = "tx-1"; pricingStrategy = "PAY" })
        LivenessResult.setErrorMsg("ignored on success")
        assertTrue(LivenessResult.isSuccess())
        assertNull(LivenessResult.getErrorCode())
        assertNull(LivenessResult.getErrorMsg())
        assertEquals("liveness-1", LivenessResult.getLivenessId())
        assertEquals("tx-1", LivenessResult.getTransactionId())
        assertTrue(LivenessResult.isPay())

        LivenessResult.addImage(CapturedImage().apply { base64Image = "late"; timestamp = 20 })
        LivenessResult.addImage(CapturedImage().apply { base64Image = "early"; timestamp = 10 })
        assertEquals(listOf("early", "late"), LivenessResult.getAuditImageList().map { it.base64Image })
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
        repeat(2) { report.recordFrameResult(CapturedImage(), FrameResult().apply { warnCode = Detector.WarnCode.FACECAPTURE }, false) }
        report.recordDetectionFailure(Detector.DetectionFailedType.TIMEOUT, false)
        report.markUploadStart()
        report.finishReport()

        val event = report.create()
        assertEquals("LIVENESS_DETECTION", event.getString("event_name"))
        assertEquals("42", event.getString("user_id"))
        val detail = event.getJSONObject("detail")
        assertEquals("NORMAL", detail.getString("detectionLevel"))
        assertEquals(8_000L, detail.getLong("action_time_limit"))
        assertEquals(20_000L, detail.getLong("prepare_time_limit"))
        assertEquals(15, detail.getInt("record_video_max_seconds"))
        assertEquals(LivenessResult.getEventId(), detail.getString("event_id"))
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
