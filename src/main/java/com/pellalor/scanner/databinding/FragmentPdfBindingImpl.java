/*
 * Binds the PDF tool screen: a frame root holding six shape layouts, each wired to one click
 * callback. The constructor pulls the seven tagged views from the array built by mapBindings and
 * makes one ClickCallback per view, with ids 1 to 6. It then calls invalidateAll, so the first
 * executeBindings attaches those listeners. A tap comes back through _internalCallbackOnClick,
 * which reads mPage at that moment and passes a fixed tool number to onToolClick. Only setPage
 * raises a dirty bit; the view-model and add-listener setters just store their values.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pellalor.scanner.module.pdf.PdfFragment;

import callbacks.ClickCallback;

import binding.BindingAdapters;

public class FragmentPdfBindingImpl extends FragmentPdfBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final ShapeLinearLayout mboundView1;
    @NonNull
    private final ShapeLinearLayout mboundView2;
    @NonNull
    private final ShapeLinearLayout mboundView3;
    @NonNull
    private final ShapeLinearLayout mboundView4;
    @NonNull
    private final ShapeLinearLayout mboundView5;
    @NonNull
    private final ShapeLinearLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback41;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback40;

    public FragmentPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and returns an array of 7 views indexed by binding
        // tag: 0 for the root frame and 1 to 6 for the shape layouts. The null sIncludes and
        // sViewsWithIds mean there are no included layouts and no extra views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker once the view has been located,
        // leaving the view tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ClickCallback(this, 1);
        // Each callback's second argument is the sourceId later passed to
        // _internalCallbackOnClick; the field suffixes do not follow those ids, e.g. mCallback40
        // carries id 3.
        mCallback39 = new ClickCallback(this, 2);
        mCallback43 = new ClickCallback(this, 6);
        mCallback41 = new ClickCallback(this, 4);
        mCallback42 = new ClickCallback(this, 5);
        mCallback40 = new ClickCallback(this, 3);
        // This must run after the callbacks exist, since the binding pass it schedules hands them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending page bit is dropped; 0x8 alone
                // is enough because it is the only bit executeBindings tests.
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

    /**
     * Returns false for any id other than 24, 15 or 16, which tells the caller the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (24 == variableId) {
                setVm((com.pellalor.scanner.module.pdf.PdfVm) variable);
        }
        else if (15 == variableId) {
                setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
                setPage((com.pellalor.scanner.module.pdf.PdfFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.pdf.PdfVm Vm) {
        // Only stores the reference; nothing in this class reads mVm, so no bit is raised and no
        // rebind follows.
        this.mVm = Vm;
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.pdf.PdfFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 is set and a rebind is requested, but executeBindings acts on 0x8 only; a
            // new page still takes effect because each click reads mPage when it fires.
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
        // The flags are copied and cleared under the same lock the setters use, so a change
        // arriving during binding sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, this.mCallback38, null);
            BindingAdapters.setOnClick(this.mboundView2, this.mCallback39, null);
            BindingAdapters.setOnClick(this.mboundView3, this.mCallback40, null);
            BindingAdapters.setOnClick(this.mboundView4, this.mCallback41, null);
            BindingAdapters.setOnClick(this.mboundView5, this.mCallback42, null);
            BindingAdapters.setOnClick(this.mboundView6, this.mCallback43, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: a tap on mboundView3 fires mCallback40, whose id is 3, and calls onToolClick(1)
        // on the page. Each case copies mPage to a local, so the null check and the call see the
        // same reference; with no page set the tap is ignored.
        switch (sourceId) {
            case 1: {
                PdfFragment page = mPage;
                if (page != null) {
                    page.onToolClick(6);
                }
                break;
            }
            case 2: {
                PdfFragment page = mPage;
                if (page != null) {
                    page.onToolClick(3);
                }
                break;
            }
            case 3: {
                PdfFragment page = mPage;
                if (page != null) {
                    page.onToolClick(1);
                }
                break;
            }
            case 4: {
                PdfFragment page = mPage;
                if (page != null) {
                    page.onToolClick(2);
                }
                break;
            }
            case 5: {
                PdfFragment page = mPage;
                if (page != null) {
                    page.onToolClick(4);
                }
                break;
            }
            case 6: {
                PdfFragment page = mPage;
                if (page != null) {
                    page.onToolClick(7);
                }
                break;
            }
            // The constructor never creates ids outside 1 to 6; any such id falls through here
            // with no effect.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        (0x4L): page
        (0x8L): null
    flag mapping end*/
}
