/*
 * Gives the server base URL, which a JVM system property can override.
 */
package com.elsalix.base_lib.constant

class Constant {
    companion object {
        // 服务端地址
        fun baseUrl() : String {
            return System.getProperty("elsalix.baseUrl", "https://app-server.example/")
        }
    }
}
