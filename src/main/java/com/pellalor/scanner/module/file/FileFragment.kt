/*
 * Lists the local files the converter can take as its source. Once storage permission is settled,
 * observeFiles attaches the adapter, subscribes to FileVm.files and starts the load, so results
 * flow from the view model's LiveData into the adapter. Without permission and with no recorded
 * refusal, a dialog comes before the system request. A refusal is stored in prefs, so later
 * openings skip the dialog and only show a toast.
 */
package com.pellalor.scanner.module.file

import android.os.Bundle
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.permission.PermissionRequester
import com.pellalor.scanner.commd.DialogLauncher
import com.pellalor.scanner.databinding.FragmentFileBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PrefsHelper
import toast.ToastUtils
import permission.PermissionUtils

class FileFragment : MYBaseFragment<FragmentFileBinding, FileVm>() {

    companion object {

        fun start(any: Any) {
            ActivityNavigator.from(any).startFragment(FileFragment::class.java)
        }
    }

    override val viewModel: FileVm by viewModel()

    /**
     * Lazy, so the adapter is built once on first use, when observeFiles first runs.
     */
    private val mAdapter by lazy {
        FileAdapter(ListHelper.getItemCallback(), FileClickListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel

        val permission = arrayListOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val isGranted = PermissionUtils.isGranted(requireActivity(), permission)
        if (isGranted) {
            observeFiles()
        } else {
            //判断是否首次打开软件申请权限
            val isFirst = PrefsHelper.getBoolean(this, "READ_EXTERNAL_STORAGE")
            // Only a stored false leads to the dialog. The true written on rejection sends later
            // openings to the else branch.
            if (isFirst == false) {
                DialogLauncher.showPermissionDialog(requireActivity()) {
                    PermissionRequester.requestPermission(
                        requireActivity(),
                        arrayListOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                        tip = "权限说明：读取存储权限主要用来获取您本地的PDF，PPT,EXCEL,WORD,IMAGE等相关文件用来转换，写入存储权限主要用来把转换后的文件下载到您手机Dcuments目录，若您拒绝该功能将无法使用",
                        refuseTip = "您已拒绝该功能无法使用",
                        requestRejectCallback = {
                            //记录拒绝的权限
                            PrefsHelper.put(this@FileFragment, "READ_EXTERNAL_STORAGE", true)
                        },
                        onGranted = {
                            observeFiles()
                        }
                    )
                }
            } else {
                // After a recorded refusal the load still runs, and the toast asks the user to
                // grant the permission in settings.
                observeFiles()
                ToastUtils.show(this, "权限已被拒绝，请去设置页面手动设置权限")
            }
        }
    }

    private fun observeFiles() {
        binding.recyclerView.adapter = mAdapter
        // The view's lifecycle owner is used, so the observer is removed when this fragment's
        // view is destroyed.
        viewModel.files.observe(viewLifecycleOwner, Observer {
            // toList hands the adapter a separate list instead of the LiveData's own value.
            mAdapter.submitList(it.toList())
        })
        // The adapter and observer are set up before the load starts.
        viewModel.loadFiles()
    }

}
