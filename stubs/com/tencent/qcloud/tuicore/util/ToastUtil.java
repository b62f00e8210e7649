// Stand-in for Tencent TUICore's ToastUtil (com.tencent.liteav.tuikit:tuicore, not served): shows the text through blankj's ToastUtils.
package com.tencent.qcloud.tuicore.util;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }
}
