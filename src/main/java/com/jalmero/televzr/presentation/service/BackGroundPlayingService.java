/*
 * Keeps playback controllable while the app is in the background. It copies play and pause actions
 * from the player hub into a media session and a media notification. It also turns notification
 * buttons, media keys, phone calls and audio focus changes back into hub actions. onCreate and
 * some start commands call initAll to set up the channel, call listener, session, noisy receiver
 * and hub subscriptions, and closeAll undoes that work. A preference flag records whether setup
 * has run, and the backgroundPlaying flag, read from preferences and updated by the hub, gates
 * both notification methods. currentItem holds the item from the last hub play or pause action and
 * feeds outgoing actions and notification metadata.
 */
package com.jalmero.televzr.presentation.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.pipeline.actions.FastForwardAction;
import com.jalmero.televzr.data.pipeline.actions.NextAction;
import com.jalmero.televzr.data.pipeline.actions.PauseAction;
import com.jalmero.televzr.data.pipeline.actions.PlayAction;
import com.jalmero.televzr.data.pipeline.actions.PreviousAction;
import com.jalmero.televzr.data.pipeline.actions.RewindAction;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.player.PlayerHubInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.video.VideoActivity;
import com.jalmero.televzr.utils.RxSchedulers;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The service is also its own audio focus listener: successfullyRetrievedAudioFocus registers this
 * instance, and onAudioFocusChange pauses, resumes or ducks the player.
 */
public class BackGroundPlayingService extends MediaBrowserServiceCompat implements AudioManager.OnAudioFocusChangeListener {


    /**
     * The channel is created with this id on O and later, and createBuilder builds notifications
     * with the same id, so the two must match.
     */
    private final static String CHANNEL_ID = "Televzr";
    /**
     * Playing and paused notifications share this id, so each new one replaces the previous one.
     * The cancels in initInteractor and closeAll target the same id.
     */
    private final static int NOTIFICATION_ID = 100;

    /**
     * These are internal codes that only select which hub action processAction sends. They are
     * separate from the PlaybackStateCompat bit flags used for notification buttons.
     */
    private final static int ACTION_PLAY = 200;
    private final static int ACTION_PAUSE = 201;
    private final static int ACTION_NEXT = 202;
    private final static int ACTION_PREVIOUS = 203;
    private final static int ACTION_REWIND_BACK = 204;
    private final static int ACTION_REWIND_FORWARD = 205;

    /**
     * AndroidInjection fills these fields in onCreate, so they are null until that call.
     */
    @Inject
    ContentInteractor mContentInteractor;
    @Inject
    PlayerHubInteractor mPlayerHubInteractor;
    @Inject
    PlayerHolder mPlayerHolder;
    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private MediaSessionCompat mediaSession;
    /**
     * Static so other classes can read it without binding; onCreate sets it true and closeAll sets
     * it false.
     */
    public static boolean isServiceRunning;
    /**
     * When false, both notification methods return early without posting anything.
     */
    private boolean backgroundPlaying;
    /**
     * Reset to false on each play action; while it is true, a pause action does not post the
     * paused notification.
     */
    private boolean notificationClosed;
    /**
     * Set when a call or focus loss pauses a playing player. It makes the idle call state or a
     * focus gain resume playback exactly once, and is cleared when that resume is sent.
     */
    private boolean isWasPlaying;
    /**
     * Null until the first hub play or pause action, so play and pause actions sent before then
     * carry a null item and the title falls back to an empty string.
     */
    private ContentItem currentItem;

    /**
     * Each start first hands the intent to MediaButtonReceiver.handleIntent, so media-button
     * intents from notification buttons and hardware keys reach the session callback. Only intents
     * whose "isO" extra is true steer the service. With "close", it tears down and stops.
     * Otherwise an enabled background setting shows the playing or paused notification, and a
     * disabled one tears down and stops.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        // blockingGet waits for the preference on the calling thread, so the branches below see
        // the current value.
        backgroundPlaying = mSharedPreferencesInteractor.getBooleanActionByKey("PLAY_IN_BACKGROUND", false).blockingGet();
        boolean isInit = false;
        // A null intent leaves isInit false, so only the super call runs.
        if (intent != null)
            isInit = intent.getBooleanExtra("isO", false);
        if (isInit) {
            // The flag is false after a close intent cleared it. The next init start therefore
            // rebuilds the session and subscriptions that closeAll released before using them.
            if (!mSharedPreferencesInteractor.getBooleanActionByKey("IS_INIT_PLAY_SERVICE", false).blockingGet()) {
                initAll();
                mSharedPreferencesInteractor.setBooleanActionByKey("IS_INIT_PLAY_SERVICE", true).subscribe();
            }

            // The flag is cleared before closeAll so that a later init start runs initAll again.
            if (intent.getBooleanExtra("close", false)) {
                mSharedPreferencesInteractor.setBooleanActionByKey("IS_INIT_PLAY_SERVICE", false).subscribe();
                closeAll();
                stopSelf();
            } else if (backgroundPlaying) {
                // "isPause" selects the paused layout; a missing extra counts as playing.
                if (intent.getBooleanExtra("isPause", false)) {
                    showPausedNotification(false);
                } else {
                    showPlayingNotification();
                }
            } else {
                // With background playback off, nothing should run outside the app, so everything
                // is released and the service stops.
                closeAll();
                stopSelf();
            }
        }


        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Sets the running flag, then injects fields before super.onCreate and before the preference
     * read that needs them. It then runs the full setup and records it in preferences.
     */
    @Override
    public void onCreate() {
        isServiceRunning = true;
        AndroidInjection.inject(this);
        super.onCreate();
        backgroundPlaying = mSharedPreferencesInteractor.getBooleanActionByKey("PLAY_IN_BACKGROUND", false).blockingGet();
        initAll();
        mSharedPreferencesInteractor.setBooleanActionByKey("IS_INIT_PLAY_SERVICE", true).subscribe();

    }

    /**
     * Order matters: the session must exist before initInteractor, because the hub callbacks build
     * notifications from the session's token and metadata.
     */
    private void initAll() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Minimum importance keeps the channel's notifications from making sound or drawing
            // attention.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name), importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }


        // The listener registered here is removed with LISTEN_NONE in closeAll.
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        initMediaSession();
        initNoisyReceiver();
        // The manager is passed in so the background-off branch can cancel the notification.
        initInteractor(notificationManager);
    }

    private void initInteractor(NotificationManager notificationManager) {
        // Both subscriptions go through RxSchedulers.applySchedulersObservable and are held in
        // mCompositeDisposable, which closeAll clears.
        mCompositeDisposable.add(mPlayerHubInteractor.subscribeToActions()
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe(action -> {
                    // A play action stores the item, requests audio focus (the result is not used
                    // here) and shows the foreground playing notification.
                    if (action instanceof PlayAction) {
                        notificationClosed = false;
                        currentItem = ((PlayAction) action).getContentItem();
                        successfullyRetrievedAudioFocus();
                        showPlayingNotification();
                    } else if (action instanceof PauseAction) {
                        currentItem = ((PauseAction) action).getContentItem();
                        if (!notificationClosed) {
                            // Leaving the foreground while keeping the notification lets the
                            // paused notification replace it under the same id. On O and later,
                            // showPausedNotification enters the foreground again.
                            stopForeground(false);
                            showPausedNotification(false);
                        }
                    }
                }));

        mCompositeDisposable.add(mPlayerHubInteractor.subscribeToBgPlay()
                .compose(RxSchedulers.applySchedulersObservable())
                .subscribe(isBackgroundPlaying -> {
                    // The flag is stored before notifying, because both notification methods check
                    // it.
                    backgroundPlaying = isBackgroundPlaying;
                    if (isBackgroundPlaying) {
                        // getPlayWhenReady decides the layout: true shows pause controls, false
                        // shows play controls.
                        if (mPlayerHolder.getExoPlayer().getPlayWhenReady()) {
                            showPlayingNotification();
                        } else {
                            showPausedNotification(false);
                        }
                    } else {
                        // The notification is cancelled through both managers after leaving the
                        // foreground, so none remains once background playback is off.
                        stopForeground(true);
                        if (notificationManager != null) {
                            notificationManager.cancel(NOTIFICATION_ID);
                        }
                        NotificationManagerCompat.from(BackGroundPlayingService.this).cancel(NOTIFICATION_ID);
                    }
                }));
    }

    /**
     * Registers the session with MediaButtonReceiver and enables media button and transport
     * control handling, so keys and notification buttons arrive at mediaSessionCallback.
     */
    private void initMediaSession() {
        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(),
                MediaButtonReceiver.class);
        mediaSession = new MediaSessionCompat(getApplicationContext(),
                "Tag", mediaButtonReceiver, null);

        mediaSession.setCallback(mediaSessionCallback);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(this, 0,
                mediaButtonIntent, 0);
        mediaSession.setMediaButtonReceiver(mediaPendingIntent);


        // MediaBrowserServiceCompat accepts only one session token. When initAll runs again after
        // a close, this call throws, and the exception is printed rather than stopping the rest of
        // setup.
        try {
            setSessionToken(mediaSession.getSessionToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * closeAll unregisters this receiver inside a try, because closeAll can run twice (a close
     * intent, then onDestroy) and the second unregister throws.
     */
    private void initNoisyReceiver() {
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(mNoisyReceiver, filter);
    }

    /**
     * Play and pause carry currentItem; next, previous, rewind and fast forward carry no item. Any
     * other code sends nothing.
     */
    private void processAction(int action) {
        switch (action) {
            case ACTION_PLAY:
                mPlayerHubInteractor.sendAction(new PlayAction(currentItem, true));
                break;
            case ACTION_PAUSE:
                mPlayerHubInteractor.sendAction(new PauseAction(currentItem));
                break;
            case ACTION_NEXT:
                mPlayerHubInteractor.sendAction(new NextAction());
                break;
            case ACTION_PREVIOUS:
                mPlayerHubInteractor.sendAction(new PreviousAction());
                break;
            case ACTION_REWIND_BACK:
                mPlayerHubInteractor.sendAction(new RewindAction());
                break;
            case ACTION_REWIND_FORWARD:
                mPlayerHubInteractor.sendAction(new FastForwardAction());
                break;
        }
    }

    /**
     * Play and pause set the session's active and playback state, forward the command to the hub,
     * then redraw the notification.
     */
    private MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onPlay() {
            mediaSession.setActive(true);
            setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);
            processAction(ACTION_PLAY);
            showPlayingNotification();
        }

        @Override
        public void onPause() {
            mediaSession.setActive(false);
            setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);
            processAction(ACTION_PAUSE);
            showPausedNotification(false);
        }

        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            if (mediaButtonEvent.getExtras() != null) {
                KeyEvent event = (KeyEvent) mediaButtonEvent.getExtras().get(Intent.EXTRA_KEY_EVENT);
                // Only key-down is handled, so a press that also delivers key-up sends one action,
                // not two.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            onPlay();
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            onPause();
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            processAction(ACTION_NEXT);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            processAction(ACTION_PREVIOUS);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_REWIND:
                            processAction(ACTION_REWIND_BACK);
                            break;
                        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                            processAction(ACTION_REWIND_FORWARD);
                            break;
                    }
                }
            }
            return super.onMediaButtonEvent(mediaButtonEvent);
        }
    };


    /**
     * Refreshes the session metadata first because createBuilder reads the title from it. Buttons
     * are added in a fixed order: rewind, previous, pause, next, forward.
     */
    private void showPlayingNotification() {
        if (!backgroundPlaying) {
            return;
        }

        initMediaSessionMetadata();
        NotificationCompat.Builder builder = createBuilder();

        builder.addAction(new NotificationCompat.Action(R.drawable.ic_10_back_fullscreen, "Rewind",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_REWIND)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_prev_fullscreen, "Previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_pause_notif, "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PAUSE)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_next_fullscreen, "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_10_forward_fullscreen, "Forward",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_FAST_FORWARD)));


        // Compact indices 1, 2 and 3 pick previous, pause and next from the order above, so
        // reordering the addAction calls changes the compact view.
        builder.setStyle(new android.support.v4.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(1, 2, 3)
                .setMediaSession(mediaSession.getSessionToken()));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Replaces the large icon that createBuilder took from the session description.
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.music));

        // startForeground keeps the service in the foreground while playing and posts the
        // notification under NOTIFICATION_ID.
        startForeground(NOTIFICATION_ID, builder.build());
    }

    /**
     * Same layout as the playing notification, with play in the middle slot.
     */
    private void showPausedNotification(boolean fromService) {
        if (!backgroundPlaying) {
            return;
        }

        initMediaSessionMetadata();
        NotificationCompat.Builder builder = createBuilder();

        builder.addAction(new NotificationCompat.Action(R.drawable.ic_10_back_fullscreen, "Rewind",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_REWIND)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_prev_fullscreen, "Previous",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_play_notif, "Play",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_next_fullscreen, "Next",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)));
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_10_forward_fullscreen, "Forward",
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_FAST_FORWARD)));

        builder.setStyle(new android.support.v4.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(1, 2, 3)
                .setMediaSession(mediaSession.getSessionToken()));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.music));
        // On O and later, the paused notification always goes through startForeground. Below O,
        // fromService false posts it with notify and leaves the service out of the foreground
        // state that stopForeground removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, builder.build());
        } else {
            if (fromService) {
                startForeground(NOTIFICATION_ID, builder.build());
            } else {
                NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build());
            }
        }
    }


    /**
     * The title comes from the current item's info, or is empty when the item or its info is null.
     * The subtitle is always empty, so the notification's content text is empty.
     */
    private void initMediaSessionMetadata() {
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
        if (currentItem != null && currentItem.getInfo() != null) {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentItem.getInfo().getTitle());
        } else {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, "");
        }
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "");

        mediaSession.setMetadata(metadataBuilder.build());
    }

    /**
     * A playing state advertises pause, any other state advertises play, and both advertise
     * play-pause. The position is unknown and the speed is 0.
     */
    private void setMediaPlaybackState(int state) {
        PlaybackStateCompat.Builder playbackstateBuilder = new PlaybackStateCompat.Builder();
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PAUSE);
        } else {
            playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY);
        }
        playbackstateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        mediaSession.setPlaybackState(playbackstateBuilder.build());
    }

    /**
     * closeAll can already have run through a close intent, so its steps run a second time here.
     */
    @Override
    public void onDestroy() {
        closeAll();
        super.onDestroy();
    }

    /**
     * Abandons focus, releases the players, stops call listening, unregisters the receiver,
     * releases the session, removes the notification and disposes the hub subscriptions. The
     * released session is only replaced when initAll runs again.
     */
    private void closeAll() {
        isServiceRunning = false;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
        mPlayerHolder.releasePlayers();
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        try {
            unregisterReceiver(mNoisyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaSession.release();
        stopForeground(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
        // clear disposes the subscriptions but keeps the container usable, so a later
        // initInteractor can add new ones.
        mCompositeDisposable.clear();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task stops the started service; onDestroy then runs closeAll once
        // nothing else keeps the service alive.
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Ringing or off-hook pauses a playing player and sets isWasPlaying. Idle resumes playback
     * once. For example: ringing pauses and sets the flag; off-hook finds the player already
     * paused and does nothing; idle sends play and clears the flag.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (isWasPlaying) {
                        isWasPlaying = false;
                        processAction(ACTION_PLAY);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    try {
                        if (mPlayerHolder.getExoPlayer().getPlayWhenReady()) {
                            isWasPlaying = true;
                            processAction(ACTION_PAUSE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (mPlayerHolder.getExoPlayer().getPlayWhenReady()) {
                        isWasPlaying = true;
                        processAction(ACTION_PAUSE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registered for audio-becoming-noisy broadcasts by initNoisyReceiver and unregistered in
     * closeAll.
     */
    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (isWasPlaying) {
                    isWasPlaying = false;
                    processAction(ACTION_PLAY);
                }
                // Gain always restores full volume, undoing the 0.3 duck below.
                mPlayerHolder.getExoPlayer().setVolume(1.0f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mPlayerHolder.getExoPlayer().getPlayWhenReady()) {
                    isWasPlaying = true;
                    processAction(ACTION_PAUSE);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mPlayerHolder.getExoPlayer().getPlayWhenReady()) {
                    isWasPlaying = true;
                    processAction(ACTION_PAUSE);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // A duck lowers volume to 30% without pausing until focus returns.
                mPlayerHolder.getExoPlayer().setVolume(0.3f);
                break;
            default:
                break;
        }
    }

    /**
     * Requests full focus on the music stream with this service as the listener. It returns true
     * only when the request is granted, and false when no AudioManager is available.
     */
    private boolean successfullyRetrievedAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int result = audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return false;
    }

    @Nullable
    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@NonNull String clientPackageName,
                                                           int clientUid,
                                                           @Nullable Bundle rootHints) {
        // Every client gets the same root, named by the app name string and with no extras.
        return new BrowserRoot(getString(R.string.app_name), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId,
                               @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The list is always empty, so clients can control the session but find nothing to browse.
        result.sendResult(new ArrayList<>());
    }


    /**
     * Both callers set the session metadata just before this call, because getDescription is
     * called on it without a null check.
     */
    private NotificationCompat.Builder createBuilder() {


        MediaControllerCompat controller = mediaSession.getController();
        MediaMetadataCompat mediaMetadata = controller.getMetadata();
        MediaDescriptionCompat description = mediaMetadata.getDescription();
        String contentText = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);


        // CLEAR_TOP with SINGLE_TOP brings an existing VideoActivity to the top instead of
        // stacking a new one.
        Intent intent = new Intent(this, VideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the tap
        // always uses this intent.
        final PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);


        // Dismissing the notification sends a stop media-button intent back to the service through
        // MediaButtonReceiver.
        builder
                .setContentTitle(description.getTitle())
                .setContentText(contentText)
                .setSubText(description.getDescription())
                .setLargeIcon(description.getIconBitmap())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setShowWhen(false)
                .setContentIntent(contentIntent)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this,
                        PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }
}
