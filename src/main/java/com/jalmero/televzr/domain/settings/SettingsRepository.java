/*
 * Contract for settings storage: one call obtains settings from a link as a Completable, and the
 * other emits the current Settings.
 */
package com.jalmero.televzr.domain.settings;

import com.jalmero.televzr.domain.settings.model.Settings;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsRepository {

    Completable obtainSettingsFromServer(String link);
    Single<Settings> getSettings();

}
