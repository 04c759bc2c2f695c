/*
 * Stand-in for the ad library's native-ad dialog, an ad service that is not rebuilt here: it is
 * made for the host activity and shows no ad.
 */
package net.branera.adlib

import android.app.Activity

class AdNativeDialog(val activity: Activity, val adIndex: Int)
