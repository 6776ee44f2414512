/*
 * Reads the connection log as a single String. It supplies createSingle for BaseSingleInteractor,
 * passing the requested line count to ConnectionLogRepository.getLogs.
 */
package com.jalmero.televzr.domain.log;

import com.jalmero.televzr.domain.base.BaseSingleInteractor;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetLogsInteractor extends BaseSingleInteractor<Integer, String> {

    ConnectionLogRepository connectionLogRepository;

    @Inject
    GetLogsInteractor(ConnectionLogRepository connectionLogRepository) {
        this.connectionLogRepository = connectionLogRepository;
    }

    @Override
    protected Single<String> createSingle(Integer numLines) {
        // The boxed Integer is unboxed here, so a null parameter throws NullPointerException
        // before the repository is reached.
        return connectionLogRepository.getLogs(numLines);
    }

}
