/*
 * Gson adapter that turns a JSON array of integers into a Realm list of IntegerModel wrappers and
 * writes such a list back as a plain integer array; callers use the one shared null-safe instance.
 */
package com.jalmero.televzr.data.network.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalmero.televzr.data.model.content.IntegerModel;

import io.realm.RealmList;

import java.io.IOException;

public class RealmIntListTypeAdapter extends TypeAdapter<RealmList<IntegerModel>> {
    /**
     * Because of nullSafe(), a null list is written as JSON null and a JSON null reads back as a
     * null list, so read and write never receive null themselves.
     */
    public static final TypeAdapter<RealmList<IntegerModel>> INSTANCE = new RealmIntListTypeAdapter().nullSafe();

    private RealmIntListTypeAdapter() {
    } // singleton


    @Override
    public void write(JsonWriter out, RealmList<IntegerModel> value) throws IOException {
        out.beginArray();
        for (IntegerModel i: value) {
            out.value(i.getValue());
        }
        out.endArray();
    }

    @Override
    public RealmList<IntegerModel> read(JsonReader in) throws IOException {
        RealmList<IntegerModel> realmList = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            // The null token must be consumed with nextNull, or hasNext would keep reporting it
            // and the loop would never advance; for example, [1, null, 2] reads as two items.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Null entries are skipped.
            } else {
                // nextInt throws for values that are not whole ints, such as 1.5, and the whole
                // array then fails to read.
                realmList.add(new IntegerModel(in.nextInt()));
            }
        }
        in.endArray();
        return realmList;
    }
}
