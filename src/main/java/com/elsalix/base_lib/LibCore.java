/*
 * Keeps the Context and app channel passed to init in public static fields for library-wide
 * access.
 */
package com.elsalix.base_lib;

import android.content.Context;

/**
 * 介绍:给lib_base 提供 context 对象
 */
public class LibCore {
    public static Context mContext;
    public static String mAppChannel;
    public static void init(Context context, String appChannel){
        mContext = context;
        mAppChannel = appChannel;
    }
}
