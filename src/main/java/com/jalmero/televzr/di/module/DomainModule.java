/*
 * Maps the app's domain interfaces to their data-layer implementations and supplies the app-wide
 * SharedPreferences. Apart from the preferences method, each provider receives an implementation
 * that Dagger builds and returns it unchanged under the interface type. @Singleton makes the
 * component keep the first result. DataBaseRepositoryImpl backs two interfaces, DataBaseRepository
 * and DeviceDataBaseRepository.
 */
package com.jalmero.televzr.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalmero.televzr.data.content.ContentRepositoryImpl;
import com.jalmero.televzr.data.db.DataBaseRepositoryImpl;
import com.jalmero.televzr.data.local.LocalVideosRepositoryImpl;
import com.jalmero.televzr.data.log.ConnectionLogRepositoryImpl;
import com.jalmero.televzr.data.pipeline.DownloadHub;
import com.jalmero.televzr.data.pipeline.DownloadHubImpl;
import com.jalmero.televzr.data.pipeline.PlayerHub;
import com.jalmero.televzr.data.pipeline.PlayerHubImpl;
import com.jalmero.televzr.data.settings.SettingsRepositoryImpl;
import com.jalmero.televzr.data.shared.SharedPreferencesRepositoryImpl;
import com.jalmero.televzr.data.websocket.WebSocketRepositoryImpl;
import com.jalmero.televzr.domain.content.ContentRepository;
import com.jalmero.televzr.domain.db.DataBaseRepository;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseRepository;
import com.jalmero.televzr.domain.local.LocalVideosRepository;
import com.jalmero.televzr.domain.log.ConnectionLogRepository;
import com.jalmero.televzr.domain.settings.SettingsRepository;
import com.jalmero.televzr.domain.shared.SharedPreferencesRepository;
import com.jalmero.televzr.domain.websocket.WebSocketRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DomainModule {

    /**
     * Name of the preferences file. Renaming it makes the app open a different file and stop
     * reading the values stored under this name.
     */
    private static final String SHARED_PREFS = "televzr_shared";

    /**
     * The parameter is the concrete class, so Dagger must be able to construct PlayerHubImpl
     * itself. Callers asking for PlayerHub get that object.
     */
    @Provides
    @Singleton
    PlayerHub providePlayerHub(PlayerHubImpl playerHub) {
        return playerHub;
    }

    @Provides
    @Singleton
    SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    }


    @Provides
    @Singleton
    LocalVideosRepository provideLocalRepository(LocalVideosRepositoryImpl localVideosRepository) {
        return localVideosRepository;
    }

    @Provides
    @Singleton
    WebSocketRepository provideWebSocketRepository(WebSocketRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    ConnectionLogRepository provideConnectionLogRepository(ConnectionLogRepositoryImpl connectionLogRepository) {
        return connectionLogRepository;
    }

    @Provides
    @Singleton
    SharedPreferencesRepository provideSharedPreferencesRepository(SharedPreferencesRepositoryImpl sharedRepo) {
        return sharedRepo;
    }

    @Provides
    @Singleton
    DataBaseRepository provideDataBaseRepository(DataBaseRepositoryImpl dataBaseRepository) {
        return dataBaseRepository;
    }

    @Provides
    @Singleton
    ContentRepository provideContentRepository(ContentRepositoryImpl contentRepository) {
        return contentRepository;
    }

    @Provides
    @Singleton
    SettingsRepository provideSettingsRepository(SettingsRepositoryImpl settingsRepository) {
        return settingsRepository;
    }

    @Provides
    @Singleton
    DeviceDataBaseRepository provideDeviceDataBaseRepository(DataBaseRepositoryImpl deviceDataBaseRepository) {
        return deviceDataBaseRepository;
    }

    @Provides
    @Singleton
    DownloadHub provideDownloadHub(DownloadHubImpl  downloadHub) {
        return downloadHub;
    }
}
