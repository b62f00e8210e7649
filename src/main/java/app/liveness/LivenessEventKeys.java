/*
 * Holds the string names under which liveness figures and settings are recorded as event entries.
 * These cover frame counts, FPS and cost figures, video recording settings, transaction ids and
 * failure responses. Each name is a package-private compile-time constant, so only code in this
 * package can refer to it.
 */
package app.liveness;

import ai.advance.event.EventKey;

/**
 * Extends EventKey, so static names inherited from it can also be reached through this class.
 */
class LivenessEventKeys extends EventKey {

    /**
     * These are constant strings, so Java copies their values into the classes that use them.
     * After changing a value, recompile those classes too, or they keep the old text.
     */
    static final String detectedFrameCount = "detected_frame_count";
    static final String preProcessDiscardFrameCount = "pre_process_discard_frame_count";
    static final String modelFps = "model_fps";
    static final String compressFps = "compress_fps";
    static final String cameraFps = "camera_fps";
    static final String openOcclusion = "open_occlusion";
    static final String recordVideoSwitch = "record_video_switch";
    static final String recordVideoStage = "record_video_stage";
    static final String recordVideoQuality = "record_video_quality";
    static final String recordVideoMaxSeconds = "record_video_max_seconds";
    static final String eventId = "event_id";
    static final String singleStartTransactionId = "sdk_single_start_transaction_id";
    static final String coldStartTransactionId = "sdk_cold_start_transaction_id";
    static final String preProcessThreadWaitTimes = "pre_process_thread_wait_times";
    static final String modelThreadWaitTimes = "model_thread_wait_times";
    static final String frameAvgCost = "frame_avg_cost";
    /**
     * Unlike the other values, this one starts with an underscore.
     */
    static final String detectionFrameCountKey = "_detection_frame_count";
    static final String successActionList = "success_action_list";
    static final String actionList = "action_list";
    static final String prepareLog = "prepare_log";
    static final String livenessId = "liveness_id";
    static final String cameraPreviewSizeList = "camera_preview_size_list";
    static final String cameraViewSize = "camera_view_size";
    static final String cameraFrameCount = "camera_frame_count";
    static final String cameraDiscardFrameCount = "camera_discard_frame_count";
    static final String faceCaptureTimes = "face_capture_times";
    static final String holdStillShowTimes = "hold_still_show_times";
    static final String modelAvgCost = "model_avg_cost";
    static final String modelMaxCost = "model_max_cost";
    static final String modelMinCost = "model_min_cost";
    static final String compressAvgCost = "compress_avg_cost";
    static final String compressMaxCost = "compress_max_cost";
    static final String compressMinCost = "compress_min_cost";
    /**
     * This value is camelCase while the rest are snake_case; changing its spelling changes the
     * name that gets recorded.
     */
    static final String detectionLevel = "detectionLevel";
    static final String videErrorDescription = "vide_error_description";
    static final String actionTimeLimit = "action_time_limit";
    static final String prepareTimeLimit = "prepare_time_limit";
    static final String resultPictureSize = "result_picture_size";
    static final String authFailedResponse = "auth_failed_response";
    static final String getFaceMetaDataFailedResponse = "get_face_meta_data_failed_response";
    /**
     * Every value in this class is distinct; keep any new one unique so two figures never share a
     * name.
     */
    static final String preProcessFrameCount = "pre_process_frame_count";

}
