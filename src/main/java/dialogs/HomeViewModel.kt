package dialogs

import androidx.lifecycle.ViewModel
import net.branera.adlib.AdNativeDialog

/** Keeps the home page's ad dialog across configuration changes. */
class HomeViewModel : ViewModel() {

    private var adDialog: AdNativeDialog? = null

    fun setAdDialog(adDialog: AdNativeDialog) {
        this.adDialog = adDialog
    }
}
