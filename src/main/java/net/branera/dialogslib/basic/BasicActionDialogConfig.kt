package net.branera.dialogslib.basic

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import java.io.Serializable

/** A dialog's message, its two buttons (the positive one in the given colours) and a layout shown under the message. */
data class BasicActionDialogConfig(
    @StringRes val message: Int,
    @StringRes val positiveText: Int,
    @ColorRes val positiveBackgroundColor: Int,
    @ColorRes val positiveTextColor: Int,
    @StringRes val negativeText: Int,
    @LayoutRes val layout: Int
) : Serializable
