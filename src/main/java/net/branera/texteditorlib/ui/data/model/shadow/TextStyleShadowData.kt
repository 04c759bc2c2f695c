/*
 * Groups a shadow style's availability, blur and alpha adjustment, offset and color into one
 * Parcelable, and builds a key from them. writeToParcel writes the availability name, then passes
 * the same parcel to each part's writeToParcel. createFromParcel reads them back in that order
 * with each part's CREATOR, so all parts share one flat stream and their order must not change.
 */
package net.branera.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import net.branera.fontslib.model.AvailableType

/**
 * @param availabilityType availability of the shadow style
 * @param adjustData adjustment data
 * @param positionData shadow glyph position
 * @param textStyleShadowColorData shadow color
 */
data class TextStyleShadowData(
    val availabilityType: AvailableType = AvailableType.FREE,
    val adjustData: TextStyleShadowAdjustData = TextStyleShadowAdjustData(),
    val positionData: TextStyleShadowPositionData = TextStyleShadowPositionData(),
    val textStyleShadowColorData: TextStyleShadowColorData = TextStyleShadowColorData()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TextStyleShadowData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowData {
            // valueOf throws IllegalArgumentException if the stored name is not an AvailableType
            // constant, and the non-null assertion throws if the string is null.
            return TextStyleShadowData(
                AvailableType.valueOf(parcel.readString()!!),
                TextStyleShadowAdjustData.CREATOR.createFromParcel(parcel),
                TextStyleShadowPositionData.CREATOR.createFromParcel(parcel),
                TextStyleShadowColorData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleShadowData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a unique key from the shadow style values
     */
    fun buildKey(): String {
        // Ranges are left out of the key; with all defaults it is "FREE" + "0.0255.0" + "0.00.0" +
        // the white shader's key.
        return availabilityType.name +
                adjustData.buildKey() +
                positionData.buildKey() +
                textStyleShadowColorData.getShaderName()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availabilityType.name)
        adjustData.writeToParcel(parcel, flags)
        positionData.writeToParcel(parcel, flags)
        textStyleShadowColorData.writeToParcel(parcel, flags)
    }
}
