/*
 * Keeps two independent PublishSubjects, one for player actions and one for background play flags.
 * Each send method emits on its own subject, and the matching subscribe method returns that
 * subject, so only subscribers present at send time receive the value.
 */
package com.jalmero.televzr.data.pipeline;

import com.jalmero.televzr.data.pipeline.actions.Action;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class PlayerHubImpl implements PlayerHub {
    private PublishSubject<Action> actions;
    /**
     * No last value is stored, so a late subscriber does not learn the current background play
     * setting until the next change is sent.
     */
    private PublishSubject<Boolean> enableBgPlay;

    @Inject
    PlayerHubImpl() {
        actions = PublishSubject.create();
        enableBgPlay = PublishSubject.create();

    }

    @Override
    public void sendAction(Action action) {
        actions.onNext(action);
    }

    @Override
    public Observable<Action> subscribeToActions() {
        return actions;
    }

    @Override
    public void sendBgPlayChanged(boolean isBgPlay) {
        enableBgPlay.onNext(isBgPlay);
    }

    @Override
    public Observable<Boolean> subscribeToBgPlay() {
        return enableBgPlay;
    }
}
