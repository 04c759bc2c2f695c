/*
 * Holds a chosen font as the request that identifies it plus an optional loaded FontItem, and
 * makes both Parcelable. createFromParcel reads the two values in the order writeToParcel writes
 * them. The request is asserted non-null on read, so a null in that slot throws, while fontItem
 * may come back null.
 */
package net.branera.texteditorlib.ui.data.model.font

import android.os.Parcel
import android.os.Parcelable
import net.branera.fontslib.model.FontDetailRequest
import net.branera.fontslib.model.FontItem

/**
 * @param fontDetailRequest request that identifies the font
 */
data class TextStyleFontData(
    val fontDetailRequest: FontDetailRequest = FontDetailRequest(""),
    var fontItem: FontItem? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TextStyleFontData> {
        override fun createFromParcel(parcel: Parcel): TextStyleFontData {
            return TextStyleFontData(
                parcel.readParcelable(TextStyleFontData::class.java.classLoader)!!,
                parcel.readParcelable<FontItem>(TextStyleFontData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TextStyleFontData?> {
            return arrayOfNulls(size)
        }
    }

    fun getFontId() = fontDetailRequest.fontId

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel: request first, then fontItem.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(fontDetailRequest, flags)
        parcel.writeParcelable(fontItem, flags)
    }
}
