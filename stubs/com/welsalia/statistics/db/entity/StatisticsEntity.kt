// Replaces the maker's statistics event record.
package com.welsalia.statistics.db.entity

class StatisticsEntity {
    var name: String? = null
    var action: String? = null
}
