/*
 * Builds a bottom-sheet dialog whose fixed root layout hosts a data-bound content layout that the
 * subclass supplies, and wires LiveEventBus events and soft-keyboard handling around it. onAttach
 * stores the context, and onCreateView inflates the root, adds the content binding and subscribes
 * to events. onViewCreated then registers the result launcher and calls initView, initData and
 * initAction in that order before setting up keyboard processing. The mode given to
 * initKeyboardProcessMode decides both which keyboard processor is built and which soft-input mode
 * the window gets, so it must be set before onViewCreated runs.
 */
package com.elsalix.base_lib.base.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ccom.elsalix.base_lib.util.keyboard.IKeyboardProcessor
import ccom.elsalix.base_lib.util.keyboard.ProcessMode

import com.elsalix.base_lib.R
import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.common.dialog.LoadingDialog
import com.elsalix.base_lib.util.keyboard.InputWithBottomKeyboardShowEventProcessor
import com.jeremyliao.liveeventbus.LiveEventBus

import java.lang.reflect.Field

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述： 配置类Dialog基类
 */

abstract class BaseBottomSheetConfigDialog<VB : ViewDataBinding> : BaseBottomSheetDialogFragment(),
    IKeyboardProcessor {

    var contentView: View? = null

    /**
     * Assigned only when getLayoutId() is non-zero; with zero, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
        protected set

    /**
     * Set in onAttach so that initLayout can build its inflater during onCreateView.
     */
    lateinit var mContext: Context

    /**
     * Becomes true only after every init hook in onViewCreated has returned.
     */
    var isViewCreated = false

    var rootView: View? = null

    protected var mActivity: FragmentActivity? = activity

    private lateinit var llRoot: LinearLayout

    private var loadingDialog: LoadingDialog? = null

    private var iwbProcessor: InputWithBottomKeyboardShowEventProcessor? = null

    protected var startActivitylaunch: ActivityResultLauncher<Intent>? = null

    /**
     * System, the default, builds no keyboard processor and leaves the soft-input mode to the base
     * class.
     */
    private var kbShowProcessMode = ProcessMode.System

    protected fun getRootLayout() = R.layout.dialog_base_bottom_sheet_config


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(getRootLayout(), container, false)
        initLayout(rootView!!)
        mActivity = activity;
        // Observers use this fragment as lifecycle owner, so delivery follows the fragment's
        // lifecycle.
        initEventBus()
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results of launches made through startActivitylaunch are handed to onResult.
        startActivitylaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onResult(it)
            }
        initView(view)
        initData()
        initAction()
        handleEvent()
        isViewCreated = true
        initSoftInputMode()
    }

    override fun onResume() {
        super.onResume()
        // iwbProcessor stays null in System mode or when getKBHostView returns null, so these
        // forwards then do nothing.
        iwbProcessor?.onResume()
    }

    override fun onPause() {
        super.onPause()
        iwbProcessor?.onPause()
    }

    override fun onDestroy() {
        iwbProcessor?.onDestroy()
        super.onDestroy()
    }

    open fun onResult(result: ActivityResult) {}

    private fun initLayout(view: View) {
        // The layout from getRootLayout must contain a LinearLayout with id ll_root, or the cast
        // fails.
        llRoot = view.findViewById(R.id.ll_root)
        //获取布局内容并添加
        if (getLayoutId() != 0) {
            val inflater = LayoutInflater.from(mContext)
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), llRoot, false)
            contentView = mBinding.root
            llRoot.addView(contentView)
        }
    }

    private fun initEventBus() {
        val eventList = ArrayList<String?>()
        // A non-empty registerEventList wins, and registerEvent is used only otherwise, with null
        // names skipped; for example, the list ["a","b"] gives two observers, and a null list with
        // registerEvent "c" gives one.
        if (!registerEventList().isNullOrEmpty()) {
            eventList.addAll(registerEventList()!!)
        } else {
            eventList.add(registerEvent())
        }
        eventList.forEach { event ->
            event?.let {
                LiveEventBus.get(it, Any::class.java).observe(this) {
                    // Each value is passed to onReceiverEvent in a new coroutine on the IO
                    // dispatcher, on a scope not bound to this fragment, so an override that
                    // touches views must switch back to the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        onReceiverEvent(it)
                    }
                }
            }
        }
    }

    protected open fun registerEvent(): String? = null

    protected open fun registerEventList(): List<String>? = null

    protected open suspend fun onReceiverEvent(t: Any?) {}

    /**
     * 跟根布局初始化之后 可通过mBinding 初始化布局
     */
    abstract fun initView(rootView: View)

    /**
     * 获取内容布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 设置数据
     */
    abstract fun initData()

    /**
     * 事件绑定
     */
    abstract fun initAction()


    fun getMLlParentContent(): LinearLayout {
        return llRoot
    }

    open fun hideKeyboard() {
        // Does nothing unless the host activity is a BaseConfigActivity.
        if (activity is BaseConfigActivity<*>) {
            (activity as BaseConfigActivity<*>).hideKeyboard()
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, "")
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // 通过反射同步 DialogFragment 内部的显示状态
        try {
            // Sets the private DialogFragment fields mDismissed to false and mShownByMe to true,
            // since the add transaction below is committed here rather than through super.show; if
            // a field is missing, the exception is printed and the dialog is still added.
            val mDismiss: Field? = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss?.isAccessible = true
            mDismiss?.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val mShownByMe: Field? = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe?.isAccessible = true
            mShownByMe?.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss lets the dialog be added even after the host's state has been
        // saved.
        ft.commitAllowingStateLoss()
    }

    /**
     *  显示加载框
     */
    open fun showLoadingDialog() {
        showLoadingDialog(true);
    }

    open fun showLoadingDialog(cancelable: Boolean) {
        // An existing LoadingDialog is dismissed and a new one is shown, and isAdded guards
        // against adding it twice to the child manager.
        if (loadingDialog != null) {
            // Each call replaces the dialog, so only the newest one is tracked by
            // hideLoadingDialog.
            loadingDialog!!.dismissAllowingStateLoss();
            loadingDialog = LoadingDialog();
        } else {
            loadingDialog = LoadingDialog();
        }
        loadingDialog?.let {
            it.isCancelable = cancelable;
            if (!it.isAdded) {
                it.show(childFragmentManager, "LoadingDialog");
            }
        }
    }

    /**
     * 隐藏加载框
     */
    open fun hideLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss();
    }


    /**
     * 解决软键盘遮挡输入框的问题
     * 设置事件监听
     */
    private fun initSoftInputMode() {
        // Both non-System modes need getKBHostView to return a view, and it returns null unless
        // overridden; CUSTOMER also routes keyboard height, visibility and position to
        // processKeyboardShowEvent.
        when (kbShowProcessMode) {
            ProcessMode.ON_KEYBOARD_UP -> {
                getKBHostView()?.let {
                    iwbProcessor = InputWithBottomKeyboardShowEventProcessor(
                        requireActivity(), kbShowProcessMode
                    )
                    iwbProcessor!!.process(requireActivity(), it)
                }
            }

            ProcessMode.CUSTOMER -> {
                getKBHostView()?.let {
                    iwbProcessor = InputWithBottomKeyboardShowEventProcessor(
                        requireActivity(), kbShowProcessMode
                    ) { kbHeight, isShow, keyboardY ->
                        processKeyboardShowEvent(kbHeight, isShow, keyboardY)
                    }
                    iwbProcessor!!.process(requireActivity(), it)
                }
            }

            else -> {

            }
        }
    }

    private fun handleEvent() {}

    /**
     * 获取键盘弹起的容器
     */
    override fun getKBHostView(): View? = null

    /**
     * Called only in CUSTOMER mode, with the keyboard height, whether it is shown and its y
     * position.
     */
    override fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float) {

    }

    /**
     * 初始化键盘的处理模式
     */
    final override fun initKeyboardProcessMode(mode: ProcessMode) {
        // Final so that the stored mode is the one that initSoftInputMode and setInputMode both
        // read.
        kbShowProcessMode = mode
    }


    /**
     * CUSTOMER uses ADJUST_NOTHING so the window does not resize and the callback can move views
     * itself; ON_KEYBOARD_UP leaves the window's soft-input mode unchanged here.
     */
    override fun setInputMode(window: Window) {
        if (kbShowProcessMode == ProcessMode.System) {
            super.setInputMode(window)
        } else if (kbShowProcessMode == ProcessMode.CUSTOMER) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

    }

}
