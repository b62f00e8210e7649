// Stand-in for the Meihu beauty UI (com.mh.mhui, not served): short toast of a string resource.
package com.mh.mhui.utils;

import android.widget.Toast;

public class ToastUtil {
    public static void show(int resId) {
        Toast.makeText(MhDataManager.getInstance().getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
