/*
 * Inflates a data-binding layout with this ViewGroup as parent for layout params; attachToParent
 * is false, so the caller adds the root view.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun ViewGroup.inflateBinding(
        @LayoutRes layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)
