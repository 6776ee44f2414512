/*
 * Groups the device screen's roles: View takes device lists, single updates or a no-devices state;
 * EventListener receives sync changes and connect clicks; EventDelegate opens a profile by id and
 * tab.
 */
package com.jalmero.televzr.presentation.content.devices;

import com.jalmero.televzr.data.model.device.Device;

import java.util.List;

public interface DevicesContract {

    interface View {

        void updateDevices(List<Device> devices);

        void noDevices();

        void updateDevice(Device device);
    }

    interface EventListener {

        void syncStateChanged(Device device);

        void connectDevicesClick();
    }

    interface EventDelegate {

        void openProfileView(int id, int tab);
    }
}
