/*
 * Carries a voice-room party's details, including two lists of DetailResponse entries and many
 * user fields, and lets the object travel inside an Android Parcel. writeToParcel emits every
 * constructor property in declaration order. Creator.createFromParcel reads them back in that same
 * order straight into the constructor. The two sequences therefore form one positional format with
 * no field names or version marker. Adding, removing or reordering a property means changing the
 * writer, the reader and the constructor together, or every later field is read from the wrong
 * position.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor defaults apply only when an object is built in code; after a trip through a
 * Parcel a null field stays null, so a rank written as null comes back null rather than 9999.
 */
data class VoiceRoomDetailResp(
        var detailResponseList: List<DetailResponse>? = ArrayList(),
        var positions: List<DetailResponse>? = ArrayList(),
        var popularity: Int? = null,
        var partyManifesto: String? = null,//厅宣
        var rank: Int? = 9999,
        var userType: Int? = null,
        var wealthValue: String? = "0",
        val roomId: Int? = null,
        val partyName: String? = null,
        val nickName: String? = null,
        val avatarUrl: String? = null,
        var consume: Int? = null,
        var gender: Int? = null,
        var member: Int? = null,//会员
        var topUp: Int? = null,
        var userId: Int? = null,
        var imId: String? = null,
        var isFans: Int? = 0,
        var partyType: Int? = 0,
        var warriorPercent: Int? = 0,
        var charmPercent: Int? = 0,
        var warrior: Int? = 0,
        var charm: Int? = 0
) : Parcelable {

    /**
     * Nullable Int properties and the two lists get a leading int flag, 0 for null and 1 for
     * present, followed by the value; Strings go through writeString, which records null by itself
     * and needs no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (detailResponseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes ahead of the elements so the reader knows how many records to pull: a
            // list of two entries writes 1, 2 and then two element records, while an empty list
            // writes 1, 0 and comes back empty rather than null.
            parcel.writeInt(detailResponseList!!.size)
            for (element in detailResponseList!!) {
                // Each element writes itself in place with no class name ahead of it, so the
                // reader rebuilds it through DetailResponse.CREATOR directly.
                element.writeToParcel(parcel, flags)
            }
        }

        if (positions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(positions!!.size)
            for (element in positions!!) {
                element.writeToParcel(parcel, flags)
            }
        }

        if (popularity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because popularity is a mutable property, which Kotlin will not
            // smart-cast after the null check; the same holds for the other var fields below.
            parcel.writeInt(popularity!!)
        }
        parcel.writeString(partyManifesto)

        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank!!)
        }

        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userType!!)
        }
        parcel.writeString(wealthValue)

        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // roomId is a val, so the null check smart-casts it and no !! is required.
            parcel.writeInt(roomId)
        }

        parcel.writeString(partyName)
        parcel.writeString(nickName)
        parcel.writeString(avatarUrl)

        if (consume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consume!!)
        }

        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }

        if (member == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(member!!)
        }

        if (topUp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topUp!!)
        }

        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        parcel.writeString(imId)

        if (isFans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFans!!)
        }

        if (partyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partyType!!)
        }

        if (warriorPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(warriorPercent!!)
        }

        if (charmPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charmPercent!!)
        }

        if (warrior == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(warrior!!)
        }

        if (charm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(charm!!)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoiceRoomDetailResp> {
        /**
         * Constructor arguments are evaluated left to right, so the argument order here is the
         * read order and must match the writer; Strings are read with readString alone because the
         * writer gives them no flag.
         */
        override fun createFromParcel(parcel: Parcel): VoiceRoomDetailResp {
            // Each nullable value is preceded by a presence flag (0 = null)
            return VoiceRoomDetailResp(
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // The list is sized from the count read just before it, and each loop pass
                        // consumes one DetailResponse record from the parcel.
                        ArrayList<DetailResponse>(size).also {
                            for (i in 0 until size) {
                                it.add(DetailResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<DetailResponse>(size).also {
                            for (i in 0 until size) {
                                it.add(DetailResponse.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    run { if (parcel.readInt() == 0) null else parcel.readInt() },
                    parcel.readString(),
                    run { if (parcel.readInt() == 0) null else parcel.readInt() },
                    run { if (parcel.readInt() == 0) null else parcel.readInt() },
                    parcel.readString(),
                    run { if (parcel.readInt() == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run {
                        // This reads warrior; the run after it reads charm, the last value the
                        // writer emits, so nothing can follow it here without a matching write.
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    },
                    run { if (parcel.readInt() == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomDetailResp?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomDetailResp> = Creator()
    }
}
