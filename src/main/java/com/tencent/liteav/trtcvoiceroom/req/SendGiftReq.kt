/*
 * Carries one gift send from the gift dialog to the server and through the on-screen effect
 * queues. Parceling writes the 32 constructor values in declaration order with writeValue, and
 * createFromParcel reads them back in the same order straight into the constructor. For that
 * reason the constructor's parameter order, the write list and the number of next() calls must
 * always agree. count, theSendGiftSize, theGiftCount and giftStayTime are non-null, so they always
 * parcel as concrete values.
 */
package com.tencent.liteav.trtcvoiceroom.req

import android.os.Parcel
import android.os.Parcelable
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord

/**
 * One gift send: the request body of giveGifts / giveNewGifts / giveHotGifts, and the bean the combo
 * and effect queues show (theGift* fields and giftStayTime are display state, not sent meaningfully).
 * Parcelled inline (no class-name prefix), so MsgContent can nest it with writeToParcel / createFromParcel.
 */
class SendGiftReq(
    var userId: Int? = null,
    var tarUserId: Int? = null,
    var toUerId: Int? = null,
    var homeowner: Boolean? = null,
    var homeownerId: Int? = null,
    var fromName: String? = null,
    var toName: String? = null,
    var fromAvatar: String? = null,
    var toAvatar: String? = null,
    var mainAvatar: String? = null,
    var roomName: String? = null,
    var groupId: String? = null,
    var number: Int? = null,
    var id: Int? = null,
    var mark: Int? = null,
    var icon: String? = null,
    var giftName: String? = null,
    var gift: GiftRecord? = null,
    var giftType: Int? = null,
    var count: Int = 0,
    var amount: Int? = null,
    var prizePoolAmount: String? = null,
    var multipleAmount: String? = null,
    var winPrize: Boolean? = null,
    var winMultiple: Boolean? = null,
    var image: String? = null,
    var price: String? = null,
    var giftSendSize: Int? = null,
    var giftId: Int? = null,
    var theSendGiftSize: Int = 1,
    var theGiftCount: Int = 0,
    var giftStayTime: Long = 0L
) : Parcelable, Cloneable {
    /** The gift a combo row counts. */
    val theGiftId: Int?
        get() = id

    /**
     * Object.clone copies fields shallowly, so a clone shares the same GiftRecord instance in
     * gift.
     */
    public override fun clone(): Any = super.clone()

    /**
     * Adding or reordering a field means changing this list and the next() calls together. Any
     * mismatch shifts every later value into the wrong parameter, with the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(userId, tarUserId, toUerId, homeowner, homeownerId, fromName, toName, fromAvatar, toAvatar,
            mainAvatar, roomName, groupId, number, id, mark, icon, giftName, gift, giftType, count, amount,
            prizePoolAmount, multipleAmount, winPrize, winMultiple, image, price, giftSendSize, giftId,
            theSendGiftSize, theGiftCount, giftStayTime).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendGiftReq> {
        override fun createFromParcel(parcel: Parcel): SendGiftReq {
            // The class loader lets readValue rebuild the nested GiftRecord Parcelable.
            val loader = SendGiftReq::class.java.classLoader
            // Each call reads the next value. The cast is unchecked, so the type comes only from
            // the parameter position that the value fills.
            fun <T> next(): T = @Suppress("UNCHECKED_CAST") (parcel.readValue(loader) as T)
            return SendGiftReq(next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next())
        }

        override fun newArray(size: Int): Array<SendGiftReq?> = arrayOfNulls(size)
    }
}
