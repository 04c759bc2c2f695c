package net.branera.homepagelib.promo.model

import com.google.gson.annotations.SerializedName

/** Another app of ours that the home page promotes, with the name of its image. */
data class PromotedAppItem(
    @SerializedName("appName") val appName: String,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("image") val image: String
)
