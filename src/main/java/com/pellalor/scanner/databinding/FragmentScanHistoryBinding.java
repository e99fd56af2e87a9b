/*
 * Declares the abstract binding type for the fragment_scan_history layout. It exposes the layout's
 * ComposeView and holds the page and view-model variables, whose setters the concrete subclass
 * supplies. Static inflate and bind methods create or attach instances through ViewDataBinding
 * using that layout id. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.scan_history.ScanHistoryFragment;
import com.pellalor.scanner.module.scan_history.ScanHistoryViewModel;

public abstract class FragmentScanHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;
    @Bindable
    protected ScanHistoryFragment mPage;
    @Bindable
    protected ScanHistoryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the scan-history
     * subclass passes 0.
     */
    public FragmentScanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    @Nullable
    public ScanHistoryFragment getPage() {
        return this.mPage;
    }

    public abstract void setPage(@Nullable ScanHistoryFragment pageVar);

    @Nullable
    public ScanHistoryViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ScanHistoryViewModel viewModelVar);

    @NonNull
    public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take an explicit binding component. This one passes a null parent
     * and false for attachToRoot, so the new view is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentScanHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_history, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentScanHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_history, root, attachToRoot, component);
    }

    public static FragmentScanHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the layout id to pick the matching binding
        // class.
        return (FragmentScanHistoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_scan_history);
    }
}
