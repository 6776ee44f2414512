/*
 * Dagger module that supplies the application object as the app-wide Context and builds one
 * PlayerHolder from that Context. Both are scoped as singletons of the component that installs the
 * module.
 */
package com.jalmero.televzr.di.app;

import android.content.Context;

import com.jalmero.televzr.App;
import com.jalmero.televzr.presentation.service.PlayerHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final App mApp;

    public AppModule(App app) {
        mApp = app;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mApp;
    }

    @Provides
    @Singleton
    static PlayerHolder providePlayerHolder(Context context) {
        return new PlayerHolder(context);
    }
}
