/*
 * Exposes the VIP expiry for display, derived from the global user LiveData.
 */
package com.pellalor.scanner.module.mine

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineVm(app: Application) : AhzyMineViewModel(app) {

    //会员到期时间，只取日期部分
    val expireTime = AhzyGlobalLiveData.oAhzyUserLiveData.map {
        // A null user or expiry gives null; a value without a space is kept whole.
        it?.expireTime?.split(" ")?.get(0)
    }
}
