/*
 * Builds the application's object graph from an App instance and an AppModule. The root component
 * keeps memoized providers for preferences, logging, network, database, content, web-socket,
 * download and player objects, and gives App two dispatchers that map each registered activity and
 * service class to a builder for a child component. When one of those objects is injected, a fresh
 * child builder is seeded with it and builds a child component, whose inject method assigns that
 * object's fields. Child components read the root's providers directly through the enclosing
 * instance. Providers wrapped in DoubleCheck yield one instance per owning component, while the
 * private get methods build a new interactor or presenter on every call around those shared
 * objects.
 */
package com.jalmero.televzr.di.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.jalmero.televzr.App;
import com.jalmero.televzr.App_MembersInjector;
import com.jalmero.televzr.data.common.ContentItemMapper_Factory;
import com.jalmero.televzr.data.content.ContentRepositoryImpl;
import com.jalmero.televzr.data.content.ContentRepositoryImpl_Factory;
import com.jalmero.televzr.data.db.DataBaseRepositoryImpl;
import com.jalmero.televzr.data.db.DataBaseRepositoryImpl_Factory;
import com.jalmero.televzr.data.local.LocalVideosRepositoryImpl_Factory;
import com.jalmero.televzr.data.log.ConnectionLogRepositoryImpl;
import com.jalmero.televzr.data.log.ConnectionLogRepositoryImpl_Factory;
import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.data.network.RetrofitManager_Factory;
import com.jalmero.televzr.data.pipeline.DownloadHub;
import com.jalmero.televzr.data.pipeline.DownloadHubImpl_Factory;
import com.jalmero.televzr.data.pipeline.PlayerHub;
import com.jalmero.televzr.data.pipeline.PlayerHubImpl_Factory;
import com.jalmero.televzr.data.purchase.PurchaseRepositoryImpl;
import com.jalmero.televzr.data.purchase.PurchaseRepositoryImpl_Factory;
import com.jalmero.televzr.data.settings.SettingsRepositoryImpl_Factory;
import com.jalmero.televzr.data.shared.SharedPreferencesRepositoryImpl;
import com.jalmero.televzr.data.shared.SharedPreferencesRepositoryImpl_Factory;
import com.jalmero.televzr.data.websocket.WebSocketRepositoryImpl;
import com.jalmero.televzr.data.websocket.WebSocketRepositoryImpl_Factory;
import com.jalmero.televzr.di.module.DomainModule;
import com.jalmero.televzr.di.module.DomainModule_GetAppPreferencesFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideConnectionLogRepositoryFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideContentRepositoryFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideDataBaseRepositoryFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideDeviceDataBaseRepositoryFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideDownloadHubFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideLocalRepositoryFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvidePlayerHubFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideSettingsRepositoryFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideSharedPreferencesRepositoryFactory;
import com.jalmero.televzr.di.module.DomainModule_ProvideWebSocketRepositoryFactory;
import com.jalmero.televzr.di.module.NetworkModule;
import com.jalmero.televzr.di.module.NetworkModule_ProvideGsonFactory;
import com.jalmero.televzr.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.jalmero.televzr.di.module.NetworkModule_ProvideRetrofitFactory;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.ad.AdInteractor_Factory;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.content.ContentInteractor_Factory;
import com.jalmero.televzr.domain.content.ContentRepository;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor_Factory;
import com.jalmero.televzr.domain.db.DataBaseRepository;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor_Factory;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseRepository;
import com.jalmero.televzr.domain.download.DownloadInteractor;
import com.jalmero.televzr.domain.download.DownloadInteractor_Factory;
import com.jalmero.televzr.domain.local.LocalVideosInteractor;
import com.jalmero.televzr.domain.local.LocalVideosInteractor_Factory;
import com.jalmero.televzr.domain.local.LocalVideosRepository;
import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.log.AppendLogInteractor_Factory;
import com.jalmero.televzr.domain.log.ConnectionLogRepository;
import com.jalmero.televzr.domain.log.GetLogsInteractor;
import com.jalmero.televzr.domain.log.GetLogsInteractor_Factory;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor_Factory;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.domain.player.PlayerHubInteractor_Factory;
import com.jalmero.televzr.domain.purchase.PurchaseInteractor;
import com.jalmero.televzr.domain.purchase.PurchaseInteractor_Factory;
import com.jalmero.televzr.domain.purchase.PurchaseRepository;
import com.jalmero.televzr.domain.settings.SettingsInteractor;
import com.jalmero.televzr.domain.settings.SettingsInteractor_Factory;
import com.jalmero.televzr.domain.settings.SettingsRepository;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor_Factory;
import com.jalmero.televzr.domain.shared.SharedPreferencesRepository;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor_Factory;
import com.jalmero.televzr.domain.websocket.WebSocketRepository;
import com.jalmero.televzr.presentation.ad.AdActivity;
import com.jalmero.televzr.presentation.ad.AdActivity_MembersInjector;
import com.jalmero.televzr.presentation.ad.AdComponent;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics_Factory;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics_MembersInjector;
import com.jalmero.televzr.presentation.base.BaseActivity_MembersInjector;
import com.jalmero.televzr.presentation.common.BillingWrapper;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler;
import com.jalmero.televzr.presentation.common.DefaultErrorHandler_Factory;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDeskTopActivtyPresenter;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDeskTopComponent;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDesktopActivity;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDesktopActivity_MembersInjector;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.ContentActivity_MembersInjector;
import com.jalmero.televzr.presentation.content.ContentComponent;
import com.jalmero.televzr.presentation.content.ContentComponent_ContentModule_ProvideBillingFactory;
import com.jalmero.televzr.presentation.content.ContentComponent_ContentModule_ProvidePresenterFactory;
import com.jalmero.televzr.presentation.content.ContentComponent_ContentModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.content.ContentComponent_ContentModule_RxPermissionsFactory;
import com.jalmero.televzr.presentation.content.ContentContract;
import com.jalmero.televzr.presentation.content.ContentPresenter_Factory;
import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.ContentRouter_Factory;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;
import com.jalmero.televzr.presentation.content.add_files.AddFilesFragment;
import com.jalmero.televzr.presentation.content.add_files.AddFilesFragment_MembersInjector;
import com.jalmero.televzr.presentation.content.add_files.AddFilesPresenter;
import com.jalmero.televzr.presentation.content.add_files.AddFilesPresenter_Factory;
import com.jalmero.televzr.presentation.content.add_files.injector.AddFilesComponent;
import com.jalmero.televzr.presentation.content.add_files.injector.AddFilesComponent_AddFilesModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.presentation.content.all.AllContentFragment_MembersInjector;
import com.jalmero.televzr.presentation.content.all.AllContentPresenter;
import com.jalmero.televzr.presentation.content.all.AllContentPresenter_Factory;
import com.jalmero.televzr.presentation.content.all.AllContentSubscriberPresenter;
import com.jalmero.televzr.presentation.content.all.AllContentSubscriberPresenter_Factory;
import com.jalmero.televzr.presentation.content.all.injector.AllContentComponent;
import com.jalmero.televzr.presentation.content.all.injector.AllContentComponent_AllContentModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.content.audio.AudioComponent;
import com.jalmero.televzr.presentation.content.audio.AudioComponent_AudioModule_ProvidePresenterFactory;
import com.jalmero.televzr.presentation.content.audio.AudioComponent_AudioModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.content.audio.AudioContract;
import com.jalmero.televzr.presentation.content.audio.AudioFragment;
import com.jalmero.televzr.presentation.content.audio.AudioFragment_MembersInjector;
import com.jalmero.televzr.presentation.content.audio.AudioPresenter;
import com.jalmero.televzr.presentation.content.audio.AudioPresenter_Factory;
import com.jalmero.televzr.presentation.content.browser.BrowserContract;
import com.jalmero.televzr.presentation.content.browser.BrowserFragment;
import com.jalmero.televzr.presentation.content.browser.BrowserFragment_MembersInjector;
import com.jalmero.televzr.presentation.content.browser.BrowserPresenter;
import com.jalmero.televzr.presentation.content.browser.BrowserPresenter_Factory;
import com.jalmero.televzr.presentation.content.browser.BrowserPresenter_MembersInjector;
import com.jalmero.televzr.presentation.content.browser.injector.BrowserComponent;
import com.jalmero.televzr.presentation.content.browser.injector.BrowserComponent_BrowserModule_ProvideDeviceNameFactory;
import com.jalmero.televzr.presentation.content.browser.injector.BrowserComponent_BrowserModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchFragment;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchFragment_MembersInjector;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchPresenter;
import com.jalmero.televzr.presentation.content.browser_search.injector.BrowserSearchComponent;
import com.jalmero.televzr.presentation.content.browser_search.injector.BrowserSearchComponent_BrowserSearchModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;
import com.jalmero.televzr.presentation.content.devices.DevicesFragment;
import com.jalmero.televzr.presentation.content.devices.DevicesFragment_MembersInjector;
import com.jalmero.televzr.presentation.content.devices.DevicesPresenter;
import com.jalmero.televzr.presentation.content.devices.DevicesPresenter_Factory;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils;
import com.jalmero.televzr.presentation.content.devices.common.DevicesUtils_Factory;
import com.jalmero.televzr.presentation.content.devices.injector.DevicesComponent;
import com.jalmero.televzr.presentation.content.devices.injector.DevicesComponent_DevicesModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessment;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessmentComponent;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessmentPresenter;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessmentPresenter_Factory;
import com.jalmero.televzr.presentation.content.dialogMessager.assessment.DialogAssessment_MembersInjector;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRait;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRaitComponent;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRaitPresenter_Factory;
import com.jalmero.televzr.presentation.content.dialogMessager.rait.DialogRait_MembersInjector;
import com.jalmero.televzr.presentation.content.pager.PagerContract;
import com.jalmero.televzr.presentation.content.pager.PagerFragment;
import com.jalmero.televzr.presentation.content.pager.PagerFragment_MembersInjector;
import com.jalmero.televzr.presentation.content.pager.PagerPresenter;
import com.jalmero.televzr.presentation.content.pager.PagerPresenter_Factory;
import com.jalmero.televzr.presentation.content.pager.injector.PagerComponent;
import com.jalmero.televzr.presentation.content.pager.injector.PagerComponent_PagerModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlContract;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlFragment;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlFragment_MembersInjector;
import com.jalmero.televzr.presentation.download.url.injection.DownloadByUrlComponent;
import com.jalmero.televzr.presentation.download.url.injection.DownloadByUrlComponent_DevicesModule_ProvidePresenterFactory;
import com.jalmero.televzr.presentation.info.InfoActivity;
import com.jalmero.televzr.presentation.info.InfoActivity_MembersInjector;
import com.jalmero.televzr.presentation.info.InfoComponent;
import com.jalmero.televzr.presentation.info.InfoRouter;
import com.jalmero.televzr.presentation.info.InfoRouter_Factory;
import com.jalmero.televzr.presentation.info.profile.ProfileContract;
import com.jalmero.televzr.presentation.info.profile.ProfileFragment;
import com.jalmero.televzr.presentation.info.profile.ProfileFragment_MembersInjector;
import com.jalmero.televzr.presentation.info.profile.ProfilePresenter_Factory;
import com.jalmero.televzr.presentation.info.profile.injector.ProfileComponent;
import com.jalmero.televzr.presentation.info.profile.injector.ProfileComponent_ProfileModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.purchase.PurchaseActivity;
import com.jalmero.televzr.presentation.purchase.PurchaseActivity_MembersInjector;
import com.jalmero.televzr.presentation.purchase.PurchaseComponent;
import com.jalmero.televzr.presentation.purchase.PurchaseComponent_PurchaseModule_ProvidePurchaseRepositoryFactory;
import com.jalmero.televzr.presentation.purchase.PurchaseRouter;
import com.jalmero.televzr.presentation.purchase.PurchaseRouter_Factory;
import com.jalmero.televzr.presentation.service.AudioConverterService;
import com.jalmero.televzr.presentation.service.AudioConverterService_MembersInjector;
import com.jalmero.televzr.presentation.service.BackGroundPlayingService;
import com.jalmero.televzr.presentation.service.BackGroundPlayingService_MembersInjector;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.presentation.service.DownloadingService_MembersInjector;
import com.jalmero.televzr.presentation.service.PlayerHolder;
import com.jalmero.televzr.presentation.service.WebSocketService;
import com.jalmero.televzr.presentation.service.WebSocketService_MembersInjector;
import com.jalmero.televzr.presentation.service.injector.AudioConverterServiceSubcomponent;
import com.jalmero.televzr.presentation.service.injector.BackGroundPlayingServiceSubcomponent;
import com.jalmero.televzr.presentation.service.injector.DownloadingServiceSubcomponent;
import com.jalmero.televzr.presentation.service.injector.WebSocketServiceSubcomponent;
import com.jalmero.televzr.presentation.service.notification.NotificationsJob;
import com.jalmero.televzr.presentation.service.notification.NotificationsJob_MembersInjector;
import com.jalmero.televzr.presentation.splash.SplashActivity;
import com.jalmero.televzr.presentation.splash.SplashActivity_MembersInjector;
import com.jalmero.televzr.presentation.splash.SplashComponent;
import com.jalmero.televzr.presentation.splash.SplashComponent_SplashModule_RxPermissionsFactory;
import com.jalmero.televzr.presentation.splash.SplashRouter;
import com.jalmero.televzr.presentation.splash.SplashRouter_Factory;
import com.jalmero.televzr.presentation.unlock_converter.UnlockComponent;
import com.jalmero.televzr.presentation.unlock_converter.UnlockComponent_UnlockModule_ProvideBillingFactory;
import com.jalmero.televzr.presentation.unlock_converter.UnlockConverterActivity;
import com.jalmero.televzr.presentation.unlock_converter.UnlockConverterActivity_MembersInjector;
import com.jalmero.televzr.presentation.unlock_converter.UnlockRouter;
import com.jalmero.televzr.presentation.unlock_converter.UnlockRouter_Factory;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallComponent;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallComponent_PaywallModule_ProvidePresenterFactory;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallComponent_PaywallModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallContract;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallFragment;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallFragment_MembersInjector;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallPresenter;
import com.jalmero.televzr.presentation.unlock_converter.paywall.PaywallPresenter_Factory;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeComponent;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeComponent_PaywallFreeModule_ProvidePresenterFactory;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeComponent_PaywallFreeModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeFragment;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeFragment_MembersInjector;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreePresenter;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreePresenter_Factory;
import com.jalmero.televzr.presentation.video.VideoActivity;
import com.jalmero.televzr.presentation.video.VideoActivity_MembersInjector;
import com.jalmero.televzr.presentation.video.VideoComponent;
import com.jalmero.televzr.presentation.video.VideoComponent_VideoModule_RxPermissionsFactory;
import com.jalmero.televzr.presentation.video.VideoRouter;
import com.jalmero.televzr.presentation.video.VideoRouter_Factory;
import com.jalmero.televzr.presentation.video.info.VideoInfoContract;
import com.jalmero.televzr.presentation.video.info.VideoInfoFragment;
import com.jalmero.televzr.presentation.video.info.VideoInfoFragment_MembersInjector;
import com.jalmero.televzr.presentation.video.info.VideoInfoPresenter;
import com.jalmero.televzr.presentation.video.info.VideoInfoPresenter_Factory;
import com.jalmero.televzr.presentation.video.info.injector.VideoInfoComponent;
import com.jalmero.televzr.presentation.video.info.injector.VideoInfoComponent_VideoInfoModule_ProvideBillingFactory;
import com.jalmero.televzr.presentation.video.info.injector.VideoInfoComponent_VideoInfoModule_ProvideRouterFactory;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewActivity;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewActivity_MembersInjector;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewComponent;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewComponent_WhatsNewModule_ProvideBillingFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Every Provider field is assigned once in initialize and never reassigned. Nested
 * component classes are non-static, so they read these fields through the enclosing instance. As a
 * result, a repository reached from a fragment component is the same object the App itself was
 * given.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the App handed to the builder so that factories expecting a Provider can take it; every
   * get returns that same App. It is assigned before the web-socket and local-videos repository
   * factories, which capture it.
   */
  private Provider<App> seedInstanceProvider;

  /**
   * Plain reference to the same App, read only by DownloadByUrlComponentImpl through
   * DaggerAppComponent.this. It is set near the end of initialize, after every factory that needs
   * the App has already captured seedInstanceProvider instead.
   */
  private App seedInstance;

  /**
   * Memoized Context from AppModule and the root of most chains. Preferences, the connection log,
   * the local-videos repository, the purchase repository and the player holder all draw on it, so
   * the module method runs at most once for this component.
   */
  private Provider<Context> provideContextProvider;

  /**
   * SharedPreferences produced by DomainModule from the memoized Context. It is created on the
   * first request anywhere in the graph and returned unchanged afterwards.
   */
  private Provider<SharedPreferences> getAppPreferencesProvider;

  /**
   * Concrete preferences repository around the SharedPreferences above. It is memoized separately
   * from the interface binding, so the DomainModule method always receives the one implementation
   * instance.
   */
  private Provider<SharedPreferencesRepositoryImpl>
      sharedPreferencesRepositoryImplProvider;

  /**
   * Interface binding on which every SharedPreferencesInteractor and AdInteractor in this file is
   * built, whichever component creates them. Preference state therefore flows through one
   * repository object app-wide.
   */
  private Provider<SharedPreferencesRepository>
      provideSharedPreferencesRepositoryProvider;

  /**
   * Memoized concrete connection-log repository, built from the Context. It feeds the interface
   * binding below.
   */
  private Provider<ConnectionLogRepositoryImpl>
      connectionLogRepositoryImplProvider;

  /**
   * Interface binding wrapped by every AppendLogInteractor and GetLogsInteractor. Log entries
   * appended from a service and logs read on the profile screen go through the same instance.
   */
  private Provider<ConnectionLogRepository> provideConnectionLogRepositoryProvider;

  /**
   * Memoized HTTP client from NetworkModule. It is passed only to the Retrofit factory below.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Memoized Gson from NetworkModule. Like the client, it exists here to be captured by the
   * Retrofit factory.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Memoized Retrofit built from the client and Gson providers above. Every RetrofitManager in the
   * graph wraps this one instance, although the managers themselves are created fresh.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Unscoped factory, kept as its concrete type. Each get builds a new SharedPreferencesInteractor
   * over the shared repository, and factories that want the interactor on demand (database,
   * analytics, content, presenters) capture this field.
   */
  private SharedPreferencesInteractor_Factory
      sharedPreferencesInteractorProvider;

  /**
   * Memoized database repository implementation built from the preferences interactor factory. It
   * backs both the DataBaseRepository and the DeviceDataBaseRepository bindings below.
   */
  private Provider<DataBaseRepositoryImpl> dataBaseRepositoryImplProvider;

  /**
   * DataBaseRepository binding that every DataBaseInteractor wraps, through either this provider
   * or the interactor factory.
   */
  private Provider<DataBaseRepository> provideDataBaseRepositoryProvider;

  /**
   * Unscoped factory: each get produces a new AppendLogInteractor, all over the shared
   * connection-log repository.
   */
  private AppendLogInteractor_Factory appendLogInteractorProvider;

  /**
   * Unscoped factory: each get produces a new RetrofitManager combining the shared Retrofit with
   * new log and preferences interactors.
   */
  private RetrofitManager_Factory retrofitManagerProvider;

  /**
   * Unscoped implementation factory. Only the memoized binding below calls it, so in practice one
   * settings repository is created.
   */
  private SettingsRepositoryImpl_Factory settingsRepositoryImplProvider;

  /**
   * Memoized settings repository binding that every SettingsInteractor in the child components
   * wraps.
   */
  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  /**
   * Unscoped analytics factory captured by the content, web-socket, audio and paywall factories.
   * Each of those consumers receives its own analytics object rather than a shared one.
   */
  private TelevzrAnalytics_Factory televzrAnalyticsProvider;

  /**
   * DeviceDataBaseRepository binding, fed from the same memoized implementation as the
   * DataBaseRepository binding.
   */
  private Provider<DeviceDataBaseRepository> provideDeviceDataBaseRepositoryProvider;

  /**
   * Unscoped factory for device-database interactors. The content repository, content interactors
   * and the content presenter capture it.
   */
  private DeviceDataBaseInteractor_Factory deviceDataBaseInteractorProvider;

  /**
   * Memoized content repository implementation built from the device-database interactor,
   * analytics and preferences factories.
   */
  private Provider<ContentRepositoryImpl> contentRepositoryImplProvider;

  /**
   * Memoized ContentRepository binding used by every ContentInteractor, so content state is held
   * by one repository across all screens and services.
   */
  private Provider<ContentRepository> provideContentRepositoryProvider;

  /**
   * Unscoped factory for database interactors, captured by the content router, content interactors
   * and audio presenter factories.
   */
  private DataBaseInteractor_Factory dataBaseInteractorProvider;

  /**
   * Unscoped factory for content interactors, captured by the web-socket repository and the audio
   * presenter.
   */
  private ContentInteractor_Factory contentInteractorProvider;

  /**
   * Memoized web-socket repository implementation. It has the widest set of dependencies among the
   * root bindings: App, analytics, RetrofitManager, content, preferences and log.
   */
  private Provider<WebSocketRepositoryImpl> webSocketRepositoryImplProvider;

  /**
   * WebSocketRepository binding shared by the profile, content, desktop-connection and web-socket
   * service components.
   */
  private Provider<WebSocketRepository> provideWebSocketRepositoryProvider;

  /**
   * Memoized DownloadHub. DownloadInteractors created by the content, video and
   * downloading-service components all wrap this one hub.
   */
  private Provider<DownloadHub> provideDownloadHubProvider;

  /**
   * Unscoped implementation factory for local videos. It is called only through the memoized
   * binding below.
   */
  private LocalVideosRepositoryImpl_Factory localVideosRepositoryImplProvider;

  /**
   * Memoized LocalVideosRepository binding used by the audio and all-content fragment components.
   */
  private Provider<LocalVideosRepository> provideLocalRepositoryProvider;

  /**
   * Memoized PlayerHub. The video-info fragment and the background-playing service each build
   * interactors over this same hub.
   */
  private Provider<PlayerHub> providePlayerHubProvider;

  /**
   * Memoized PlayerHolder from AppModule. The video-info fragment and the background-playing
   * service receive the identical holder object.
   */
  private Provider<PlayerHolder> providePlayerHolderProvider;

  /**
   * This and the following builder providers return a brand-new child builder on every get. Each
   * activity or service injection therefore creates its own child component with its own
   * per-screen memoized objects.
   */
  private Provider<SplashComponent.Builder> splashComponentBuilderProvider;

  private Provider<InfoComponent.Builder> infoComponentBuilderProvider;

  private Provider<ContentComponent.Builder> contentComponentBuilderProvider;

  private Provider<VideoComponent.Builder> videoComponentBuilderProvider;

  private Provider<PurchaseComponent.Builder>
      purchaseComponentBuilderProvider;

  private Provider<AdComponent.Builder> adComponentBuilderProvider;

  private Provider<UnlockComponent.Builder> unlockComponentBuilderProvider;

  private Provider<WhatsNewComponent.Builder>
      whatsNewComponentBuilderProvider;

  private Provider<ConnectDeskTopComponent.Builder>
      connectDeskTopComponentBuilderProvider;

  private Provider<WebSocketServiceSubcomponent.Builder>
      webSocketServiceSubcomponentBuilderProvider;

  private Provider<DownloadingServiceSubcomponent.Builder>
      downloadingServiceSubcomponentBuilderProvider;

  private Provider<BackGroundPlayingServiceSubcomponent.Builder>
      backGroundPlayingServiceSubcomponentBuilderProvider;

  private Provider<AudioConverterServiceSubcomponent.Builder>
      audioConverterServiceSubcomponentBuilderProvider;

  /**
   * Private so that instances come only from Builder.build, after its checks have guaranteed an
   * AppModule, both default-able modules and the App seed.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for assembling the graph. The caller must supply the App through seedInstance and
   * the AppModule through appModule before calling build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Registers nine activity classes against their child builder providers. The raw casts let
   * providers typed to each component's own Builder share a map typed to the common
   * injector-factory interface, which is why the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>
        newMapBuilder(9)
            .put(SplashActivity.class, (Provider) splashComponentBuilderProvider)
            .put(InfoActivity.class, (Provider) infoComponentBuilderProvider)
            .put(ContentActivity.class, (Provider) contentComponentBuilderProvider)
            .put(VideoActivity.class, (Provider) videoComponentBuilderProvider)
            .put(PurchaseActivity.class, (Provider) purchaseComponentBuilderProvider)
            .put(AdActivity.class, (Provider) adComponentBuilderProvider)
            .put(UnlockConverterActivity.class, (Provider) unlockComponentBuilderProvider)
            .put(WhatsNewActivity.class, (Provider) whatsNewComponentBuilderProvider)
            .put(ConnectDesktopActivity.class, (Provider) connectDeskTopComponentBuilderProvider)
            .build();
  }

  /**
   * Builds a new dispatcher and map on each call. The dispatcher looks up an activity by its
   * runtime class, asks the matching provider for a fresh builder, seeds it with the activity,
   * builds the child component and lets it inject. An activity class absent from the map cannot be
   * injected this way.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same construction as the activity map, but for the four service classes. Each provider again
   * returns a new builder per get.
   */
  @SuppressWarnings("unchecked")
  private Map<
          Class<? extends Service>,
          Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOfService() {
    return MapBuilder
        .<Class<? extends Service>,
            Provider<AndroidInjector.Factory<? extends Service>>>
            newMapBuilder(4)
        .put(WebSocketService.class, (Provider) webSocketServiceSubcomponentBuilderProvider)
        .put(DownloadingService.class, (Provider) downloadingServiceSubcomponentBuilderProvider)
        .put(
            BackGroundPlayingService.class,
            (Provider) backGroundPlayingServiceSubcomponentBuilderProvider)
        .put(
            AudioConverterService.class,
            (Provider) audioConverterServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Dispatcher that App exposes for services. Injecting a service looks up its runtime class among
   * the four keys above.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOfService());
  }

  /**
   * Builds a new interactor per call over the single shared preferences repository. Nested
   * components call this method too, so every screen's preference reads and writes reach the same
   * store.
   */
  private SharedPreferencesInteractor getSharedPreferencesInteractor() {
    return SharedPreferencesInteractor_Factory.newSharedPreferencesInteractor(
        provideSharedPreferencesRepositoryProvider.get());
  }

  /**
   * Also built over the preferences repository rather than a separate store, so ad-related state
   * lives in the same SharedPreferences as other settings.
   */
  private AdInteractor getAdInteractor() {
    return AdInteractor_Factory.newAdInteractor(
        provideSharedPreferencesRepositoryProvider.get());
  }

  /**
   * Builds a new log interactor per call over the shared connection-log repository.
   */
  private AppendLogInteractor getAppendLogInteractor() {
    return AppendLogInteractor_Factory.newAppendLogInteractor(
        provideConnectionLogRepositoryProvider.get());
  }

  /**
   * Creates the analytics object through its constructor, then runs member injection on it. One
   * call therefore builds one TelevzrAnalytics, one SharedPreferencesInteractor and two
   * AppendLogInteractors (one for the constructor, one for the injected field), all over the
   * shared repositories.
   */
  private TelevzrAnalytics getTelevzrAnalytics() {
    return injectTelevzrAnalytics(
        TelevzrAnalytics_Factory.newTelevzrAnalytics(
            provideContextProvider.get(),
            getSharedPreferencesInteractor(),
            getAppendLogInteractor()));
  }

  /**
   * Builds a new database interactor per call over the shared DataBaseRepository binding.
   */
  private DataBaseInteractor getDataBaseInteractor() {
    return DataBaseInteractor_Factory.newDataBaseInteractor(
        provideDataBaseRepositoryProvider.get());
  }

  /**
   * Builds a new device-database interactor per call over the shared DeviceDataBaseRepository
   * binding.
   */
  private DeviceDataBaseInteractor getDeviceDataBaseInteractor() {
    return DeviceDataBaseInteractor_Factory.newDeviceDataBaseInteractor(
        provideDeviceDataBaseRepositoryProvider.get());
  }

  /**
   * Each call builds a new content interactor plus a new device-database interactor and a new
   * database interactor for it. The content repository underneath is shared.
   */
  private ContentInteractor getContentInteractor() {
    return ContentInteractor_Factory.newContentInteractor(
        provideContentRepositoryProvider.get(),
        getDeviceDataBaseInteractor(),
        getDataBaseInteractor());
  }

  /**
   * Builds a new manager per call. It combines the single Retrofit with a fresh log interactor and
   * a fresh preferences interactor.
   */
  private RetrofitManager getRetrofitManager() {
    return RetrofitManager_Factory.newRetrofitManager(
        provideRetrofitProvider.get(),
        getAppendLogInteractor(),
        getSharedPreferencesInteractor());
  }

  /**
   * Fields are assigned in dependency order because each create call captures the Provider
   * reference it is given at that moment. For example, assigning the preferences provider before
   * the Context provider would capture null and fail on the first get. The builder providers come
   * first because they depend on nothing here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider creating the inner builder. Since the builder is a non-static inner
    // class, it and the component it builds can read this root's providers.
    this.splashComponentBuilderProvider =
        new Provider<SplashComponent.Builder>() {
      @Override
      public SplashComponent.Builder get() {
        return new SplashComponentBuilder();
      }
    };
    this.infoComponentBuilderProvider =
        new Provider<InfoComponent.Builder>() {
      @Override
      public InfoComponent.Builder get() {
        return new InfoComponentBuilder();
      }
    };
    this.contentComponentBuilderProvider =
        new Provider<ContentComponent.Builder>() {
      @Override
      public ContentComponent.Builder get() {
        return new ContentComponentBuilder();
      }
    };
    this.videoComponentBuilderProvider =
        new Provider<VideoComponent.Builder>() {
      @Override
      public VideoComponent.Builder get() {
        return new VideoComponentBuilder();
      }
    };
    this.purchaseComponentBuilderProvider =
        new Provider<PurchaseComponent.Builder>() {
      @Override
      public PurchaseComponent.Builder get() {
        return new PurchaseComponentBuilder();
      }
    };
    this.adComponentBuilderProvider =
        new Provider<AdComponent.Builder>() {
      @Override
      public AdComponent.Builder get() {
        return new AdComponentBuilder();
      }
    };
    this.unlockComponentBuilderProvider =
        new Provider<UnlockComponent.Builder>() {
      @Override
      public UnlockComponent.Builder get() {
        return new UnlockComponentBuilder();
      }
    };
    this.whatsNewComponentBuilderProvider =
        new Provider<WhatsNewComponent.Builder>() {
      @Override
      public WhatsNewComponent.Builder get() {
        return new WhatsNewComponentBuilder();
      }
    };
    this.connectDeskTopComponentBuilderProvider =
        new Provider<ConnectDeskTopComponent.Builder>() {
      @Override
      public ConnectDeskTopComponent.Builder get() {
        return new ConnectDeskTopComponentBuilder();
      }
    };
    // The four service builder providers follow the same pattern. The service dispatcher map
    // refers to these fields when App asks it to inject a service.
    this.webSocketServiceSubcomponentBuilderProvider =
        new Provider<WebSocketServiceSubcomponent.Builder>() {
      @Override
      public WebSocketServiceSubcomponent.Builder get() {
        return new WebSocketServiceSubcomponentBuilder();
      }
    };
    this.downloadingServiceSubcomponentBuilderProvider =
        new Provider<DownloadingServiceSubcomponent.Builder>() {
      @Override
      public DownloadingServiceSubcomponent.Builder get() {
        return new DownloadingServiceSubcomponentBuilder();
      }
    };
    this.backGroundPlayingServiceSubcomponentBuilderProvider =
        new Provider<BackGroundPlayingServiceSubcomponent.Builder>() {
      @Override
      public BackGroundPlayingServiceSubcomponent.Builder get() {
        return new BackGroundPlayingServiceSubcomponentBuilder();
      }
    };
    this.audioConverterServiceSubcomponentBuilderProvider =
        new Provider<AudioConverterServiceSubcomponent.Builder>() {
      @Override
      public AudioConverterServiceSubcomponent.Builder get() {
        return new AudioConverterServiceSubcomponentBuilder();
      }
    };
    // DoubleCheck caches the first result, so AppModule's Context method runs once however many
    // factories request it.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(
                builder.appModule));
    // Requires the Context provider above. The first get anywhere triggers the Context, then the
    // SharedPreferences, and caches both.
    this.getAppPreferencesProvider =
        DoubleCheck.provider(
            DomainModule_GetAppPreferencesFactory.create(
                builder.domainModule, provideContextProvider));
    // Captures the preferences provider just assigned. The first request for a
    // SharedPreferencesInteractor walks binding, then implementation, then SharedPreferences, then
    // Context, caching each. A second request reuses all four and only builds the new interactor.
    this.sharedPreferencesRepositoryImplProvider =
        DoubleCheck.provider(
            SharedPreferencesRepositoryImpl_Factory.create(
                getAppPreferencesProvider));
    // Module binding over the implementation. Being memoized, it hands out one object even if the
    // module method were called with a different implementation provider.
    this.provideSharedPreferencesRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSharedPreferencesRepositoryFactory.create(
                builder.domainModule, sharedPreferencesRepositoryImplProvider));
    // Connection-log implementation built from the Context. It must follow the Context assignment
    // for the same capture reason as the preferences chain.
    this.connectionLogRepositoryImplProvider =
        DoubleCheck.provider(
            ConnectionLogRepositoryImpl_Factory.create(
                provideContextProvider));
    // Interface binding for the log. It must precede the AppendLogInteractor factory, which
    // captures it.
    this.provideConnectionLogRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideConnectionLogRepositoryFactory.create(
                builder.domainModule, connectionLogRepositoryImplProvider));
    // HTTP client needs no other provider and only the NetworkModule instance, which build
    // defaults when absent.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule));
    // Gson likewise depends only on NetworkModule.
    this.provideGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(
                builder.networkModule));
    // Retrofit captures both providers above, so the client and Gson must be assigned first.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // Preferences interactor factory. It must exist before the database repository and
    // RetrofitManager factories, which capture it.
    this.sharedPreferencesInteractorProvider =
        SharedPreferencesInteractor_Factory.create(provideSharedPreferencesRepositoryProvider);
    // Database repository implementation depends on the preferences interactor factory just
    // assigned.
    this.dataBaseRepositoryImplProvider =
        DoubleCheck.provider(
            DataBaseRepositoryImpl_Factory.create(
                sharedPreferencesInteractorProvider));
    // Binding for DataBaseRepository. It must precede the DataBaseInteractor factory and is also
    // used by the private get methods.
    this.provideDataBaseRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDataBaseRepositoryFactory.create(
                builder.domainModule, dataBaseRepositoryImplProvider));
    // Log interactor factory, assigned before RetrofitManager and analytics capture it.
    this.appendLogInteractorProvider =
        AppendLogInteractor_Factory.create(provideConnectionLogRepositoryProvider);
    // RetrofitManager factory needs Retrofit, the log interactor and the preferences interactor,
    // all assigned above.
    this.retrofitManagerProvider =
        RetrofitManager_Factory.create(
            provideRetrofitProvider, appendLogInteractorProvider, sharedPreferencesInteractorProvider);
    // Settings repository implementation built from a RetrofitManager. Because this factory is
    // unscoped, only the memoized wrapper below keeps it to a single instance.
    this.settingsRepositoryImplProvider =
        SettingsRepositoryImpl_Factory.create(retrofitManagerProvider);
    // Memoized settings binding. After its first get, the settings repository and the
    // RetrofitManager it was built with are fixed.
    this.provideSettingsRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideSettingsRepositoryFactory.create(
                builder.domainModule, settingsRepositoryImplProvider));
    // App wrapper, assigned here because the web-socket and local-videos factories below capture
    // it.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Analytics factory built from Context, preferences and log factories. It must precede the
    // content and web-socket repositories, which capture it.
    this.televzrAnalyticsProvider =
        TelevzrAnalytics_Factory.create(
            provideContextProvider,
            sharedPreferencesInteractorProvider,
            appendLogInteractorProvider);
    // Device-database binding fed from the same memoized implementation as the DataBaseRepository
    // binding. Database and device data therefore share one underlying repository object.
    this.provideDeviceDataBaseRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDeviceDataBaseRepositoryFactory.create(
                builder.domainModule, dataBaseRepositoryImplProvider));
    // Device-database interactor factory, needed by the content repository, content interactor and
    // content presenter factories.
    this.deviceDataBaseInteractorProvider =
        DeviceDataBaseInteractor_Factory.create(provideDeviceDataBaseRepositoryProvider);
    // Content repository implementation, memoized. It captures the device-database, analytics and
    // preferences factories, all assigned above.
    this.contentRepositoryImplProvider =
        DoubleCheck.provider(
            ContentRepositoryImpl_Factory.create(
                deviceDataBaseInteractorProvider,
                televzrAnalyticsProvider,
                sharedPreferencesInteractorProvider));
    // ContentRepository binding, which must exist before the content interactor factory captures
    // it.
    this.provideContentRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideContentRepositoryFactory.create(
                builder.domainModule, contentRepositoryImplProvider));
    // Database interactor factory, assigned before the content interactor factory that takes it as
    // its third input.
    this.dataBaseInteractorProvider =
        DataBaseInteractor_Factory.create(provideDataBaseRepositoryProvider);
    // Content interactor factory combining the content binding with device-database and database
    // interactor factories.
    this.contentInteractorProvider =
        ContentInteractor_Factory.create(
            provideContentRepositoryProvider,
            deviceDataBaseInteractorProvider,
            dataBaseInteractorProvider);
    // Web-socket repository, the last root binding with many inputs. Each of its six providers is
    // assigned above, and each get on the unscoped ones gives the repository its own instance.
    this.webSocketRepositoryImplProvider =
        DoubleCheck.provider(
            WebSocketRepositoryImpl_Factory.create(
                seedInstanceProvider,
                televzrAnalyticsProvider,
                retrofitManagerProvider,
                contentInteractorProvider,
                sharedPreferencesInteractorProvider,
                appendLogInteractorProvider));
    // WebSocketRepository binding shared by every WebSocketInteractor built in child components.
    this.provideWebSocketRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideWebSocketRepositoryFactory.create(
                builder.domainModule, webSocketRepositoryImplProvider));
    // The hub implementation factory is created inline and only referenced here, so the memoized
    // module binding is the sole route to a DownloadHub.
    this.provideDownloadHubProvider =
        DoubleCheck.provider(
            DomainModule_ProvideDownloadHubFactory.create(
                builder.domainModule, DownloadHubImpl_Factory.create()));
    // Local-videos implementation factory captures the App and Context providers. It is unscoped,
    // but only the memoized binding below calls it.
    this.localVideosRepositoryImplProvider =
        LocalVideosRepositoryImpl_Factory.create(seedInstanceProvider, provideContextProvider);
    // Memoized LocalVideosRepository binding used by the audio and all-content presenters'
    // interactors.
    this.provideLocalRepositoryProvider =
        DoubleCheck.provider(
            DomainModule_ProvideLocalRepositoryFactory.create(
                builder.domainModule, localVideosRepositoryImplProvider));
    // Stores the App directly for DownloadByUrlComponentImpl. Nothing in initialize reads this
    // field.
    this.seedInstance = builder.seedInstance;
    // Memoized PlayerHub built from an inline implementation factory, mirroring the download hub.
    this.providePlayerHubProvider =
        DoubleCheck.provider(
            DomainModule_ProvidePlayerHubFactory.create(
                builder.domainModule, PlayerHubImpl_Factory.create()));
    // Memoized PlayerHolder taking only the Context provider. Its single instance is shared by
    // video-info fragments and the background-playing service.
    this.providePlayerHolderProvider =
        DoubleCheck.provider(AppModule_ProvidePlayerHolderFactory.create(provideContextProvider));
  }

  /**
   * Called for the App instance. The same App should be the one used as the builder's seed so that
   * the injected dispatchers and repositories refer to it.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * NotificationsJob has no child component; its single field is set directly by the root.
   */
  @Override
  public void inject(NotificationsJob job) {
    injectNotificationsJob(job);
  }

  /**
   * Sets the analytics object's log-interactor field after construction, so this method must run
   * on every instance built through getTelevzrAnalytics.
   */
  private TelevzrAnalytics injectTelevzrAnalytics(TelevzrAnalytics instance) {
    TelevzrAnalytics_MembersInjector.injectAppendLogInteractor(instance, getAppendLogInteractor());
    return instance;
  }

  /**
   * Gives the App new activity and service dispatchers, fresh preference, ad and analytics
   * objects, and a reference to this component itself. This lets the App keep access to the graph
   * after injection.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectMAndroidServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectMSharedPreferencesInteractor(
        instance, getSharedPreferencesInteractor());
    App_MembersInjector.injectMAdInteractor(instance, getAdInteractor());
    App_MembersInjector.injectMAppComponent(instance, this);
    App_MembersInjector.injectMTelevzrAnalytics(instance, getTelevzrAnalytics());
    return instance;
  }

  /**
   * Assigns only the preferences interactor, which wraps the same repository as every screen's
   * interactor.
   */
  private NotificationsJob injectNotificationsJob(NotificationsJob instance) {
    NotificationsJob_MembersInjector.injectMSharedPreferencesInteractor(
        instance, getSharedPreferencesInteractor());
    return instance;
  }

  /**
   * Collects the modules and App seed for the root component. DomainModule and NetworkModule may
   * be left unset and are created with their no-argument constructors in build.
   */
  private static final class Builder extends AppComponent.Builder {
    private AppModule appModule;

    private DomainModule domainModule;

    private NetworkModule networkModule;

    private App seedInstance;

    /**
     * Checks run in field order. For example, a builder given an App but no AppModule throws
     * IllegalStateException naming com.jalmero.televzr.di.app.AppModule before any default is
     * applied. With both set, the missing DomainModule and NetworkModule are created, then the
     * component is constructed and initialized.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws immediately on null, so a missing App surfaces here rather
     * than later in build.
     */
    @Override
    public void seedInstance(App instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Returns this builder for chaining. A null module is rejected at once, just as for the seed.
     */
    @Override
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Child component for the splash activity. It holds permission handling and a router, memoized
   * for the one SplashActivity it was built for.
   */
  private final class SplashComponentImpl implements SplashComponent {
    /**
     * Wraps the SplashActivity seed so that the RxPermissions and router factories can capture it.
     */
    private Provider<SplashActivity> seedInstanceProvider;

    /**
     * RxPermissions bound to the splash activity, created once per splash component.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Permission interactor built over the memoized RxPermissions. The activity receives the same
     * object each time it is read from this component.
     */
    private Provider<FileReadWritePermissionInteractor>
        fileReadWritePermissionInteractorProvider;

    /**
     * Router tied to the splash activity, memoized per component.
     */
    private Provider<SplashRouter> splashRouterProvider;

    private SplashComponentImpl(SplashComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * No fragment classes are registered for the splash screen. The dispatcher gets an empty map,
     * and any fragment that tries to inject through it is not found.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Same construction as the root's method. Each call creates a RetrofitManager over the shared
     * Retrofit.
     */
    private RetrofitManager getRetrofitManager() {
      return RetrofitManager_Factory.newRetrofitManager(
          provideRetrofitProvider.get(),
          getAppendLogInteractor(),
          getSharedPreferencesInteractor());
    }

    /**
     * New database interactor over the shared repository. It is declared here as well, and nested
     * calls resolve to the nearest enclosing definition.
     */
    private DataBaseInteractor getDataBaseInteractor() {
      return DataBaseInteractor_Factory.newDataBaseInteractor(
          provideDataBaseRepositoryProvider.get());
    }

    /**
     * New settings interactor over the memoized settings repository. It gives the splash screen
     * access to the same settings data as the pager and all-content screens.
     */
    private SettingsInteractor getSettingsInteractor() {
      return SettingsInteractor_Factory.newSettingsInteractor(
          provideSettingsRepositoryProvider.get());
    }

    /**
     * The seed wrapper is assigned first because RxPermissions and the router capture it. The
     * permission interactor must follow RxPermissions, which it captures.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashComponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.rxPermissionsProvider =
          DoubleCheck.provider(
              SplashComponent_SplashModule_RxPermissionsFactory.create(
                  builder.splashModule, seedInstanceProvider));
      this.fileReadWritePermissionInteractorProvider =
          DoubleCheck.provider(
              FileReadWritePermissionInteractor_Factory.create(rxPermissionsProvider));
      this.splashRouterProvider =
          DoubleCheck.provider(SplashRouter_Factory.create(seedInstanceProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the base-activity fragment dispatcher and the splash activity's own fields. Each setter
     * assigns one field, taking memoized objects from this component and fresh interactors from
     * the get methods.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectMRetrofitManager(instance, getRetrofitManager());
      SplashActivity_MembersInjector.injectMDataBaseInteractor(instance, getDataBaseInteractor());
      SplashActivity_MembersInjector.injectMFileReadWritePermissionInteractor(
          instance, fileReadWritePermissionInteractorProvider.get());
      SplashActivity_MembersInjector.injectMSharedPreferencesInteractor(
          instance, getSharedPreferencesInteractor());
      SplashActivity_MembersInjector.injectMRouter(instance, splashRouterProvider.get());
      SplashActivity_MembersInjector.injectMSettingsInteractor(instance, getSettingsInteractor());
      SplashActivity_MembersInjector.injectMTelevzrAnalytics(instance, getTelevzrAnalytics());
      return instance;
    }
  }

  /**
   * Builder for the splash component. The module may be omitted and is then created, but the
   * activity must have been seeded or build throws IllegalStateException.
   */
  private final class SplashComponentBuilder extends SplashComponent.Builder {
    private SplashActivity seedInstance;

    private SplashComponent.SplashModule splashModule;

    @Override
    public SplashComponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashComponent.SplashModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the info activity. Its memoized router is shared with the profile fragment
   * component nested inside it.
   */
  private final class InfoComponentImpl implements InfoComponent {
    /**
     * Wraps the InfoActivity seed for the router factory.
     */
    private Provider<InfoActivity> seedInstanceProvider;

    /**
     * Router memoized per info component. Profile fragments injected within that activity reach
     * this same router.
     */
    private Provider<InfoRouter> infoRouterProvider;

    /**
     * Returns a new profile builder per get, registered below as the only fragment entry.
     */
    private Provider<ProfileComponent.Builder>
        profileComponentBuilderProvider;

    private InfoComponentImpl(InfoComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Single-entry map. Only ProfileFragment can be injected through this activity's fragment
     * dispatcher.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(
              ProfileFragment.class,
              (Provider) profileComponentBuilderProvider);
    }

    /**
     * New dispatcher per call. It is injected into the activity's base class so that
     * ProfileFragment can find its builder.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The builder provider needs nothing, and the router captures the seed wrapper, so the seed
     * must be assigned before the router.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InfoComponentBuilder builder) {
      this.profileComponentBuilderProvider =
          new Provider<ProfileComponent.Builder>() {
        @Override
        public ProfileComponent.Builder get() {
          return new ProfileComponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.infoRouterProvider =
          DoubleCheck.provider(InfoRouter_Factory.create(seedInstanceProvider));
    }

    @Override
    public void inject(InfoActivity activity) {
      injectInfoActivity(activity);
    }

    /**
     * Gives the activity its fragment dispatcher and the memoized router.
     */
    private InfoActivity injectInfoActivity(InfoActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      InfoActivity_MembersInjector.injectMRouter(instance, infoRouterProvider.get());
      return instance;
    }

    /**
     * Nested inside InfoComponentImpl so that the component it builds can read infoRouterProvider.
     * Without a seeded fragment, build throws.
     */
    private final class ProfileComponentBuilder extends ProfileComponent.Builder {
      private ProfileFragment seedInstance;

      private ProfileComponent.ProfileModule profileModule;

      @Override
      public ProfileComponent build() {
        if (profileModule == null) {
          this.profileModule = new ProfileComponent.ProfileModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Profile fragment component. It builds a new presenter per injection from the info activity's
     * router and root-level interactors.
     */
    private final class ProfileComponentImpl implements ProfileComponent {
      private ProfileComponent.ProfileModule profileModule;

      private ProfileComponentImpl(ProfileComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Calls the module's router method directly with the memoized info router. The profile's
       * event delegate is therefore derived from the activity's router instead of a separate
       * object.
       */
      private ProfileContract.EventDelegate getEventDelegate() {
        return ProfileComponent_ProfileModule_ProvideRouterFactory.proxyProvideRouter(
            profileModule, infoRouterProvider.get());
      }

      /**
       * New web-socket interactor over the shared WebSocketRepository.
       */
      private WebSocketInteractor getWebSocketInteractor() {
        return WebSocketInteractor_Factory.newWebSocketInteractor(
            provideWebSocketRepositoryProvider.get());
      }

      /**
       * New log-reading interactor over the shared connection-log repository. It reads the same
       * store the AppendLogInteractors write to.
       */
      private GetLogsInteractor getGetLogsInteractor() {
        return GetLogsInteractor_Factory.newGetLogsInteractor(
            provideConnectionLogRepositoryProvider.get());
      }

      /**
       * Presenter built from six inputs: the event delegate, new web-socket, database, analytics,
       * preferences and log-reading objects. The return type is Object, and the result goes
       * straight to the fragment's presenter setter.
       */
      private Object getProfilePresenter() {
        return ProfilePresenter_Factory.newProfilePresenter(
            getEventDelegate(),
            getWebSocketInteractor(),
            getDataBaseInteractor(),
            getTelevzrAnalytics(),
            getSharedPreferencesInteractor(),
            getGetLogsInteractor());
      }

      /**
       * Keeps the module only, since the profile component holds no memoized providers of its own.
       */
      private void initialize(final ProfileComponentBuilder builder) {
        this.profileModule = builder.profileModule;}

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * One setter: the fragment receives a newly built presenter on each injection.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMPresenter(instance, getProfilePresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the info component. There is no module to default, so the only check is that the
   * activity was seeded.
   */
  private final class InfoComponentBuilder extends InfoComponent.Builder {
    private InfoActivity seedInstance;

    @Override
    public InfoComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InfoActivity.class.getCanonicalName() + " must be set");
      }
      return new InfoComponentImpl(this);
    }

    @Override
    public void seedInstance(InfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the content activity. It owns memoized router, billing, presenter and
   * permission objects and registers ten fragment and dialog classes whose components share them.
   */
  private final class ContentComponentImpl implements ContentComponent {
    /**
     * Wraps the ContentActivity seed. The router, billing and RxPermissions factories capture it.
     */
    private Provider<ContentActivity> seedInstanceProvider;

    /**
     * Router memoized per content activity. Every fragment component registered below derives its
     * event delegate from this one router.
     */
    private Provider<ContentRouter> contentRouterProvider;

    /**
     * Billing wrapper memoized per content activity. The activity's two billing fields and the
     * all-content fragment all receive this instance.
     */
    private Provider<BillingWrapper> provideBillingProvider;

    /**
     * Event listener binding built from the router. It feeds the content presenter factory.
     */
    private Provider<ContentContract.EventListener> provideRouterProvider;

    /**
     * Unscoped presenter factory. Only the memoized binding below calls it, so one presenter
     * exists per activity component.
     */
    private ContentPresenter_Factory contentPresenterProvider;

    /**
     * Memoized presenter binding handed to the activity.
     */
    private Provider<ContentContract.Presenter> providePresenterProvider;

    /**
     * RxPermissions bound to the content activity, memoized per component.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Permission interactor shared by the activity's fragments (pager excluded): all-content,
     * browser, audio and add-files read this same instance.
     */
    private Provider<FileReadWritePermissionInteractor>
        fileReadWritePermissionInteractorProvider;

    /**
     * This and the following nine builder providers create a new fragment or dialog builder per
     * get. The builders are inner classes of this component, so they reach its router and
     * permission providers.
     */
    private Provider<PagerComponent.Builder>
        pagerComponentBuilderProvider;

    private Provider<AllContentComponent.Builder>
        allContentComponentBuilderProvider;

    private Provider<DevicesComponent.Builder>
        devicesComponentBuilderProvider;

    private Provider<BrowserComponent.Builder>
        browserComponentBuilderProvider;

    private Provider<AudioComponent.Builder>
        audioComponentBuilderProvider;

    private Provider<AddFilesComponent.Builder>
        addFilesComponentBuilderProvider;

    private Provider<DownloadByUrlComponent.Builder>
        downloadByUrlComponentBuilderProvider;

    private Provider<BrowserSearchComponent.Builder>
        browserSearchComponentBuilderProvider;

    private Provider<DialogAssessmentComponent.Builder>
        dialogAssessmentComponentBuilderProvider;

    private Provider<DialogRaitComponent.Builder>
        dialogRaitComponentBuilderProvider;

    private ContentComponentImpl(ContentComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Ten entries sized in advance. A fragment or dialog class not listed here cannot be injected
     * under a content activity.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(10)
              .put(PagerFragment.class, (Provider) pagerComponentBuilderProvider)
              .put(
                  AllContentFragment.class,
                  (Provider) allContentComponentBuilderProvider)
              .put(
                  DevicesFragment.class,
                  (Provider) devicesComponentBuilderProvider)
              .put(
                  BrowserFragment.class,
                  (Provider) browserComponentBuilderProvider)
              .put(
                  AudioFragment.class,
                  (Provider) audioComponentBuilderProvider)
              .put(
                  AddFilesFragment.class,
                  (Provider) addFilesComponentBuilderProvider)
              .put(
                  DownloadByUrlFragment.class,
                  (Provider) downloadByUrlComponentBuilderProvider)
              .put(
                  BrowserSearchFragment.class,
                  (Provider) browserSearchComponentBuilderProvider)
              .put(
                  DialogAssessment.class,
                  (Provider) dialogAssessmentComponentBuilderProvider)
              .put(
                  DialogRait.class,
                  (Provider) dialogRaitComponentBuilderProvider)
              .build();
    }

    /**
     * Dispatcher given to the activity's base class. Fragments attached to this activity look
     * themselves up in the map above.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New download interactor per call over the root's single DownloadHub.
     */
    private DownloadInteractor getDownloadInteractor() {
      return DownloadInteractor_Factory.newDownloadInteractor(
          provideDownloadHubProvider.get());
    }

    /**
     * Builder providers come first. The seed follows; then the router, billing and listener, which
     * must precede the presenter factory; then RxPermissions before the permission interactor.
     * This order keeps every capture non-null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContentComponentBuilder builder) {
      this.pagerComponentBuilderProvider =
          new Provider<PagerComponent.Builder>() {
        @Override
        public PagerComponent.Builder get() {
          return new PagerComponentBuilder();
        }
      };
      this.allContentComponentBuilderProvider =
          new Provider<AllContentComponent.Builder>() {
        @Override
        public AllContentComponent.Builder get() {
          return new AllContentComponentBuilder();
        }
      };
      this.devicesComponentBuilderProvider =
          new Provider<DevicesComponent.Builder>() {
        @Override
        public DevicesComponent.Builder get() {
          return new DevicesComponentBuilder();
        }
      };
      this.browserComponentBuilderProvider =
          new Provider<BrowserComponent.Builder>() {
        @Override
        public BrowserComponent.Builder get() {
          return new BrowserComponentBuilder();
        }
      };
      this.audioComponentBuilderProvider =
          new Provider<AudioComponent.Builder>() {
        @Override
        public AudioComponent.Builder get() {
          return new AudioComponentBuilder();
        }
      };
      this.addFilesComponentBuilderProvider =
          new Provider<AddFilesComponent.Builder>() {
        @Override
        public AddFilesComponent.Builder get() {
          return new AddFilesComponentBuilder();
        }
      };
      this.downloadByUrlComponentBuilderProvider =
          new Provider<DownloadByUrlComponent.Builder>() {
        @Override
        public DownloadByUrlComponent.Builder get() {
          return new DownloadByUrlComponentBuilder();
        }
      };
      this.browserSearchComponentBuilderProvider =
          new Provider<BrowserSearchComponent.Builder>() {
        @Override
        public BrowserSearchComponent.Builder get() {
          return new BrowserSearchComponentBuilder();
        }
      };
      this.dialogAssessmentComponentBuilderProvider =
          new Provider<DialogAssessmentComponent.Builder>() {
        @Override
        public DialogAssessmentComponent.Builder get() {
          return new DialogAssessmentComponentBuilder();
        }
      };
      this.dialogRaitComponentBuilderProvider =
          new Provider<DialogRaitComponent.Builder>() {
        @Override
        public DialogRaitComponent.Builder get() {
          return new DialogRaitComponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Router built from the activity, analytics factory and database interactor factory.
      // Memoizing it keeps one router per activity even as many fragments request it.
      this.contentRouterProvider =
          DoubleCheck.provider(
              ContentRouter_Factory.create(
                  seedInstanceProvider, televzrAnalyticsProvider, dataBaseInteractorProvider));
      // Billing produced by the content module from the activity.
      this.provideBillingProvider =
          DoubleCheck.provider(
              ContentComponent_ContentModule_ProvideBillingFactory.create(
                  builder.contentModule, seedInstanceProvider));
      // Listener derived from the memoized router. The presenter factory below captures it.
      this.provideRouterProvider =
          DoubleCheck.provider(
              ContentComponent_ContentModule_ProvideRouterFactory.create(
                  builder.contentModule, contentRouterProvider));
      // Presenter factory combining the listener with preference and device-database interactor
      // factories.
      this.contentPresenterProvider =
          ContentPresenter_Factory.create(
              provideRouterProvider, sharedPreferencesInteractorProvider, deviceDataBaseInteractorProvider);
      // Wrapping keeps the presenter a single instance per activity component.
      this.providePresenterProvider =
          DoubleCheck.provider(
              ContentComponent_ContentModule_ProvidePresenterFactory.create(
                  builder.contentModule, contentPresenterProvider));
      // RxPermissions created by the content module from the activity.
      this.rxPermissionsProvider =
          DoubleCheck.provider(
              ContentComponent_ContentModule_RxPermissionsFactory.create(
                  builder.contentModule, seedInstanceProvider));
      // Permission interactor over the memoized RxPermissions. It is shared by the fragment
      // components that read fileReadWritePermissionInteractorProvider.
      this.fileReadWritePermissionInteractorProvider =
          DoubleCheck.provider(
              FileReadWritePermissionInteractor_Factory.create(rxPermissionsProvider));
    }

    @Override
    public void inject(ContentActivity activity) {
      injectContentActivity(activity);
    }

    /**
     * The billing getter is called twice, but the provider is memoized, so injectMBillingWrapper
     * and injectBp receive the same object. The download, preferences and analytics objects are
     * new per injection.
     */
    private ContentActivity injectContentActivity(ContentActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ContentActivity_MembersInjector.injectMRouter(instance, contentRouterProvider.get());
      ContentActivity_MembersInjector.injectMSharedPreferencesInteractor(
          instance, getSharedPreferencesInteractor());
      ContentActivity_MembersInjector.injectMBillingWrapper(
          instance, provideBillingProvider.get());
      ContentActivity_MembersInjector.injectMDownloadInteractor(
          instance, getDownloadInteractor());
      ContentActivity_MembersInjector.injectMPresenter(
          instance, providePresenterProvider.get());
      ContentActivity_MembersInjector.injectBp(instance, provideBillingProvider.get());
      ContentActivity_MembersInjector.injectMTelevzrAnalytics(
          instance, getTelevzrAnalytics());
      return instance;
    }

    /**
     * Pager fragment builder. The module is created if absent, and an unseeded fragment makes
     * build throw.
     */
    private final class PagerComponentBuilder extends PagerComponent.Builder {
      private PagerFragment seedInstance;

      private PagerComponent.PagerModule pagerModule;

      @Override
      public PagerComponent build() {
        if (pagerModule == null) {
          this.pagerModule = new PagerComponent.PagerModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              PagerFragment.class.getCanonicalName() + " must be set");
        }
        return new PagerComponentImpl(this);
      }

      @Override
      public void seedInstance(PagerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Pager fragment component. It has no memoized state and builds its presenter from the content
     * router and root interactors.
     */
    private final class PagerComponentImpl implements PagerComponent {
      private PagerComponent.PagerModule pagerModule;

      private PagerComponentImpl(PagerComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Event delegate derived from the content activity's memoized router through the pager
       * module's method.
       */
      private PagerContract.EventDelegate getEventDelegate() {
        return PagerComponent_PagerModule_ProvideRouterFactory.proxyProvideRouter(
            pagerModule, contentRouterProvider.get());
      }

      /**
       * New settings interactor per call. It is declared locally and resolves ahead of the outer
       * ones.
       */
      private SettingsInteractor getSettingsInteractor() {
        return SettingsInteractor_Factory.newSettingsInteractor(
            provideSettingsRepositoryProvider.get());
      }

      /**
       * New presenter per call with five inputs; only the router-derived delegate and the
       * repositories behind the interactors are shared.
       */
      private PagerPresenter getPagerPresenter() {
        return PagerPresenter_Factory.newPagerPresenter(
            getEventDelegate(),
            getSharedPreferencesInteractor(),
            getDataBaseInteractor(),
            getSettingsInteractor(),
            getContentInteractor());
      }

      private void initialize(final PagerComponentBuilder builder) {
        this.pagerModule = builder.pagerModule;
      }

      @Override
      public void inject(PagerFragment fragment) {
        injectPagerFragment(fragment);
      }

      /**
       * The fragment receives a fresh presenter and a fresh analytics object.
       */
      private PagerFragment injectPagerFragment(PagerFragment instance) {
        PagerFragment_MembersInjector.injectMPresenter(instance, getPagerPresenter());
        PagerFragment_MembersInjector.injectMTelevzrAnalytics(
            instance, getTelevzrAnalytics());
        return instance;
      }
    }

    /**
     * All-content fragment builder. It follows the same default-module and required-seed rules.
     */
    private final class AllContentComponentBuilder extends AllContentComponent.Builder {
      private AllContentFragment seedInstance;

      private AllContentComponent.AllContentModule allContentModule;

      @Override
      public AllContentComponent build() {
        if (allContentModule == null) {
          this.allContentModule = new AllContentComponent.AllContentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              AllContentFragment.class.getCanonicalName() + " must be set");
        }
        return new AllContentComponentImpl(this);
      }

      @Override
      public void seedInstance(AllContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * All-content fragment component. It builds two presenters per injection and reuses the
     * activity's memoized permission interactor and billing wrapper.
     */
    private final class AllContentComponentImpl implements AllContentComponent {
      private AllContentComponent.AllContentModule allContentModule;

      private AllContentComponentImpl(AllContentComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Error handler built around a new log interactor.
       */
      private DefaultErrorHandler getDefaultErrorHandler() {
        return DefaultErrorHandler_Factory.newDefaultErrorHandler(getAppendLogInteractor());
      }

      private SettingsInteractor getSettingsInteractor() {
        return SettingsInteractor_Factory.newSettingsInteractor(
            provideSettingsRepositoryProvider.get());
      }

      /**
       * Event delegate derived from the content activity's router.
       */
      private AllContentContract.EventDelegate getEventDelegate() {
        return AllContentComponent_AllContentModule_ProvideRouterFactory.proxyProvideRouter(
            allContentModule, contentRouterProvider.get());
      }

      /**
       * Presenter built from ten inputs. Permission interactor, Context and the router come from
       * memoized providers; the rest are fresh objects over shared repositories.
       */
      private AllContentPresenter getAllContentPresenter() {
        return AllContentPresenter_Factory.newAllContentPresenter(
            getSharedPreferencesInteractor(),
            fileReadWritePermissionInteractorProvider.get(),
            getContentInteractor(),
            getTelevzrAnalytics(),
            getDataBaseInteractor(),
            provideContextProvider.get(),
            getDefaultErrorHandler(),
            getSettingsInteractor(),
            getEventDelegate(),
            getAdInteractor());
      }

      /**
       * New local-videos interactor over the root's memoized repository.
       */
      private LocalVideosInteractor getLocalVideosInteractor() {
        return LocalVideosInteractor_Factory.newLocalVideosInteractor(
            provideLocalRepositoryProvider.get());
      }

      private WebSocketInteractor getWebSocketInteractor() {
        return WebSocketInteractor_Factory.newWebSocketInteractor(
            provideWebSocketRepositoryProvider.get());
      }

      /**
       * New helper around a fresh device-database interactor.
       */
      private DevicesUtils getDevicesUtils() {
        return DevicesUtils_Factory.newDevicesUtils(getDeviceDataBaseInteractor());
      }

      /**
       * Second presenter for the same fragment. It shares the permission interactor with the first
       * presenter but gets its own content, database, preferences and device-database interactors.
       */
      private AllContentSubscriberPresenter getAllContentSubscriberPresenter() {
        return AllContentSubscriberPresenter_Factory.newAllContentSubscriberPresenter(
            getContentInteractor(),
            getDataBaseInteractor(),
            fileReadWritePermissionInteractorProvider.get(),
            getLocalVideosInteractor(),
            getWebSocketInteractor(),
            getSharedPreferencesInteractor(),
            getDeviceDataBaseInteractor(),
            getDevicesUtils());
      }

      private void initialize(final AllContentComponentBuilder builder) {
        this.allContentModule = builder.allContentModule;
      }

      @Override
      public void inject(AllContentFragment fragment) {
        injectAllContentFragment(fragment);
      }

      /**
       * Assigns both presenters and the content activity's memoized billing wrapper. The fragment
       * therefore uses the same billing object as its activity.
       */
      private AllContentFragment injectAllContentFragment(AllContentFragment instance) {
        AllContentFragment_MembersInjector.injectMPresenter(instance, getAllContentPresenter());
        AllContentFragment_MembersInjector.injectMSubscriberPresenter(
            instance, getAllContentSubscriberPresenter());
        AllContentFragment_MembersInjector.injectMBillingWrapper(
            instance, provideBillingProvider.get());
        return instance;
      }
    }

    /**
     * Devices fragment builder with the usual module default and seed check.
     */
    private final class DevicesComponentBuilder extends DevicesComponent.Builder {
      private DevicesFragment seedInstance;

      private DevicesComponent.DevicesModule devicesModule;

      @Override
      public DevicesComponent build() {
        if (devicesModule == null) {
          this.devicesModule = new DevicesComponent.DevicesModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              DevicesFragment.class.getCanonicalName() + " must be set");
        }
        return new DevicesComponentImpl(this);
      }

      @Override
      public void seedInstance(DevicesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Devices fragment component. It holds only its module and builds a new presenter per
     * injection.
     */
    private final class DevicesComponentImpl implements DevicesComponent {
      private DevicesComponent.DevicesModule devicesModule;

      private DevicesComponentImpl(DevicesComponentBuilder builder) {
        initialize(builder);
      }

      private DevicesUtils getDevicesUtils() {
        return DevicesUtils_Factory.newDevicesUtils(getDeviceDataBaseInteractor());
      }

      private DevicesContract.EventDelegate getEventDelegate() {
        return DevicesComponent_DevicesModule_ProvideRouterFactory.proxyProvideRouter(
            devicesModule, contentRouterProvider.get());
      }

      /**
       * Presenter from five inputs. The helper and the presenter each get their own
       * device-database interactor.
       */
      private DevicesPresenter getDevicesPresenter() {
        return DevicesPresenter_Factory.newDevicesPresenter(
            getDeviceDataBaseInteractor(),
            getSharedPreferencesInteractor(),
            getDevicesUtils(),
            getEventDelegate(),
            getContentInteractor());
      }

      private void initialize(final DevicesComponentBuilder builder) {
        this.devicesModule = builder.devicesModule;
      }

      @Override
      public void inject(DevicesFragment fragment) {
        injectDevicesFragment(fragment);
      }

      private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
        DevicesFragment_MembersInjector.injectMPresenter(instance, getDevicesPresenter());
        return instance;
      }
    }

    /**
     * Browser fragment builder. The seed matters later, because the device name is derived from
     * it.
     */
    private final class BrowserComponentBuilder extends BrowserComponent.Builder {
      private BrowserFragment seedInstance;

      private BrowserComponent.BrowserModule browserModule;

      @Override
      public BrowserComponent build() {
        if (browserModule == null) {
          this.browserModule = new BrowserComponent.BrowserModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrowserFragment.class.getCanonicalName() + " must be set");
        }
        return new BrowserComponentImpl(this);
      }

      @Override
      public void seedInstance(BrowserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Browser fragment component. Unlike most fragment components, it keeps the seeded fragment to
     * compute the device name.
     */
    private final class BrowserComponentImpl implements BrowserComponent {
      private BrowserFragment seedInstance;

      private BrowserComponent.BrowserModule browserModule;

      private BrowserComponentImpl(BrowserComponentBuilder builder) {
        initialize(builder);
      }

      private BrowserContract.EventDelegate getEventDelegate() {
        return BrowserComponent_BrowserModule_ProvideRouterFactory.proxyProvideRouter(
            browserModule, contentRouterProvider.get());
      }

      /**
       * Asks the browser module for a name string derived from this component's fragment seed.
       */
      private String getString() {
        return BrowserComponent_BrowserModule_ProvideDeviceNameFactory.proxyProvideDeviceName(
            browserModule, seedInstance);
      }

      /**
       * Builds the presenter from the event delegate only, then member-injects its remaining
       * fields.
       */
      private BrowserPresenter getBrowserPresenter() {
        return injectBrowserPresenter(
            BrowserPresenter_Factory.newBrowserPresenter(getEventDelegate()));
      }

      /**
       * Stores both the module and the fragment, since getString needs the fragment after
       * construction.
       */
      private void initialize(final BrowserComponentBuilder builder) {
        this.browserModule = builder.browserModule;
        this.seedInstance = builder.seedInstance;}

      @Override
      public void inject(BrowserFragment fragment) {
        injectBrowserFragment(fragment);
      }

      /**
       * Resolves getRetrofitManager to the root's method, since ContentComponentImpl declares
       * none. The permission interactor is the content activity's memoized instance.
       */
      private BrowserPresenter injectBrowserPresenter(BrowserPresenter instance) {
        BrowserPresenter_MembersInjector.injectMRetrofitManager(instance, getRetrofitManager());
        BrowserPresenter_MembersInjector.injectDeviceName(instance, getString());
        BrowserPresenter_MembersInjector.injectMFileReadWritePermissionInteractor(
            instance, fileReadWritePermissionInteractorProvider.get());
        BrowserPresenter_MembersInjector.injectMDataBaseInteractor(
            instance, getDataBaseInteractor());
        BrowserPresenter_MembersInjector.injectMSharedPreferencesInteractor(
            instance, getSharedPreferencesInteractor());
        BrowserPresenter_MembersInjector.injectMTelevzrAnalytics(
            instance, getTelevzrAnalytics());
        return instance;
      }

      /**
       * The fragment's presenter is fully member-injected before it is assigned.
       */
      private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
        BrowserFragment_MembersInjector.injectMPresenter(instance, getBrowserPresenter());
        return instance;
      }
    }

    /**
     * Audio fragment builder with the usual module default and seed check.
     */
    private final class AudioComponentBuilder extends AudioComponent.Builder {
      private AudioFragment seedInstance;

      private AudioComponent.AudioModule audioModule;

      @Override
      public AudioComponent build() {
        if (audioModule == null) {
          this.audioModule = new AudioComponent.AudioModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              AudioFragment.class.getCanonicalName() + " must be set");
        }
        return new AudioComponentImpl(this);
      }

      @Override
      public void seedInstance(AudioFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Audio fragment component. Unlike the other content fragments, it wires its presenter through
     * providers, memoized per audio component.
     */
    private final class AudioComponentImpl implements AudioComponent {
      private AudioComponent.AudioModule audioModule;

      /**
       * Router-derived binding captured by the presenter factory. Each get re-applies the module
       * method to the content router.
       */
      private AudioComponent_AudioModule_ProvideRouterFactory
          provideRouterProvider;

      /**
       * Memoized presenter. A new audio component per injection means a new presenter per
       * fragment.
       */
      private Provider<AudioPresenter> audioPresenterProvider;

      private AudioComponentImpl(AudioComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Passes the memoized presenter through the module's method to obtain the contract type the
       * fragment expects.
       */
      private AudioContract.Presenter getPresenter() {
        return AudioComponent_AudioModule_ProvidePresenterFactory.proxyProvidePresenter(
            audioModule, audioPresenterProvider.get());
      }

      /**
       * The local-videos interactor field is declared at the end of the class but must be assigned
       * here before the presenter factory captures it. The other inputs are root or
       * content-activity providers already set.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final AudioComponentBuilder builder) {
        this.audioModule = builder.audioModule;
        this.provideRouterProvider =
            AudioComponent_AudioModule_ProvideRouterFactory.create(
                builder.audioModule, contentRouterProvider);
        this.localVideosInteractorProvider =
            LocalVideosInteractor_Factory.create(provideLocalRepositoryProvider);
        this.audioPresenterProvider =
            DoubleCheck.provider(
                AudioPresenter_Factory.create(
                    provideRouterProvider,
                    dataBaseInteractorProvider,
                    contentInteractorProvider,
                    fileReadWritePermissionInteractorProvider,
                    localVideosInteractorProvider,
                    sharedPreferencesInteractorProvider,
                    televzrAnalyticsProvider));
      }

      @Override
      public void inject(AudioFragment fragment) {
        injectAudioFragment(fragment);
      }

      /**
       * One setter: the fragment receives the presenter obtained through the module.
       */
      private AudioFragment injectAudioFragment(AudioFragment instance) {
        AudioFragment_MembersInjector.injectMPresenter(instance, getPresenter());
        return instance;
      }

      /**
       * Unscoped local-videos interactor factory assigned in initialize. Each presenter creation
       * draws a new interactor over the shared repository.
       */
      private LocalVideosInteractor_Factory localVideosInteractorProvider;
    }

    /**
     * Builder for the download-by-URL fragment. The module type is named DevicesModule and is
     * created if absent.
     */
    private final class DownloadByUrlComponentBuilder
        extends DownloadByUrlComponent.Builder {
      private DownloadByUrlFragment seedInstance;

      private DownloadByUrlComponent.DevicesModule devicesModule;

      @Override
      public DownloadByUrlComponent build() {
        if (devicesModule == null) {
          this.devicesModule = new DownloadByUrlComponent.DevicesModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              DownloadByUrlFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadByUrlComponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadByUrlFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Download-by-URL fragment component. It keeps its fragment seed, which it passes to the
     * presenter method together with the App.
     */
    private final class DownloadByUrlComponentImpl
        implements DownloadByUrlComponent {
      private DownloadByUrlFragment seedInstance;

      private DownloadByUrlComponent.DevicesModule devicesModule;

      private DownloadByUrlComponentImpl(DownloadByUrlComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Passes the content router, this fragment, a new database interactor and the App.
       * DaggerAppComponent.this is needed because this class's own seedInstance field, the
       * fragment, hides the root's App field.
       */
      private DownloadByUrlContract.Presenter getPresenter() {
        return DownloadByUrlComponent_DevicesModule_ProvidePresenterFactory.proxyProvidePresenter(
            devicesModule,
            contentRouterProvider.get(),
            seedInstance,
            getDataBaseInteractor(),
            DaggerAppComponent.this.seedInstance);
      }

      /**
       * Stores the module and fragment for getPresenter.
       */
      private void initialize(final DownloadByUrlComponentBuilder builder) {
        this.devicesModule = builder.devicesModule;
        this.seedInstance = builder.seedInstance;}

      @Override
      public void inject(DownloadByUrlFragment fragment) {
        injectDownloadByUrlFragment(fragment);
      }

      /**
       * The fragment receives a presenter built by the module method on every injection.
       */
      private DownloadByUrlFragment injectDownloadByUrlFragment(
          DownloadByUrlFragment instance) {
        DownloadByUrlFragment_MembersInjector.injectMPresenter(instance, getPresenter());
        return instance;
      }
    }

    /**
     * Add-files fragment builder with the usual module default and seed check.
     */
    private final class AddFilesComponentBuilder extends AddFilesComponent.Builder {
      private AddFilesFragment seedInstance;

      private AddFilesComponent.AddFilesModule addFilesModule;

      @Override
      public AddFilesComponent build() {
        if (addFilesModule == null) {
          this.addFilesModule = new AddFilesComponent.AddFilesModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              AddFilesFragment.class.getCanonicalName() + " must be set");
        }
        return new AddFilesComponentImpl(this);
      }

      @Override
      public void seedInstance(AddFilesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Add-files fragment component. It builds its presenter the way the all-content component
     * does, with two extra device inputs.
     */
    private final class AddFilesComponentImpl implements AddFilesComponent {
      private AddFilesComponent.AddFilesModule addFilesModule;

      private AddFilesComponentImpl(AddFilesComponentBuilder builder) {
        initialize(builder);
      }

      private DefaultErrorHandler getDefaultErrorHandler() {
        return DefaultErrorHandler_Factory.newDefaultErrorHandler(getAppendLogInteractor());
      }

      private SettingsInteractor getSettingsInteractor() {
        return SettingsInteractor_Factory.newSettingsInteractor(
            provideSettingsRepositoryProvider.get());
      }

      private AddFilesContract.EventDelegate getEventDelegate() {
        return AddFilesComponent_AddFilesModule_ProvideRouterFactory.proxyProvideRouter(
            addFilesModule, contentRouterProvider.get());
      }

      private DevicesUtils getDevicesUtils() {
        return DevicesUtils_Factory.newDevicesUtils(getDeviceDataBaseInteractor());
      }

      /**
       * Presenter from twelve inputs. Permission interactor, Context and router are memoized,
       * while the helper and the final argument each bring their own device-database interactor.
       */
      private AddFilesPresenter getAddFilesPresenter() {
        return AddFilesPresenter_Factory.newAddFilesPresenter(
            getSharedPreferencesInteractor(),
            fileReadWritePermissionInteractorProvider.get(),
            getContentInteractor(),
            getTelevzrAnalytics(),
            getDataBaseInteractor(),
            provideContextProvider.get(),
            getDefaultErrorHandler(),
            getSettingsInteractor(),
            getEventDelegate(),
            getAdInteractor(),
            getDevicesUtils(),
            getDeviceDataBaseInteractor());
      }

      private void initialize(final AddFilesComponentBuilder builder) {
        this.addFilesModule = builder.addFilesModule;
      }

      @Override
      public void inject(AddFilesFragment fragment) {
        injectAddFilesFragment(fragment);
      }

      /**
       * One setter: a fresh presenter per injection.
       */
      private AddFilesFragment injectAddFilesFragment(AddFilesFragment instance) {
        AddFilesFragment_MembersInjector.injectMPresenter(instance, getAddFilesPresenter());
        return instance;
      }
    }

    /**
     * Browser-search fragment builder with the usual module default and seed check.
     */
    private final class BrowserSearchComponentBuilder extends BrowserSearchComponent.Builder {
      private BrowserSearchFragment seedInstance;

      private BrowserSearchComponent.BrowserSearchModule browserSearchModule;

      @Override
      public BrowserSearchComponent build() {
        if (browserSearchModule == null) {
          this.browserSearchModule = new BrowserSearchComponent.BrowserSearchModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrowserSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new BrowserSearchComponentImpl(this);
      }

      @Override
      public void seedInstance(BrowserSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Browser-search fragment component. It has no factory class for its presenter and constructs
     * it directly.
     */
    private final class BrowserSearchComponentImpl
        implements BrowserSearchComponent {
      private BrowserSearchComponent.BrowserSearchModule browserSearchModule;

      private BrowserSearchComponentImpl(
          BrowserSearchComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Event delegate from the content activity's router.
       */
      private BrowserSearchContract.EventDelegate getEventDelegate() {
        return BrowserSearchComponent_BrowserSearchModule_ProvideRouterFactory.proxyProvideRouter(
            browserSearchModule, contentRouterProvider.get());
      }

      /**
       * Presenter constructed directly with its constructor. Its only input is the delegate.
       */
      private BrowserSearchPresenter getBrowserSearchPresenter() {
        return new BrowserSearchPresenter(getEventDelegate());
      }

      private void initialize(final BrowserSearchComponentBuilder builder) {
        this.browserSearchModule = builder.browserSearchModule;}

      @Override
      public void inject(BrowserSearchFragment fragment) {
        injectBrowserSearchFragment(fragment);
      }

      /**
       * One setter: a new presenter per injection.
       */
      private BrowserSearchFragment injectBrowserSearchFragment(
          BrowserSearchFragment instance) {
        BrowserSearchFragment_MembersInjector.injectMPresenter(
            instance, getBrowserSearchPresenter());
        return instance;
      }
    }

    /**
     * Builder for the rating dialog. There is no module, so build only checks that a dialog was
     * seeded.
     */
    private final class DialogRaitComponentBuilder extends DialogRaitComponent.Builder {
      private DialogRait seedInstance;

      @Override
      public DialogRaitComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DialogRait.class.getCanonicalName() + " must be set");
        }
        return new DialogRaitComponentImpl(this);
      }

      @Override
      public void seedInstance(DialogRait instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Rating dialog component. Its constructor takes the builder but keeps no state from it.
     */
    private final class DialogRaitComponentImpl implements DialogRaitComponent {
      private DialogRaitComponentImpl(DialogRaitComponentBuilder builder) {
      }

      @Override
      public void inject(DialogRait dialog) {
        injectDialogRait(dialog);
      }

      /**
       * The presenter factory takes no arguments, so each dialog gets an independent presenter
       * with no shared dependencies from this graph.
       */
      private DialogRait injectDialogRait(DialogRait instance) {
        DialogRait_MembersInjector.injectMPresenter(
            instance, DialogRaitPresenter_Factory.newDialogRaitPresenter());
        return instance;
      }
    }

    /**
     * Builder for the assessment dialog. Build only checks for the seed.
     */
    private final class DialogAssessmentComponentBuilder
        extends DialogAssessmentComponent.Builder {
      private DialogAssessment seedInstance;

      @Override
      public DialogAssessmentComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DialogAssessment.class.getCanonicalName() + " must be set");
        }
        return new DialogAssessmentComponentImpl(this);
      }

      @Override
      public void seedInstance(DialogAssessment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Assessment dialog component. It keeps no state and builds a presenter per injection.
     */
    private final class DialogAssessmentComponentImpl
        implements DialogAssessmentComponent {
      private DialogAssessmentComponentImpl(
          DialogAssessmentComponentBuilder builder) {
      }

      /**
       * Presenter from new analytics and preferences objects over the shared repositories.
       */
      private DialogAssessmentPresenter getDialogAssessmentPresenter() {
        return DialogAssessmentPresenter_Factory.newDialogAssessmentPresenter(
            getTelevzrAnalytics(), getSharedPreferencesInteractor());
      }

      @Override
      public void inject(DialogAssessment dialog) {
        injectDialogAssessment(dialog);
      }

      /**
       * One setter: the dialog receives a newly built presenter.
       */
      private DialogAssessment injectDialogAssessment(DialogAssessment instance) {
        DialogAssessment_MembersInjector.injectMPresenter(
            instance, getDialogAssessmentPresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the content activity component. The module is defaulted, and a missing activity
   * makes build throw IllegalStateException.
   */
  private final class ContentComponentBuilder extends ContentComponent.Builder {
    private ContentActivity seedInstance;

    private ContentComponent.ContentModule contentModule;

    @Override
    public ContentComponent build() {
      if (contentModule == null) {
        this.contentModule = new ContentComponent.ContentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ContentActivity.class.getCanonicalName() + " must be set");
      }
      return new ContentComponentImpl(this);
    }

    @Override
    public void seedInstance(ContentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the video activity. It memoizes a router, RxPermissions and a permission
   * interactor, which the nested video-info fragment component shares.
   */
  private final class VideoComponentImpl implements VideoComponent {
    /**
     * Wraps the VideoActivity seed for the router and RxPermissions factories.
     */
    private Provider<VideoActivity> seedInstanceProvider;

    /**
     * Router memoized per video activity. The video-info fragment's event delegate is derived from
     * it.
     */
    private Provider<VideoRouter> videoRouterProvider;

    /**
     * RxPermissions tied to the video activity. The video-info fragment receives this instance
     * directly.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Permission interactor memoized per video component and read twice during each video-info
     * fragment injection.
     */
    private Provider<FileReadWritePermissionInteractor>
        fileReadWritePermissionInteractorProvider;

    /**
     * Returns a new video-info builder per get.
     */
    private Provider<VideoInfoComponent.Builder>
        videoInfoComponentBuilderProvider;

    private VideoComponentImpl(VideoComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Single-entry map. Only VideoInfoFragment is registered under the video activity.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          singletonMap(
              VideoInfoFragment.class,
              (Provider)
                  videoInfoComponentBuilderProvider);
    }

    /**
     * Dispatcher given to the video activity's base class for its fragment.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New download interactor over the root's single hub.
     */
    private DownloadInteractor getDownloadInteractor() {
      return DownloadInteractor_Factory.newDownloadInteractor(
          provideDownloadHubProvider.get());
    }

    /**
     * Seed before router and RxPermissions, and RxPermissions before the permission interactor, so
     * that each capture sees an assigned provider. The video module comes from the builder, which
     * defaults it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VideoComponentBuilder builder) {
      this.videoInfoComponentBuilderProvider =
          new Provider<VideoInfoComponent.Builder>() {
        @Override
        public VideoInfoComponent.Builder get() {
          return new VideoInfoComponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.videoRouterProvider =
          DoubleCheck.provider(VideoRouter_Factory.create(seedInstanceProvider));
      this.rxPermissionsProvider =
          DoubleCheck.provider(
              VideoComponent_VideoModule_RxPermissionsFactory.create(
                  builder.videoModule, seedInstanceProvider));
      this.fileReadWritePermissionInteractorProvider =
          DoubleCheck.provider(
              FileReadWritePermissionInteractor_Factory.create(rxPermissionsProvider));
    }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    /**
     * The activity receives the memoized router plus fresh ad, download, preferences and analytics
     * objects.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      VideoActivity_MembersInjector.injectMRouter(
          instance, videoRouterProvider.get());
      VideoActivity_MembersInjector.injectMAdInteractor(instance, getAdInteractor());
      VideoActivity_MembersInjector.injectMDownloadInteractor(
          instance, getDownloadInteractor());
      VideoActivity_MembersInjector.injectMSharedPreferencesInteractor(
          instance, getSharedPreferencesInteractor());
      VideoActivity_MembersInjector.injectMTelevzrAnalytics(
          instance, getTelevzrAnalytics());
      return instance;
    }

    /**
     * Video-info fragment builder. It defaults the module and requires a seeded fragment.
     */
    private final class VideoInfoComponentBuilder
        extends VideoInfoComponent.Builder {
      private VideoInfoFragment seedInstance;

      private VideoInfoComponent.VideoInfoModule videoInfoModule;

      @Override
      public VideoInfoComponent build() {
        if (videoInfoModule == null) {
          this.videoInfoModule = new VideoInfoComponent.VideoInfoModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoInfoComponentImpl(this);
      }

      @Override
      public void seedInstance(VideoInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Video-info fragment component. It keeps its fragment because billing is built from it, and
     * it reads the video activity's memoized providers.
     */
    private final class VideoInfoComponentImpl
        implements VideoInfoComponent {
      private VideoInfoFragment seedInstance;

      private VideoInfoComponent.VideoInfoModule videoInfoModule;

      private VideoInfoComponentImpl(VideoInfoComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Event delegate derived from the video activity's memoized router.
       */
      private VideoInfoContract.EventDelegate getEventDelegate() {
        return VideoInfoComponent_VideoInfoModule_ProvideRouterFactory.proxyProvideRouter(
            videoInfoModule, videoRouterProvider.get());
      }

      /**
       * Error handler over a new log interactor. The presenter and the fragment each receive a
       * separately built handler.
       */
      private DefaultErrorHandler getDefaultErrorHandler() {
        return DefaultErrorHandler_Factory.newDefaultErrorHandler(getAppendLogInteractor());
      }

      private SettingsInteractor getSettingsInteractor() {
        return SettingsInteractor_Factory.newSettingsInteractor(
            provideSettingsRepositoryProvider.get());
      }

      /**
       * New player hub interactor over the root's single PlayerHub, which the background-playing
       * service also uses.
       */
      private PlayerHubInteractor getPlayerHubInteractor() {
        return PlayerHubInteractor_Factory.newPlayerHubInteractor(
            providePlayerHubProvider.get());
      }

      /**
       * Presenter built from eleven inputs. Only the permission interactor, Context,
       * router-derived delegate and the underlying repositories and hub are shared.
       */
      private VideoInfoPresenter getVideoInfoPresenter() {
        return VideoInfoPresenter_Factory.newVideoInfoPresenter(
            getContentInteractor(),
            fileReadWritePermissionInteractorProvider.get(),
            provideContextProvider.get(),
            getEventDelegate(),
            getDefaultErrorHandler(),
            getTelevzrAnalytics(),
            getSettingsInteractor(),
            getSharedPreferencesInteractor(),
            getDataBaseInteractor(),
            getAdInteractor(),
            getPlayerHubInteractor());
      }

      /**
       * Not memoized: each call asks the module for billing from this fragment. This differs from
       * the content component, where billing is one instance per activity.
       */
      private BillingWrapper getBillingWrapper() {
        return VideoInfoComponent_VideoInfoModule_ProvideBillingFactory.proxyProvideBilling(
            videoInfoModule, seedInstance);
      }

      /**
       * Stores the module and the fragment, which getBillingWrapper needs.
       */
      private void initialize(final VideoInfoComponentBuilder builder) {
        this.videoInfoModule = builder.videoInfoModule;
        this.seedInstance = builder.seedInstance;}

      @Override
      public void inject(VideoInfoFragment fragment) {
        injectVideoInfoFragment(fragment);
      }

      /**
       * Assigns ten fields. The two permission interactor reads return the same memoized object,
       * while the two database interactor reads produce separate objects over one repository. The
       * player holder is the root's single instance.
       */
      private VideoInfoFragment injectVideoInfoFragment(VideoInfoFragment instance) {
        VideoInfoFragment_MembersInjector.injectMPresenter(instance, getVideoInfoPresenter());
        VideoInfoFragment_MembersInjector.injectMTelevzrAnalytics(
            instance, getTelevzrAnalytics());
        VideoInfoFragment_MembersInjector.injectMRxPermissions(
            instance, rxPermissionsProvider.get());
        VideoInfoFragment_MembersInjector.injectMPlayerHolder(
            instance, providePlayerHolderProvider.get());
        VideoInfoFragment_MembersInjector.injectMPlayerHubInteractor(
            instance, getPlayerHubInteractor());
        VideoInfoFragment_MembersInjector.injectMBillingWrapper(
            instance, getBillingWrapper());
        VideoInfoFragment_MembersInjector.injectMSharedPreferencesInteractor(
            instance, getSharedPreferencesInteractor());
        VideoInfoFragment_MembersInjector.injectMErrorHandler(
            instance, getDefaultErrorHandler());
        VideoInfoFragment_MembersInjector.injectMFileReadWritePermissionInteractor(
            instance, fileReadWritePermissionInteractorProvider.get());
        VideoInfoFragment_MembersInjector.injectMDataBaseInteractor(
            instance, getDataBaseInteractor());
        return instance;
      }
    }
  }

  /**
   * Builder for the video activity component. It defaults the video module and requires the
   * activity seed.
   */
  private final class VideoComponentBuilder extends VideoComponent.Builder {
    private VideoActivity seedInstance;

    private VideoComponent.VideoModule videoModule;

    @Override
    public VideoComponent build() {
      if (videoModule == null) {
        this.videoModule = new VideoComponent.VideoModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            VideoActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoComponentImpl(this);
    }

    @Override
    public void seedInstance(VideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the purchase activity. Its repository providers are memoized per component
   * rather than at root level, so each PurchaseActivity injection gets a new
   * PurchaseRepositoryImpl.
   */
  private final class PurchaseComponentImpl implements PurchaseComponent {
    /**
     * Module binding over the implementation below, memoized for this component.
     */
    private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

    /**
     * Purchase repository implementation built from the root Context, once per purchase component.
     */
    private Provider<PurchaseRepositoryImpl> purchaseRepositoryImplProvider;

    /**
     * The activity, kept as a plain reference because the router is built by direct construction.
     */
    private PurchaseActivity seedInstance;

    private PurchaseComponentImpl(PurchaseComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * No fragment classes are registered for the purchase activity, so its dispatcher uses an
     * empty map.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * New purchase interactor around this component's memoized repository.
     */
    private PurchaseInteractor getPurchaseInteractor() {
      return PurchaseInteractor_Factory.newPurchaseInteractor(
          providePurchaseRepositoryProvider.get());
    }

    /**
     * New router per call, combining the activity with a fresh purchase interactor.
     */
    private PurchaseRouter getPurchaseRouter() {
      return PurchaseRouter_Factory.newPurchaseRouter(seedInstance, getPurchaseInteractor());
    }

    /**
     * The implementation provider must be assigned before the module binding, which captures it.
     */
    private void initialize(final PurchaseComponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.purchaseRepositoryImplProvider =
          DoubleCheck.provider(PurchaseRepositoryImpl_Factory.create(provideContextProvider));
      this.providePurchaseRepositoryProvider =
          DoubleCheck.provider(
              PurchaseComponent_PurchaseModule_ProvidePurchaseRepositoryFactory.create(
                  builder.purchaseModule, purchaseRepositoryImplProvider));
    }

    @Override
    public void inject(PurchaseActivity activity) {
      injectPurchaseActivity(activity);
    }

    /**
     * The activity gets an empty fragment dispatcher, a new router, and fresh preferences and
     * analytics objects.
     */
    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      PurchaseActivity_MembersInjector.injectMRouter(instance, getPurchaseRouter());
      PurchaseActivity_MembersInjector.injectMSharedPreferencesInteractor(
          instance, getSharedPreferencesInteractor());
      PurchaseActivity_MembersInjector.injectMTelevzrAnalytics(
          instance, getTelevzrAnalytics());
      return instance;
    }
  }

  /**
   * Builder for the purchase component. It defaults the purchase module and requires the activity
   * seed.
   */
  private final class PurchaseComponentBuilder extends PurchaseComponent.Builder {
    private PurchaseActivity seedInstance;

    private PurchaseComponent.PurchaseModule purchaseModule;

    @Override
    public PurchaseComponent build() {
      if (purchaseModule == null) {
        this.purchaseModule = new PurchaseComponent.PurchaseModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PurchaseActivity.class.getCanonicalName() + " must be set");
      }
      return new PurchaseComponentImpl(this);
    }

    @Override
    public void seedInstance(PurchaseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the ad activity. It has no state of its own, and its constructor ignores
   * the builder.
   */
  private final class AdComponentImpl implements AdComponent {
    private AdComponentImpl(AdComponentBuilder builder) {
    }

    /**
     * Empty fragment map: the ad activity registers no fragments.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    @Override
    public void inject(AdActivity activity) {
      injectAdActivity(activity);
    }

    /**
     * The activity receives its fragment dispatcher and a new ad interactor over the shared
     * preferences repository.
     */
    private AdActivity injectAdActivity(AdActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AdActivity_MembersInjector.injectMAdInteractor(instance, getAdInteractor());
      return instance;
    }
  }

  /**
   * Builder for the ad component, with only the seed check.
   */
  private final class AdComponentBuilder extends AdComponent.Builder {
    private AdActivity seedInstance;

    @Override
    public AdComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdActivity.class.getCanonicalName() + " must be set");
      }
      return new AdComponentImpl(this);
    }

    @Override
    public void seedInstance(AdActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the unlock-converter component. It defaults the unlock module and requires the
   * activity seed.
   */
  private final class UnlockComponentBuilder extends UnlockComponent.Builder {
    private UnlockConverterActivity seedInstance;

    private UnlockComponent.UnlockModule unlockModule;

    @Override
    public UnlockComponent build() {
      if (unlockModule == null) {
        this.unlockModule = new UnlockComponent.UnlockModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            UnlockConverterActivity.class.getCanonicalName() + " must be set");
      }
      return new UnlockComponentImpl(this);
    }

    @Override
    public void seedInstance(UnlockConverterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the unlock-converter activity. Its memoized router and billing wrapper are
   * shared with the two paywall fragment components nested in it.
   */
  private final class UnlockComponentImpl implements UnlockComponent {
    /**
     * Wraps the activity seed for the router and billing factories.
     */
    private Provider<UnlockConverterActivity> seedInstanceProvider;

    /**
     * Billing memoized per unlock component. The activity and the paywall fragment receive the
     * same instance.
     */
    private Provider<BillingWrapper> provideBillingProvider;

    /**
     * Router memoized per unlock component. Both paywall presenters derive their routers from it.
     */
    private Provider<UnlockRouter> unlockRouterProvider;

    /**
     * The paywall builder provider and the one after it each return a new builder per get.
     */
    private Provider<PaywallComponent.Builder>
        paywallComponentBuilderProvider;

    private Provider<PaywallFreeComponent.Builder>
        paywallFreeComponentBuilderProvider;

    private UnlockComponentImpl(UnlockComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Two-entry map. Only the paywall and free-paywall fragments can be injected under this
     * activity.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(2)
              .put(
                  PaywallFragment.class,
                  (Provider) paywallComponentBuilderProvider)
              .put(
                  PaywallFreeFragment.class,
                  (Provider) paywallFreeComponentBuilderProvider)
              .build();
    }

    /**
     * Dispatcher given to the activity's base class for its two fragment types.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builder providers first, then the seed wrapper, which the router and billing factories
     * capture.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UnlockComponentBuilder builder) {
      this.paywallComponentBuilderProvider =
          new Provider<PaywallComponent.Builder>() {
        @Override
        public PaywallComponent.Builder get() {
          return new PaywallComponentBuilder();
        }
      };
      this.paywallFreeComponentBuilderProvider =
          new Provider<PaywallFreeComponent.Builder>() {
        @Override
        public PaywallFreeComponent.Builder get() {
          return new PaywallFreeComponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.unlockRouterProvider =
          DoubleCheck.provider(UnlockRouter_Factory.create(seedInstanceProvider));
      this.provideBillingProvider =
          DoubleCheck.provider(
              UnlockComponent_UnlockModule_ProvideBillingFactory.create(
                  builder.unlockModule, seedInstanceProvider));
    }

    @Override
    public void inject(UnlockConverterActivity activity) {
      injectUnlockConverterActivity(activity);
    }

    /**
     * The activity receives the fragment dispatcher, fresh analytics, the memoized router and the
     * memoized billing wrapper.
     */
    private UnlockConverterActivity injectUnlockConverterActivity(
        UnlockConverterActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      UnlockConverterActivity_MembersInjector.injectMTelevzrAnalytics(
          instance, getTelevzrAnalytics());
      UnlockConverterActivity_MembersInjector.injectMRouter(
          instance, unlockRouterProvider.get());
      UnlockConverterActivity_MembersInjector.injectBp(
          instance, provideBillingProvider.get());
      return instance;
    }

    /**
     * Paywall fragment builder. It defaults the paywall module and requires a seeded fragment.
     */
    private final class PaywallComponentBuilder extends PaywallComponent.Builder {
      private PaywallFragment seedInstance;

      private PaywallComponent.PaywallModule paywallModule;

      @Override
      public PaywallComponent build() {
        if (paywallModule == null) {
          this.paywallModule = new PaywallComponent.PaywallModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              PaywallFragment.class.getCanonicalName() + " must be set");
        }
        return new PaywallComponentImpl(this);
      }

      @Override
      public void seedInstance(PaywallFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Paywall fragment component. It wires its presenter through providers, memoized per
     * component.
     */
    private final class PaywallComponentImpl implements PaywallComponent {
      private PaywallComponent.PaywallModule paywallModule;

      /**
       * Router binding derived from the unlock activity's router each time it is read.
       */
      private PaywallComponent_PaywallModule_ProvideRouterFactory
          provideRouterProvider;

      /**
       * Memoized presenter, one per paywall component and so one per fragment injection.
       */
      private Provider<PaywallPresenter> paywallPresenterProvider;

      private PaywallComponentImpl(PaywallComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Passes the memoized presenter through the module's method to get the contract type.
       */
      private PaywallContract.Presenter getPresenter() {
        return PaywallComponent_PaywallModule_ProvidePresenterFactory.proxyProvidePresenter(
            paywallModule, paywallPresenterProvider.get());
      }

      /**
       * The router binding must be assigned before the presenter factory captures it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PaywallComponentBuilder builder) {
        this.paywallModule = builder.paywallModule;
        this.provideRouterProvider =
            PaywallComponent_PaywallModule_ProvideRouterFactory.create(
                builder.paywallModule, unlockRouterProvider);
        this.paywallPresenterProvider =
            DoubleCheck.provider(
                PaywallPresenter_Factory.create(
                    provideRouterProvider,
                    televzrAnalyticsProvider,
                    sharedPreferencesInteractorProvider));
      }

      @Override
      public void inject(PaywallFragment fragment) {
        injectPaywallFragment(fragment);
      }

      /**
       * The fragment receives the presenter and the unlock activity's memoized billing wrapper, so
       * the fragment and its activity share billing state.
       */
      private PaywallFragment injectPaywallFragment(PaywallFragment instance) {
        PaywallFragment_MembersInjector.injectMPresenter(instance, getPresenter());
        PaywallFragment_MembersInjector.injectBp(
            instance, provideBillingProvider.get());
        return instance;
      }
    }

    /**
     * Free-paywall fragment builder. It defaults its module and requires a seeded fragment.
     */
    private final class PaywallFreeComponentBuilder
        extends PaywallFreeComponent.Builder {
      private PaywallFreeFragment seedInstance;

      private PaywallFreeComponent.PaywallFreeModule paywallFreeModule;

      @Override
      public PaywallFreeComponent build() {
        if (paywallFreeModule == null) {
          this.paywallFreeModule = new PaywallFreeComponent.PaywallFreeModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              PaywallFreeFragment.class.getCanonicalName() + " must be set");
        }
        return new PaywallFreeComponentImpl(this);
      }

      @Override
      public void seedInstance(PaywallFreeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Free-paywall fragment component. Its presenter depends only on the router binding.
     */
    private final class PaywallFreeComponentImpl
        implements PaywallFreeComponent {
      private PaywallFreeComponent.PaywallFreeModule paywallFreeModule;

      private PaywallFreeComponent_PaywallFreeModule_ProvideRouterFactory
          provideRouterProvider;

      private Provider<PaywallFreePresenter> paywallFreePresenterProvider;

      private PaywallFreeComponentImpl(PaywallFreeComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Passes the memoized presenter through the module method.
       */
      private PaywallFreeContract.Presenter getPresenter() {
        return PaywallFreeComponent_PaywallFreeModule_ProvidePresenterFactory.proxyProvidePresenter(
            paywallFreeModule, paywallFreePresenterProvider.get());
      }

      /**
       * Router binding before the presenter, for the same capture reason as in the paywall
       * component.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PaywallFreeComponentBuilder builder) {
        this.paywallFreeModule = builder.paywallFreeModule;
        this.provideRouterProvider =
            PaywallFreeComponent_PaywallFreeModule_ProvideRouterFactory.create(
                builder.paywallFreeModule, unlockRouterProvider);
        this.paywallFreePresenterProvider =
            DoubleCheck.provider(PaywallFreePresenter_Factory.create(provideRouterProvider));
      }

      @Override
      public void inject(PaywallFreeFragment fragment) {
        injectPaywallFreeFragment(fragment);
      }

      /**
       * One setter: the fragment receives the presenter from this component.
       */
      private PaywallFreeFragment injectPaywallFreeFragment(
          PaywallFreeFragment instance) {
        PaywallFreeFragment_MembersInjector.injectMPresenter(instance, getPresenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the what's-new component. It defaults the module and requires the activity seed.
   */
  private final class WhatsNewComponentBuilder extends WhatsNewComponent.Builder {
    private WhatsNewActivity seedInstance;

    private WhatsNewComponent.WhatsNewModule whatsNewModule;

    @Override
    public WhatsNewComponent build() {
      if (whatsNewModule == null) {
        this.whatsNewModule = new WhatsNewComponent.WhatsNewModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            WhatsNewActivity.class.getCanonicalName() + " must be set");
      }
      return new WhatsNewComponentImpl(this);
    }

    @Override
    public void seedInstance(WhatsNewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the what's-new activity. It holds a memoized billing wrapper built from
   * the activity.
   */
  private final class WhatsNewComponentImpl implements WhatsNewComponent {
    private Provider<WhatsNewActivity> seedInstanceProvider;

    private Provider<BillingWrapper> provideBillingProvider;

    private WhatsNewComponentImpl(WhatsNewComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty fragment map: this activity registers no fragments.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * Seed wrapper before billing, which captures it.
     */
    private void initialize(final WhatsNewComponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideBillingProvider =
          DoubleCheck.provider(
              WhatsNewComponent_WhatsNewModule_ProvideBillingFactory.create(
                  builder.whatsNewModule, seedInstanceProvider));
    }

    @Override
    public void inject(WhatsNewActivity activity) {
      injectWhatsNewActivity(activity);
    }

    /**
     * The setter named injectMSettingsInteractor is given the preferences interactor, and the
     * billing object passed to injectBp is this component's memoized instance.
     */
    private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      WhatsNewActivity_MembersInjector.injectMTelevzrAnalytics(
          instance, getTelevzrAnalytics());
      WhatsNewActivity_MembersInjector.injectMSettingsInteractor(
          instance, getSharedPreferencesInteractor());
      WhatsNewActivity_MembersInjector.injectBp(
          instance, provideBillingProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the desktop-connection component, with only the seed check.
   */
  private final class ConnectDeskTopComponentBuilder
      extends ConnectDeskTopComponent.Builder {
    private ConnectDesktopActivity seedInstance;

    @Override
    public ConnectDeskTopComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConnectDesktopActivity.class.getCanonicalName() + " must be set");
      }
      return new ConnectDeskTopComponentImpl(this);
    }

    @Override
    public void seedInstance(ConnectDesktopActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the desktop-connection activity. It keeps no state and builds its
   * presenter directly.
   */
  private final class ConnectDeskTopComponentImpl
      implements ConnectDeskTopComponent {
    private ConnectDeskTopComponentImpl(ConnectDeskTopComponentBuilder builder) {
    }

    /**
     * Empty fragment map: the activity registers no fragments.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends Fragment>,
                  Provider<AndroidInjector.Factory<? extends Fragment>>>
              emptyMap());
    }

    /**
     * New web-socket interactor over the shared repository. The presenter therefore talks to the
     * same socket state as the web-socket service.
     */
    private WebSocketInteractor getWebSocketInteractor() {
      return WebSocketInteractor_Factory.newWebSocketInteractor(
          provideWebSocketRepositoryProvider.get());
    }

    /**
     * Presenter constructed directly from fresh preferences, web-socket and analytics objects.
     */
    private ConnectDeskTopActivtyPresenter getConnectDeskTopActivtyPresenter() {
      return new ConnectDeskTopActivtyPresenter(
          getSharedPreferencesInteractor(),
          getWebSocketInteractor(),
          getTelevzrAnalytics());
    }

    @Override
    public void inject(ConnectDesktopActivity activity) {
      injectConnectDesktopActivity(activity);
    }

    /**
     * The activity receives an empty fragment dispatcher and a new presenter.
     */
    private ConnectDesktopActivity injectConnectDesktopActivity(
        ConnectDesktopActivity instance) {
      BaseActivity_MembersInjector.injectMAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ConnectDesktopActivity_MembersInjector.injectMPresenter(
          instance, getConnectDeskTopActivtyPresenter());
      return instance;
    }
  }

  /**
   * Builder for the web-socket service component, with only the seed check.
   */
  private final class WebSocketServiceSubcomponentBuilder
      extends WebSocketServiceSubcomponent.Builder {
    private WebSocketService seedInstance;

    @Override
    public WebSocketServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            WebSocketService.class.getCanonicalName() + " must be set");
      }
      return new WebSocketServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebSocketService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the web-socket service. It keeps no state.
   */
  private final class WebSocketServiceSubcomponentImpl
      implements WebSocketServiceSubcomponent {
    private WebSocketServiceSubcomponentImpl(
        WebSocketServiceSubcomponentBuilder builder) {
    }

    /**
     * New interactor over the WebSocketRepository that the profile and desktop screens also use.
     */
    private WebSocketInteractor getWebSocketInteractor() {
      return WebSocketInteractor_Factory.newWebSocketInteractor(
          provideWebSocketRepositoryProvider.get());
    }

    @Override
    public void inject(WebSocketService service) {
      injectWebSocketService(service);
    }

    /**
     * The service receives interactors over the shared web-socket, preferences and content
     * repositories, plus a mapper whose factory takes no arguments.
     */
    private WebSocketService injectWebSocketService(WebSocketService instance) {
      WebSocketService_MembersInjector.injectMWebSocketInteractor(
          instance, getWebSocketInteractor());
      WebSocketService_MembersInjector.injectMSharedPreferencesInteractor(
          instance, getSharedPreferencesInteractor());
      WebSocketService_MembersInjector.injectMContentInteractor(
          instance, getContentInteractor());
      WebSocketService_MembersInjector.injectMContentItemMapper(
          instance, ContentItemMapper_Factory.newContentItemMapper());
      return instance;
    }
  }

  /**
   * Builder for the downloading service component, with only the seed check.
   */
  private final class DownloadingServiceSubcomponentBuilder
      extends DownloadingServiceSubcomponent.Builder {
    private DownloadingService seedInstance;

    @Override
    public DownloadingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DownloadingService.class.getCanonicalName() + " must be set");
      }
      return new DownloadingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the downloading service. It keeps no state.
   */
  private final class DownloadingServiceSubcomponentImpl
      implements DownloadingServiceSubcomponent {
    private DownloadingServiceSubcomponentImpl(
        DownloadingServiceSubcomponentBuilder builder) {
    }

    /**
     * New download interactor over the root's single DownloadHub. This is the hub the content and
     * video activities' download interactors also wrap.
     */
    private DownloadInteractor getDownloadInteractor() {
      return DownloadInteractor_Factory.newDownloadInteractor(
          provideDownloadHubProvider.get());
    }

    @Override
    public void inject(DownloadingService service) {
      injectDownloadingService(service);
    }

    /**
     * Seven fields, each a new interactor or analytics object. Only the repositories and the
     * download hub behind them are shared with the rest of the app.
     */
    private DownloadingService injectDownloadingService(DownloadingService instance) {
      DownloadingService_MembersInjector.injectMDataBaseInteractor(
          instance, getDataBaseInteractor());
      DownloadingService_MembersInjector.injectMContentInteractor(
          instance, getContentInteractor());
      DownloadingService_MembersInjector.injectMDownloadInteractor(
          instance, getDownloadInteractor());
      DownloadingService_MembersInjector.injectMSharedPreferencesInteractor(
          instance, getSharedPreferencesInteractor());
      DownloadingService_MembersInjector.injectMTelevzrAnalytics(
          instance, getTelevzrAnalytics());
      DownloadingService_MembersInjector.injectAppendLogInteractor(
          instance, getAppendLogInteractor());
      DownloadingService_MembersInjector.injectMAdInteractor(instance, getAdInteractor());
      return instance;
    }
  }

  /**
   * Builder for the background-playing service component, with only the seed check.
   */
  private final class BackGroundPlayingServiceSubcomponentBuilder
      extends BackGroundPlayingServiceSubcomponent.Builder {
    private BackGroundPlayingService seedInstance;

    @Override
    public BackGroundPlayingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BackGroundPlayingService.class.getCanonicalName() + " must be set");
      }
      return new BackGroundPlayingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BackGroundPlayingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the background-playing service. It keeps no state.
   */
  private final class BackGroundPlayingServiceSubcomponentImpl
      implements BackGroundPlayingServiceSubcomponent {
    private BackGroundPlayingServiceSubcomponentImpl(
        BackGroundPlayingServiceSubcomponentBuilder builder) {
    }

    /**
     * New interactor over the single PlayerHub, the same hub the video-info fragment uses.
     */
    private PlayerHubInteractor getPlayerHubInteractor() {
      return PlayerHubInteractor_Factory.newPlayerHubInteractor(
          providePlayerHubProvider.get());
    }

    @Override
    public void inject(BackGroundPlayingService service) {
      injectBackGroundPlayingService(service);
    }

    /**
     * The service receives the root's memoized PlayerHolder, so it and any video-info fragment
     * hold the same object.
     */
    private BackGroundPlayingService injectBackGroundPlayingService(
        BackGroundPlayingService instance) {
      BackGroundPlayingService_MembersInjector.injectMContentInteractor(
          instance, getContentInteractor());
      BackGroundPlayingService_MembersInjector.injectMPlayerHubInteractor(
          instance, getPlayerHubInteractor());
      BackGroundPlayingService_MembersInjector.injectMPlayerHolder(
          instance, providePlayerHolderProvider.get());
      BackGroundPlayingService_MembersInjector.injectMSharedPreferencesInteractor(
          instance, getSharedPreferencesInteractor());
      return instance;
    }
  }

  /**
   * Builder for the audio-converter service component, with only the seed check.
   */
  private final class AudioConverterServiceSubcomponentBuilder
      extends AudioConverterServiceSubcomponent.Builder {
    private AudioConverterService seedInstance;

    @Override
    public AudioConverterServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AudioConverterService.class.getCanonicalName() + " must be set");
      }
      return new AudioConverterServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AudioConverterService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the audio-converter service. It keeps no state.
   */
  private final class AudioConverterServiceSubcomponentImpl
      implements AudioConverterServiceSubcomponent {
    private AudioConverterServiceSubcomponentImpl(
        AudioConverterServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AudioConverterService service) {
      injectAudioConverterService(service);
    }

    private AudioConverterService injectAudioConverterService(
        AudioConverterService instance) {
      // The service's only injected field is a new database interactor over the shared repository.
      AudioConverterService_MembersInjector.injectDbInteractor(
          instance, getDataBaseInteractor());
      return instance;
    }
  }
}
