// Replaces the maker's marker annotation (com.welsalia.base.net.convert.ResponseConvert, not available):
// marks Retrofit methods whose response body the service's converter unwraps.
package com.welsalia.base.net.convert

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ResponseConvert
