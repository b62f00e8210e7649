// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat): a floating view laid over the activity's
// window content instead of a system window. With ShowPattern.CURRENT_ACTIVITY it stays on the
// given activity; otherwise it follows the resumed activity of the app, except the filtered ones.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlin.math.abs

object EasyFloat {
    private val floats = HashMap<String, FloatWindow>()

    @JvmStatic
    fun with(activity: Activity) = Builder(activity)

    @JvmStatic
    @JvmOverloads
    fun dismiss(tag: String? = null) {
        floats.remove(tag ?: "default")?.remove()
    }

    class FloatCallbacks {
        internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var show: ((View) -> Unit)? = null

        inner class Builder {
            fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
                createResult = action
            }

            fun show(action: (view: View) -> Unit) {
                show = action
            }
        }
    }

    class Builder(private val activity: Activity) {
        internal var layoutId = 0
        internal var showPattern = ShowPattern.CURRENT_ACTIVITY
        internal var sidePattern = SidePattern.DEFAULT
        internal var tag = "default"
        internal var dragEnable = true
        internal var gravity = android.view.Gravity.TOP or android.view.Gravity.START
        internal var offsetX = 0
        internal var offsetY = 0
        internal var widthMatch = false
        internal var heightMatch = false
        internal val filter = HashSet<Class<*>>()
        internal val callbacks = FloatCallbacks()

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setTag(floatTag: String?) = apply { tag = floatTag ?: "default" }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity; this.offsetX = offsetX; this.offsetY = offsetY
        }

        @JvmOverloads
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch; this.heightMatch = heightMatch
        }

        fun setFilter(vararg clazz: Class<*>) = apply { filter.addAll(clazz) }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.Builder().builder() }

        fun show() {
            if (floats.containsKey(tag)) {
                callbacks.createResult?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
                return
            }
            val window = FloatWindow(this, activity)
            floats[tag] = window
            callbacks.createResult?.invoke(true, null, window.view)
            window.start(activity)
        }
    }

    internal class FloatWindow(private val config: Builder, activity: Activity) {
        val view: View = LayoutInflater.from(activity).inflate(config.layoutId, FrameLayout(activity), false)
        private val app = activity.application
        private var shownOnce = false

        private val lifecycle = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) = attachTo(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if ((view.parent as? View)?.context == activity) detach()
            }
        }

        init {
            if (config.dragEnable) view.setOnTouchListener(DragListener())
        }

        fun start(activity: Activity) {
            if (config.showPattern != ShowPattern.CURRENT_ACTIVITY) app.registerActivityLifecycleCallbacks(lifecycle)
            attachTo(activity)
        }

        fun attachTo(activity: Activity) {
            if (config.filter.contains(activity.javaClass)) {
                detach()
                return
            }
            val root = activity.window.decorView as? FrameLayout ?: return
            if (view.parent === root) return
            detach()
            val lp = FrameLayout.LayoutParams(
                if (config.widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (config.heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                config.gravity
            )
            if (!shownOnce) {
                view.translationX = config.offsetX.toFloat()
                view.translationY = config.offsetY.toFloat()
            }
            root.addView(view, lp)
            if (!shownOnce) {
                shownOnce = true
                config.callbacks.show?.invoke(view)
            }
        }

        private fun detach() {
            (view.parent as? ViewGroup)?.removeView(view)
        }

        fun remove() {
            app.unregisterActivityLifecycleCallbacks(lifecycle)
            detach()
        }

        private inner class DragListener : View.OnTouchListener {
            private val slop = ViewConfiguration.get(view.context).scaledTouchSlop
            private var downX = 0f
            private var downY = 0f
            private var startX = 0f
            private var startY = 0f
            private var dragging = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX; downY = event.rawY
                        startX = v.translationX; startY = v.translationY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downX
                        val dy = event.rawY - downY
                        if (!dragging && (abs(dx) > slop || abs(dy) > slop)) {
                            dragging = true
                            v.isPressed = false
                        }
                        if (dragging) {
                            v.translationX = startX + dx
                            v.translationY = startY + dy
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        val parent = v.parent as? View
                        if (config.sidePattern == SidePattern.RESULT_HORIZONTAL && parent != null) {
                            // Settle at whichever side edge of the window is nearer.
                            val centerX = v.left + v.translationX + v.width / 2f
                            v.animate().translationX(
                                if (centerX < parent.width / 2f) -v.left.toFloat() else (parent.width - v.right).toFloat()
                            ).setDuration(200).start()
                        }
                        dragging = false
                        return true
                    }
                }
                return false
            }
        }
    }
}
