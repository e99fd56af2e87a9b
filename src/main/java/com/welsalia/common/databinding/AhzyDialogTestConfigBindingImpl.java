/*
 * Binds two click listeners, for cancel and confirm, to the two buttons of a layout whose root is
 * a LinearLayout and which also holds two radio groups. Each setter stores its listener, sets a
 * dirty bit (0x1 for cancel, 0x2 for confirm) and asks for a rebind. invalidateAll sets 0x4, which
 * stands for everything. executeBindings takes and clears the bits under the lock, then applies
 * only the listeners whose bit, or 0x4, is set.
 */
package com.welsalia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

public class AhzyDialogTestConfigBindingImpl extends AhzyDialogTestConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The radio groups get slots 3 and 4, and
        // the superclass constructor receives them in the order 4, then 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelRadioGroup, 3);
        sViewsWithIds.put(R.id.appStateRadioGroup, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public AhzyDialogTestConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 2 hold the root and the two buttons,
        // found by their binding tags, and slots 3 and 4 hold the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AhzyDialogTestConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The data binding tag is cleared once the view has been captured, and the same is done
        // for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks in executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both
            // non-zero, so a full invalidation reapplies both listeners.
            mDirtyFlags = 0x4L;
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
        // 9 and 10 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to tell the caller this layout has no such variable.
        if (9 == variableId) {
            setOnClickCancel((android.view.View.OnClickListener) variable);
        } else if (10 == variableId) {
            setOnClickConfirm((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickCancel(@Nullable android.view.View.OnClickListener onClickCancel) {
        this.mOnClickCancel = onClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm) {
        this.mOnClickConfirm = onClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // The flags are copied and zeroed inside the lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the cancel bit or the full-invalidation bit. For example, after only
        // setOnClickConfirm the flags are 0x2, so this check fails and only the confirm button is
        // updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickCancel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(mOnClickConfirm);
        }
    }
}
