/*
 * subscribeOn puts the upstream's subscription on the io scheduler wherever compose() sits in the
 * chain, while observeOn moves only the operators after compose() to the main thread.
 */
package com.jalmero.televzr.utils;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for compose(): work on the io scheduler, results on the main thread.
 */
public class RxSchedulers {

    /**
     * Generic in T, so one helper fits any item type; each call returns a new transformer.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersObservable() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> applySchedulersSingle() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> applySchedulersMaybe() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completable carries no items, so this transformer is not generic.
     */
    public static CompletableTransformer applySchedulersComletable() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
