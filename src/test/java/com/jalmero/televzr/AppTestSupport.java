package com.jalmero.televzr;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.media.MediaBrowserService;

import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.service.WebSocketService;
import com.jalmero.televzr.presentation.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * What the tests share: the app's work runs on RxJava's threads and comes back to the main looper, so a test lets
 * real time pass and runs the main looper until what it waits for has happened. Robolectric runs no service by
 * itself, so while it idles this class plays the system's part: it runs each service the app starts or stops,
 * and binds WebSocketService as ContentActivity asks.
 */
public final class AppTestSupport {

    private static Application sApplication;
    private static final Map<String, ServiceController<? extends Service>> sServices = new HashMap<>();
    private static int sStartId;
    private static final Map<String, Integer> sLastStartIds = new HashMap<>();
    private static int sBinds;

    private AppTestSupport() {
    }

    /** Runs the main looper and lets background threads work until the condition holds (at most 15 s). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            idle(50);
        }
    }

    /** Lets background threads work for the given time while the main looper runs. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            runServices();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The running service of the given class, created as the system does when it is first started or bound. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T service(Class<T> serviceClass) {
        forgetEarlierTests();
        ServiceController<? extends Service> controller = sServices.get(serviceClass.getName());
        if (controller == null) {
            controller = Robolectric.buildService(serviceClass).create();
            sServices.put(serviceClass.getName(), controller);
        }
        return (T) controller.get();
    }

    /** Runs the start and stop requests the app has made since the last call, and ends the services that stopped. */
    @SuppressWarnings("unchecked")
    public static void runServices() {
        forgetEarlierTests();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric records each bind as a start too; a bind runs no start command, so one record a new bind goes.
        int binds = app.getBoundServiceConnections().size();
        int bindsToSkip = binds - sBinds;
        sBinds = binds;
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                bindsToSkip--; // bound by package alone: another app's service (Google Play billing), not the app's own
                continue;
            }
            if (bindsToSkip > 0 && isBindRecord(intent)) {
                bindsToSkip--;
                continue;
            }
            try {
                Service service = service((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()));
                service.onStartCommand(intent, 0, ++sStartId);
                sLastStartIds.put(intent.getComponent().getClassName(), sStartId);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        while ((intent = app.getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = sServices.remove(intent.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
            }
        }
        for (String name : sServices.keySet().toArray(new String[0])) {
            ShadowService shadow = Shadows.shadowOf(sServices.get(name).get());
            // As the system does, stopSelf(startId) ends the service only when no later start has come in
            if (shadow.isStoppedBySelf()
                    && (shadow.getStopSelfId() == 0 || Integer.valueOf(shadow.getStopSelfId()).equals(sLastStartIds.get(name)))) {
                sServices.remove(name).destroy();
            }
        }
    }

    /** Each test has an application of its own: the services of an earlier one are gone. */
    private static void forgetEarlierTests() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != sApplication) {
            sApplication = app;
            sServices.clear();
            sBinds = 0;
        }
    }

    /** The app binds WebSocketService and BackGroundPlayingService (as a media browser) without starting them. */
    private static boolean isBindRecord(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.equals(WebSocketService.class.getName())
                || MediaBrowserService.SERVICE_INTERFACE.equals(intent.getAction());
    }

    /** Makes a bind request for WebSocketService reach the running service, as the system does. */
    public static void bindWebSocketService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WebSocketService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, WebSocketService.class), service(WebSocketService.class).onBind(intent));
    }

    /** Makes a media browser's bind request for the given service reach the running service, as the system does. */
    public static void bindMediaBrowserService(Class<? extends Service> serviceClass) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(new ComponentName(app, serviceClass));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                service(serviceClass).onBind(intent));
    }

    /** The intent of the next activity the given one starts. */
    public static Intent nextStartedActivity(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * An object of the app's DI graph, made as the graph makes it for its injections: by the app component's own
     * provision of that type, else as the graph injects it into the splash screen.
     */
    public static <T> T fromGraph(Class<T> type) {
        App app = (App) RuntimeEnvironment.getApplication();
        try {
            for (Method method : app.getAppComponent().getClass().getDeclaredMethods()) {
                if (method.getParameterCount() == 0 && method.getReturnType() == type) {
                    method.setAccessible(true);
                    return type.cast(method.invoke(app.getAppComponent()));
                }
            }
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
            app.activityInjector().inject(splash);
            for (Field field : SplashActivity.class.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return type.cast(field.get(splash));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalArgumentException("The graph gives no " + type.getName());
    }

    /** The next request the server received, waiting for it at most 15 s. */
    public static RecordedRequest takeRequest(MockWebServer server) throws InterruptedException {
        RecordedRequest request = server.takeRequest(15, TimeUnit.SECONDS);
        assertNotNull("no request came", request);
        return request;
    }

    /** Stores a signed-in user with the given id, as the app does after Google's sign-in. */
    public static void signIn(String id) {
        User user = new User();
        user.setId(id);
        user.setName("Ann Lee");
        user.setEmail("ann@example.com");
        user.setPicture("");
        user.setToken("tok-1");
        fromGraph(SharedPreferencesInteractor.class).saveUser(user).blockingGet();
    }

    /** What the app sent to its analytics (Amplitude's log), in order: the events that begin with the given text. */
    public static List<String> analytics(String prefix) {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Amplitude")) {
            if (item.msg.startsWith(prefix)) {
                sent.add(item.msg);
            }
        }
        return sent;
    }

    /** Starts the app from its launcher, as a user does, and opens the main screen the splash leads to. */
    public static ContentActivity startFromLauncher() {
        bindWebSocketService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStartedActivity(splash);
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        idle(200);
        return content;
    }
}
