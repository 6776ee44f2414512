/*
 * Positions a ConstraintLayout inside a CoordinatorLayout as the AppBarLayout above it moves, and
 * scales a filter label's text along with it. Each time the bar changes, onDependentViewChanged
 * first fills any measurements that are still unset, then compares how far the bar has moved
 * against a switch point. Below that point the child sits 50 dp under the bar's on-screen top.
 * Otherwise it sits 58 dp under it, and the label's text size grows with the bar's position.
 */
package com.jalmero.televzr.presentation.content.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.jalmero.televzr.R;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

	private static final float MIN_AVATAR_PERCENTAGE_SIZE = 0.3f;
	private static final int EXTRA_FINAL_AVATAR_PADDING = 80;
	private static final String TAG = "behavior";

	private Context mContext;
	private float mAvatarMaxSize;
	private float mFinalLeftAvatarPadding;
	private float mCustomFinalYPosition;
	private float mCustomFinalHeight;
	private float mCustomStartXPosition;
	private float mCustomStartToolbarPosition;
	private float mCustomStartHeight;

	private float mStartPosition;
	private float mStartToolbarPosition;
	private float mChangeBehaviorPoint;

	private int mStartXPosition;
	private int mStartYPosition;
	private int mFinalYPosition;
	private int mStartHeight;
	private int mFinalXPosition;

	/**
	 * Custom dimensions come from the layout attributes and stay 0 when they are absent or when no
	 * attributes are given. The TypedArray is recycled once it has been read.
	 */
	public AvatarImageBehavior(Context context, AttributeSet attrs) {
		mContext = context;
		if (null != attrs) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);
			mCustomFinalYPosition = a.getDimension(R.styleable.AvatarImageBehavior_finalYPosition, 0);
			mCustomStartXPosition = a.getDimension(R.styleable.AvatarImageBehavior_startXPosition, 0);
			mCustomStartToolbarPosition = a.getDimension(R.styleable.AvatarImageBehavior_startToolbarPosition, 0);
			mCustomStartHeight = a.getDimension(R.styleable.AvatarImageBehavior_startHeight, 0);
			mCustomFinalHeight = a.getDimension(R.styleable.AvatarImageBehavior_finalHeight, 0);
			a.recycle();
		}
		init();
		mFinalLeftAvatarPadding = mContext.getResources().getDimension(R.dimen.spacing_normal);
	}

	private void init() {
		bindDimensions();
	}

	private void bindDimensions() {
		mAvatarMaxSize = mContext.getResources().getDimension(R.dimen.image_width);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, ConstraintLayout child, View dependency) {
		// Returning true only for an AppBarLayout makes the CoordinatorLayout call
		// onDependentViewChanged whenever that bar moves or resizes.
		return dependency instanceof AppBarLayout;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, ConstraintLayout child, View dependency) {
		maybeInitProperties(child, dependency);
		final int maxScrollDistance = (int) mStartToolbarPosition;
		// The bar's current Y is divided by its Y at the first call, and the result is compared
		// with mChangeBehaviorPoint.
		final float expandedPercentageFactor = dependency.getY() / maxScrollDistance;
		if (expandedPercentageFactor < mChangeBehaviorPoint) {
			final float heightToSubtract = ((mStartHeight - mCustomFinalHeight) * (1f - expandedPercentageFactor)) + mCustomFinalHeight;

			int[] location = new int[2];
			dependency.getLocationOnScreen(location);

			child.setX(dpToPx(72));
			child.setY(location[1] + dpToPx(50));
		} else {
			int[] location = new int[2];
			dependency.getLocationOnScreen(location);

			child.setX(dpToPx(72));
			child.setY(location[1] + dpToPx(58));

			TextView tvFilter = child.findViewById(R.id.tv_filter);
			// Размер текста растёт от 20 по мере раскрытия панели
			int padding = (int) ((location[1] + 185) * 100f / 285);
			padding = (int) (padding * 4f / 100f);
			padding += 20;

			tvFilter.setTextSize(padding);
		}
		return true;
	}

	/**
	 * Converts dp to pixels with the screen's display metrics; for example, 72 dp becomes 144 px
	 * at density 2.
	 */
	private float dpToPx(float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
	}

	private void maybeInitProperties(ConstraintLayout child, View dependency) {
		// Each value is captured on the first call where it is still 0, so it reflects the view
		// sizes at that moment. A value that comes out as 0 is captured again on the next call.
		if (mStartYPosition == 0) {
			mStartYPosition = (int) (dependency.getY());
		}

		if (mFinalYPosition == 0) {
			mFinalYPosition = (dependency.getHeight() / 2);
		}

		if (mStartHeight == 0) {
			mStartHeight = (int) (child.getHeight());
		}

		if (mStartXPosition == 0) {
			mStartXPosition = (int) (child.getX() + (child.getWidth() / 2));
		}

		if (mFinalXPosition == 0) {
			mFinalXPosition = (mContext.getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + (int) mCustomFinalHeight / 2);
		}

		if (mStartToolbarPosition == 0) {
			mStartToolbarPosition = (dependency.getY());
		}

		if (mChangeBehaviorPoint == 0) {
			// Worked example: child height 200, final height 40, start Y 300 and final Y 100 give
			// (200 - 40) / (2 * 200) = 0.4.
			mChangeBehaviorPoint = (child.getHeight() - mCustomFinalHeight) / (2f * (mStartYPosition - mFinalYPosition));
		}
	}

	public int getStatusBarHeight() {
		int result = 0;
		// Looks up the platform's status bar dimension by name and returns 0 when it isn't found.
		int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = mContext.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
}
