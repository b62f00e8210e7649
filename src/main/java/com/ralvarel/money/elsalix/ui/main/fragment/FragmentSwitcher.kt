/*
 * Shows one fragment at a time in a container: each switch hides the active one, then shows the
 * cached fragment for the tag or adds the given one, in one committed transaction.
 */
package com.ralvarel.money.elsalix.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {

    private var activeFragment: Fragment? = null
    /**
     * Keyed by tag; only the first fragment passed for a tag is stored, so later instances for
     * that tag are never added.
     */
    private val fragmentMap = mutableMapOf<String, Fragment>()

    fun switchFragment(tag: String, fragment: Fragment) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // 隐藏当前 Fragment
        activeFragment?.let {
            transaction.hide(it)
        }

        // 检查是否已经存在
        val targetFragment = fragmentMap[tag]

        if (targetFragment != null) {
            transaction.show(targetFragment)
            activeFragment = targetFragment
        } else  {
            // 保存
            fragmentMap[tag] = fragment
            transaction.add(containerId, fragment, tag)
            activeFragment = fragment
        }
        transaction.commit()
    }
}
