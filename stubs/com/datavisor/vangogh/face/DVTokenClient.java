// Stands in for DataVisor's com.datavisor.vangogh.face.DVTokenClient (device-risk SDK, not served): only the
// process-wide client is asked for.
package com.datavisor.vangogh.face;

import android.content.Context;

public class DVTokenClient {

    private static DVTokenClient instance;

    private DVTokenClient() {
    }

    public static synchronized DVTokenClient getInstance(Context context) {
        if (instance == null) {
            instance = new DVTokenClient();
        }
        return instance;
    }
}
