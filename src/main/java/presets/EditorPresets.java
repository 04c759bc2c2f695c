package presets;

import colors.ColorValues;

import drawables.DrawableIds;

import editor.ButtonColorIds;
import editor.StringIds;
import editor.ToolIcons;

import kotlin.collections.m_2;

import labels.LabelIds;

import mask.MaskIcons;

import net.branera.deeplinklib.DeepLinks;
import net.branera.homepagelib.ButtonBackground;

import toolbar.ToolButtonGroup;

import toolbutton.ToolButton;

/**
 * Singleton that returns editor presets and creates tool buttons.
 */
public final class EditorPresets {
    /**
     * Created eagerly when the class loads; all callers share this one instance.
     */
    public static final EditorPresets INSTANCE = new EditorPresets();

    /**
     * Returns the {@link Preset} for {@code index}, or null if {@code index} is not between 0 and 8.
     */
    public final Preset get(int index) {
        // The last two arguments are the default-argument mask and marker of the Preset constructor.
        switch (index) {
            case 0:
                // A mask of 28 sets bits 2, 3 and 4, so the third to fifth arguments take their
                // defaults and the nulls passed there are not used.
                return new Preset("background", DeepLinks.BACKGROUND, null, null, null, 28, null);
            case 1:
                return new Preset("spiral", DeepLinks.SPIRAL, null, null, null, 28, null);
            case 2:
                return new Preset("collage", DeepLinks.COLLAGE, null, null, null, 28, null);
            case 3:
                return new Preset("portrait", DeepLinks.PORTRAIT, null, null, null, 28, null);
            case 4:
                return new Preset("fx", DeepLinks.LIGHT_FX, null, null, null, 28, null);
            case 5:
                return new Preset("text", DeepLinks.TEXT, null, null, null, 28, null);
            case 6:
                // A mask of 16 sets only bit 4, so 63 and 122 are used and only the fifth argument
                // takes its default.
                return new Preset("poster", DeepLinks.POSTER, 63, 122, null, 16, null);
            case 7:
                return new Preset("duo_tone", DeepLinks.DUOTONE, 62, 121, null, 16, null);
            case 8:
                // A mask of 14 sets bits 1, 2 and 3, so the second to fourth arguments take their
                // defaults while "instagram" is kept as the fifth.
                return new Preset("instagram", null, null, null, "instagram", 14, null);
            default:
                // Any other index, including negatives, yields null, so callers must check the
                // result.
                return null;
        }
    }

    /**
     * Creates the buttons that switch between editor presets.
     */
    public final ToolButtonGroup createToolButtons() {
        // The nine buttons follow the same order as get(0) to get(8), from background to
        // instagram, so keep both in step when adding or reordering tools. Only collage uses a
        // tint other than white.
        return new ToolButtonGroup(
                m_2.m(new ToolButton[]{
                        new ToolButton(
                                ToolIcons.ic_background,
                                LabelIds.pip_lib_background,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        ),
                        new ToolButton(
                                DrawableIds.ic_spiral,
                                LabelIds.spiral_title,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        ),
                        new ToolButton(
                                ToolIcons.ic_collage,
                                LabelIds.save_image_lib_collage,
                                ButtonBackground.BLACK,
                                ButtonColorIds.button_tint_color_7
                        ),
                        new ToolButton(
                                DrawableIds.ic_portrait_white_24dp,
                                LabelIds.portrait,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        ),
                        new ToolButton(
                                DrawableIds.ic_light_fx,
                                StringIds.feature_fx,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        ),
                        new ToolButton(
                                ToolIcons.ic_text_editor_icon,
                                LabelIds.collage_lib_footer_button_text,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        ),
                        new ToolButton(
                                MaskIcons.ic_mask_edit_person,
                                LabelIds.imageposterlib_poster,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        ),
                        new ToolButton(
                                ToolIcons.baseline_stacked_line_chart_24,
                                LabelIds.duotonelib_duotone,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        ),
                        new ToolButton(
                                ToolIcons.ic_social_media,
                                StringIds.get_inspired,
                                ButtonBackground.BLACK,
                                ColorValues.white
                        )
                })
        );
    }
}
