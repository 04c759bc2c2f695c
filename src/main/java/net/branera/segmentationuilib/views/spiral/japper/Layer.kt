/*
 * A Gson-mapped layer entry holding an order number and an optional path.
 */
package net.branera.segmentationuilib.views.spiral.japper

import com.google.gson.annotations.SerializedName

data class Layer(
    @SerializedName("layerOrder") val layerOrder: Int = 0,
    @SerializedName("layerPath") val layerPath: String? = null
)
