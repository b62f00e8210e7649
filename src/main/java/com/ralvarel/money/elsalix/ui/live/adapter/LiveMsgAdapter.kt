/*
 * Draws live-room chat lines and picks a layout from the message's numeric type. Types 4, 7, 8, 9
 * and 10 are system-style lines that hide the avatar, name and llIc views and build their own
 * text, often with SpanUtils mixing colours and inline images. Any other type, or a null item, is
 * drawn as a user message with avatar, gender icon, guild icon and two level badges. Rows are
 * recycled, so every branch sets the visibility of the avatar, name and llIc views. A private
 * coroutine helper fetches a bitmap over HTTP using the adapter's OkHttpClient.
 */
package com.ralvarel.money.elsalix.ui.live.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ItemLiveMsgBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.Utils
import com.mh.mhui.R
import com.ralvarel.money.elsalix.ui.live.resp.LiveMsgResp
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LiveMsgAdapter : BaseQuickAdapter<LiveMsgResp, LiveMsgAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: LiveMsgResp?) {
        val binding = holder.binding
        // Type 4 shows the content as plain text in the teal colour.
        if (item?.type == 4) {
            binding.ivAvatar.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.llIc.visibility = View.GONE
            binding.tvMsgContent.setTextColor(ColorUtils.getColor(R.color.color_02D6C7))
            binding.tvMsgContent.text = item.content
        } else if (item?.type == 7) {
            binding.ivAvatar.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.llIc.visibility = View.GONE
            binding.tvMsgContent.setTextColor(ColorUtils.getColor(R.color.color_02D6C7))
            // Type 7 puts the content above an invitation line in yellow. When content is null the
            // text view is not updated and keeps a recycled row's earlier text.
            item.content?.let {
                // SpanUtils.with targets the text view, and create() sets the built text on it.
                // Each setForegroundColor applies to the segment appended just before it, so the
                // first segment keeps the teal colour set on the view.
                SpanUtils.with(binding.tvMsgContent)
                    .append(it)
                    .appendLine()
                    .append(context.getString(com.bralenia.elsalix.R.string.i_want_to_play_too))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FEB917))
                    .create()
            }
        } else if (item?.type == 9) {//怪物出现
            binding.ivAvatar.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.llIc.visibility = View.GONE

            // The monster line needs webBitmap; when it is null nothing is written and the view
            // keeps its previous text. The bitmap is scaled with filtering to a 20dp square and
            // inlined between the two teal strings.
            item.webBitmap?.let {
                SpanUtils.with(binding.tvMsgContent)
                    .append(context.getString(com.bralenia.elsalix.R.string.The_monster))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                    .appendImage(
                        Bitmap.createScaledBitmap(
                            it,
                            DipUtil.getIntDip(20f),
                            DipUtil.getIntDip(20f),
                            true
                        ),
                    )
                    .append(context.getString(com.bralenia.elsalix.R.string.shows_up))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                    .appendLine()
                    .append(context.getString(com.bralenia.elsalix.R.string.i_want_to_play_too))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FEB917))
                    .create()
            }
        } else if (item?.type == 10) {//炸弹消息
            binding.ivAvatar.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.llIc.visibility = View.GONE
            // The bomb icon comes from a drawable converted to a bitmap. If the drawable cannot be
            // loaded, the whole line is skipped.
            val drawable = ContextCompat.getDrawable(context, com.bralenia.elsalix.R.drawable.iv_bomb);

            val bitmap = if (drawable != null) Utils.drawableToBitmap(drawable) else null//自定义图标
            bitmap?.let {
                // Builds the sender, the le_regala_a text, the recipient, the icon and a count
                // suffix. For example, sendName "A", nickname "B" and content "3" give A, the gift
                // text, B, the icon, then x3. Null names become empty strings.
                SpanUtils.with(binding.tvMsgContent)
                    .append(item.sendName ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                    .append(context.getString(com.bralenia.elsalix.R.string.le_regala_a))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                    .append(item.nickname ?: "")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                    .appendImage(
                        Bitmap.createScaledBitmap(
                            it,
                            DipUtil.getIntDip(20f),
                            DipUtil.getIntDip(20f),
                            true
                        )
                    ).append("x" + item.content).setForegroundColor(
                        ColorUtils.getColor(R.color.color_02D6C7)
                    ).create()

            }
        } else if (item?.type == 8) {
            binding.ivAvatar.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.llIc.visibility = View.GONE
            binding.tvMsgContent.setTextColor(ColorUtils.getColor(R.color.color_02D6C7))
            // Type 8 is drawn exactly like type 7: the content, a line break and the yellow
            // invitation line.
            item.content?.let {
                SpanUtils.with(binding.tvMsgContent)
                    .append(it)
                    .appendLine()
                    .append(context.getString(com.bralenia.elsalix.R.string.i_want_to_play_too))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FEB917))
                    .create()
            }
        } else {
            // User message layout. A null item also reaches this branch, and its content and name
            // are then shown empty.
            binding.tvMsgContent.text = item?.content
            binding.ivAvatar.visibility = View.VISIBLE
            binding.tvName.visibility = View.VISIBLE
            binding.llIc.visibility = View.VISIBLE
            binding.tvMsgContent.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            ImageManager.getInstance().load(item?.avatarUrl, binding.ivAvatar)
            binding.tvName.text = item?.nickname
            // Gender 1 maps to male and 2 to female, and any other value maps to neutral. A null
            // gender hides the icon.
            binding.ivSix.visibility = if (item?.gender != null) View.VISIBLE else View.GONE
            if (item?.gender != null) {
                when (item?.gender) {
                    1 -> binding.ivSix.setImageResource(com.bralenia.elsalix.R.drawable.ic_male)
                    2 -> binding.ivSix.setImageResource(com.bralenia.elsalix.R.drawable.ic_female)
                    else -> binding.ivSix.setImageResource(com.bralenia.elsalix.R.drawable.ic_neutral)
                }
            }
            // The guild icon is hidden first so a recycled row does not keep another user's guild.
            // It is shown only when guildUrl is non-null.
            binding.ivGuild.visibility = View.GONE
            item?.guildUrl?.let {
                binding.ivGuild.visibility = View.VISIBLE
                ImageManager.getInstance().load(it, binding.ivGuild)
            }

            // Missing charm or warrior values fall back to level 1.
            binding.ivLevel.setLevel(item?.charm ?: 1, UserLeverUtils.LevelType.CHARM)
            binding.ivLevel2.setLevel(item?.warrior ?: 1, UserLeverUtils.LevelType.BRAVE)
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemLiveMsgBinding =
        ItemLiveMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Each adapter instance creates its own OkHttpClient, which is used only by
     * fetchWebPBitmapFromUrl.
     */
    val client = OkHttpClient()
   /**
    * Runs the blocking call on the IO dispatcher, so a coroutine on the main thread can await it.
    * It returns null for a non-2xx response, a missing body, or data BitmapFactory cannot decode.
    * Network failures from execute propagate to the caller as IOException.
    */
   private suspend fun fetchWebPBitmapFromUrl(url: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url)
                .build()

            val response: Response = client.newCall(request).execute()

            // use closes the response and its body stream on every path, including the early null
            // return.
            response.use {
                if (!response.isSuccessful) return@withContext null

                val inputStream = response.body?.byteStream()
                inputStream?.let {
                    BitmapFactory.decodeStream(it)
                }
            }
        }
    }
}
