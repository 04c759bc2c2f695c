package net.branera.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable
import net.branera.fontslib.model.AvailableType
import net.branera.texteditorlib.sticker.shader.ShaderData
import net.branera.texteditorlib.ui.data.Range

/**
 * @param shaderData stroke shader
 * @param availableType availability of the stroke style
 * @param strokeWidth stroke width
 * @param strokeWidthRange range of the stroke width
 */
data class TextStyleColorStrokeData(
    val shaderData: ShaderData? = null,
    val availableType: AvailableType = AvailableType.FREE,
    val strokeWidth: Float = 5f,
    val strokeWidthRange: Range = Range(0f, 10f)
) : Parcelable {

    /**
     * Builds a unique key from the shader, availability and stroke width
     */
    fun buildKey(): String {
        // A null shaderData adds the text "null" to the key. The range is left out, so strokes
        // that differ only in range share a key. Width 5f with FREE ends the key with "FREE5.0".
        return shaderData?.buildKey() + availableType.name + strokeWidth
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<TextStyleColorStrokeData> {
        override fun createFromParcel(parcel: Parcel): TextStyleColorStrokeData {
            return TextStyleColorStrokeData(
                parcel.readParcelable(TextStyleColorStrokeData::class.java.classLoader),
                AvailableType.valueOf(parcel.readString()!!),
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleColorStrokeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the reads in createFromParcel: shader, availability name, width,
     * then the range written inline with no class name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shaderData, flags)
        parcel.writeString(availableType.name)
        parcel.writeFloat(strokeWidth)
        strokeWidthRange.writeToParcel(parcel, flags)
    }
}
