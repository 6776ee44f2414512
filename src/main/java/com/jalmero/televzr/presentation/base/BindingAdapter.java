/*
 * Base RecyclerView adapter whose subclasses only pick a layout per position and fill a binding.
 * It inflates each row from that layout id and runs the pending bindings after every bind.
 */
package com.jalmero.televzr.presentation.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over data-binding rows: the view type of a row is its layout id.
 */
public abstract class BindingAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is used directly as a layout resource id, so getLayoutId must return one.
        // attachToRoot is false because RecyclerView attaches the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        // Sends the bind without payloads through the three-argument overload with an empty list,
        // so bindItem sees a single path and an empty payload list means a full bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        // Applies the binding now, not on the next frame, so the row holds its new values before
        // RecyclerView measures and draws it.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    protected abstract void bindItem(BindingViewHolder<B> holder, int position, List<Object> payloads);

    protected abstract int getLayoutId(int position);
}
