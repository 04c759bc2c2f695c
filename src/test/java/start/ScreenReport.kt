/*
 * Draws a laid-out view tree into a bitmap and writes it as a PNG under target/. It then walks the
 * tree and prints one line for each visible non-empty text, and one line for each visible
 * RecyclerView with its item count and its bound rows' texts. The root must already be laid out,
 * since the bitmap takes its width and height.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/** Saves what a screen shows as a PNG under target/ and prints its visible texts and lists. */
object ScreenReport {

    fun report(root: View, pngName: String) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target", pngName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath} (${root.width}x${root.height})")
        describe(root).forEach(::println)
    }

    /**
     * A view hidden or off screen is skipped with its subtree. RecyclerView is matched before
     * ViewGroup, so its rows print as one line.
     */
    private fun describe(view: View): List<String> = when {
        view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is RecyclerView -> listOf(
            "list ${view.resources.getResourceEntryName(view.id)} (${view.adapter?.itemCount ?: 0} items): " +
                (0 until view.childCount).joinToString(" | ") { texts(view.getChildAt(it)).joinToString(" ") }
        )
        view is TextView -> if (view.text.isNullOrEmpty()) emptyList() else listOf("text: ${view.text}")
        view is ViewGroup -> (0 until view.childCount).flatMap { describe(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike describe, this ignores on-screen clipping and keeps empty texts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
