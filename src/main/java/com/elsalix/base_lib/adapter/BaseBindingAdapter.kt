/*
 * Abstract BaseQuickAdapter base for items of type T, also parameterized by a ViewBinding type.
 */
package com.elsalix.base_lib.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

abstract class BaseBindingAdapter <VB : ViewBinding, T : Any> : BaseQuickAdapter<T, RecyclerView.ViewHolder>()
