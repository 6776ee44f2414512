/*
 * Domain-level wrapper over DeviceDataBaseRepository for saved devices and their stored state.
 * Each method forwards to one repository method and returns its Rx result unchanged.
 * ContentInteractor calls saveDevice after its repository device update.
 */
package com.jalmero.televzr.domain.db.device;

import com.jalmero.televzr.data.model.device.Device;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DeviceDataBaseInteractor {

    private DeviceDataBaseRepository mDeviceDataBaseRepository;

    @Inject
    DeviceDataBaseInteractor(DeviceDataBaseRepository deviceDataBaseRepository) {
        mDeviceDataBaseRepository = deviceDataBaseRepository;
    }

    public Single<Boolean> getDeviceState(String deviceManufacturerAndModel) {
        return mDeviceDataBaseRepository.getDeviceState(deviceManufacturerAndModel);
    }

    public Completable saveDeviceState(Device device) {
        return mDeviceDataBaseRepository.saveDeviceState(device);
    }

    /**
     * Forwards to updateDeviceFromDB. The Single carries whatever Device the repository produces,
     * which need not be the same object as the argument.
     */
    public Single<Device> updateDevice(Device device) {
        return mDeviceDataBaseRepository.updateDeviceFromDB(device);
    }

    public Completable saveDevice(Device device) {
        return mDeviceDataBaseRepository.saveDevice(device);
    }

    public Single<List<Device>> getAllDevices() {
        return mDeviceDataBaseRepository.getAllDevices();
    }

    public Completable clear() {
        return mDeviceDataBaseRepository.clear();
    }
}
