/*
 * Realm-stored description of one content item, keyed by primaryKey, holding text metadata, a
 * duration and a watched counter. Equality and hashing look only at title and addedAt, so two
 * records with different primary keys can still compare equal. equals, hashCode and toString go
 * through getters rather than fields, which on Realm-managed objects is how stored values are
 * read.
 */
package com.jalmero.televzr.data.model.content;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContentInformation extends RealmObject {
    private String title;
    private String author;
    private String avatar;
    private String channelUrl;
    private double duration;
    private String thumb;
    private String thumbBig;
    private String description;
    private String originallyAvailableAt;
    private String addedAt;
    private long watched;

    /**
     * Realm keeps this value unique among stored ContentInformation objects; it plays no part in
     * equals or hashCode.
     */
    @PrimaryKey private String primaryKey;

    /**
     * Realm needs a public no-argument constructor to create instances when reading from the
     * database.
     */
    public ContentInformation() {}

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getWatched() {
        return watched;
    }

    public void setWatched(long watched) {
        this.watched = watched;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumbBig() {
        return thumbBig;
    }

    public void setThumbBig(String thumbBig) {
        this.thumbBig = thumbBig;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOriginallyAvailableAt() {
        return originallyAvailableAt;
    }

    public void setOriginallyAvailableAt(String originallyAvailableAt) {
        this.originallyAvailableAt = originallyAvailableAt;
    }

    public String getAddedAt() {
        return addedAt;
    }

    public void setAddedAt(String addedAt) {
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Realm's generated proxy classes extend this class, so a managed object and an unmanaged
        // copy both pass this check and can compare equal.
        if (!(object instanceof ContentInformation)) return false;

        ContentInformation that = (ContentInformation) object;

        // Titles must match, with two null titles counting as equal; for example, two objects with
        // title A and addedAt X are equal even if their author or watched values differ.
        if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;

        return this.getAddedAt() != null ? this.getAddedAt().equals(that.getAddedAt()) : that.getAddedAt() == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals so that equal objects hash alike; with a null
        // title and addedAt "x", the result is 31 * 0 + 120 = 120.
        int hashCode = this.getTitle() != null ? this.getTitle().hashCode() : 0;
        hashCode = 31 * hashCode + (this.getAddedAt() != null ? this.getAddedAt().hashCode() : 0);

        return hashCode;
    }

    @Override
    public String toString() {
        return "ContentInformation{" +
                "title='" + this.getTitle() + '\'' +
                ", author='" + this.getAuthor() + '\'' +
                ", avatar='" + this.getAvatar() + '\'' +
                ", channelUrl='" + this.getChannelUrl() + '\'' +
                ", duration=" + this.getDuration() +
                ", thumb='" + this.getThumb() + '\'' +
                ", thumbBig='" + this.getThumbBig() + '\'' +
                ", description='" + this.getDescription() + '\'' +
                ", originallyAvailableAt='" + this.getOriginallyAvailableAt() + '\'' +
                ", addedAt='" + this.getAddedAt() + '\'' +
                ", watched=" + this.getWatched() +
                ", primaryKey='" + this.getPrimaryKey() + '\'' +
                '}';
    }
}
