/*
 * Maps a job tag to a job for the Evernote job library: the NotificationsJob tag gets a new
 * NotificationsJob, and any other tag gets null.
 */
package com.jalmero.televzr.presentation.service.notification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class AlarmJobCreator implements JobCreator {

    @Override
    @Nullable
    public Job create(@NonNull String tag) {
        switch (tag){
            case NotificationsJob.TAG:
                return new NotificationsJob();
            default: return null;
        }
    }

}
