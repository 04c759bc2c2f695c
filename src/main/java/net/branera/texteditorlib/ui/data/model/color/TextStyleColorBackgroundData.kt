/*
 * Describes a text background as an optional shader, an availability tag and an alpha with its
 * Range. It copies them to and from a Parcel in one fixed field order.
 */
package net.branera.texteditorlib.ui.data.model.color

import android.os.Parcel
import android.os.Parcelable

import net.branera.fontslib.model.AvailableType
import net.branera.texteditorlib.sticker.shader.ShaderData
import net.branera.texteditorlib.ui.data.Range

/**
 * With the defaults, buildKey gives "nullFREE255.0", because the null shader becomes the text
 * "null". Nothing here checks alpha against alphaRange.
 */
data class TextStyleColorBackgroundData(
    val shaderData: ShaderData? = null,
    val availableType: AvailableType = AvailableType.FREE,
    val alpha: Float = 255.0f,
    val alphaRange: Range = Range(0.0f, 255.0f)
) : Parcelable {

    /** Key made from the shader, the availability and the alpha. */
    fun buildKey() = shaderData?.buildKey() + availableType.name + alpha

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // writeParcelable accepts null and stores a null marker, which readParcelable turns back
        // into null, so the default of no shader survives the round trip.
        writeParcelable(shaderData, flags)
        writeString(availableType.name)
        writeFloat(alpha)
        alphaRange.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextStyleColorBackgroundData> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                TextStyleColorBackgroundData(
                    shaderData = parcel.readParcelable<ShaderData>(TextStyleColorBackgroundData::class.java.classLoader),
                    availableType = AvailableType.valueOf(parcel.readString()!!),
                    alpha = readFloat(),
                    alphaRange = Range.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextStyleColorBackgroundData>(size)
        }
    }
}
