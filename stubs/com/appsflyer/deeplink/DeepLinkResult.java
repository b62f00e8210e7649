// Stand-in for the AppsFlyer SDK's deep-link result (see com.appsflyer.AppsFlyerLib): a link was found.
package com.appsflyer.deeplink;

/**
 * This stub has no getStatus or getError, unlike AppsFlyer's DeepLinkResult.
 */
public class DeepLinkResult {
    private final DeepLink deepLink;

    public DeepLinkResult(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }
}
