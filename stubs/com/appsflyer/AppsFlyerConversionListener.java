// Stand-in for the AppsFlyer SDK's conversion-data listener (see com.appsflyer.AppsFlyerLib): the app passes none.
package com.appsflyer;

/**
 * Empty in this stub, while AppsFlyer's listener declares the conversion and attribution
 * callbacks.
 */
public interface AppsFlyerConversionListener {
}
