/*
 * FrameLayout that inflates the error layout into itself and fills its heading, description and
 * action button from XML attributes. Each text setter also copies the value into
 * contentDescription, so screen readers announce the shown text. Callers react to the button
 * through setOnActionClickedListener.
 */
package com.obvedex.authenticator.feature.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obvedex.authenticator.feature.core.databinding.ErrorLayoutBinding

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ErrorLayoutBinding =
        ErrorLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding is set, because property initialisers and init blocks execute in
     * declaration order. Attributes left unset keep the layout's own text.
     */
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0).apply {
            try {
                getString(R.styleable.ErrorView_descriptionText)?.let {
                    descriptionText = it
                }

                getString(R.styleable.ErrorView_headingText)?.let {
                    headingText = it
                }

                getString(R.styleable.ErrorView_actionButtonText)?.let {
                    actionButtonText = it
                }
            } finally {
                // Placed in finally so the TypedArray is recycled even if a setter throws.
                recycle()
            }
        }
    }

    private var descriptionText: CharSequence?
        get() = binding.textErrorDescription.text
        set(value) {
            binding.textErrorDescription.text = value
            binding.textErrorDescription.contentDescription = value
        }

    private var headingText: CharSequence?
        get() = binding.textErrorHeading.text
        set(value) {
            binding.textErrorHeading.text = value
            binding.textErrorHeading.contentDescription = value
        }

    private var actionButtonText: CharSequence?
        get() = binding.btnNetworkError.text
        set(value) {
            binding.btnNetworkError.text = value
            binding.btnNetworkError.contentDescription = value
        }

    /**
     * Replaces any earlier click listener on the button; the view passed to onClick is the button
     * itself.
     */
    fun setOnActionClickedListener(onClick: (View) -> Unit) {
        binding.btnNetworkError.setOnClickListener { view ->
            onClick(view)
        }
    }
}
