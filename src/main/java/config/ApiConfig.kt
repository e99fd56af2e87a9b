package config

import base.BaseApiService

/** Addresses of the user agreement and privacy policy pages, on the API host. */
object ApiConfig {
    /**
     * Read on every access, so a later change of the property applies. The value needs a trailing
     * slash, as paths are appended directly.
     */
    private val host: String
        get() = System.getProperty(BaseApiService.BASE_URL_PROPERTY) ?: BaseApiService.DEFAULT_BASE_URL

    val userUrl: String get() = host + "agreement/user.html"
    val privacyUrl: String get() = host + "agreement/privacy.html"
}
