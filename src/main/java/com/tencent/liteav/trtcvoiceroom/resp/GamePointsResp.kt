/*
 * Holds a points value, a remark and an optional bitmap, and moves them through an Android Parcel.
 * writeToParcel and createFromParcel must keep the same order: presence flag with points, then
 * remark, then bitmap.
 */
package com.tencent.liteav.trtcvoiceroom.resp

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class GamePointsResp(
    var points : Int ?=0,
    var remark : String ?=null,
    var webpBt : Bitmap ?=null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GamePointsResp> {
        /**
         * For example, points 5 is read as flag 1 and then 5, while flag 0 gives null points and
         * the next read goes straight to remark.
         */
        override fun createFromParcel(parcel: Parcel): GamePointsResp {
            return GamePointsResp(
                if(parcel.readInt() == 0 ) null else
                parcel.readInt(),
                parcel.readString(),
                (parcel.readParcelable(GamePointsResp::class.java.classLoader) as Bitmap?)
            )
        }

        override fun newArray(size: Int): Array<GamePointsResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether points is present
        if (points == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(points!!)
        }
        parcel.writeString(remark)
        parcel.writeParcelable(webpBt, flags)
    }
}
