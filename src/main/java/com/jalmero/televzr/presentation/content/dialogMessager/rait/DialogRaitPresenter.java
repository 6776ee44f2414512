/*
 * Keeps the latest rating and, on submit, emits true on one of two subjects: the app link subject
 * for ratings above 3, otherwise the feedback subject.
 */
package com.jalmero.televzr.presentation.content.dialogMessager.rait;

import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class DialogRaitPresenter implements BasePresenter<DialogRaitContract.View>, DialogRaitContract.EventListener {

    private DialogRaitContract.View mView;
    /**
     * Starts at 5.0, so a submit with no rating change goes to the app link subject.
     */
    private double mRating = 5.0;
    private PublishSubject<Boolean> getFeedbackSubject = PublishSubject.create();
    private PublishSubject<Boolean> openAppLinkSubject = PublishSubject.create();

    @Inject
    DialogRaitPresenter() {
    }

    @Override
    public void attachView(DialogRaitContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
    }

    @Override
    public void onLaterClick() {
    }

    @Override
    public void onRatingChanged(double rate) {
        mRating = rate;
    }

    @Override
    public void onSubmitClick() {
        // The test is strictly greater: 4.0 or 3.5 opens the app link, while 3.0 asks for
        // feedback.
        if (mRating > 3.0) {
            openAppLinkSubject.onNext(true);
        } else {
            getFeedbackSubject.onNext(true);
        }
    }

    @Override
    public PublishSubject<Boolean> getFeedback() {
        return getFeedbackSubject;
    }

    @Override
    public PublishSubject<Boolean> getOpenAppLink() {
        return openAppLinkSubject;
    }
}
