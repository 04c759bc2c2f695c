/*
 * Parcels a float range as start, then end. createFromParcel reads the floats in that order, and
 * Kotlin evaluates arguments left to right, so start is read first.
 */
package net.branera.texteditorlib.ui.data

import android.os.Parcel
import android.os.Parcelable

/** A value range, parcelled inline by the models that hold it. */
data class Range(
    val start: Float,
    val end: Float
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(start)
        parcel.writeFloat(end)
    }

    companion object CREATOR : Parcelable.Creator<Range> {
        override fun createFromParcel(parcel: Parcel) = Range(parcel.readFloat(), parcel.readFloat())

        override fun newArray(size: Int) = arrayOfNulls<Range>(size)
    }
}
