package com.pellalor.scanner.module.document

import android.os.Looper.getMainLooper
import androidx.fragment.app.FragmentActivity
import com.pellalor.scanner.data.bean.Document
import com.pellalor.scanner.module.mine.vip.VipFragment
import com.pellalor.scanner.module.open.OpenTempFragment
import com.pellalor.scanner.module.temp.TempFragment
import com.pellalor.scanner.module.temp.TempPageFragment
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.FragmentHostActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSessionStore
import standin.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class OnlineDocumentTest {
    private lateinit var server: HttpServer
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @Before
    fun start() {
        server = ApiServer.start(0)
        UserSessionStore.removeUser(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(ApiServer.BASE_PROPERTY)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun openPage(from: android.app.Activity): FragmentHostActivity =
        Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()

    private fun MineDocumentVm.reload(): List<Document> {
        documentList.value = null
        loadDocumentList()
        return await { documentList.value }
    }

    @Test
    fun documentsAreListedCreatedRenamedDeletedAndOpened() {
        MineDocumentFragment.launch(host)
        val page = openPage(host).fragment as MineDocumentFragment
        val vm = page.viewModel
        assertEquals(emptyList<Document>(), await { vm.documentList.value })

        page.createBlankDocument()
        val open = await { shadowOf(page.requireActivity()).nextStartedActivity }
        val doc = vm.reload().single()
        assertEquals("w", doc.type)

        val opened = Robolectric.buildActivity(FragmentHostActivity::class.java, open)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get().fragment as OpenTempFragment
        assertEquals(doc.url, await { shadowOf(opened.binding.webview).lastLoadedUrl })

        val renamed = mutableListOf<Boolean>()
        vm.renameDocument(doc.id, "周报") { renamed += it }
        await { renamed.firstOrNull() }
        assertEquals("周报.docx", vm.reload().single().name)
        // The page sends an empty name as it is; the server accepts it.
        vm.renameDocument(doc.id, "") { renamed += it }
        await { renamed.getOrNull(1) }
        assertEquals(listOf(true, true), renamed)
        assertEquals(".docx", vm.reload().single().name)

        var deleted: Boolean? = null
        vm.deleteDocument(vm.documentList.value!!.single()) { deleted = it }
        assertEquals(true, await { deleted })
        assertEquals(emptyList<Document>(), vm.documentList.value)
        assertEquals(emptyList<Document>(), vm.reload())
    }

    @Test
    fun aTemplateTapAsksForLoginThenForVipAndOpensNothingWithout() {
        ActivityNavigator.from(host).startFragment(TempFragment::class.java)
        val activity = openPage(host)
        val templates = await {
            activity.supportFragmentManager.fragments.filterIsInstance<TempPageFragment>().firstOrNull()
                ?.viewModel?.takeIf { !it.templateList.value.isNullOrEmpty() }
        }
        // A tap on a template item sets the selected template (data/adapter bindTempAdapter).
        templates.selectedTemplate.value = templates.templateList.value!!.first()
        val login = await { shadowOf(activity).nextStartedActivity }
        assertEquals(WeChatLoginActivity::class.java.name, login.component?.className)
        assertNull(shadowOf(activity).nextStartedActivity)

        val loginPage = Robolectric.buildActivity(WeChatLoginActivity::class.java, login)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup()
        (loginPage.get().binding.root as android.view.ViewGroup).getChildAt(1).performClick()
        loginPage.destroy()
        // Signed in without VIP: the VIP purchase page opens instead of the document.
        val vip = await { shadowOf(activity).nextStartedActivity }
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        shadowOf(getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
