package ccom.elsalix.base_lib.util.keyboard

import android.view.View

/**
 * @description 定义软键盘逻辑处理接口，支持View自处理，和界面根部布局高度处理逻辑
 */
interface IKeyboardProcessor {
    /**
     * 初始化软键盘处理方式
     */
    fun initKeyboardProcessMode(mode: ProcessMode)

    /**
     * 软键盘监听位置变化后回调接口，用于UI处理
     *
     * @param kbHeight 软键盘高度
     * @param isShow   当前软键盘状态
     */
    fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float)

    /**
     * 获取软键盘底部View，用于触发软键盘事件
     */
    fun getKBHostView(): View?
}
