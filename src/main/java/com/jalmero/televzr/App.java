/*
 * Sets up process-wide state when the application starts: the default Realm configuration, the
 * Dagger graph that fills this object's fields, a persistent install id, the first-launch record,
 * the job manager, Branch and analytics. The order in onCreate matters: Realm comes first, then
 * injection, and only then the preference reads that need the injected interactor. The install id
 * is created on the first start, saved, and then shared through UniqueIdUtils and the analytics.
 * The class also supplies the Dagger injectors for activities and services.
 */
package com.jalmero.televzr;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Build;

import com.evernote.android.job.JobManager;
import com.jalmero.televzr.data.db.TelevzrRealmMigration;
import com.jalmero.televzr.di.app.AppComponent;
import com.jalmero.televzr.di.app.AppModule;
import com.jalmero.televzr.di.app.DaggerAppComponent;
import com.jalmero.televzr.domain.ad.AdInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.service.notification.AlarmJobCreator;
import com.jalmero.televzr.utils.UniqueIdUtils;

import java.util.UUID;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import io.branch.referral.Branch;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

/**
 * Application: builds the Dagger graph, the Realm configuration, the job manager, Branch and the
 * analytics, and keeps the install id.
 */
public class App extends Application implements HasActivityInjector, HasServiceInjector {

    /**
     * Preference key of the install id; the stored id is looked up only under this key.
     */
    private static final String KEY_UNIQUE_ID = "UNIQUE_ID";
    // Schema 9: TelevzrRealmMigration has the steps from version 0 to 8.
    private static final long REALM_SCHEMA_VERSION = 9;

    /**
     * Any code can change this, and it resets to true in each new process because it is never
     * saved.
     */
    public static boolean hasToShowAccessToGalleryBanner = true;
    /**
     * Empty until setFirstLaunchBranch is called, and kept only in memory for the life of the
     * process.
     */
    private static String sFirstLaunchBranch = "";

    @Inject
    DispatchingAndroidInjector<Activity> mAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> mAndroidServiceInjector;
    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;
    @Inject
    AdInteractor mAdInteractor;
    @Inject
    AppComponent mAppComponent;
    @Inject
    TelevzrAnalytics mTelevzrAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();

        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(Constant.REALM_DB_NAME)
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(new TelevzrRealmMigration())
                .build());

        // Fills the @Inject fields below. Every one of them is null before this line, so no
        // preference read may move above it.
        DaggerAppComponent.builder().appModule(new AppModule(this)).create(this).inject(this);

        String uniqueId = mSharedPreferencesInteractor.getActionByKey(KEY_UNIQUE_ID).blockingGet();
        // An empty stored value means no id exists yet. blockingAwait makes sure the new UUID is
        // written before it is used.
        if (uniqueId.isEmpty()) {
            uniqueId = UUID.randomUUID().toString();
            mSharedPreferencesInteractor.setActionWithKey(KEY_UNIQUE_ID, uniqueId).blockingAwait();
        }
        UniqueIdUtils.UNIQUE_ID = uniqueId;
        // The first launch is kept as the analytics id until Branch gives one, and sends Firstrun once.
        if (mSharedPreferencesInteractor.getFirstLaunchTimestamp().blockingGet() == -1) {
            // A stored -1 means no timestamp was saved, so this branch runs only until the save
            // has succeeded once.
            mSharedPreferencesInteractor.saveFirstLaunchTimestamp(System.currentTimeMillis()).blockingAwait();
            mSharedPreferencesInteractor.setNeedSendFirstrun(true);
        }

        // Registers the creator that the job manager asks whenever it has to build a scheduled
        // job.
        JobManager.create(this).addJobCreator(new AlarmJobCreator());
        Branch.getAutoInstance(this);
        // Passes the same id as UniqueIdUtils.UNIQUE_ID, so the analytics and the rest of the app
        // report one id per install.
        mTelevzrAnalytics.initializeAmplitude(uniqueId);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Null until onCreate has run the injection.
        return mAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return mAndroidServiceInjector;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The name of this phone among the devices of the room and in the items it adds.
     */
    public String getDeviceName() {
        // The two parts are joined with one space, so a manufacturer "A" and a model "B1" give "A
        // B1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getFirstLaunchBranch() {
        return sFirstLaunchBranch;
    }

    public static void setFirstLaunchBranch(String firstLaunchBranch) {
        sFirstLaunchBranch = firstLaunchBranch;
    }
}
