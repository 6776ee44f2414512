/*
 * Shows search suggestions in the RecyclerView that BrowserSearchFragment sets it on, one row per
 * BrowserSearch, binding each item and the shared listener into its row. setItems replaces the
 * whole list and redraws every row.
 */
package com.jalmero.televzr.presentation.content.browser.common;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.browser_search.BrowserSearch;
import com.jalmero.televzr.databinding.ItemBrowserSearchSuggestionBinding;
import com.jalmero.televzr.presentation.base.BindingAdapter;
import com.jalmero.televzr.presentation.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BrowserSearchAdapter extends BindingAdapter<ItemBrowserSearchSuggestionBinding> {

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called; setItems keeps the
     * caller's list itself rather than a copy.
     */
    private List<BrowserSearch> items = new ArrayList<>();
    private BrowserSearchListener listener;

    public BrowserSearchAdapter(BrowserSearchListener listener) {
        this.listener = listener;
    }

    public void setItems(List<BrowserSearch> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(BindingViewHolder<ItemBrowserSearchSuggestionBinding> holder, int position, List<Object> payloads) {
        BrowserSearch browserSearch = items.get(position);
        holder.getBinding().setItem(browserSearch);
        holder.getBinding().setListener(listener);
        // The favicon is a drawable resource id and is set directly on the image view, not through
        // the binding.
        holder.getBinding().ivFavicon.setImageResource(browserSearch.getFavicon());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected int getLayoutId(int position) {
        // Every position returns the same layout, so all rows share one view type.
        return R.layout.item_browser_search_suggestion;
    }

    /**
     * Passed into each row's binding. BrowserSearchPresenter implements it, so a link tapped in a
     * row reaches the presenter.
     */
    public interface BrowserSearchListener {
        void onLinkClick(String link);
    }
}
