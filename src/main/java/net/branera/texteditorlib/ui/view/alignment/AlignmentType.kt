/*
 * Lists the text alignments; centre is the only one.
 */
package net.branera.texteditorlib.ui.view.alignment

enum class AlignmentType {
    CENTER
}
