/*
 * Stand-in for the ad SDK's ServiceLocator (com.vungle.ads), which no registry serves here: one
 * locator per application, which makes each service once and hands the same one back.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.signals.SignalManager

class ServiceLocator private constructor(private val context: Context) {

    private val services = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> getService(serviceClass: Class<T>): T = serviceClass.cast(services.getOrPut(serviceClass) {
        when (serviceClass) {
            SignalManager::class.java -> SignalManager(context)
            else -> throw IllegalArgumentException("Unknown service $serviceClass")
        }
    })!!

    companion object {
        private val locators = HashMap<Context, ServiceLocator>()

        @Synchronized
        fun getInstance(context: Context): ServiceLocator =
            locators.getOrPut(context.applicationContext) { ServiceLocator(context.applicationContext) }
    }
}
