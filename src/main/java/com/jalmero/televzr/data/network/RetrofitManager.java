/*
 * Wraps HTTP calls as RxJava Singles and Completables built from one injected Retrofit instance.
 * Calls that take a url send a GET to that full address. The sign-in path trades a link's quick
 * code for a token, reads the user profile with that token, stores the user and writes each
 * outcome to the app log. Failures reach the caller as errors, except in sendEmail, where an HTTP
 * error status becomes false.
 */
package com.jalmero.televzr.data.network;

import android.net.Uri;

import com.jalmero.televzr.data.model.content.ContentResponse;
import com.jalmero.televzr.data.model.settings.TelevzrSettings;
import com.jalmero.televzr.data.model.user.User;
import com.jalmero.televzr.data.model.user.UserResponse;
import com.jalmero.televzr.data.network.api.ApiService;
import com.jalmero.televzr.domain.log.AppendLogInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.TimeUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * All HTTP calls of the app. The OAuth calls go through ApiService against the base URL; the
 * others take a full URL.
 */
public class RetrofitManager {

    /**
     * Sent as the first three arguments of getTokenByQuickCode, in this order: grant type, secret,
     * client id.
     */
    private static final String GRANT_TYPE = "authorization_code";
    private static final String OAUTH_CLIENT_ID = "YOUR_OAUTH_CLIENT_ID";
    private static final String OAUTH_CLIENT_SECRET = "YOUR_OAUTH_CLIENT_SECRET";

    private ApiService mApiService;
    private UrlService mUrlService;
    private AppendLogInteractor mAppendLogInteractor;
    private SharedPreferencesInteractor mSharedPreferencesInteractor;

    @Inject
    RetrofitManager(Retrofit retrofit,
                    AppendLogInteractor appendLogInteractor,
                    SharedPreferencesInteractor sharedPreferencesInteractor) {
        // Both services come from the same Retrofit, so they share its client, converters and call
        // adapters.
        mApiService = retrofit.create(ApiService.class);
        mUrlService = retrofit.create(UrlService.class);
        mAppendLogInteractor = appendLogInteractor;
        mSharedPreferencesInteractor = sharedPreferencesInteractor;
    }

    /**
     * Reads a desktop's lib.json.
     */
    public Single<ContentResponse> getContent(String url) {
        return mUrlService.getContent(url);
    }

    public Single<TelevzrSettings> getSettings(String url) {
        return mUrlService.getSettings(url);
    }

    /**
     * Fetches the feed behind a Branch link.
     */
    public Single<ResponseBody> sendBranch(String url) {
        // The raw body is not converted; the caller reads it.
        return mUrlService.get(url);
    }

    /**
     * Emits whether the server answered with a 2xx code.
     */
    public Single<Boolean> sendEmail(String url) {
        // Wrapping the reply in Response keeps HTTP errors from failing the Single. A 404 emits
        // false, while a network failure still ends in an error.
        return mUrlService.getResponse(url)
                .map(Response::isSuccessful);
    }

    /**
     * Trades the quick code of a Branch link for an access token, reads the user with it and saves
     * that user with the token.
     */
    public Completable loginUserFromBranch(String quickCode) {
        // Uri.encode percent-encodes the code first. The inner lambda captures the token, so the
        // saved user carries it. If saveUser completes empty, doOnSuccess is skipped and the
        // Completable still completes.
        return mApiService.getTokenByQuickCode(GRANT_TYPE, OAUTH_CLIENT_SECRET, OAUTH_CLIENT_ID,
                Uri.encode(quickCode))
                .map(RetrofitManager::body)
                .flatMap(tokenResponse -> mApiService.getUserByToken(tokenResponse.getAccessToken())
                        .map(RetrofitManager::body)
                        .map(userResponse -> toUser(userResponse, tokenResponse.getAccessToken())))
                .flatMapMaybe(mSharedPreferencesInteractor::saveUser)
                .doOnSuccess(user -> appendLog("Signed in from link as " + user.getEmail()))
                .doOnError(throwable -> appendLog("Sign in from link failed: " + throwable.getMessage()))
                .ignoreElement();
    }

    private static <T> T body(Response<T> response) {
        // A non-2xx status or an empty body throws HttpException. Because it is thrown inside map,
        // RxJava turns it into onError, so a 401 ends the chain with that exception.
        if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(response);
        }
        return response.body();
    }

    private static User toUser(UserResponse userResponse, String token) {
        User user = new User();
        user.setId(userResponse.getId());
        user.setName(userResponse.getName());
        user.setEmail(userResponse.getEmail());
        // A missing picture becomes an empty string; the other fields are copied as they are,
        // nulls included.
        user.setPicture(userResponse.getPicture() == null ? "" : userResponse.getPicture());
        user.setToken(token);
        return user;
    }

    private void appendLog(String text) {
        // Each line is prefixed with the time from TimeUtil.timeHMS_LOG. The write is subscribed
        // on its own and the caller does not wait for it, so it may finish after the sign-in
        // chain. Any error goes to EmptyAction.ERROR.
        mAppendLogInteractor.asCompletable(TimeUtil.timeHMS_LOG(System.currentTimeMillis()) + text)
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR);
    }

    interface UrlService {
        @GET
        Single<ContentResponse> getContent(@Url String url);

        @GET
        Single<TelevzrSettings> getSettings(@Url String url);

        @GET
        Single<ResponseBody> get(@Url String url);

        @GET
        Single<Response<ResponseBody>> getResponse(@Url String url);
    }
}
