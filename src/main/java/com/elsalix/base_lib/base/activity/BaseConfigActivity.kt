/*
 * Hosts a subclass's data-bound layout inside a shared base frame and adds an optional title bar,
 * status and navigation bar styling, soft-keyboard handling, event-bus subscriptions, a loading
 * dialog and an activity-result launcher. onCreate first sets the base layout, then inflates the
 * subclass layout from getLayoutId into mBinding and places it in the frame. It then calls
 * afterAddView, initEventBus, initView and initData in that order, and applies the keyboard mode
 * last. Every title setter goes through titleVB, which is set only when the title ViewStub
 * inflates, so while isShowTitleBar is false those setters do nothing.
 */
package com.elsalix.base_lib.base.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import ccom.elsalix.base_lib.util.keyboard.IKeyboardProcessor
import ccom.elsalix.base_lib.util.keyboard.ProcessMode

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elsalix.base_lib.R
import com.elsalix.base_lib.base.AndroidBug5497Workaround
import com.elsalix.base_lib.common.dialog.LoadingDialog
import com.elsalix.base_lib.databinding.ActivityBaseConfigBinding
import com.elsalix.base_lib.databinding.ViewstubNewBaseTitleBinding
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.statusbar.StatusBarUtil
import com.elsalix.base_lib.util.Analytics
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.Utils
import com.elsalix.base_lib.util.keyboard.InputWithBottomKeyboardShowEventProcessor
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * An [AppCompatActivity] that implements [IKeyboardProcessor] to using [InputWithBottomKeyboardShowEventProcessor].
 * Use [initKeyboardProcessMode] to config what mode you want to use.
 * */
abstract class BaseConfigActivity<VB : ViewDataBinding> : AppCompatActivity(), IKeyboardProcessor {

    /**
     * Assigned only in the ViewStub inflate listener set in initRootLayout, so it stays null when
     * the title bar is not shown.
     */
    var titleVB: ViewstubNewBaseTitleBinding? = null
    lateinit var mBinding: VB
        protected set
    @JvmName("mBindingOf") fun getMBinding(): VB = mBinding
    @JvmName("titleVBOf") fun getTitleVB(): ViewstubNewBaseTitleBinding? = titleVB
    protected lateinit var mContext: FragmentActivity
    var firstTime: Long = 0
    var secondTime: Long = 0
    /**
     * A single LoadingDialog instance is created on first use and reused by every later show and
     * hide.
     */
    private var loadingDialog: LoadingDialog? = null
    private var getTargetView: ViewGroup? = null
    /**
     * Nullable so that the first setStatusBarMode call always applies its colours, because null
     * never equals the requested mode.
     */
    private var isDarkMode: Boolean? = null
    protected var vb: ActivityBaseConfigBinding? = null
    var savedInstanceState: Bundle? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    // for input with bottom keyboard show
    private var iwbProcessor: InputWithBottomKeyboardShowEventProcessor? = null
    /**
     * Read once, at the end of onCreate, by initSoftInputMode; a change made through
     * initKeyboardProcessMode after that has no effect.
     */
    private var kbShowProcessMode: ProcessMode = ProcessMode.System
    protected var startActivitylaunch: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        this.savedInstanceState = savedInstanceState
        ActivityStackManager.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        if (javaClass.simpleName.contains("WebActivity")) {
            AndroidBug5497Workaround.assistActivity(this)
        }
        mContext = this

        // The base layout has to be the content view before the subclass layout is inflated,
        // because initRootLayout adds mBinding.root into the base layout's clCentent container.
        vb = DataBindingUtil.setContentView(this, R.layout.activity_base_config)

        // Inflated with a null parent and not attached; initRootLayout gives it MATCH_PARENT
        // LinearLayout params and adds it later.
        mBinding = DataBindingUtil.inflate(
            layoutInflater, getLayoutId(), null, false
        )
        StatusBarUtil.setStatusBarTransparent(this)
        // This runs before initRootLayout, so the view at index 0 of ll_parent_content is whatever
        // the base layout holds at this point, not the subclass root.
        if (isTouchViewHideKeyboard()) {
            val contentView =
                findViewById<ViewGroup>(R.id.ll_parent_content).getChildAt(0)
            setupUI(contentView)
        }
        // Must run after mBinding is inflated and before initView and initData, so that subclasses
        // see the title bar and content already in place.
        initRootLayout()
        afterAddView()
        initEventBus()
        initView()
        initData()

        // Registered during onCreate because AndroidX needs result launchers registered before the
        // activity reaches STARTED; every result is passed to onResult.
        startActivitylaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onResult(result)
            }

        // Stores the most recently created instance in the companion, where it stays until a later
        // onCreate overwrites it.
        appCompatActivity = this@BaseConfigActivity

        // Called last, so a subclass must call initKeyboardProcessMode before this point, for
        // example in initView or initData, for a non-System mode to apply.
        initSoftInputMode()
    }


    override fun onStop() {
        super.onStop()
    }


    // Subclass can override it to change the topView (such as ll_parent_content) background Color.
    open fun isDarkThemer() = true
    open fun isAddStatusBarHeight() = false
    open fun isSetFitSystemWindow(): Boolean = true
    protected open fun setStatusBarTransparent() {
        val decorView: View = window.getDecorView()
        // Returns insets with the top system window inset set to zero, so content can draw under
        // the status bar while the left, right and bottom insets are kept.
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val defaultInsets =
                v.onApplyWindowInsets(insets)
            defaultInsets.replaceSystemWindowInsets(
                defaultInsets.systemWindowInsetLeft,
                0,
                defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        // Asks the framework to dispatch insets again, so the listener above takes effect without
        // waiting for the next layout change.
        ViewCompat.requestApplyInsets(decorView)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    private fun initEventBus() {
        val list = ArrayList<String?>()
        // A non-empty registerEventList takes priority and registerEvent is then ignored;
        // otherwise the single registerEvent key is used. With both defaults the list holds one
        // null, which the loop skips.
        if (!registerEventList().isNullOrEmpty()) {
            list.addAll(registerEventList()!!)
        } else {
            list.add(registerEvent())
        }
        list.forEach() {
            // Observers are bound to this activity's lifecycle, so they stop receiving events on
            // their own after the activity is destroyed.
            it?.let { it1 ->
                LiveEventBus.get(it1, Any::class.java).observe(this) { any ->
                    onReceiverEvent(any)
                }
            }
        }
    }

    protected open fun getSavedInstance(): Bundle? {
        return savedInstanceState
    }

    protected open fun afterAddView() {}

    companion object {
        fun hideSoftKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }

        @SuppressLint("StaticFieldLeak")
        var appCompatActivity: AppCompatActivity? = null
    }

    /**
     * height is in dp and DipUtil converts it to pixels; the title layout is given new
     * LinearLayout params with full width.
     */
    open fun setHeadViewHeight(height: Int) {
        val rl = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.getIntDip(height.toFloat()))
        titleVB?.clTitleLayout?.layoutParams = rl
    }

    open fun setTitleViewElevation(elevation: Int) {
        titleVB?.clTitleLayout?.elevation = elevation.toFloat()
        titleVB?.clTitleLayout?.setBackgroundColor(ColorUtils.getColor(R.color.white))
    }

    /**
     * Returns a fixed 44 dp converted through DipUtil rather than reading the window insets.
     */
    fun getStatusBarHeight(): Int {
        return DipUtil.getIntDip(44f)
    }

    fun setDcTitleViewPaddingTop(top: Int) {
        titleVB?.clTitleLayout?.setPadding(20, top, 0, 0)
    }

    /**
     * With false, the title bar gets height 44 dp plus getStatusBarHeight (44 dp), 88 dp in all,
     * and 44 dp of top padding, so its 44 dp of content sits below that band. With true, only the
     * top margin is reset to 0.
     */
    open fun setStatusBarHeight(isFitSystemWindow: Boolean) {
        if (true == isFitSystemWindow) {
            val rl0 = titleVB?.clTitleLayout?.layoutParams as LinearLayout.LayoutParams
            rl0.topMargin = 0
            titleVB?.clTitleLayout?.layoutParams = rl0
        } else {
            val rl = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DipUtil.getIntDip(44f) + getStatusBarHeight())
            titleVB?.clTitleLayout?.setPadding(0, getStatusBarHeight(), 0, 0)
            titleVB?.clTitleLayout?.layoutParams = rl
        }
    }

    private fun initRootLayout() {
        // The listener is set before inflate() is called so that titleVB is already assigned when
        // initTitleBarEvent and setStatusBarHeight read it right after.
        vb?.vsNewbaseTitle?.setOnInflateListener(ViewStub.OnInflateListener { stub, inflated ->
            vb?.vsNewbaseTitle?.binding?.let {
                val binding = it as ViewstubNewBaseTitleBinding
                titleVB = binding
                binding.lifecycleOwner = this
            }
        })
        if (isShowTitleBar()) {
            vb?.vsNewbaseTitle?.viewStub?.inflate()
            initTitleBarEvent()
            setStatusBarHeight(false)
        }
        // Runs whether or not the title bar is shown; because isDarkMode starts as null, this
        // first call always sets the bar colours and the parent background.
        setStatusBarMode(isDarkThemer())
        // Add base activity layout.
        val lp: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.root.let { it.layoutParams = lp }
        // Clears clCentent before adding, so the frame always holds only the subclass root.
        vb?.clCentent?.removeAllViews()
        vb?.clCentent?.addView(mBinding.root)
        if (isAddStatusBarHeight()) {
            StatusBarUtil.setStatusBarColor(this, ColorUtils.getColor(R.color.color_FFFFFF))
            vb?.llParentContent?.setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    /**
     * getString returns a String, so this dispatches to setTitle(String?), which applies a 20 sp
     * text size along with the text.
     */
    override fun setTitle(resId: Int) {
        val title = getString(resId)
        setTitle(title)
    }

    fun setTitle(resId: Int, colorResId: Int) {
        setTitle(getString(resId))
        setBackgroundColor(colorResId)
    }

    fun setStatusBarMode(isDarkMode: Boolean) {
        // Repeated calls with the current mode return without touching the bars. true selects
        // color_FFFFFF for the parent background and color_131314 otherwise.
        if (null == this.isDarkMode || this.isDarkMode != isDarkMode) {
            this.isDarkMode = isDarkMode
            setStatusBar(isDarkMode)
            vb?.llParentContent?.setBackgroundColor(
                resources.getColor(
                    if (isDarkMode) R.color.color_FFFFFF else R.color.color_131314,
                    theme
                )
            )
        }
    }

    fun setStatusBar(isDarkMode: Boolean) {
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatusBarDarkTheme(this, isDarkMode)
        // Navigation bar colour follows the same choice as the parent background: white when
        // isDarkMode is true, color_131314 when false.
        BarUtils.setNavBarColor(this, getColor(if (isDarkMode) R.color.color_FFFFFF else R.color.color_131314))
        BarUtils.setNavBarLightMode(this, isDarkMode)
    }

    fun setStausColor(i: Int) {
        StatusBarUtil.setStatusBarColor(this, i)
    }

    fun setTitleBgColor(colorId: Int) {
        titleVB?.clTitleLayout?.setBackgroundColor(colorId)
    }

    /**
     * Takes a colour resource id and resolves it once for each target: title background, parent
     * content and navigation bar.
     */
    fun setAllColor(colorId: Int) {
        setTitleBgColor(ColorUtils.getColor(colorId))
        vb?.llParentContent?.setBackgroundColor(ColorUtils.getColor(colorId))
        BarUtils.setNavBarColor(this, ColorUtils.getColor(colorId))
    }


    fun setBackgroundColor(colorId: Int) {
        vb?.llParentContent?.setBackgroundColor(ColorUtils.getColor(colorId))
    }

    private val statusColor: Int
        get() = ColorUtils.getColor(R.color.color_F6F6F6)

    fun isDarkMode(): Boolean {
        return isDarkThemer()
    }

    open fun isShowTitleBar(): Boolean {
        return true
    }

    fun setShowTitleBar(tag: Boolean): Boolean {
        return isShowTitleBar() == tag
    }

    fun setTitle(title: String?) {
        setTitle(title, 20)
        if (!TextUtils.isEmpty(title)) {

        }
    }

    /**
     * Null or empty URLs are ignored. Otherwise the title text is hidden and the middle image is
     * shown and loaded through ImageManager.
     */
    fun setMiddleImg(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (null != titleVB?.ivMiddleImage) {
            titleVB?.tvTitleText?.visibility = View.GONE
            titleVB?.ivMiddleImage?.visibility = View.VISIBLE
            ImageManager.getInstance().load(url, titleVB?.ivMiddleImage)
        }
    }

    fun hideMiddleImg() {
        titleVB?.tvTitleText?.visibility = View.VISIBLE
        titleVB?.ivMiddleImage?.visibility = View.GONE
    }

    fun hideBaseTitle() {
        (vb?.vsNewbaseTitle?.root ?: vb?.vsNewbaseTitle?.viewStub)?.visibility = View.GONE
    }

    /**
     * Does nothing when titleVB is null. Each title-bar click is routed to an open hook that a
     * subclass can override.
     */
    private fun initTitleBarEvent() {
        titleVB?.let {
            initTitle()
            it.ivTitleLeftIcon.setOnClickListener { v -> onBackPressed(v) }
            it.ivTitleRightIcon.setOnClickListener { v -> onRightIconClickListener(v) }
            it.ivTitleRightIcon2.setOnClickListener { v -> onRightIcon2ClickListener(v) }
            it.tvTitleRightText.setOnClickListener { v -> onRightTextClickListener(v) }
        }
    }

    protected open fun onRightIconClickListener(v: View?) {}
    protected open fun onRightIcon2ClickListener(v: View?) {}
    protected open fun onRightTextClickListener(v: View?) {}
    /**
     * The default argument is evaluated at each call. A true value gives color_131314 title text;
     * false or null gives color_FFFFFF.
     */
    fun initTitle(isDarkMode: Boolean? = isDarkThemer()) {
        titleVB?.let { it.ivTitleLeftIcon.setImageResource(R.drawable.ic_toolbar_back) }
        titleVB?.let { it.tvTitleText.setTextColor(resources.getColor(if (isDarkMode == true) R.color.color_131314 else R.color.color_FFFFFF, theme)) }

    }

    /**
     * A resource id of 0 is treated as no image and returns early.
     */
    fun setLeftImage(resId: Int) {
        if (0 == resId) {
            return
        }
        if (null != titleVB?.ivTitleRightIcon) {
            titleVB?.ivTitleLeftIcon?.apply {
                visibility = View.VISIBLE
                setImageResource(resId)
            }
        }
    }

    fun setLeftIconGone() {
        if (null != titleVB?.ivTitleRightIcon) {
            titleVB?.ivTitleLeftIcon?.apply {
                visibility = View.GONE
            }
        }
    }

    fun setRightIconGone(vis: Boolean) {
        if (null != titleVB?.ivTitleRightIcon) {
            titleVB?.ivTitleRightIcon?.apply {
                visibility = if (vis) View.VISIBLE else View.GONE
            }
        }
    }

    fun setRightIcon2Gone(vis: Boolean) {
        if (null != titleVB?.ivTitleRightIcon2) {
            titleVB?.ivTitleRightIcon2?.apply {
                visibility = if (vis) View.VISIBLE else View.GONE
            }
        }
    }

    fun setRightImage(resId: Int) {
        if (0 == resId) {
            return
        }
        if (null != titleVB?.ivTitleRightIcon) {
            titleVB?.ivTitleRightIcon?.apply {
                visibility = View.VISIBLE
                setImageResource(resId)
            }
        }
    }

    fun setRightImage2(resId: Int) {
        if (0 == resId) {
            return
        }
        if (null != titleVB?.ivTitleRightIcon2) {
            titleVB?.ivTitleRightIcon2?.apply {
                visibility = View.VISIBLE
                setImageResource(resId)
            }
        }
    }

    /**
     * start and end replace only the left and right padding; the current top and bottom padding
     * are kept.
     */
    fun setRightImage(resId: Int, start: Int, end: Int) {
        if (0 == resId) {
            return
        }
        if (null != titleVB?.ivTitleRightIcon) {
            setRightImage(resId)
            titleVB?.ivTitleRightIcon?.apply {
                setPadding(start, paddingTop, end, paddingBottom)
            }
        }
    }

    fun setCheckStyle() {
        titleVB?.clTitleLayout?.setBackgroundColor(ColorUtils.getColor(R.color.color_F6F6F6))
        StatusBarUtil.setStatusBarColor(this, ColorUtils.getColor(R.color.color_F6F6F6))
    }

    /**
     * Defaults to color_000000 and, through the next overload, a 14 sp text size.
     */
    fun setRightText(text: String?) {
        setRightText(text, this.resources.getColor(R.color.color_000000))
    }

    fun setRightText(text: String?, textColor: Int) {
        setRightText(text, textColor, 14f)
    }

    /**
     * 设置title右侧文字
     *
     * @param text      文本
     * @param textColor 字体颜色
     * @param textSize  字体大小
     */
    fun setRightText(text: String?, textColor: Int, textSize: Float) {
        // Null or empty text leaves the right text view exactly as it was, including its
        // visibility.
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (titleVB?.tvTitleRightText == null) {
            return
        }
        titleVB?.tvTitleRightText?.apply {
            visibility = View.VISIBLE
            setText(text)
            setTextSize(textSize)
            setTextColor(textColor)
        }
    }

    fun setRightTextBold() {
        if (titleVB?.tvTitleRightText == null) {
            return
        }
        titleVB?.tvTitleRightText?.typeface = Typeface.DEFAULT_BOLD
    }

    fun setRightTextEnable(enable: Boolean) {
        if (titleVB?.tvTitleRightText == null) {
            return
        }
        titleVB?.tvTitleRightText?.isEnabled = enable
    }

    fun setRightTextColor(textColor: Int) {
        if (titleVB?.tvTitleRightText == null) {
            return
        }
        titleVB?.tvTitleRightText?.setTextColor(textColor)
    }




    /**
     * Null or empty titles are ignored, so this cannot be used to clear the title text.
     */
    fun setTitle(title: String?, textSize: Int) {
        if (!TextUtils.isEmpty(title)) {
            titleVB?.let { it.tvTitleText.setTextSize(textSize.toFloat()) }
            titleVB?.let { it.tvTitleText.text = title }
        }
    }

    fun setTitle(title: String, i: Int, textSize: Int) {
        if (!TextUtils.isEmpty(title)) {
            titleVB?.let { it.tvTitleText.visibility = View.VISIBLE }
            titleVB?.let { it.tvTitleText.text = title }
            titleVB?.let { it.tvTitleText.setTextSize(textSize.toFloat()) }
            titleVB?.let { it.tvTitleText.setTextColor(i) }
        }
    }

    fun setLeftText(text: String?, textColor: Int, textSize: Int) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (titleVB?.tvTitleLeftText != null) {
            titleVB?.let { it.tvTitleLeftText.visibility = View.VISIBLE }
            titleVB?.let { it.tvTitleLeftText.text = text }
            titleVB?.let { it.tvTitleLeftText.setTextSize(textSize.toFloat()) }
            titleVB?.let { it.tvTitleLeftText.setTextColor(textColor) }
        }
    }


    protected abstract fun getLayoutId(): Int
    open fun onBackPressed(view: View?) {
        onBackPressed()
    }

    /**
     * Walks the whole view tree recursively. Every view except an EditText gets a listener that
     * hides the keyboard and clears its focus. The listener returns false, so the touch still
     * reaches the view's own handling.
     */
    fun setupUI(view: View) {
        if (view !is EditText && view !is TextInputEditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard(this)
                view.clearFocus()
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    protected abstract fun initData()

    protected abstract fun initView()
    open fun onReceiverEvent(event: Any?) {}
    open fun isTouchViewHideKeyboard(): Boolean = true

    open fun registerEvent(): String? {
        return null
    }

    protected open fun registerEventList(): List<String>? {
        return null
    }

    open fun onResult(result: ActivityResult?) {

    }

    fun setAnalytics(type: String, map: Map<String, String>) {
        // Passes a new HashMap built from map rather than the caller's map.
        Analytics.setAnalytics(this@BaseConfigActivity, type, HashMap<String, String?>(map))
    }

    fun hideKeyboard() {
        // 隐藏软键盘
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly; nothing happens
        // when no view has focus or the focused view has no window token.
        if (inputMethodManager.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    fun showLoadingDialog() {
        showLoadingDialog(true)
    }

    /**
     * When an instance exists but is not added, it is dismissed first. The show time is recorded
     * in firstTime only when a show is actually started. The dialog's class name is used as the
     * fragment tag.
     */
    fun showLoadingDialog(cancelable: Boolean = true) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        } else if (!loadingDialog!!.isAdded) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
        loadingDialog!!.isCancelable = cancelable
        if (!loadingDialog!!.isAdded) {
            firstTime = System.currentTimeMillis()
            loadingDialog!!.show(supportFragmentManager, loadingDialog?.javaClass?.simpleName.toString())
        }
    }

    fun hideLoadingDialog() {
        if (loadingDialog != null) {
            secondTime = System.currentTimeMillis()
            // If the dialog has been visible for less than 700 ms, dismissal is delayed by 700 ms
            // from now. Example: shown at t=1000 and hidden at t=1300, the difference is 300, so
            // it closes at t=2000. Hidden at t=1900, the difference is 900, so it closes at once.
            if (secondTime - firstTime < 700) {
                Handler(Looper.getMainLooper()).postDelayed({
                    loadingDialog!!.dismissAllowingStateLoss()
                    firstTime = 0
                    secondTime = 0
                }, 700)
            } else {
                firstTime = 0
                secondTime = 0
                loadingDialog!!.dismissAllowingStateLoss()
            }
        }
    }

    fun hideTitle() {
        if (titleVB?.clTitleLayout != null) {
            titleVB?.let { it.clTitleLayout.visibility = View.GONE }
        }
    }

    fun showTitle() {
        if (titleVB?.clTitleLayout != null) {
            titleVB?.let { it.clTitleLayout.visibility = View.VISIBLE }
        }
    }

    override fun onDestroy() {
        // Removes this activity through ActivityStackManager and releases the keyboard processor
        // before the framework teardown in super.onDestroy.
        ActivityStackManager.getInstance().finishActivity(this)
        iwbProcessor?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        iwbProcessor?.onResume()
    }

    override fun onPause() {
        super.onPause()
        iwbProcessor?.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, whatever its request code, so fragments
        // must filter by requestCode themselves.
        if (supportFragmentManager.fragments.size > 0) {
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super afterwards, so
        // hiding the keyboard never consumes the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus
            if (v != null && shouldHideInput(ev)) {
                Utils.hideInputMethod(this, v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun shouldHideInput(ev: MotionEvent): Boolean {
        // The private getTargetView field is never assigned in this class, so this returns false
        // unless a subclass overrides getGetTargetView.
        return isClickInView(ev, getGetTargetView())
    }

    private fun isClickInView(ev: MotionEvent, targetView: View?): Boolean {
        if (targetView == null) {
            return false
        }
        // Compares raw screen coordinates with the view's on-screen position, with edges included.
        // A view at (100, 200) of size 50×30 matches x from 100 to 150 and y from 200 to 230.
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        return x >= left && x <= left + targetView.width && y >= top && y <= top + targetView.height
    }

    fun getContentView(): ViewGroup? {
        return vb?.clCentent
    }

    open fun getGetTargetView(): ViewGroup? {
        return getTargetView
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    // for support soft input with bottom keyboard
    private fun initSoftInputMode() {
        // Both ON_KEYBOARD_UP and CUSTOMER create a processor only when getKBHostView is non-null,
        // and it returns null by default. CUSTOMER also applies setCustomerInputMode even without
        // a host view. Every other mode uses ADJUST_PAN.
        when (this.kbShowProcessMode) {
            ProcessMode.ON_KEYBOARD_UP -> {
                getKBHostView()?.let {
                    iwbProcessor = InputWithBottomKeyboardShowEventProcessor(
                        this, kbShowProcessMode
                    ) { kbHeight, isShow, keyboardY -> processKeyboardShowEvent(kbHeight, isShow, keyboardY) }
                    // From here on, the processor gets onResume, onPause and onDestroy from this
                    // activity's matching callbacks.
                    iwbProcessor!!.process(this, it)
                }
            }

            ProcessMode.CUSTOMER -> {
                getKBHostView()?.let {
                    iwbProcessor = InputWithBottomKeyboardShowEventProcessor(
                        this, kbShowProcessMode
                    ) { kbHeight, isShow, keyboardY -> processKeyboardShowEvent(kbHeight, isShow, keyboardY) }
                    iwbProcessor!!.process(this, it)
                }
                setCustomerInputMode()
            }

            else -> {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    /**
     * Final, so the mode is always stored here; it only has effect when called before
     * initSoftInputMode runs at the end of onCreate.
     */
    final override fun initKeyboardProcessMode(mode: ProcessMode) {
        this.kbShowProcessMode = mode
    }

    override fun getKBHostView(): View? {
        return null
    }

    override fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float) {
        /**
         * override this function to use customer control when keyboard ui change.
         * 输入框在键盘以上部分，请自行处理
         * */
    }

    protected open fun processClickEvent(ev: MotionEvent): Boolean {
        return false
    }

    protected open fun enableLoadMore(): Boolean = true
    protected open fun setCustomerInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    fun setLightNavigationBar() {
        val ViewState: Int = getWindow().getDecorView().getSystemUiVisibility()
        // ORs the bit into the current system UI visibility, so flags already set stay set.
        getWindow().getDecorView().setSystemUiVisibility(ViewState or 0x00000010)
    }
}
