/*
 * Wraps the shader that colors a shadow, and makes it Parcelable as a single nested Parcelable.
 * The default is a color shader with two identical white hex strings.
 */
package net.branera.texteditorlib.ui.data.model.shadow

import android.os.Parcel
import android.os.Parcelable
import net.branera.texteditorlib.sticker.shader.ShaderData

data class TextStyleShadowColorData(
    val shaderData: ShaderData? = ShaderData.Color(listOf("#ffffff", "#ffffff"))
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TextStyleShadowColorData> {
        override fun createFromParcel(parcel: Parcel): TextStyleShadowColorData {
            return TextStyleShadowColorData(
                parcel.readParcelable(TextStyleShadowColorData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TextStyleShadowColorData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the shader's key, or an empty string when there is no shader, so a combined key
     * never contains the text "null".
     */
    fun getShaderName(): String {
        return shaderData?.buildKey() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(shaderData, flags)
    }
}
