/*
 * Declares a logging callback whose default forwards messages to OkHttp's platform log.
 */
package com.elsalix.base_lib.network.logging

import okhttp3.internal.platform.Platform

interface Logger {
    fun log(level: Int = Platform.INFO, tag: String? = null, msg: String? = null)

    companion object {
        val DEFAULT = object : Logger {
            override fun log(level: Int, tag: String?, msg: String?) {
                // The tag is ignored, and a null msg is logged as the text "null".
                Platform.get().log(msg.toString(),level, null)
            }
        }
    }
}
