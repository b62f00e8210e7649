/*
 * Holds four nullable fields and passes them between Android components as a Parcelable. CREATOR
 * rebuilds instances through the secondary constructor, which reads fields in the same order that
 * writeToParcel writes them.
 */
package com.ralvarel.money.elsalix.ui.login.resp

import android.os.Parcel
import android.os.Parcelable

data class CheckMobileResp(
    var mobile: String? = null,
    var status: Int? = null,
    var email: String? = null,
    var openid: String? = null
) : Parcelable {
    /**
     * The read order is string, boxed status, string, string. A value that is not an Int becomes a
     * null status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        // writeValue tags the boxed Int with its type, so a null status also survives the round
        // trip.
        parcel.writeValue(status)
        parcel.writeString(email)
        parcel.writeString(openid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckMobileResp> {
        override fun createFromParcel(parcel: Parcel): CheckMobileResp {
            return CheckMobileResp(parcel)
        }

        override fun newArray(size: Int): Array<CheckMobileResp?> {
            return arrayOfNulls(size)
        }
    }
}
