package com.jalmero.televzr.data.model.content;

import io.realm.RealmObject;

/**
 * An int that Realm can keep in a RealmList.
 */
public class IntegerModel extends RealmObject {
    private int value;

    public IntegerModel() {
    }

    public IntegerModel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
