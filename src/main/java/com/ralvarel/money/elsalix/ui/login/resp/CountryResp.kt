/*
 * Holds a numeric country code, a flag URL and a name, and flattens them into a Parcel. The
 * nullable code is written behind a presence flag. CREATOR reads that flag first to decide whether
 * an Int follows, then reads the two strings.
 */
package com.ralvarel.money.elsalix.ui.login.resp

import android.os.Parcel
import android.os.Parcelable

data class CountryResp(
    var countryCode: Int? = null,
    var nationalFlagUrl: String? = null,
    var countryName: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null code, 1 is followed by the value
        val code = countryCode
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(nationalFlagUrl)
        parcel.writeString(countryName)
    }

    companion object CREATOR : Parcelable.Creator<CountryResp> {
        override fun createFromParcel(parcel: Parcel): CountryResp {
            // A flag of 0 gives null and reads no further int. For example, the ints 1, 86 give
            // code 86, and the strings come next in either case.
            var code = if (parcel.readInt()==0) null else parcel.readInt()
            return CountryResp(
                code,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CountryResp?> {
            return arrayOfNulls(size)
        }
    }

}
