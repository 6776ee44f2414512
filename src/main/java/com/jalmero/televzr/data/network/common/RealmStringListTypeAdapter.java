/*
 * Gson adapter that maps a JSON array of strings to a Realm list of StringModelRealm wrappers and
 * back, exposed as one shared instance wrapped by nullSafe so a null list round-trips as JSON
 * null.
 */
package com.jalmero.televzr.data.network.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmero.televzr.data.model.content.StringModelRealm;

import io.realm.RealmList;

import java.io.IOException;

public class RealmStringListTypeAdapter extends TypeAdapter<RealmList<StringModelRealm>> {
    public static final TypeAdapter<RealmList<StringModelRealm>> INSTANCE = new RealmStringListTypeAdapter().nullSafe();

    private RealmStringListTypeAdapter() {
    } // singleton


    @Override
    public void write(JsonWriter out, RealmList<StringModelRealm> value) throws IOException {
        out.beginArray();
        for (StringModelRealm i: value) {
            out.value(i.getValue());
        }
        out.endArray();
    }

    @Override
    public RealmList<StringModelRealm> read(JsonReader in) throws IOException {
        RealmList<StringModelRealm> realmList = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            // Consuming the null with nextNull is what moves the reader forward; leaving it would
            // make hasNext and peek repeat forever, while [a, null, b] yields two items.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Null entries are skipped.
            } else {
                // Gson's nextString also accepts a number token and returns its text, so [7] reads
                // as "7", but a boolean or nested value throws and aborts the whole list.
                realmList.add(new StringModelRealm(in.nextString()));
            }
        }
        in.endArray();
        return realmList;
    }
}
