/*
 * Use-case layer over SettingsRepository: it asks the repository to obtain settings from a link,
 * and it reports whether the purchase screen should show by mapping the stored Settings to a
 * boolean.
 */
package com.jalmero.televzr.domain.settings;

import com.jalmero.televzr.domain.settings.model.Settings;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

public class SettingsInteractor {

    private SettingsRepository mSettingsRepository;

    @Inject
    SettingsInteractor(SettingsRepository settingsRepository){
        mSettingsRepository = settingsRepository;
    }

    public Completable getSettingsFromServer(String link){
        return mSettingsRepository.obtainSettingsFromServer(link);
    }

    public Single<Boolean> hasToShowPurchaseScreen(){
        // Any error from getSettings becomes a false emission, so this Single never errors. For
        // example, a failed settings read yields false rather than an error callback.
        return mSettingsRepository.getSettings()
                .map(Settings::isHasToOpenPurchase)
                .onErrorReturnItem(false);
    }

}
