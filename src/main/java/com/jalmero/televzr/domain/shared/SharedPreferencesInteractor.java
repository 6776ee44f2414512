/*
 * Domain-facing facade over SharedPreferencesRepository. Every method forwards to the single
 * injected repository, so all persisted state lives there and this class holds none of its own.
 * Keyed string, int and boolean access, user storage, the id and the first-launch timestamp return
 * RxJava Single, Maybe or Completable. The remaining flags, counters, device ids and playback
 * settings are read and written synchronously on the caller's thread. A few methods adapt names or
 * supply fixed true, false or zero arguments, but none add logic, so changing storage behaviour
 * means changing the repository implementation.
 */
package com.jalmero.televzr.domain.shared;

import com.jalmero.televzr.data.model.user.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

public class SharedPreferencesInteractor {

    /**
     * Sole collaborator; the injected constructor sets it once and nothing here reassigns it.
     */
    private SharedPreferencesRepository mSharedPreferencesRepository;

    /**
     * Package-private, so instances come from injection or from the factory in this package, which
     * calls this constructor.
     */
    @Inject
    SharedPreferencesInteractor(SharedPreferencesRepository sharedPreferencesRepository){
        mSharedPreferencesRepository = sharedPreferencesRepository;
    }

    /**
     * Keys pass through unchecked, so missing-key and null handling depend on whatever the
     * repository's Single emits.
     */
    public Single<String> getActionByKey(String key){
        return mSharedPreferencesRepository.getActionByKey(key);
    }

    public Completable setActionWithKey(String key, String value){
        return mSharedPreferencesRepository.setActionWithKey(key, value);
    }

    public Single<Integer> getIntActionByKey(String key){
        return mSharedPreferencesRepository.getIntActionByKey(key);
    }

    public Completable setIntActionWithKey(String key, int value){
        return mSharedPreferencesRepository.setIntActionWithKey(key, value);
    }

    /**
     * Maybe lets the repository either emit a User or complete with no value, so subscribers
     * should handle both outcomes.
     */
    public Maybe<User> saveUser(User user){
        return mSharedPreferencesRepository.saveUser(user);
    }

    public Single<Boolean> getBooleanActionByKey(String key){
        return mSharedPreferencesRepository.getBooleanActionByKey(key);
    }

    /**
     * Passes the caller's default to the repository's two-argument overload; the one-argument form
     * above leaves the default to the repository.
     */
    public Single<Boolean> getBooleanActionByKey(String key, boolean defaultValue){
        return mSharedPreferencesRepository.getBooleanActionByKey(key, defaultValue);
    }

    /**
     * Named ...ByKey here but forwards to the repository's setBooleanActionWithKey; the returned
     * Completable carries the write's outcome.
     */
    public Completable setBooleanActionByKey(String key, boolean value){
        return mSharedPreferencesRepository.setBooleanActionWithKey(key, value);
    }

    public Maybe<User> getUser(){
        return mSharedPreferencesRepository.getUser();
    }

    public Single<String> getId(){
        return mSharedPreferencesRepository.getId();
    }

    /**
     * Emits the long stored through saveFirstLaunchTimestamp; its unit is whatever callers saved.
     */
    public Single<Long> getFirstLaunchTimestamp() {
        return mSharedPreferencesRepository.getFirstLaunchTimestamp();
    }

    public Completable saveFirstLaunchTimestamp(long timestamp) {
        return mSharedPreferencesRepository.saveFirstLaunchTimestamp(timestamp);
    }

    /**
     * Synchronous and takes no argument, so the repository decides which value marks the banner as
     * watched.
     */
    public void setAudioBannerWatched() {
        mSharedPreferencesRepository.setAudioBannerWatched();
    }

    public boolean getAudioBannerWatched() {
        return mSharedPreferencesRepository.getAudioBannerWatched();
    }

    /**
     * No range check happens here, so a speed such as 0f or a negative value reaches the
     * repository unchanged.
     */
    public void savePlaybackSpeed(float playbackSpeed){
        mSharedPreferencesRepository.savePlaybackSpeed(playbackSpeed);
    }

    public float getPlaybackSpeed(){
        return mSharedPreferencesRepository.getPlaybackSpeed();
    }

    public void setSoundGuideShown() {
        mSharedPreferencesRepository.setSoundGuideShown();
    }

    public boolean isSoundGuideShown() {
        return mSharedPreferencesRepository.isSoundGuideShown();
    }

    /**
     * This method and setAudioSubscriptionNotVisited call the same repository setter, passing true
     * here and false there.
     */
    public void setAudioSubscriptionVisited() {
        mSharedPreferencesRepository.setAudioSubscriptionVisited(true);
    }

    public boolean isAudioSubscriptionVisited() {
        return mSharedPreferencesRepository.isAudioSubscriptionVisited();
    }

    public void saveFailedToDownloadName(String name){
        mSharedPreferencesRepository.saveFailedToDownloadName(name);
    }

    public String getFailedToDownloadName(){
        return mSharedPreferencesRepository.getFailedToDownloadName();
    }

    public void setAudioSubscriptionNotVisited() {
        mSharedPreferencesRepository.setAudioSubscriptionVisited(false);
    }

    public boolean isNewsVisited(){
        return mSharedPreferencesRepository.isNewsVisited();
    }

    public void saveNewsVisited(boolean isShown){
        mSharedPreferencesRepository.saveNewsVisited(isShown);
    }

    /**
     * Plain synchronous boolean read; setAskToConvert below writes the value through the
     * repository.
     */
    public boolean askToConvert(){
        return mSharedPreferencesRepository.askToConvert();
    }

    public void setAskToConvert(boolean askToConvert){
        mSharedPreferencesRepository.setAskToConvert(askToConvert);
    }

    public void setShuffleEnabled(boolean isShuffleEnable){
        mSharedPreferencesRepository.setShuffleEnabled(isShuffleEnable);
    }

    public boolean getShuffleEnabled(){
        return mSharedPreferencesRepository.getShuffleEnable();
    }

    public void setRepeatEnabled(boolean isRepeatEnable){
        mSharedPreferencesRepository.setRepeatEnabled(isRepeatEnable);
    }

    public boolean getRepeatEnabled(){
        return mSharedPreferencesRepository.getRepeatEnable();
    }

    /**
     * This class never increments this count; its only write is clearNewVideoCounter, which saves
     * 0.
     */
    public int getNewVideos() {
        return mSharedPreferencesRepository.getNewVideos();
    }

    /**
     * Resets the count by passing a fixed 0 to saveNewVideos.
     */
    public void clearNewVideoCounter() {
        mSharedPreferencesRepository.saveNewVideos(0);
    }

    /**
     * The id string is stored as the notification message value and read back by
     * getNotificationMessage.
     */
    public void saveNotificationMessage(String id) {
        mSharedPreferencesRepository.saveNotificationMessage(id);
    }

    public String getNotificationMessage() {
        return mSharedPreferencesRepository.getNotificationMessage();
    }

    public void saveLastUrl(String id) {
        mSharedPreferencesRepository.saveLastUrl(id);
    }

    public String getLastUrl() {
        return mSharedPreferencesRepository.getLastUrl();
    }


    public void saveIsFirstSession(boolean isFirstSession) {
        mSharedPreferencesRepository.saveIsFirstSession(isFirstSession);
    }

    /**
     * Returns a boxed Boolean. If the repository yields null, unboxing it into a boolean throws
     * NullPointerException, so callers should check for null or compare with Boolean.TRUE.
     */
    public Boolean getIsFirstSession() {
        return mSharedPreferencesRepository.getIsFirstSession();
    }

    public void saveIsFirstForSession(boolean isFirst) {
        mSharedPreferencesRepository.saveIsFirstForSession(isFirst);
    }

    /**
     * Also a boxed Boolean, with the same null caveat as getIsFirstSession; the following boxed
     * getters behave the same way.
     */
    public Boolean getIsFirstForSession() {
        return mSharedPreferencesRepository.getIsFirstForSession();
    }

    /**
     * Forwards the boolean to the repository's popup-flag setter, and the getter below reads it
     * through the matching popup getter.
     */
    public void saveIsShowManychat(boolean isFirst) {
        mSharedPreferencesRepository.saveIsShowPopupManychat(isFirst);
    }

    public Boolean getIsShowManychat() {
        return mSharedPreferencesRepository.getIsShowPopupManychat();
    }

    public void saveIsFirstBranch(boolean isFirst) {
        mSharedPreferencesRepository.saveIsFirstBranch(isFirst);
    }

    public Boolean getIsFirstBranch() {
        return mSharedPreferencesRepository.getIsFirstBranch();
    }

    public void saveFreeSpaceReportSended(boolean isSended) {
        mSharedPreferencesRepository.saveFreeSpaceReportSended(isSended);
    }

    public Boolean getFreeSpaceReportSended() {
        return mSharedPreferencesRepository.getFreeSpaceReportSended();
    }

    /**
     * The int state passes through as is. Video and audio each keep their own filter state and
     * selected device id through separate repository methods.
     */
    public void saveVideoFilterState(int state){
        mSharedPreferencesRepository.saveVideoFilterState(state);
    }

    public void saveVideoSelectedDevice(String deviceId){
        mSharedPreferencesRepository.saveVideoSelectedDevice(deviceId);
    }

    public int getVideoFilterState(){
        return mSharedPreferencesRepository.getVideoFilterState();
    }

    public String getVideoSelectedDevice(){
        return mSharedPreferencesRepository.getVideoSelectedDevice();
    }

    public void saveAudioFilterState(int state){
        mSharedPreferencesRepository.saveAudioFilterState(state);
    }

    public void saveAudioSelectedDevice(String deviceId){
        mSharedPreferencesRepository.saveAudioSelectedDevice(deviceId);
    }

    public int getAudioFilterState(){
        return mSharedPreferencesRepository.getAudioFilterState();
    }

    public String getAudioSelectedDevice(){
        return mSharedPreferencesRepository.getAudioSelectedDevice();
    }

    public void saveLink(String link){
        mSharedPreferencesRepository.saveLink(link);
    }

    public String getLink(){
        return mSharedPreferencesRepository.getLink();
    }

        /**
         * Each count in this group reaches the repository unchanged; this class keeps no running
         * total of its own.
         */
        public void updateDownloadCount(int count){
        mSharedPreferencesRepository.updateDownloadCount(count);
    }

    public int getDownloadCount(){
        return mSharedPreferencesRepository.getDownloadCount();
    }

    public void updateDownloadPlayingCount(int count){
        mSharedPreferencesRepository.updateDownloadPlayingCount(count);
    }

    public int getDownloadPlayingCount(){
        return mSharedPreferencesRepository.getDownloadPlayingCount();
    }

    public void updateLocalPlayingCount(int count){
        mSharedPreferencesRepository.updateLocalPlayingCount(count);
    }

    public int getLocalPlayingCount(){
        return mSharedPreferencesRepository.getLocalPlayingCount();
    }

    public void updateConvertingCount(int count){
        mSharedPreferencesRepository.updateConvertingCount(count);
    }
    public int getConvertingCount(){
        return mSharedPreferencesRepository.getConvertingCount();
    }

    /**
     * The first-run flag and the send flags that follow are plain synchronous booleans; no
     * defaults are chosen in this class.
     */
    public void setIsFirstRun(boolean isFirst){
        mSharedPreferencesRepository.setIsFirstRun(isFirst);
    }

    public boolean getIsFirstRun(){
        return mSharedPreferencesRepository.getIsFirstRun();
    }

    public void setIsSend(boolean isSend){
        mSharedPreferencesRepository.setIsSend(isSend);
    }

    public boolean getIsSend(){
        return mSharedPreferencesRepository.getIsSend();
    }

    public void setNeedSendFirstrun(boolean needSend){
        mSharedPreferencesRepository.setNeedSendFirstrun(needSend);
    }

    public boolean isNeedSendFirstrun(){
        return mSharedPreferencesRepository.isNeedSendFirstrun();
    }

    public void setNeedSendSessionStart(boolean needSend){
        mSharedPreferencesRepository.setNeedSendSessionStart(needSend);
    }

    public boolean isNeedSendSessionStart(){
        return mSharedPreferencesRepository.isNeedSendSessionStart();
    }

    /**
     * Stores an int version code, and getVersionCode returns whatever value the repository holds.
     */
    public void saveVersionCode(int code){
        mSharedPreferencesRepository.saveVersionCode(code);
    }

    public int getVersionCode(){
        return mSharedPreferencesRepository.getVersionCode();
    }

    public void setNeedSendReinstall(boolean needSend){
        mSharedPreferencesRepository.setNeedSendReinstall(needSend);
    }

    public boolean isNeedSendReinstall(){
        return mSharedPreferencesRepository.isNeedSendReinstall();
    }

    /**
     * The long timestamp passes through unchanged, and getLastSend reads back the repository's
     * stored value.
     */
    public void updateLastSend(long timestamp){
        mSharedPreferencesRepository.updateLastSend(timestamp);
    }

    public long getLastSend(){
        return mSharedPreferencesRepository.getLastSend();
    }
}
