/*
 * Each call fetches the SignalManager service from the ServiceLocator instance for the stored
 * context and returns it untyped.
 */
package com.vungle.ads.internal.network

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager

class SignalManagerLocator(private val context: Context) : () -> Any? {
    override fun invoke(): Any? = ServiceLocator.getInstance(context).getService(SignalManager::class.java)
}
