// Replaces the maker's remote switches and app config (stand-in for its backend): local defaults,
// every ad switch off, app state ONLINE unless the saved StorageDirs test override says otherwise.
package com.welsalia.common.util

import com.welsalia.common.AhzyLib
import com.welsalia.common.StorageDirs

object UserState {
    /** Switch values by key; a switch is on when its value is above 0. Without the backend none is set, so all are off. */
    private val switches: Map<String, Int> = emptyMap()

    private val readDocs = mutableSetOf<String>()

    private val appState: String
        get() = AhzyLib.getStorage().get(StorageDirs::class.java)?.appState ?: "ONLINE"

    fun isAdSwitchOn(key: String): Boolean = (switches[key] ?: 0) > 0

    fun getAdSwitchValue(key: String): Int? = switches[key]

    fun isAdAllowed(): Boolean = appState != "AUDITING"

    fun showVipEntry(): Boolean = appState != "AUDITING"

    /** The VIP check is never skipped. */
    fun skipVipCheck(): Boolean = false

    /** No in-house ad material without the maker's backend. */
    fun isAuditAdEnabled(): Boolean = false

    /** The config is local, so it is never loading. */
    fun isConfigLoading(): Boolean = false

    fun markRead(key: String) {
        readDocs.add(key)
    }
}
