// Stands in for aai.liveness.configs.AuditImageConfig of the ADVANCE.AI liveness SDK (not served): which
// audit pictures a detection keeps.
package aai.liveness.configs;

public class AuditImageConfig {

    private final boolean enabled;
    private final long interval;
    private final int maxNum;
    private final int imgWidth;
    private final int imgQuality;

    /**
     * @param interval   milliseconds between two audit pictures
     * @param maxNum     most pictures kept
     * @param imgWidth   picture width in pixels
     * @param imgQuality JPEG quality, 0 to 100
     */
    public AuditImageConfig(boolean enabled, long interval, int maxNum, int imgWidth, int imgQuality) {
        this.enabled = enabled;
        this.interval = interval;
        this.maxNum = maxNum;
        this.imgWidth = imgWidth;
        this.imgQuality = imgQuality;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getInterval() {
        return interval;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgQuality() {
        return imgQuality;
    }
}
