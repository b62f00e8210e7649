/*
 * Keys of CapturedImage's crop map; an EnumMap iterates them in the order declared here.
 */
package app.liveness;

enum ImageType {
    AUDIT,
    MOUTH,
    LEFT_EYE,
    RIGHT_EYE,
    LOG_PICTURE
}
