/*
 * Passes vertical drags through the nested scrolling cycle. A drag's delta goes first to the
 * parent, then the remainder goes to the WebView, and whatever the page did not scroll is offered
 * back to the parent. mNestedOffsetY sums how far the parent has moved this view during the
 * gesture. Each event given to WebView is a copy shifted by that sum, so the page sees steady
 * coordinates while the view moves on screen.
 */
package com.jalmero.televzr.utils.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that takes part in nested scrolling: a vertical drag is offered to the scrolling parent
 * before and after the page scrolls, so the parent (e.g. a collapsing bar) can take its share.
 * The nested scrolling calls are the platform View ones.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {

    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];
    private int mLastY;
    private int mNestedOffsetY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The copy is the one shifted and passed on, while the raw ev keeps screen-relative Y for
        // delta tracking. The copy is recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The accumulated offset belongs to one gesture, so it is cleared when each new one
            // begins.
            mNestedOffsetY = 0;
        }
        int eventY = (int) ev.getY();
        event.offsetLocation(0, mNestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastY = eventY;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved up: mLastY 500 and eventY 480 give
                // deltaY 20.
                int deltaY = mLastY - eventY;
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    // Only what the parent left is given to the page: if the parent takes 12 of
                    // 20, 8 remain.
                    deltaY -= mScrollConsumed[1];
                    event.offsetLocation(0, -mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                }
                // The view's own move in the window is taken out so that the next delta measures
                // finger travel against content, not against the moved view.
                mLastY = eventY - mScrollOffset[1];
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                // The page's real scroll is measured around the call. With 8 left and only 5
                // scrolled at the page end, 3 unconsumed pixels go to the parent.
                int scrolledY = getScrollY() - oldScrollY;
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, mScrollOffset)) {
                    event.offsetLocation(0, mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                result = super.onTouchEvent(event);
                // The nested scroll is closed after the WebView has handled the release, so the
                // parent's part of the gesture lasts through it.
                stopNestedScroll();
                break;
            default:
                result = super.onTouchEvent(event);
        }
        event.recycle();
        return result;
    }
}
