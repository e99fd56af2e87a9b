// Replaces the maker's app-wide live data: the current user.
package com.welsalia.common.data.bean

import android.os.Looper
import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    val oAhzyUserLiveData = UserLiveData()

    class UserLiveData : MutableLiveData<User?>() {
        fun setUserInfo(user: User?) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = user else postValue(user)
        }
    }
}
