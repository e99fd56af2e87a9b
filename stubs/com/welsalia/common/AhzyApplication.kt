// Replaces the maker's application base: starts Koin with Application, Moshi, the backend API and the
// app's modules, and loads the saved user; its audit-ad material is a stand-in (none).
package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import androidx.core.content.pm.PackageInfoCompat
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.net.AhzyApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import session.UserSessionStore

abstract class AhzyApplication : Application(), AhzyParamsProvider {
    open fun koinModules(): List<Module> = emptyList()

    override fun onCreate() {
        super.onCreate()
        stopKoin()
        startKoin {
            androidContext(this@AhzyApplication)
            modules(module {
                single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
                single { AhzyApi.create(get()) }
            } + koinModules())
        }
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(UserSessionStore.getUser(this))
    }

    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun getAppKey(): String = packageName

    override fun getVersionCode(): Int =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

    /** Runs block on the main thread once start-up work is done; the config is local, so at once. */
    fun launchTask(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** The maker's backend gives the in-house ad material; there is none here. */
    fun getAuditAdMaterialResp(): AuditAdMaterialResp? = null

    fun onAuditAdMaterialClick(activity: Activity, openScreen: AuditAdMaterialResp.OpenScreen) {}
}
