/*
 * Starts the stub server once, on first use of server, and publishes its base URL as the
 * elsalix.baseUrl system property.
 */
package com.bralenia.elsalix

import com.elsalix.stubserver.StubServer

/** One backend stand-in per test JVM: the app's Retrofit client keeps the first base URL it is given. */
object Backend {
    val server: StubServer by lazy {
        StubServer.start().also { System.setProperty("elsalix.baseUrl", it.baseUrl()) }
    }
}
