/*
 * Checks that MYBaseActivity.start opens a fragment class inside FragmentHostActivity and passes
 * the given bundle on to it. Start is an activity that launches. The intent it records is replayed
 * into a newly built host, and the host creates Page. Page's view model, Vm, receives the
 * arguments through onArguments. The bundle arrives nested under MYBaseActivity.KEY, so Vm has to
 * unwrap two levels to reach "doc".
 */
package com.pellalor.scanner.module.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MYBaseActivityTest {
    class Binding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater) = Binding(FrameLayout(inflater.context))

            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflate(inflater)
        }
    }

    class Vm(app: android.app.Application) : BaseViewModel(app) {
        var received: String? = null
        /**
         * Stays null if the outer bundle or the nested one under KEY is missing.
         */
        override fun onArguments(bundle: android.os.Bundle?) {
            received = bundle?.getBundle(MYBaseActivity.KEY)?.getString("doc")
        }
    }

    class Page : BaseVMFragment<Binding, Vm>() {
        override val viewModel by lazy { ViewModelProvider(this)[Vm::class.java] }
    }

    class Start : MYBaseActivity<Binding, Vm>() {
        override fun getVm() = ViewModelProvider(this)[Vm::class.java]
    }

    @Test
    fun startOpensTheFragmentInAHostWithTheBundleAsArguments() {
        // The AppCompat theme is set before setup, because AppCompat views need it during
        // onCreate.
        val start = Robolectric.buildActivity(Start::class.java).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        start.start(Page::class.java, bundleOf("doc" to "a.pdf"))

        // The host is built from the exact intent Start recorded, as the system would launch it.
        val intent = shadowOf(start).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        val page = host.fragment as Page
        assertEquals("a.pdf", page.viewModel.received)
        // The fragment's view must be the root of the binding it inflated.
        assertEquals(page.binding.root, page.view)
        assertNotNull(page.getTopBar())
    }
}
