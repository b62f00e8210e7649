/*
 * Holds chat screen state backed by the IM SDK: paged one-to-one message history, a paged list of
 * single-chat conversations, conversation deletion, and a peer's profile and online status. Each
 * public method starts an SDK request. Its callback writes the result into a LiveData field that
 * the UI observes, and errors go to a toast or the log. Message paging is driven by lastMsg, which
 * is passed to the SDK as the anchor for the next page. Conversation paging keeps nextSeq and
 * isFinished across calls. A conversation fetch that fails with code 6014 calls
 * IMLoginHelper.login and then retries.
 */
package com.ralvarel.money.elsalix.ui.chat

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.elsalix.base_lib.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationOperationResult
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatViewModel : BaseViewModel() {

    /**
     * Cursor returned by the last conversation page, so the next fetch resumes from it; it starts
     * at 0 for the first page.
     */
    private var nextSeq: Long = 0
    /**
     * Copied from the SDK result after each page; once true, loadConversationList stops requesting
     * more pages.
     */
    private var isFinished: Boolean = false

    val msgList: MutableLiveData<MutableList<V2TIMMessage>> = MutableLiveData()

    val conversationList: MutableLiveData<MutableList<V2TIMConversation>> = MutableLiveData()
    val deleteConversationList: MutableLiveData<List<V2TIMConversationOperationResult>> =
        MutableLiveData()

    val tagerUserInfo: MutableLiveData<V2TIMUserFullInfo> = MutableLiveData()

    val userStatus: MutableLiveData<V2TIMUserStatus> = MutableLiveData()

    /**
     * Last message of the previous history page, used as the anchor for the next request; it is
     * null before the first page arrives.
     */
    internal var lastMsg: V2TIMMessage? = null

    /**
     * Loads up to 20 messages before lastMsg and prepends only those not already held; e.g. with
     * [c, d] held and [a, b, c] returned, c is skipped by msgID, giving [a, b, c, d].
     */
    fun getHistory(userID: String?) {
        launchOnUI {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                userID,
                20,
                lastMsg,
                object : V2TIMValueCallback<List<V2TIMMessage>?> {
                    override fun onSuccess(messages: List<V2TIMMessage>?) {
                        if (messages != null && messages.isNotEmpty()) {
                            // The cursor moves even when every message turns out to be a
                            // duplicate, so the next call asks for a different page.
                            lastMsg = messages.last()
                            val currentMsgList =
                                msgList.value ?: mutableListOf()
                            val newMessages =
                                messages.filter { newMsg -> currentMsgList.none { it.msgID == newMsg.msgID } }

                            if (newMessages.isNotEmpty()) {
                                // Inserting at index 0 puts the new page ahead of the messages
                                // already held, and reassigning value notifies observers even
                                // though it is the same list object.
                                currentMsgList.addAll(0, newMessages)
                                msgList.value = currentMsgList
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtils.error(desc ?: "加载失败")
                    }
                })
        }

    }

    /**
     * Replaces the held messages with an empty list, so the next getHistory result is kept in full
     * by the duplicate check.
     */
    fun resetPagination() {
        msgList.value = mutableListOf()
    }


    fun loadConversationList() {
        if (isFinished) {
            // 已经完成拉取，不再继续获取会话列表
            conversationList.postValue(ArrayList())
            return
        }
        // Each page asks for up to 100 conversations, starting from the stored cursor.
        fetchConversationList(nextSeq, 100)
    }

    /**
     * The nextSeq parameter hides the field of the same name, which is why the callback writes the
     * fields through this@ChatViewModel.
     */
    private fun fetchConversationList(nextSeq: Long, count: Int) {
        val conversationManager = V2TIMManager.getConversationManager()
        val filter = V2TIMConversationListFilter().apply {
            conversationType = 1  // 指定只获取单聊会话
        }

        conversationManager.getConversationListByFilter(
            filter,
            nextSeq,
            count,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    result?.let {
                        this@ChatViewModel.nextSeq = it.nextSeq
                        this@ChatViewModel.isFinished = it.isFinished
                        // Each page is appended to what is already held, so the LiveData builds up
                        // all pages fetched so far; postValue allows the update from any thread.
                        val list = conversationList.value ?: mutableListOf()
                        // Conversations whose userID is 10000001 are dropped from every page.
                        list.addAll(it.conversationList.orEmpty().filter { it.userID != "10000001" })
                        conversationList.postValue(list)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.e("ConversationViewModel", "Error: $code, $desc")
                    // On this code the user is logged in again, and after a successful login the
                    // load restarts from the stored cursor.
                    if (code == 6014) {
                        IMLoginHelper.login(object : IMLoginHelper.IMLoginCallback {
                            override fun onSuccess() {
                                loadConversationList()
                            }

                            override fun onError(code: Int, desc: String?) {

                            }
                        })
                    }

                }
            })

    }

    /**
     * Deletes the given conversations and publishes the SDK's result for each conversation so the
     * UI can check the outcome.
     */
    fun deleteConversationList(conversationIDList: MutableList<String>) {
        V2TIMManager.getConversationManager().deleteConversationList(
            conversationIDList,
            true,
            object :
                V2TIMValueCallback<MutableList<V2TIMConversationOperationResult>> {
                override fun onSuccess(results: MutableList<V2TIMConversationOperationResult>) {
                    deleteConversationList.value = results.toMutableList()
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.error(desc)
                }
            })
    }

    /**
     * Only the first profile in the reply is published to tagerUserInfo.
     */
    fun getUserInfo(userIDList: MutableList<String?>) {
        V2TIMManager.getInstance()
            .getUsersInfo(userIDList, object : V2TIMValueCallback<MutableList<V2TIMUserFullInfo>> {
                override fun onSuccess(profiles: MutableList<V2TIMUserFullInfo>?) {
                    tagerUserInfo.value = profiles?.get(0)
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.error(desc)
                }
            })
    }

    /**
     * Wraps the single ID in a list for the SDK and publishes the first status in the reply.
     */
    fun getUserStatus(userID: String?) {
        V2TIMManager.getInstance().getUserStatus(mutableListOf(userID),
            object : V2TIMValueCallback<MutableList<V2TIMUserStatus>> {
                override fun onSuccess(v2TIMUserStatuses: MutableList<V2TIMUserStatus>?) {
                    userStatus.value = v2TIMUserStatuses?.get(0)
                }

                override fun onError(code: Int, desc: String) {
                    ToastUtils.error(desc)
                }
            })

    }

    fun unsubscribeUserStatus(userID: String?) {
        // No callback is passed, so the result of unsubscribing is not reported.
        V2TIMManager.getInstance().unsubscribeUserStatus(mutableListOf(userID), null)
    }
}
