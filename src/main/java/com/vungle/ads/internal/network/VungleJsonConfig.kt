package com.vungle.ads.internal.network

import lc.c_2

// Applies the API client's settings to the JSON builder
private object VungleJsonConfig : (c_2) -> kotlin.Unit {
    override fun invoke(json: c_2) {
        // Only these three builder settings are changed; all others keep their defaults.
        json.f(true)
        json.d(true)
        json.e(false)
    }
}
