/*
 * Root singleton graph: it joins five modules and injects App and NotificationsJob.
 */
package com.jalmero.televzr.di.app;

import com.jalmero.televzr.App;
import com.jalmero.televzr.di.activity.ActivityBindingsModule;
import com.jalmero.televzr.di.module.DomainModule;
import com.jalmero.televzr.di.module.NetworkModule;
import com.jalmero.televzr.presentation.service.notification.NotificationsJob;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        ActivityBindingsModule.class,
        AndroidSupportInjectionModule.class,
        DomainModule.class,
        NetworkModule.class,
})
public interface AppComponent extends AndroidInjector<App> {

    // Members-injection entry point that fills the injected fields of an existing
    // NotificationsJob.
    void inject(NotificationsJob notificationsJob);

    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<App> {
        /**
         * Lets the caller pass its own AppModule before build(), alongside the seeded App.
         */
        public abstract Builder appModule(AppModule module);
    }
}
