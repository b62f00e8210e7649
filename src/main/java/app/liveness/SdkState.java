/*
 * Renaming BEFORE_INIT changes the workflow step name LivenessReport records.
 */
package app.liveness;

/**
 * Workflow states of a detection session; their names are workflow step names in LivenessReport.
 */
enum SdkState {
    BEFORE_INIT
}
