package com.pellalor.scanner.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
    var currentUser: MutableLiveData<User> = MutableLiveData()

    init {
        // 添加一个全局监听
        AhzyGlobalLiveData.oAhzyUserLiveData.observeForever {
            // Every instance mirrors the global user LiveData; the forever observer is never
            // removed here, so it outlives this view model.
            currentUser.value = it
        }
    }

}
