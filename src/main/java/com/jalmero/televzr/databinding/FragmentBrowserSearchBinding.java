/*
 * Holds typed references to the browser search layout: the search container, the address edit
 * field, a clear icon and a suggestions list. It also holds one bindable listener typed as
 * BrowserSearchContract.EventListener. The inflate overloads build the binding from
 * R.layout.fragment_browser_search, with or without a parent, and the bind overloads attach it to
 * a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Writing the listener goes through the abstract setter, so
 * an implementation can pair storing it with a rebind.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract;

public abstract class FragmentBrowserSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSearchContainer;

    @NonNull
    public final AppCompatEditText etWebAddress;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final RecyclerView rvSuggestions;

    /**
     * getListener returns this value; it is protected so only the implementation's setter writes
     * it, keeping the store and the rebind together.
     */
    @Bindable
    protected BrowserSearchContract.EventListener mListener;

    protected FragmentBrowserSearchBinding(DataBindingComponent _bindingComponent, View _root,
                                           int _localFieldCount, ConstraintLayout clSearchContainer,
                                           AppCompatEditText etWebAddress, AppCompatImageView ivClear,
                                           RecyclerView rvSuggestions) {
        // The local field count is passed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchContainer = clSearchContainer;
        this.etWebAddress = etWebAddress;
        this.ivClear = ivClear;
        this.rvSuggestions = rvSuggestions;
    }

    /**
     * Null is accepted; the implementation stores the listener and schedules the bindings that use
     * it.
     */
    public abstract void setListener(@Nullable BrowserSearchContract.EventListener listener);

    @Nullable
    public BrowserSearchContract.EventListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentBrowserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrowserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_browser_search and creates its binding, and the result
        // is cast to this type. attachToRoot decides whether the new view is added to root.
        return (FragmentBrowserSearchBinding) DataBindingUtil.<FragmentBrowserSearchBinding>inflate(inflater, R.layout.fragment_browser_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBrowserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrowserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (FragmentBrowserSearchBinding) DataBindingUtil.<FragmentBrowserSearchBinding>inflate(inflater, R.layout.fragment_browser_search, null, false, bindingComponent);
    }

    public static FragmentBrowserSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrowserSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_browser_search instead of inflating again;
        // the layout id selects which binding class is built.
        return (FragmentBrowserSearchBinding)bind(bindingComponent, view, R.layout.fragment_browser_search);
    }
}
