package tools

/** The home page's promo section: its tools. */
data class PromoSection(val buttonGroup: ToolButtonGroup)
