/*
 * Converts a websocket UserDeviceResponse into a Device model: id and action are always copied,
 * while the other fields are copied only when the response carries a name, with each connect
 * string wrapped in its own Realm string model.
 */
package com.jalmero.televzr.data.map;

import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.device.Device;
import com.jalmero.televzr.data.model.websocket.UserDeviceResponse;

import io.realm.RealmList;

import java.util.List;

public class DeviceMapper {
    public static Device map(UserDeviceResponse response) {
        Device device = new Device();

        device.setId(response.getId());
        device.setAction(response.getAction());

        // A null name leaves connect, insert time, name and type unset; otherwise getConnect must
        // return a non-null list, since the helper calls size on it.
        if (response.getName() != null) {
            device.setConnect(map(response.getConnect()));
            device.setInsertTime(response.getInsertTime());
            device.setName(response.getName());
            device.setType(response.getType());
        }

        return device;
    }

    private static RealmList<StringModelRealm> map(List<String> strings) {
        RealmList<StringModelRealm> stringModels = new RealmList<>();

        for (int i = 0; i < strings.size(); i++) {
            stringModels.add(new StringModelRealm(strings.get(i)));
        }

        return stringModels;
    }
}
