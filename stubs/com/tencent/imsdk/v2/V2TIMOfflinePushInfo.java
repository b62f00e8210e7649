// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, imsdk-plus: native and cloud-backed, not served); works in process memory.
package com.tencent.imsdk.v2;

/** Push text for offline receivers; this stand-in has no push channel, so it carries nothing. */
public class V2TIMOfflinePushInfo {
}
