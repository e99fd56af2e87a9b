/*
 * Holds an access token with its expiry, project, scope and type, all as strings.
 */
package com.pellalor.scanner.data.bean

data class AccessTokenBean(
    val accessToken: String,
    val expiresIn: String,
    val projectName: String,
    val scope: String,
    val tokenType: String
)
