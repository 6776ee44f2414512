/*
 * Builds the subscription page list by pairing five string resources with five drawable ids by
 * position. Each list is wrapped in a single-item Observable and zipped, so getPurchaseModels
 * emits one list of models and completes. Resources come from the Context injected in the
 * constructor.
 */
package com.jalmero.televzr.data.purchase;

import android.content.Context;
import android.content.res.Resources;

import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.purchase.PurchaseRepository;
import com.jalmero.televzr.domain.purchase.model.PurchaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchaseRepositoryImpl
        implements PurchaseRepository {

    private Resources mResources;

    @Inject
    PurchaseRepositoryImpl(Context context) {
        mResources = context.getResources();
    }

    @Override
    public Observable<List<PurchaseModel>> getPurchaseModels() {
        // zip waits for one list from each source before calling getPuchaseModels; because each
        // source emits only once, the result emits exactly once.
        return Observable
                .zip(getImages(), getTextInfos(), this::getPuchaseModels);
    }

    private List<PurchaseModel> getPuchaseModels(List<Integer> images, List<String> textInfos) {
        List<PurchaseModel> purchaseModels = new ArrayList<>();

        // The loop stops at the shorter list, so an extra string or image is dropped instead of
        // raising an index error; with five of each, it makes five models, pairing text i with
        // image i.
        for (int i = 0; i < images.size() && i < textInfos.size(); i++) {
            purchaseModels.add(new PurchaseModel(textInfos.get(i), images.get(i)));
        }

        return purchaseModels;
    }

    /**
     * Observable.just takes an already-built list, so the strings are loaded when
     * getPurchaseModels is called, not when it is subscribed to.
     */
    private Observable<List<String>> getTextInfos() {
        List<String> textInfos = new ArrayList<>();

        textInfos.add(mResources.getString(R.string.subscribe_page_one));
        textInfos.add(mResources.getString(R.string.subscribe_page_two));
        textInfos.add(mResources.getString(R.string.subscribe_page_three));
        textInfos.add(mResources.getString(R.string.subscribe_page_four));
        textInfos.add(mResources.getString(R.string.subscribe_page_five));

        return Observable
                .just(textInfos);
    }

    /**
     * These are resource ids, not loaded images; their order must match getTextInfos, because
     * entries are paired by index.
     */
    private Observable<List<Integer>> getImages() {
        List<Integer> images = new ArrayList<>();

        images.add(R.drawable.travel);
        images.add(R.drawable.kids);
        images.add(R.drawable.scool);
        images.add(R.drawable.parents);
        images.add(R.drawable.tv);

        return Observable
                .just(images);
    }
}
