/*
 * Holds a nullable id, a name and a list of UserLabelResp entries as one flat Parcel stream. The
 * id uses a 0/1 presence flag. The list is written as its size followed by each entry's fields.
 * CREATOR reads this sequence back and hands each entry to UserLabelResp.CREATOR.
 */
package com.ralvarel.money.elsalix.ui.login.resp

import android.os.Parcel
import android.os.Parcelable

data class LabelsResp(
    var id: Int? = null,
    var name: String? = null,
    var labelDetails: List<UserLabelResp> = arrayListOf(),
) : Parcelable{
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
        // Entries carry no end marker, so the count tells the reader how many follow. For example,
        // two labels write 2 and then two flag/id/name blocks.
        parcel.writeInt(labelDetails.size)
        labelDetails.forEach(fun (it) {
            it.writeToParcel(parcel, flags)
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelsResp> {
        override fun createFromParcel(parcel: Parcel): LabelsResp {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            return LabelsResp(
                id,
                parcel.readString(),
                mutableListOf<UserLabelResp>().apply {
                    // The range bound is read once, before any entry, so the count is taken from
                    // the stream first.
                    for (i in 0 until parcel.readInt()) {
                        this.add(UserLabelResp.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<LabelsResp?> {
            return arrayOfNulls(size)
        }
    }
}
