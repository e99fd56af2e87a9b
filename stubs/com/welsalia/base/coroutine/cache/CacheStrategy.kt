// Replaces the maker's cache strategy (com.welsalia.base.coroutine.cache.CacheStrategy, not available),
// used by BaseViewModel's execute { }.cache(...).
package com.welsalia.base.coroutine.cache

enum class CacheStrategy {
    /** Run the request; store its result, and deliver the stored one when the request fails. */
    Default
}
