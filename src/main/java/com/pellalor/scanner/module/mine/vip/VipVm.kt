/*
 * Holds the VIP screen state: the goMain flag read from the arguments, two fixed lists of
 * icon-name and label pairs built on first use, and a LiveData of the current user. Each call to
 * update reloads that LiveData from AhzyLib.
 */
package com.pellalor.scanner.module.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.pellalor.scanner.data.bean.VipIconBean

class VipVm(app: Application) : AhzyVipViewModel(app) {
    var goMain = false
    /**
     * Built once on first access; VipGuideFragment submits a copy of it to its adapter.
     */
    val featureIcons by lazy {
        arrayListOf(
            VipIconBean("icon_vip_1", "文档随心创"),
            VipIconBean("icon_vip_2", "海量模版"),
            VipIconBean("icon_vip_3", "文档任意编"),
            VipIconBean("icon_vip_4", "快捷导入"),
            VipIconBean("icon_vip_5", "移除广告")
        )
    }
    val purchaseNotices by lazy {
        arrayListOf(
            VipIconBean("icon_guide_vip1", "用户130****0001刚刚开通了"),
            VipIconBean("icon_guide_vip2", "用户130****0002刚刚开通了"),
            VipIconBean("icon_guide_vip3", "用户130****0003刚刚开通了"),
            VipIconBean("icon_guide_vip4", "用户130****0004刚刚开通了")
        )
    }
    override fun isAutoLoadEnabled(): Boolean = false

    override fun onArguments(bundle: Bundle?) {
        super.onArguments(bundle)
        // If the key is absent, the value falls back to false.
        goMain = bundle?.getBoolean("goMain", false)!!
    }

    var userLiveData = MutableLiveData<User>()
    /**
     * This assigns through value, so it must be called on the main thread.
     */
    fun update() {
        userLiveData.value = AhzyLib.getUser(app)
    }


}
