/*
 * Carries a font id through a Parcel: writeToParcel writes the id as a single string, and CREATOR
 * reads the same string back into a new request.
 */
package net.branera.fontslib.model

import android.os.Parcel
import android.os.Parcelable

/** Request that identifies a font by its id. */
data class FontDetailRequest(val fontId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontId)
    }

    companion object CREATOR : Parcelable.Creator<FontDetailRequest> {
        /**
         * The non-null assertion throws if the parcel holds a null where the id should be.
         */
        override fun createFromParcel(parcel: Parcel) = FontDetailRequest(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FontDetailRequest>(size)
    }
}
