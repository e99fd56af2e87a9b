// Replaces the maker's saved test override of the channel and the app state ("AUDITING", "ONLINE", "ADVERTISING").
package com.welsalia.common

data class StorageDirs(val channel: String?, val appState: String?)
