/*
 * A thin pass-through over PlayerHub with two channels: player Actions and a flag for whether
 * background play is allowed. Senders push into the hub and subscribers read its Observables, so
 * this class holds no state.
 */
package com.jalmero.televzr.domain.player;

import com.jalmero.televzr.data.pipeline.PlayerHub;
import com.jalmero.televzr.data.pipeline.actions.Action;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PlayerHubInteractor {

    private final PlayerHub mPlayerHub;

    @Inject
    PlayerHubInteractor(PlayerHub playerHub) {
        mPlayerHub = playerHub;
    }

    public void sendAction(Action action) {
        mPlayerHub.sendAction(action);
    }

    public Observable<Action> subscribeToActions() {
        return mPlayerHub.subscribeToActions();
    }

    /**
     * Note the name change: the interactor's sendBgPlayChange forwards to the hub's
     * sendBgPlayChanged.
     */
    public void sendBgPlayChange(boolean bgPlayAllowed) {
        mPlayerHub.sendBgPlayChanged(bgPlayAllowed);
    }

    public Observable<Boolean> subscribeToBgPlay() {
        return mPlayerHub.subscribeToBgPlay();
    }
}
