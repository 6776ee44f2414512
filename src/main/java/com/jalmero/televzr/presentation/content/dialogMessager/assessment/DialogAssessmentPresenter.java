/*
 * Presenter for the rating prompt. A like writes 1 and a hate writes 2 under the RATE_BANNER_STEP
 * key through SharedPreferencesInteractor, subscribing at once and not using the result.
 * attachView stores the view, and detachView passes this presenter to RxUtils.unsubscribe.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.assessment;

import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.utils.RxUtils;

import javax.inject.Inject;

public class DialogAssessmentPresenter
        implements BasePresenter<DialogAssessmentContract.View>, DialogAssessmentContract.EventListener {

    private DialogAssessmentContract.View mView;
    private TelevzrAnalytics mTelevzrAnalytics;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;

    @Inject
    DialogAssessmentPresenter(TelevzrAnalytics televzrAnalytics,
                              SharedPreferencesInteractor sharedPreferencesInteractor) {
        this.mTelevzrAnalytics = televzrAnalytics;
        this.mSharedPreferencesInteractor = sharedPreferencesInteractor;
    }

    @Override
    public void attachView(DialogAssessmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
    }

    @Override
    public void onLikeClick() {
        // Step value 1 records a like.
        mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 1).subscribe();
    }

    @Override
    public void onHateClick() {
        // Step value 2 records a dislike.
        mSharedPreferencesInteractor.setIntActionWithKey("RATE_BANNER_STEP", 2).subscribe();
    }
}
