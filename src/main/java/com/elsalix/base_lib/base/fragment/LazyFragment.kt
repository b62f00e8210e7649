/*
 * A base Fragment that inflates a data-binding layout and turns setUserVisibleHint,
 * onHiddenChanged, onResume and onPause into one deduplicated visibility stream:
 * onFragmentFirstVisible once per created view, then paired onFragmentResume and onFragmentPause
 * calls. The flags mIsViewCreated, mIsFirstVisible and isSupportVisible are shared by those
 * callbacks and reset in onDestroyView. Visibility changes are passed down to nested LazyFragment
 * children, and a show is dropped while a LazyFragment parent is invisible. It also subscribes to
 * LiveEventBus keys, hides the soft keyboard on touches, and builds a keyboard processor for the
 * mode set through initKeyboardProcessMode, which takes effect only if set before onViewCreated.
 */
package com.elsalix.base_lib.base.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import cc.taylorzhang.fragmentvisibility.VisibilityFragment
import ccom.elsalix.base_lib.util.keyboard.IKeyboardProcessor
import ccom.elsalix.base_lib.util.keyboard.ProcessMode
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elsalix.base_lib.util.Analytics
import com.elsalix.base_lib.util.keyboard.InputWithBottomKeyboardShowEventProcessor
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class LazyFragment<VB : ViewDataBinding> : VisibilityFragment(), View.OnAttachStateChangeListener, IKeyboardProcessor {
    private val TAG = "LazyFragment"
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * True from onCreateView until onDestroyView; setUserVisibleHint dispatches nothing while it
     * is false, and children are only dispatched to when theirs is true.
     */
    private var mIsViewCreated = false

    /**
     * Stays true until the first dispatch of visible=true, and is reset in onDestroyView, so a
     * recreated view gets onFragmentFirstVisible again.
     */
    private var mIsFirstVisible = true

    @JvmField protected var mContext: Context? = null
    @JvmField protected var mActivity: FragmentActivity? = null
    private var mRootView: View? = null
    lateinit var mBinding: VB
        protected set
    /**
     * Last visibility actually dispatched; used to drop repeated dispatches and read by child
     * fragments in isParentInvisible.
     */
    private var isSupportVisible = false

    /**
     * Registered in onCreate, before the fragment is started as the result API requires; every
     * result is handed to onResult.
     */
    var startActivitylaunch: ActivityResultLauncher<Intent>? = null
        protected set
    private var iwbProcessor: InputWithBottomKeyboardShowEventProcessor? = null
    /**
     * With the default System mode, initSoftInputMode creates no processor.
     */
    private var kbShowProcessMode: ProcessMode = ProcessMode.System
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentCreate()
        firebaseAnalytics = Firebase.analytics
        startActivitylaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onResult(result) }

    }

    open fun onFragmentCreate() {

    }


    open fun onResult(result: ActivityResult) {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated only on the first call. Later calls, such as after
        // onDestroyView, reuse the cached root view; each call marks the view as created again.
        if (mRootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
            mRootView = mBinding.root
        }
        mIsViewCreated = true
        Log.e(TAG, this.javaClass.simpleName.toString() + "的onCreateView方法被调用")
        // Refreshed on every view creation, so they track the host the fragment is currently
        // attached to.
        mContext = requireContext()
        mActivity = activity
        initEventBus()
        if (mRootView != null) {
            // On ACTION_DOWN it hides the keyboard of the focused view, if any; it always returns
            // false, so the touch still reaches normal handling.
            mRootView!!.setOnTouchListener { v, event ->
                if (isAdded) {
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (requireActivity().currentFocus == null) return@setOnTouchListener false
                        if (requireActivity().currentFocus?.getWindowToken() == null)
                            return@setOnTouchListener false
                        imm.hideSoftInputFromWindow(
                            requireActivity().currentFocus?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                return@setOnTouchListener false
            }
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, this.javaClass.simpleName.toString() + "的onViewCreated方法被调用" + mRootView)
        initView(view)
        initData()

        // Covers a fragment that is already visible when its view is made, for example after a
        // setUserVisibleHint(true) that came before onCreateView and was skipped.
        if (userVisibleHint && !isHidden) {
            Log.e(TAG, this.javaClass.simpleName.toString() + "的onViewCreated中dispatchUserVisibleHint方法被调用")
            dispatchUserVisibleHint(true)
        }
        // Removed again in onViewDetachedFromWindow, so the listener lives for one attach only.
        view.addOnAttachStateChangeListener(this)
        // Runs after initView, so getKBHostView may return views that initView prepared.
        initSoftInputMode()

    }

    private fun initEventBus() {
        val eventList = ArrayList<String?>()

        // A non-empty registerEventList overrides registerEvent, and null keys are skipped.
        // Observers are bound to the view's lifecycle, as this runs each time the view is created.
        if (!registerEventList().isNullOrEmpty()) {
            eventList.addAll(registerEventList()!!)
        } else {
            eventList.add(registerEvent())
        }
        for (event in eventList) {
            if (event != null)
                LiveEventBus.get(event, Any::class.java).observe(viewLifecycleOwner, { value: Any? -> onReceiverEvent(value) })
        }

    }


    open fun isViewNull(): Boolean {
        return false
    }


    protected fun setAnalyticsForNoTitle(value: String) {
        LogUtils.d("view_$value----------${this::class.java.simpleName}")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // With isSupportVisible false, the next dispatch after the view is recreated is not
        // dropped as a duplicate.
        mIsFirstVisible = true
        mIsViewCreated = false
        isSupportVisible = false
    }

    override fun onDestroy() {
        iwbProcessor?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Dispatches false only if the fragment was visible. For example, a shown fragment going
        // to the background gets onFragmentPause here, and onResume shows it again.
        if (isSupportVisible && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
        iwbProcessor?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // !mIsFirstVisible limits this path to fragments already shown once; the first show always
        // comes through onViewCreated, setUserVisibleHint or onHiddenChanged.
        if (!mIsFirstVisible && !isSupportVisible && userVisibleHint && !isHidden) {
            dispatchUserVisibleHint(true)
        }
        iwbProcessor?.onResume()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        // Text fields are skipped, so touching them keeps focus and the keyboard; every other view
        // in the tree hides the keyboard and clears its own focus, without consuming the touch.
        if (view is EditText || view is TextInputEditText) return
        view.setOnTouchListener { view1: View?, motionEvent: MotionEvent ->
            hideSoftKeyboard(mActivity)
            view.clearFocus()
            false
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
            }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e(TAG, this.javaClass.simpleName.toString() + "的setUserVisibleHint方法被调用")
        // Only a real change against isSupportVisible is dispatched, for example true while not
        // visible.
        if (mIsViewCreated) {
            if (isVisibleToUser && !isSupportVisible) {
                dispatchUserVisibleHint(true)
            } else if (!isVisibleToUser && isSupportVisible) {
                dispatchUserVisibleHint(false)
            }
        }
    }

    /**
     * 统一处理显示和隐藏逻辑
     */
    private fun dispatchUserVisibleHint(isVisible: Boolean) {
        /*容错处理*/if (isVisible && isParentInvisible()) {
            return
        }
        /*去重处理*/if (isSupportVisible == isVisible) {
            return
        }
        // Set before the callbacks and the child dispatch, so children see the new state when they
        // check isParentInvisible.
        isSupportVisible = isVisible
        if (isVisible) {
            // The first-visible callback always runs before onFragmentResume for the same show.
            if (mIsFirstVisible) {
                mIsFirstVisible = false
                onFragmentFirstVisible()
            }
            onFragmentResume()
            // A child whose show was dropped because this parent was invisible receives it here,
            // once the parent becomes visible.
            dispatchChildVisibleState(true)
        } else {
            onFragmentPause()
            dispatchChildVisibleState(false)
        }
    }

    /**
     * 当前用户是否第一次可见
     */
    protected open fun onFragmentFirstVisible() {
        Log.e(TAG, this.javaClass.simpleName.toString() + "对用户第一次可见,onFragmentFirstVisible")
    }

    /**
     * 当前用户不可见
     */
    open fun onFragmentPause() {
        Log.e(TAG, this.javaClass.simpleName.toString() + "对用户不可见，进行相关处理,onFragmentPause")
    }

    /**
     * 当前用户可见
     */
    open fun onFragmentResume() {
        Log.e(TAG, this.javaClass.simpleName.toString() + "对用户可见，进行相关处理,onFragmentResume")
    }

    fun isViewCreated(): Boolean {
        return mIsViewCreated
    }

    /**
     * 当前Fragment包含子Fragment的View是否创建,事件是否分发
     */
    private fun dispatchChildVisibleState(visible: Boolean) {
        try {
            val fragmentManager = childFragmentManager
            val fragments = fragmentManager.fragments
            if (fragments.isNotEmpty()) {
                for (child in fragments) {
                    // A child qualifies only if it is not hidden, has a true user-visible hint and
                    // has a created view; any exception while walking the children is caught and
                    // ignored.
                    if (child is LazyFragment<*> && !child.isHidden && child.userVisibleHint && child.mIsViewCreated) {
                        child.dispatchUserVisibleHint(visible)
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    protected fun setAnalytics(eventType: String, key: String, value: String) {
        // Wraps one key/value pair in a map for the overload below.
        setAnalytics(eventType, mutableMapOf(key to value))
    }

    protected fun setAnalytics(type: String, map: Map<String, String>) {
        // Copies the map into a HashMap with nullable values, the type Analytics.setAnalytics
        // takes.
        Analytics.setAnalytics(requireContext(), type, HashMap<String, String?>(map))
    }

    /**
     * 父类Fragment是否不可见,如果嵌套了LazyFragment时需要用到
     */
    private fun isParentInvisible(): Boolean {
        val parentFragment = parentFragment
        // A parent that is not a LazyFragment, or no parent at all, counts as visible.
        val fragment: LazyFragment<*>? = when (parentFragment) {
            is LazyFragment<*> -> {
                parentFragment
            }
            else -> {
                null
            }
        }
        return /*容错处理*/fragment != null && !fragment.isSupportVisible
    }

    /**
     * show和hide调用的方法
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hide dispatches false; show dispatches true, still subject to the parent check and the
        // duplicate check.
        dispatchUserVisibleHint(!hidden)
    }

    /**
     * 当View被绑定到Window
     */
    override fun onViewAttachedToWindow(v: View) {
        //nothing
    }

    /**
     * 当View从Window中移除时
     */
    override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
    }

    /**
     * Used only when registerEventList returns null or an empty list.
     */
    protected open fun registerEvent(): String? {
        return null
    }

    protected open fun registerEventList(): List<String>? {
        return null
    }

    protected open fun onReceiverEvent(obj: Any?) {}
    protected abstract fun initView(view: View?)
    protected abstract fun initData()

    private fun initSoftInputMode() {
        // Both handled modes need a non-null getKBHostView, which returns null by default, so a
        // subclass must override it. ON_KEYBOARD_UP builds the processor without a callback;
        // CUSTOMER forwards the keyboard height, shown state and Y position to
        // processKeyboardShowEvent.
        when (kbShowProcessMode) {
            ProcessMode.ON_KEYBOARD_UP -> {
                val rootView = getKBHostView()
                if (rootView != null) {
                    iwbProcessor = InputWithBottomKeyboardShowEventProcessor(
                        requireActivity(), kbShowProcessMode
                    )
                    iwbProcessor!!.process(requireActivity(), rootView)
                }
            }
            ProcessMode.CUSTOMER -> {
                val rootView = getKBHostView()
                if (rootView != null) {
                    iwbProcessor = InputWithBottomKeyboardShowEventProcessor(requireActivity(), kbShowProcessMode) { kbHeight, isShow, keyboardY -> this@LazyFragment.processKeyboardShowEvent(kbHeight, isShow, keyboardY) }
                    iwbProcessor!!.process(requireActivity(), rootView)
                }
            }
            else -> {}
        }
    }

    /**
     * Final, so subclasses cannot bypass it; it must be called before onViewCreated, for example
     * in onFragmentCreate, because initSoftInputMode reads the mode only there.
     */
    final override fun initKeyboardProcessMode(mode: ProcessMode) {
        kbShowProcessMode = mode
    }
    override fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float) {
    }

    override fun getKBHostView(): View? {
        return null
    }

    protected abstract val layoutRes: Int

    companion object {
        /**
         * Passes 0 as the hide flags; it does nothing when the activity has no focused view.
         */
        fun hideSoftKeyboard(activity: Activity?) {
            val inputMethodManager =
                activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0
                )
            }
        }
    }
}
