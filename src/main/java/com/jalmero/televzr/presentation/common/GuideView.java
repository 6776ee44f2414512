/*
 * A full-size overlay that draws a filled circle with a transparent hole around a target view,
 * then grows the circle outward. showOn stores the target and makes the overlay visible. The next
 * onSizeChanged turns the target's bounds into the center and radii, clears the target, and posts
 * the reveal animation half a second later. The animator drives outerRadius, onDraw repaints it,
 * and hide stops drawing the outer circle.
 */
package com.jalmero.televzr.presentation.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class GuideView extends View {

    private Paint mPaint;

    /**
     * This is the overlay fill as a packed ARGB int.
     */
    private int color = -12536065;

    private float centerX, centerY;
    private float innerRadius, outerRadius;

    private boolean isRunning = false;

    private View target;

    private ValueAnimator revealAnimator;

    /**
     * CLEAR erases pixels already drawn, which cuts the hole out of the filled circle.
     */
    private PorterDuffXfermode xferMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        // A software layer gives the view its own buffer, so the CLEAR pass erases only this
        // view's pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Geometry is taken only in this callback, so showOn takes effect when the view next gets
        // a new size, for example when it goes from GONE to laid out.
        if (target != null) {
            // A 200x100 target gives innerRadius 100. On a screen 1920 pixels tall, outerRadius is
            // 960.
            float radius = target.getWidth() > target.getHeight() ? target.getWidth() : target.getHeight();
            innerRadius = radius * .5f;
            outerRadius = getResources().getDisplayMetrics().heightPixels * .5f;

            centerX = target.getX() + target.getWidth() * .5f;
            float yTop = target.getY() + target.getHeight() * .5f;
            centerY = (target.getY() + target.getHeight() * .5f) * 2;

            Log.d("CENTER_X", String.valueOf(centerX));
            Log.d("CENTER_Y_OLD", String.valueOf(yTop));
            Log.d("CENTER_Y", String.valueOf(centerY));

            // Clearing the target means that later size changes neither recompute the geometry nor
            // start the reveal again.
            target = null;

            final GuideView view = this;
            postDelayed(() -> view.startRevealAnimation(), 500);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setXfermode(null);
        mPaint.setColor(color);
        // Before the reveal starts, the outer radius is 0, so only the hole pass runs.
        canvas.drawCircle(centerX, centerY, isRunning ? outerRadius : 0, mPaint);

        mPaint.setXfermode(xferMode);
        mPaint.setColor(Color.TRANSPARENT);
        canvas.drawCircle(centerX, centerY, innerRadius, mPaint);
    }

    public void showOn(final View target) {
        this.target = target;
        // The reveal state is reset here; the new geometry and animation arrive on the next
        // onSizeChanged.
        isRunning = false;
        this.setVisibility(VISIBLE);
    }

    public void hide() {
        isRunning = false;
        this.setVisibility(GONE);
    }

    private void startRevealAnimation() {
        isRunning = true;

        // reset revealAnimator
        if (null != revealAnimator && revealAnimator.isRunning()) {
            revealAnimator.cancel();
            revealAnimator = null;
        }
        // The animation starts from the current outerRadius value, which after a finished reveal
        // is the full target radius.
        revealAnimator = ValueAnimator.ofFloat(innerRadius, outerRadius);
        final GuideView view = this;
        revealAnimator.addUpdateListener((animator) -> {
            view.outerRadius = (float) animator.getAnimatedValue();
            view.invalidate();
        });
        revealAnimator.setDuration(500);
        revealAnimator.setInterpolator(new DecelerateInterpolator());
        revealAnimator.start();
    }

    public boolean isRunning() {
        return isRunning;
    }
}
