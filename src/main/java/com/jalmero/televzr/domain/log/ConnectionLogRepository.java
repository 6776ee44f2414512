/*
 * Contract for the connection log: a Single that reads it as one String, given a line count, and a
 * Completable that appends text.
 */
package com.jalmero.televzr.domain.log;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ConnectionLogRepository {
    Single<String> getLogs(int nLines);
    Completable appendLog(String logPart);
}
