/*
 * Presenter for the browser-search screen. Typed addresses and tapped suggestions both arrive
 * through onLinkClick, which closes the keyboard through the attached view and passes the link to
 * the injected EventDelegate. onClearClick asks the view to empty the address field. attachView
 * must come before either event, because both use mView, which detachView sets back to null.
 */
package com.jalmero.televzr.presentation.content.browser_search;

import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.content.browser.common.BrowserSearchAdapter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BrowserSearchPresenter implements BasePresenter<BrowserSearchContract.View>,
        BrowserSearchContract.EventListener, BrowserSearchAdapter.BrowserSearchListener {

    private BrowserSearchContract.View mView;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private BrowserSearchContract.EventDelegate mEventDelegate;

    @Inject
    public BrowserSearchPresenter(BrowserSearchContract.EventDelegate eventDelegate) {
        this.mEventDelegate = eventDelegate;
    }

    @Override
    public void attachView(BrowserSearchContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // clear disposes any subscriptions held and keeps the container usable for a later
        // attachView.
        mCompositeDisposable.clear();
        this.mView = null;
    }


    @Override
    public void onLinkClick(String link) {
        mView.closeKeyboard();
        mEventDelegate.setUrlFromSearch(link);
    }

    @Override
    public void onClearClick() {
        mView.clearWebAddress();
    }
}
