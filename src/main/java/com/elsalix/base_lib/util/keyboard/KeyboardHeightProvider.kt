/*
 * Measures the soft keyboard with an invisible popup window of zero width and full height. The
 * popup is shown over the activity content with adjust-resize, so its visible frame shrinks when
 * the keyboard opens. On each layout pass of the popup view, the display height minus the visible
 * frame's bottom is sent, with the orientation, to a single observer. start must run once the
 * content view is attached; close drops the observer and dismisses the popup.
 */
package com.elsalix.base_lib.util.keyboard

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.PopupWindow

/**
 * @Description
 * 软键盘高度监听
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    /**
     * 软键盘横竖屏高度
     */
    private var keyboardPortraitHeight = 0
    /**
     * Each holds the last non-zero height for its orientation; zero readings do not overwrite
     * them.
     */
    private var keyboardLandscapeHeight = 0

    private var popupView: View = View(activity)
    /**
     * Looked up at construction, so the activity's content view must exist by then; a null result
     * fails this non-null property.
     */
    private var parentView: View = activity.findViewById(android.R.id.content)

    private var observer: KeyboardHeightObserver? = null
    fun interface KeyboardHeightObserver{
        /**
         * 当键盘状态出现变化时的回调
         * @param height 键盘高度
         * @param orientation 屏幕方向 竖屏为Configuration.ORIENTATION_PORTRAIT，横屏Configuration.ORIENTATION_LANDSCAPE
         * @param pv 用于测量的弹窗视图
         */
        fun onKeyboardHeightChanged(
            height:Int,
            orientation:Int,
            pv:View
        )
    }
    init{
        popupView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView = popupView

        /**
         * 设置软件输入模式：SOFT_INPUT_STATE_ALWAYS_VISIBLE 窗口获得焦点时始终显示软键盘。
         * SOFT_INPUT_ADJUST_RESIZE 始终调整屏幕大小以留出软键盘的空间（即为了容纳键盘，而调整可见页面的位置，原先低于键盘的UI也只会显示部分），
         */
        softInputMode = SOFT_INPUT_STATE_ALWAYS_VISIBLE or SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode= INPUT_METHOD_NEEDED//设置为必须弹出软键盘的模式
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Fires on any layout change of the popup, so observers can receive the same height
        // repeatedly.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener {
            this.handleOnGlobalLayout();
        }
    }

    /**
     * 开始监听键盘状态
     */
    fun start(){
        // Does nothing if the popup is already showing or the anchor has no window token, and no
        // retry follows.
        if (!isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(this.parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * 关闭弹出窗口并释放资源
     */
    fun close() {
        this.observer = null
        dismiss()
    }

    /**
     * 设置回调
     * @param observer
     */
    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun getScreenOrientation(): Int {
        return activity.resources.configuration.orientation
    }

    private fun handleOnGlobalLayout() {
        val screenSize = Point()
        activity.windowManager.defaultDisplay.getSize(screenSize)

        val rect = Rect()
        this.popupView.getWindowVisibleDisplayFrame(rect)

        val orientation = this.getScreenOrientation()
        // The value is not clamped. A 2000 px display with a frame bottom of 1400 gives 600, and a
        // bottom below the display height gives a negative value.
        val keyboardHeight = screenSize.y - rect.bottom
        if (keyboardHeight == 0) {
            this.notifyKeyboardHeightChanged(0, orientation)
        }else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.keyboardPortraitHeight = keyboardHeight
                this.notifyKeyboardHeightChanged(this.keyboardPortraitHeight, orientation)
            }else{
                this.keyboardLandscapeHeight = keyboardHeight
                this.notifyKeyboardHeightChanged(this.keyboardLandscapeHeight, orientation)
            }
        }
    }

    /**
     * Runs inside the layout callback. Readings are dropped while the observer is null, as between
     * onPause and onResume.
     */
    private fun notifyKeyboardHeightChanged(height:Int, orientation:Int) {
        if (this.observer != null) {
            this.observer!!.onKeyboardHeightChanged(height, orientation, popupView)
        }
    }

}
