/*
 * Entry point for sending events: it checks each event, has DataAssembler turn it into JSON and
 * hands the result to BeanieRepository, which also receives the flush and data-clearing calls.
 */
package com.obvedex.beanie.analytics.manager

import com.obvedex.beanie.analytics.BeanieLog
import com.obvedex.beanie.analytics.data.AnalyticsPipelineEvent

internal class BeanieManager(private val dataAssembler: DataAssembler, private val beanieRepository: BeanieRepository) {

    fun send(event: AnalyticsPipelineEvent) {
        // An event with an empty contract version is logged and dropped here.
        if (event.contractVersion.isEmpty()) {
                BeanieLog.e("EMPTY_CONTRACT_VERSION_ERROR")
                return;
        }

        val finalEvent = dataAssembler.assemble(event)
        beanieRepository.handleEvent(finalEvent)
    }

    fun flush() {
        beanieRepository.flush()
    }

    fun cleanData() {
        beanieRepository.cleanData()
    }
}
