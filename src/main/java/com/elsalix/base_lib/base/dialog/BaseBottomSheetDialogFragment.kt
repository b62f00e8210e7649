/*
 * Shows a bottom sheet in a transparent style and, in onStart, sizes and expands the sheet and
 * applies drag, soft-input, dim and navigation-bar settings taken from overridable hooks.
 * Subclasses change these by overriding getHeight, isDRAGGING, setInputMode, dimAmount and
 * navigationBColor, and can read behavior or set onSlide once onStart has run.
 */
package com.elsalix.base_lib.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsalix.base_lib.R
import com.elsalix.base_lib.util.ColorUtils

/**
 *
 * 底部弹框
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The last state reported by the sheet callback; it stays null until the first state change.
     */
    private var state: Int? = null
    protected var behavior: BottomSheetBehavior<FrameLayout>? = null
    protected var onSlide: ((Float) -> Unit)? = null
    open var navigationBColor: Int = ColorUtils.getColor(R.color.color_FFFFFF)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the default dialog is used, without the transparent style.
        return if (context == null) super.onCreateDialog(savedInstanceState) else BottomSheetDialog(
            requireContext(),
            R.style.TransparentBottomSheetStyle
        )
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog: BottomSheetDialog? = this.dialog as? BottomSheetDialog
        val bottomSheetInternal: FrameLayout? = bottomSheetDialog?.delegate?.findViewById(
            com.google.android.material.R.id.design_bottom_sheet
        )
        val bottomSheetInternal1 = bottomSheetInternal as FrameLayout?
        if (bottomSheetInternal1 != null) {
            val layoutParams = bottomSheetInternal1.layoutParams as CoordinatorLayout.LayoutParams
            // WRAP_CONTENT unless getHeight is overridden, for example with MATCH_PARENT for a
            // full-height sheet.
            layoutParams.height = this.getHeight()
            behavior = BottomSheetBehavior.from(bottomSheetInternal1)
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable = isDRAGGING()
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    state = newState
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    onSlide?.invoke(slideOffset)
                    // While the user drags, offsets within 0.3 of the collapsed point snap back to
                    // expanded: an offset of -0.2 sets the state to STATE_EXPANDED, while 0.6
                    // leaves it unchanged.
                    if ((state != null) && (state == BottomSheetBehavior.STATE_DRAGGING)) {
                        if (Math.abs(slideOffset) <= 0.3f) {
                            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
            })
        }
        bottomSheetDialog?.window?.let {
            // Runs on every onStart, so the soft-input mode from a subclass's setInputMode
            // override is reapplied each time the dialog starts.
            setInputMode(it)
            var attr = it.attributes
            attr.dimAmount = dimAmount()
            it.attributes = attr
            it.setNavigationBarColor(navigationBColor)
        }
    }

    /**
     * 键盘显示和隐藏
     */
    protected open fun setInputMode(window: Window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * 弹框阴影
     */
    open fun dimAmount(): Float {
        return 0.5f
    }

    /**
     * 是否开启拖拽
     */
    open fun isDRAGGING(): Boolean {
        return true
    }

    /**
     * 弹框的高度 如果想全屏 自己在单独设置
     */
    open fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * 是否是黑暗主题
     */
    open fun isDarkTheme(): Boolean {
        return false
    }
}
