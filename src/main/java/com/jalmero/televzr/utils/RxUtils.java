package com.jalmero.televzr.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps subscriptions per owner (a presenter, an activity, a service) so the owner can drop them
 * all at once.
 */
public class RxUtils {

    private static final Map<Object, CompositeDisposable> sDisposables = new WeakHashMap<>();

    public static synchronized void manage(Object owner, Disposable disposable) {
        CompositeDisposable disposables = sDisposables.get(owner);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            sDisposables.put(owner, disposables);
        }
        disposables.add(disposable);
    }

    /**
     * Disposes every subscription managed for the owner.
     */
    public static synchronized void unsubscribe(Object owner) {
        CompositeDisposable disposables = sDisposables.remove(owner);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
