// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0, V2TIM_LOG_DEBUG = 3, V2TIM_LOG_INFO = 4, V2TIM_LOG_WARN = 5, V2TIM_LOG_ERROR = 6;
    private int logLevel = V2TIM_LOG_INFO;

    public int getLogLevel() { return logLevel; }

    /**
     * The level is only stored, because nothing here writes logs.
     */
    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
}
