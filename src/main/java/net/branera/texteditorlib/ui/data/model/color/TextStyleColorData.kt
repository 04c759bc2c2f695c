/*
 * Groups the font, stroke and background color parts and hands all Parcel work to them. Each part
 * writes itself in turn, and the CREATOR rebuilds them in the same font, stroke, background order,
 * because the parcel holds no field labels.
 */
package net.branera.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable

/**
 * Each default part comes from that part's own constructor defaults. For the background this means
 * a null shader, so its piece of the key starts with "null".
 */
data class TextStyleColorData(
    val textStyleColorFontData: TextStyleColorFontData = TextStyleColorFontData(),
    val textStyleColorStrokeData: TextStyleColorStrokeData = TextStyleColorStrokeData(),
    val textStyleColorBackgroundData: TextStyleColorBackgroundData = TextStyleColorBackgroundData()
) : Parcelable {

    /** Key made from the font, stroke and background color keys. */
    fun buildKey() = textStyleColorFontData.buildKey() + textStyleColorStrokeData.buildKey() +
        textStyleColorBackgroundData.buildKey()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        textStyleColorFontData.writeToParcel(parcel, flags)
        textStyleColorStrokeData.writeToParcel(parcel, flags)
        textStyleColorBackgroundData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextStyleColorData> {
            // Each nested CREATOR must consume exactly the values its writeToParcel wrote, so the
            // parcel is left positioned at the start of the next part.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                TextStyleColorData(
                    textStyleColorFontData = TextStyleColorFontData.CREATOR.createFromParcel(parcel),
                    textStyleColorStrokeData = TextStyleColorStrokeData.CREATOR.createFromParcel(parcel),
                    textStyleColorBackgroundData = TextStyleColorBackgroundData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextStyleColorData>(size)
        }
    }
}
