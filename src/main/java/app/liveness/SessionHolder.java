package app.liveness;

/**
 * The detection session in progress, kept by GuardianLivenessDetectionSDK.
 */
class SessionHolder {
}
