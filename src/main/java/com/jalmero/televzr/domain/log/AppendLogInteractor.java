/*
 * Appends a piece of text to the connection log. It supplies createCompletable for
 * BaseCompletableInteractor, mapping its String parameter to the repository's append Completable.
 */
package com.jalmero.televzr.domain.log;

import com.jalmero.televzr.domain.base.BaseCompletableInteractor;

import io.reactivex.Completable;

import javax.inject.Inject;

public class AppendLogInteractor extends BaseCompletableInteractor<String> {

    /**
     * Non-final and package-visible, unlike most other interactors' fields here, so same-package
     * code can reassign it after injection.
     */
    ConnectionLogRepository connectionLogRepository;

    @Inject
    AppendLogInteractor(ConnectionLogRepository connectionLogRepository) {
        this.connectionLogRepository = connectionLogRepository;
    }


    @Override
    protected Completable createCompletable(String logPart) {
        return connectionLogRepository.appendLog(logPart);
    }
}
