/*
 * Shows the live play types as a two-column grid inside a white bubble popup with a shadow and an
 * arrow. The constructor takes the list, the index to mark at first and an optional callback, and
 * stores them until onCreate builds the grid. A tap marks the tapped cell, passes its item and
 * position to the callback, then closes the popup.
 */
package com.ralvarel.money.elsalix.ui.live

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.mh.mhui.R
import com.mh.mhui.custom.GridSpacingItemDecoration
import com.ralvarel.money.elsalix.ui.live.adapter.LiveTypeAdapter
import com.ralvarel.money.elsalix.ui.live.resp.LivePlayTypeResp

class TagBubbleAttachPopup(
    context: Context,
    list: List<LivePlayTypeResp>,
    checkedIndex: Int,
    val onTagClickListener: ((typeResp: LivePlayTypeResp, pos: Int) -> Unit)? = null
) : BubbleAttachPopupView(context) {

    var mData: List<LivePlayTypeResp> = ArrayList()
    /**
     * Holds -1 only until init copies in the constructor's value; onCreate passes it to the
     * adapter.
     */
    var checkedIndex = -1
    var liveTypeAdapter = LiveTypeAdapter()

    /**
     * The constructor parameters are not properties, so they are copied here for onCreate, which
     * runs later when the popup is shown.
     */
    init {
        mData = list
        this.checkedIndex = checkedIndex
    }

    override fun getImplLayoutId(): Int {
        return com.bralenia.elsalix.R.layout.popup_live_tag
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6.0f))
        setBubbleShadowColor(ColorUtils.getColor(R.color.color_05000000))
        setArrowWidth(XPopupUtils.dp2px(context, 8.0f))
        setArrowHeight(XPopupUtils.dp2px(context, 9.0f))
        setArrowRadius(XPopupUtils.dp2px(context, 2.0f))

        val ry = findViewById<RecyclerView>(com.bralenia.elsalix.R.id.ry)
        // Two columns here must match the span count of 2 given to GridSpacingItemDecoration
        // below, or the spacing is worked out for the wrong column.
        ry.layoutManager = GridLayoutManager(context, 2)
        // The adapter gets the same list as mData, so a clicked position also indexes mData.
        liveTypeAdapter.submitList(mData)
        ry.adapter = liveTypeAdapter
        ry.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DipUtil.getIntDip(5f), false
            )
        )
        liveTypeAdapter.setCheckedPosition(checkedIndex)
        // For example, tapping the third cell gives position 2: that cell is marked, mData[2] and
        // 2 go to the callback, and the popup closes.
        liveTypeAdapter.setOnItemClickListener { _, _, position ->
            liveTypeAdapter.setCheckedPosition(position)
            onTagClickListener?.invoke(mData[position], position)
            dismiss()
        }
    }
}
