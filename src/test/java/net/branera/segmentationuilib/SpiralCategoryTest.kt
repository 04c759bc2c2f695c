/*
 * Checks that Gson reads a spiral category JSON into Category with its nested shapes, layers and
 * title translations, with no Android runtime involved.
 */
package net.branera.segmentationuilib

import com.google.gson.Gson
import net.branera.segmentationuilib.views.spiral.japper.Category
import net.branera.segmentationuilib.views.spiral.japper.Layer
import net.branera.segmentationuilib.views.spiral.japper.ShapeCategoryTitle
import org.junit.Assert.assertEquals
import org.junit.Test

class SpiralCategoryTest {

    @Test
    fun gsonReadsACategoryWithItsShapesLayersAndTitles() {
        val json = """{"id": 4, "name": "hearts", "premium": true,
            "shapes": [
              {"id": 1, "name": "heart", "layers": [{"layerOrder": 0, "layerPath": "heart/back.png"},
                                                    {"layerOrder": 1, "layerPath": "heart/front.png"}]},
              {"id": 2, "name": "ring", "layers": [{"layerOrder": 2}]}
            ],
            "translate": [{"language": "de", "title": "Herzen"}]}"""

        val category = Gson().fromJson(json, Category::class.java)

        assertEquals(4, category.id)
        assertEquals(true, category.premium)
        // The shapes keep the order they have in the JSON array.
        assertEquals(listOf("heart", "ring"), category.shapes!!.map { it.name })
        // Layers are compared by equality, so both the order value and the path of each must
        // match.
        assertEquals(
            listOf(Layer(0, "heart/back.png"), Layer(1, "heart/front.png")),
            category.shapes!![0].layers
        )
        // A layer with no layerPath in the JSON gets a null path.
        assertEquals(listOf(Layer(2, null)), category.shapes!![1].layers)
        // The JSON key "translate" fills shapeCategoryTitleTranslates, so the field name differs
        // from the key.
        assertEquals(listOf(ShapeCategoryTitle("de", "Herzen")), category.shapeCategoryTitleTranslates)
    }
}
