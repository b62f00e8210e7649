/*
 * Holds one gift's fields and writes them to a Parcel in declaration order, strings and ints one
 * after another with no markers between them.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import android.os.Parcel
import android.os.Parcelable

data class GiftDetail(
    val animation: String,
    val audio: String,
    val heat: Int,
    val id: String,
    val image: String,
    val name: String,
    val num: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftDetail> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The non-null assertions
         * throw if any string field comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): GiftDetail {
            return GiftDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel has no field tags, so any change to this order needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(animation)
        parcel.writeString(audio)
        parcel.writeInt(heat)
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(num)
    }
}
