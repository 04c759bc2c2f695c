/*
 * Checks the text style model. A full TextStyleData must survive a Parcel round trip as an equal
 * but separate object, and buildKey must join its values into one string. The outer key is the
 * parts' keys laid end to end: text, font, colors, shadow, then alignment. Range values never
 * enter a key, and a null text or shader shows up as the word null or as nothing.
 */
package net.branera.texteditorlib

import android.os.Parcel
import net.branera.fontslib.model.FontDetailRequest
import net.branera.fontslib.model.FontItem
import net.branera.texteditorlib.sticker.shader.ShaderData
import net.branera.texteditorlib.ui.data.Range
import net.branera.texteditorlib.ui.data.model.TextStyleData
import net.branera.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import net.branera.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import net.branera.texteditorlib.ui.data.model.color.TextStyleColorData
import net.branera.texteditorlib.ui.data.model.color.TextStyleColorFontData
import net.branera.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import net.branera.texteditorlib.ui.data.model.font.TextStyleFontData
import net.branera.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import net.branera.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData
import net.branera.texteditorlib.ui.data.model.shadow.TextStyleShadowData
import net.branera.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextStyleDataTest {

    private fun roundTrip(data: TextStyleData): TextStyleData {
        // Writing leaves the parcel's position at the end, so it is moved back to 0 before
        // reading; the finally block recycles the parcel even when reading throws.
        val parcel = Parcel.obtain()
        try {
            data.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return TextStyleData.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun styleSurvivesParcelAndBuildsItsKey() {
        val style = TextStyleData(
            text = "Hello",
            textStyleFontData = TextStyleFontData(FontDetailRequest("roboto"), FontItem("roboto")),
            textStyleColorData = TextStyleColorData(
                TextStyleColorFontData(ShaderData.Color(listOf("#ff0000")), alpha = 128f),
                TextStyleColorStrokeData(ShaderData.Color(listOf("#000000")), strokeWidth = 2f),
                TextStyleColorBackgroundData(alphaRange = Range(10f, 200f))
            ),
            textStyleShadowData = TextStyleShadowData(
                adjustData = TextStyleShadowAdjustData(blurValue = 2.5f),
                positionData = TextStyleShadowPositionData(-3f, Range(-5f, 5f), 4f),
                textStyleShadowColorData = TextStyleShadowColorData(null)
            ),
            textStyleAlignmentData = TextStyleAlignmentData(characterSpaceValue = 0.2f, lineSpaceValue = 1.5f)
        )

        val copy = roundTrip(style)

        // The copy is equal but is not the same instance, so it was rebuilt from the parcel.
        assertNotSame(style, copy)
        assertEquals(style, copy)
        // Worked key: "Hello", then the font name, font color "#ff0000" with alpha 128, stroke
        // "#000000" with width 2, a background with no shader, the shadow's blur 2.5 and position
        // values -3 and 4, and alignment CENTER with 0.2 and 1.5; both ranges are left out.
        assertEquals(
            "Hello" + "roboto" + "#ff0000FREE128.0" + "#000000FREE2.0" + "nullFREE255.0" +
                "FREE2.5255.0-3.04.0" + "CENTER0.21.5",
            copy.buildKey()
        )
    }

    @Test
    fun defaultPartsGiveTheKeysTheCommentsState() {
        // By default the alignment is CENTER with character space 0.0 and line space 0.8.
        assertEquals("CENTER0.00.8", TextStyleAlignmentData().buildKey())
        assertTrue(TextStyleShadowData().buildKey().startsWith("FREE0.0255.00.00.0"))
        assertEquals("nullFREE255.0", TextStyleColorBackgroundData().buildKey())
        assertEquals("nullFREE5.0", TextStyleColorStrokeData().buildKey())
        val fontKey = TextStyleColorFontData().buildKey()
        // The default font color key is the key of a two-color white shader followed by FREE255.0.
        assertEquals(ShaderData.Color(listOf("#ffffff", "#ffffff")).buildKey() + "FREE255.0", fontKey)
    }

    @Test
    fun rangesStayOutOfTheKeysAndANullTextOrShaderBecomesNull() {
        // Only the range differs between these two, and the keys still match.
        assertEquals(
            TextStyleShadowAdjustData(1f, Range(0f, 1f)).buildKey(),
            TextStyleShadowAdjustData(1f, Range(0f, 50f)).buildKey()
        )
        assertEquals(
            TextStyleAlignmentData(characterSpaceRange = Range(0f, 9f)).buildKey(),
            TextStyleAlignmentData().buildKey()
        )
        val noShaderShadow = TextStyleShadowData(textStyleShadowColorData = TextStyleShadowColorData(null))
        // With a null shader the shadow key ends after its numbers, matching exactly the prefix
        // that the default shadow key starts with.
        assertEquals("FREE0.0255.00.00.0", noShaderShadow.buildKey())
        // A null text is written as "null" at the front of the whole key.
        assertTrue(TextStyleData().buildKey().startsWith("null"))
        // The all-default style also comes back from the parcel as an equal object.
        assertEquals(TextStyleData(), roundTrip(TextStyleData()))
    }
}
