package com.tencent.liteav.trtcvoiceroom.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One gift: a shop item, or a backpack / history row (giftNum, createTime in seconds, getFrom).
 * giftType 3 marks an item taken from the Inventory tab.
 */
@Parcelize
data class GiftRecord(
    var id: Int? = null,
    var name: String? = null,
    var nameEsp: String? = null,
    var image: String? = null,
    var price: String? = null,
    var animation: String? = null,
    var des: String? = null,
    var mark: Int? = null,
    var giftType: Int? = null,
    var giftNum: Int? = null,
    var createTime: Long? = null,
    var getFrom: String? = null
) : Parcelable
