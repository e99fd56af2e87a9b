// Replaces the maker's VIP purchase page base (com.welsalia.common.module.mine.vip.AhzyVipFragment; billing
// stand-in): goods list (a tap selects a good), agreement link and check, pay through AhzyVipViewModel.pay
// (answers unpaid).
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import listener.ItemClickListener

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    companion object {
        private var payCallbacks: Pair<() -> Unit, () -> Unit>? = null

        /** Opens [cls]; onPayError runs when a purchase answers unpaid or the page closes unpaid. */
        fun show(activity: FragmentActivity, cls: Class<out AhzyVipFragment<*, *>>, onPayError: () -> Unit, onPaySuccess: () -> Unit) {
            payCallbacks = onPayError to onPaySuccess
            ActivityNavigator.from(activity).startFragment(cls)
        }

        private fun payResult(paid: Boolean) {
            val (onPayError, onPaySuccess) = payCallbacks ?: return
            payCallbacks = null
            if (paid) onPaySuccess() else onPayError()
        }
    }

    /** The goods item layout and its GoodInfoWrap variable. */
    abstract val layoutId: Int
    abstract val brId: Int
    abstract val recyclerview: RecyclerView
    abstract val url: TextView
    abstract val check: TextView

    /** true: paying needs the agreement checked first. */
    open val intercept: Boolean get() = true

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val select = object : ItemClickListener<GoodInfoWrap> { // a tap on a good selects it alone
            override fun onItemClick(itemView: View, view: View, item: GoodInfoWrap, position: Int) =
                viewModel.goods.value.orEmpty().forEach { it.select.set(it === item) }
        }
        val adapter = object : CommonAdapter<GoodInfoWrap>(ListHelper.getItemCallback(), brId, onItemClickListener = select) {
            override fun getLayoutId(viewType: Int) = this@AhzyVipFragment.layoutId
        }
        recyclerview.adapter = adapter
        viewModel.goods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        url.movementMethod = LinkMovementMethod.getInstance()
        url.text = PrivacyPolicyHelper.createLinkSpan(requireContext(), url.text.toString(), 0)
        check.setOnClickListener { it.isSelected = !it.isSelected }
    }

    fun onClickPay(view: View) {
        if (intercept && !check.isSelected) {
            Toast.makeText(requireContext(), "请先阅读并同意${url.text}", Toast.LENGTH_SHORT).show()
            return
        }
        val good = viewModel.goods.value?.firstOrNull { it.select.get() }?.goodInfo
        if (viewModel.pay(good, viewModel.oPayChannel.value)) {
            payResult(true)
            finishPage()
        } else {
            Toast.makeText(requireContext(), "支付未完成", Toast.LENGTH_SHORT).show()
            payResult(false)
        }
    }

    fun onClickBack(view: View) = goBack()

    override fun onDestroy() {
        if (activity?.isFinishing != false) payResult(false)
        super.onDestroy()
    }
}
