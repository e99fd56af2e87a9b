// Replaces the maker's feedback page (part of com.welsalia.common.module.mine.feedback, not available): the
// content and contact fields and a submit button over the present FeedbackViewModel.
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

class FeedbackFragment : Fragment() {

    val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FeedbackViewModel(requireActivity().application, KoinJavaComponent.get(AhzyApi::class.java)) as T
        })[FeedbackViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        activity?.title = "意见反馈"
        viewModel.setCallback(object : FeedbackViewModel.FeedbackCallback {
            override fun onSuccess() {
                activity?.finish()
            }
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply {
                hint = "请输入您的意见或建议"
                minLines = 5
                doAfterTextChanged { viewModel.content.value = it.toString() }
            })
            addView(EditText(context).apply {
                hint = "联系方式（选填）"
                doAfterTextChanged { viewModel.contact.value = it.toString() }
            })
            addView(Button(context).apply {
                text = "提交"
                setOnClickListener { viewModel.submit(it) }
            })
        }
    }
}
