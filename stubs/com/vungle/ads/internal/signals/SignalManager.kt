/*
 * Stand-in for the ad SDK's signal manager (com.vungle.ads), which no registry serves here: the
 * app only looks it up through ServiceLocator, so it holds just the application context.
 */
package com.vungle.ads.internal.signals

import android.content.Context

class SignalManager(val context: Context)
