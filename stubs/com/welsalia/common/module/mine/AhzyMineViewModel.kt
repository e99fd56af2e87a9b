// Replaces the maker's "mine" page view model (com.welsalia.common.module.mine.AhzyMineViewModel, not available).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    /** The signed-in user, as the app-wide live data holds it. */
    val oUser: MutableLiveData<User?> get() = AhzyGlobalLiveData.oAhzyUserLiveData
}
