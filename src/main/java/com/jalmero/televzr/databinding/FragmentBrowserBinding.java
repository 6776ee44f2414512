/*
 * Holds typed references to the browser screen's toolbar, address text, action icons, web view and
 * scroll and refresh containers. It also holds one bindable presenter typed as
 * BrowserContract.EventListener. The inflate overloads build the binding from
 * R.layout.fragment_browser, and the bind overloads attach it to a view already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * Storing the presenter is left to the abstract setter, which the subclass pairs with a dirty flag
 * and a rebind request.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.browser.BrowserContract;
import com.jalmero.televzr.utils.view.NestedWebView;

public abstract class FragmentBrowserBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatImageView homeIcon;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView webAddress;

    @NonNull
    public final NestedWebView webView;

    /**
     * Named presenter but typed as the event listener interface. The layout's click handlers call
     * into it when they fire and do nothing while it is null.
     */
    @Bindable
    protected BrowserContract.EventListener mPresenter;

    protected FragmentBrowserBinding(DataBindingComponent _bindingComponent, View _root,
                                     int _localFieldCount, AppBarLayout appBar, AppCompatImageView clearButton,
                                     AppCompatImageView homeIcon, AppCompatImageView menuIcon,
                                     NestedScrollView nestedScrollView, ProgressBar progressBar,
                                     SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
                                     AppCompatTextView webAddress, NestedWebView webView) {
        // The local field count is passed through unchanged; the implementation passes 0 because
        // this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clearButton = clearButton;
        this.homeIcon = homeIcon;
        this.menuIcon = menuIcon;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.webAddress = webAddress;
        this.webView = webView;
    }

    /**
     * Null is accepted; a null listener leaves clicks without effect.
     */
    public abstract void setPresenter(@Nullable BrowserContract.EventListener presenter);

    @Nullable
    public BrowserContract.EventListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_browser and creates its binding, and the result is
        // cast to this type. attachToRoot decides whether the new view is added to root.
        return (FragmentBrowserBinding) DataBindingUtil.<FragmentBrowserBinding>inflate(inflater, R.layout.fragment_browser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a container itself.
        return (FragmentBrowserBinding) DataBindingUtil.<FragmentBrowserBinding>inflate(inflater, R.layout.fragment_browser, null, false, bindingComponent);
    }

    public static FragmentBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view hierarchy already inflated from fragment_browser rather than creating a new
        // one; the layout id selects the binding type.
        return (FragmentBrowserBinding)bind(bindingComponent, view, R.layout.fragment_browser);
    }
}
