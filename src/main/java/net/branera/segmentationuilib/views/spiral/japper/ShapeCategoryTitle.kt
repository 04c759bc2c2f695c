package net.branera.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName

/** A category's title in one language. */
data class ShapeCategoryTitle(
    @SerializedName("language") var language: String? = null,
    @SerializedName("title") var title: String? = null
)
