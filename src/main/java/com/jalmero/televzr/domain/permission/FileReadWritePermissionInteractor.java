/*
 * Asks for the WRITE_EXTERNAL_STORAGE runtime permission through RxPermissions and reports the
 * answer as a Single<Boolean>. The Void parameter carries nothing.
 */
package com.jalmero.televzr.domain.permission;

import android.Manifest;

import com.jalmero.televzr.domain.base.BaseSingleInteractor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import javax.inject.Inject;

public class FileReadWritePermissionInteractor extends BaseSingleInteractor<Void, Boolean> {

    private RxPermissions mRxPermissions;

    @Inject
    FileReadWritePermissionInteractor(RxPermissions rxPermissions) {
        mRxPermissions = rxPermissions;
    }

    @Override
    protected Single<Boolean> createSingle(Void aVoid) {
        // firstOrError keeps only the first emitted result and signals an error if the stream
        // completes without emitting one.
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).firstOrError();
    }
}
