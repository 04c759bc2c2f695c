package common

import android.content.Context
import billing.Purchases

object DeviceUtils {

    /** Whether the user has bought premium, as the billing service answers. */
    fun isPremium(context: Context) = Purchases.isPremiumPurchased(context)
}
