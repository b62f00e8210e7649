/*
 * Gathers telemetry for one liveness session and passes it to the inherited event machinery
 * through addEventInfo. Callers feed it as the session runs: markPrepareStart starts the clock
 * used for prepare duration and the fps rates, setDetectionType and setDetectionStartTime frame
 * each action, recordFrameResult and collectFaceSamples take per-frame data, and the rollback,
 * action-start, cleared and ellipse-config methods append numbered steps to the workflow array.
 * Failure and give-up counts and the cold-start id are static, so they carry across reports in the
 * same process. reportWorkflow or finishReport flushes counters, workflow and face samples, and
 * create builds the final JSON and empties the per-frame logs.
 */
package app.liveness;

import aai.liveness.http.entity.ResultEntity;

import aai.liveness.enums.ActionType;

import ai.advance.common.utils.JsonUtils;
import ai.advance.event.BusinessEventsParent;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LivenessReport extends BusinessEventsParent {
    /**
     * Static, so both counts accumulate over every report in the process; failedTimes goes back to
     * 0 only in reportServerResult.
     */
    private static int giveUpTimes;
    private static int failedTimes;
    /**
     * Each counter numbers its own workflow step names, so the third rollback becomes
     * "rollback_to_distant_stage_3".
     */
    private final AtomicInteger rollbackCount;
    private final AtomicInteger distantFaceCaptureCount;
    private final AtomicInteger nearFaceCaptureCount;
    private final AtomicInteger blinkCount;
    private final AtomicInteger ellipseConfigCount;
    private final AtomicInteger distantFaceClearedCount;
    private final AtomicInteger nearFaceClearedCount;
    private final AtomicInteger eyeClosedFaceClearedCount;
    private int holdStillShowTimes;
    private long detectionStartTime;
    private long stageStartTime;
    /**
     * Each pair holds the creation time of its list (first) and the base64-style image strings
     * taken so far (second); the time drives the timeout in collectFaceSamples.
     */
    private Pair<Long, ArrayList<String>> leftEyeSamples;
    private Pair<Long, ArrayList<String>> rightEyeSamples;
    private Pair<Long, ArrayList<String>> mouthSamples;
    private List<JSONObject> actionLog;
    private Map<String, Integer> warnCounts;
    private int frameCount;
    private int cameraFrameCount;
    private int cameraDiscardFrameCount;
    /**
     * Created once, by the first report in the process, and then shared by every later report.
     */
    static String coldStartTransactionId;
    private Detector.DetectionType currentDetectionType;
    private JSONArray successActionList;
    private Map<String, Float> logPictureScores;
    private long prepareStartTime;
    private JSONArray workflow;
    private boolean uploadFinished;
    /**
     * Origin for the "t" value in action logs; while it stays 0 those values are absolute
     * milliseconds.
     */
    long baseTime;
    private float compressAvgCost;
    private int compressMinCost;
    private int compressMaxCost;
    private int modelMinCost;
    private int modelMaxCost;
    private float modelAvgCost;
    private float frameAvgCost;
    private int mouthSampleCounter;
    private int blinkSampleCounter;
    private boolean uploading;
    private long uploadEndTime;
    private long uploadStartTime;

    // Running average: moves the old average towards the new value by 1/count.
    static float lerp(float origin, int update, int count) {
        // count must be at least 1, and count 1 returns update exactly. With origin 10, update 20
        // and count 5 the result is 10 + 10 / 5 = 12.
        return (update - origin) / count + origin;
    }

    LivenessReport(Context context) {
        super(context, "LIVENESS_DETECTION", GuardianLivenessDetectionSDK.getSDKVersion());
        this.uploading = false;
        this.frameCount = 0;
        this.baseTime = 0;
        this.workflow = new JSONArray();
        GuardianLivenessDetectionSDK.DetectionLevel level = LivenessCore.getDetectionLevel();
        if (level != null) {
            this.addEventInfo("detectionLevel", level.name());
        }

        this.rollbackCount = new AtomicInteger(0);
        this.distantFaceCaptureCount = new AtomicInteger(0);
        this.nearFaceCaptureCount = new AtomicInteger(0);
        this.blinkCount = new AtomicInteger(0);
        this.ellipseConfigCount = new AtomicInteger(0);
        this.distantFaceClearedCount = new AtomicInteger(0);
        this.nearFaceClearedCount = new AtomicInteger(0);
        this.eyeClosedFaceClearedCount = new AtomicInteger(0);
        this.logPictureScores = new HashMap<>();
        this.addEventInfo("action_time_limit", GuardianLivenessDetectionSDK.actionTimeoutMillis);
        this.addEventInfo("prepare_time_limit", GuardianLivenessDetectionSDK.prepareTimeoutMillis);
        this.addEventInfo("result_picture_size", GuardianLivenessDetectionSDK.getResultPictureSize());
        this.addEventInfo("record_video_switch", GuardianLivenessDetectionSDK.recordVideoSwitch);
        // The same id is stored in LivenessResult and reported both as event_id and as the
        // single-start transaction id, so the session and its result can be matched.
        LivenessResult.setEventId(this.generateTransactionId());
        this.addEventInfo("event_id", LivenessResult.getEventId());
        this.addEventInfo("sdk_single_start_transaction_id", LivenessResult.getEventId());
        if (coldStartTransactionId == null) {
            coldStartTransactionId = this.generateTransactionId();
        }

        this.addEventInfo("sdk_cold_start_transaction_id", coldStartTransactionId);
        if (GuardianLivenessDetectionSDK.recordVideoSwitch) {
            this.addEventInfo("record_video_max_seconds", GuardianLivenessDetectionSDK.maxRecordVideoSeconds);
        }

        this.addAuditConfig();
    }

    /**
     * Counts warn codes only while not live-detecting, that is, in the prepare stage, keyed by the
     * lower-cased enum name; a code seen three times maps to 3. addDetailLogs writes the map out
     * as prepare_log.
     */
    private void countWarnCode(Detector.WarnCode code, boolean liveDetecting) {
        if (!liveDetecting) {
            if (code != null) {
                if (this.warnCounts == null) {
                    this.warnCounts = new HashMap<>();
                }

                String key = code.name().toLowerCase();
                int count = 0;
                if (this.warnCounts.containsKey(key)) {
                    count = this.warnCounts.get(key);
                }

                this.warnCounts.put(key, ++count);
            }
        }
    }

    private void addAuditConfig() {
        if (GuardianLivenessDetectionSDK.auditImageConfig != null) {
            JSONObject json = new JSONObject();
            JsonUtils.putOpt(json, "enable", GuardianLivenessDetectionSDK.auditImageConfig.isEnabled());
            JsonUtils.putOpt(json, "interval", GuardianLivenessDetectionSDK.auditImageConfig.getInterval());
            JsonUtils.putOpt(json, "maxNum", GuardianLivenessDetectionSDK.auditImageConfig.getMaxNum());
            JsonUtils.putOpt(json, "imgWidth", GuardianLivenessDetectionSDK.auditImageConfig.getImgWidth());
            JsonUtils.putOpt(json, "imgQuality", GuardianLivenessDetectionSDK.auditImageConfig.getImgQuality());
            this.addEventInfo("auditConfig", json);
        }
    }

    /**
     * Keys are prefixed with the current type name, so a BLINK action produces
     * "blink_detection_frame_count" and "blink_duration"; the duration is measured from
     * setDetectionStartTime.
     */
    private void addDetectionSummary() {
        String type = this.detectionTypeName();
        this.addEventInfo(type + "_detection_frame_count", this.frameCount);
        this.addEventInfo(type + "_duration", System.currentTimeMillis() - this.detectionStartTime);
    }

    private void addFailedTimes() {
        this.addEventInfo("failed_times", failedTimes);
    }

    private void addGiveUpTimes() {
        this.addEventInfo("give_up_times", giveUpTimes);
    }

    /**
     * Writes only when the parent's detail JSON exists; an empty action log is not written, and
     * JSON errors are dropped so one bad section does not stop the other.
     */
    private void addDetailLogs() {
        if (this.mDetailInfoJson != null) {
            if (this.warnCounts != null) {
                JSONObject obj = JsonUtils.toJsonObject(this.warnCounts);

                try {
                    this.mDetailInfoJson.putOpt("prepare_log", obj);
                } catch (JSONException ignored) {
                }
            }

            if (this.actionLog != null && this.actionLog.size() > 0) {
                JSONArray array = new JSONArray();

                for (int i = 0; i < this.actionLog.size(); ++i) {
                    JSONObject obj = this.actionLog.get(i);
                    array.put(obj);
                }

                try {
                    this.mDetailInfoJson.putOpt("3d_action_log", array);
                } catch (JSONException ignored) {
                }
            }
        }

    }

    private void addModelCostInfo() {
        this.addEventInfo("model_max_cost", this.modelMaxCost);
        this.addEventInfo("model_min_cost", this.modelMinCost);
        this.addEventInfo("model_avg_cost", this.modelAvgCost);
        this.addEventInfo("compress_max_cost", this.compressMaxCost);
        this.addEventInfo("compress_min_cost", this.compressMinCost);
        this.addEventInfo("compress_avg_cost", this.compressAvgCost);
        this.addEventInfo("frame_avg_cost", this.frameAvgCost);
    }

    private void addUploadDuration() {
        if (this.uploadStartTime != 0L) {
            this.addEventInfo("upload_picture_duration", this.getUploadPictureDuration());
        }

    }

    private String detectionTypeName() {
        // A null type means no action has started yet, which is why failures and give-ups before
        // the first action are labelled "prepare".
        return this.currentDetectionType != null ? this.currentDetectionType.name().toLowerCase() : "prepare";
    }

    private void resetFrameCount() {
        this.frameCount = 0;
    }

    /**
     * Flushes the same counters and samples as finishReport, but leaves the sample lists in place
     * and records no upload or give-up information. Any exception is swallowed.
     */
    public void reportWorkflow() {
        try {
            ArrayList<String> left = this.leftEyeSamples == null ? null : this.leftEyeSamples.second;
            ArrayList<String> right = this.rightEyeSamples == null ? null : this.rightEyeSamples.second;
            ArrayList<String> mouth = this.mouthSamples == null ? null : this.mouthSamples.second;
            EyeMouthCache.saveSamples(left, right, mouth);
            this.addEventInfo("camera_frame_count", this.cameraFrameCount);
            this.addEventInfo("camera_discard_frame_count", this.cameraDiscardFrameCount);
            this.addEventInfo("workflow", this.workflow);
            this.addModelCostInfo();
            if (this.successActionList != null) {
                this.addEventInfo("success_action_list", this.successActionList);
            }
        } catch (Exception ignored) {
        }

    }

    void addActionStageFps(float fps) {
        this.addEventInfo("action_stage_model_fps", fps);
    }

    void addCameraFps(int count) {
        if (count != 0 && this.prepareStartTime != 0L) {
            // Frames per second since markPrepareStart: 300 frames after 10,000 ms gives 30.
            // Skipped when nothing was counted or preparation never started.
            float fps = count / ((System.currentTimeMillis() - this.prepareStartTime) / 1000.0F);
            this.addEventInfo("camera_fps", fps);
        }
    }

    void addThreadWaitTimes(int preProcessWaitTimes, int modelWaitTimes) {
        this.addEventInfo("pre_process_thread_wait_times", preProcessWaitTimes);
        this.addEventInfo("model_thread_wait_times", modelWaitTimes);
    }

    void addFrameCounts(int preProcessFrameCount, int preProcessDiscardFrameCount, int detectedFrameCount) {
        this.addEventInfo("pre_process_frame_count", preProcessFrameCount);
        this.addEventInfo("pre_process_discard_frame_count", preProcessDiscardFrameCount);
        this.addEventInfo("detected_frame_count", detectedFrameCount);
    }

    void setDetectionStartTime(long time) {
        this.detectionStartTime = time;
    }

    /**
     * hasCurrentType chooses between an action failure, such as "blink_" plus the lower-cased
     * fault name with the action summary, and a prepare failure with the prepare duration. Both
     * success flags are set false and the per-action frame count restarts.
     */
    void recordDetectionFailure(Detector.DetectionFailedType faultType, boolean hasCurrentType) {
        ++failedTimes;
        this.addFailedTimes();
        String type;
        if (hasCurrentType) {
            type = this.detectionTypeName();
            this.addFailedReason((type + "_" + faultType.name()).toLowerCase());
            this.addDetectionSummary();
        } else {
            this.addFailedReason(("prepare_" + faultType.name()).toLowerCase());
            this.addPrepareDuration();
        }

        this.addEventInfo("sdk_detection_success", false);
        this.addEventInfo("final_success", false);
        this.resetFrameCount();
    }

    void setDetectionType(Detector.DetectionType type) {
        this.currentDetectionType = type;
    }

    void recordRollback(Detector.WarnCode warnCode) {
        String step = "rollback_to_distant_stage_" + this.rollbackCount.incrementAndGet();
        this.addWorkflowStep(step, warnCode);
    }

    /**
     * Only the three capture and blink types are logged; any other action type adds no step. The
     * first distant capture becomes "distant_face_capture_start_1".
     */
    void recordActionStart(ActionType type) {
        int count;
        if (type == ActionType.DISTANT_FACE_CAPTURE) {
            count = this.distantFaceCaptureCount.incrementAndGet();
            this.addWorkflowStep(type.name().toLowerCase() + "_start_" + count, null);
        } else if (type == ActionType.NEAR_FACE_CAPTURE) {
            count = this.nearFaceCaptureCount.incrementAndGet();
            this.addWorkflowStep(type.name().toLowerCase() + "_start_" + count, null);
        } else if (type == ActionType.BLINK_DETECTION) {
            count = this.blinkCount.incrementAndGet();
            this.addWorkflowStep(type.name().toLowerCase() + "_start_" + count, null);
        }

    }

    /**
     * Records the failure count reached before this server result, then resets it, so failures are
     * counted across attempts until the server answers. A "NO_RESPONSE" code is reported as an
     * upload failure rather than a server rejection. Any exception, including one from a null
     * result, is swallowed.
     */
    void reportServerResult(ResultEntity result) {
        try {
            this.addFailedTimes();
            failedTimes = 0;
            this.addEventInfo("server_detection_success", result.success);
            this.addEventInfo("final_success", result.success);
            this.addEventInfo("liveness_id", LivenessResult.getLivenessId());
            if ("NO_RESPONSE".equals(result.code)) {
                this.addFailedReason("picture_upload_failed");
            } else if (!result.success) {
                this.addEventInfo("server_detection_failed_message", result.message);
            }

            this.addUploadDuration();
        } catch (Exception ignored) {
        }

    }

    // Takes a mouth or eye image every few frames and keeps the sample lists bounded.
    void collectFaceSamples(CapturedImage image, FrameResult frame) {
        // The mouth branch runs only in the MOUTH action with getAngleCount() above 0. A countdown
        // reloaded from getPoseCount() spaces the samples: with 3, the first sample is taken on
        // the third call and then on every third call, while 0 or 1 samples every call.
        if (image != null && frame != null) {
            if (LivenessCore.isEyeTrackingEnabled()) {
                boolean timeout;
                boolean ready;
                if (this.currentDetectionType == Detector.DetectionType.MOUTH && LivenessCore.getAngleCount() > 0) {
                    if (this.mouthSamples == null) {
                        this.mouthSamples = new Pair<>(System.currentTimeMillis(), new ArrayList<>());
                        this.mouthSampleCounter = LivenessCore.getPoseCount();
                    }

                    if (this.mouthSampleCounter > 0) {
                        --this.mouthSampleCounter;
                    }

                    if (this.mouthSampleCounter != 0) {
                        return;
                    }

                    // The oldest sample is dropped when the list has reached getPreviewWidth()
                    // entries, or when it is older than getAngleCount() ms and already holds at
                    // least getPreviewHeight() entries. For example, with a limit of 5 a full list
                    // of 5 loses one and gains one, so it stays at 5.
                    timeout = System.currentTimeMillis() - this.mouthSamples.first > (long) LivenessCore.getAngleCount();
                    ready = this.mouthSamples.second.size() >= LivenessCore.getPreviewHeight();
                    if (this.mouthSamples.second.size() < LivenessCore.getPreviewWidth() && (!timeout || !ready) || this.mouthSamples.second.size() <= 0) {
                    } else {
                        this.mouthSamples.second.remove(0);
                    }

                    this.mouthSamples.second.add(image.getImage(ImageType.MOUTH));
                    this.mouthSampleCounter = LivenessCore.getPoseCount();
                } else {
                    // The blink branch follows the same countdown and trimming scheme, using
                    // getFrameWidth() for spacing and getFrameHeight() for the timeout. The
                    // right-eye list is trimmed on the left list's size and age so the two stay
                    // paired, and a null eye image is skipped.
                    if (this.currentDetectionType != Detector.DetectionType.BLINK || LivenessCore.getFrameHeight() <= 0) {
                        return;
                    }

                    if (this.leftEyeSamples == null) {
                        this.leftEyeSamples = new Pair<>(System.currentTimeMillis(), new ArrayList<>());
                        this.rightEyeSamples = new Pair<>(System.currentTimeMillis(), new ArrayList<>());
                        this.blinkSampleCounter = LivenessCore.getFrameWidth();
                    }

                    if (this.blinkSampleCounter > 0) {
                        --this.blinkSampleCounter;
                    }

                    if (this.blinkSampleCounter != 0) {
                        return;
                    }

                    timeout = System.currentTimeMillis() - this.leftEyeSamples.first > (long) LivenessCore.getFrameHeight();
                    ready = this.leftEyeSamples.second.size() >= LivenessCore.getPreviewHeight();
                    if (this.leftEyeSamples.second.size() >= LivenessCore.getPreviewWidth() || timeout && ready) {
                        if (this.leftEyeSamples.second.size() > 0) {
                            this.leftEyeSamples.second.remove(0);
                        }

                        if (this.rightEyeSamples.second.size() > 0) {
                            this.rightEyeSamples.second.remove(0);
                        }
                    }

                    String left = image.getImage(ImageType.LEFT_EYE);
                    if (left != null) {
                        this.leftEyeSamples.second.add(left);
                    }

                    String right = image.getImage(ImageType.RIGHT_EYE);
                    if (right != null) {
                        this.rightEyeSamples.second.add(right);
                    }

                    this.blinkSampleCounter = LivenessCore.getFrameWidth();
                }
            }
        }
    }

    /**
     * frame must not be null. frameCount grows only for frames whose "log" field parses as JSON,
     * and each parsed entry is stamped with "t" relative to baseTime.
     */
    void recordFrameResult(CapturedImage image, FrameResult frame, boolean liveDetecting) {
        this.countWarnCode(frame.warnCode, liveDetecting);
        if (frame.logJson != null) {
            String log = frame.logJson.optString("log");
            if (JsonUtils.isJson(log)) {
                try {
                    JSONObject json = new JSONObject(log);
                    if (this.actionLog == null) {
                        this.actionLog = new ArrayList<>();
                    }

                    long t = System.currentTimeMillis();
                    json.put("t", t - this.baseTime);
                    this.actionLog.add(json);
                    ++this.frameCount;
                } catch (Exception ignored) {
                }
            }

            if (frame.logPicture && !TextUtils.isEmpty(frame.pictureKey)) {
                // Only replace a logged picture when the new score is higher.
                if (this.logPictureScores.containsKey(frame.pictureKey)) {
                    Float oldValue = this.logPictureScores.get(frame.pictureKey);
                    // A stored null score, or a frame without a score, blocks any replacement for
                    // a key that was already logged; an equal score is not a replacement either.
                    if (oldValue == null || frame.score == null || !(oldValue < frame.score.value)) {
                        return;
                    }
                }

                this.logPictureEvent(image.getImage(ImageType.LOG_PICTURE), frame.pictureKey);
                // The score is stored even when null, which marks the key as logged for good.
                this.logPictureScores.put(frame.pictureKey, frame.score == null ? null : frame.score.value);
            }

        }
    }

    void recordDistantFaceCleared(Object meta) {
        String step = "distant_face_cleared_" + this.distantFaceClearedCount.incrementAndGet();
        this.addWorkflowStep(step, meta);
    }

    void setCameraViewSize(String size) {
        this.addEventInfo("camera_view_size", size);
    }

    // Relative times ("r") are measured from the last BEFORE_INIT step.
    synchronized void addWorkflowStep(String step, Object extra) {
        // The name match ignores case. Until a BEFORE_INIT step arrives, stageStartTime is 0 and
        // "r" equals the absolute time; after BEFORE_INIT at 1000 ms, a step at 1250 ms gets an
        // "r" of 250. The method is synchronized so steps from different threads do not interleave
        // in the array.
        if (step.equalsIgnoreCase(SdkState.BEFORE_INIT.name())) {
            this.stageStartTime = System.currentTimeMillis();
        }

        long currentTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        JsonUtils.putOpt(json, "n", step);
        JsonUtils.putOpt(json, "t", currentTime);
        JsonUtils.putOpt(json, "r", currentTime - this.stageStartTime);
        if (extra != null) {
            JsonUtils.putOpt(json, "e", extra);
        }

        this.workflow.put(json);
    }

    /**
     * Pictures are kept only when native logging is enabled in LivenessCore, and a null image or
     * key is skipped.
     */
    public void logPictureEvent(String image, String key) {
        if (LivenessCore.isNativeLogEnabled()) {
            if (image != null && key != null) {
                EyeMouthCache.saveLogPicture(key, image);
            }
        }
    }

    void addException(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        try {
            e.printStackTrace(pw);
            String error = sw.toString();
            // A random key per exception lets several stack traces sit side by side instead of
            // sharing one field.
            this.addEventInfo("exception_" + UUID.randomUUID(), error);
        } catch (Exception ignored) {
        } finally {
            pw.close();
        }

    }

    /**
     * Action names are lower-cased into an array; any failure while building it is recorded
     * through addException instead of being thrown.
     */
    void addActionList(ArrayList<Detector.DetectionType> actionSequence) {
        if (actionSequence != null) {
            try {
                JSONArray array = new JSONArray();
                Iterator iter = actionSequence.iterator();

                while (iter.hasNext()) {
                    Detector.DetectionType type = (Detector.DetectionType) iter.next();
                    array.put(type.name().toLowerCase());
                }

                this.addEventInfo("action_list", array);
            } catch (Exception e) {
                this.addException(e);
            }

        }
    }

    void addCameraPreviewSizes(JSONArray sizes) {
        this.addEventInfo("camera_preview_size_list", sizes);
    }

    void addUiCallbackResult(boolean result) {
        this.addEventInfo("ui_callback_result", result);
    }

    void addCameraFpsNew(float fps) {
        this.addEventInfo("camera_fps_new", fps);
    }

    void addCompressFps(int count) {
        if (count != 0 && this.prepareStartTime != 0L) {
            float fps = count / ((System.currentTimeMillis() - this.prepareStartTime) / 1000.0F);
            this.addEventInfo("compress_fps", fps);
        }
    }

    /**
     * A stored 0 means no value yet, so the first cost sets both the maximum and the minimum.
     * frames should count the samples including this one: costs 5, 3 and 8 with frames 1, 2 and 3
     * give an average of 5, then 4, then about 5.33, with a maximum of 8 and a minimum of 3.
     */
    void updateCompressCost(int cost, int frames) {
        if (this.compressMaxCost < cost || this.compressMaxCost == 0) {
            this.compressMaxCost = cost;
        }

        if (this.compressMinCost > cost || this.compressMinCost == 0) {
            this.compressMinCost = cost;
        }

        this.compressAvgCost = lerp(this.compressAvgCost, cost, frames);
    }

    /**
     * Follows the same 0-means-unset rule as updateCompressCost, and also keeps a running average
     * of the whole-frame cost under the same frames count.
     */
    void updateModelCost(int cost, int frames, int frameCost) {
        if (this.modelMaxCost < cost || this.modelMaxCost == 0) {
            this.modelMaxCost = cost;
        }

        if (this.modelMinCost > cost || this.modelMinCost == 0) {
            this.modelMinCost = cost;
        }

        this.modelAvgCost = lerp(this.modelAvgCost, cost, frames);
        this.frameAvgCost = lerp(this.frameAvgCost, frameCost, frames);
    }

    void recordEyeClosedFaceCleared(Object meta) {
        String step = "eye_closed_face_cleared_" + this.eyeClosedFaceClearedCount.incrementAndGet();
        this.addWorkflowStep(step, meta);
    }

    void addAuthFailedResponse(String response) {
        this.addEventInfo("auth_failed_response", "" + response);
    }

    /**
     * Follows the same split as recordDetectionFailure, but leaves the success flags and the frame
     * count as they are.
     */
    void recordGiveUp(boolean hasCurrentType) {
        ++giveUpTimes;
        this.addGiveUpTimes();
        if (hasCurrentType) {
            this.addFailedReason(this.detectionTypeName() + "_give_up");
            this.addDetectionSummary();
        } else {
            this.addPrepareDuration();
            this.addFailedReason("prepare_give_up");
        }

    }

    void addFrameFps(float fps) {
        this.addEventInfo("frame_fps", fps);
    }

    void addModelFps(int count) {
        if (count != 0 && this.prepareStartTime != 0L) {
            float fps = count / ((System.currentTimeMillis() - this.prepareStartTime) / 1000.0F);
            this.addEventInfo("model_fps", fps);
        }
    }

    void recordNearFaceCleared(Object meta) {
        String step = "near_face_cleared_" + this.nearFaceClearedCount.incrementAndGet();
        this.addWorkflowStep(step, meta);
    }

    void recordEllipseConfigChanged(String config) {
        String step = "ellipse_config_changed_" + this.ellipseConfigCount.incrementAndGet();
        this.addWorkflowStep(step, config);
    }

    /**
     * The parent builds the report from the detail JSON first. Detail logs are then written and
     * the action log and warn counts cleared, so a later report starts from empty logs. A null
     * parent result becomes an empty object.
     */
    @Override
    public JSONObject create() {
        JSONObject report = super.create(this.mDetailInfoJson);
        if (report == null) {
            return new JSONObject();
        } else {
            try {
                this.addDetailLogs();
                if (this.actionLog != null) {
                    this.actionLog.clear();
                }

                if (this.warnCounts != null) {
                    this.warnCounts.clear();
                }
            } catch (Exception ignored) {
            }

            return report;
        }
    }

    @Override
    @Deprecated
    public JSONObject create(JSONObject extraMsg) {
        return super.create(extraMsg);
    }

    void addPrepareStageFps(float fps) {
        this.addEventInfo("prepare_stage_model_fps", fps);
    }

    void addFaceMetaDataFailedResponse(String response) {
        this.addEventInfo("get_face_meta_data_failed_response", "" + response);
    }

    void addFailedReason(String reason) {
        this.addEventInfo("failed_reason", reason);
    }

    @Override
    protected String getNativeModelVersion() {
        return LivenessCore.getNativeModelVersion();
    }

    @Override
    protected String getParamVersion() {
        return GuardianLivenessDetectionSDK.getModelVersion();
    }

    @Override
    protected String getSoVersion() {
        return GuardianLivenessDetectionSDK.getNativeVersion();
    }

    void addThreadInfo() {
        this.addEventInfo("pre_process_thread_count", LivenessCore.getTimeoutCount());
        this.addEventInfo("pre_process_queue_max_size", LivenessCore.getActionCount());
        this.addEventInfo("yuv_queue_max_size", LivenessCore.getMaxRetry());
    }

    /**
     * Returns -1 if no upload has started, the time so far if one is still running, and otherwise
     * end minus start: a start at 1000 ms and an end at 3500 ms gives 2500.
     */
    long getUploadPictureDuration() {
        if (this.uploadStartTime != 0L) {
            return this.uploadEndTime == 0L ? System.currentTimeMillis() - this.uploadStartTime : this.uploadEndTime - this.uploadStartTime;
        } else {
            return -1L;
        }
    }

    int incrementDiscardFrameCount() {
        return ++this.cameraDiscardFrameCount;
    }

    /**
     * Also recomputes camera_fps on every frame from the new total.
     */
    int incrementFrameCount() {
        this.addCameraFps(++this.cameraFrameCount);
        return this.cameraFrameCount;
    }

    void addHoldStillShowTimes() {
        this.addEventInfo("hold_still_show_times", ++this.holdStillShowTimes);
    }

    /**
     * Closes the current action: its summary is recorded under its type name, the frame count
     * restarts for the next action, and the name is appended to the success list.
     */
    void recordSuccessAction() {
        this.addDetectionSummary();
        this.resetFrameCount();
        if (this.successActionList == null) {
            this.successActionList = new JSONArray();
        }

        this.successActionList.put(this.detectionTypeName());
    }

    void setDetectionSuccess() {
        this.uploadFinished = true;
        this.addEventInfo("sdk_detection_success", true);
    }

    void markUploadEnd() {
        this.uploadEndTime = System.currentTimeMillis();
        this.uploading = false;
    }

    /**
     * The uploading flag is what finishReport checks to count an unfinished upload as a user
     * give-up.
     */
    void markUploadStart() {
        this.uploading = true;
        this.uploadStartTime = System.currentTimeMillis();
    }

    void addPrepareDuration() {
        this.addEventInfo("prepare_duration", System.currentTimeMillis() - this.prepareStartTime);
    }

    void markPrepareStart() {
        this.prepareStartTime = System.currentTimeMillis();
    }

    String generateTransactionId() {
        // Produces "<current millis>_<random UUID>_android_<digit 0 to 9>".
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString() + "_android_" + (new Random()).nextInt(10);
    }

    /**
     * Final flush when the session ends. It closes a pending auth as a give-up, treats an upload
     * still in progress as a user give-up, and swallows any exception. The sample lists are always
     * cleared afterwards, even after an exception, so a new session starts with new lists and
     * timers.
     */
    public void finishReport() {
        try {
            ArrayList<String> left = this.leftEyeSamples == null ? null : this.leftEyeSamples.second;
            ArrayList<String> right = this.rightEyeSamples == null ? null : this.rightEyeSamples.second;
            ArrayList<String> mouth = this.mouthSamples == null ? null : this.mouthSamples.second;
            EyeMouthCache.saveSamples(left, right, mouth);
            this.addEventInfo("camera_frame_count", this.cameraFrameCount);
            this.addEventInfo("camera_discard_frame_count", this.cameraDiscardFrameCount);
            this.addEventInfo("workflow", this.workflow);
            this.addUploadDuration();
            this.addModelCostInfo();
            if (this.mOnAuth) {
                this.onAuthFinish(false, "auth_give_up");
            }

            if (this.successActionList != null) {
                this.addEventInfo("success_action_list", this.successActionList);
            }

            if (this.uploading) {
                ++giveUpTimes;
                this.addGiveUpTimes();
                LivenessResult.setErrorCode(GiveUpReason.USER_GIVE_UP);
                this.addFailedReason("upload_picture_give_up");
            }
        } catch (Exception ignored) {
        }

        this.leftEyeSamples = null;
        this.rightEyeSamples = null;
        this.mouthSamples = null;
    }
}
