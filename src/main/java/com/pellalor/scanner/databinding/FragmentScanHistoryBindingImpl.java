/*
 * Concrete binding for the scan-history layout, which has only a root FrameLayout and one
 * ComposeView located by id. The page and view-model setters only store their values: they set no
 * dirty bits and request no rebind. executeBindings only clears the flags, so no view is updated
 * from these variables here. No LiveData is observed, so onFieldChange always reports no change.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.scan_history.ScanHistoryFragment;
import com.pellalor.scanner.module.scan_history.ScanHistoryViewModel;

public class FragmentScanHistoryBindingImpl extends FragmentScanHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the ComposeView, found by id, and the root takes slot 0. This gives the
        // array size of 2 passed to mapBindings below.
        sViewsWithIds.put(R.id.compose_view, 1);
    }

    public FragmentScanHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentScanHistoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 0 observable slots, since this layout observes no LiveData.
        super(component, view, 0, (ComposeView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation. Its only effect is to make hasPendingBindings
            // return true until executeBindings clears it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the page id and 23 the view-model id. Other ids return false as unknown variables.
        if (16 == variableId) {
            setPage((ScanHistoryFragment) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setViewModel((ScanHistoryViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ScanHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setPage(@Nullable ScanHistoryFragment Page) {
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
