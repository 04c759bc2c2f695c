package net.branera.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id has no default and must always be given.
 */
data class Category(
    @c_2("id") var id: Int,
    @c_2("name") var name: String? = "",
    @c_2("premium") var premium: Boolean? = false,
    @c_2("shapes") var shapes: List<Shape>? = null,
    @c_2("translate") var shapeCategoryTitleTranslates: List<ShapeCategoryTitle>? = null
)
