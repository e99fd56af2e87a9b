package com.pellalor.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pellalor.scanner.commd.PrefKeys
import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.data.AppModule
import com.pellalor.scanner.module.util.FileUtil
import com.pellalor.scanner.module.util.PDFUtils
import com.welsalia.common.AhzyApplication
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.xuexiang.xutil.XUtil
import org.koin.core.module.Module
import org.litepal.LitePal
import util.PrefsHelper

class MyApplication : AhzyApplication() {

    // One scan history for the whole app: the main screen, the home tab and the history tab share it.
    val composeViewModel: ComposeViewModel by lazy { ComposeViewModel(this) }

    override fun koinModules(): List<Module> = listOf(AppModule.viewModule)

    override fun onCreate() {
        // LitePal is set up before super.onCreate, so the database is ready for anything the base
        // class starts.
        LitePal.initialize(this)
        super.onCreate()
        XUtil.init(this)
        hasGoodComment.value = PrefsHelper.getBoolean(this, PrefKeys.KEY_GOOD_COMMENT)
        // The stored value is restored before the observer is added. Added first, the observer
        // would save the initial 0 over the stored count.
        countLiveData.value = PrefsHelper.getInt(this, PrefKeys.KEY_FREE_COUNT)
        // observeForever delivers the current value at once, so the restored count is written back
        // once. The observer is never removed, so it lasts as long as the process.
        countLiveData.observeForever { PrefsHelper.put(this, PrefKeys.KEY_FREE_COUNT, it).apply() }
        FileUtil.initPath(this)
        PDFUtils.initFileList()
    }

    companion object {
        // The free uses left, saved under the pref "freeCount".
        val countLiveData = MutableLiveData(0)

        // The scan type chosen on the home tab: 0 one page, 1 two pages, 2 table, 3 text.
        val type = MutableLiveData(0)

        val hasGoodComment = MutableLiveData(false)

        // Before the first of the two shots of a two-page scan.
        val isFirstPic = MutableLiveData(true)

        val editPageShown = MutableLiveData(false)

        /**
         * Maps to true only when a user exists and mStatus is true; a null user gives false.
         */
        fun getVipState(): LiveData<Boolean> = AhzyGlobalLiveData.oAhzyUserLiveData.map { it?.mStatus == true }
    }
}
