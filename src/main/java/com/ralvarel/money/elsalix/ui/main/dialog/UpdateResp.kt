/*
 * Holds the update details and makes them Parcelable, so they can travel in a Bundle. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.ralvarel.money.elsalix.ui.main.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * Changing the field order requires the same change in both the constructor and writeToParcel.
 */
data class UpdateResp(
  var installUrl: String?=null,
  var msg: String?=null,
  var state: Int?=0,
  var newVersion: String?="") :Parcelable
{
  // state is written as a presence flag followed by the value when present
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(installUrl)
    parcel.writeString(msg)
    // A local copy lets the compiler smart-cast the mutable property to a non-null Int.
    val state = this.state
    if (state == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(state)
    }
    parcel.writeString(newVersion)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UpdateResp> {
    override fun createFromParcel(parcel: Parcel): UpdateResp {
      return UpdateResp(parcel)
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<UpdateResp?> {
      return arrayOfNulls(size)
    }
  }
}
