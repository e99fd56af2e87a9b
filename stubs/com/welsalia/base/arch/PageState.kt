// Replaces the maker's page state types (com.welsalia.base.arch.PageState / PageStateType, not available).
package com.welsalia.base.arch

enum class PageStateType { NORMAL, LOADING, ERROR, EMPTY }

class PageState(val type: PageStateType, val message: String? = null, val error: Throwable? = null)
