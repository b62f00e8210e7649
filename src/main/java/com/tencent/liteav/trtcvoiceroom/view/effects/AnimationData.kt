/*
 * Holds one animation effect: participant name and avatar, animation Uri, target view, message
 * content and type. Every field defaults to null.
 */
package com.tencent.liteav.trtcvoiceroom.view.effects

import android.net.Uri
import com.tencent.liteav.trtcvoiceroom.resp.MsgContent
import com.tencent.liteav.trtcvoiceroom.view.AnimatedWebpView

data class AnimationData (

    /*** 		参与者的信息	*/
    val name: String? = null,
    val avatarUri: String? = null,

    var animationUri: Uri? = null,

    var view: AnimatedWebpView? = null,
    var data: MsgContent? = null,
    var type: String? = null
)
