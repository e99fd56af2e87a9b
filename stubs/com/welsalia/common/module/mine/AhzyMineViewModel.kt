// Replaces the maker's "mine" page view model (com.welsalia.common.module.mine.AhzyMineViewModel, not available).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyParamsProvider
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent
import toast.ToastUtils

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    /** The signed-in user, as the app-wide live data holds it. */
    val oUser: MutableLiveData<User?> get() = AhzyGlobalLiveData.oAhzyUserLiveData

    /** Asks the maker's backend for the latest version code and compares it with this app's. */
    fun checkUpdate() {
        execute { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).latestVersionCode() }
            .onSuccess { latest ->
                ToastUtils.show(app, if (latest > (app as AhzyParamsProvider).versionCode) "发现新版本" else "已是最新版本")
            }.onError { ToastUtils.show(app, "检查更新失败，请稍后再试") }
    }
}
