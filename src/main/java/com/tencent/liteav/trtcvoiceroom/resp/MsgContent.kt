/*
 * Holds the payload of a room message and carries it across Android Parcel boundaries. Every
 * property is nullable and has a default, so any subset can be set. writeToParcel flattens the
 * properties in one fixed order, and CREATOR.createFromParcel reads them back in that same order
 * into a new instance. Nullable numbers, lists and nested gift requests are prefixed by an int
 * flag so that a null survives the round trip, while strings go straight through writeString. A
 * field added or moved must change in both methods at the same position, or every later read picks
 * up the wrong values.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import android.os.Parcel
import android.os.Parcelable
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq

/**
 * The defaults of 1 for type, bombNum, onlineMemberNum and giftSendSize, and of 0 for percent and
 * ranking, apply only when the class is built directly. createFromParcel passes every argument
 * explicitly, so a null that was written stays null after unparcelling.
 */
data class MsgContent(
    var giftAmount: String? = null,
    var giftImageUrl: String? = null,
    var giftName: String? = null,
    var giftNameZh: String? = null,//中文礼物名称
    var giftNameEN: String? = null,//英文礼物名称
    var giftNum: Int? = null,
    var providerAvatarUrl: String? = null,
    var providerNickName: String? = null,
    var receiverAvatarUrl: String? = null,
    var receiverNickName: String? = null,
    var rankType: Int? = null,
    var rank: Int? = null,

    var nickName: String? = null,
    var avatarurl: String? = null,

    var avatarUrl: String? = null,
    var userId: String? = null,

    var price: String? = null,
    var type: Int? = 1,
    var up: List<Mo> ?= null,
    var mo: List<Mo> ?= null,
    var percent: Int? = 0,
    var image: String? = null,
    var sendNickName:String? = null,
    var receiveNickName:String? = null,
    var bombNum:Int? = 1,
    var charmQuest: List<BraveResp> ?= null,
    var ranking:Int? = 0,
    var onlineMemberNum:Int? = 1,
    var luckyGift: SendGiftReq? = null,
    var specialGift: SendGiftReq? = null,
    var punishType:Int? = null,
    var punishReason:String? = null,
    var punishReasonOther:String? = null,
    var warnMessage:String? = null,
    var banEndTime:Long? = null,

    //多语言
    var punishReasonZh:String? = null,
    var punishReasonEn:String? = null,
    var punishReasonEsp:String? = null,

    var punishTypeZh:String? =null,
    var punishTypeEsp:String? =null,
    var punishTypeEn:String? =null,

    var heat:String? = null,
    var giftSendSize:Int? = 1
) : Parcelable {
    // Returns 0, so no special contents such as file descriptors are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes below is the whole wire format, and createFromParcel must consume the
    // values in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftAmount)
        parcel.writeString(giftImageUrl)
        parcel.writeString(giftName)
        parcel.writeString(giftNameZh)
        parcel.writeString(giftNameEN)
        // Nullable int pattern: when giftNum is 5 this writes 1 and then 5, and when it is null it
        // writes only 0. The reader sees the 0, yields null and reads nothing more for this field,
        // so both sides stay aligned.
        if (giftNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftNum!!)
        }
        parcel.writeString(providerAvatarUrl)
        parcel.writeString(providerNickName)
        parcel.writeString(receiverAvatarUrl)
        parcel.writeString(receiverNickName)
        if (rankType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankType!!)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank!!)
        }
        parcel.writeString(nickName)
        parcel.writeString(avatarurl)
        parcel.writeString(avatarUrl)
        parcel.writeString(userId)
        parcel.writeString(price)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        // Lists are written as a presence flag, then the size, then each element through
        // writeParcelable, which also records the element's class. For a two-element list that
        // gives 1, 2, element, element. An empty list writes 1 and 0 and reads back as an empty
        // list, not as null.
        if (up == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(up!!.size)
            up!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (mo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mo!!.size)
            mo!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percent!!)
        }
        parcel.writeString(image)
        parcel.writeString(sendNickName)
        parcel.writeString(receiveNickName)
        if (bombNum == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bombNum!!)
        }
        if (charmQuest == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(charmQuest!!.size)
            charmQuest!!.forEach {
                parcel.writeParcelable(it,flags)
            }
        }
        if (ranking == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(ranking!!)
        }
        if (onlineMemberNum == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(onlineMemberNum!!)
        }
        // The nested SendGiftReq is written inline with its own writeToParcel instead of
        // writeParcelable, so no class name is stored. The reader must call
        // SendGiftReq.createFromParcel at exactly this point, and the alignment of everything
        // after it depends on SendGiftReq reading back exactly what it wrote.
        if (luckyGift == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            luckyGift!!.writeToParcel(parcel,flags)
        }
        if (specialGift == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            specialGift!!.writeToParcel(parcel,flags)
        }
        if (punishType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(punishType!!)
        }
        parcel.writeString(punishReason)
        parcel.writeString(punishReasonOther)
        parcel.writeString(warnMessage)
        // The presence flag is an int but the value is a long, so the reader pairs readInt with
        // readLong here.
        if (banEndTime == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(banEndTime!!)
        }
        //多语言
        parcel.writeString(punishReasonZh)
        parcel.writeString(punishReasonEn)
        parcel.writeString(punishReasonEsp)

        parcel.writeString(punishTypeZh)
        parcel.writeString(punishTypeEsp)
        parcel.writeString(punishTypeEn)

        parcel.writeString(heat)
        // giftSendSize is the last value written. A new field belongs after it here and must be
        // read after it in createFromParcel.
        if (giftSendSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftSendSize!!)
        }

    }

    // The companion object is named CREATOR because the Android framework looks up a Parcelable's
    // creator by that name when it rebuilds instances.
    companion object CREATOR : Parcelable.Creator<MsgContent> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site. The listing
         * below is therefore the read order, and it has to mirror writeToParcel rather than the
         * constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): MsgContent {
            return MsgContent(
                giftAmount = parcel.readString(),
                giftImageUrl = parcel.readString(),
                giftName = parcel.readString(),
                giftNameZh = parcel.readString(),
                giftNameEN = parcel.readString(),
                giftNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                providerAvatarUrl = parcel.readString(),
                providerNickName = parcel.readString(),
                receiverAvatarUrl = parcel.readString(),
                receiverNickName = parcel.readString(),
                rankType =  if (parcel.readInt() == 0) null else parcel.readInt(),
                rank =  if (parcel.readInt() == 0) null else parcel.readInt(),
                nickName = parcel.readString(),
                avatarurl = parcel.readString(),
                avatarUrl = parcel.readString(),
                userId = parcel.readString(),
                price= parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                up = if (parcel.readInt() == 0) null else ArrayList<Mo>().apply {
                    // The count written after the flag is read first, then readParcelable runs
                    // that many times. MsgContent's class loader is used to resolve the class name
                    // that writeParcelable stored for each element.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(MsgContent::class.java.classLoader))
                    }
                },
                mo = if (parcel.readInt() == 0) null else ArrayList<Mo>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(MsgContent::class.java.classLoader))
                    }
                },
                percent = if (parcel.readInt() == 0) null else parcel.readInt(),
                image = parcel.readString(),
                sendNickName = parcel.readString(),
                receiveNickName = parcel.readString(),
                bombNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                charmQuest = if (parcel.readInt() == 0) null else ArrayList<BraveResp>().apply {
                    // charmQuest uses the same flag, size and elements layout as up and mo. A list
                    // written with three elements gives repeat a count of 3 and rebuilds three
                    // entries.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(MsgContent::class.java.classLoader))
                    }
                },
                ranking = if (parcel.readInt() == 0) null else parcel.readInt(),
                onlineMemberNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                luckyGift = if (parcel.readInt() == 0) null else SendGiftReq.createFromParcel(parcel),
                specialGift = if (parcel.readInt() == 0) null else SendGiftReq.createFromParcel(parcel),
                punishType = if (parcel.readInt() == 0) null else parcel.readInt(),
                punishReason = parcel.readString(),
                punishReasonOther = parcel.readString(),
                warnMessage = parcel.readString(),
                banEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                //多语言
                punishReasonZh = parcel.readString(),
                punishReasonEn = parcel.readString(),
                punishReasonEsp = parcel.readString(),
                punishTypeZh = parcel.readString(),
                punishTypeEsp = parcel.readString(),
                punishTypeEn = parcel.readString(),

                heat = parcel.readString(),
                giftSendSize = if (parcel.readInt() == 0) null else parcel.readInt()

            )
        }

        /**
         * Returns an array of the requested size holding only nulls, which the framework fills
         * when it unparcels typed arrays of this class.
         */
        override fun newArray(size: Int): Array<MsgContent?> {
            return arrayOfNulls(size)
        }
    }

}
