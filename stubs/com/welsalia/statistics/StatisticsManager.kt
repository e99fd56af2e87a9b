// Replaces the maker's statistics service (stand-in): events are kept in memory, not uploaded.
package com.welsalia.statistics

import com.welsalia.statistics.db.entity.StatisticsEntity

object StatisticsManager {
    private val events = mutableListOf<StatisticsEntity>()

    fun prepare(entity: StatisticsEntity) {}

    fun save(entity: StatisticsEntity, immediately: Boolean) {
        synchronized(events) { events.add(entity) }
    }

    /** There is no statistics server: saved events stay here. */
    fun upload() {}
}
