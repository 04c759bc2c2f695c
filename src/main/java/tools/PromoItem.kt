package tools

import buttons.ToolButton

/** A tool at its position in the promo list. */
data class PromoItem(val position: Int, val button: ToolButton)
