/*
 * Keeps a dialog's view binding in step with its view. onCreateView calls the constructor's
 * inflate function with attachToParent false and stores the result, and onDestroyView releases it.
 */
package com.obvedex.authenticator.feature.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose [binding] is inflated with its view and cleared when the view is destroyed.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    private var _binding: VB? = null

    /**
     * Reading it outside the span from onCreateView to onDestroyView throws IllegalStateException.
     */
    protected val binding: VB
        get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be collected even though the dialog
        // fragment remains.
        _binding = null
    }
}
