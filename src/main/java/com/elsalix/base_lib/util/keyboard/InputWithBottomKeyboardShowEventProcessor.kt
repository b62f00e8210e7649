/*
 * Moves a bottom input view up with the soft keyboard, or hands the computed position to a
 * callback. process finds the target after layout, records its Y and height, then creates and
 * starts a KeyboardHeightProvider that reports to this object. Each reported height goes through
 * onKeyboardHeightChanged, which turns it into a new Y measured from those recorded values.
 * onPause and onResume detach and reattach the observer, and onDestroy must be called once a
 * provider exists.
 */
package com.elsalix.base_lib.util.keyboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import ccom.elsalix.base_lib.util.keyboard.ProcessMode
import kotlin.math.abs

/**
 * @Description
 * 输入框绑定底部软键盘弹出的监听事件处理器
 */
class InputWithBottomKeyboardShowEventProcessor(
    val activity: Activity,
    val mode: ProcessMode,
    val call: ((distance: Float, isHidden: Boolean, distanceNoABS: Float) -> Unit)? = null
):KeyboardHeightProvider.KeyboardHeightObserver {

    /**
     * Null until process finds a target; while it is null, onPause, onResume and onDestroy do
     * nothing.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private var parentView: View? = null
    private var editText: View? = null
    /**
     * These two values are recorded once in process, and every new Y is computed from them, so
     * moving parentView does not change later results.
     */
    private var initialHeightOfEditText: Int = 0 // 编辑框的初始高度
    private var initialY: Float = 0f// 编辑框初始顶部Y坐标

    /**
     * 进行项目引入处理，如果引入成功那么就这个根布局销毁的时候
     * 就需要手动调用onDestroy()，来关闭KeyboardHeightProvider
     * 监听对象
     */
    fun process(activity: Activity, view: View) {
        var result = false
        // Posted so that y and height are read after layout; before layout both are 0.
        view.post {
            initialY = view.y
            if (view is EditText) {
                editText = view
                parentView = view
                initialHeightOfEditText = view?.height!!
                result = true
            } else if (view is ViewGroup) {
                parentView = view
                findEditText(view)?.let {
                    editText = it
                    initialHeightOfEditText = it.height
                    result = true
                }
            } else if (view.tag == "kb_host") {
                editText = view
                parentView = view
                initialHeightOfEditText = editText?.height!!
                result = true
            }

            if (result) {
                keyboardHeightProvider = KeyboardHeightProvider(activity).also {
                    it.setKeyboardHeightObserver(this)
                }

                // Started in a second post because start only shows the popup once the anchor view
                // has a window token.
                view.post {
                    keyboardHeightProvider?.start()
                }
            }
        }
    }

    /**
     * 键盘可见高度
     */
    private var negativePixelHeight: Int = 0
    private var wasNegative = false;
    override fun onKeyboardHeightChanged(height: Int, orientation: Int, pv: View) {
        val editText = editText ?: return

        var newHeight: Float = initialY
        var absHeight = abs(height)//转换成绝对值
        // A negative height stores its size. From then on wasNegative stays true, since nothing
        // clears it.
        if (absHeight != 0 && height<0){//软键盘有值且是负数，将负数的absHeight做下记录
            wasNegative = true
            negativePixelHeight = absHeight
        }
        //addOnGlobalLayoutListener的回调可能是因为键盘的弹出消失，也可能是因为编辑框的内容多了或少了
        //当回调时编辑框的高度和最初编辑框的高度不等于（建议取绝对值比较）的时候，涉及到自动拓展，手动触发更新“高度值”
        // 如果键盘隐藏了
        //什么时候会出现height为0 第一种多行输入文字被清空，需回滚到原先的位置  第二种键盘确实隐藏了，那么还原回去
        if (absHeight == 0) {
            // With initial height 100 and current height 160, the view goes to initialY - 60. If
            // the height is unchanged, it stays at initialY.
            if (editText.height!=initialHeightOfEditText){//指的是原先有的多行文字被清空了
                newHeight = initialY + (initialHeightOfEditText - editText.height)
            }
        }else {//键盘弹出或高度变化 同时处理输入文字过多出现多行的场景
            // Reached by a positive height after a negative one. With initialY 1000, an earlier
            // height of -48 and now 600, the result is 1000 - (600 + 48) = 352.
            if (wasNegative && absHeight!=negativePixelHeight){//移动方向发生了改变
                newHeight = initialY - (absHeight+negativePixelHeight)

            }else if (wasNegative){//键盘消亡
                newHeight = initialY
            } else {
                // Example: initialY 1000 and height 600 give 400. If the input also grew from 100
                // to 150 px, the step below makes it 350.
                newHeight = initialY - absHeight//向上
            }
            if (editText.height!=initialHeightOfEditText){
                newHeight -= (editText.height - initialHeightOfEditText)
            }
        }
        // Other modes move parentView directly. CUSTOMER and ON_KEYBOARD_UP only pass the absolute
        // Y, whether it is negative, and the raw Y to call, which may be null.
        if (mode != ProcessMode.CUSTOMER && mode != ProcessMode.ON_KEYBOARD_UP) { //控制View的上移或下移
            parentView?.y = newHeight
            parentView?.requestLayout()
        } else { //将处理权利开放给外部
            //1.移动距离（绝对值） 2.移动值是否为负 3.原始移动值
            call?.invoke(abs(newHeight), newHeight < 0,newHeight)
        }
    }

    /**
     * Searches depth-first in child order and returns the first EditText or kb_host-tagged view,
     * or null when there is none.
     */
    private fun findEditText(vg: ViewGroup): View? {
        for (i in 0 until vg.childCount) {
            val childView = vg.getChildAt(i)
            if (childView is EditText || childView.tag == "kb_host") {
                return childView
            }
            if (childView is ViewGroup) {
                val result = findEditText(childView)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    fun onPause() {
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    fun onResume() {
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    fun onDestroy() {
        keyboardHeightProvider?.close()
    }

}
