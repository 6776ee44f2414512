/*
 * Refreshes the sync time and sync state of each device from the database interactor and wraps the
 * list in an Observable. Each lookup is resolved with blockingGet, so all database work happens on
 * the calling thread while getSyncCheckedDevices runs, not when the Observable is subscribed.
 */
package com.jalmero.televzr.presentation.content.devices.common;

import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.domain.db.device.DeviceDataBaseInteractor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DevicesUtils {

    private DeviceDataBaseInteractor mDeviceDataBaseInteractor;

    @Inject
    DevicesUtils(DeviceDataBaseInteractor deviceDataBaseInteractor) {
        this.mDeviceDataBaseInteractor = deviceDataBaseInteractor;
    }

    public Observable<List<Device>> getSyncCheckedDevices(List<Device> devices) {

        List<Device> checkedDevices = checkSync(devices);
        return Observable.just(checkedDevices);
    }

    /**
     * Changes the given Device objects in place and returns the same list. The sync time comes
     * from updateDevice's result, and the state is looked up by that result's name.
     */
    private List<Device> checkSync (List<Device> devices){
        for (int i=0; i<devices.size(); i++){
            Device updatedDevice = mDeviceDataBaseInteractor.updateDevice(devices.get(i)).blockingGet();
            devices.get(i).setSyncTime(updatedDevice.getSyncTime());
            devices.get(i).setSync(mDeviceDataBaseInteractor.getDeviceState(updatedDevice.getName()).blockingGet());
        }

        return devices;
    }
}
