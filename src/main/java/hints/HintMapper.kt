/*
 * Turns hint data into list rows, keeping only each hint's text and the hints' order.
 */
package hints

import net.branera.homepagelib.hints.HintsData

object HintMapper {
    fun toHintItems(hints: List<HintsData>) = hints.map { HintItem(it.text) }
}
