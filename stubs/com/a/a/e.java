// Stand-in for the obfuscated JSON mapper com.a.a.e that the screen-recording SDK calls; hands on to Gson.
package com.a.a;

import com.google.gson.Gson;

import java.io.Reader;

public class e {
    private final Gson mGson = new Gson();

    public String a(Object src) {
        return mGson.toJson(src);
    }

    public <T> T a(Reader json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }
}
