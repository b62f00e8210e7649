/*
 * Binds instant-messaging V2TIMMessage objects to a RecyclerView chat list through
 * BaseMultiItemAdapter, with one listener registered for each view-type constant from
 * ChatMessageData. For every position, the onItemViewType selector picks the layout. Messages
 * whose isSelf is true get a right-hand layout and all others a left-hand one, and image elements
 * get a picture layout. Each listener's onCreate inflates its binding into one of the holder
 * classes declared at the bottom, and onBind fills in the avatar, the text or the picture. The
 * message listeners all call shouldShowTime, which reads the adapter's items list to decide
 * whether a time label appears on a bubble.
 */
package com.ralvarel.money.elsalix.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ItemLeftContentChatConversationLayoutBinding
import com.bralenia.elsalix.databinding.ItemLeftPicChatConversationLayoutBinding
import com.bralenia.elsalix.databinding.ItemRightContentChatConversationLayoutBinding
import com.bralenia.elsalix.databinding.ItemRightPicChatConversationLayoutBinding
import com.bralenia.elsalix.databinding.ItemTimeChatConversationLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.DateUtil
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage

class ChatConversationAdapter :
    BaseMultiItemAdapter<V2TIMMessage>() {

    /**
     * Each addItemType call returns the adapter, so the five registrations and the type selector
     * chain into a single expression that runs when the adapter is constructed.
     */
    init {
        addItemType(ITEM_LEFT, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<V2TIMMessage, LeftContentViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): LeftContentViewHolder {
                // attachToParent is false because RecyclerView adds the holder's root view to the
                // parent itself during layout.
                val binding = ItemLeftContentChatConversationLayoutBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return LeftContentViewHolder(binding)
            }

            override fun onBind(
                holder: LeftContentViewHolder, position: Int, item: V2TIMMessage?
            ) {
                // Only a sender ID that is exactly "administrator" gets the bundled official
                // avatar instead of a remote faceUrl, and only the left text layout has this
                // branch.
                if (item?.userID == "administrator") {
                    holder.viewBinding.ivAvatar.setImageResource(R.drawable.iv_official_avatar)
                } else {
                    ImageManager.getInstance().load(item?.faceUrl, holder.viewBinding.ivAvatar)
                }
                // Messages that are neither text nor image are also routed here by the selector,
                // so their textElem is null and the view shows empty text.
                holder.viewBinding.tvContent.text = item?.textElem?.text
                if (shouldShowTime(position)) {
                    holder.viewBinding.tvTime.visibility = View.VISIBLE
                    // V2TIMMessage timestamps are in seconds, so multiplying by 1000 gives the
                    // milliseconds passed to DateUtil. A null item leaves the text null.
                    holder.viewBinding.tvTime.text =
                        item?.let { DateUtil.formatTimestamp(it.timestamp*1000) }
                } else {
                    // The time view is reset on every bind because recycled holders keep the
                    // visibility from their previous message. GONE also removes the label's space.
                    holder.viewBinding.tvTime.visibility = View.GONE
                }
            }

        }).addItemType(ITEM_RIGHT, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<V2TIMMessage, RightContentViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): RightContentViewHolder {
                val binding = ItemRightContentChatConversationLayoutBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return RightContentViewHolder(binding)
            }

            override fun onBind(
                holder: RightContentViewHolder, position: Int, item: V2TIMMessage?
            ) {
                // The right text layout has no administrator branch, so it always loads faceUrl.
                ImageManager.getInstance().load(item?.faceUrl, holder.viewBinding.ivAvatar)
                holder.viewBinding.tvContent.text = item?.textElem?.text
                if (shouldShowTime(position)) {
                    holder.viewBinding.tvTime.visibility = View.VISIBLE
                    holder.viewBinding.tvTime.text =
                        item?.let { DateUtil.formatTimestamp(it.timestamp*1000) }
                } else {
                    holder.viewBinding.tvTime.visibility = View.GONE
                }
            }

        }).addItemType(ITEM_LEFT_IMG, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<V2TIMMessage, LeftPicViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): LeftPicViewHolder {
                val binding = ItemLeftPicChatConversationLayoutBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return LeftPicViewHolder(binding)
            }

            override fun onBind(
                holder: LeftPicViewHolder, position: Int, item: V2TIMMessage?
            ) {
                ImageManager.getInstance().load(item?.faceUrl, holder.viewBinding.ivAvatar)
                // Received pictures load from the url of the first entry in the image list.
                ImageManager.getInstance().load(item?.imageElem?.imageList?.get(0)?.url, holder.viewBinding.ivPic)
                if (shouldShowTime(position)) {
                    holder.viewBinding.tvTime.visibility = View.VISIBLE
                    holder.viewBinding.tvTime.text =
                        item?.let { DateUtil.formatTimestamp(it.timestamp*1000) }
                } else {
                    holder.viewBinding.tvTime.visibility = View.GONE
                }
            }
        }).addItemType(ITEM_RIGHT_IMG, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<V2TIMMessage, RightPicViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): RightPicViewHolder {
                val binding = ItemRightPicChatConversationLayoutBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return RightPicViewHolder(binding)
            }

            override fun onBind(
                holder: RightPicViewHolder, position: Int, item: V2TIMMessage?
            ) {
                ImageManager.getInstance().load(item?.faceUrl, holder.viewBinding.ivAvatar)
                // Sent pictures load from imageElem.path instead of the image-list url that the
                // left picture layout uses.
                ImageManager.getInstance().load(item?.imageElem?.path, holder.viewBinding.ivPic)
                if (shouldShowTime(position)) {
                    holder.viewBinding.tvTime.visibility = View.VISIBLE
                    holder.viewBinding.tvTime.text =
                        item?.let { DateUtil.formatTimestamp(it.timestamp*1000) }
                } else {
                    holder.viewBinding.tvTime.visibility = View.GONE
                }
            }
        }).addItemType(ITEM_TIME, object :
            BaseMultiItemAdapter.OnMultiItemAdapterListener<V2TIMMessage, ChatConversationAdapter.TimeViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): TimeViewHolder {
                val binding = ItemTimeChatConversationLayoutBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return TimeViewHolder(binding)
            }

            // The time layout shows its formatted timestamp unconditionally and never consults
            // shouldShowTime.
            override fun onBind(
                holder: TimeViewHolder, position: Int, item: V2TIMMessage?
            ) {
                holder.viewBinding.tvTime.text =
                    item?.let { DateUtil.formatTimestamp(it.timestamp*1000) }

            }

        }).onItemViewType { position, list ->
            if (list[position].isSelf) {
                // Text elements map to ITEM_RIGHT and image elements map to ITEM_RIGHT_IMG. Every
                // other element type also falls back to ITEM_RIGHT.
                if (list[position].elemType == V2TIMElem.V2TIM_ELEM_TYPE_TEXT) {
                    ITEM_RIGHT
                } else if (list[position].elemType == V2TIMElem.V2TIM_ELEM_TYPE_IMAGE) {
                    ITEM_RIGHT_IMG
                } else {
                    ITEM_RIGHT
                }
            } else {
                // The same mapping applies to received messages, using the left layouts.
                if (list[position].elemType == V2TIMElem.V2TIM_ELEM_TYPE_TEXT) {
                    ITEM_LEFT
                } else if (list[position].elemType == V2TIMElem.V2TIM_ELEM_TYPE_IMAGE) {
                    ITEM_LEFT_IMG
                } else {
                    ITEM_LEFT
                }
            }
        }
    }


    /**
     * Decides whether the bubble at position carries a time label. It compares that message's
     * timestamp with a neighbour's and requires a gap of at least 300 seconds, which is five
     * minutes.
     */
    private fun shouldShowTime(position: Int): Boolean {
        // Position 0 has no previous item, so it is compared with the next one instead. A list
        // holding a single message never shows a time.
        return if (position == 0 && items.size > 1) {
            // items[0] minus items[1] is positive only when the first item is the newer one, which
            // matches the newest-first order the next branch assumes.
            items[position].timestamp - items[position + 1].timestamp >= 300
        } else if (position > 0) {
            val curTime = items[position].timestamp
            val preTime = items[position - 1].timestamp
            // The previous index minus the current one. With items sorted newest first, for
            // example items[3].timestamp 1000 and items[4].timestamp 700, the interval is 300 and
            // position 4 shows its time; at 701 the interval is 299 and it does not.
            val interval = preTime - curTime
            interval >= 300
        } else {
            false
        }
    }
    /**
     * 左侧文字布局
     */
    class LeftContentViewHolder(val viewBinding: ItemLeftContentChatConversationLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 右侧文字布局
     */
    class RightContentViewHolder(val viewBinding: ItemRightContentChatConversationLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 左侧图片布局
     */
    class LeftPicViewHolder(val viewBinding: ItemLeftPicChatConversationLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 右侧图片布局
     */
    class RightPicViewHolder(val viewBinding: ItemRightPicChatConversationLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 时间展示布局
     */
    class TimeViewHolder(val viewBinding: ItemTimeChatConversationLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


}
