/*
 * A single-method contract that takes a lifecycle owner and an action callback.
 */
package com.pellalor.scanner.module.util

import androidx.lifecycle.LifecycleOwner

interface LoginAndVipDo {

    fun loginAndVipDo(lifecycleOwner: LifecycleOwner, doAction: () -> Unit)
}
