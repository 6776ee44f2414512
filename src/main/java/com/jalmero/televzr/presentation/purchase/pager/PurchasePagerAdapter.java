/*
 * A ViewPager adapter over a fixed list of views built in advance. A page is shown by adding its
 * view to the container and removed by taking it out again. The view itself is the page key,
 * matched by identity.
 */
package com.jalmero.televzr.presentation.purchase.pager;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PurchasePagerAdapter extends PagerAdapter {

    public PurchasePagerAdapter(List<View> views) {
        mViews = views;
    }

    private List<View> mViews;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // The same view object is returned as the key, which is why isViewFromObject can compare
        // references.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object viewObject) {
        container.removeView((View) viewObject);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object viewObject) {
        return view == viewObject;
    }
}
