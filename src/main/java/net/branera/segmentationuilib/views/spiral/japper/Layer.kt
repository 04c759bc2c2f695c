package net.branera.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName as c_2

/**
 * A missing order defaults to 0 and a missing path to null.
 */
data class Layer(
    @c_2("layerOrder") val layerOrder: Int = 0,
    @c_2("layerPath") val layerPath: String? = null
)
