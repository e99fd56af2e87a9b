// Replaces the maker's app library facade: channel, saved settings and the user (local), share through
// the system chooser; the store's good comment and the backend sync are stand-ins.
package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.welsalia.common.data.bean.User
import com.welsalia.common.plugin.ISharePlugin
import org.koin.java.KoinJavaComponent
import session.UserSessionStore

object AhzyLib {
    class Storage(private val context: Context) {
        private val prefs get() = context.getSharedPreferences("ahzy_storage", Context.MODE_PRIVATE)

        fun save(obj: Any) {
            prefs.edit().putString(obj.javaClass.name, Gson().toJson(obj)).apply()
        }

        fun <T> get(cls: Class<T>): T? = prefs.getString(cls.name, null)?.let { Gson().fromJson(it, cls) }
    }

    fun getStorage(): Storage = Storage(KoinJavaComponent.get<Application>(Application::class.java))

    fun getChannel(context: Context): String {
        getStorage().get(StorageDirs::class.java)?.channel?.takeIf { it.isNotEmpty() }?.let { return it }
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    fun getUser(context: Context): User? = UserSessionStore.getUser(context)

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    fun shouldHideAds(context: Context): Boolean = isVip(context)

    /** Sync with the maker's backend: there is none here. */
    fun syncData() {}

    fun share(activity: Activity, url: String, title: String, desc: String, thumb: Any?, platform: ISharePlugin.SharePlatform) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$desc\n$url")
        activity.startActivity(Intent.createChooser(send, title))
    }

    /** The app store's good comment can't be checked here, so it is reported not done. */
    fun requestGoodComment(context: Context, activity: Activity, assetName: String, seconds: Int, callback: (success: Boolean, msg: String?) -> Unit) {
        callback(false, "unavailable")
    }
}
