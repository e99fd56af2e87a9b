/*
 * Binds the document-list screen layout. It holds the six views found in the inflated root and
 * turns taps on four of them into numbered click callbacks that call methods on the page object.
 * It passes the RecyclerView, the vm, the page and the page's item listener to
 * bindDocumentAdapter. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and redoes only
 * the work they select.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.ClickCallback;

public class FragmentMineDocumentBindingImpl extends com.pellalor.scanner.databinding.FragmentMineDocumentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentMineDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views into slots 0 to 5 from the root. No included layouts or
        // id-only views take part, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this layout observes no LiveData or observable fields.
        // bindings[4] is the RecyclerView that the base class exposes as recyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 3);
        mCallback35 = new ClickCallback(this, 4);
        mCallback32 = new ClickCallback(this, 1);
        mCallback33 = new ClickCallback(this, 2);
        // Sets the full-rebind bit, so the first pass attaches the click handlers and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x8 already runs every step
                // the vm and page bits would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.document.MineDocumentVm) variable);
        }
        else if (15 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.document.MineDocumentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.document.MineDocumentVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit makes the next pass run bindDocumentAdapter again with the new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        // Only stores the listener. No bit is set and executeBindings never reads it, so this
        // causes no view work.
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.document.MineDocumentFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.scanner.module.document.MineDocumentVm vm = mVm;
        com.pellalor.scanner.module.document.MineDocumentFragment page = mPage;
        listener.ItemClickListener itemListener = null;
        // 0xd is vm (0x1) plus page (0x4) plus full rebind (0x8). After setPage alone, 0x4 & 0xd =
        // 0x4, so the item listener is read again from the new page. With no page the listener
        // stays null and is still passed on.
        if ((dirtyFlags & 0xdL) != 0) {
            if (page != null) {
                itemListener = page.getItemListener();
            }
        }
        // The four callbacks are final, so they are attached only on a full rebind. After setVm
        // alone, 0x1 & 0x8 = 0 and they are left as they were.
        if ((dirtyFlags & 0x8L) != 0) {
            binding.BindingAdapters.setOnClick(this.mboundView1, mCallback32, null);
            binding.BindingAdapters.setOnClick(this.mboundView2, mCallback33, null);
            binding.BindingAdapters.setOnClick(this.mboundView3, mCallback34, null);
            binding.BindingAdapters.setOnClick(this.mboundView5, mCallback35, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.pellalor.scanner.data.adapter.BindAadpterKt.bindDocumentAdapter(this.recyclerView, vm, page, itemListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPage once into a local, so the null check and the call use the same
        // object even if setPage runs in between. With no page set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pellalor.scanner.module.base.MYBaseFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.loadData();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pellalor.scanner.module.document.MineDocumentFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.refreshDocuments();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pellalor.scanner.module.document.MineDocumentFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.openAllDocuments();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pellalor.scanner.module.document.MineDocumentFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.onEmptyAction();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x4L: page
        0x8L: rebind everything
        flag mapping end*/
}
