/*
 * Storage contract for devices and their boolean state, used by DeviceDataBaseInteractor. Every
 * operation returns a Single or a Completable.
 */
package com.jalmero.televzr.domain.db.device;

import com.jalmero.televzr.data.model.device.Device;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface DeviceDataBaseRepository {

    Single<Boolean> getDeviceState(String deviceManufacturerAndModel);

    Completable saveDeviceState(Device device);

    Single<Device> updateDeviceFromDB(Device device);

    Completable saveDevice(Device device);

    Single<List<Device>> getAllDevices();

    Completable clear();
}
