/*
 * Shows a purchase offer screen whose bottom panel slides up on open, with a pager of purchase
 * pages that the router fills in asynchronously. A close tap, an unlock tap or the first back
 * press hides that panel and shows the "got it" view. From the "got it" view, either of its
 * buttons or a second back press resets the START_VIDEO_OR_OPEN_PURCHASE preference to false and
 * finishes with RESULT_OK. The visibility of rViewGotIt is the shared state that tells
 * onBackPressed which stage is showing. mDisposables holds the preference writes so onDestroy can
 * clear them.
 */
package com.jalmero.televzr.presentation.purchase;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.jalmero.televzr.R;
import com.jalmero.televzr.databinding.ActivityPurchaseBinding;
import com.jalmero.televzr.domain.purchase.model.PurchaseModel;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseActivity;
import com.jalmero.televzr.presentation.purchase.pager.PurchaseInfoView;
import com.jalmero.televzr.presentation.purchase.pager.PurchasePagerAdapter;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PurchaseActivity extends BaseActivity {

    /**
     * Codes passed to setGotItScreen; only PAY_CLICK changes what it does, by sending a subscribe
     * event first.
     */
    private static final int CLOSE_CLICK = 1;
    private static final int PAY_CLICK = 2;
    private static final int BACK_CLICK = 3;

    private ActivityPurchaseBinding mBinding;

    @Inject
    PurchaseRouter mRouter;

    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;

    @Inject
    TelevzrAnalytics mTelevzrAnalytics;

    /**
     * Collects the preference-write subscriptions started by setVideoPurchased so they are
     * disposed in onDestroy.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public static Intent getIntent(Context context) {
        return new Intent(context, PurchaseActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Turns off the system enter transition so the panel slide below is the only visible
        // motion.
        overridePendingTransition(0, 0);
        // Injection must come before super.onCreate and before mRouter is used; the router itself
        // is built with this activity instance.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        sendAmplitudeEventsAnalytics("purchase", "show_popup_purchase", "true");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);

        // The router loads models in the background and calls setModels, which needs mBinding, so
        // the binding must already be set here.
        mRouter.getInfos();

        // Starts the panel 2000 px below its laid-out position and slides it to 0 over 200 ms.
        ObjectAnimator.ofFloat(mBinding.rBottomSlide, View.TRANSLATION_Y, 2000, 0)
                .setDuration(200).start();

        mBinding.bClose.setOnClickListener(view -> {
            setGotItScreen(CLOSE_CLICK);
        });

        mBinding.rUnlock.setOnClickListener(view -> {
            setGotItScreen(PAY_CLICK);
        });
    }

    @Override
    public void onBackPressed() {
        // GONE means the offer panel is still up, so back moves to the "got it" stage; once that
        // view is visible, back slides it out and finishes.
        if (mBinding.rViewGotIt.getVisibility() == View.GONE) {
            sendEventsAnalytics("subscription_test", "offer_screen", "back_click");
            setGotItScreen(BACK_CLICK);
        } else {
            sendEventsAnalytics("subscription_test", "explain_screen", "back_click");
            finishActivityWithAnimation(mBinding.rViewGotIt);
        }
    }

    /**
     * Builds one PurchaseInfoView per model in list order and replaces the pager adapter; an empty
     * list gives a pager with no pages.
     */
    void setModels(List<PurchaseModel> models) {
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            PurchaseInfoView purchaseInfoView = new PurchaseInfoView(this,
                    models.get(i).getTextInformation(), models.get(i).getImageRes());
            pages.add(purchaseInfoView);
        }
        mBinding.vpPurchase.setAdapter(new PurchasePagerAdapter(pages));
        mBinding.indicator.setViewPager(mBinding.vpPurchase);
    }

    /**
     * Slides the view 2000 px down over 200 ms, and fillAfter keeps it there until the activity is
     * gone. When the animation ends, it clears the preference flag, returns RESULT_OK with an
     * empty intent and finishes with no exit transition.
     */
    private void finishActivityWithAnimation(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, 2000);
        animate.setDuration(200);
        animate.setStartOffset(0);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVideoPurchased();
                setResult(Activity.RESULT_OK, new Intent());
                PurchaseActivity.this.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * For PAY_CLICK only, logs a subscribe event whose parameter is the current date formatted as
     * day.month.year in the default locale.
     */
    private void setGotItScreen(int code) {
        if (code == PAY_CLICK) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            List<Pair<String, String>> params = new ArrayList<>();
            params.add(new Pair<>("subscr_type", dateFormat.format(Calendar.getInstance().getTime())));
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Subscribe - Successful", params);
        }
        // Hiding the offer panel is what sends later back presses to the else branch of
        // onBackPressed.
        mBinding.rBottomSlide.setVisibility(View.GONE);

        mBinding.rViewGotIt.setVisibility(View.VISIBLE);

        // Both buttons share one handler, so "got it" and close end the screen the same way.
        mBinding.rViewGotIt.setOnGotItClickListener((v) -> {
            handleClicksFromGotItView(v);
        });
        mBinding.rViewGotIt.setOnCloseButtonClickListener((v) -> {
            handleClicksFromGotItView(v);
        });
    }

    /**
     * The string argument is ignored; every call clears the flag and finishes with RESULT_OK and
     * no exit animation.
     */
    private void handleClicksFromGotItView(String v) {
        setVideoPurchased();
        sendAmplitudeEventsAnalytics("purchase", "confirm_popup_purchase", "true");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes any preference write still pending; clear also leaves the container usable.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Writes false under the key on the schedulers chosen by RxSchedulers; completion and errors
     * both go to no-op handlers.
     */
    private void setVideoPurchased() {
        mDisposables.add(
                mSharedPreferencesInteractor.setBooleanActionByKey("START_VIDEO_OR_OPEN_PURCHASE", false)
                        .compose(RxSchedulers.applySchedulersComletable())
                        .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
    }

    private void sendAmplitudeEventsAnalytics(String category, String action, String label) {
    }

    private void sendEventsAnalytics(String category, String action, String label) {
    }
}
