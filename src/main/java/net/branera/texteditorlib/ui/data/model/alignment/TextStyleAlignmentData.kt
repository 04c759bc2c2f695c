/*
 * Holds an alignment type plus character and line spacing, each spacing value paired with a Range,
 * and writes them to a Parcel field by field for the CREATOR to read back in the same sequence.
 * buildKey leaves out both ranges, so the defaults give "CENTER0.00.8".
 */
package net.branera.texteditorlib.ui.data.model.alignment

import android.os.Parcel
import android.os.Parcelable

import net.branera.texteditorlib.ui.data.Range
import net.branera.texteditorlib.ui.view.alignment.AlignmentType

data class TextStyleAlignmentData(
    val alignmentType: AlignmentType = AlignmentType.CENTER,
    val characterSpaceValue: Float = 0.0f,
    val characterSpaceRange: Range = Range(0.0f, 0.5f),
    val lineSpaceValue: Float = 0.8f,
    val lineSpaceRange: Range = Range(0.4f, 2.0f)
) : Parcelable {

    /** Key made from the alignment type and the spacing values. */
    fun buildKey() = alignmentType.name + characterSpaceValue + lineSpaceValue

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The enum travels by its name and is rebuilt with valueOf, so renaming a constant breaks
        // reading. An unknown name throws IllegalArgumentException.
        writeString(alignmentType.name)
        writeFloat(characterSpaceValue)
        characterSpaceRange.writeToParcel(parcel, flags)
        writeFloat(lineSpaceValue)
        lineSpaceRange.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextStyleAlignmentData> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The !! on readString can only succeed if a name was written, which writeToParcel
                // always does because alignmentType is non-null.
                TextStyleAlignmentData(
                    alignmentType = AlignmentType.valueOf(parcel.readString()!!),
                    characterSpaceValue = readFloat(),
                    characterSpaceRange = Range.CREATOR.createFromParcel(parcel),
                    lineSpaceValue = readFloat(),
                    lineSpaceRange = Range.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TextStyleAlignmentData>(size)
        }
    }
}
