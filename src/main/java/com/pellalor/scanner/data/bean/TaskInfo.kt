/*
 * Holds one task's record as an immutable value; every field is nullable and defaults to null, so
 * any subset can be given.
 */
package com.pellalor.scanner.data.bean

/**
 * callbackUrl and taskLanguage are typed Any?, so reading them needs a check or cast.
 */
data class TaskInfo(
    val taskId: String? = null,
    val fileKey: String? = null,
    val fileUrl: String? = null,
    val assetTypeId: Int? = null,
    val callbackUrl: Any? = null,
    val sourceType: String? = null,
    val targetType: String? = null,
    val taskCost: Int? = null,
    val taskFailNum: Int? = null,
    val taskFileNum: Int? = null,
    val taskLanguage: Any? = null,
    val taskStatus: String? = null,
    val taskSuccessNum: Int? = null,
    val taskTime: Int? = null
)
