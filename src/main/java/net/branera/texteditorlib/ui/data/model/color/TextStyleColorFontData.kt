/*
 * Describes the text fill color as a shader, an availability tag and an alpha with its Range. It
 * moves them through a Parcel in the same field order when writing and reading.
 */
package net.branera.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable

import net.branera.fontslib.model.AvailableType
import net.branera.texteditorlib.sticker.shader.ShaderData
import net.branera.texteditorlib.ui.data.Range

/**
 * Unlike the background part, the default shader here is a ShaderData.Color built from two equal
 * "#ffffff" entries. A default font color is therefore non-null, and its key starts with that
 * shader's key instead of "null".
 */
data class TextStyleColorFontData(
    val shaderData: ShaderData? = ShaderData.Color(listOf("#ffffff", "#ffffff")),
    val availableType: AvailableType = AvailableType.FREE,
    val alpha: Float = 255.0f,
    val alphaRange: Range = Range(0.0f, 255.0f)
) : Parcelable {

    /** Key made from the shader, the availability and the alpha. */
    fun buildKey() = shaderData?.buildKey() + availableType.name + alpha

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeParcelable(shaderData, flags)
        writeString(availableType.name)
        writeFloat(alpha)
        alphaRange.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextStyleColorFontData> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                TextStyleColorFontData(
                    shaderData = parcel.readParcelable<ShaderData>(TextStyleColorFontData::class.java.classLoader),
                    availableType = AvailableType.valueOf(parcel.readString()!!),
                    alpha = readFloat(),
                    alphaRange = Range.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextStyleColorFontData>(size)
        }
    }
}
