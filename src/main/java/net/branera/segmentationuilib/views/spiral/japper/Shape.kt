package net.branera.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName

/** One spiral shape, drawn from its layers in layer order. */
data class Shape(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String? = "",
    @SerializedName("layers") var layers: List<Layer>? = null
)
