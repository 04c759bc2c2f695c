/*
 * Holds a shadow's blur and alpha values with the range each may take, and makes them Parcelable.
 * The parcel layout is blur value, blur range, alpha value, alpha range, and reading must keep
 * that order.
 */
package net.branera.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import net.branera.texteditorlib.ui.data.Range

data class TextStyleShadowAdjustData(
    val blurValue: Float = 0f,
    val blurRange: Range = Range(0f, 20f),
    val alpha: Float = 255f,
    val alphaRange: Range = Range(0f, 255f)
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TextStyleShadowAdjustData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowAdjustData {
            return TextStyleShadowAdjustData(
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleShadowAdjustData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the two values go into the key, not their ranges, and with no separator; the defaults
     * give "0.0255.0".
     */
    fun buildKey(): String {
        return blurValue.toString() + alpha.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Range writes its fields straight into this parcel, which is why createFromParcel reads
     * them back with Range.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(blurValue)
        blurRange.writeToParcel(parcel, flags)
        parcel.writeFloat(alpha)
        alphaRange.writeToParcel(parcel, flags)
    }
}
