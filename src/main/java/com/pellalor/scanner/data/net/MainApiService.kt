/*
 * Exposes the main API through the base service's client, creating a new proxy on each access.
 */
package com.pellalor.scanner.data.net

import base.BaseApiService

class MainApiService : BaseApiService() {

    val service: MainApi get() = genRetrofitClient().create(MainApi::class.java)
}
