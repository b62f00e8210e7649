/*
 * Abstract base extending BaseMultiItemAdapter for lists that hold several item types.
 */
package com.elsalix.base_lib.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter

abstract class BaseMultiItemQuickAdapter<T : Any>: BaseMultiItemAdapter<T>()
