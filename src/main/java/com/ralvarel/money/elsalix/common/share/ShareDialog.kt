/*
 * Shows a bottom-sheet dialog that lists share targets, shows the link with a copy icon, and can
 * also show a QR code for the link. `newInstance` stores the title, link and QR flag in the
 * arguments bundle, and the lazy properties read them back, so those properties are only valid
 * once the fragment has its arguments. `initView` sets up the horizontal list, `initData` fills it
 * and starts the optional avatar download and QR build, and `initAction` wires the clicks. The
 * click handler calls `shareTo`, which builds an `ACTION_SEND` text intent for the chosen app's
 * package.
 */
package com.ralvarel.money.elsalix.common.share

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.DialogShareBinding
import com.elsalix.base_lib.base.dialog.BaseBottomSheetConfigDialog
import com.elsalix.base_lib.util.ToastUtils
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.ralvarel.money.elsalix.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class ShareDialog : BaseBottomSheetConfigDialog<DialogShareBinding>() {
    val title by lazy {
        arguments?.getString("title")
    }
    val link by lazy {
        arguments?.getString("link")
    }
    /**
     * Reads false when the key is absent, as with the two-argument `newInstance`; the type is
     * `Boolean?` because the arguments may be null.
     */
    val showQrcode by lazy {
        arguments?.getBoolean("showQrcode")
    }
    val shareIconAdapter by lazy { ShareIconAdapter() }
    override fun initView(view: View) {
        mBinding.tvTitle.text = title
        mBinding.ryApp.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mBinding.ryApp.adapter = shareIconAdapter
    }

    override fun initData() {
        // Each name here must equal a branch label in `shareTo`, because the click handler passes
        // the name as the key; the first entry uses the same string resource as its branch.
        val list = ArrayList<ShareModel>()
        list.add(ShareModel(R.drawable.iv_share_wechat,getString(com.mh.mhui.R.string.wechat)))
        list.add(ShareModel(R.drawable.iv_share_x,"X"))
        list.add(ShareModel(R.drawable.iv_share_tg,"Telegram"))
        list.add(ShareModel(R.drawable.iv_share_ws,"Whatsapp"))
        list.add(ShareModel(R.drawable.iv_share_ds,"Discord"))
        list.add(ShareModel(R.drawable.iv_share_ins,"Instagram"))
        list.add(ShareModel(R.drawable.iv_share_sy,"System"))

        shareIconAdapter.submitList(list)

        addCopy()
        if (showQrcode == true){
            // The view is hidden but still takes its space until the QR bitmap exists; it stays
            // hidden if the avatar download or decode fails.
            mBinding.ivQrcode.visibility = View.INVISIBLE
            lifecycleScope.launch {
                val avatarUrl = UserInfoUtils.getUser().avatarUrl
                // The network call runs on the IO dispatcher and resumes here on the main thread,
                // so the view updates below run on the UI thread.
                val fetchWebPBitmapFromUrl = fetchWebPBitmapFromUrl(avatarUrl!!)
                if (link == null) return@launch
                if (fetchWebPBitmapFromUrl != null){
                    val generateQRCodeWithLogo = Utils.generateQRCodeWithLogo(link!!, 400, 400, fetchWebPBitmapFromUrl)
                    mBinding.ivQrcode.visibility = View.VISIBLE
                    mBinding.ivQrcode.setImageBitmap(generateQRCodeWithLogo)
                }
            }
        }
    }

    override fun initAction() {
        // The clicked item's name selects the branch in `shareTo`; an item with a null name does
        // nothing.
        shareIconAdapter.setOnItemClickListener { adapter, view, position ->
            shareIconAdapter.getItem(position)?.name?.let { shareTo(it) }
        }
        mBinding.tvLink.setOnClickListener {
            ClipboardUtils.copyText(link)
            ToastUtils.success("链接已复制")
        }

        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun shareTo(model: String) {

        // Shadows the title property with a mutable copy that branches can extend or clear, while
        // `this.title` still refers to the original text.
        val title = StringBuilder(title)
            // 创建Intent对象，指定动作为ACTION_SEND
            val share = Intent(android.content.Intent.ACTION_SEND)
        try {
            // 找到目标应用包名

            when(model){
                getString(com.mh.mhui.R.string.wechat) ->{
                    share.setPackage("com.tencent.mm")
                }
                "X" ->{
                    share.setPackage("com.twitter.android")
                    // Example: title "Join" becomes "Join <from string> @shareapp", and the link
                    // is appended after it below.
                    title.append(" ").append(getString(com.mh.mhui.R.string.from)).append(" @shareapp")
                }

                "Telegram" ->{
                    // Clearing the title makes the final text the bare link.
                    title.clear()
                    share.setPackage("org.telegram.messenger")
                }
                "Whatsapp" ->{
                    share.setPackage("com.whatsapp")

                }
                "Discord" ->{
                    share.setPackage("com.discord")
                }
                "Instagram" ->{
                    share.setPackage("com.instagram.android")
                }
                else -> {
                    // The "System" item lands here with no package set, so Android resolves the
                    // handler itself.
                    share.putExtra(Intent.EXTRA_TEXT, this.title)
                }
            }

            // 设置数据类型为文本
            share.type = "text/plain"

            // 处理文本内容
            share.putExtra(Intent.EXTRA_TEXT, if (title.isEmpty()) this@ShareDialog.link else "$title ${this@ShareDialog.link}")

            // 启动分享界面
            startActivity(share)
            // Reached only if `startActivity` did not throw, so the dialog stays open when the
            // target app is missing.
            dismiss()
            } catch (e: ActivityNotFoundException) {
            ToastUtils.error("$model not installed")
        }
    }

    private fun addCopy(){
        // The trailing space is a placeholder character that the `ImageSpan` below draws over; for
        // example, link "abc" gives "abc " with the span on index 3 to 4.
        val spannableString = SpannableString(link + " ")
        val copyDrawable = resources.getDrawable(R.drawable.ic_share_copy, null)
        copyDrawable.setBounds(
            0,
            0,
            copyDrawable.intrinsicWidth,
            copyDrawable.intrinsicHeight
        )

        // Scales the icon to the text size in pixels and keeps its aspect ratio; for example, a
        // 48x32 drawable at 42px text gives ratio 1.5 and bounds 63x42.
        val targetHeight = mBinding.tvLink.textSize.toInt() // 目标高度
        val aspectRatio:Float = copyDrawable.intrinsicWidth.toFloat() / copyDrawable.intrinsicHeight
        val newWidth = (targetHeight * aspectRatio).toInt()
        copyDrawable.setBounds(0, 0, newWidth, targetHeight)

        val copyIcon = ImageSpan(copyDrawable, ImageSpan.ALIGN_BOTTOM)
        spannableString.setSpan(copyIcon, link?.length!!, link?.length!! + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvLink.text = spannableString
    }

    /**
     * One client per dialog instance, reused by every avatar fetch.
     */
    private val client = OkHttpClient()

    /**
     * Returns the decoded bitmap, or null when the HTTP status is not successful, the body is
     * absent, decoding fails or an `IOException` is thrown; `use` closes the response only after
     * decoding has read the stream.
     */
    private suspend fun fetchWebPBitmapFromUrl(url: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            try {
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val inputStream = response.body?.byteStream()
                    inputStream?.let { BitmapFactory.decodeStream(it) }
                } else {
                    null
                }
            }
            } catch (e: IOException) {
                null
            }
        }
    }

    companion object{

        /**
         * Creates the dialog without the QR flag, so `showQrcode` reads false.
         */
        fun newInstance(title:String? ,link: String?): ShareDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("link", link)
            val fragment = ShareDialog()
            fragment.arguments = bundle
            return fragment
        }
        fun newInstance(title:String? ,link: String?,showQrcode:Boolean? ): ShareDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("link", link)
            // A null flag is stored as false.
            bundle.putBoolean("showQrcode", showQrcode?:false)
            val fragment = ShareDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_share

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps no longer close the sheet, so it closes only through the
        // cancel button or a successful share.
        dialog?.setCancelable(false)
    }

}
