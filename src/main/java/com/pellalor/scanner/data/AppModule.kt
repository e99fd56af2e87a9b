/*
 * Declares the app's Koin dependency-injection module, which registers each screen's view model,
 * one shared WpsKeyInfo, and the LoginAndVipDo gate. View models registered with a Bundle
 * parameter receive it from the injection site, while get() resolves each one's other constructor
 * dependency from the container. The gate is a private object that runs the caller's action
 * directly or redirects the user to the login or VIP screen.
 */
package com.pellalor.scanner.data

import androidx.lifecycle.LifecycleOwner
import android.os.Bundle
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.UserState
import com.pellalor.scanner.data.bean.WpsKeyInfo
import com.pellalor.scanner.module.cat_rotion.CatRotionVm
import com.pellalor.scanner.module.doc.DocVm
import com.pellalor.scanner.module.document.MineDocumentVm
import com.pellalor.scanner.module.file.FileVm
import com.pellalor.scanner.module.file.convert.ConvertVm
import com.pellalor.scanner.module.guide.GuideVm
import com.pellalor.scanner.module.home.HomeVm
import com.pellalor.scanner.module.image_edit.ImageEditVm
import com.pellalor.scanner.module.image_edit.result.ImageEditResultVm
import com.pellalor.scanner.module.image_to_text.ImageToTextVm
import com.pellalor.scanner.module.image_to_word.ImageToWordVm
import com.pellalor.scanner.module.main.MainVm
import com.pellalor.scanner.module.mine.MineVm
import com.pellalor.scanner.module.mine.vip.VipFragment
import com.pellalor.scanner.module.mine.vip.VipVm
import com.pellalor.scanner.module.open.OpenTempVm
import com.pellalor.scanner.module.page.PageVm
import com.pellalor.scanner.module.pdf.PdfVm
import com.pellalor.scanner.module.pdf_convert.ConvertResultVm
import com.pellalor.scanner.module.pdf_convert.PdfConvertVm
import com.pellalor.scanner.module.pic.PicVm
import com.pellalor.scanner.module.scan_history.ScanHistoryViewModel
import com.pellalor.scanner.module.temp.TempVm
import com.pellalor.scanner.module.util.LoginAndVipDo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

object AppModule {
    val viewModule = module {

        viewModel { VipVm(get()) }

        viewModel { MainVm(get()) }

        viewModel { MineVm(get()) }

        viewModel { HomeVm(get()) }

        viewModel { GuideVm(get()) }

        viewModel { MineDocumentVm(get()) }

        viewModel { TempVm(get()) }

        // Definitions like this one destructure a Bundle from the parameters passed when the view
        // model is injected, so callers must supply one.
        viewModel { (bundle: Bundle) -> PdfConvertVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> ConvertResultVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> ImageToTextVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> ImageToWordVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> ImageEditVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> OpenTempVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> CatRotionVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> ImageEditResultVm(get(), bundle) }

        viewModel { (bundle: Bundle) -> PicVm(get(), bundle) }

        // Registered as single, so every resolution shares the same WpsKeyInfo instance for the
        // container's lifetime.
        single { WpsKeyInfo() }

        // The lambda runs when LoginAndVipDo is first resolved, not while viewModule is built, so
        // the loginAndVipDo field declared below is already initialized by then.
        single<LoginAndVipDo> {
            loginAndVipDo
        } bind LoginAndVipDo::class

        viewModel { PdfVm(get()) }

        viewModel { DocVm(get()) }

        viewModel { FileVm(get()) }

        viewModel { (bundle: Bundle) -> ConvertVm(get(), bundle) }

        viewModel { PageVm(get()) }

        viewModel { ScanHistoryViewModel(get()) }
    }

    // Runs the action when allowed; otherwise opens login (no user) or the VIP page (user without status).
    private val loginAndVipDo = object : LoginAndVipDo {
        override fun loginAndVipDo(lifecycleOwner: LifecycleOwner, doAction: () -> Unit) {
            // When this returns true, the action runs without reading the user data at all.
            if (UserState.skipVipCheck()) {
                doAction.invoke()
            } else {
                // Reads the current value once instead of observing it. doAction is never handed
                // to the login or VIP screens, so the caller must call loginAndVipDo again after
                // either one finishes.
                val userBean = AhzyGlobalLiveData.oAhzyUserLiveData.value
                if (userBean == null) {
                    WeChatLoginActivity.launch(lifecycleOwner)
                } else {
                    // mStatus alone is enough to run the action, even though UserState.skipVipCheck()
                    // already returned false.
                    if (userBean.mStatus) {
                        doAction.invoke()
                    } else {
                        // Reached only for a logged-in user whose mStatus is false, so the action
                        // is dropped.
                        VipFragment.launch(lifecycleOwner)
                    }
                }
            }
        }
    }
}
