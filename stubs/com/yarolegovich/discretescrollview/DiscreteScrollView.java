/*
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview), which no registry serves:
 * a horizontal RecyclerView carousel that centres one item at a time, lets an item transformer
 * shape the items by their distance from the centre, and reports the centred item once it settles.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final List<OnItemChangedListener> mListeners = new ArrayList<>();
    private final Runnable mNotifier = this::notifyCurrentItem;
    private SnapHelper mSnapHelper;
    private DiscreteScrollItemTransformer mItemTransformer;
    private int mCurrentItem = NO_POSITION;
    private int mNotifiedItem = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        setSlideOnFling(false);
    }

    /**
     * Keeps this many item views beyond the visible ones ready for reuse.
     */
    public void setOffscreenItems(int items) {
        setItemViewCacheSize(items);
    }

    public void setOverScrollEnabled(boolean overScrollEnabled) {
        setOverScrollMode(overScrollEnabled ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    /**
     * Without sliding on fling a fling moves one item; with it, as far as the fling carries.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        if (mSnapHelper != null) {
            mSnapHelper.attachToRecyclerView(null);
        }
        mSnapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        mListeners.add(listener);
    }

    public void removeItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        mListeners.remove(listener);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        mItemTransformer = transformer;
        applyItemTransformation();
    }

    /**
     * The first item becomes the current one and is reported once laid out.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mNotifiedItem = NO_POSITION;
        mCurrentItem = adapter != null && adapter.getItemCount() > 0 ? 0 : NO_POSITION;
        scheduleNotify();
    }

    /**
     * Centres the item at once and reports it. A position outside the adapter is ignored.
     */
    @Override
    public void scrollToPosition(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        mCurrentItem = position;
        super.scrollToPosition(position);
        scheduleNotify();
    }

    /**
     * Scrolls until the item is in the centre; it is reported when the scroll settles.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Side paddings of half the free width let the first and last items reach the centre too.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (padding != getPaddingLeft()) {
                post(() -> {
                    setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                    if (mCurrentItem != NO_POSITION) {
                        getLayoutManager().scrollToPosition(mCurrentItem);
                    }
                });
            }
        }
        applyItemTransformation();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    /**
     * Once the scroll has stopped with an item exactly in the centre, that item is the current one.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View centre = mSnapHelper.findSnapView(getLayoutManager());
        if (centre == null) {
            return;
        }
        int[] distance = mSnapHelper.calculateDistanceToFinalSnap(getLayoutManager(), centre);
        if (distance == null || distance[0] == 0) {
            mCurrentItem = getChildAdapterPosition(centre);
            notifyCurrentItem();
        }
    }

    private void applyItemTransformation() {
        if (mItemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getWidth() / 2f - centre) / Math.max(1, child.getWidth());
            mItemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }

    private void scheduleNotify() {
        removeCallbacks(mNotifier);
        post(mNotifier);
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItem() {
        if (mCurrentItem == NO_POSITION || mCurrentItem == mNotifiedItem) {
            return;
        }
        mNotifiedItem = mCurrentItem;
        ViewHolder holder = findViewHolderForAdapterPosition(mCurrentItem);
        for (OnItemChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onCurrentItemChanged(holder, mCurrentItem);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        /**
         * @param viewHolder the centred item's holder, null if it is not laid out yet
         */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
