/*
 * Shows a two-button alert built from a BasicActionDialogConfig kept in the fragment's arguments,
 * so the config survives recreation. It must be created through newInstance. The callback lives
 * only in a field, so it has to be set again after the fragment is recreated.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import listeners.DialogCallback
import net.branera.dialogslib.basic.BasicActionDialogConfig

/** A dialog made from a BasicActionDialogConfig that reports its buttons to the callback. */
class ActionDialog : DialogFragment() {

    private var callback: DialogCallback? = null

    /**
     * The config is read back from the arguments on each access, and requireArguments throws if
     * the dialog was not made through newInstance.
     */
    private val config get() = requireArguments().getSerializable(ARG_CONFIG) as BasicActionDialogConfig

    fun setCallback(callback: DialogCallback) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(config.message)
        .setView(config.layout)
        .setPositiveButton(config.positiveText) { _, _ -> callback?.onConfirm() }
        .setNegativeButton(config.negativeText) { _, _ -> callback?.onCancel() }
        .create()

    /**
     * The alert's buttons exist only after super.onStart shows the dialog, so the positive button
     * is coloured here and not in onCreateDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setBackgroundColor(ContextCompat.getColor(context, config.positiveBackgroundColor))
            setTextColor(ContextCompat.getColor(context, config.positiveTextColor))
        }
    }

    companion object {
        private const val ARG_CONFIG = "config"

        fun newInstance(config: BasicActionDialogConfig) = ActionDialog().apply {
            arguments = Bundle().apply { putSerializable(ARG_CONFIG, config) }
        }
    }
}
