/*
 * Immutable record of one integer level and seven strings that can be sent through an Android
 * Parcel. writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads
 * them back in that same order.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import android.os.Parcel
import android.os.Parcelable

data class Mo(
    val boxLevel: Int,
    val boxName: String,
    val boxNameEsp: String,
    val harvestTreasures: String,
    val harvestTreasuresEsp: String,
    val headPortrait: String,
    val treasuresPhoto: String,
    val name: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(boxLevel)
        parcel.writeString(boxName)
        parcel.writeString(boxNameEsp)
        parcel.writeString(harvestTreasures)
        parcel.writeString(harvestTreasuresEsp)
        parcel.writeString(headPortrait)
        parcel.writeString(treasuresPhoto)
        parcel.writeString(name)
    }
    class Creator : Parcelable.Creator<Mo> {
        /**
         * Each readString result is forced non-null with !!, so a null string in the parcel
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): Mo {
            return Mo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Mo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mo> = Creator()
    }
}
