/*
 * Bundles a text string with four style parts (font, color, shadow, alignment) and moves them
 * through an Android Parcel as one value. Writing sends the text first and then has each part
 * write itself in a fixed order. The CREATOR reads the parts back in that same order, so the two
 * sequences must stay in step. buildKey flattens the same parts into one string that can be used
 * to compare styles.
 */
package net.branera.texteditorlib.ui.data.model

import android.os.Parcel
import android.os.Parcelable

import net.branera.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import net.branera.texteditorlib.ui.data.model.color.TextStyleColorData
import net.branera.texteditorlib.ui.data.model.font.TextStyleFontData
import net.branera.texteditorlib.ui.data.model.shadow.TextStyleShadowData

data class TextStyleData(
    var text: String? = null,
    val textStyleFontData: TextStyleFontData = TextStyleFontData(),
    val textStyleColorData: TextStyleColorData = TextStyleColorData(),
    val textStyleShadowData: TextStyleShadowData = TextStyleShadowData(),
    val textStyleAlignmentData: TextStyleAlignmentData = TextStyleAlignmentData()
) : Parcelable {

    /** Key made from the text and the keys of all style parts. */
    fun buildKey(): String {
        // A null text adds the word "null" through Kotlin's nullable-string plus. The font part
        // contributes only its id, so font fields other than the id don't change the key.
        return text + textStyleFontData.getFontId() + textStyleColorData.buildKey() +
            textStyleShadowData.buildKey() + textStyleAlignmentData.buildKey()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(text)
        textStyleFontData.writeToParcel(parcel, flags)
        textStyleColorData.writeToParcel(parcel, flags)
        textStyleShadowData.writeToParcel(parcel, flags)
        textStyleAlignmentData.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextStyleData> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                TextStyleData(
                    text = readString(),
                    textStyleFontData = TextStyleFontData.CREATOR.createFromParcel(parcel),
                    textStyleColorData = TextStyleColorData.CREATOR.createFromParcel(parcel),
                    textStyleShadowData = TextStyleShadowData.CREATOR.createFromParcel(parcel),
                    textStyleAlignmentData = TextStyleAlignmentData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextStyleData>(size)
        }
    }
}
