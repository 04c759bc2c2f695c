package net.branera.homepagelib.hints

/** A hint for the user, as the app's data gives it. */
data class HintsData(val text: String)
