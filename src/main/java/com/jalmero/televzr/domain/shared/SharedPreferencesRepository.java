/*
 * Contract for persisted key-value state behind SharedPreferencesInteractor. Generic keyed string,
 * int and boolean access, plus the user, id and first-launch timestamp, are reactive (Single,
 * Maybe, Completable). The many named flags, counters, device ids and settings are synchronous
 * getter and setter pairs. Implementations own all storage and defaults; the interface fixes only
 * the types, such as boxed Boolean for some flags and long for timestamps and some counts.
 */
package com.jalmero.televzr.domain.shared;

import com.jalmero.televzr.data.model.user.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface SharedPreferencesRepository {

        Single<String> getActionByKey(String key);
        Completable setActionWithKey(String key, String action);

        Single<Integer> getIntActionByKey(String key);
        Completable setIntActionWithKey(String key, int action);

        /**
         * Both user methods return Maybe, so an implementation can complete without emitting a
         * User.
         */
        Maybe<User> saveUser(User user);
        Maybe<User> getUser();

        Single<String> getId();

        Single<Long> getFirstLaunchTimestamp();
        Completable saveFirstLaunchTimestamp(long timestamp);

        /**
         * There are two boolean read overloads: the second takes the value to use as a default,
         * while the first leaves the default to the implementation.
         */
        Single<Boolean> getBooleanActionByKey(String key);
        Completable setBooleanActionWithKey(String key, boolean action);

        Single<Boolean> getBooleanActionByKey(String key, boolean defaultValue);

        /**
         * setAudioBannerWatched and setSoundGuideShown take no argument, so the implementation
         * picks the stored value.
         */
        void setAudioBannerWatched();
        boolean getAudioBannerWatched();

        void savePlaybackSpeed( float playbackSpeed);
        float getPlaybackSpeed();

        void setSoundGuideShown();
        boolean isSoundGuideShown();

        void setAudioSubscriptionVisited(boolean isVisited);
        boolean isAudioSubscriptionVisited();

        void saveFailedToDownloadName(String failedToDownloadName);
        String getFailedToDownloadName();

        boolean isNewsVisited();
        void saveNewsVisited(boolean isShown);

        boolean askToConvert();
        void setAskToConvert(boolean convert);

        void setShuffleEnabled(boolean isShuffleEnable);
        boolean getShuffleEnable();

        void setRepeatEnabled(boolean isRepeatEnable);
        boolean getRepeatEnable();

        int getNewVideos();
        void saveNewVideos(int numberNewVideos);

        void saveNotificationMessage(String id);
        String getNotificationMessage();

        void saveLastUrl(String url);
        String getLastUrl();

        void saveIsFirstSession(boolean isFirstSession);
        /**
         * Boxed Boolean return types permit null here and in the following flag getters, so
         * callers that unbox them must guard against null.
         */
        Boolean getIsFirstSession();

        void saveIsFirstForSession(boolean isFirst);
        Boolean getIsFirstForSession();

        void saveIsShowPopupManychat(boolean isFirst);
        Boolean getIsShowPopupManychat();

        void saveIsFirstBranch(boolean isFirst);
        Boolean getIsFirstBranch();

        void saveFreeSpaceReportSended(boolean isSended);
        Boolean getFreeSpaceReportSended();

        /**
         * These three counters use long, unlike the int download, playing and converting counts
         * further down.
         */
        long getWatchedVideosCount();
        void saveWatchedVideosCount(long watchedVideosCount);

        long getDownloadedVideosCount();
        void saveDownloadedVideosCount(long downloadedVideosCount);

        long getDownloadFinishedCount();
        void saveDownloadFinishedCount(long downloadFinishedCount);

        void saveVideoFilterState(int state);
        void saveVideoSelectedDevice(String deviceId);
        int getVideoFilterState();
        String getVideoSelectedDevice();

        void saveAudioFilterState(int state);
        void saveAudioSelectedDevice(String deviceId);
        int getAudioFilterState();
        String getAudioSelectedDevice();

        void saveLink(String link);
        String getLink();

        /**
         * Each update method takes an int count, and each getter returns an int; how a count is
         * kept belongs to the implementation.
         */
        void updateDownloadCount(int count);
        int getDownloadCount();

        void updateDownloadPlayingCount(int count);
        int getDownloadPlayingCount();

        void updateLocalPlayingCount(int count);
        int getLocalPlayingCount();

        void updateConvertingCount(int count);
        int getConvertingCount();

        void setIsFirstRun(boolean isFirst);
        boolean getIsFirstRun();

        void setIsSend(boolean isSend);
        boolean getIsSend();

        void setNeedSendFirstrun(boolean send);
        boolean isNeedSendFirstrun();

        void setNeedSendSessionStart(boolean send);
        boolean isNeedSendSessionStart();

        void saveVersionCode(int code);
        int getVersionCode();

        void setNeedSendReinstall(boolean send);
        boolean isNeedSendReinstall();

        /**
         * lastSend is a long, matching the long that SharedPreferencesInteractor.updateLastSend
         * passes in.
         */
        void updateLastSend(long lastSend);
        long getLastSend();

}
