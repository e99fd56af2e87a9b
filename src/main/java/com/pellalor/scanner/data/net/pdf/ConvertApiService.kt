/*
 * Each read of service builds a fresh Retrofit client and proxy.
 */
package com.pellalor.scanner.data.net.pdf

import base.BaseApiService

class ConvertApiService : BaseApiService() {

    val service: ConvertApi get() = genRetrofitClient().create(ConvertApi::class.java)
}
