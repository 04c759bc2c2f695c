package com.vungle.ads.internal.network

import kotlinx.serialization.json.JsonBuilder

// Applies the API client's settings to the JSON builder
private object VungleJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        // Only these three builder settings are changed; all others keep their defaults.
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
        json.explicitNulls = false
    }
}
