/*
 * Holds an icon string paired with display text, both reassignable.
 */
package com.pellalor.scanner.data.bean

data class VipIconBean(var icon:String,var text:String)
