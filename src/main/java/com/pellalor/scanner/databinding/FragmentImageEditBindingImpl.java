/*
 * Binds the image-edit screen's views to a view model and a fragment. A text view shows the view
 * model's page-text LiveData, and eight buttons and images call fragment methods when clicked.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears those bits under the instance lock and refreshes only the views tied to them.
 * Bit 0x10 marks the first full bind: it adds the press-alpha effects and a callback on the first
 * image that calls deleteAllAndFinish. Each fragment-method listener is created once and then
 * re-pointed at the current fragment on later rebinds.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.pellalor.scanner.R;

import callbacks.ClickCallback;

import binding.BindingAdapters;

/**
 * Implements ClickCallback.Listener so that mCallback36 can send clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentImageEditBindingImpl extends FragmentImageEditBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has an id but no binding expression, so it is listed here to land in slot
        // 11 of the 12-slot bindings array. Slots 0 to 10 hold the bound views.
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // listeners
    private OnClickListenerImpl mPageOnClickUpAndroidViewViewOnClickListener;
    /**
     * These cached listeners, with the one declared just above, are created lazily in
     * executeBindings and then reused. Each one holds the fragment most recently passed to its
     * setValue.
     */
    private OnClickListenerImpl1 mPageOnClickWaterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickRestImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickOverAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickAddImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickCatRotionAndroidViewViewOnClickListener;

    public FragmentImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 12-element array: slots 0 to 10 for the
        // bound views and slot 11 for the view pager id from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds the view
        // model's page-text LiveData.
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view is captured. setRootTag below then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ClickCallback(this, 1);
        // Marks everything dirty and schedules the first executeBindings. The constructor must
        // finish capturing the views before this call, because the bind reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x10 is inside both the 0x13 and 0x18 masks, so
                // this one bit makes every section of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. No included child bindings exist to check, because
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises ids 24, 15 and 16 only and returns false for any other id without storing
        // anything. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 24: vm
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.image_edit.ImageEditVm) variable);
        }
        // 15: onclickAdd
        else if (15 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        // 16: page
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.image_edit.ImageEditFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.image_edit.ImageEditVm Vm) {
        // Bit 0x2 falls inside the 0x13 mask, so the next bind reads the page-text LiveData from
        // the new view model, re-registers the observer and refreshes the text. The listeners stay
        // untouched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener onclickAdd) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mOnclickAdd = onclickAdd;
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.image_edit.ImageEditFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask, so the next bind re-points all eight listeners
            // at the new fragment, or clears them if it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the page-text LiveData registered in executeBindings. For any
                // other slot the method returns false, meaning no rebind.
                return onChangeVmMPageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMPageText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMPageText, int fieldId) {
        // 0: any property of the observed value
        if (fieldId == 0) {
            // Field id 0 means the whole value changed. Setting 0x1 and returning true lets the
            // base class schedule a rebind that rewrites only the page text.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during this bind
        // therefore leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmMPageText = null;
        java.lang.String vmMPageTextGetValue = null;
        // Local copies ensure every step below sees the same view model and fragment, even if a
        // setter runs mid-bind.
        com.pellalor.scanner.module.image_edit.ImageEditVm Vm = mVm;
        com.pellalor.scanner.module.image_edit.ImageEditFragment Page = mPage;
        OnClickListenerImpl pageOnClickUpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickWaterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickRestImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnClickOverAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 pageOnClickAddImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 pageOnClickCatRotionAndroidViewViewOnClickListener = null;

        // 0x13 covers 0x1 (page text changed), 0x2 (view model replaced) and 0x10 (full bind). For
        // example, after only setVm, dirtyFlags is 0x2: it passes this test but fails the 0x18
        // test, so only the text is refreshed.
        if ((dirtyFlags & 0x13L) != 0) {



                if (Vm != null) {
                    // read Vm.mPageText
                    VmMPageText = Vm.getPageText();
                }
                // Runs even when the view model is null and passes null. Registering slot 0 again
                // with a different or null LiveData stops observing the earlier one, so an old
                // view model no longer triggers rebinds.
                updateLiveDataRegistration(0, VmMPageText);


                if (VmMPageText != null) {
                    // read Vm.mPageText.getValue()
                    vmMPageTextGetValue = VmMPageText.getValue();
                }
        }
        // 0x18 covers 0x8 (fragment replaced) and 0x10 (full bind). If Page is null, all eight
        // locals stay null and the views below get null listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            if (Page != null) {
                // Each listener object is made at most once and reused; setValue re-points it at
                // the current fragment and returns it.
                if (mPageOnClickUpAndroidViewViewOnClickListener == null) {
                    mPageOnClickUpAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageOnClickUpAndroidViewViewOnClickListener = mPageOnClickUpAndroidViewViewOnClickListener.setValue(Page);
                if (mPageOnClickWaterAndroidViewViewOnClickListener == null) {
                    mPageOnClickWaterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                pageOnClickWaterAndroidViewViewOnClickListener = mPageOnClickWaterAndroidViewViewOnClickListener.setValue(Page);
                if (mPageOnClickNextAndroidViewViewOnClickListener == null) {
                    mPageOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                pageOnClickNextAndroidViewViewOnClickListener = mPageOnClickNextAndroidViewViewOnClickListener.setValue(Page);
                if (mPageOnClickRestImageAndroidViewViewOnClickListener == null) {
                    mPageOnClickRestImageAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                pageOnClickRestImageAndroidViewViewOnClickListener = mPageOnClickRestImageAndroidViewViewOnClickListener.setValue(Page);
                if (mPageOnClickOverAndroidViewViewOnClickListener == null) {
                    mPageOnClickOverAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                pageOnClickOverAndroidViewViewOnClickListener = mPageOnClickOverAndroidViewViewOnClickListener.setValue(Page);
                if (mPageOnClickDeleteAndroidViewViewOnClickListener == null) {
                    mPageOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                pageOnClickDeleteAndroidViewViewOnClickListener = mPageOnClickDeleteAndroidViewViewOnClickListener.setValue(Page);
                if (mPageOnClickAddImageAndroidViewViewOnClickListener == null) {
                    mPageOnClickAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                pageOnClickAddImageAndroidViewViewOnClickListener = mPageOnClickAddImageAndroidViewViewOnClickListener.setValue(Page);
                if (mPageOnClickCatRotionAndroidViewViewOnClickListener == null) {
                    mPageOnClickCatRotionAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                pageOnClickCatRotionAndroidViewViewOnClickListener = mPageOnClickCatRotionAndroidViewViewOnClickListener.setValue(Page);
            }
        }
        // Runs only on a full bind, because these values depend on no variable: a press alpha of
        // 0.9 on seven views, and the delete-all callback on the first image.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, mCallback36, null);
            BindingAdapters.setPressAlpha(this.mboundView10, 0.9f);
            BindingAdapters.setPressAlpha(this.mboundView3, 0.9f);
            BindingAdapters.setPressAlpha(this.mboundView4, 0.9f);
            BindingAdapters.setPressAlpha(this.mboundView6, 0.9f);
            BindingAdapters.setPressAlpha(this.mboundView7, 0.9f);
            BindingAdapters.setPressAlpha(this.mboundView8, 0.9f);
            BindingAdapters.setPressAlpha(this.mboundView9, 0.9f);
        }
        // Uses the same mask as the listener block above, so each view receives the listener
        // computed there, or null.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setOnClick(this.mboundView10, pageOnClickOverAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView2, pageOnClickAddImageAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView3, pageOnClickDeleteAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView4, pageOnClickUpAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView6, pageOnClickNextAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView7, pageOnClickRestImageAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView8, pageOnClickCatRotionAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView9, pageOnClickWaterAndroidViewViewOnClickListener, null);
        }
        // A null view model or LiveData leaves the value null, and that null is written as the
        // text.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMPageTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.pellalor.scanner.module.image_edit.ImageEditFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // mPage is read once into a local. When no fragment is set, the click is ignored.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {


            page.deleteAllAndFinish();
        }
    }
    /**
     * Each OnClickListenerImplN follows the same pattern. setValue returns this, or null for a
     * null fragment so that no listener is installed. onClick forwards the clicked view to one
     * fragment method. This one is installed on mboundView9.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here: executeBindings calls setValue only with a non-null
            // fragment.
            this.value.onWatermarkClick(arg0);
        }
    }
    /**
     * Installed on mboundView4 and forwards clicks to onPrevPageClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrevPageClick(arg0);
        }
    }
    /**
     * Installed on mboundView7 and forwards clicks to onPicEditClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl3 setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPicEditClick(arg0);
        }
    }
    /**
     * Installed on mboundView6 and forwards clicks to onNextPageClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl2 setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextPageClick(arg0);
        }
    }
    /**
     * Installed on mboundView10 and forwards clicks to onExportResultClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl4 setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExportResultClick(arg0);
        }
    }
    /**
     * Installed on mboundView3 and forwards clicks to onDeleteImageClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl5 setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteImageClick(arg0);
        }
    }
    /**
     * Installed on mboundView2 and forwards clicks to onAddImageClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl6 setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddImageClick(arg0);
        }
    }
    /**
     * Installed on mboundView8 and forwards clicks to onCatRotionClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.ImageEditFragment value;
        public OnClickListenerImpl7 setValue(com.pellalor.scanner.module.image_edit.ImageEditFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCatRotionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageText
        flag 1 (0x2L): vm
        flag 2 (0x4L): onclickAdd
        flag 3 (0x8L): page
        flag 4 (0x10L): null
    flag mapping end*/
}
