/*
 * Registers, for nine activities and four services, the factory dagger.android uses to inject each
 * one. Every abstract @Binds method puts a subcomponent Builder into a map keyed by the target
 * class: @ActivityKey entries go into the activity map and @ServiceKey entries into the service
 * map. When an instance asks to be injected, the dispatching injector looks up its class in those
 * maps and uses the matching Builder to build a subcomponent and inject it.
 */
package com.jalmero.televzr.di.activity;

import android.app.Activity;
import android.app.Service;

import com.jalmero.televzr.presentation.ad.AdActivity;
import com.jalmero.televzr.presentation.ad.AdComponent;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDeskTopComponent;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDesktopActivity;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.ContentComponent;
import com.jalmero.televzr.presentation.info.InfoActivity;
import com.jalmero.televzr.presentation.info.InfoComponent;
import com.jalmero.televzr.presentation.purchase.PurchaseActivity;
import com.jalmero.televzr.presentation.purchase.PurchaseComponent;
import com.jalmero.televzr.presentation.service.AudioConverterService;
import com.jalmero.televzr.presentation.service.BackGroundPlayingService;
import com.jalmero.televzr.presentation.service.DownloadingService;
import com.jalmero.televzr.presentation.service.WebSocketService;
import com.jalmero.televzr.presentation.service.injector.AudioConverterServiceSubcomponent;
import com.jalmero.televzr.presentation.service.injector.BackGroundPlayingServiceSubcomponent;
import com.jalmero.televzr.presentation.service.injector.DownloadingServiceSubcomponent;
import com.jalmero.televzr.presentation.service.injector.WebSocketServiceSubcomponent;
import com.jalmero.televzr.presentation.splash.SplashActivity;
import com.jalmero.televzr.presentation.splash.SplashComponent;
import com.jalmero.televzr.presentation.unlock_converter.UnlockComponent;
import com.jalmero.televzr.presentation.unlock_converter.UnlockConverterActivity;
import com.jalmero.televzr.presentation.video.VideoActivity;
import com.jalmero.televzr.presentation.video.VideoComponent;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewActivity;
import com.jalmero.televzr.presentation.whatsnew.WhatsNewComponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                InfoComponent.class,
                ContentComponent.class,
                WebSocketServiceSubcomponent.class,
                DownloadingServiceSubcomponent.class,
                BackGroundPlayingServiceSubcomponent.class,
                AudioConverterServiceSubcomponent.class,
                VideoComponent.class,
                SplashComponent.class,
                PurchaseComponent.class,
                AdComponent.class,
                UnlockComponent.class,
                WhatsNewComponent.class,
                ConnectDeskTopComponent.class,
        }
)
public abstract class ActivityBindingsModule {

    // @Binds only retypes the Builder as AndroidInjector.Factory, so this compiles only if
    // InfoComponent.Builder is such a factory. @IntoMap then stores it under the InfoActivity key,
    // and Dagger rejects two bindings for the same key at build time.
    @Binds
    @IntoMap
    @ActivityKey(InfoActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    infoActivityComponentBuilder(InfoComponent.Builder builder);

    // Without this entry a PurchaseActivity finds no factory in the map and cannot be injected
    // this way.
    @Binds
    @IntoMap
    @ActivityKey(PurchaseActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    purchaseActivityComponentBuilder(PurchaseComponent.Builder builder);

    // Key and Builder need not share a name: UnlockConverterActivity is served by UnlockComponent.
    @Binds
    @IntoMap
    @ActivityKey(UnlockConverterActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    unlockComponentBuilder(UnlockComponent.Builder builder);

    // The lookup uses the instance's exact runtime class, so the key must name ContentActivity
    // itself.
    @Binds
    @IntoMap
    @ActivityKey(ContentActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    contentActivityComponentBuilder(ContentComponent.Builder builder);

    // First of four service entries. The @ServiceKey and the Service-bounded return type place it
    // in the service map, so services are never matched against activity keys.
    @Binds
    @IntoMap
    @ServiceKey(WebSocketService.class)
    public abstract AndroidInjector.Factory<? extends Service>
    webSocketServiceActivityComponentBuilder(WebSocketServiceSubcomponent.Builder builder);

    // DownloadingService receives its dependencies from DownloadingServiceSubcomponent.
    @Binds
    @IntoMap
    @ServiceKey(DownloadingService.class)
    public abstract AndroidInjector.Factory<? extends Service>
    downloadServiceActivityComponentBuilder(DownloadingServiceSubcomponent.Builder builder);

    // Service entry for BackGroundPlayingService.
    @Binds
    @IntoMap
    @ServiceKey(BackGroundPlayingService.class)
    public abstract AndroidInjector.Factory<? extends Service>
    backGroundPlayingServiceComponentBuilder(BackGroundPlayingServiceSubcomponent.Builder builder);

    // Service entry for AudioConverterService.
    @Binds
    @IntoMap
    @ServiceKey(AudioConverterService.class)
    public abstract AndroidInjector.Factory<? extends Service>
    audioConverterServiceComponentBuilder(AudioConverterServiceSubcomponent.Builder builder);

    // Activity entry for VideoActivity.
    @Binds
    @IntoMap
    @ActivityKey(VideoActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    videoInfoActivityComponentBuilder(VideoComponent.Builder builder);

    // Activity entry for SplashActivity.
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    splashActivityComponentBuilder(SplashComponent.Builder builder);

    // Activity entry for AdActivity.
    @Binds
    @IntoMap
    @ActivityKey(AdActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    AdActivityComponentBuilder(AdComponent.Builder builder);

    // Activity entry for WhatsNewActivity.
    @Binds
    @IntoMap
    @ActivityKey(WhatsNewActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    whatsNewComponentBuilder(WhatsNewComponent.Builder builder);

    // ConnectDesktopActivity is paired with ConnectDeskTopComponent's Builder.
    @Binds
    @IntoMap
    @ActivityKey(ConnectDesktopActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    connectDesktopComponentBuilder(ConnectDeskTopComponent.Builder builder);
}
