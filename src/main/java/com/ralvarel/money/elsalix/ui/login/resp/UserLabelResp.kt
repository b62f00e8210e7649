/*
 * Holds a nullable id and a name, and parcels them as a 0/1 presence flag, then the id when
 * present, then the name. LabelsResp writes and reads its list entries through these same methods,
 * so this layout sits nested inside the parent's stream.
 */
package com.ralvarel.money.elsalix.ui.login.resp

import android.os.Parcel
import android.os.Parcelable

data class UserLabelResp(
    var id: Int? = null,
    var name: String? = null
) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null id, 1 is followed by the value
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<UserLabelResp> {
        override fun createFromParcel(parcel: Parcel): UserLabelResp {
            // A null id was written as flag 0 alone, so no second int is read for it and the name
            // comes next.
            val id = if (parcel.readInt()==0) null else parcel.readInt()
            return UserLabelResp(
                id,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserLabelResp?> {
            return arrayOfNulls(size)
        }
    }

}
