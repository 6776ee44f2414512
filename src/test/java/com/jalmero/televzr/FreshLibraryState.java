package com.jalmero.televzr;

import android.support.v4.content.FileProvider;

import com.evernote.android.job.JobManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Robolectric keeps the libraries' static state between the tests that share its sandbox: this gives each test's app
 * what a new process has, no android-job manager (App makes its own, on that test's context, as android-job's own
 * tests drop theirs) and no file roots cached by FileProvider (each test has its own external storage).
 */
public class FreshLibraryState implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = JobManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                Method destroy = JobManager.class.getDeclaredMethod("destroy");
                destroy.setAccessible(true);
                destroy.invoke(instance.get(null));
            }
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
