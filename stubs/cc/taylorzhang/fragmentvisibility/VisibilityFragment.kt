// Stand-in for fragmentvisibility's VisibilityFragment (cc.taylorzhang.fragmentvisibility): reports when
// the fragment becomes visible to the user (resumed, not hidden, user-visible, parent visible) and
// when it stops being so.
package cc.taylorzhang.fragmentvisibility

import androidx.fragment.app.Fragment

open class VisibilityFragment : Fragment() {
    /** True while the fragment is visible to the user. */
    var isVisibleToUser = false
        private set
    private var everVisible = false

    open fun onVisible() {}
    open fun onInvisible() {}
    open fun onVisibleFirst() {}
    open fun onVisibleExceptFirst() {}

    override fun onResume() {
        super.onResume()
        checkVisibility()
    }

    override fun onPause() {
        super.onPause()
        checkVisibility()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        checkVisibility()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        checkVisibility()
    }

    private fun checkVisibility() {
        val parent = parentFragment
        @Suppress("DEPRECATION")
        val visible = isResumed && !isHidden && userVisibleHint &&
            (parent == null || (parent !is VisibilityFragment && parent.isResumed && !parent.isHidden) ||
                (parent is VisibilityFragment && parent.isVisibleToUser))
        if (visible == isVisibleToUser) return
        isVisibleToUser = visible
        if (visible) {
            onVisible()
            if (!everVisible) {
                everVisible = true
                onVisibleFirst()
            } else {
                onVisibleExceptFirst()
            }
        } else {
            onInvisible()
        }
        if (isAdded) childFragmentManager.fragments.filterIsInstance<VisibilityFragment>().forEach { it.checkVisibility() }
    }
}
