/*
 * Shows a popup attached to an anchor view, listing ModeItem rows in a vertical RecyclerView with
 * an arrow toward the anchor. onCreate binds the views, submits the list to MoreAdapter and wires
 * the clicks; doAttach later chooses the arrow. A row tap sends the row's type to both callbacks,
 * a root tap sends null and -1, and both then dismiss, which fires onDialogDismiss.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.databinding.ViewContactMoreItemBinding
import com.elsalix.base_lib.util.DipUtil
import com.lxj.xpopup.core.AttachPopupView

/**
 * 包间更多
 * @param context Context
 * @param list List<ModeItem>
 * @param defaultSelectType Int?
 * @param click Function1<[@kotlin.ParameterName] Int?, Unit>
 */
@SuppressLint("ViewConstructor")
open class ContactMorePopup(
    context: Context,
    var list: List<ModeItem>,
    var defaultSelectType: Int? = null,
    var click: ((Int?) -> Unit)?
) : AttachPopupView(context) {

    /**
     * Builds a popup with no preselected type and no click lambda, so taps reach only a listener
     * set through setItemClickListener.
     */
    constructor(context: Context, list: List<ModeItem>) : this(context, list, null, null)

    interface OnItemClickListener {
        /**
         * item点击
         * @param clickTye Int
         */
        fun onItemClick(clickTye: Int)
    }

    private var itemClickListener: OnItemClickListener? = null
    private lateinit var mArrowUp: ImageView
    private lateinit var mArrowDown: ImageView
    var onDialogDismiss: (() -> Unit)? = null

    /**
     * Created on first use in onCreate, taking defaultSelectType as it is then; changing the
     * property later does not change the highlighted row.
     */
    val adapter by lazy { MoreAdapter(defaultSelectType) }
    override fun onCreate() {
        super.onCreate()
        mArrowUp = findViewById(com.bralenia.elsalix.R.id.iv_arrow_top)
        mArrowDown = findViewById(com.bralenia.elsalix.R.id.iv_arrow_bottom)
        val listView = findViewById<RecyclerView>(com.bralenia.elsalix.R.id.rv_list)
        listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        listView.adapter = adapter
        adapter.submitList(list)
        adapter.setOnItemClickListener { _, _, position ->
            click?.invoke(adapter.getItem(position)?.type)
            itemClickListener?.onItemClick(adapter.getItem(position)?.type!!)
            dismiss()
        }
        // Tapping the root outside any row reports no selection: null to the lambda and -1 to the
        // listener.
        findViewById<View>(com.mh.mhui.R.id.root).setOnClickListener {
            click?.invoke(null)
            itemClickListener?.onItemClick(-1)
            dismiss()
        }
    }

    override fun doAttach() {
        super.doAttach()
        // Exactly one arrow shows: the top one when the popup is not placed above its anchor, the
        // bottom one when it is.
        mArrowUp.visibility = if (!isShowUp) VISIBLE else GONE
        mArrowDown.visibility = if (!isShowUp) GONE else VISIBLE
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        onDialogDismiss?.invoke()
    }

    fun setItemClickListener(clickListener: OnItemClickListener) {
        itemClickListener = clickListener
    }

    override fun getImplLayoutId(): Int {
        return com.bralenia.elsalix.R.layout.popup_contact_list_more
    }

    class MoreAdapter(private var defaultSelectType: Int? = null) :
        BaseQuickAdapter<ModeItem, MoreAdapter.VH>() {
        class VH(
            parent: ViewGroup, val binding: ViewContactMoreItemBinding = ViewContactMoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), 
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: VH, position: Int, item: ModeItem?) {
            val layoutParams =
                holder.binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
            /**
             * Both branches set visibility, padding, end constraint and gravity, because recycled
             * holders keep old values. With an icon the row gets 12dp padding, the end constraint
             * is cleared (-1) and the title is left-aligned; without one the icon is hidden, the
             * padding is 16dp and the title is pinned to the parent end and centered.
             */
            if (item?.resIcon != null && item.resIcon != -1) {
                holder.binding.icon.setImageResource(item.resIcon)
                holder.binding.icon.visibility = View.VISIBLE
                holder.binding.root.setPadding(DipUtil.getIntDip(12f), 0, DipUtil.getIntDip(12f), 0)
                layoutParams.endToEnd = -1
                (holder.binding.tvTitle).gravity = Gravity.LEFT
            } else {
                holder.binding.icon.visibility = View.GONE
                holder.binding.root.setPadding(DipUtil.getIntDip(16f), 0, DipUtil.getIntDip(16f), 0)
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                (holder.binding.tvTitle).gravity = Gravity.CENTER

            }
            holder.binding.tvTitle.layoutParams = layoutParams
            holder.binding.tvTitle.text = item?.title
            /**
             * The divider is hidden only on the last row: with three items, position 2 hides it
             * because 2 + 1 equals 3.
             */
            holder.binding.v1.visibility =
                if ((holder.layoutPosition + 1) != itemCount) View.VISIBLE else View.GONE
            /**
             * The title uses color_main only when a preselected type exists and equals the row's
             * type; with defaultSelectType null, no row is highlighted.
             */
            holder.binding.tvTitle.setTextColor(
                context.getColor(
                    if (defaultSelectType != null && defaultSelectType == item?.type) com.mh.mhui.R.color.color_main else com.mh.mhui.R.color.color_131314
                )
            )
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }
    }

    /**
     * A resIcon of null or the default -1 both mean a row without an icon.
     */
    data class ModeItem(
        val type: Int, val resIcon: Int? = -1, val title: String
    )

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_PRIVATE = 2
        const val TYPE_GANG = 3

    }
}
