// Stands in for aai.liveness.enums.VideoQuality of the ADVANCE.AI liveness SDK (not served); only its type
// is used (the deprecated setRecordVideoQuality ignores it).
package aai.liveness.enums;

public enum VideoQuality {
}
