/*
 * Carries a created union's id, nickname, avatar and welcome texts, and makes them Parcelable by
 * hand. writeToParcel and createFromParcel must use the same fields in the same order: the id's
 * presence flag, the id if present, then four strings.
 */
package com.ralvarel.money.elsalix.ui.union

import android.os.Parcel
import android.os.Parcelable

data class UnionCreateResp(
    val id: Int? = 0,
    val nickName: String? = "",
    val avatarUrl: String? = "",
    val welcomeQuotes: String? = "",
    val roleWelcomeQuotes: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nickName)
        parcel.writeString(avatarUrl)
        parcel.writeString(welcomeQuotes)
        parcel.writeString(roleWelcomeQuotes)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnionCreateResp> {
        override fun createFromParcel(parcel: Parcel): UnionCreateResp {
            // Kotlin evaluates the arguments left to right, so the flag is read before the id. A
            // flag of 0 gives a null id without reading a second int.
            return UnionCreateResp(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnionCreateResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnionCreateResp> = Creator()
    }
}
