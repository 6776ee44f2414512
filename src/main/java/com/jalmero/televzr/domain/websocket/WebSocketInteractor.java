/*
 * Passes every call straight through to the WebSocketRepository given at construction and returns
 * that repository's Rx stream unchanged, adding no logic of its own, so each method behaves
 * exactly like the implementation that was bound.
 */
package com.jalmero.televzr.domain.websocket;

import com.jalmero.televzr.data.model.content.ContentResult;
import com.jalmero.televzr.data.model.websocket.UserDeviceResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class WebSocketInteractor {

    private WebSocketRepository mWebSocketRepository;

    /**
     * Package-private, so instances come from Dagger or from WebSocketInteractor_Factory in this
     * package.
     */
    @Inject
    WebSocketInteractor(WebSocketRepository webSocketRepository) {
        mWebSocketRepository = webSocketRepository;
    }

    public Completable updateGetUsers() {
        return mWebSocketRepository.updateGetUsers();
    }

    public Completable unSubscribeFromSocket() {
        return mWebSocketRepository.unSubscribeFromSocket();
    }

    public Observable<List<ContentResult>> subscribeToSocket(String url) {
        return mWebSocketRepository.subscribeToSocket(url);
    }

    public Observable<UserDeviceResponse> subscribeToDeviceSocket() {
        return mWebSocketRepository.subscribeToDeviceSocket();
    }


    public Single<Boolean> sendEmail(String email) {
        return mWebSocketRepository.sendEmail(email);
    }
}
