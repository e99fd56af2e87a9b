/*
 * Declares the binding for the fragment_convert_result layout. It exposes the progress bar and
 * text view as final fields and holds the page and view-model variables; the setters for those
 * variables are abstract. The static inflate and bind methods build instances from that one layout
 * resource through ViewDataBinding. Their shorter overloads default the binding component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.pdf_convert.ConvertResultFragment;
import com.pellalor.scanner.module.pdf_convert.ConvertResultVm;

/**
 * 转换结果页。
 */
public abstract class FragmentConvertResultBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView text;

    /**
     * The getters below return these fields as last written, and both are null before any setter
     * call.
     */
    @Bindable
    protected ConvertResultFragment mPage;
    @Bindable
    protected ConvertResultVm mVm;

    /**
     * The local field count goes to ViewDataBinding unchanged; FragmentConvertResultBindingImpl
     * passes 3, one slot per observed LiveData.
     */
    public FragmentConvertResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ProgressBar progress, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.text = text;
    }

    /**
     * FragmentConvertResultBindingImpl implements this: it stores the page, sets a dirty bit and
     * requests a rebind; setVm works the same way.
     */
    public abstract void setPage(@Nullable ConvertResultFragment page);

    public abstract void setVm(@Nullable ConvertResultVm vm);

    @Nullable
    public ConvertResultFragment getPage() {
        return mPage;
    }

    @Nullable
    public ConvertResultVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached, so the caller
        // must add the root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert_result, null, false, component);
    }


    @NonNull
    public static FragmentConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConvertResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert_result, root, attachToRoot, component);
    }


    public static FragmentConvertResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConvertResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by the fragment_convert_result layout
        // id and casts the result to this type.
        return (FragmentConvertResultBinding)bind(component, view, R.layout.fragment_convert_result);
    }
}
