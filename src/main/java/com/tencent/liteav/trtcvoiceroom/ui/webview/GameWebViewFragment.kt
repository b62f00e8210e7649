/*
 * Hosts a web page inside a fragment whose only view is a WebView built in code. onCreateView puts
 * the signed-in user's JSON, token and language into one map, plus the group and anchor ids when a
 * group id was passed. That map is sent as the HTTP headers of the first load and also handed to
 * the "H5Action" bridge. The page calls back through the bridge into onClick, which moves to the
 * UI thread and turns an action name into one of these: closing, opening the box, starting another
 * activity or showing the gift dialog. Arguments must come from newInstance, because both methods
 * read them with requireArguments.
 */
package com.tencent.liteav.trtcvoiceroom.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.elsalix.base_lib.util.LanguageUtils
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel

/**
 * The game page of a room, in a WebView with the "H5Action" bridge: the page can close the dialog,
 * open the room's box, open another web page or the gift dialog (to the anchor).
 */
class GameWebViewFragment : Fragment(), WebJsHandlerHelper.OnClickListener {
    /**
     * The host sets this through setOnDismissWebDialog. While it is null, the close actions do
     * nothing.
     */
    private var onDismissWebDialog: (() -> Unit)? = null
    private lateinit var webView: WebView
    /**
     * Scoped to this fragment rather than the activity, and only created the first time openBox
     * needs it.
     */
    private val voiceRoomViewModel by lazy { ViewModelProvider(this)[VoiceRoomViewModel::class.java] }

    fun setOnDismissWebDialog(onDismissWebDialog: () -> Unit) {
        this.onDismissWebDialog = onDismissWebDialog
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val user = UserModelManager.getUser()
        // groupType and anchorId become the text "null" when absent, because Kotlin's toString on
        // a null String gives that.
        val header = hashMapOf<String, String>(
            "userInfo" to GsonUtils.toJson(user),
            "token" to user.token.toString(),
            "language" to LanguageUtils.getCurrentLanguage()
        )
        // The group keys are added only when groupId is present; without it the page gets just
        // user, token and language.
        args.getString("groupId")?.let {
            header["groupId"] = it
            header["groupType"] = args.getString("groupType").toString()
            header["anchorId"] = args.getString("anchorId").toString()
        }
        webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        // A colour of 0 is fully transparent ARGB, so whatever lies under the fragment shows
        // through until the page paints.
        webView.setBackgroundColor(0)
        webView.addJavascriptInterface(WebJsHandlerHelper(header).setOnClickListener(this), "H5Action")
        webView.loadUrl(args.getString("url") ?: "", header)
        return webView
    }

    override fun onClick(action: String, json: String?) {
        // The bridge may call from a thread other than the UI thread, so the work is posted there.
        // Nothing runs once the fragment has no activity.
        activity?.runOnUiThread {
            val args = requireArguments()
            // Action names that match no branch fall through the when and are ignored. For
            // startWebView, the json argument is passed on as the "url" extra of an explicitly
            // named activity.
            when (action) {
                "dismiss", "onBack", "onDismissWebDialog" -> onDismissWebDialog?.invoke()
                "openBox" -> args.getString("groupId")?.let { voiceRoomViewModel.openBox(it) }
                "startWebView" -> startActivity(Intent().setClassName("com.bralenia.highlanderbox",
                    "com.ralvarel.money.elsalix.ui.web.WebViewActivity").putExtra("url", json))
                "showGiftDialog" -> {
                    val me = UserModelManager.getUser()
                    // Ids are strings here but ints in the request. toIntOrNull gives null for a
                    // non-numeric id instead of throwing. The anchor's avatar fills both toAvatar
                    // and mainAvatar.
                    val req = SendGiftReq(userId = me.userId.toIntOrNull(),
                        tarUserId = args.getString("anchorId")?.toIntOrNull(), fromName = me.userName,
                        fromAvatar = me.userAvatar, toAvatar = args.getString("anchorAvatar"),
                        mainAvatar = args.getString("anchorAvatar"), roomName = args.getString("groupName"),
                        groupId = args.getString("groupId"))
                    // The child fragment manager ties the dialog to this fragment's lifecycle.
                    GiftDialog.newInstance(req).show(childFragmentManager, "gift")
                }
            }
        }
    }

    override fun onDestroyView() {
        // webView is lateinit, so this relies on onCreateView having run for this view.
        webView.destroy()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String, anchorId: String?, groupId: String?, groupType: String?, groupName: String?,
                        anchorAvatar: String?): GameWebViewFragment = GameWebViewFragment().apply {
            // Null values are stored as null entries, and onCreateView and onClick read them back
            // as null.
            arguments = Bundle().apply {
                putString("url", url)
                putString("anchorId", anchorId)
                putString("groupId", groupId)
                putString("groupType", groupType)
                putString("groupName", groupName)
                putString("anchorAvatar", anchorAvatar)
            }
        }
    }
}
