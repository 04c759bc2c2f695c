package net.branera.texteditorlib.sticker.shader

import android.os.Parcel
import android.os.Parcelable

/** How a text part is painted; its key joins the values that tell one shader from another. */
sealed class ShaderData : Parcelable {

    abstract fun buildKey(): String

    override fun describeContents() = 0

    /** A solid colour or a gradient through the given colour strings, such as "#ffffff". */
    data class Color(val colors: List<String>) : ShaderData() {

        override fun buildKey() = colors.joinToString("")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(colors)
        }

        companion object CREATOR : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel) = Color(parcel.createStringArrayList()!!)

            override fun newArray(size: Int) = arrayOfNulls<Color>(size)
        }
    }
}
