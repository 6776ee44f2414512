/*
 * Persists app settings, counters, one-time flags and the signed-in user's profile in one injected
 * SharedPreferences store, mapping each value to a fixed string key. Most getters read
 * synchronously and return a hard-coded default when the key is absent. Most setters write through
 * edit().apply(), which updates the in-memory map at once and writes to disk in the background.
 * The RxJava-returning methods differ in timing: Single.just reads the value when the method is
 * called, while Maybe.create and Completable.fromAction do their work only on subscription. The
 * generic key-based methods share the store with the named keys, so passing one of those key
 * strings reads or overwrites the same entry.
 */
package com.jalmero.televzr.data.shared;

import android.content.SharedPreferences;

import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.domain.shared.SharedPreferencesRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferencesRepositoryImpl implements SharedPreferencesRepository {

    /**
     * Public, unlike the other keys, so outside code can name this entry, for example through
     * getIntActionByKey; it holds the int written by saveAudioFilterState.
     */
    public static final String KEY_AUDIO_FILTER_STATE = "KEY_AUDIO_FILTER_STATE";

    public static final String KEY_VIDEO_FILTER_STATE = "KEY_VIDEO_FILTER_STATE";

    /**
     * Each constant's string value is the stored key. Changing a value leaves data saved under the
     * old string unread, while renaming the constant changes nothing on disk.
     */
    private static final String KEY_WATCHED_VIDEOS_COUNT = "KEY_WATCHED_VIDEOS_COUNT";
    private static final String KEY_DOWNLOADED_VIDEOS_COUNT = "KEY_DOWNLOADED_VIDEOS_COUNT";
    private static final String KEY_DOWNLOAD_FINISHED_COUNT = "KEY_DOWNLOAD_FINISHED_COUNT";
    private static final String KEY_AUDIO_BANNER_WATCHED = "KEY_AUDIO_BANNER_WATCHED";
    private static final String KEY_AUDIO_SELECTED_DEVICE = "KEY_AUDIO_SELECTED_DEVICE";
    private static final String KEY_VIDEO_SELECTED_DEVICE = "KEY_VIDEO_SELECTED_DEVICE";
    private static final String AUDIO_SUBSCRIPTION_VISITED = "AUDIO_SUBSCRIPTION_VISITED";
    private static final String KEY_FAILED_TO_DOWNLOAD_NAME = "KEY_FAILED_TO_DOWNLOAD_NAME";
    private static final String KEY_PLAYBACK_SPEED = "KEY_PLAYBACK_SPEED";
    private static final String KEY_SOUND_GUIDE_SHOWN = "KEY_SOUND_GUIDE_SHOWN";
    private static final String KEY_NEWS_VISITED = "KEY_NEWS_VISITED";

    /**
     * Profile fields written together by saveUser and read together by getUser. A non-empty
     * USER_ID is what marks a user as saved.
     */
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_PHOTO = "USER_PHOTO";
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String USER_EMAIL = "USER_EMAIL";
    private static final String KEY_ASK_TO_CONVERT = "KEY_ASK_TO_CONVERT";
    private static final String KEY_NOTIFICATION_MESSAGE = "KEY_NOTIFICATION_MESSAGE";
    private static final String KEY_LAST_URL = "KEY_LAST_URL";
    private static final String KEY_IS_FIRST_SESSION = "KEY_IS_FIRST_SESSION";
    private static final String KEY_IS_FIRST_FOR_SESSION = "KEY_IS_FIRST_FOR_SESSION";
    private static final String KEY_IS_POPUP_SHOW = "KEY_IS_POPUP_SHOW";
    private static final String KEY_FREE_SPACE_REPORT = "KEY_FREE_SPACE_REPORT";
    private static final String KEY_IS_FIRST_BRANCH = "KEY_IS_FIRST_BRANCH";

    private static final String SHUFFLE_ENABLED = "SHUFFLE_ENABLED";
    private static final String REPEAT_ENABLED = "REPEAT_ENABLED";
    private static final String NEW_VIDEO_COUNT = "NEW_VIDEO_COUNT";
    /**
     * Unlike the other keys this string is camel-case; it must stay exactly as written to keep
     * reading values already stored under it.
     */
    private static final String FIRST_LAUNCH_TIMESTAMP = "firstLaunchTimestamp";
    private static final String KEY_DOWNLOADING_VIDEO_COUNT = "KEY_DOWNLOADING_VIDEO_COUNT";

    private static final String KEY_DOWNLOAD_LINK = "KEY_DOWNLOAD_LINK";
    private static final String KEY_DOWNLOAD_COUNT = "KEY_DOWNLOAD_COUNT";
    private static final String KEY_PLAY_DOWNLOAD_COUNT = "KEY_PLAY_DOWNLOAD_COUNT";
    private static final String KEY_PLAY_LOCAL_COUNT = "KEY_PLAY_LOCAL_COUNT";
    private static final String KEY_CONVERTING_COUNT = "KEY_CONVERTING_COUNT";
    private static final String KEY_IS_FIRST_RUN = "KEY_IS_FIRST_RUN";
    private static final String KEY_IS_SEND = "KEY_IS_SEND";
    private static final String KEY_SEND_FIRSTRUN = "KEY_SEND_FIRSTRUN";
    private static final String KEY_SEND_REINSTALL = "KEY_SEND_REINSTALL";
    private static final String KEY_SEND_SESSION_START = "KEY_SEND_SESSION_START";
    private static final String KEY_LAST_SEND = "KEY_LAST_SEND";
    private static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    /**
     * The only instance state, assigned once in the constructor and used by every method.
     */
    private SharedPreferences mPrefs;

    @Inject
    SharedPreferencesRepositoryImpl(SharedPreferences sharedPrefs) {
        mPrefs = sharedPrefs;
    }

    /**
     * Writes all five profile fields on subscription, then emits the user. A null user sets every
     * field to an empty string, so getUser afterwards reports no user, and the Maybe signals an
     * error instead of success. Each field gets its own edit().apply(), so the five writes are
     * separate commits, not one batch. The onComplete after onSuccess has no effect, because a
     * Maybe ends at its first terminal event.
     */
    @Override
    public Maybe<User> saveUser(User user) {
        return Maybe.create(emitter -> {
            mPrefs.edit().putString(USER_ID, user == null ? "" : user.getId()).apply();
            mPrefs.edit().putString(USER_PHOTO, user == null ? "" : user.getPicture()).apply();
            mPrefs.edit().putString(USER_NAME, user == null ? "" : user.getName()).apply();
            mPrefs.edit().putString(USER_TOKEN, user == null ? "" : user.getToken()).apply();
            mPrefs.edit().putString(USER_EMAIL, user == null ? "" : user.getEmail()).apply();

            if (user != null) {
                emitter.onSuccess(user);
                emitter.onComplete();
            } else {
                emitter.onError(new Exception());
            }
        });
    }

    /**
     * Reads USER_ID when this method runs, not on subscription. It yields an empty string if no
     * user was saved or after saveUser(null).
     */
    @Override
    public Single<String> getId() {
        return Single.just(mPrefs.getString(USER_ID, ""));
    }

    /**
     * Rebuilds a User from the five profile keys on subscription. An empty or missing id counts as
     * no saved user and produces an error, even if other profile fields still hold values.
     */
    @Override
    public Maybe<User> getUser() {
        return Maybe.create(emitter -> {
            if (!mPrefs.getString(USER_ID, "").isEmpty()) { // user is saved
                User user = new User();
                user.setId(mPrefs.getString(USER_ID, ""));
                user.setName(mPrefs.getString(USER_NAME, ""));
                user.setPicture(mPrefs.getString(USER_PHOTO, ""));
                user.setToken(mPrefs.getString(USER_TOKEN, ""));
                user.setEmail(mPrefs.getString(USER_EMAIL, ""));

                emitter.onSuccess(user);
                emitter.onComplete();
            } else {
                emitter.onError(new Exception());
            }
        });
    }

    /**
     * Generic string lookup that returns an empty string when the key is absent. The value is
     * captured when this method runs, so re-subscribing to the same Single after a
     * setActionWithKey still emits the old value.
     */
    @Override
    public Single<String> getActionByKey(String key) {
        return Single.just(mPrefs.getString(key, ""));
    }

    /**
     * Deferred write: nothing is stored until the Completable is subscribed, and each subscription
     * writes again.
     */
    @Override
    public Completable setActionWithKey(String key, String value) {
        return Completable.fromAction(() -> mPrefs.edit().putString(key, value).apply());
    }

    /**
     * A missing key reads as 0. getInt throws ClassCastException if the key holds another type,
     * for example a string stored through setActionWithKey.
     */
    @Override
    public Single<Integer> getIntActionByKey(String key) {
        return Single.just(mPrefs.getInt(key, 0));
    }

    @Override
    public Completable setIntActionWithKey(String key, int value) {
        return Completable.fromAction(() -> mPrefs.edit().putInt(key, value).apply());
    }

    /**
     * Defaults to true when the key is absent, unlike most boolean getters here, which default to
     * false. Use the two-argument overload to choose another default.
     */
    @Override
    public Single<Boolean> getBooleanActionByKey(String key) {
        return Single.just(mPrefs.getBoolean(key, true));
    }

    @Override
    public Single<Boolean> getBooleanActionByKey(String key, boolean defaultValue) {
        return Single.just(mPrefs.getBoolean(key, defaultValue));
    }

    @Override
    public Completable setBooleanActionWithKey(String key, boolean value) {
        return Completable.fromAction(() -> mPrefs.edit().putBoolean(key, value).apply());
    }

    /**
     * Deferred like the other Completable setters: the timestamp is stored only once the result is
     * subscribed.
     */
    @Override
    public Completable saveFirstLaunchTimestamp(long timestamp) {
        return Completable.fromAction(() -> mPrefs.edit().putLong(FIRST_LAUNCH_TIMESTAMP, timestamp).apply());
    }

    @Override
    public Single<Long> getFirstLaunchTimestamp() {
        // Returns -1 when no timestamp has been stored, letting callers tell that case from a
        // saved value.
        return Single.just(mPrefs.getLong(FIRST_LAUNCH_TIMESTAMP, -1));
    }

    public void setDownloadingVideoCount(int count) {
        mPrefs.edit().putInt(KEY_DOWNLOADING_VIDEO_COUNT, count).apply();
    }

    public int getDownloadingVideoCount() {
        return mPrefs.getInt(KEY_DOWNLOADING_VIDEO_COUNT, 0);
    }

    /**
     * Stored as a long with 0 for absent. The save method replaces the value, so an increment is a
     * caller-side read, add and save.
     */
    @Override
    public long getWatchedVideosCount() {
        return mPrefs.getLong(KEY_WATCHED_VIDEOS_COUNT, 0);
    }

    @Override
    public void saveWatchedVideosCount(long count) {
        mPrefs.edit().putLong(KEY_WATCHED_VIDEOS_COUNT, count).apply();
    }

    @Override
    public long getDownloadedVideosCount() {
        return mPrefs.getLong(KEY_DOWNLOADED_VIDEOS_COUNT, 0);
    }

    @Override
    public void saveDownloadedVideosCount(long count) {
        mPrefs.edit().putLong(KEY_DOWNLOADED_VIDEOS_COUNT, count).apply();
    }

    @Override
    public long getDownloadFinishedCount() {
        return mPrefs.getLong(KEY_DOWNLOAD_FINISHED_COUNT, 0);
    }

    @Override
    public void saveDownloadFinishedCount(long count) {
        mPrefs.edit().putLong(KEY_DOWNLOAD_FINISHED_COUNT, count).apply();
    }

    @Override
    public boolean getAudioBannerWatched() {
        return mPrefs.getBoolean(KEY_AUDIO_BANNER_WATCHED, false);
    }

    /**
     * One-way flag: it can only be set to true, and nothing here resets it.
     */
    @Override
    public void setAudioBannerWatched() {
        mPrefs.edit().putBoolean(KEY_AUDIO_BANNER_WATCHED, true).apply();
    }

    @Override
    public float getPlaybackSpeed() {
        // Defaults to 1f when no speed has been saved.
        return mPrefs.getFloat(KEY_PLAYBACK_SPEED, 1f);
    }

    @Override
    public void savePlaybackSpeed(float speed) {
        mPrefs.edit().putFloat(KEY_PLAYBACK_SPEED, speed).apply();
    }

    @Override
    public boolean isSoundGuideShown() {
        return mPrefs.getBoolean(KEY_SOUND_GUIDE_SHOWN, false);
    }

    @Override
    public void setSoundGuideShown() {
        // One-way like the audio banner flag: it only ever writes true.
        mPrefs.edit().putBoolean(KEY_SOUND_GUIDE_SHOWN, true).apply();
    }

    @Override
    public boolean isAudioSubscriptionVisited() {
        return mPrefs.getBoolean(AUDIO_SUBSCRIPTION_VISITED, false);
    }

    @Override
    public void setAudioSubscriptionVisited(boolean visited) {
        // Unlike the one-way flags above, this one takes a value, so it can also be reset to
        // false.
        mPrefs.edit().putBoolean(AUDIO_SUBSCRIPTION_VISITED, visited).apply();
    }

    @Override
    public String getFailedToDownloadName() {
        // Returns null, not an empty string, when nothing was saved. Saving null removes the
        // entry, so the next read is null again.
        return mPrefs.getString(KEY_FAILED_TO_DOWNLOAD_NAME, null);
    }

    @Override
    public void saveFailedToDownloadName(String name) {
        mPrefs.edit().putString(KEY_FAILED_TO_DOWNLOAD_NAME, name).apply();
    }

    @Override
    public boolean isNewsVisited() {
        return mPrefs.getBoolean(KEY_NEWS_VISITED, false);
    }

    @Override
    public void saveNewsVisited(boolean visited) {
        mPrefs.edit().putBoolean(KEY_NEWS_VISITED, visited).apply();
    }

    @Override
    public boolean askToConvert() {
        // Defaults to true, so this reports true until false is stored.
        return mPrefs.getBoolean(KEY_ASK_TO_CONVERT, true);
    }

    @Override
    public void setAskToConvert(boolean askToConvert) {
        mPrefs.edit().putBoolean(KEY_ASK_TO_CONVERT, askToConvert).apply();
    }

    @Override
    public void setShuffleEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(SHUFFLE_ENABLED, enabled).apply();
    }

    @Override
    public boolean getShuffleEnable(){
        // Shuffle and repeat are independent booleans, both false until they are set.
        return mPrefs.getBoolean(SHUFFLE_ENABLED, false);
    }

    @Override
    public void setRepeatEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(REPEAT_ENABLED, enabled).apply();

    }

    @Override
    public boolean getRepeatEnable(){
        return mPrefs.getBoolean(REPEAT_ENABLED, false);
    }

    @Override
    public int getNewVideos() {
        // Plain int counter with 0 for absent; saveNewVideos overwrites it with the caller's
        // total.
        return mPrefs.getInt(NEW_VIDEO_COUNT, 0);
    }

    @Override
    public void saveNewVideos(int count) {
        mPrefs.edit().putInt(NEW_VIDEO_COUNT, count).apply();
    }

    @Override
    public void saveNotificationMessage(String message) {
        mPrefs.edit().putString(KEY_NOTIFICATION_MESSAGE, message).apply();
    }

    @Override
    public String getNotificationMessage() {
        // An empty string means no message was saved, or a null was saved, which removes the
        // entry.
        return mPrefs.getString(KEY_NOTIFICATION_MESSAGE, "");
    }

    @Override
    public void saveLastUrl(String url) {
        mPrefs.edit().putString(KEY_LAST_URL, url).apply();
    }

    @Override
    public String getLastUrl() {
        return mPrefs.getString(KEY_LAST_URL, "");
    }

    @Override
    public void saveIsFirstSession(boolean isFirstSession) {
        mPrefs.edit().putBoolean(KEY_IS_FIRST_SESSION, isFirstSession).apply();
    }

    @Override
    public Boolean getIsFirstSession() {
        // Returns a boxed Boolean, but getBoolean never yields null here; an absent key reads as
        // true.
        return mPrefs.getBoolean(KEY_IS_FIRST_SESSION, true);
    }

    @Override
    public void saveIsFirstForSession(boolean isFirstForSession) {
        mPrefs.edit().putBoolean(KEY_IS_FIRST_FOR_SESSION, isFirstForSession).apply();
    }

    @Override
    public Boolean getIsFirstForSession() {
        // Separate key from KEY_IS_FIRST_SESSION, so the two flags change independently; both read
        // true until cleared.
        return mPrefs.getBoolean(KEY_IS_FIRST_FOR_SESSION, true);
    }

    @Override
    public void saveIsShowPopupManychat(boolean isShowPopup) {
        mPrefs.edit().putBoolean(KEY_IS_POPUP_SHOW, isShowPopup).apply();
    }

    @Override
    public Boolean getIsShowPopupManychat() {
        // An absent key reads false, unlike the neighbouring first-session and first-branch flags,
        // which default to true.
        return mPrefs.getBoolean(KEY_IS_POPUP_SHOW, false);
    }

    @Override
    public void saveIsFirstBranch(boolean isFirstBranch) {
        mPrefs.edit().putBoolean(KEY_IS_FIRST_BRANCH, isFirstBranch).apply();
    }

    @Override
    public Boolean getIsFirstBranch() {
        return mPrefs.getBoolean(KEY_IS_FIRST_BRANCH, true);
    }

    @Override
    public void saveFreeSpaceReportSended(boolean reportSended) {
        mPrefs.edit().putBoolean(KEY_FREE_SPACE_REPORT, reportSended).apply();
    }

    @Override
    public Boolean getFreeSpaceReportSended() {
        // Defaults to false, so it is true only after saveFreeSpaceReportSended(true).
        return mPrefs.getBoolean(KEY_FREE_SPACE_REPORT, false);
    }

    @Override
    public void saveVideoFilterState(int state) {
        // Writes the int read back by getVideoFilterState, or by
        // getIntActionByKey(KEY_VIDEO_FILTER_STATE); an absent key reads as 0.
        mPrefs.edit().putInt(KEY_VIDEO_FILTER_STATE, state).apply();
    }

    @Override
    public void saveVideoSelectedDevice(String guid) {
        mPrefs.edit().putString(KEY_VIDEO_SELECTED_DEVICE, guid).apply();
    }

    @Override
    public int getVideoFilterState() {
        return mPrefs.getInt(KEY_VIDEO_FILTER_STATE, 0);
    }

    @Override
    public String getVideoSelectedDevice() {
        // An empty string means no device id was stored.
        return mPrefs.getString(KEY_VIDEO_SELECTED_DEVICE, "");
    }

    @Override
    public void saveAudioFilterState(int state) {
        // Audio counterpart of the video filter state, under its own public key, with the same 0
        // default.
        mPrefs.edit().putInt(KEY_AUDIO_FILTER_STATE, state).apply();
    }

    @Override
    public void saveAudioSelectedDevice(String guid) {
        mPrefs.edit().putString(KEY_AUDIO_SELECTED_DEVICE, guid).apply();
    }

    @Override
    public int getAudioFilterState() {
        return mPrefs.getInt(KEY_AUDIO_FILTER_STATE, 0);
    }

    @Override
    public String getAudioSelectedDevice() {
        return mPrefs.getString(KEY_AUDIO_SELECTED_DEVICE, "");
    }

    @Override
    public void saveLink(String link) {
        mPrefs.edit().putString(KEY_DOWNLOAD_LINK, link).apply();
    }

    @Override
    public String getLink() {
        // An empty string means no link was saved, or a saved null removed it.
        return mPrefs.getString(KEY_DOWNLOAD_LINK, "");
    }

    @Override
    public void updateDownloadCount(int count) {
        // Overwrites rather than adds: callers pass the new total, which reads back as 0 when
        // absent.
        mPrefs.edit().putInt(KEY_DOWNLOAD_COUNT, count).apply();
    }

    @Override
    public int getDownloadCount() {
        return mPrefs.getInt(KEY_DOWNLOAD_COUNT, 0);
    }

    @Override
    public void updateDownloadPlayingCount(int count) {
        // Same overwrite-only int pattern as the download count, under its own key.
        mPrefs.edit().putInt(KEY_PLAY_DOWNLOAD_COUNT, count).apply();
    }

    @Override
    public int getDownloadPlayingCount() {
        return mPrefs.getInt(KEY_PLAY_DOWNLOAD_COUNT,0);
    }

    @Override
    public void updateLocalPlayingCount(int count) {
        mPrefs.edit().putInt(KEY_PLAY_LOCAL_COUNT, count).apply();
    }

    @Override
    public int getLocalPlayingCount() {
        // Reads 0 when absent, like the other int counters.
        return mPrefs.getInt(KEY_PLAY_LOCAL_COUNT,0);
    }

    @Override
    public void updateConvertingCount(int count) {
        // Overwrite-only int counter, read back by getConvertingCount with 0 when absent.
        mPrefs.edit().putInt(KEY_CONVERTING_COUNT, count).apply();
    }

    @Override
    public int getConvertingCount() {
        return mPrefs.getInt(KEY_CONVERTING_COUNT, 0);
    }

    @Override
    public void setIsFirstRun(boolean isFirstRun) {
        mPrefs.edit().putBoolean(KEY_IS_FIRST_RUN, isFirstRun).apply();
    }

    @Override
    public boolean getIsFirstRun() {
        // Reads true until setIsFirstRun(false) is stored.
        return mPrefs.getBoolean(KEY_IS_FIRST_RUN, true);
    }

    @Override
    public void setIsSend(boolean isSend) {
        mPrefs.edit().putBoolean(KEY_IS_SEND, isSend).apply();
    }

    @Override
    public boolean getIsSend() {
        // Defaults to false, so it is true only after setIsSend(true).
        return mPrefs.getBoolean(KEY_IS_SEND, false);
    }

    @Override
    public void setNeedSendFirstrun(boolean value) {
        // Each of these pending-send flags defaults to false, so it reads true only after it is
        // explicitly set.
        mPrefs.edit().putBoolean(KEY_SEND_FIRSTRUN, value).apply();
    }

    @Override
    public boolean isNeedSendFirstrun() {
        return mPrefs.getBoolean(KEY_SEND_FIRSTRUN, false);
    }

    @Override
    public void setNeedSendReinstall(boolean value) {
        mPrefs.edit().putBoolean(KEY_SEND_REINSTALL, value).apply();
    }

    @Override
    public boolean isNeedSendReinstall() {
        return mPrefs.getBoolean(KEY_SEND_REINSTALL, false);
    }

    @Override
    public void setNeedSendSessionStart(boolean value) {
        mPrefs.edit().putBoolean(KEY_SEND_SESSION_START, value).apply();
    }

    @Override
    public boolean isNeedSendSessionStart() {
        return mPrefs.getBoolean(KEY_SEND_SESSION_START, false);
    }

    @Override
    public void saveVersionCode(int versionCode) {
        mPrefs.edit().putInt(KEY_VERSION_CODE, versionCode).apply();
    }

    @Override
    public int getVersionCode() {
        // Returns -1 when no version code was ever saved.
        return mPrefs.getInt(KEY_VERSION_CODE, -1);
    }

    @Override
    public void updateLastSend(long timestamp) {
        mPrefs.edit().putLong(KEY_LAST_SEND, timestamp).apply();
    }

    @Override
    public long getLastSend() {
        // Returns -1 when no send time has been recorded.
        return mPrefs.getLong(KEY_LAST_SEND, -1);
    }
}
