/*
 * Names how a font may be used; FREE is its only value.
 */
package net.branera.fontslib.model

enum class AvailableType {
    FREE
}
