/*
 * Contract for two player event streams, control actions and background play toggles, each paired
 * with a send method and a subscribe method.
 */
package com.jalmero.televzr.data.pipeline;

import com.jalmero.televzr.data.pipeline.actions.Action;

import io.reactivex.Observable;

public interface PlayerHub {
    void sendAction(Action action);
    Observable<Action> subscribeToActions();

    void sendBgPlayChanged(boolean isBgPlay);
    Observable<Boolean> subscribeToBgPlay();
}
