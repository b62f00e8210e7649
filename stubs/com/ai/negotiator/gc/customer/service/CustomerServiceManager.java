// Stand-in for the customer-service SDK (com.ai.negotiator.gc.customer.service), which is not served
// here: it would confirm the login of the task id through WhatsApp; here it confirms it at once.
package com.ai.negotiator.gc.customer.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class CustomerServiceManager {
    public interface LoginCallBack {
        void onSucess();

        void onFail(int errorCode, String errorMessage);
    }

    private static CustomerServiceManager instance;

    public static synchronized CustomerServiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new CustomerServiceManager();
        }
        return instance;
    }

    public void startLogin(String appId, String taskId, String a, String b, String c, LoginCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(taskId)) {
                callBack.onFail(-1, "appId and taskId are required");
            } else {
                callBack.onSucess();
            }
        });
    }
}
