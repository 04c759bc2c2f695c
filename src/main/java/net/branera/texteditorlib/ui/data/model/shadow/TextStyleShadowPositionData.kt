/*
 * Holds a shadow's horizontal and vertical offsets, each with its allowed range (default
 * Range(-10f, 10f)), and makes them Parcelable. The fields are written as horizontal value,
 * horizontal range, vertical value, vertical range, and createFromParcel reads them back in that
 * order.
 */
package net.branera.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import net.branera.texteditorlib.ui.data.Range

data class TextStyleShadowPositionData(
    val shadowHorizontalValue: Float = 0f,
    val shadowHorizontalRange: Range = Range(-10f, 10f),
    val shadowVerticalValue: Float = 0f,
    val shadowVerticalRange: Range = Range(-10f, 10f)
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TextStyleShadowPositionData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowPositionData {
            return TextStyleShadowPositionData(
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                Range.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TextStyleShadowPositionData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Joins the two offsets with no separator, so horizontal 1.5f and vertical -2f give "1.5-2.0";
     * the ranges are left out.
     */
    fun buildKey(): String {
        return shadowHorizontalValue.toString() + shadowVerticalValue.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(shadowHorizontalValue)
        shadowHorizontalRange.writeToParcel(parcel, flags)
        parcel.writeFloat(shadowVerticalValue)
        shadowVerticalRange.writeToParcel(parcel, flags)
    }
}
