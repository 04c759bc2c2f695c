package tools

import buttons.ToolButton
import presets.EditorPresets

/** The tools of the promo section, in the order shown. */
data class ToolButtonGroup(val buttons: List<ToolButton>) {
    companion object {
        /** The editor's default tools. */
        fun createDefault() = EditorPresets.INSTANCE.createToolButtons()
    }
}
