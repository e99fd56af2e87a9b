/*
 * Binds the VIP guide layout to a VipVm and a VipGuideFragment. setVm and setPage store their
 * variable and set a dirty bit, and changes to the two observed vm fields set their own bits
 * through onFieldChange. executeBindings later reads and clears those bits under the instance lock
 * and refreshes only the affected views. The selected pay channel picks the selected or normal
 * icon for ivWechat and ivAlipay, and the enabled-channel list decides whether each is visible.
 * Clicks on those two images come back through _internalCallbackOnClick. Clicks on the pay and
 * back controls go to listener objects that are cached and given the current page on each rebind.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.PayChannel;
import com.pellalor.scanner.R;

import callbacks.ClickCallback;

import binding.BindingAdapters;

public class FragmentVip1BindingImpl extends FragmentVip1Binding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have layout ids but no binding expression get the fixed slots 7 to 10. Slots
        // 0 to 6 hold the root and the bound views, which makes the 11 slots requested in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_goods, 7);
        sViewsWithIds.put(R.id.pay_type_layout, 8);
        sViewsWithIds.put(R.id.url, 9);
        sViewsWithIds.put(R.id.check, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView ivWechat;
    @NonNull
    private final android.widget.ImageView ivAlipay;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnPay;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.ImageView ivBacks;
    // listeners
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on first use in executeBindings and then kept; each
     * rebind only changes the page they forward to.
     */
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickBacksAndroidViewViewOnClickListener;
    // Callback Listeners
    @Nullable
    private final android.view.View.OnClickListener callbackWechat;
    /**
     * Created once in the constructor; the ids 1 and 2 they carry choose the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackAlipay;

    public FragmentVip1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 11-slot array from the inflated views: slots 0 to 6 are the root and the bound
        // views, and 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVip1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed fields, oPayChannel in slot 0 and
        // oPayChannelEnableList in slot 1, which are registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag set to null, and setRootTag then gives the root view the
        // binding's tag.
        this.rootFrame.setTag(null);
        this.ivWechat = (android.widget.ImageView) bindings[2];
        this.ivWechat.setTag(null);
        this.ivAlipay = (android.widget.ImageView) bindings[3];
        this.ivAlipay.setTag(null);
        this.btnPay = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.btnPay.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.ivBack.setTag(null);
        this.ivBacks = (android.widget.ImageView) bindings[6];
        this.ivBacks.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        callbackWechat = new ClickCallback(this, 1);
        callbackAlipay = new ClickCallback(this, 2);
        // Sets only bit 0x10, which is enough for the first executeBindings to refresh every group
        // of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask tested in executeBindings
                // (0x17, 0x15, 0x16, 0x18, 0x14 and 0x10), so every view group is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears all of them in a single
            // step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24 and 16 are the same ids that setVm and setPage pass to notifyPropertyChanged. Any
        // other id makes this return false, meaning it is not handled here.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.mine.vip.VipVm) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.mine.vip.VipGuideFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.mine.vip.VipVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 passes masks 0x15, 0x16 and 0x14, so a new vm re-reads both observed fields,
            // rebinds icons and visibility, and rebinds the goods list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.mine.vip.VipGuideFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 only passes mask 0x18, so a new page rebinds the pay and back listeners and
            // leaves icons and visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or updateRegistration
        // (1); any other slot reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 1 :
                return onChangeVmOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> VmOPayChannel, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 0x1 then refreshes the two channel icons on the
        // next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> VmOPayChannelEnableList, int fieldId) {
        // Bit 0x2 makes the next executeBindings work out again which channel images are visible.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits for a later pass and is not erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PayChannel> vmOPayChannel = null;
        PayChannel vmOPayChannelGetValue = null;
        androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> vmOPayChannelEnableList = null;
        com.pellalor.scanner.module.mine.vip.VipVm vm = mVm;
        com.pellalor.scanner.module.mine.vip.VipGuideFragment page = mPage;
        android.graphics.drawable.Drawable ivAlipayAndroidDrawableIconAliSIvAlipayAndroidDrawableIconAliN = null;
        android.graphics.drawable.Drawable ivWechatAndroidDrawableIconVxSIvWechatAndroidDrawableIconVxN = null;
        boolean vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY = false;
        boolean vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY = false;
        boolean vmOPayChannelEnableListContainsComAhzyCommonDataBeanPayChannelALIPAY = false;
        boolean vmOPayChannelEnableListContainsComAhzyCommonDataBeanPayChannelWEPAY = false;
        android.view.View.OnClickListener pagePageOnClickPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickListenerImpl1 = null;
        android.view.View.OnClickListener pageOnClickListenerImpl2 = null;

        // Mask 0x17 means any of oPayChannel, the enabled list, vm or a full rebind, which are the
        // cases that need values read from vm.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.oPayChannel
                        vmOPayChannel = vm.getOPayChannel();
                    }
                    // Runs even when vm is null, so slot 0 follows whichever LiveData the current
                    // vm holds, or none.
                    updateLiveDataRegistration(0, vmOPayChannel);

                    // Example: a value of ALIPAY makes the ALIPAY test true and the WEPAY test
                    // false, so ivAlipay gets icon_ali_s and ivWechat gets icon_vx_n. A null vm or
                    // a null value makes both tests false, so both images show their normal icons.
                    if (vmOPayChannel != null) {
                        // read vm.oPayChannel.getValue()
                        vmOPayChannelGetValue = vmOPayChannel.getValue();
                    }
                    // read vm.oPayChannel.getValue() == PayChannel.ALIPAY
                    vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);
                    // read vm.oPayChannel.getValue() == PayChannel.WEPAY
                    vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY);
                // Bits 0x20/0x40 and 0x80/0x100 are set only in the local copy and record which
                // icon branch was taken; mDirtyFlags never receives them.
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read vm.oPayChannel.getValue() == PayChannel.ALIPAY ? icon_ali_s : icon_ali_n
                    ivAlipayAndroidDrawableIconAliSIvAlipayAndroidDrawableIconAliN = ((vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelALIPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlipay.getContext(), R.drawable.icon_ali_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAlipay.getContext(), R.drawable.icon_ali_n)));
                    // read vm.oPayChannel.getValue() == PayChannel.WEPAY ? icon_vx_s : icon_vx_n
                    ivWechatAndroidDrawableIconVxSIvWechatAndroidDrawableIconVxN = ((vmOPayChannelGetValueComAhzyCommonDataBeanPayChannelWEPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWechat.getContext(), R.drawable.icon_vx_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWechat.getContext(), R.drawable.icon_vx_n)));
            }
            // Mask 0x16 covers list changes, a new vm or a full rebind. A null vm or a null list
            // gives false for both channels.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read vm.oPayChannelEnableList
                    if (vm != null) {
                        vmOPayChannelEnableList = vm.getOPayChannelEnableList();
                    }
                    // Registering the list in slot 1 means later additions or removals reach
                    // onFieldChange with localFieldId 1.
                    updateRegistration(1, vmOPayChannelEnableList);

                    // read vm.oPayChannelEnableList.contains(PayChannel.ALIPAY)
                    vmOPayChannelEnableListContainsComAhzyCommonDataBeanPayChannelALIPAY = (vmOPayChannelEnableList != null) ? vmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.ALIPAY) : false;
                    // read vm.oPayChannelEnableList.contains(PayChannel.WEPAY)
                    vmOPayChannelEnableListContainsComAhzyCommonDataBeanPayChannelWEPAY = (vmOPayChannelEnableList != null) ? vmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.WEPAY) : false;
            }
        }
        // The listeners depend only on page. With a null page the three locals stay null and are
        // passed on as null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (page != null) {
                            // Each listener is built the first time it is needed and reused
                            // afterwards. setValue would return null for a null page, but page is
                            // already checked here.
                            pagePageOnClickPayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
                            pageOnClickListenerImpl1 = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                            pageOnClickListenerImpl2 = (((mPageOnClickBacksAndroidViewViewOnClickListener == null) ? (mPageOnClickBacksAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickBacksAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses the same mask 0x15 as the block that built these drawables, so only values
            // computed in this pass are applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWechat, ivWechatAndroidDrawableIconVxSIvWechatAndroidDrawableIconVxN);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlipay, ivAlipayAndroidDrawableIconAliSIvAlipayAndroidDrawableIconAliN);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // only channels contained in the enabled list are shown
            BindingAdapters.setVisible(ivWechat, vmOPayChannelEnableListContainsComAhzyCommonDataBeanPayChannelWEPAY, null, null, null);
            BindingAdapters.setVisible(ivAlipay, vmOPayChannelEnableListContainsComAhzyCommonDataBeanPayChannelALIPAY, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-rebind bit reattaches these callbacks, because they never change after
            // construction.
            BindingAdapters.setOnClick(ivWechat, callbackWechat, null);
            BindingAdapters.setOnClick(ivAlipay, callbackAlipay, null);
        }
        // Same mask 0x18 as the block that prepared these listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setOnClick(btnPay, pagePageOnClickPayAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(ivBack, pageOnClickListenerImpl1, null);
            BindingAdapters.setOnClick(ivBacks, pageOnClickListenerImpl2, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only a new vm (0x4) or a full rebind (0x10) reaches this call; a change to
            // oPayChannel or to the enabled list alone does not.
            com.pellalor.scanner.data.adapter.BindAadpterKt.bindVipAdapter(this.recyclerView, vm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pellalor.scanner.module.mine.vip.VipVm vm = mVm;

        // mVm is read at click time, so a click while vm is null does nothing. Source 1 is the
        // ivWechat callback and source 2 the ivAlipay callback.
        switch(sourceId) {
            case 1: {
                if ((vm) != (null)) {
                    vm.selectPayChannel(PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                if ((vm) != (null)) {
                    vm.selectPayChannel(PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 vm.oPayChannel, 0x2 vm.oPayChannelEnableList, 0x4 vm, 0x8 page, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards ivBacks clicks to goMainAndFinish on the page given to the last setValue. onClick
     * assumes that page is non-null, and executeBindings binds it only when page is non-null.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.pellalor.scanner.module.mine.vip.VipGuideFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            value.goMainAndFinish(arg0);
        }

        /**
         * Returns null for a null page, so the result can stand directly for "no listener".
         */
        public OnClickListenerImpl2 setValue(com.pellalor.scanner.module.mine.vip.VipGuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern as OnClickListenerImpl2, forwarding ivBack clicks to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.pellalor.scanner.module.mine.vip.VipGuideFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }

        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.mine.vip.VipGuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern again, forwarding btnPay clicks to onClickPay.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pellalor.scanner.module.mine.vip.VipGuideFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPay(arg0);
        }

        public OnClickListenerImpl setValue(com.pellalor.scanner.module.mine.vip.VipGuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
