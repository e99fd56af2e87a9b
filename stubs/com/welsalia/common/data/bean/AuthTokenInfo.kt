// Replaces the maker's sign-in token bean (stored by session/UserSessionStore through Moshi).
package com.welsalia.common.data.bean

class AuthTokenInfo
