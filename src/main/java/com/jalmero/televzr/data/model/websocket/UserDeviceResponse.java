package com.jalmero.televzr.data.model.websocket;

import java.util.List;

/**
 * One device of the room as the signal server reports it:
 * {"id", "action", "name", "type", "connect": ["http://addr:port", ...], "insertTime": ms}.
 */
public class UserDeviceResponse {
    private String id;
    private String action;
    private String name;
    private String type;
    private List<String> connect;
    private long insertTime;

    public UserDeviceResponse() {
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

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<String> getConnect() {
        return connect;
    }

    public long getInsertTime() {
        return insertTime;
    }
}
