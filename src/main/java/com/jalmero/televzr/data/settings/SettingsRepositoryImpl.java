/*
 * Fetches app settings from the server through RetrofitManager and keeps the last response in
 * memory, then serves a reduced Settings model from that cache. obtainSettingsFromServer must have
 * received a response before getSettings can succeed; until then getSettings emits an error.
 */
package com.jalmero.televzr.data.settings;

import com.jalmero.televzr.data.model.settings.TelevzrSettings;
import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.settings.SettingsRepository;
import com.jalmero.televzr.domain.settings.model.Settings;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class SettingsRepositoryImpl implements SettingsRepository {

    private RetrofitManager mRetrofitManager;
    /**
     * Null until the first successful response; each later successful response replaces it.
     */
    private TelevzrSettings mSettings;

    @Inject
    SettingsRepositoryImpl(RetrofitManager retrofitManager) {
        mRetrofitManager = retrofitManager;
    }

    /**
     * The lambda parameter has the same name as the field, so the assignment needs
     * SettingsRepositoryImpl.this. Request failures go to EmptyAction.ERROR and never reach the
     * returned Completable.
     */
    @Override
    public Completable obtainSettingsFromServer(final String userLocale) {
        // Completes once the request is started; the settings are cached when the response arrives
        return Completable.fromCallable(() -> mRetrofitManager.getSettings(userLocale)
                .compose(RxSchedulers.applySchedulersSingle())
                .subscribe(mSettings -> SettingsRepositoryImpl.this.mSettings = mSettings, EmptyAction.ERROR));
    }

    @Override
    public Single<Settings> getSettings() {
        // The cache is checked when this method is called, not on subscription, so a Single taken
        // before the response arrives stays an error.
        if (mSettings == null)
            return Single.error(new Exception());

        // Only the subscription flag, the appsee flag and the banner are copied into the domain
        // model.
        return Single.just(new Settings(mSettings.isSubscription(), mSettings.isAppsee(), mSettings.getBanner()));
    }
}
