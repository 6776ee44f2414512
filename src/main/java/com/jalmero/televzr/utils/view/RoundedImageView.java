/*
 * Rounds its corners through the view outline rather than by redrawing the bitmap: an outline
 * provider describes a rounded rectangle and the view is clipped to it.
 */
package com.jalmero.televzr.utils.view;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Image view whose content is clipped to a rectangle with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 8f;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed in pixels at construction: 8 dp is 24 px at density 3.
        final float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is taken from the view's current size each time the outline is
                // asked for, so it follows layout changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would shape only the shadow, and the image would still be drawn
        // with square corners.
        setClipToOutline(true);
    }
}
