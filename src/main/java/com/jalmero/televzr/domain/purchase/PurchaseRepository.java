/*
 * Contract for the purchase model source, which emits the models as whole lists through an
 * Observable.
 */
package com.jalmero.televzr.domain.purchase;

import com.jalmero.televzr.domain.purchase.model.PurchaseModel;

import io.reactivex.Observable;

import java.util.List;

public interface PurchaseRepository {
    Observable<List<PurchaseModel>> getPurchaseModels();
}
