/*
 * Builds the networking stack as singleton-scoped objects: an OkHttpClient with 90-second
 * timeouts, a Gson that handles two Realm list types, and a Retrofit instance that combines them.
 * Dagger fills provideRetrofit's two parameters from the other two methods, so the client and the
 * Gson exist before Retrofit is built. Within a singleton-scoped component, anything else that
 * injects the client or the Gson gets those same instances.
 */
package com.jalmero.televzr.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalmero.televzr.data.model.content.IntegerModel;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.network.common.RealmIntListTypeAdapter;
import com.jalmero.televzr.data.network.common.RealmStringListTypeAdapter;

import dagger.Provides;

import io.realm.RealmList;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the networking dependencies.
 * <p>
 * Provides instances should always return a singleton.
 */
@dagger.Module
public class NetworkModule {

    /**
     * Counted in seconds and used for both the read and the connect timeout. A connection that
     * takes longer than 90 seconds fails the call, and so does a read that receives nothing for 90
     * seconds.
     */
    private static final int TIMEOUT = 90; //90 seconds
    private static final boolean LOGGING = false;

    /**
     * Provides the Retrofit object.
     *
     * @return the Retrofit object
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient,
                             Gson gson) {
        // Relative endpoint paths resolve against the OAuth base URL. Bodies are converted with
        // the injected Gson, so the Realm list adapters apply, and the RxJava2 adapter lets
        // service methods return RxJava 2 types.
        Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(com.jalmero.televzr.Constant.OAUTH_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(okHttpClient);
        return builder.build();
    }

    /**
     * Provides the OkHttpClient object.
     *
     * @return the OkHttpClient object
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Read and connect share one value; the write timeout keeps OkHttp's default.
        okHttpClientBuilder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        return okHttpClientBuilder.build();
    }

    /**
     * Provides the Gson object.
     *
     * @return the Gson object
     */
    @Provides
    @Singleton
    Gson provideGson() {

        // Anonymous TypeToken subclasses keep the RealmList element type that erasure would
        // otherwise drop. Each adapter is therefore registered for its own parameterized list
        // type.
        return new GsonBuilder()
            .registerTypeAdapter(
                new TypeToken<RealmList<StringModelRealm>>() {
                }.getType(), RealmStringListTypeAdapter.INSTANCE
            )
            .registerTypeAdapter(
                new TypeToken<RealmList<IntegerModel>>() {
                }.getType(), RealmIntListTypeAdapter.INSTANCE
            ).create();
    }
}
