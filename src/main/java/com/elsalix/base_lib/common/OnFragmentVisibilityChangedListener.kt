/*
 * Callback interface telling a listener when a fragment becomes visible or hidden.
 */
package com.elsalix.base_lib.common

interface OnFragmentVisibilityChangedListener {
    fun onFragmentVisibilityChanged(visible: Boolean)
}
