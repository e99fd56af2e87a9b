/*
 * Binds the mine screen's views to a MineVm and a MineFragment through a dirty-bit mask.
 * onFieldChange, setVm, setPage and invalidateAll OR bits into mDirtyFlags. executeBindings
 * snapshots and clears that mask, then rewrites only the view groups whose masks it hits. Bits 0x1
 * and 0x2 come from the vm's user and expire-time LiveData, 0x4 from the vm, 0x8 from the page and
 * 0x10 from a full invalidate. Higher bits are OR'd into the local copy during a pass to choose
 * the VIP or non-VIP and user or no-user text branches. Click listeners are cached on the binding
 * and repointed at the current page on each page rebind.
 */
package com.pellalor.scanner.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.User;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.mine.MineFragment;
import com.pellalor.scanner.module.mine.MineVm;

import binding.BindingAdapters;

/**
 * Keeps one final field per captured view, named after its slot in the bindings array that
 * mapBindings fills.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the ad view id at slot 15 of the bindings array, the slot the private constructor
        // hands to the superclass; slots 0 to 14 become the mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    private FragmentMineBindingImpl.OnClickListenerImpl mPageOnClickPolicyAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.OnClickListenerImpl1 mPageOnClickLoginAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.OnClickListenerImpl2 mPageGotoVipAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.OnClickListenerImpl3 mPageOnClickContactAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.OnClickListenerImpl4 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.OnClickListenerImpl5 mPageOnClickAgreementAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.OnClickListenerImpl6 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private FragmentMineBindingImpl.OnClickListenerImpl7 mPageOnClickUpdateAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 16 slots: indexes 0 to 14 are the bound views and 15 is the view
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (vm user) and 1 (expire
        // time) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.anythink.nativead.api.ATNativeAdView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.hjq.shape.view.ShapeButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Every captured view has its tag reset to null before the root is tagged with this
        // binding.
        setRootTag(root);
        // Forces the first executeBindings to write every view, including the login-state
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because each block in
                // executeBindings tests a mask containing it (0x17, 0x15, 0x18), so the next pass
                // writes every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings zeroes the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24 and 16 are the same ids setVm and setPage pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this binding has no such variable.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.mine.MineVm) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.mine.MineVm Vm) {
        // Bit 0x4 sits in masks 0x17 and 0x15, so the next pass re-reads the user LiveData from
        // the new vm and re-registers local field 0 on it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.mine.MineFragment Page) {
        // Bit 0x8 only falls in mask 0x18, so a new page rebinds the click listeners without
        // recomputing any user text.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments of updateLiveDataRegistration in
        // executeBindings: 0 for the user LiveData and 1 for the expire time.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
            case 1 :
                return onChangeVmExpireTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> VmOUser, int fieldId) {
        // Only fieldId 0 sets a bit and reports a change; any other id returns false and leaves
        // the mask as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside both 0x17 and 0x15, so a new user value reruns the user, VIP,
                    // expire and login-visibility groups.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpireTime(androidx.lifecycle.LiveData<java.lang.String> VmExpireTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in 0x17 but not 0x15: a new expire time re-reads isVip and rewrites
                    // only mboundView5, leaving the name, avatar and VIP views untouched.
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
            // The snapshot and clear happen together under the lock, so a change that arrives
            // mid-pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineVm vm = mVm;
        MineFragment page = mPage;
        boolean vipButtonVisible = false;
        User user;
        boolean userIsNull;
        String avatarUrl;
        boolean isVip;
        Drawable vipDrawable;
        boolean accountSettingVisible;
        String vipTitle;

        // 0x17 = user 0x1 | expire 0x2 | vm 0x4 | invalidate 0x10; a page-only change skips this
        // whole block.
        if ((dirtyFlags & 0x17L) != 0) {
            MutableLiveData<User> vmUser = null;
            if (vm != null) {
                // read Vm.oUser
                vmUser = vm.getOUser();
            }
            // Runs even when vmUser is null, so a null vm also replaces whatever was registered as
            // field 0 before.
            updateLiveDataRegistration(0, vmUser);
            if (vmUser != null) {
                user = vmUser.getValue();
            } else {
                user = null;
            }
            // 0x15 drops the expire bit, so user-derived values are only recomputed when the user,
            // the vm or everything changed.
            long userFlags = dirtyFlags & 0x15L;
            if (userFlags != 0) {
                accountSettingVisible = user != null;
                userIsNull = user == null;
                if (userFlags != 0) {
                    // Marks the no-user branch (0x4400) or the user branch (0x2200); later, 0x2000
                    // enables the member label and 0x200 the nickname read.
                    dirtyFlags |= userIsNull ? 0x4400L : 0x2200L;
                }
                if (user != null) {
                    avatarUrl = user.getAvatarUrl();
                } else {
                    avatarUrl = null;
                }
            } else {
                accountSettingVisible = false;
                userIsNull = false;
                avatarUrl = null;
            }
            if (user != null) {
                // isVip is read even on an expire-only change, because the expire text below
                // branches on it.
                isVip = user.getMStatus();
            } else {
                isVip = false;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                // 0x40 gates the expire-time read further down; a non-VIP user gets 0x20 instead
                // and field 1 is not registered in this pass.
                if (isVip) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= isVip ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= isVip ? 0x11000L : 0x8800L;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Worked case: a user whose getMStatus is true gets a hidden VIP button, the first
                // title and mine_vip_is_vip; a false status gets a visible button, the second
                // title and mine_vip_no_vip.
                vipButtonVisible = !isVip;
                vipTitle = isVip ? "\u5c0a\u8d35\u7684\u4f1a\u5458\u7528\u6237" : "\u5f00\u901a\u4f1a\u5458";
                // The drawable is resolved with mboundView8's context because that is the view it
                // is set on below.
                vipDrawable = AppCompatResources.getDrawable(mboundView8.getContext(),
                        isVip ? R.drawable.mine_vip_is_vip : R.drawable.mine_vip_no_vip);
            } else {
                vipDrawable = null;
                vipTitle = null;
            }
        } else {
            // On a page-only pass these defaults are never written to views, since every user
            // write is gated by 0x15 or 0x17.
            accountSettingVisible = false;
            userIsNull = false;
            isVip = false;
            user = null;
            vipDrawable = null;
            avatarUrl = null;
            vipTitle = null;
        }

        // 0x18 = page 0x8 | invalidate 0x10.
        long pageFlags = dirtyFlags & 0x18L;
        FragmentMineBindingImpl.OnClickListenerImpl policyListener = null;
        FragmentMineBindingImpl.OnClickListenerImpl1 loginListener = null;
        FragmentMineBindingImpl.OnClickListenerImpl2 vipListener = null;
        FragmentMineBindingImpl.OnClickListenerImpl3 contactListener = null;
        FragmentMineBindingImpl.OnClickListenerImpl4 accountSettingListener = null;
        FragmentMineBindingImpl.OnClickListenerImpl5 agreementListener = null;
        FragmentMineBindingImpl.OnClickListenerImpl6 feedbackListener = null;
        FragmentMineBindingImpl.OnClickListenerImpl7 updateListener = null;
        // With a null page every listener local stays null, so the setOnClick calls below receive
        // null for each view.
        if (pageFlags != 0 && page != null) {
            if (mPageOnClickPolicyAndroidViewViewOnClickListener == null) {
                mPageOnClickPolicyAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl();
            }
            // Each listener object is created once, then reused and repointed at the current page;
            // setValue returns null when the page is null.
            policyListener = mPageOnClickPolicyAndroidViewViewOnClickListener.setValue(page);
            // read page::onLoginClick
            if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                mPageOnClickLoginAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl1();
            }
            loginListener = mPageOnClickLoginAndroidViewViewOnClickListener.setValue(page);
            if (mPageGotoVipAndroidViewViewOnClickListener == null) {
                mPageGotoVipAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl2();
            }
            vipListener = mPageGotoVipAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickContactAndroidViewViewOnClickListener == null) {
                mPageOnClickContactAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl3();
            }
            contactListener = mPageOnClickContactAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) {
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl4();
            }
            accountSettingListener = mPageOnClickAccountSettingAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickAgreementAndroidViewViewOnClickListener == null) {
                mPageOnClickAgreementAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl5();
            }
            agreementListener = mPageOnClickAgreementAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                mPageOnClickFeedbackAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl6();
            }
            feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickUpdateAndroidViewViewOnClickListener == null) {
                mPageOnClickUpdateAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl7();
            }
            updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener.setValue(page);
        }

        // member / non-member label, only when a user is present
        String memberStatusText = (dirtyFlags & 0x2000L) != 0
                ? isVip ? "\u4f1a\u5458\u7528\u6237" : "\u975e\u4f1a\u5458\u7528\u6237" : null;
        String expireText;
        // Only a VIP user reaches this read, so the expire-time LiveData is observed as field 1
        // only in that case.
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData<String> vmExpireTime = null;
            if (vm != null) {
                // read Vm.expireTime
                vmExpireTime = vm.getExpireTime();
            }
            updateLiveDataRegistration(1, vmExpireTime);
            expireText = "\u4f1a\u5458\u6709\u6548\u671f\uff1a" + (vmExpireTime != null ? vmExpireTime.getValue() : null);
        } else {
            expireText = null;
        }
        // 0x200 is set only when a user was present in this pass, so the nickname stays null
        // otherwise.
        String nickName = (dirtyFlags & 0x200L) != 0 && user != null ? user.getNickName() : null;
        long expireFlags = dirtyFlags & 0x17L;
        // A non-VIP user gets the fixed text instead of an expire date, so mboundView5 shows a
        // date only for VIP users.
        if (expireFlags != 0) {
            if (!isVip) {
                expireText = "\u5f00\u901a\u4f1a\u5458\uff0c\u4eab\u53d7\u5168\u90e8\u4f1a\u5458\u6743\u76ca";
            }
        } else {
            expireText = null;
        }
        long userFlags = dirtyFlags & 0x15L;
        String statusText;
        if (userFlags != 0) {
            // With no user, the name slot shows a fixed prompt and the status slot a second
            // prompt; with a user they show the nickname and the member label.
            if (userIsNull) {
                nickName = "\u7acb\u5373\u767b\u5f55";
            }
            statusText = userIsNull ? "\u70b9\u51fb\u5934\u50cf\u5373\u53ef\u767b\u5f55" : memberStatusText;
        } else {
            statusText = null;
            nickName = null;
        }

        if (userFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nickName);
            BindingAdapters.setVisible(this.mboundView14, accountSettingVisible, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, statusText);
            TextViewBindingAdapter.setText(this.mboundView4, vipTitle);
            BindingAdapters.setVisible(this.mboundView6, vipButtonVisible, null, null, null);
            // The mine_logo drawable is passed next to avatarUrl, which is null when no user is
            // present.
            BindingAdapters.setImageUrl(this.mboundView7, avatarUrl, AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.mine_logo), null);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vipDrawable);
        }
        if (pageFlags != 0) {
            // The name, status and avatar views all share the login listener.
            BindingAdapters.setOnClick(this.mboundView1, loginListener, null);
            BindingAdapters.setOnClick(this.mboundView10, policyListener, null);
            BindingAdapters.setOnClick(this.mboundView11, feedbackListener, null);
            BindingAdapters.setOnClick(this.mboundView12, contactListener, null);
            BindingAdapters.setOnClick(this.mboundView13, updateListener, null);
            BindingAdapters.setOnClick(this.mboundView14, accountSettingListener, null);
            BindingAdapters.setOnClick(this.mboundView2, loginListener, null);
            BindingAdapters.setOnClick(this.mboundView6, vipListener, null);
            BindingAdapters.setOnClick(this.mboundView7, loginListener, null);
            BindingAdapters.setOnClick(this.mboundView9, agreementListener, null);
        }
        // Login visibility is read from the saved user through AhzyLib, not from the vm. It is refreshed
        // with the user block: on a full invalidate and whenever the user or the vm changes.
        if (userFlags != 0) {
            // Visibility comes from isLoggedIn on the root's context, not from user != null, so
            // the two can disagree.
            boolean login = com.welsalia.common.AhzyLib.INSTANCE.isLoggedIn(getRoot().getContext());
            BindingAdapters.setVisible(this.mboundView2, login, null, null, null);
            BindingAdapters.setVisible(this.mboundView3, login, null, null, null);
            BindingAdapters.setVisible(this.mboundView8, login, null, null, null);
        }
        if (expireFlags != 0) {
            // 0x17 includes 0x2, so this runs on an expire-only change even when the user group
            // above was skipped.
            TextViewBindingAdapter.setText(this.mboundView5, expireText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that receives the click; mboundView10 uses this listener for onPolicyClick.
         */
        private com.pellalor.scanner.module.mine.MineFragment value;
        /**
         * Returns this only when a page is set, so the result can go straight to setOnClick and a
         * null page clears the handler.
         */
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPolicyClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLoginClick; one instance is shared by mboundView1, mboundView2
     * and mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onVipClick; it is bound to mboundView6, the button shown only to
     * non-VIP users.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVipClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onContactClick for mboundView12.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onAccountSettingClick for mboundView14, which is visible only
     * while a user is present.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccountSettingClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onAgreementClick for mboundView9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFeedbackClick for mboundView11.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onUpdateClick for mboundView13.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.pellalor.scanner.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateClick(arg0); 
        }
    }
}
