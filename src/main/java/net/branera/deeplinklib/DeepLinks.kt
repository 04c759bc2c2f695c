package net.branera.deeplinklib

/** The app's deep links; each link already carries its query, and callers append "&name=value". */
enum class DeepLinks(val link: String) {
    BACKGROUND("photoeditorpro://open?feature=background"),
    SPIRAL("photoeditorpro://open?feature=spiral"),
    COLLAGE("photoeditorpro://open?feature=collage"),
    PORTRAIT("photoeditorpro://open?feature=portrait"),
    LIGHT_FX("photoeditorpro://open?feature=light_fx"),
    TEXT("photoeditorpro://open?feature=text"),
    POSTER("photoeditorpro://open?feature=poster"),
    DUOTONE("photoeditorpro://open?feature=duotone")
}
