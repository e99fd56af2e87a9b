// Replaces the maker's VIP page view model (com.welsalia.common.module.mine.vip.AhzyVipViewModel; billing
// stand-in): pay channels, the goods list from the maker's backend (AhzyApi) and the purchase, which always
// answers unpaid.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val oPayChannel = MutableLiveData<PayChannel>()

    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.entries) }

    /** The goods of the maker's backend; empty until they are loaded. */
    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    init {
        execute { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).goods() }
            .onSuccess { list -> goods.value = list.map { GoodInfoWrap(it) } }
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /** No payment service: every purchase answers unpaid (true: paid). */
    open fun pay(good: GoodInfo?, channel: PayChannel?): Boolean = false
}
