package com.elsalix.base_lib.config;

/**
 * Application is debug模式
 */

public class AppConfig {

    /**
     *  Is it running in formal environment, false: No, true: Yes  正式环境
     */
    public static boolean releaseConfig = true;

    /**
     * Whether the current environment is the development and test environment. 开发和测试环境
     */

    public static boolean isDebug = !releaseConfig;


}
