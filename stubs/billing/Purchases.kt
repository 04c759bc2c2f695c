/*
 * Stand-in for the billing service, which is not rebuilt here: it answers that premium is not
 * paid for, unless a test's own call says otherwise.
 */
package billing

import android.content.Context
import androidx.annotation.VisibleForTesting

object Purchases {

    private var premiumPurchased = false

    fun isPremiumPurchased(context: Context) = premiumPurchased

    @VisibleForTesting
    fun setPremiumPurchasedForTest(purchased: Boolean) {
        premiumPurchased = purchased
    }
}
