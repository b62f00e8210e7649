/*
 * Resolves a color resource id to an ARGB int through the shared LibCore.mContext.
 */
package com.elsalix.base_lib.util;

import androidx.core.content.ContextCompat;

import com.elsalix.base_lib.LibCore;

public class ColorUtils {


    public static int getColor(int colorId){
        return ContextCompat.getColor(LibCore.mContext, colorId);
    }

}
