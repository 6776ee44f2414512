/*
 * Both values are set once in the constructor and are only read afterwards, so an event never
 * changes after it is built.
 */
package com.jalmero.televzr.data.model.event;

/**
 * A remote device became reachable (isConnect true) or unreachable.
 */
public class DeviceConnectionEvent {
    private String mDeviceName;
    private boolean mIsConnect;

    public DeviceConnectionEvent(String deviceName, boolean isConnect) {
        mDeviceName = deviceName;
        mIsConnect = isConnect;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public boolean isConnect() {
        return mIsConnect;
    }
}
