/*
 * Stand-in for ExoPlayer 2's DefaultTimeBar (com.google.android.exoplayer2.ui), which no registry
 * serves: a horizontal bar showing the played and buffered parts of the duration with a scrubber
 * at the position. Dragging it, while it is enabled and the duration is known, reports the
 * position under the finger to the scrub listeners.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.C;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Draws the bar with fixed colours and fixed sizes in density-independent pixels, and turns touch
 * drags into scrub events; the XML attributes are ignored here, unlike the library's, which reads
 * its colours and sizes from them.
 */
public class DefaultTimeBar extends View implements TimeBar {

    private static final int PLAYED_COLOR = 0xFFFFFFFF;
    private static final int BUFFERED_COLOR = 0xCCFFFFFF;
    private static final int UNPLAYED_COLOR = 0x33FFFFFF;

    private final CopyOnWriteArraySet<OnScrubListener> mListeners = new CopyOnWriteArraySet<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private long mPosition;
    private long mBufferedPosition;
    private long mDuration = C.TIME_UNSET;
    private boolean mScrubbing;
    private long mScrubPosition;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    @Override
    public void addListener(OnScrubListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void setPosition(long position) {
        mPosition = position;
        invalidate();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        mBufferedPosition = bufferedPosition;
        invalidate();
    }

    @Override
    public void setDuration(long duration) {
        mDuration = duration;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (26 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 6 * mDensity;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float centerY = getHeight() / 2f;
        mPaint.setStrokeWidth(4 * mDensity);
        mPaint.setColor(UNPLAYED_COLOR);
        canvas.drawLine(left, centerY, right, centerY, mPaint);
        if (mDuration <= 0) {
            return;
        }
        float bufferedX = xAt(mBufferedPosition, left, right);
        float playedX = xAt(mScrubbing ? mScrubPosition : mPosition, left, right);
        mPaint.setColor(BUFFERED_COLOR);
        canvas.drawLine(left, centerY, bufferedX, centerY, mPaint);
        mPaint.setColor(PLAYED_COLOR);
        canvas.drawLine(left, centerY, playedX, centerY, mPaint);
        canvas.drawCircle(playedX, centerY, radius, mPaint);
    }

    /**
     * Touch is the only way to scrub here, while the library also scrubs with D-pad keys and
     * accessibility actions.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDuration <= 0) {
            return false;
        }
        float radius = 6 * mDensity;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float fraction = right > left ? Math.max(0f, Math.min(1f, (event.getX() - left) / (right - left))) : 0f;
        long position = (long) (fraction * mDuration);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScrubbing = true;
                mScrubPosition = position;
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnScrubListener listener : mListeners) {
                    listener.onScrubStart(this, position);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrubbing) {
                    mScrubPosition = position;
                    for (OnScrubListener listener : mListeners) {
                        listener.onScrubMove(this, position);
                    }
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrubbing) {
                    mScrubbing = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    boolean canceled = event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                    for (OnScrubListener listener : mListeners) {
                        listener.onScrubStop(this, position, canceled);
                    }
                    invalidate();
                    return true;
                }
                break;
        }
        return false;
    }

    private float xAt(long time, float left, float right) {
        return left + (right - left) * Math.max(0f, Math.min(1f, (float) time / mDuration));
    }
}
