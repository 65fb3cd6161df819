/*
 * Sets up the analytics library and returns a thin sender that forwards each event to the shared
 * manager.
 */
package com.obvedex.beanie.analytics

import android.app.Application
import com.obvedex.beanie.analytics.data.AnalyticsPipelineEvent

interface BeanieAnalytics {

    fun sendEvent(event: AnalyticsPipelineEvent)

    companion object {
        fun install(application: Application, config: BeanieAnalyticsConfig): BeanieAnalytics {
            // Injection is initialised before provideBeanieManager is called, and cleanData then
            // runs on every install call.
            Injection.init(application, config)
            val manager = Injection.provideBeanieManager()
            manager.cleanData()
            return object : BeanieAnalytics {
                override fun sendEvent(event: AnalyticsPipelineEvent) {
                    manager.send(event)
                }
            }
        }
    }
}
