/*
 * Holds a key pair and a nullable access token, shared through one lazily resolved container
 * instance.
 */
package com.pellalor.scanner.data.bean

import org.koin.java.KoinJavaComponent

class WpsKeyInfo {

    companion object {
        // Shared instance resolved from the dependency container
        val keyInFo: WpsKeyInfo by lazy {
            // Resolved only on first access, so the container must define this type by then.
            KoinJavaComponent.get<WpsKeyInfo>(WpsKeyInfo::class.java)
        }
    }

    val publicKey: String = "YOUR_PUBLIC_KEY"
    val secretKey: String= "YOUR_SECRET_KEY"
    /**
     * Null until a caller assigns a token.
     */
    var accessToken: String?=null


}
