/*
 * Shows a one-to-one chat with a single user through the Tencent IM SDK, with the peer's id taken
 * from the launching intent. initView wires the list, the input footer and an SDK message
 * listener; initData requests history, the peer's profile and online status; and initObserver
 * turns view-model results into list and title updates. Every message lives in one shared list
 * whose index 0 is the newest, shown at the bottom by a reverse layout. Sent, received and
 * picked-image messages are inserted at index 0, and older history pages are appended at the end.
 * Keyboard events shift the footer and the list up together.
 */
package com.ralvarel.money.elsalix.ui.chat

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ccom.elsalix.base_lib.util.keyboard.ProcessMode
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityChatConversationLayoutBinding
import com.bralenia.elsalix.databinding.ItemKeyboradChatConversationLayoutBinding
import com.elsalix.base_lib.base.activity.refresh.RefreshMvvmActivity
import com.elsalix.base_lib.common.decoration.SpacesItemDecorationV4
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.mh.mhui.R as MhuiR
import com.ralvarel.money.elsalix.utils.OpenGalleryImageUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserStatus

class ChatConversationActivity : RefreshMvvmActivity<ActivityChatConversationLayoutBinding, ChatViewModel>() {
    /**
     * Created lazily on first use, so it exists before initView submits the shared list to it.
     */
    val chatAdapter: ChatConversationAdapter by lazy { ChatConversationAdapter() }
    /**
     * Read from the "uid" extra that start() puts in the intent. It may be null, and it is passed
     * as-is to every SDK call and to the view model.
     */
    val UID: String? by lazy { intent.getStringExtra("uid") }
    /**
     * Backing list handed to the adapter once in initView. Every later change is made in place and
     * followed by a matching notify call, so the two must stay in step. Index 0 holds the newest
     * message.
     */
    val chatConverList: MutableList<V2TIMMessage> = ArrayList()
    /**
     * Cleared only after the first non-empty history page has been shown and scrolled to the
     * newest message.
     */
    var isFirstLoading: Boolean = true
    override fun initView() {
        // Must be assigned first, since the click, layout and text listeners below all read
        // footer.
        footer = footerVB as ItemKeyboradChatConversationLayoutBinding
        initKeyboardProcessMode(ProcessMode.ON_KEYBOARD_UP)
        refreshBindingVB.refreshLayout.setBackgroundColor(ColorUtils.getColor(MhuiR.color.color_F6F7FB))
        refreshBindingVB.refreshLayout.setEnableScrollContentWhenLoaded(true)
        refreshBindingVB.refreshLayout.setEnableScrollContentWhenRefreshed(true)
        classicsHeader.setBackgroundColor(ColorUtils.getColor(MhuiR.color.color_F6F7FB))
        classicsHeader.setTextSizeTitle(0f)
        classicsHeader.setFinishDuration(0)
        classicsHeader.setDrawableSize(12f)
        classicsHeader.setDrawableArrowSize(12f)
        setRightText(getString(R.string.clear_msg))
        openGalleryImageUtils = OpenGalleryImageUtils(this, ::onSelectedImage, ::onFail)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
        // reverseLayout = true draws position 0 at the bottom, so scrolling to 0 shows the latest
        // message.
        mViewBinding.ry.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        mViewBinding.ry.adapter = chatAdapter
        chatAdapter.submitList(chatConverList)
        mViewBinding.ry.addItemDecoration(SpacesItemDecorationV4(DipUtil.getIntDip(12f), DipUtil.getIntDip(15f), DipUtil.getIntDip(12f), DipUtil.getIntDip(12f)))
        footer.ivSend.setOnClickListener {
            // Empty input is ignored. sendMsg copies the text before the field is cleared here, so
            // clearing does not affect what is sent.
            if (footer.edContent.length() != 0) {
                sendMsg()
                footer.edContent.setText("")
            }
        }
        // Records the input's height from the first layout where it is nonzero. That single-line
        // height is the baseline processKeyboardShowEvent uses to measure how much a multi-line
        // input has grown. Later layouts return at once.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            if (editHeight != 0) return@addOnGlobalLayoutListener
            editHeight = footer.edContent.height
        }
        footer.ivEmj.setOnClickListener {
            footer.edContent.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(footer.edContent, InputMethodManager.SHOW_IMPLICIT)
            footer.edContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
        }
        footer.ivPic.setOnClickListener {
            openGalleryImageUtils.startUploadImage()
        }
        chatAdapter.addOnItemChildClickListener(R.id.iv_pic) { adapter, view, position ->
            val item = adapter.getItem(position) as V2TIMMessage
            val imageInfoList = item.imageElem.imageList
            val imageUrl = imageInfoList?.get(0)?.url
            XPopup.Builder(this).asImageViewer(view as ImageView, imageUrl, SmartGlideImageLoader()).show()
        }

        // Copies the long-pressed message text to the clipboard and shows a success toast. The
        // handler then returns false.
        chatAdapter.addOnItemChildLongClickListener(MhuiR.id.tv_content) { adapter, view, position ->
            val text = (adapter.getItem(position) as V2TIMMessage?)?.textElem?.text
            ClipboardUtils.copyText(text)
            ToastUtils.success(getString(MhuiR.string.Copy_Success))
            false
        }

        footer.edContent.addTextChangedListener(textWatcher)
    }

    /**
     * 0 means the input has not been measured yet.
     */
    var editHeight = 0
    lateinit var footer: ItemKeyboradChatConversationLayoutBinding

    /**
     * Swaps the send button between its active and idle icons, depending on whether the input
     * holds any text.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                if (s.isNotEmpty()) {
                    footer.ivSend.setImageResource(R.drawable.ic_chat_send_checked)
                } else {
                    footer.ivSend.setImageResource(R.drawable.ic_chat_send)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private lateinit var openGalleryImageUtils: OpenGalleryImageUtils
    /**
     * Called by OpenGalleryImageUtils with a local file path. Sends the picked image to UID as an
     * image message. Only a successful send adds it to the list; failures are just logged.
     */
    internal fun onSelectedImage(path: String) {
        val message = V2TIMManager.getMessageManager().createImageMessage(path)
        V2TIMManager.getMessageManager()
            .sendMessage(message, UID, null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                    LogUtils.d("sendMessage", progress)
                }

                override fun onSuccess(t: V2TIMMessage) {
                    chatConverList.add(0, t)
                    chatAdapter.notifyItemInserted(0)
                    // Both scroll calls are posted so they run after the insert has been laid out.
                    // The instant scroll follows the smooth one.
                    mViewBinding.ry.post {
                        mViewBinding.ry.smoothScrollToPosition(0)
                        mViewBinding.ry.scrollToPosition(0)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    LogUtils.d("sendMessage", code, desc, path)
                }
            })
    }

    internal fun onFail(msg: String) {

    }

    /**
     * Clears the C2C history with UID through the SDK. The local list is emptied only in the
     * success callback; on failure the SDK's description is shown as an error toast.
     */
    override fun onRightTextClickListener(view: View?) {
        super.onRightTextClickListener(view)
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(UID, object : V2TIMCallback {
            override fun onSuccess() {
                chatConverList.clear()
                chatAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, desc: String) {
                ToastUtils.error(desc)
            }

        })
    }

    /**
     * The footer is the view the keyboard handling treats as its host.
     */
    override fun getKBHostView(): View {
        return footer.root
    }

    /**
     * Loads the first history page and the peer's profile, and resets the unread count for this
     * conversation. It then subscribes to the peer's status, listens for changes and fetches the
     * current status. Only the first entry of each status list is applied.
     */
    override fun initData() {
        mViewModel?.getHistory(UID)
        mViewModel?.getUserInfo(mutableListOf(UID))
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(getConversationID(), 0, 0, null)
        UserStatusUtils.subscribeUserStatus(listOf(UID)) { code, msg ->
        }
        UserStatusUtils.addUserStatusListener {
            LogUtils.d("用户状态", GsonUtils.toJson(it))
            if (it != null) {
                it[0]?.let { it1 -> setUserStatus(it1) }
            }
        }
        UserStatusUtils.getUserStatus(listOf(UID)) { userStatuses ->
            LogUtils.d("用户状态", GsonUtils.toJson(userStatuses))
            if (userStatuses != null) {
                userStatuses[0]?.let { it1 -> setUserStatus(it1) }
            }
        }
    }

    /**
     * An online peer whose custom status is "live", "public_party" or "private_party" gets text
     * plus an animated WebP icon. Any other online peer gets a green dot, and every other status
     * type gets a grey dot with the offline text.
     */
    private fun setUserStatus(userStatus: V2TIMUserStatus) {
        if (userStatus.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE) {
            when (userStatus.customStatus) {
                "live" -> {
                    getTitleVB()?.tvStatus?.text = getString(R.string.im_user_status_live)
                    getTitleVB()?.tvStatus?.setDrawableLeft(null)
                    getTitleVB()?.ivStatus?.visibility = View.VISIBLE
                    ImageManager.getInstance().loadForWebp(R.raw.webp_chat_live, getTitleVB()?.ivStatus
                    )
                }

                "public_party",
                "private_party" -> {
                    getTitleVB()?.tvStatus?.text = getString(R.string.im_user_status_partying)
                    getTitleVB()?.tvStatus?.setDrawableLeft(null)
                    getTitleVB()?.ivStatus?.visibility = View.VISIBLE
                    ImageManager.getInstance().loadForWebp(R.raw.webp_chat_live, getTitleVB()?.ivStatus
                    )
                }

                else -> {
                    getTitleVB()?.tvStatus?.text = getString(R.string.im_user_status_online)
                    getTitleVB()?.ivStatus?.visibility = View.GONE
                    getTitleVB()?.tvStatus?.setDrawableLeft(MhuiR.drawable.dot_00e572)
                }
            }
        } else {
            getTitleVB()?.tvStatus?.setDrawableLeft(MhuiR.drawable.dot_cccccc)
            getTitleVB()?.tvStatus?.text = getString(R.string.im_user_status_offline)
            getTitleVB()?.ivStatus?.visibility = View.GONE
        }
    }

    /**
     * For example, UID "123" gives "c2c_123". A null UID is formatted as "c2c_null".
     */
    private fun getConversationID(): String {
        return String.format("c2c_%s", UID)
    }

    override fun getChildViewLayoutId(): Int {
        return R.layout.activity_chat_conversation_layout
    }

    override fun getFooterLayoutId(): Int {
        return R.layout.item_keyborad_chat_conversation_layout
    }

    /**
     * Returns the same layout as getChildViewLayoutId.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_chat_conversation_layout
    }

    override fun getGetTargetView(): ViewGroup {
        return mViewBinding.ry
    }

    /**
     * Asks the view model to reset pagination, then requests history again. The page arrives
     * through the msgList observer, which appends it at the end of the list, shown at the top.
     */
    override fun onRefresh() {
        mViewModel?.resetPagination()
        mViewModel?.getHistory(UID)
    }

    override fun onLoadMore() {
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden on every resume, including the first.
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addAdvancedMsgListener call in initView, so the SDK stops calling back
        // into this destroyed screen.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
    }

    override fun initObserver() {
        // Every page ends the refresh animation. An empty page calls setNoMoreData(false) and
        // changes nothing. Otherwise the page goes at the end of the list: with 20 items already
        // held and a page of 20, positions 20 to 39 are reported inserted.
        mViewModel?.msgList?.observe(this) {
            finishRefresh()
            if (it.size == 0) {
                setNoMoreData(false)
                return@observe
            }
            chatConverList.addAll(it)
            chatAdapter.notifyItemRangeInserted(chatConverList.size - it.size, it.size)
            if (isFirstLoading) {
                // Posted so the scroll to the newest message happens after the first page is laid
                // out.
                mViewBinding.ry.post {
                    mViewBinding.ry.scrollToPosition(0)
                    this.isFirstLoading = false
                }

            }
        }
        mViewModel?.tagerUserInfo?.observe(this) {
            // The "administrator" account gets a fixed title, and both the status row and the
            // input footer are hidden, so no reply can be typed.
            val isAdmin = it.userID == "administrator"
            if (isAdmin) {
                setTitle("High Box Live")
                getTitleVB()?.llStatus?.visibility = View.GONE
                footer.root.visibility = View.GONE
            } else {
                getTitleVB()?.llStatus?.visibility = View.VISIBLE
                setTitle(it.nickName, ColorUtils.getColor(MhuiR.color.color_222222), 14)
            }
            LogUtils.d("用户信息", it)
        }
    }

    /**
     * Reacts only to messages whose sender is UID, since this screen shows one conversation. Each
     * accepted message resets the unread count first, then is inserted at the top.
     */
    private val advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        //接收新消息回调
        override fun onRecvNewMessage(msg: V2TIMMessage?) { //比对发送者, 只接收发送者/两键的消息 因为这里是聊天页面, 所以只能接收 两个人之间的消息
            super.onRecvNewMessage(msg)
            if (msg?.userID != UID) {
                return
            }
            V2TIMManager.getConversationManager()
                .cleanConversationUnreadMessageCount(getConversationID(), 0, 0, null)
            insertMsg(msg)
        }
    }

    /**
     * Sends the current input as a C2C text message to UID. On error the text is put back only if
     * the field is still empty, so anything typed since is kept. On success the returned message
     * is inserted.
     */
    private fun sendMsg() {
        val content = footer.edContent.text.toString()
        V2TIMManager.getInstance()
            .sendC2CTextMessage(content, UID, object : V2TIMSendCallback<V2TIMMessage?> {
                override fun onProgress(progress: Int) {
                    LogUtils.d(progress)
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.d(code, desc)
                    if (footer.edContent.length() == 0) {
                        footer.edContent.setText(content)
                    }
                }

                override fun onSuccess(message: V2TIMMessage?) {
                    insertMsg(message)
                }
            })
    }

    /**
     * A null message is ignored. Otherwise it goes to index 0, and the smooth scroll is posted to
     * run after the insert is laid out.
     */
    private fun insertMsg(msg: V2TIMMessage?) {
        if (msg != null) {
            chatConverList.add(0, msg)
            chatAdapter.notifyItemInserted(0)
            mViewBinding.ry.post {
                mViewBinding.ry.smoothScrollToPosition(0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the gallery helper, which then calls onSelectedImage or onFail.
        openGalleryImageUtils.activityForResult(requestCode, resultCode, data)
    }

    /**
     * Both the footer and the list move up by the keyboard height, less any growth of the input
     * beyond its first measured height. For example, kbHeight 800, editHeight 100 and a current
     * height of 160 give a shift of 740.
     */
    override fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float) {
        super.processKeyboardShowEvent(kbHeight, isShow, keyboardY)
        val softInputVisible = KeyboardUtils.isSoftInputVisible(this)
        val footerEditH = footer.edContent.height
        val trDis = kbHeight.let {
            var dis = it
            if (footerEditH > editHeight) {
                val dx = footerEditH - editHeight
                dis -= dx
            }
            dis
        }
        // doOnLayout applies the shift after layout. The requestLayout below ensures a layout pass
        // takes place.
        refreshBindingVB.footViewContainer.doOnLayout {
            if (softInputVisible) {
                it.translationY = -trDis

            } else {
                it.translationY = 0f
            }
        }
        mViewBinding.ry.doOnLayout {
            if (softInputVisible) {
                it.translationY = -trDis

            } else {
                it.translationY = 0f
            }
        }
        refreshBindingVB.footViewContainer.requestLayout()
    }

    companion object {

        @JvmStatic
        fun start(context: Context, uid: String?) {
            Intent(context, ChatConversationActivity::class.java).also {
                it.putExtra("uid", uid)
                context.startActivity(it)
            }
        }
    }

}
