/*
 * Plain fields with getters and setters. Realm persists each item as one row, and Gson fills these
 * fields from a desktop library file. Sizes appear both as text and as a long. Only info takes
 * part in equals and hashCode, so collections treat two items with the same info as one, whatever
 * their primary key or download state.
 */
package com.jalmero.televzr.data.model.content;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * One video or audio item, stored by Realm and read by Gson from a desktop's lib.json (keys are
 * the field names). Two items are equal when their infos are equal (title and addedAt).
 */
public class ContentItem extends RealmObject {
    /**
     * Realm rejects a second stored item with the same key. Equality ignores this key, though, so
     * two rows with different keys can still be equal.
     */
    @PrimaryKey
    private String primaryKey;
    private String device;
    private String type;
    private ContentInformation info;
    /**
     * File entries share StringModelRealm records by value, so the same URL in two items points to
     * one record.
     */
    private RealmList<StringModelRealm> files;
    private int contentStatus;
    private int contentDeviceStatus;
    private int itemCameFrom;
    private String downloadedPath;
    /**
     * The downloaded and total sizes are text, unlike fileSize, so any arithmetic on them needs
     * parsing first.
     */
    private String downloadedSize;
    private String totalSize;
    private int downloadingProgress;
    private boolean isSync;
    private int downloadPriority;
    private long downloadedAt;
    private boolean isNew;
    private boolean downloadFromBrowser;
    private long fileSize;
    private int convertingProgress;
    /**
     * Realm does not persist this flag. It lives only on the Java instance, so it reads false on
     * an item freshly loaded from Realm.
     */
    @Ignore
    private boolean converting;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public ContentItem() {
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ContentInformation getInfo() {
        return info;
    }

    public void setInfo(ContentInformation info) {
        this.info = info;
    }

    public RealmList<StringModelRealm> getFiles() {
        return files;
    }

    public void setFiles(RealmList<StringModelRealm> files) {
        this.files = files;
    }

    public int getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(int contentStatus) {
        this.contentStatus = contentStatus;
    }

    public int getContentDeviceStatus() {
        return contentDeviceStatus;
    }

    public void setContentDeviceStatus(int contentDeviceStatus) {
        this.contentDeviceStatus = contentDeviceStatus;
    }

    public int getItemCameFrom() {
        return itemCameFrom;
    }

    public void setItemCameFrom(int itemCameFrom) {
        this.itemCameFrom = itemCameFrom;
    }

    public String getDownloadedPath() {
        return downloadedPath;
    }

    public void setDownloadedPath(String downloadedPath) {
        this.downloadedPath = downloadedPath;
    }

    public String getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(String downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public int getDownloadingProgress() {
        return downloadingProgress;
    }

    public void setDownloadingProgress(int downloadingProgress) {
        this.downloadingProgress = downloadingProgress;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public int getDownloadPriority() {
        return downloadPriority;
    }

    public void setDownloadPriority(int downloadPriority) {
        this.downloadPriority = downloadPriority;
    }

    public void setDownloadedAt(long downloadedAt) {
        this.downloadedAt = downloadedAt;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setDownloadFromBrowser(boolean downloadFromBrowser) {
        this.downloadFromBrowser = downloadFromBrowser;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setConvertingProgress(int convertingProgress) {
        this.convertingProgress = convertingProgress;
    }

    public boolean isConverting() {
        return converting;
    }

    public void setConverting(boolean converting) {
        this.converting = converting;
    }

    @Override
    public boolean equals(Object object) {
        // Read through the getters, as a Realm-managed instance serves its data through them.
        if (this == object) return true;
        // The check uses instanceof rather than getClass, so a Realm proxy subclass compares equal
        // to a plain instance with the same info.
        if (!(object instanceof ContentItem)) return false;

        ContentItem that = (ContentItem) object;

        // Two null infos count as equal; one null info and one set info do not.
        return this.getInfo() != null ? this.getInfo().equals(that.getInfo()) : that.getInfo() == null;
    }

    @Override
    public int hashCode() {
        // Matches equals and gives 0 for a null info. Changing info on an item inside a HashSet,
        // or on one used as a HashMap key, would leave it in the wrong bucket.
        return this.getInfo() != null ? this.getInfo().hashCode() : 0;
    }
}
