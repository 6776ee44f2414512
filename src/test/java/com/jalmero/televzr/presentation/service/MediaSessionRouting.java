/*
 * Shadows MediaSession and MediaController. Each Session shadow adds itself to a static list when
 * built and keeps the metadata passed to setMetadata. A Controller finds its session by session
 * token, then either returns that metadata or forwards a key event by calling the session's
 * internal callback stub through reflection. The Resetter clears the list between tests, so a
 * controller never matches a session from an earlier test.
 */
package com.jalmero.televzr.presentation.service;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Process;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the system's part between a media session and its controllers, which Robolectric leaves out: a controller
 * reads the metadata its session last set, and the media buttons it dispatches reach the session's callback as the
 * system's session service hands them on. Tests use it with @Config(shadows = {Session.class, Controller.class}).
 */
public final class MediaSessionRouting {

    /**
     * Sessions are held in the order they were built; sessionOf returns the first whose token
     * matches.
     */
    private static final List<Session> sSessions = new ArrayList<>();

    private MediaSessionRouting() {
    }

    private static Session sessionOf(MediaController controller) {
        for (Session session : sSessions) {
            // Tokens are compared by identity, so a controller matches only if it holds the very
            // token object its session returned.
            if (session.mSession.getSessionToken() == controller.getSessionToken()) {
                return session;
            }
        }
        // With no match, getMetadata falls back to the superclass and dispatchMediaButtonEvent
        // returns false.
        return null;
    }

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {

        @RealObject
        MediaSession mSession;
        private MediaMetadata mMetadata;

        @Override
        protected void __constructor__(Context context, String tag) {
            super.__constructor__(context, tag);
            sSessions.add(this);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            // The metadata is kept only in this shadow, for Controller.getMetadata to return.
            mMetadata = metadata;
        }

        @Resetter
        public static void reset() {
            // The superclass's static state is reset as well, since this Resetter takes the place
            // of the inherited one.
            ShadowMediaSession.reset();
            sSessions.clear();
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {

        @RealObject
        MediaController mController;

        @Override
        protected MediaMetadata getMetadata() {
            Session session = sessionOf(mController);
            return session != null ? session.mMetadata : super.getMetadata();
        }

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent event) {
            Session session = sessionOf(mController);
            if (session == null) {
                return false;
            }
            // The session's mCbStub is given the controller's package, this process's pid and uid,
            // and a media-button intent carrying the event under EXTRA_KEY_EVENT.
            Object callbacks = ReflectionHelpers.getField(session.mSession, "mCbStub");
            ReflectionHelpers.callInstanceMethod(callbacks, "onMediaButtonFromController",
                    ReflectionHelpers.ClassParameter.from(String.class, mController.getPackageName()),
                    ReflectionHelpers.ClassParameter.from(int.class, Process.myPid()),
                    ReflectionHelpers.ClassParameter.from(int.class, Process.myUid()),
                    ReflectionHelpers.ClassParameter.from(Intent.class,
                            new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event)));
            return true;
        }
    }
}
