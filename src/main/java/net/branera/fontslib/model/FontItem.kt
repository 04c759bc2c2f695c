/*
 * Parcels a font by its id alone: writeToParcel writes the one string and CREATOR reads it back,
 * throwing if the parcel holds a null string there.
 */
package net.branera.fontslib.model

import android.os.Parcel
import android.os.Parcelable

/** A loaded font, named by its id. */
data class FontItem(val fontId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontId)
    }

    companion object CREATOR : Parcelable.Creator<FontItem> {
        override fun createFromParcel(parcel: Parcel) = FontItem(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FontItem>(size)
    }
}
