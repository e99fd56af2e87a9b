/*
 * Hosts four tab fragments in one container, showing the fragment whose index matches the checked
 * radio button and showing an interstitial on each switch. Startup shows a home interstitial whose
 * completion sets goodCommentShown. That may open a rating dialog, gated by a remote switch and a
 * percentage roll; a successful rating saves flags and adds three to the shared free count. While
 * the shared ComposeViewModel reports selected items, a delete/export bar replaces the tab bar,
 * and back clears the selection before leaving.
 */
package com.pellalor.scanner.module.main

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.UserState
import com.pellalor.scanner.MyApplication
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.FragmentHelper
import com.pellalor.scanner.compose.ComposeViewModel
import com.pellalor.scanner.databinding.ActivityMainBinding
import com.pellalor.scanner.databinding.DialogGoodCommentBinding
import com.pellalor.scanner.databinding.DialogScanHistoryBinding
import com.pellalor.scanner.module.home.HomeFragment
import com.pellalor.scanner.module.mine.MineFragment
import com.pellalor.scanner.module.pdf.PdfFragment
import com.pellalor.scanner.module.scan_history.ScanHistoryFragment
import com.pellalor.scanner.module.util.showInterstitialAd
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PrefsHelper
import toast.ToastUtils
import kotlin.random.Random

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainVm>() {

    private val mainVm: MainVm by viewModel()
    val composeViewModel: ComposeViewModel by lazy {
        (application as MyApplication).composeViewModel
    }
    /**
     * The observer in initView sets this back to false after opening the dialog, so one completion
     * prompts at most once.
     */
    val goodCommentShown = MutableLiveData(false) // 是否完成插屏广告
    private val isGoodCommentEnabled by lazy { // 是否开启好评控制
        UserState.isAdSwitchOn("dialog_good_comment")
    }
    /**
     * Compared with a roll of 1 to 100, so the default of 100 passes every roll, while 30 passes
     * about three rolls in ten.
     */
    private val goodCommentDelay by lazy { // 好评概率
        UserState.getAdSwitchValue("dialog_good_comment") ?: 100
    }

    override fun getVm() = mainVm

    /**
     * Lazy so binding.contentLayout is first read in setupTabs, once the binding exists.
     */
    private val fragmentHelper by lazy { FragmentHelper.create(this, binding.contentLayout.id) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = this@MainActivity
            vm = this@MainActivity.getVm()
            page = this@MainActivity
            composeViewModel = this@MainActivity.composeViewModel
        }
        setupTabs()
        // 监听插屏广告完成
        goodCommentShown.observe(this) {
            // 概率显示好评
            val randomPercent = Random.nextInt(1, 101)
            // randomPercent runs from 1 to 100 because nextInt's upper bound is exclusive; with
            // goodCommentDelay 30, a roll of 30 opens the dialog and 31 does not. The user must
            // not have rated already, and the switch must be on.
            if (it && MyApplication.hasGoodComment
                    .value != true && randomPercent <= goodCommentDelay && isGoodCommentEnabled
            ) {
                openGoodCommentDialog()
                goodCommentShown.value = false
            }
        }
        // In selection mode the delete / save-to-gallery bar takes the tab bar's place.
        val scanHistoryBar = DialogScanHistoryBinding.inflate(layoutInflater, binding.root as ViewGroup, true)
        scanHistoryBar.delete.setOnClickListener { composeViewModel.deleteSelected() }
        scanHistoryBar.download.setOnClickListener { composeViewModel.exportSelectedToPictures() }
        // A count of zero shows the tabs and hides the bar, and any other count does the reverse,
        // for as long as the lifecycle scope lives.
        lifecycleScope.launch {
            composeViewModel.selectedCount.collect {
                scanHistoryBar.root.isVisible = it != 0
                binding.radioGroup.isVisible = it == 0
            }
        }
        // Completion feeds goodCommentShown, which the observer above turns into a possible rating
        // prompt.
        showInterstitialAd("inter_home_ad") {
            goodCommentShown.value = true
        }
    }

    /**
     * RadioButton 选中监听
     */
    private fun setupTabs() {
        // Added in the same order as the radio buttons, because the checked button's child index
        // picks the fragment.
        fragmentHelper.addFragment(HomeFragment::class.java)
        fragmentHelper.addFragment(ScanHistoryFragment::class.java)
        fragmentHelper.addFragment(PdfFragment::class.java)
        fragmentHelper.addFragment(MineFragment::class.java)
        // Fragment 0 and tab1 are set together so the first screen and the checked tab agree.
        fragmentHelper.showFragment(0)
        binding.tab1.isChecked = true
        // The checked view's position among the group's children is used as the fragment index,
        // e.g. the third button shows PdfFragment.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val index = radioGroup.indexOfChild(findViewById(checkedId))
            fragmentHelper.showFragment(index)
            showInterstitialAd("inter_tab_ad")
        }
    }

    override fun onBackPressed() {
        // Back first leaves selection mode; only with nothing selected does it finish normally.
        if (composeViewModel.selectedCount.value != 0) {
            composeViewModel.clearSelection()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 打开弹窗
     */
    private fun openGoodCommentDialog() {
        bindDialog<DialogGoodCommentBinding> {
            gravity = Gravity.CENTER
            dimAmount = 1.0f
            layoutId = R.layout.dialog_good_comment
            // With outside taps and back disabled, only the three buttons close the dialog.
            cancelOnTouchOutside = false
            cancelOnBack = false

            bind { dialogGoodCommentBinding, dialog ->
                dialogGoodCommentBinding.close.setOnClickListener {
                    dialog?.cancel()
                }
                dialogGoodCommentBinding.cancel.setOnClickListener {
                    dialog?.cancel()
                }
                dialogGoodCommentBinding.sure.setOnClickListener {
                    this@MainActivity.launch {
                        AhzyLib.requestGoodComment(requireContext(), this@MainActivity, "hp.txt", 20) { success, msg ->
                            if (success) {
                                ToastUtils.show(this@bindDialog, "谢谢您的好评")
                                // On success the rating flag and a free count of 3 are stored, and
                                // the shared count grows by 3, e.g. 2 becomes 5. The !! needs
                                // countLiveData to hold a value.
                                PrefsHelper.put(this@MainActivity, "goodComment", true).apply()
                                PrefsHelper.put(this@MainActivity, "freeCount", 3).apply()
                                MyApplication.hasGoodComment.value = true
                                MyApplication.countLiveData.value = MyApplication.countLiveData.value!! + 3
                            } else {
                                ToastUtils.show(this@bindDialog, "好评失败")
                            }
                        }
                    }
                    // Runs right after launching the request, so the dialog closes without waiting
                    // for the result.
                    dialog?.cancel()
                }
            }
        }.show(this)
    }

    companion object {
        fun start(any: Any) {
            ActivityNavigator.from(any).startActivity(MainActivity::class.java)
        }
    }
}
