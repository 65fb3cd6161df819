package com.obvedex.beanie

import android.app.Application
import com.obvedex.beanie.internal.Injection

/**
 * Main Beanie contract. Obtain an instance via [install].
 *
 * Example:
 * ```
 * val beanie = BeanieAnalytics.install(application, config)
 * beanie.sendEvent(event)
 * ```
 */
interface BeanieAnalytics {

    companion object {
        /**
         * Installs Beanie into your application and returns its contract.
         * @param application Application instance from which context is retrieved.
         * @param config Integration configuration.
         * @return Beanie contract.
         */
        fun install(application: Application, config: BeanieConfig): BeanieAnalytics {
            // Injection must be initialised before the interactor is provided, so this call comes
            // first. Each install call runs it again and returns a new wrapper.
            Injection.init(application, config)

            val interactor = Injection.provideBeanieInteractor()

            // The returned contract only forwards events to the interactor.
            return object : BeanieAnalytics {

                override fun sendEvent(event: BeanieEvent) {
                    interactor.sendEvent(event)
                }
            }
        }
    }

    /**
     * Sends a [BeanieEvent].
     */
    fun sendEvent(event: BeanieEvent)
}
