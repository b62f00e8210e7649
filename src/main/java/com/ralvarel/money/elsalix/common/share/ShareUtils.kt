/*
 * Sends a plain-text `ACTION_SEND` intent from any `FragmentActivity` to the app chosen by name,
 * using the same branch rules as the share dialog plus one extra target. The text is the content
 * followed by the link; one target extends the content and another drops it. A missing app shows
 * an error toast instead of crashing.
 */
package com.ralvarel.money.elsalix.common.share

import android.content.ActivityNotFoundException
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.elsalix.base_lib.util.ToastUtils
import com.mh.mhui.R

class ShareUtils {
    companion object {
        /**
         * `model` is matched against fixed labels, and any other value sets no package, so the
         * system resolves a handler.
         */
        fun shareTo(acx: FragmentActivity, model: String, content: String, link: String) {
            val title = StringBuilder(content)
            // 创建Intent对象，指定动作为ACTION_SEND
            val share = Intent(android.content.Intent.ACTION_SEND)
            try {
                // 找到目标应用包名
                when (model) {
                    // This label comes from a string resource, so callers must pass the same
                    // localized text for it to match.
                    acx.getString(R.string.wechat) -> {
                        share.setPackage("com.tencent.mm")
                    }

                    "X" -> {
                        share.setPackage("com.twitter.android")
                        title.append(" ").append(acx.getString(R.string.from)).append(" @shareapp")
                    }

                    "Telegram" -> {
                        title.clear()
                        share.setPackage("org.telegram.messenger")
                    }

                    "Whatsapp" -> {
                        share.setPackage("com.whatsapp")

                    }

                    "Discord" -> {
                        share.setPackage("com.discord")
                    }

                    "Facebook" -> {
                        share.setPackage("com.facebook.katana")
                    }

                    "Instagram" -> {
                        share.setPackage("com.instagram.android")
                    }

                    else -> {
                        share.putExtra(Intent.EXTRA_TEXT, content)
                    }
                }

                // 设置数据类型为文本
                share.type = "text/plain"

                // 处理文本内容
                share.putExtra(Intent.EXTRA_TEXT, if (title.isEmpty()) link else "$title $link")

                // 启动分享界面
                acx.startActivity(share)
            } catch (e: ActivityNotFoundException) {
                // There is no dialog to close here; the caller keeps control after either outcome.
                ToastUtils.error("$model not installed")
            }
        }
    }

}
