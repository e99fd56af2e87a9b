/*
 * Keeps a VIP payment screen in step with its view model and fragment. Setters and observed-field
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The view model supplies the
 * selected pay channel (a LiveData in local slot 0) and the list of enabled channels (an
 * observable list in local slot 1). These two inputs drive the two check images and the visibility
 * of the two channel rows. The fragment supplies back and pay handlers through reusable listener
 * objects, and the two channel rows call _internalCallbackOnClick to pick WEPAY or ALIPAY on the
 * view model.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.BR;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.mine.vip.VipFragment;
import com.pellalor.scanner.module.mine.vip.VipVm;

import binding.BindingAdapters;
import callbacks.ClickCallback;

/**
 * Implements ClickCallback.Listener so the two ClickCallback objects can route clicks here with
 * their source ids 1 and 2.
 */
public class FragmentVip2BindingImpl extends FragmentVip2Binding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * Bit flags of pending work: 0x1 selected channel changed, 0x2 enabled list changed, 0x4 vm
     * set, 0x8 page set, 0x10 full rebind. It starts at -1, so every bit is set until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views 7, 8 and 9 are found by resource id rather than by tag. The constructor hands them
        // to the superclass as the check text, the goods list and the url text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_goods, 7);
        sViewsWithIds.put(R.id.url, 8);
        sViewsWithIds.put(R.id.check, 9);
    }

    public FragmentVip2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array: indexes 0 to 6 hold tagged views and 7 to 9 come
        // from sViewsWithIds. The private constructor then unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVip2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared once it is stored, before setRootTag ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.hjq.shape.view.ShapeButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings binds all views, including the
        // one-time channel callbacks gated on 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x10 alone satisfies every mask tested in
            // executeBindings, so all sections run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits from setters whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones sent by notifyPropertyChanged in setVm and setPage. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setVm((VipVm) variable);
        } else if (16 == variableId) {
            setPage((VipFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable VipVm Vm) {
        // Only stores the vm and sets 0x4; observers on its LiveData and list are registered
        // later, inside executeBindings.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot passed to updateLiveDataRegistration or
                // updateRegistration in executeBindings. Unknown slots return false and cause no
                // rebind.
                return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 1:
                return onChangeVmOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> VmOPayChannel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; any other field id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> VmOPayChannelEnableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.module.mine.vip.AhzyVipViewModel vm = mVm;
        com.pellalor.scanner.module.mine.vip.VipFragment page = mPage;
        boolean oPayChannelEnableListPAYCHANNELALIPAYContains = false;
        com.welsalia.common.data.bean.PayChannel vmOPayChannelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> vmOPayChannel = null;
        boolean oPayChannelEnableListPAYCHANNELWEPAYContains = false;
        boolean vmOPayChannelGetValuePAYCHANNELALIPAY = false;
        boolean vmOPayChannelGetValuePAYCHANNELWEPAY = false;
        android.graphics.drawable.Drawable isWepayViewBoolean0ViewBoolean1 = null;
        androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> vmOPayChannelEnableList = null;
        android.graphics.drawable.Drawable isAlipayViewBoolean1ViewBoolean = null;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x15 covers a selected-channel change, a vm change and a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.oPayChannel
                    vmOPayChannel = vm.getOPayChannel();
                }
                // Called even when vmOPayChannel is null, which drops the observer on a previous
                // vm's LiveData.
                updateLiveDataRegistration(0, vmOPayChannel);


                // If the LiveData holds ALIPAY, the ALIPAY test is true, so mboundView5 gets
                // pay_selected and mboundView3 gets pay_unselect. With no vm or a null value, both
                // comparisons are false and both images get pay_unselect.
                if (vmOPayChannel != null) {
                    // read vm.oPayChannel.getValue()
                    vmOPayChannelGetValue = vmOPayChannel.getValue();
                }


                // read vm.oPayChannel.getValue() == PAY_CHANNEL_ALIPAY
                vmOPayChannelGetValuePAYCHANNELALIPAY = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);
                // read vm.oPayChannel.getValue() == PAY_CHANNEL_WEPAY
                vmOPayChannelGetValuePAYCHANNELWEPAY = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY);
            if((dirtyFlags & 0x15L) != 0) {
                if(vmOPayChannelGetValuePAYCHANNELALIPAY) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(vmOPayChannelGetValuePAYCHANNELWEPAY) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read vm.oPayChannel.getValue() == PAY_CHANNEL_ALIPAY ? @drawable/pay_selected : @drawable/pay_unselect
                isAlipayViewBoolean1ViewBoolean = ((vmOPayChannelGetValuePAYCHANNELALIPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.pay_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.pay_unselect)));
                // read vm.oPayChannel.getValue() == PAY_CHANNEL_WEPAY ? @drawable/pay_selected : @drawable/pay_unselect
                isWepayViewBoolean0ViewBoolean1 = ((vmOPayChannelGetValuePAYCHANNELWEPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.pay_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.pay_unselect)));
        }
        // Mask 0x16 covers an enabled-list change, a vm change and a full rebind.
        if ((dirtyFlags & 0x16L) != 0) {


                if (vm != null) {
                    // read vm.oPayChannelEnableList
                    vmOPayChannelEnableList = vm.getOPayChannelEnableList();
                }
                // Registers slot 1 even for null, so an old vm's list stops triggering rebinds.
                updateRegistration(1, vmOPayChannelEnableList);


                // A null list leaves both contains results false, so both channel rows receive
                // false for visibility.
                if (vmOPayChannelEnableList != null) {
                    // read vm.oPayChannelEnableList.contains(PAY_CHANNEL_ALIPAY)
                    oPayChannelEnableListPAYCHANNELALIPAYContains = vmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                    // read vm.oPayChannelEnableList.contains(PAY_CHANNEL_WEPAY)
                    oPayChannelEnableListPAYCHANNELWEPAYContains = vmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
        }
        // Mask 0x18 covers a page change and a full rebind. With a null page both listeners stay
        // null, and null is what reaches setOnClick.
        if ((dirtyFlags & 0x18L) != 0) {



                // Each listener object is created on first use and then reused; setValue only
                // swaps its page reference.
                if (page != null) {
                    // read page::onClickPay
                    pageOnClickPayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The back handler goes on mboundView1 and the pay handler on mboundView6.
            BindingAdapters.setOnClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView6, pageOnClickPayAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The WEPAY row (mboundView2) gets true when the enabled list contains WEPAY, and the
            // ALIPAY row (mboundView4) when it contains ALIPAY.
            BindingAdapters.setVisible(this.mboundView2, oPayChannelEnableListPAYCHANNELWEPAYContains, null, null, null);
            BindingAdapters.setVisible(this.mboundView4, oPayChannelEnableListPAYCHANNELALIPAYContains, null, null, null);
        }
        // Only invalidateAll sets 0x10, so the channel callbacks are attached on full rebinds
        // only. They read mVm at click time, so a vm change needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setOnClick(this.mboundView2, mCallback5, null);
            BindingAdapters.setOnClick(this.mboundView4, mCallback6, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // mboundView3 shows the WEPAY check state and mboundView5 the ALIPAY one.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, isWepayViewBoolean0ViewBoolean1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, isAlipayViewBoolean1ViewBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.vip.VipFragment value;
        /**
         * Returns null when given null, so a missing page yields no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.mine.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the page stored by the last setValue.
            this.value.onClickPay(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.vip.VipFragment value;
        /**
         * Same null rule as OnClickListenerImpl.setValue, here for the back handler.
         */
        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.mine.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the stored page's back handler.
            this.value.onClickBack(arg0); 
        }
    }
    // Callback Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with: 1 from mCallback5 on the WEPAY
        // row, 2 from mCallback6 on the ALIPAY row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welsalia.common.module.mine.vip.AhzyVipViewModel vm = mVm;

                // mVm is read once into a local, so the null check and the call use the same
                // reference; with no vm the click does nothing.
                if (vm != null) {
                    vm.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welsalia.common.module.mine.vip.AhzyVipViewModel vm = mVm;

                if (vm != null) {
                    vm.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
}
