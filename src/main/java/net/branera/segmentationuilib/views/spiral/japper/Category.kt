/*
 * A Gson-mapped shape category whose @SerializedName keys fix the JSON names; "translate" fills
 * the list of translated titles.
 */
package net.branera.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = "",
    @SerializedName("premium") var premium: Boolean? = false,
    @SerializedName("shapes") var shapes: List<Shape>? = null,
    @SerializedName("translate") var shapeCategoryTitleTranslates: List<ShapeCategoryTitle>? = null
)
