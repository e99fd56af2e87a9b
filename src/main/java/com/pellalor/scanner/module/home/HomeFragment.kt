/*
 * Builds the home screen by hosting Compose content inside a data-bound layout: a VIP banner for
 * users without VIP status, four scan-type tiles, entries to documents and templates, and the
 * shared scan-history list. Most taps pass through AdManager.goLogin before opening a page. Scan
 * tiles then also pass showVipRewardDialog, and a selected template must pass a VIP check before
 * bindTempDocument asks HomeVm for a document id and opens OpenTempFragment. composeVm lives on
 * the application object, so its history and selection state are shared beyond this fragment, and
 * onResume refreshes that state each time the screen returns.
 */
package com.pellalor.scanner.module.home

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.UserState
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.AdManager
import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.compose.page.ScanHistoryList
import com.pellalor.scanner.compose.ui.theme.ThemeColors
import com.pellalor.scanner.compose.ui.theme.fillMaxWidthModifier
import com.pellalor.scanner.data.bean.TempBean
import com.pellalor.scanner.data.bean.createTempBean
import com.pellalor.scanner.databinding.FragmentHomeBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.document.MineDocumentFragment
import com.pellalor.scanner.module.mine.vip.VipFragment
import com.pellalor.scanner.module.open.OpenTempFragment
import com.pellalor.scanner.module.pic.PicFragment
import com.pellalor.scanner.module.temp.TempFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeVm>() {
    /**
     * Koin supplies homeVm, and the viewModel override hands the same instance to MYBaseFragment.
     */
    private val homeVm: HomeVm by viewModel()
    override val viewModel get() = homeVm
    /**
     * Resolved lazily from the application on first use, so it must not be read before the
     * fragment is attached, because requireActivity throws when there is no activity. Every screen
     * that reads MyApplication.composeViewModel sees the same histories and selection.
     */
    private val composeVm: ComposeViewModel by lazy { (requireActivity().application as com.pellalor.scanner.MyApplication).composeViewModel }
    /**
     * 创建一个空白的Word文档
     */
    private fun createBlankDocument() {
        // The "w" type is the same one passed to loadTemplates; a null id means creation failed and
        // nothing is opened.
        homeVm.createDocument("w") { f_id ->
            if (f_id != null) {
                ToastUtils.show(this, "创建成功")
                // The new file id is wrapped in a TempBean with a fixed display name so it can be
                // opened through the same OpenTempFragment path as templates.
                val temp = createTempBean(f_id, "空白文档.docx")
                OpenTempFragment.launch(requireActivity(), temp)
            } else {
                ToastUtils.show(this, "创建失败")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout update. page and vm
        // give the layout access to this fragment's View-taking click handlers and to HomeVm.
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = homeVm

        binding.composeView.setContent {
            // collectAsState recomposes the list whenever scanHistories emits, and the
            // loadHistories call in onResume feeds it fresh data.
            val historyList by composeVm.scanHistories.collectAsState()

            // The trailing block is passed to ScanHistoryList as extra composable content holding
            // the banner, tiles and section titles.
            ScanHistoryList(scanHistoryList = historyList, composeViewModel = composeVm) {
                // observeAsState yields null until the global user LiveData has a value, and the
                // banner condition below treats that null as non-VIP.
                val userLiveData by AhzyGlobalLiveData.oAhzyUserLiveData.observeAsState()

                Spacer(modifier = Modifier.height(50.dp))

                Column(
                    modifier = fillMaxWidthModifier.padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // vip
                    if (UserState.showVipEntry()) {
                        // Copying the delegated value into a local allows the smart cast used in
                        // the next check.
                        val user = userLiveData
                        // The banner appears when the user is unknown or mStatus is false.
                        // Example: a logged-in user with mStatus true sees no banner and no 20dp
                        // spacers.
                        if (user == null || !user.mStatus) {
                            // vip
                            Text(
                                text = "扫描服务",
                                color = ThemeColors.extraColorOne,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W600
                            )
                            Spacer(modifier = Modifier.height(20.dp))
                            Image(
                                painter = painterResource(id = R.drawable.home_top_vip),
                                contentDescription = null,
                                modifier = fillMaxWidthModifier.pointerInput(Unit) {
                                    // A logged-in user goes straight to VipFragment. Anyone else
                                    // gets the login activity, offering QQ and WeChat as channels.
                                    detectTapGestures(onTap = {
                                        if (AhzyLib.isLoggedIn(requireContext())) {
                                            VipFragment.launch(this@HomeFragment)
                                        } else {
                                            WeChatLoginActivity.start(
                                                this@HomeFragment,
                                                listOf(LoginChannel.QQ, LoginChannel.WECHAT)
                                            )
                                        }
                                    })
                                },
                                contentScale = ContentScale.FillWidth
                            )

                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }

                    Text(
                        text = "热门功能",
                        color = ThemeColors.extraColorOne,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    Row(
                        modifier = fillMaxWidthModifier,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Each tile takes weight 1f, so the two tiles in a row split the width
                        // equally after the 10dp gap. In reading order the tiles send scan types
                        // 0, 1, 2 and 3.
                        Image(
                            painter = painterResource(id = R.drawable.home_function_1),
                            contentDescription = null,
                            modifier = Modifier.weight(1f).pointerInput(Unit) { detectTapGestures(onTap = { selectScanType(0) }) },
                            contentScale = ContentScale.FillWidth
                        )
                        Image(
                            painter = painterResource(id = R.drawable.home_function_2),
                            contentDescription = null,
                            modifier = Modifier.weight(1f).pointerInput(Unit) { detectTapGestures(onTap = { selectScanType(1) }) },
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    Spacer(modifier = Modifier.height(10.dp))

                    Row(
                        modifier = fillMaxWidthModifier,
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.home_function_3),
                            contentDescription = null,
                            modifier = Modifier.weight(1f).pointerInput(Unit) { detectTapGestures(onTap = { selectScanType(2) }) },
                            contentScale = ContentScale.FillWidth
                        )
                        Image(
                            painter = painterResource(id = R.drawable.home_function_4),
                            contentDescription = null,
                            modifier = Modifier.weight(1f).pointerInput(Unit) { detectTapGestures(onTap = { selectScanType(3) }) },
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                    // onDocumentClick takes a View only to match the layout-binding signature, so
                    // the fragment's root view is passed here.
                    Text(text = "我的文档", color = ThemeColors.extraColorOne, fontSize = 16.sp, fontWeight = FontWeight.W600, modifier = Modifier.pointerInput(Unit) { detectTapGestures(onTap = { onDocumentClick(requireView()) }) })
                    // The template page opens through ActivityNavigator with no login check,
                    // unlike the document entry above.
                    Text(text = "模版", color = ThemeColors.extraColorOne, fontSize = 16.sp, fontWeight = FontWeight.W600, modifier = Modifier.pointerInput(Unit) { detectTapGestures(onTap = { ActivityNavigator.from(requireActivity()).startFragment(TempFragment::class.java) }) })

                    Text(
                        text = "最近扫描",
                        color = ThemeColors.extraColorOne,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600
                    )


                }
            }
        }

        // onActivityCreated runs again whenever the fragment's view is recreated, so templates are
        // reloaded each time.
        homeVm.loadTemplates("w")
        // The observer is bound to the fragment's view lifecycle, so it stops firing when the view
        // is destroyed. A click on a template first requires login, then either
        // a skip of the VIP check or VIP status; otherwise the VIP flow runs and the template is
        // bound only after it succeeds.
        homeVm.selectedTemplate.observe(viewLifecycleOwner) { temp ->
            AdManager.goLogin(requireActivity(), autoLogin = false, success = {
                if (UserState.skipVipCheck() || AhzyLib.isVip(requireContext())) {
                    bindTempDocument(temp)
                } else {
                    // goVip takes a success callback and a failure callback, and only the success
                    // path binds and opens the template.
                    AdManager.goVip(activity = requireActivity(),{
                        bindTempDocument(temp)
                    },{
                        ToastUtils.show(this, "会员开通失败")
                    })
                }
            }, failure = {
                ToastUtils.show(this, "登陆失败")
            })
        }
    }

    /**
     * type is the tile index 0 to 3. After login, the same value goes to PicFragment.start, which
     * is launched only if showVipRewardDialog runs its block.
     */
    fun selectScanType(type: Int) {
        // The scan type is written to the shared application-level value before login, so it is
        // set even if login fails or the free-use gate (showVipRewardDialog) does not run the block.
        MyApplication.type.value = type
        AdManager.goLogin(requireActivity(), autoLogin = false, success = {
            showVipRewardDialog {
                PicFragment.start(requireActivity(), type, true)
            }
        }, failure = {
            ToastUtils.show(this, "登陆失败")
        })
    }

    /**
     * The same login gate as the scan tiles applies, but with no VIP or reward step before
     * MineDocumentFragment opens. v is not read.
     */
    fun onDocumentClick(v: View) {
        AdManager.goLogin(requireActivity(), autoLogin = false, success = {
            MineDocumentFragment.launch(requireActivity())
        }, failure = {
            ToastUtils.show(this, "登陆失败")
        })
    }

    /**
     * This opens VipFragment directly, without the login check that the banner tap performs.
     */
    fun onVipClick(v: View) {
        VipFragment.launch(this)
    }

    /** 绑定word文档  并打开*/
    private fun bindTempDocument(temp: TempBean) {
        // The template id is sent as a string. The returned document id is written onto the same
        // TempBean that the LiveData emitted, before that bean is passed to OpenTempFragment.
        homeVm.openTempResult(temp.id.toString()) {
            temp.documentId = it
            // An empty trailing callback is passed, so nothing happens here when OpenTempFragment
            // reports back.
            OpenTempFragment.launch(requireActivity(), temp) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Histories are reloaded on every resume, so scans made on other screens appear when the
        // user returns.
        composeVm.loadHistories()
        // Clearing the selection here drops any multi-select state left on the shared view model
        // by this screen or another one.
        composeVm.clearSelection()
    }

}
