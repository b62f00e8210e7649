/*
 * Moves room and user fields through Android Parcels: writeToParcel writes them in a fixed order
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. CREATOR is the static field the Android framework uses to rebuild instances.
 */
package com.tencent.liteav.trtcvoiceroom.req

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomUserReq(
    var roomId :String? = null,

    var tarUserId :Int? = null,

    var userType :Int? = 1,

    var mainAvatar :String? =null,

    var mainName :String? =null
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        // Nullable ints are written as a presence flag followed by the value
        if (tarUserId==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(tarUserId?:0)
        }

       // Uses the same flag-then-value layout; a null userType round-trips as null rather than
       // falling back to the default 1.
       if (userType==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(userType?:0)
        }
       out.writeString(mainAvatar)
       out.writeString(mainName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoiceRoomUserReq> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomUserReq {
            return VoiceRoomUserReq(
                parcel.readString(),
                if (parcel.readInt()==0 )null else parcel.readInt(),
                if (parcel.readInt()==0 )null else parcel.readInt(),
                parcel.readString(),
                parcel.readString() )
        }

        override fun newArray(size: Int): Array<VoiceRoomUserReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomUserReq> = Creator()
    }
}
