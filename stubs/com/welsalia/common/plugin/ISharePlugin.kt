// Replaces the maker's share plugin interface (share stand-in): only the platform enum is used.
package com.welsalia.common.plugin

interface ISharePlugin {
    enum class SharePlatform { Qq, WeChat }
}
