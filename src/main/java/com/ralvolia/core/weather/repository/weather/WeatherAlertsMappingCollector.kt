/*
 * Converts each emitted list of stored alert rows into OneCall.Alerts values, one per row and in
 * the same order. The resulting list is forwarded downstream in a single emit.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import kotlinx.coroutines.flow.FlowCollector

class WeatherAlertsMappingCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        this.downstream.emit((value as List<WeatherAlertsEntity>).map { entity ->
            val senderName = entity.senderName
            val description = entity.description
            val event = entity.event
            val start = entity.start
            val end = entity.end
            val tags = entity.tags
            // Null entries inside tags are dropped, and a null tags list becomes an empty one, so
            // Alerts always receives a non-null list with no null elements.
            OneCall.Alerts(senderName, description, event, start, end, tags?.filterNotNull() ?: emptyList())
        })
    }
}
