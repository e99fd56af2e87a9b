// Replaces the maker's VIP page view model (com.welsalia.common.module.mine.vip.AhzyVipViewModel; billing
// stand-in): pay channels, the goods list and the purchase, which always answers unpaid.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val oPayChannel = MutableLiveData<PayChannel>()

    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.entries) }

    /** The goods come from the maker's backend; there is none here, so the list is empty. */
    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /** No payment service: every purchase answers unpaid (true: paid). */
    open fun pay(good: GoodInfo?, channel: PayChannel?): Boolean = false
}
