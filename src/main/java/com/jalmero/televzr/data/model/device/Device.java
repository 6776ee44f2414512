/*
 * Realm model of one room device, keyed by name. It holds the device's reported id, action and
 * type, a sync flag with its times, and its list of connection addresses, which are kept as shared
 * string records.
 */
package com.jalmero.televzr.data.model.device;

import com.jalmero.televzr.data.model.content.StringModelRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A desktop or phone in the user's room, as the signal server reports it. action "leave" means it
 * went offline; type "mobile" marks a phone.
 */
public class Device extends RealmObject {
    /**
     * Name is the primary key, so two devices with the same name cannot be stored side by side.
     */
    @PrimaryKey
    private String name;
    private String id;
    private String action;
    private String type;
    private boolean isSync;
    private long syncTime;
    private long insertTime;
    /**
     * Addresses are StringModelRealm records keyed by value, so two devices that list the same
     * address share one record.
     */
    private RealmList<StringModelRealm> connect;

    /**
     * Realm needs this public no-argument constructor.
     */
    public Device() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public RealmList<StringModelRealm> getConnect() {
        return connect;
    }

    public void setConnect(RealmList<StringModelRealm> connect) {
        this.connect = connect;
    }
}
