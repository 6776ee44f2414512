/*
 * Animation helpers for views. Two infinite, linear ValueAnimators move a small image around a
 * circle centred on a larger image. They recompute the centre and radius from the large image on
 * each update, so the orbit follows it if it moves or resizes. The caller must start the returned
 * animator. The other two helpers slide a frame in from, or out to, 2000 px below while fading a
 * gradient view; when the slide-out ends, a back view is hidden.
 */
package com.jalmero.televzr.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class AnimationUtils {
    public static ValueAnimator rotatePhone(
            final ImageView centralImage,
            final ImageView secondarySmallImage
    ) {
        // The angle runs from 0 to 360 degrees once per 15000 ms cycle and repeats without end.
        final ValueAnimator rotatePhoneAnimation = ValueAnimator.ofFloat(0f, 360f);
        rotatePhoneAnimation.setDuration(1500 * 10);
        rotatePhoneAnimation.setInterpolator(new LinearInterpolator());
        rotatePhoneAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotatePhoneAnimation.addUpdateListener(valueAnimator -> {
            rotatePhoneAnimation.setFloatValues();
            float faceVal = (Float) rotatePhoneAnimation.getAnimatedValue();
            // The radius is half the centre image's height, computed in integer arithmetic, so 101
            // px gives 50.
            float degreeToPixel = centralImage.getHeight() / 2;
            float faceCenterX = centralImage.getX() + centralImage.getWidth() / 2;
            float faceCenterY = centralImage.getY() + centralImage.getHeight() / 2;

            // The -180 degree offset starts this orbit on the left: at value 0, cos(-180°) is -1
            // and sin is 0, so the small image begins one radius left of centre.
            float rotatePhoneTempRes = (float) (faceCenterX + degreeToPixel * Math.cos((float) Math.toRadians(-180 + faceVal)));
            // Subtracting half the small image's width puts its centre, not its top-left corner,
            // on the circle.
            float rotatePhone = rotatePhoneTempRes - secondarySmallImage.getWidth() / 2;
            secondarySmallImage.setX(rotatePhone);

            rotatePhoneTempRes = (float) (faceCenterY + degreeToPixel * Math.sin((float) Math.toRadians(-180 + faceVal)));
            rotatePhone = rotatePhoneTempRes - secondarySmallImage.getHeight() / 2;
            secondarySmallImage.setY(rotatePhone);
        });

        return rotatePhoneAnimation;
    }

    public static ValueAnimator rotateNotebook(
            final ImageView centerImage,
            final ImageView smallImage
    ) {
        final ValueAnimator rotationAnimation = ValueAnimator.ofFloat(0f, 360f);

        rotationAnimation.setDuration(1500 * 10);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        rotationAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimation.addUpdateListener(valueAnimator -> {
            float faceVal = (Float) rotationAnimation.getAnimatedValue();
            float degreeToPixel = centerImage.getHeight() / 2;
            float faceCenterX = centerImage.getX() + centerImage.getWidth() / 2;
            float faceCenterY = centerImage.getY() + centerImage.getHeight() / 2;

            // With no offset, this orbit starts on the right at (centreX + radius, centreY).
            // Because screen Y points down, increasing angles move the image clockwise.
            float faceXResult = (float) (faceCenterX + degreeToPixel * Math.cos((float) Math.toRadians(faceVal)));
            float faceXResultDegreeRes = faceXResult - smallImage.getWidth() / 2;
            smallImage.setX(faceXResultDegreeRes);

            float faceYResult = (float) (faceCenterY + degreeToPixel * Math.sin((float) Math.toRadians(faceVal)));
            float faceYResultDegreeRes = faceYResult - smallImage.getHeight() / 2;
            smallImage.setY(faceYResultDegreeRes);
        });

        return rotationAnimation;
    }

    public static void openBottomViewWithAnimation(View gradient, View frame) {
        AlphaAnimation fadeImage = new AlphaAnimation(0.0f, 1.0f);
        fadeImage.setDuration(200);
        fadeImage.setStartOffset(0);
        // Fill-after keeps the final state once the 200 ms animation ends; the view's real alpha
        // and position are not changed.
        fadeImage.setFillAfter(true);
        gradient.startAnimation(fadeImage);


        // The frame starts 2000 px below its laid-out position and ends there.
        TranslateAnimation animate = new TranslateAnimation(0, 0, 2000, 0);
        animate.setDuration(200);
        animate.setStartOffset(0);
        animate.setFillAfter(true);
        frame.startAnimation(animate);
    }

    public static void closeBottomViewWithAnimation(View gradient, View frame, View back) {
        AlphaAnimation fadeImage = new AlphaAnimation(1.0f, 0.0f);
        fadeImage.setDuration(200);
        fadeImage.setStartOffset(0);
        fadeImage.setFillAfter(true);
        gradient.startAnimation(fadeImage);


        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, 2000);
        animate.setDuration(200);
        animate.setStartOffset(0);
        animate.setFillAfter(true);
        frame.startAnimation(animate);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the slide-out, the gradient is re-enabled and the back view leaves the
                // layout; the gradient is still drawn at alpha 0 because of fill-after.
                gradient.setEnabled(true);
                back.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
