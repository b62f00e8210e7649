/*
 * Shows a bottom-sheet dialog that hosts GameWebViewFragment inside its fl container. newInstance
 * stores the url, anchor and group values in the arguments bundle, and lazy properties read them
 * back the first time initView builds the fragment. When the fragment asks for its web dialog to
 * close, the registered dismiss callback runs first and then this dialog dismisses itself. The
 * sheet spans the full screen height over a 0.4 dim.
 */
package com.tencent.liteav.trtcvoiceroom.ui.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.elsalix.base_lib.base.dialog.BaseBottomSheetConfigDialog
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogWebFragmentBinding

class GameWebViewDialog : BaseBottomSheetConfigDialog<DialogWebFragmentBinding>() {

    /// 链接 url
    val mUrl by lazy { arguments?.getString("url") ?: "https://app.example/" }
    /**
     * Read lazily from arguments, so the value is fixed at first access; it is null when the key
     * was never put or was stored as null.
     */
    val groupId by lazy {
        arguments?.getString("groupId")
    }
    val groupType by lazy {
        arguments?.getString("groupType")
    }
    val anchorId by lazy {
        arguments?.getString("anchorId")
    }
    val anchorAvatar by lazy {
        arguments?.getString("anchorAvatar")
    }
    val groupName by lazy {
        arguments?.getString("groupName")

    }

    override var navigationBColor: Int = ColorUtils.getColor(R.color.color_transparent)


    /**
     * Must be set with setOnDismissDialog before the fragment fires its close event; if it is
     * still null then, only dismiss runs.
     */
    private var onDismissDialog: (() -> Unit)? = null

    fun getOnDismissDialog(): (() -> Unit)? {
        return onDismissDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_web_fragment
    }

    /**
     * Builds the hosted fragment from the argument values and adds it to the binding's fl
     * container; any exception here is only printed, which leaves the dialog without content.
     */
    override fun initView(view: View) {
        try {
            val fragment: GameWebViewFragment =
                GameWebViewFragment.newInstance(
                    mUrl,
                    anchorId,
                    groupId,
                    groupType,
                    groupName,
                    anchorAvatar
                )
            // Order matters: the caller's hook runs first, then this dialog dismisses itself.
            fragment?.setOnDismissWebDialog {
                onDismissDialog?.invoke()
                dismiss()
            }
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            // The tag lets the child fragment manager look this fragment up by name later.
            transaction.add(mBinding.fl.id, fragment, "GameWebViewFragment")
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnDismissDialog(onDismissDialog: (() -> Unit)?) {
        this.onDismissDialog = onDismissDialog
    }

    override fun initAction() {

    }

    /**
     * Returns the full screen height, so the sheet covers the whole display.
     */
    override fun getHeight(): Int {
        return DipUtil.getScreenHeight()
    }


    override fun dimAmount(): Float {
        return 0.4f
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mUrl: String,
            anchorId: String?,
            groupId: String?,
            groupType: String,
            groupName: String?,
            anchorAvatar: String?
        ): GameWebViewDialog {
            // All values go into the arguments bundle because the fragment framework restores
            // arguments on recreation but not fields set in code.
            val bundle = Bundle()
            val dialog = GameWebViewDialog()
            bundle.putString("url", mUrl)
            bundle.putString("groupId", groupId)
            bundle.putString("anchorId", anchorId)
            bundle.putString("groupType", groupType)
            bundle.putString("groupName", groupName)
            bundle.putString("anchorAvatar", anchorAvatar)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initData() {
    }
}
