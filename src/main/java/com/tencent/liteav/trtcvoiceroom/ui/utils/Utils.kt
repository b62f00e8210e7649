package com.tencent.liteav.trtcvoiceroom.ui.utils

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController

object Utils {
    /**
     * A Fresco controller that plays the animated WebP resource [resId] as soon as it is shown.
     */
    @JvmStatic
    fun showWebp(resId: Int): DraweeController {
        return Fresco.newDraweeControllerBuilder()
            .setUri("res:///$resId")
            .setAutoPlayAnimations(true)
            .build()
    }
}
