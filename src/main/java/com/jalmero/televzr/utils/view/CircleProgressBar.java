/*
 * Draws a spinner that animates itself: each onDraw computes the arc's start angle from the uptime
 * clock, draws a 270° arc inside the padding and then asks for another frame while the view is
 * shown. The paint is set up once in the constructor from the theme.
 */
package com.jalmero.televzr.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Indeterminate circular progress: an arc in the theme's accent colour that turns once a second
 * while the view is shown (audio conversion in progress).
 */
public class CircleProgressBar extends View {

    private static final long TURN_MS = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue accent = new TypedValue();
        // The resolved value's data field is then used as the colour as it stands.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        mPaint.setColor(accent.data);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3 dp converted to pixels, so it is 6 px at density 2.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the oval is pulled in by half the stroke width to
        // keep the whole stroke inside the padding.
        float inset = mPaint.getStrokeWidth() / 2;
        mBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // The angle follows the clock rather than a frame count, so skipped frames do not slow the
        // turn: at uptime 12345 ms, 345 / 1000 of a turn gives 124.2°.
        float start = 360f * (SystemClock.uptimeMillis() % TURN_MS) / TURN_MS;
        canvas.drawArc(mBounds, start, 270f, false, mPaint);
        if (isShown()) {
            // Once the view is no longer shown, no next frame is requested and the loop stops
            // until something draws the view again.
            postInvalidateOnAnimation();
        }
    }
}
