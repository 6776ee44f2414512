/*
 * Returns the purchase models as an Observable of lists straight from the injected
 * PurchaseRepository, with no mapping or caching added here.
 */
package com.jalmero.televzr.domain.purchase;

import com.jalmero.televzr.domain.purchase.model.PurchaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PurchaseInteractor {

    private PurchaseRepository mPurchaseRepository;

    @Inject
    PurchaseInteractor(PurchaseRepository purchaseRepository) {
        mPurchaseRepository = purchaseRepository;
    }

    public Observable<List<PurchaseModel>> getPurchaseModels() {
        return mPurchaseRepository.getPurchaseModels();
    }

}
