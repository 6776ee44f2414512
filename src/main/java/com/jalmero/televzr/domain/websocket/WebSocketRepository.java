/*
 * Contract that WebSocketInteractor delegates to, offering socket subscription and unsubscription,
 * a user refresh and an email send as RxJava types whose threading and results are left to the
 * implementation.
 */
package com.jalmero.televzr.domain.websocket;

import com.jalmero.televzr.data.model.content.ContentResult;
import com.jalmero.televzr.data.model.websocket.UserDeviceResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface WebSocketRepository {

    Completable updateGetUsers();

    Completable unSubscribeFromSocket();

    Observable<List<ContentResult>> subscribeToSocket(String url);

    Observable<UserDeviceResponse> subscribeToDeviceSocket();

    Single<Boolean> sendEmail(String email);
}
