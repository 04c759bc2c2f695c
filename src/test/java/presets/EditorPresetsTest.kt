/*
 * Checks that EditorPresets.INSTANCE.get maps the indexes 0 to 8 to nine presets in a fixed order,
 * each with its expected defaults. It also checks that get returns null just outside that range.
 */
package presets

import net.branera.deeplinklib.DeepLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EditorPresetsTest {

    /**
     * Flattens a preset into five fields so the whole table can be checked with a single
     * assertEquals.
     */
    private fun values(preset: Preset) = listOf(preset.name, preset.deepLink, preset.newFromVersion, preset.newToVersion, preset.link)

    @Test
    fun getReturnsTheNinePresetsWithTheirDefaultsAndNullOutside() {
        val presets = (0..8).map { values(EditorPresets.INSTANCE.get(it)) }

        assertEquals(
            listOf(
                listOf("background", DeepLinks.BACKGROUND, null, null, null),
                listOf("spiral", DeepLinks.SPIRAL, null, null, null),
                listOf("collage", DeepLinks.COLLAGE, null, null, null),
                listOf("portrait", DeepLinks.PORTRAIT, null, null, null),
                listOf("fx", DeepLinks.LIGHT_FX, null, null, null),
                listOf("text", DeepLinks.TEXT, null, null, null),
                listOf("poster", DeepLinks.POSTER, 63, 122, null),
                listOf("duo_tone", DeepLinks.DUOTONE, 62, 121, null),
                listOf("instagram", null, null, null, "instagram")
            ),
            presets
        )
        // Both neighbours of the range, -1 and 9, must give null.
        assertNull(EditorPresets.INSTANCE.get(-1))
        assertNull(EditorPresets.INSTANCE.get(9))
    }
}
