/*
 * Bottom sheet dialog that hosts a WebViewFragment and passes along the URL and the group and
 * anchor values it was created with. newInstance packs these into the arguments bundle, the lazy
 * properties read them back, and initView hands them to the fragment. When the fragment signals
 * through onDismissWebDialog, the dialog first runs the caller's callback and then dismisses
 * itself. onDestroy removes the child fragment by its tag.
 */
package com.ralvarel.money.elsalix.ui.web

import android.os.Bundle
import android.view.View
import com.bralenia.elsalix.R
import com.elsalix.base_lib.base.dialog.BaseBottomSheetConfigDialog
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.databinding.DialogWebFragmentBinding

class WebViewDialog : BaseBottomSheetConfigDialog<DialogWebFragmentBinding>() {

    companion object {
        fun newInstance(
            mUrl: String,
            user_id: String?,
            groupId: String?,
            frontPage: String,
            groupName: String?,
            anchorAvatar: String?
        ): WebViewDialog {
            val helper = WebViewDialog()
            return helper.apply {
                arguments = Bundle().apply {
                    putString("url", mUrl)
                    putString("groupId", groupId)
                    // user_id is stored under "anchorId" and frontPage under "groupType", and
                    // these keys must match the lazy reads below.
                    putString("anchorId", user_id)
                    putString("groupType", frontPage)
                    putString("groupName", groupName)
                    putString("anchorAvatar", anchorAvatar)
                }
            }
        }
    }


    /**
     * Falls back to a fixed default address when no URL argument was given.
     */
    val mUrl: String by lazy { arguments?.getString("url") ?: "https://app.webhost.example/" }

    /**
     * Is read only when the fragment asks to close, so it may be set any time before that.
     */
    private var onDismissDialog: (() -> Unit)? = null
    fun setOnDismissDialog(onDismissDialog: (() -> Unit)?) {
        this.onDismissDialog = onDismissDialog
    }

    val groupId: String? by lazy { arguments?.getString("groupId") }

    val groupType: String? by lazy { arguments?.getString("groupType") }

    val anchorId: String? by lazy { arguments?.getString("anchorId") }

    val anchorAvatar: String? by lazy { arguments?.getString("anchorAvatar") }

    val groupName: String? by lazy { arguments?.getString("groupName") }


    override fun initView(view: View) {
        try {
            val beginTransaction = childFragmentManager.beginTransaction()
            val fragment: WebViewFragment =
                WebViewFragment.newInstance(mUrl, anchorId, groupId, groupType, groupName, anchorAvatar)
            // Runs the caller's callback before dismiss so the callback still sees the dialog
            // attached.
            fragment.onDismissWebDialog = {
                onDismissDialog?.invoke()
                dismiss()
            }
            // This tag must match the lookup in onDestroy.
            beginTransaction.add(mBinding.fl.id, fragment, "WebViewFragment")
            beginTransaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int = R.layout.dialog_web_fragment

    override fun initAction() {
    }

    override fun initData() {
    }

    override fun isDRAGGING(): Boolean {
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
        val findFragmentByTag =
            childFragmentManager.findFragmentByTag("WebViewFragment")
        if (findFragmentByTag!= null) {
            // commitAllowingStateLoss is used because onDestroy can run after state is saved, when
            // a plain commit would throw IllegalStateException.
            childFragmentManager.beginTransaction().remove(findFragmentByTag)
                .commitAllowingStateLoss()

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 导航栏背景颜色
     */
    override var navigationBColor: Int = ColorUtils.getColor(com.mh.mhui.R.color.color_transparent)


    override fun getHeight(): Int {
        // Asks for the full screen height, so the sheet opens at full size.
        return DipUtil.getScreenHeight()
    }


    /**
     * 透明度
     */
    override fun dimAmount(): Float {
        // Dims the content behind the sheet by 40 percent.
        return 0.4f
    }


}
