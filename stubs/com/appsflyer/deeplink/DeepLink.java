// Stand-in for the AppsFlyer SDK's deep link (see com.appsflyer.AppsFlyerLib): the values of the link that opened the app.
package com.appsflyer.deeplink;

import android.net.Uri;

/**
 * Only af_sub1 to af_sub4 are offered here, while AppsFlyer's DeepLink also has getAfSub5.
 */
public class DeepLink {
    private final Uri link;

    public DeepLink(Uri link) {
        this.link = link;
    }

    public String getAfSub1() { return link.getQueryParameter("af_sub1"); }

    public String getAfSub2() { return link.getQueryParameter("af_sub2"); }

    public String getAfSub3() { return link.getQueryParameter("af_sub3"); }

    public String getAfSub4() { return link.getQueryParameter("af_sub4"); }
}
