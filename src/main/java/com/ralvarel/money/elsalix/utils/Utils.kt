/*
 * Stateless helpers kept in a companion object, with no shared fields between them. They check and
 * open web links, shorten numbers to thousands, build room ids from a user id, and draw a QR code
 * with a centered logo. They also read an app key from the manifest's meta-data.
 * generateQRCodeWithLogo builds the code bitmap, then hands it to the private addLogoToQRCode,
 * which scales the logo and draws it over the code.
 */
package com.ralvarel.money.elsalix.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.elsalix.base_lib.util.ToastUtils
import com.mh.mhui.R
import java.util.Locale

class Utils {
    companion object {

        /**
         * Requires "http:" or "https:" somewhere in the text, ignoring case. Anything else shows
         * an error toast and stops. A null context does nothing. A start failure, such as no app
         * able to handle the intent, is only logged.
         */
        fun openBrowser(url: String?, context: FragmentActivity?) {
            if (url.isNullOrBlank() || !url!!.contains("https:", true) && !url.contains(
                    "http:",
                    true
                )) {
                ToastUtils.error(R.string.urlLinkError)
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(formatUri(url))
            if (null != context) {
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.e("openBrowser url is fail", e)
                }
            }
        }

        private fun formatUri(uri: String): String {
            return if (!uri.isNullOrBlank()) {
                val indexOfProtocol = uri!!.indexOf("://")
                if (indexOfProtocol >= 0) {
                    uri!!
                        .replace(
                            uri!!
                                .substring(
                                    0,
                                    indexOfProtocol
                                ),
                            uri!!.substring(
                                0,
                                indexOfProtocol
                            ).lowercase(
                                Locale.getDefault()
                            )
                        )
                } else uri!!
            } else ""
        }

        /**
         * 格式化数字，少于千的保持原样，大于或等于千的转换为千单位表示
         *
         * @param number 要格式化的数字
         * @return 格式化后的字符串
         */
        fun formatNumber(number: Double?): String {
            // A null value shows as "0".
            if (number == null) return "0"
            // Negative numbers also take this branch. Whole values print without decimals, so 42.0
            // becomes "42".
            if (number < 1000) {
                // 如果小于1000，保持原样，只有小数位数大于0时才显示小数位数
                return if (number % 1.0 == 0.0) number.toInt().toString() else {
                    // 不显示末尾的零
                    String.format("", number).trimEnd('0').trimEnd(*charArrayOf())
                }
            } else {
                // 如果大于或等于1000，转换为千单位表示
                val value = number / 1000
                // 3000.0 divides to 3.0 and takes the integer branch, giving "3". 1500.0 gives 1.5
                // and takes the decimal branch.
                return if (value % 1.0 == 0.0) value.toInt()
                    .toString() + "" else String.format("", value).trimEnd('0').trimEnd(*charArrayOf()) + ""
            }
        }


        /**
         * 获取直播房间id
         */
        fun getLiveRoomID(userid: String?): String {
            return "" + userid
        }

        /**
         * 获取派对房间id
         */
        fun getPartyRoomID(userid: String?): String {
            // A null id is appended as the text "null", giving "PARTY_PROnull".
            return "PARTY_PRO" + userid
        }


        /**
         * 生成带有Logo的二维码
         * @param content 二维码内容
         * @param width 二维码图片宽度像素
         * @param height 二维码图片高度像素
         * @param logo Logo图片
         * @return 包含Logo的二维码Bitmap，失败返回null
         */
        fun generateQRCodeWithLogo(content: String, width: Int, height: Int, logo: Bitmap): Bitmap? {
            // Error correction level H is the highest, so the code stays readable when the
            // centered logo covers some modules. Any encoding or bitmap exception is caught and
            // turned into a null result.
            try {
                // 生成二维码
                val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H)
                val bitMatrix = QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints)
                val qrCode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Sets one pixel per call, so a 500×500 code means 250,000 setPixel calls.
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        qrCode.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                // 添加Logo
                return addLogoToQRCode(qrCode, logo)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * 将Logo添加到二维码图片中
         * @param qrCode 二维码Bitmap
         * @param logo Logo Bitmap
         * @return 处理后的二维码Bitmap
         */
        private fun addLogoToQRCode(qrCode: Bitmap, logo: Bitmap): Bitmap {
            val qrWidth = qrCode.width
            val qrHeight = qrCode.height
            // 限制Logo不超过二维码整体大小的1/5
            val maxLogoRatio = 5
            // Integer division sets each side independently, so 500 gives 100 and the logo is
            // stretched without keeping its ratio. A side below 5 gives 0, which
            // createScaledBitmap rejects; the caller's catch then returns null.
            val logoWidth = qrWidth / maxLogoRatio
            val logoHeight = qrHeight / maxLogoRatio
            // 缩放Logo
            val scaledLogo = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, false)
            // 创建结果Bitmap
            val result = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
            // 计算Logo位置，确保居中
            val left = (qrWidth - logoWidth) / 2f
            // Centers the logo: (500 − 100) / 2 = 200 pixels from the top-left on each axis.
            val top = (qrHeight - logoHeight) / 2f
            // 绘制二维码和Logo
            val canvas = Canvas(result)
            // The code is drawn first so that the logo sits on top of it.
            canvas.drawBitmap(qrCode, 0f, 0f, null)
            canvas.drawBitmap(scaledLogo, left, top, null)
            return result
        }

        /**
         * 从AndroidManifest.xml中获取OpenInstall的appkey
         * 
         * OpenInstall需要在AndroidManifest.xml中配置appkey：
         * <meta-data
         *     android:name="com.openinstall.APP_KEY"
         *     android:value="你的appkey" />
         */
        fun getOpenInstallAppKey(context: Context): String? {
            // A missing package returns null. A missing meta-data bundle or key also gives null
            // through the safe call.
            return try {
                val appInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                appInfo.metaData?.getString("com.openinstall.APP_KEY")
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
