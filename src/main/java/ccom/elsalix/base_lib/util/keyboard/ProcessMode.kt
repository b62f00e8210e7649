package ccom.elsalix.base_lib.util.keyboard

/**
 * @description 软键盘监听模式
 */
enum class ProcessMode {
    // 系统监听，跟随系统
    System,
    // 监听键盘向上弹出时，进行布局上移，键盘收起时，回到原来位置
    ON_KEYBOARD_UP,
    // 自定义
    CUSTOMER
}
