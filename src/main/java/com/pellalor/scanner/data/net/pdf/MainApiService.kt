/*
 * Creates a MainApi implementation from the Retrofit client that BaseApiService's
 * genRetrofitClient returns.
 */
package com.pellalor.scanner.data.net.pdf

import base.BaseApiService

class MainApiService : BaseApiService() {

    fun getService(): MainApi {
        return genRetrofitClient()
            .create(MainApi::class.java)
    }
}
