package com.jalmero.televzr.data.model.content;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A String that Realm can keep in a RealmList: a file URL or a device address. The value is the
 * primary key, so equal strings share one record.
 */
public class StringModelRealm extends RealmObject {
    @PrimaryKey
    private String value;

    public StringModelRealm() {
    }

    public StringModelRealm(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
