// Replaces the maker's backend "audit ad" material config (stand-in data; no backend gives one here).
package com.welsalia.common.data.bean

data class AuditAdMaterialResp(val openScreen: OpenScreen?) {
    data class OpenScreen(val material: String?)
}
