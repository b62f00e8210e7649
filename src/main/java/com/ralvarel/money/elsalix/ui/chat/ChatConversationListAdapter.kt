package com.ralvarel.money.elsalix.ui.chat

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ItemFragmentChatLayoutBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.DateUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMElem

class ChatConversationListAdapter :
    BaseQuickAdapter<V2TIMConversation, ChatConversationListAdapter.VH>() {
    var isSelect = false
    /** Conversations checked for deletion, by id, so a row keeps its check when it scrolls away or is bound again. */
    val checkedIds = mutableSetOf<String>()

    override fun onBindViewHolder(holder: VH, position: Int, item: V2TIMConversation?) {
        val binding = holder.binding
        // Each bind shows the row's own check, so recycled rows never carry another row's check.
        // onSelect clears every check.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = item?.conversationID in checkedIds
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            item?.conversationID?.let { if (checked) checkedIds.add(it) else checkedIds.remove(it) }
        }
        // Matched with contains, not equality: any userID holding "administrator" gets the fixed
        // name and avatar and never a checkbox.
        if (item?.userID?.contains("administrator") == true) {
            binding.checkBox.visibility = View.GONE
            binding.ivAvatar.setImageResource(R.drawable.iv_official_avatar)
            binding.tvName.text = "High Box"
            binding.ivOfficial.visibility = View.VISIBLE
        } else if (item?.userID == "100101" || item?.userID == "100102" || item?.userID == "100103") {
            binding.checkBox.visibility = View.GONE
            binding.ivOfficial.visibility = View.VISIBLE
            ImageManager.getInstance().load(item?.faceUrl, binding.ivAvatar)
            binding.tvName.text = item?.showName
        } else {
            binding.ivOfficial.visibility = View.GONE
            ImageManager.getInstance().load(item?.faceUrl, binding.ivAvatar)
            binding.tvName.text = item?.showName
            if (isSelect) {
                binding.checkBox.visibility = View.VISIBLE
            } else {
                binding.checkBox.isChecked = false
                binding.checkBox.visibility = View.GONE
            }
            // Hidden first so a user absent from userStatusList, or an empty list, leaves no tag
            // from a recycled row.
            binding.ivTag.visibility = View.GONE
            userStatusList?.let { list ->
                // Stop at the first live match so later entries don't hide the tag
                run loop@{
                    list.forEach { item1 ->
                        if (item1.userId == item?.userID) {
                            if (item1.userStatus?.toInt() == 1) {
                                if (item1.customStatus == "live" || item1.customStatus == "public_party" || item1.customStatus == "private_party") {

                                    binding.ivTag.visibility = View.VISIBLE
                                    ImageManager.getInstance().loadForWebp(R.raw.wp_search_avatar, binding.ivTag)
                                    // Leaves only the run block; the last message, unread badge
                                    // and time below are still bound.
                                    return@loop
                                } else {
                                    binding.ivTag.visibility = View.GONE
                                }
                            } else {
                                binding.ivTag.visibility = View.GONE
                            }
                        } else {
                            binding.ivTag.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // elemType 1 is V2TIMElem.V2TIM_ELEM_TYPE_TEXT.
        if (item?.lastMessage != null && item.lastMessage!!.elemType == 1) {
            binding.tvLastMessage.text = item.lastMessage?.textElem?.text
        } else if (item?.lastMessage != null && item.lastMessage!!.elemType == V2TIMElem.V2TIM_ELEM_TYPE_IMAGE) {
            binding.tvLastMessage.text = context.getString(R.string.im_msg_status_image)
        } else if (item?.lastMessage != null && item.lastMessage!!.elemType == V2TIMElem.V2TIM_ELEM_TYPE_VIDEO) {
            binding.tvLastMessage.text = context.getString(R.string.im_msg_status_video)
        } else if (item != null && item.lastMessage != null && item.lastMessage!!.elemType == V2TIMElem.V2TIM_ELEM_TYPE_SOUND) {
            binding.tvLastMessage.text = context.getString(R.string.im_msg_status_audio)
        }

        // A null item or any nonzero unreadCount shows the badge.
        if (item != null && item.unreadCount == 0) {
            binding.tvNew.visibility = View.GONE
        } else {
            binding.tvNew.visibility = View.VISIBLE
        }
        binding.tvTime.text =
            item?.lastMessage?.let { DateUtil.formatTimestamp(it.timestamp * 1000) }
    }

    fun onSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        checkedIds.clear()
        // Rebinds every row so checkboxes appear or hide; assigning isSelect directly does not
        // refresh.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemFragmentChatLayoutBinding = ItemFragmentChatLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty rather than null, so rows bind with no tag until setUserStatus is called.
     */
    var userStatusList: List<ConversationUserStatusResp>? = arrayListOf()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setUserStatus(list: List<ConversationUserStatusResp>) {
        // Full refresh because any row's tag may change with the new statuses.
        userStatusList = list
        notifyDataSetChanged()
    }

}
