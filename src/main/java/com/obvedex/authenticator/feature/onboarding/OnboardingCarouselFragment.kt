/*
 * Shows one onboarding carousel page: a heading, a description and an illustration. newInstance
 * packs a Content into the fragment's arguments under three keys, and the content getter reads
 * them back with the same keys when onActivityCreated fills the views. Because the values live in
 * arguments rather than constructor fields, the framework restores them when it recreates the
 * fragment.
 */
package com.obvedex.authenticator.feature.onboarding

import android.os.Bundle
import androidx.annotation.DrawableRes
import com.obvedex.authenticator.feature.core.BaseBindingFragment
import com.obvedex.authenticator.feature.onboarding.databinding.FragmentOnboardingCarouselBinding

internal class OnboardingCarouselFragment :
    BaseBindingFragment<FragmentOnboardingCarouselBinding>(inflate = FragmentOnboardingCarouselBinding::inflate) {

    internal data class Content(
        val heading: String,
        val description: String,
        @DrawableRes val imageResource: Int
    )

    internal companion object {
        const val DESCRIPTION_KEY = "description"
        const val HEADING_KEY = "heading"
        const val IMAGE_RESOURCE_KEY = "image_resource"

        /**
         * Use this to create the fragment: any other route leaves arguments unset, and
         * requireArguments in content then throws when the views are filled.
         */
        fun newInstance(content: Content): OnboardingCarouselFragment {
            return OnboardingCarouselFragment().apply {
                arguments = Bundle().apply {
                    putString(HEADING_KEY, content.heading)
                    putString(DESCRIPTION_KEY, content.description)
                    putInt(IMAGE_RESOURCE_KEY, content.imageResource)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            content.let { content ->
                heading.text = content.heading
                // The text doubles as contentDescription, so accessibility services read the same
                // words that are shown.
                heading.contentDescription = content.heading

                description.text = content.description
                description.contentDescription = content.description

                illustration.setImageResource(content.imageResource)
            }
        }
    }

    /**
     * Rebuilt from arguments on every access. The !! throws if heading or description was never
     * stored, while a missing image key quietly reads as 0.
     */
    private val content: Content
        get() = requireArguments().let { args ->
            val heading = args.getString(HEADING_KEY)!!
            val description = args.getString(DESCRIPTION_KEY)!!
            val illustration = args.getInt(IMAGE_RESOURCE_KEY)

            Content(
                heading = heading,
                description = description,
                imageResource = illustration
            )
        }
}
