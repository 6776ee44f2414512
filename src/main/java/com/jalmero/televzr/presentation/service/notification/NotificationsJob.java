/*
 * Posts one local notification every 48 hours and keeps itself scheduled. Each run first queues
 * its next exact run under the same tag. It then injects the preferences interactor through the
 * application component, reads the stored message and posts it with the app name as title. Tapping
 * the notification opens the splash screen. cancelJob ends the cycle by cancelling every request
 * with the tag, and scheduleWatchVideoJob can also be called from outside to start it.
 */
package com.jalmero.televzr.presentation.service.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.jalmero.televzr.App;
import com.jalmero.televzr.R;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NotificationsJob extends Job {
    /**
     * Must equal the case in AlarmJobCreator, which turns this tag into a NotificationsJob.
     */
    static final String TAG = "NotificationJobService";
    /**
     * A fixed id, so each run replaces a notification still on screen instead of adding another.
     */
    private static final int NOTIFICATION_ID = 863;
    private static final long UPDATE_TIME = TimeUnit.HOURS.toMillis(48);
    private static final String CHANNEL_ID = "com.jalmero.televzr.NotificationsJob.CHANNEL";
    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;
    private int mNotificationLight;


    @Override
    @NonNull
    protected Job.Result onRunJob(@NonNull Job.Params params) {
        // Rescheduling comes before any other work, so the next run is already queued if a later
        // step throws.
        scheduleWatchVideoJob();
        mNotificationLight = Color.GREEN;

        ((App) getContext().getApplicationContext()).getAppComponent().inject(this);
        String notificationMessage = mSharedPreferencesInteractor.getNotificationMessage();
        String title = getContext().getString(R.string.app_name);
        sendNotification(getContext(), notificationMessage, title);

        return Result.SUCCESS;
    }

    private void sendNotification(Context context,
                                  String messageBody, String title) {
        Intent intent = SplashActivity.newIntent(context);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher))
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setChannelId(CHANNEL_ID)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setLights(mNotificationLight, 100, 500)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on. There the channel has to be registered before
        // notify, and registering the same id again on later runs keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }


        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    public static int scheduleWatchVideoJob() {

        // setExact(UPDATE_TIME) sets the run for 48 hours from now. setUpdateCurrent(true)
        // replaces any pending request with this tag, so calling this on every run keeps a single
        // pending run.
        int jobId = new JobRequest.Builder(NotificationsJob.TAG)
                .setExact(UPDATE_TIME)
                .setUpdateCurrent(true)
                .build()
                .schedule();
        return jobId;
    }

    public static void cancelJob() {
        JobManager.instance().cancelAllForTag(NotificationsJob.TAG);
    }
}
