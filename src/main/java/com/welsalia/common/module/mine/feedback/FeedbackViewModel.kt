/*
 * Checks and submits user feedback held in the two-way `content` and `contact` LiveData fields.
 * `submit` validates the input and shows a toast on failure. It then runs one `execute` block that
 * builds a `Feedback` from app parameters, sends it through `ahzyApi`, records a statistics event
 * and syncs. The result goes either to a success toast plus the registered callback, or to an
 * error toast.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.DeviceUtils
import com.welsalia.common.AhzyLib
import com.welsalia.common.AhzyParamsProvider
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.DeviceIdHasher
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity
import toast.ToastUtils

open class FeedbackViewModel(
    app: Application,
    val ahzyApi: AhzyApi
) : AhzyViewModel(
    app
) {

    interface FeedbackCallback {
        fun onSuccess()
    }

    /**
     * This starts as an empty string, so `submit` rejects the form until text is entered.
     */
    val content = MutableLiveData("")

    val contact = MutableLiveData("")

    /**
     * Only one callback is held, and each `setCallback` replaces the previous one. If none is set,
     * a successful submit only shows the toast.
     */
    private var callback: FeedbackCallback? = null

    fun setCallback(action: FeedbackCallback) {
        this.callback = action
    }

    open fun submit(view: View) {
        // Both null and empty text are rejected. Whitespace-only text passes.
        if (content.value.isNullOrEmpty()) {
            ToastUtils.show(app, "您的心思我猜不到哦，请直接吩咐吧~")
            return
        }

        // A null contact counts as length 0, so leaving the contact empty is allowed. A
        // 21-character contact is rejected.
        if ((contact.value?.length ?: 0) > 20) {
            ToastUtils.show(app, "请正确填写联系方式~")
            return
        }

        // The statistics and sync steps follow `ahzyApi.feedback` in the same block, so they run
        // only if that call returns without throwing. The device id is hashed before it is sent.
        execute(
            block = {
                val key = (app as AhzyParamsProvider).getAppKey()
                val channel = AhzyLib.getChannel(app)
                val deviceId = DeviceIdHasher.hash(DeviceUtils.getDeviceId(app))
                val versionCode = (app as AhzyParamsProvider).versionCode

                val feedback = Feedback(
                    agId = key,
                    channel = channel,
                    content = content.value!!,
                    deviceId = deviceId,
                    versionCode = versionCode,
                    contact = contact.value
                )
                ahzyApi.feedback(
                    feedback
                )

                val entity = StatisticsEntity()
                entity.name = "system"
                entity.action = "feedback"
                StatisticsManager.prepare(entity)
                StatisticsManager.save(entity, true)
                StatisticsManager.upload()

                AhzyLib.syncData()

            }
        ).onSuccess {
            ToastUtils.show(app, "提交成功，感谢您的反馈")
            callback?.onSuccess()
        }.onError {
            ToastUtils.show(app, "提交失败，请稍后再试")
        }

    }
}
