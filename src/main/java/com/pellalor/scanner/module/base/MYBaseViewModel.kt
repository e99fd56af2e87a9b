/*
 * Mirrors the global user LiveData into each view model's currentUser: the init block observes the
 * global source forever, each value is copied into currentUser, and onCleared detaches the
 * observer.
 */
package com.pellalor.scanner.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
    var currentUser: MutableLiveData<User> = MutableLiveData()

    /**
     * Kept as one field so removeObserver gets the same instance that was registered.
     */
    private val userObserver = Observer<User?> {
        currentUser.value = it
    }

    init {
        // 添加一个全局监听
        // Every instance mirrors the global user LiveData; the forever observer is
        // removed in onCleared.
        AhzyGlobalLiveData.oAhzyUserLiveData.observeForever(userObserver)
    }

    override fun onCleared() {
        AhzyGlobalLiveData.oAhzyUserLiveData.removeObserver(userObserver)
        super.onCleared()
    }

}
