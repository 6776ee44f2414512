/*
 * Declares two Retrofit endpoints that return RxJava Singles. One posts form fields to obtain a
 * TokenResponse for a code, and the other fetches user data with the token passed as a query
 * parameter.
 */
package com.jalmero.televzr.data.network.api;

import com.jalmero.televzr.data.model.apimodel.TokenResponse;
import com.jalmero.televzr.data.model.user.UserResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Each field is marked encoded, so Retrofit sends the value as given without URL-encoding it
     * again. Wrapping the body in Response means an HTTP error status still succeeds the Single,
     * so callers must check the response themselves.
     */
    @FormUrlEncoded
    @POST("token")
    Single<Response<TokenResponse>> getTokenByQuickCode(
            @Field(value = "grant_type", encoded = true) String grantType,
            @Field(value = "client_secret", encoded = true) String clientSecret,
            @Field(value = "client_id", encoded = true) String clientId,
            @Field(value = "code", encoded = true) String code);

    @GET("v1/userinfo")
    Single<Response<UserResponse>> getUserByToken(@Query("access_token") String token);
}
