/*
 * Supplies the three pages of a ViewPager that walks the user through connecting a desktop, each
 * page an inflated layout with a step label and an instruction text. instantiateItem builds and
 * attaches a page, and destroyItem detaches it. isViewFromObject can match them by identity
 * because the key returned for a page is the view itself. The logged-in flag given at construction
 * changes only the third page's text.
 */
package com.jalmero.televzr.presentation.connect_desktop.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmero.televzr.R;

/**
 * @func
 * adapter for page item view with instruction text how to connect desktop to your mobile device
 */

public class ConnectDeskTopAdapter extends PagerAdapter {
    LayoutInflater inflater;
    Context mContext;
    private boolean mIslogged;

    /**
     * The flag is fixed for the adapter's life, so a change in login state reaches page three only
     * through a new adapter.
     */
    public ConnectDeskTopAdapter(Context context, boolean isLogged) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mIslogged = isLogged;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_connect_desktop_pager, container, false);
        String info = "";

        // Steps are numbered from one, so position 0 formats the step string with 1 and position 2
        // with 3.
        String step=(mContext.getResources().getString(R.string.step_number,position+1));
        // The link block is visible only on the first page and gone on the other two.
        ConstraintLayout linkLayout = view.findViewById(R.id.linkLayout);
        switch (position) {
            case 0:
                info = mContext.getResources().getString(R.string.connect_desktop_pager_text1);
                linkLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                info = mContext.getResources().getString(R.string.connect_desktop_pager_text2);
                linkLayout.setVisibility(View.GONE);
                break;
            case 2:
                info = mIslogged ? mContext.getResources().getString(R.string.connect_desktop_pager_text3_logged) : mContext.getResources().
                        getString(R.string.connect_desktop_pager_text3);
                linkLayout.setVisibility(View.GONE);
                break;
        }
        TextView tvConnectInfo = view.findViewById(R.id.tvConnectInfo);
        TextView tvStep = view.findViewById(R.id.tvStep);
        tvConnectInfo.setText(info);
        tvStep.setText(step);
        // The page is inflated with attachToRoot false and added here by hand, so it joins the
        // container exactly once.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in instantiateItem; the cast holds because instantiateItem always
        // returns the inflated View.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Must match the switch above: positions 0 to 2 each have a text, and any higher position
        // would show an empty info text.
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
