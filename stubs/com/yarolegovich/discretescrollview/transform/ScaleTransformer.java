/*
 * Stand-in for ScaleTransformer (com.yarolegovich.discretescrollview), which no registry serves:
 * the centred item is drawn at the maximum scale, and the scale falls linearly to the minimum one
 * item away.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private Pivot.X mPivotX = Pivot.X.CENTER;
    private Pivot.Y mPivotY = Pivot.Y.CENTER;
    private float mMinScale = 0.8f;
    private float mMaxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        mPivotX.setOn(item);
        mPivotY.setOn(item);
        float scale = mMaxScale - (mMaxScale - mMinScale) * Math.abs(position);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer mTransformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            mTransformer.mMinScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            mTransformer.mMaxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivot) {
            mTransformer.mPivotX = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivot) {
            mTransformer.mPivotY = pivot;
            return this;
        }

        public ScaleTransformer build() {
            return mTransformer;
        }
    }
}
