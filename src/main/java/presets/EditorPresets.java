/*
 * Maps nine editor preset indices, 0 through 8, to Preset objects, and builds a group of nine tool
 * buttons listed in the same order: background, spiral, collage, portrait, fx, text, poster, duo
 * tone, then the social-media inspiration entry. Both methods build new objects on every call
 * rather than caching them.
 */
package presets;

import buttons.ToolButton;

import kotlin.collections.CollectionsKt;

import net.branera.deeplinklib.DeepLinks;
import net.branera.homepagelib.ButtonBackground;
import net.branera.photo_editor_pro.R;

import tools.ToolButtonGroup;

/**
 * Singleton that returns editor presets and creates tool buttons.
 */
public final class EditorPresets {
    /**
     * Single shared instance; the class has no fields besides this one, so callers need no setup
     * before using it.
     */
    public static final EditorPresets INSTANCE = new EditorPresets();

    /**
     * Returns the {@link Preset} for {@code index}, or null if {@code index} is not between 0 and 8.
     */
    public final Preset get(int index) {
        // Each call builds a fresh Preset, so two calls with the same index return distinct
        // objects.
        switch (index) {
            case 0:
                // Indices 0 to 5 pass only a name and a deep link, leaving the last three
                // arguments null.
                return new Preset("background", DeepLinks.BACKGROUND, null, null, null);
            case 1:
                return new Preset("spiral", DeepLinks.SPIRAL, null, null, null);
            case 2:
                return new Preset("collage", DeepLinks.COLLAGE, null, null, null);
            case 3:
                return new Preset("portrait", DeepLinks.PORTRAIT, null, null, null);
            case 4:
                return new Preset("fx", DeepLinks.LIGHT_FX, null, null, null);
            case 5:
                return new Preset("text", DeepLinks.TEXT, null, null, null);
            case 6:
                // Poster and duo tone are the only presets that fill the third and fourth
                // arguments, with 63 and 122 here and 62 and 121 for duo tone.
                return new Preset("poster", DeepLinks.POSTER, 63, 122, null);
            case 7:
                return new Preset("duo_tone", DeepLinks.DUOTONE, 62, 121, null);
            case 8:
                // The last preset has no deep link and instead sets the fifth argument, to the
                // same string as its name.
                return new Preset("instagram", null, null, null, "instagram");
            default:
                return null;
        }
    }

    /**
     * Creates the buttons that switch between editor presets.
     */
    public final ToolButtonGroup createToolButtons() {
        // Buttons are listed in the order of get's indices, so the nth button lines up with
        // get(n), and reordering one list without the other breaks that alignment. Every button
        // uses a black background and a white tint except collage, which is tinted with
        // button_tint_color_7.
        return new ToolButtonGroup(
                CollectionsKt.listOf(new ToolButton[]{
                        new ToolButton(
                                R.drawable.ic_background,
                                R.string.pip_lib_background,
                                ButtonBackground.BLACK,
                                R.color.white
                        ),
                        new ToolButton(
                                R.drawable.ic_spiral,
                                R.string.spiral_title,
                                ButtonBackground.BLACK,
                                R.color.white
                        ),
                        new ToolButton(
                                R.drawable.ic_collage,
                                R.string.save_image_lib_collage,
                                ButtonBackground.BLACK,
                                R.color.button_tint_color_7
                        ),
                        new ToolButton(
                                R.drawable.ic_portrait_white_24dp,
                                R.string.portrait,
                                ButtonBackground.BLACK,
                                R.color.white
                        ),
                        new ToolButton(
                                R.drawable.ic_light_fx,
                                R.string.feature_fx,
                                ButtonBackground.BLACK,
                                R.color.white
                        ),
                        new ToolButton(
                                R.drawable.ic_text_editor_icon,
                                R.string.collage_lib_footer_button_text,
                                ButtonBackground.BLACK,
                                R.color.white
                        ),
                        new ToolButton(
                                R.drawable.ic_mask_edit_person,
                                R.string.imageposterlib_poster,
                                ButtonBackground.BLACK,
                                R.color.white
                        ),
                        new ToolButton(
                                R.drawable.baseline_stacked_line_chart_24,
                                R.string.duotonelib_duotone,
                                ButtonBackground.BLACK,
                                R.color.white
                        ),
                        new ToolButton(
                                R.drawable.ic_social_media,
                                R.string.get_inspired,
                                ButtonBackground.BLACK,
                                R.color.white
                        )
                })
        );
    }
}
