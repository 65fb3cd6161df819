/*
 * Pairs eight color names with progress bar drawables, and random returns one of those drawable
 * ids with equal chance.
 */
package com.obvedex.authenticator.feature.totpui

import kotlin.random.Random

enum class ProgressBarDrawableId(
    val drawableId: Int,
) {
    ORANGE(R.drawable.progress_bar_orange),
    YELLOW(R.drawable.progress_bar_yellow),
    GREEN(R.drawable.progress_bar_green),
    MINT(R.drawable.progress_bar_mint),
    BLUE(R.drawable.progress_bar_blue),
    VIOLET(R.drawable.progress_bar_violet),
    GRAPE(R.drawable.progress_bar_grape),
    PINK(R.drawable.progress_bar_pink), ;

    companion object {
        private val random = Random.Default
        private val enumValues = entries.toTypedArray()

        fun random(): Int {
            // nextInt(size) yields 0 to 7 here, so a draw of 2 returns GREEN's drawable id.
            return enumValues[random.nextInt(enumValues.size)].drawableId
        }
    }
}
