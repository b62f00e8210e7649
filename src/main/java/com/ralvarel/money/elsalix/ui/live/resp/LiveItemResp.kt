/*
 * Holds one live-room record (profile, charm, warrior, mute and ranking values) and carries it
 * between Android components as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order through the constructor,
 * so the two must be changed together. Nested records, the single own entry and each wheatList
 * element, are written by calling writeToParcel on them directly and rebuilt through CREATOR,
 * giving a recursive layout with no per-item class header.
 */
package com.ralvarel.money.elsalix.ui.live.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a mutable nullable var with a default, so the class can be built with no
 * arguments; the defaults matter only for direct construction, because createFromParcel passes
 * every argument explicitly, and a null read stays null.
 */
data class LiveItemResp(
    var userId: Int? = null,
    var groupId: String? = null,
    var survival: Boolean?=false,
    var avatarUrl: String? = null,
    var guildName: String? = null,
    var name: String? = null,
    var isFans: Int? = 0,
    var id: String? = null,
    var nickName: String? = null,
    var charm: Int? = 1,
    var charmPercent: Int? = 0,
    var warrior: Int? = 0,
    var member: Int? = 0,
    var gender: Int? = 0,
    var userSignature: String? = null,
    var onlineMemberNum: Int? = 1,
    var ranking: String? = "1",
    var tarUserId: Int? = null,
    var userType: Int? = 0,
    var mainUserId: Int? = null,
    var content: String? = null,
    var isMute: Boolean? = false,
    var isSpeech: Boolean? = false,
    var inviteID: String? = null,
    var anchorMuteUser: Int? = 0,
    var own: LiveItemResp? = null,
    var allAmount: String? = null,
    var anchorShareUrl: String? = null,
    var warriorPercent: Int? = 0,
    var wheatList:List<LiveItemResp>?= arrayListOf()
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, userId 42 becomes the ints 1 and 42, while null becomes a single 0 with no
        // value after it.
        userId.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        // Strings skip the flag because Parcel.writeString already records null itself.
        parcel.writeString(groupId)
        // Booleans are stored as ints: true gives 1 then 1, false gives 1 then 0, and null gives
        // only 0.
        survival.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeString(avatarUrl)
        parcel.writeString(guildName)
        parcel.writeString(name)
        isFans.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        parcel.writeString(id)
        parcel.writeString(nickName)
        charm.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        charmPercent.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        warrior.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        member.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        gender.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        parcel.writeString(userSignature)
        onlineMemberNum.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        parcel.writeString(ranking)
        tarUserId.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        userType.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        mainUserId.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        parcel.writeString(content)
        isMute.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }
        isSpeech.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeString(inviteID)
        anchorMuteUser.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        // The nested record is written inline rather than through writeParcelable, so the reader
        // must call CREATOR directly at exactly this position.
        own.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(allAmount)
        parcel.writeString(anchorShareUrl)
        warriorPercent.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        // The layout is a flag, then the count, then each item's fields back to back; an empty
        // list writes 1 and 0 and is read back as an empty list, not null.
        wheatList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * 0 means the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveItemResp> {
        override fun createFromParcel(parcel: Parcel): LiveItemResp {
            // Kotlin evaluates arguments left to right, so the reads run in the same order as the
            // writes; for each flagged field, the flag is read first and the value is read only
            // when the flag is non-zero.
            return LiveItemResp(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A list of two items arrives as 1, 2 and then two full records, each rebuilt
                    // by the same createFromParcel call.
                    val size = parcel.readInt()
                    val list = ArrayList<LiveItemResp>(size)
                    for (i in 0 until size) {
                        list.add(CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        /**
         * Gives an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<LiveItemResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveItemResp> = Creator()
    }

}
