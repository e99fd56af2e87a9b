/*
 * Decides whether advanced features are open from the global user LiveData, either as a stream or
 * as a snapshot. Actions that need login and VIP go through a LoginAndVipDo from Koin.
 */
package com.pellalor.scanner.module.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.UserState
import org.koin.java.KoinJavaComponent

fun canUseAdvanced(): LiveData<Boolean> = AhzyGlobalLiveData.oAhzyUserLiveData.map {
    it.userAdvanced()
}

fun canUseAdvancedNow() = AhzyGlobalLiveData.oAhzyUserLiveData.value.userAdvanced()

fun LifecycleOwner.loginAndVip(action: () -> Unit) {
    KoinJavaComponent.get<LoginAndVipDo>(LoginAndVipDo::class.java)
        .loginAndVipDo(this, doAction = action)
}

/**
 * A null user counts as not advanced unless UserState.skipVipCheck() returns true, which opens
 * access to anyone.
 */
private fun User?.userAdvanced(): Boolean {
    return (this != null && this.mStatus) || UserState.skipVipCheck()
}
