/*
 * Shows text recognised from one image in two tabs: the full text in a single field, or one list
 * item per character for picking. Each value set on the view model's image path LiveData triggers
 * recognition, whether it comes from the launch argument, a newly picked image or a retry. The
 * recognition callback reads the result file into textData and calls updateText. flagData is set
 * by tab selection and decides which view updateText fills. Dragging across the list toggles
 * characters, and copyText joins the selected ones onto the clipboard.
 */
package com.pellalor.scanner.module.image_to_text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.base.util.ActivityStack
import com.google.android.material.tabs.TabLayout
import com.pellalor.scanner.R
import com.pellalor.scanner.commd.ShareHelper
import com.pellalor.scanner.data.bean.TextSelectBean
import com.pellalor.scanner.databinding.FragmentImageToTextBinding
import com.pellalor.scanner.module.base.MYBaseFragment
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment
import com.pellalor.scanner.module.pic.PicFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils
import java.io.File

class ImageToTextFragment : MYBaseFragment<FragmentImageToTextBinding, ImageToTextVm>() {
    companion object {
        /**
         * ImageToTextVm reads the same key from the arguments to seed its image path.
         */
        const val IMAGE_PATH_KEY = "image_text_path"

        fun launch(
            any: Any, imagePath:String
        ) {
            ActivityNavigator.from(any)
                .putExtra(IMAGE_PATH_KEY, imagePath)
                .startFragment(ImageToTextFragment::class.java)
        }
    }

    /**
     * The fragment arguments are handed to Koin as the Bundle parameter of ImageToTextVm.
     */
    override val viewModel by viewModel<ImageToTextVm> { parametersOf(arguments) }

    /**
     * Replaced on every character-tab refresh; the touch listener indexes into it by adapter
     * position, so it must stay the same list that was last submitted to the adapter.
     */
    var textList: ArrayList<TextSelectBean> = arrayListOf()

    private val mAdapter by lazy {
        object : CommonAdapter<TextSelectBean>(ListHelper.getItemCallback(), 2) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_text
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel

        initView()
    }

    private fun initView() {
        //初始化tab 全文 选字
        val tabTitles = arrayListOf("全文", "选字")
        // Tab 0 is the full text and tab 1 is character selection; the listener maps position 0 to
        // flagData true.
        tabTitles.forEachIndexed { index, s ->
            val newTab = binding.tabLayout.newTab().setText(s).apply {
                customView = LayoutInflater.from(requireContext()).inflate(
                    R.layout.tab_text, null
                )
            }
            // The first tab is selected while it is added, before the listener below is attached,
            // so that selection does not fire it and flagData keeps its initial true.
            binding.tabLayout.addTab(newTab, index == 0)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.isSelected = true
                // A null tab counts as position 0, so it shows the full text.
                viewModel.flagData.value = (tab?.position ?: 0) == 0
                updateText()
            }


            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.recyclerView.adapter = mAdapter

        // 监听触摸事件
        setupTouchSelect()

        val owner = requireActivity()
        // Observed with the activity as lifecycle owner. An empty path only shows a toast, because
        // loadData re-posts non-empty paths only. Otherwise the callback receives a file path, and
        // that file's contents become the recognised text.
        viewModel.imagePathData.observe(owner){ imagePath: String? ->
            if (imagePath.isNullOrEmpty()){
                ToastUtils.show(this, "请重新扫描，照片路径错误!")
                loadData()
                return@observe
            }
            //获取文字内容
            viewModel.getTaskInfo("img","txt",imagePath,false,textCallback = { t: String ->
                viewModel.textData.value = File(t).readText()
                ToastUtils.show(this, "提取成功")
                updateText()
            }, error = { t: String ->
                ToastUtils.show(this, t)
            })
        }
    }

    fun setupTouchSelect() {
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private var lastView: View? = null

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    // A child is toggled once each time the finger enters it. For example,
                    // dragging over A, then B, then back to A toggles A twice, so A ends up
                    // unselected.
                    MotionEvent.ACTION_MOVE -> {
                        val view = rv.findChildViewUnder(e.x, e.y) ?: return false // 获取触摸点下面的视图
                        // 仍在同一个字上时不重复切换
                        if (view == lastView) return false
                        lastView = view
                        // The adapter position is used directly as the index into textList.
                        val endIndex = rv.getChildAdapterPosition(view)
                        textList[endIndex].apply {
                            select.set(!select.get())
                        }
                    }
                    // Clearing lastView on lift lets the next drag toggle the same character
                    // again.
                    MotionEvent.ACTION_UP -> lastView = null
                }
                // Returning false leaves the RecyclerView free to handle the gesture, including
                // scrolling.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        })
    }

    /**
     * 拷贝
     */
    fun copyText(view: View) {
        // Only selected characters are kept, joined with no separator, so selected "a" and "b"
        // give "ab". With nothing selected, an empty string is copied.
        val result =
            textList.filter { it.select.get() }.joinToString("") { it.text }
        ShareHelper.copyToClipboard(result)
        ToastUtils.show(this, "内容已拷贝")

        //关闭相关页面
        ActivityStack.apply {
            // After copying, this page and the rotation and picture pages before it are closed.
            finish(ImageToTextFragment::class.java)
            finish(CatRotionFragment::class.java)
            finish(PicFragment::class.java)
        }
    }

    fun pickImage(view: View) {
        // A successful pick sets a new path, which the observer in initView recognises.
        PicFragment.start(requireActivity(), 0, false, successCallback =  {
            viewModel.imagePathData.value = it
        })
    }

    fun onRetryClick(view: View) {
        loadData()
    }

    /** Runs the recognition of the current image again: the path observer recognises it. */
    override fun loadData() {
        val imagePath = viewModel.imagePathData.value
        // LiveData notifies observers even when the same value is set again, so this reruns
        // recognition for the unchanged path.
        if (!imagePath.isNullOrEmpty()) viewModel.imagePathData.value = imagePath
    }

    fun updateText() {
        val text = viewModel.textData.value ?: ""
        val isTab = viewModel.flagData.value == true
        if (isTab) {
            // In the full-text tab the whole text goes into the text field as it is.
            binding.text.setText(text)
        } else {
            // Spaces are removed and each remaining char becomes an unselected item, so "a b"
            // gives items "a" and "b". Earlier selections are lost on every call.
            textList = text.replace(" ", "").toCharArray().map { char ->
                TextSelectBean(char.toString(), ObservableBoolean(false))
            }.toCollection(ArrayList())
            mAdapter.submitList(textList)
        }
    }
}
