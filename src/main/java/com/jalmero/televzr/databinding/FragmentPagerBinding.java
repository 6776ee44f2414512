/*
 * Declares the binding type for the pager fragment layout. The app bar, toolbar, four icon views,
 * tab layout and view pager are public final fields set once in the constructor. Two bindable
 * values are held, a content item and a pager event listener, each read through a getter and
 * written only through the abstract setters that a subclass implements. The static inflate and
 * bind overloads all go through DataBindingUtil with the fragment_pager layout, and they fill in
 * the default binding component when none is given.
 */
package com.jalmero.televzr.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentPagerBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView ivBookmark;
    @NonNull
    public final android.widget.ImageView ivNotification;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivUserIcon;
    @NonNull
    public final android.support.design.widget.TabLayout tlPager;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbarPager;
    @NonNull
    public final android.support.v4.view.ViewPager vpPager;
    @Bindable
    protected com.jalmero.televzr.data.model.content.ContentItem mItem;
    @Bindable
    protected com.jalmero.televzr.presentation.content.pager.PagerContract.EventListener mEvent;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The eight views
     * arrive already cast and are stored as given.
     */
    protected FragmentPagerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBar, android.widget.ImageView ivBookmark, android.widget.ImageView ivNotification, android.widget.ImageView ivSearch, android.widget.ImageView ivUserIcon, android.support.design.widget.TabLayout tlPager, android.support.v7.widget.Toolbar toolbarPager, android.support.v4.view.ViewPager vpPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivBookmark = ivBookmark;
        this.ivNotification = ivNotification;
        this.ivSearch = ivSearch;
        this.ivUserIcon = ivUserIcon;
        this.tlPager = tlPager;
        this.toolbarPager = toolbarPager;
        this.vpPager = vpPager;
    }
    /**
     * The subclass must store the item in mItem for getItem to return it.
     */
    public abstract void setItem(@Nullable com.jalmero.televzr.data.model.content.ContentItem item);
    @Nullable
    public com.jalmero.televzr.data.model.content.ContentItem getItem() {
        return mItem;
    }
    /**
     * The subclass must store the listener in mEvent. In this package that listener handles the
     * user-icon click.
     */
    public abstract void setEvent(@Nullable com.jalmero.televzr.presentation.content.pager.PagerContract.EventListener event);
    @Nullable
    public com.jalmero.televzr.presentation.content.pager.PagerContract.EventListener getEvent() {
        return mEvent;
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPagerBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPagerBinding>inflate(inflater, com.jalmero.televzr.R.layout.fragment_pager, null, false, bindingComponent);
    }
    public static FragmentPagerBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated fragment_pager view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_pager, because the base bind
        // chooses the binding class by that layout id.
        return (FragmentPagerBinding)bind(bindingComponent, view, com.jalmero.televzr.R.layout.fragment_pager);
    }
}
