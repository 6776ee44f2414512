/*
 * Builds PagerPresenter instances from five providers of its constructor dependencies. get() asks
 * each provider for a value on every call and passes the values in constructor order, which puts
 * settingsInteractor before contentInteractor even though the constructor assigns the fields in
 * another order. create wraps the providers in a new factory. newPagerPresenter takes ready values
 * and uses no providers.
 */
package com.jalmero.televzr.presentation.content.pager;

import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerPresenter_Factory implements Factory<PagerPresenter> {
    /**
     * One provider per constructor parameter; none is resolved until get() runs, so creating the
     * factory does no lookup.
     */
    private final Provider<PagerContract.EventDelegate> eventDelegateProvider;
    private final Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider;
    private final Provider<DataBaseInteractor> dataBaseInteractorProvider;
    private final Provider<SettingsInteractor> settingsInteractorProvider;
    private final Provider<ContentInteractor> contentInteractorProvider;

    public PagerPresenter_Factory(Provider<PagerContract.EventDelegate> eventDelegateProvider,
            Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
            Provider<DataBaseInteractor> dataBaseInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<ContentInteractor> contentInteractorProvider) {
        this.eventDelegateProvider = eventDelegateProvider;
        this.sharedPreferencesInteractorProvider = sharedPreferencesInteractorProvider;
        this.dataBaseInteractorProvider = dataBaseInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.contentInteractorProvider = contentInteractorProvider;
    }

    @Override
    public PagerPresenter get() {
        // A new presenter on every call; any sharing of the dependencies is up to the providers.
        return new PagerPresenter(eventDelegateProvider.get(), sharedPreferencesInteractorProvider.get(), dataBaseInteractorProvider.get(), settingsInteractorProvider.get(), contentInteractorProvider.get());
    }

    public static PagerPresenter_Factory create(
            Provider<PagerContract.EventDelegate> eventDelegateProvider,
            Provider<SharedPreferencesInteractor> sharedPreferencesInteractorProvider,
            Provider<DataBaseInteractor> dataBaseInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<ContentInteractor> contentInteractorProvider) {
        // Unlike DialogRaitPresenter_Factory there is no shared INSTANCE, because each factory
        // carries its own providers.
        return new PagerPresenter_Factory(eventDelegateProvider, sharedPreferencesInteractorProvider, dataBaseInteractorProvider, settingsInteractorProvider, contentInteractorProvider);
    }

    public static PagerPresenter newPagerPresenter(PagerContract.EventDelegate eventDelegate,
            SharedPreferencesInteractor sharedPreferencesInteractor,
            DataBaseInteractor dataBaseInteractor, SettingsInteractor settingsInteractor,
            ContentInteractor contentInteractor) {
        // Takes the values directly, so no provider lookup happens.
        return new PagerPresenter(eventDelegate, sharedPreferencesInteractor, dataBaseInteractor, settingsInteractor, contentInteractor);
    }
}
