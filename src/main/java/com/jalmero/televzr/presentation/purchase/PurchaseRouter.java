/*
 * Works with one PurchaseActivity and a PurchaseInteractor, both given at construction. getInfos
 * subscribes to the interactor's purchase models on the schedulers from RxSchedulers and hands
 * each emitted list to the activity's setModels, which rebuilds the pager. Errors and completion
 * go to no-op handlers. The class also implements the billing library's handler interface.
 */
package com.jalmero.televzr.presentation.purchase;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.jalmero.televzr.domain.purchase.PurchaseInteractor;
import com.jalmero.televzr.presentation.base.BaseRouter;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;

import javax.inject.Inject;

public class PurchaseRouter extends BaseRouter implements BillingProcessor.IBillingHandler {

    private PurchaseActivity mActivity;
    private PurchaseInteractor mPurchaseInteractor;

    @Inject
    PurchaseRouter(PurchaseActivity activity, PurchaseInteractor purchaseInteractor) {
        super(activity);
        mActivity = activity;
        mPurchaseInteractor = purchaseInteractor;
    }

    /**
     * Called from PurchaseActivity.onCreate after the binding exists; every list the interactor
     * emits replaces the pager pages.
     */
    void getInfos() {
        mPurchaseInteractor.getPurchaseModels()
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe((models) ->
                                mActivity.setModels(models),
                        EmptyAction.ERROR,
                        EmptyAction.COMPLETE);
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }
}
