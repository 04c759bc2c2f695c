package net.branera.homepagelib

/** Which home page button was tapped. */
enum class ButtonType {
    BUTTON_ONE,
    BUTTON_TWO,
    BUTTON_THREE,
    BUTTON_FOUR,
    BUTTON_FIVE,
    BUTTON_SIX,
    BUTTON_SIDE_MAIN,
    BOTTOM_BUTTON_TWO,
    BOTTOM_BUTTON_THREE,
    BUTTON_PRO
}
