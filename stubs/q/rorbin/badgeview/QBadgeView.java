/*
 * Stand-in for QBadgeView (q.rorbin.badgeview), which no registry serves: a view added on top of
 * the target's children that draws the badge number, white on a red pill, at the target's top end
 * corner moved in by the gravity offset. A number of 0 draws nothing; above 99 it reads "99+".
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mBadgeNumber;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(11));
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        hide(false);
        ((ViewGroup) targetView).addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Takes the badge off its target; there is no animation.
     */
    @Override
    public void hide(boolean animate) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        float height = dp(16);
        float width = Math.max(height, mTextPaint.measureText(text) + dp(8));
        float right = getWidth() - mOffsetX;
        mBounds.set(right - width, mOffsetY, right, mOffsetY + height);
        canvas.drawRoundRect(mBounds, height / 2, height / 2, mBackgroundPaint);
        canvas.drawText(text, mBounds.centerX(),
                mBounds.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
