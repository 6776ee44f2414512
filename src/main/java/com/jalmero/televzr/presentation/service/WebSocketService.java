/*
 * Keeps a device's local content in step with two socket streams, one of content items and one of
 * device updates, for as long as a stored device id exists. Each message is mapped and then
 * written through ContentInteractor as its own Completable. All streams and writes share one
 * CompositeDisposable, and each write removes itself from it when it ends. onStartCommand starts
 * the streams, and clients that bind get the service instance through WebSocketBinder. onDestroy
 * clears the container and then starts the socket unsubscribe and the data wipe.
 */
package com.jalmero.televzr.presentation.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jalmero.televzr.data.common.ContentItemMapper;
import com.jalmero.televzr.data.map.DeviceMapper;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.domain.websocket.WebSocketInteractor;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;

import dagger.android.DaggerService;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class WebSocketService extends DaggerService {

  @Inject
  WebSocketInteractor mWebSocketInteractor;

  @Inject
  SharedPreferencesInteractor mSharedPreferencesInteractor;

  @Inject
  ContentInteractor mContentInteractor;

  @Inject
  ContentItemMapper mContentItemMapper;

  /**
   * Package-visible, shared by the two socket streams, every pending write and the teardown calls.
   */
  CompositeDisposable mCompositeDisposable = new CompositeDisposable();
  private WebSocketBinder mWebSocketBinder = new WebSocketBinder();
  /**
   * Handles kept so a later subscribeToSocket can dispose exactly the previous streams and leave
   * in-flight writes running.
   */
  private Disposable mSocketDisposable;
  private Disposable mDeviceDisposable;

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return mWebSocketBinder;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Every start command subscribes again, replacing the previous pair of streams in the container.
    subscribeToSocket();
    return START_NOT_STICKY;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    // clear, unlike dispose, leaves the container usable, so the two teardown calls added right
    // after it are still subscribed and run.
    mCompositeDisposable.clear();
    unSubscribeFromSocket();

    super.onDestroy();
  }

  public void subscribeToSocket() {
    if (mCompositeDisposable == null) {
      mCompositeDisposable = new CompositeDisposable();
    }

    // blockingGet stops the calling thread until the id is read; for onStartCommand that is the
    // main thread. A null or empty id subscribes nothing.
    String mac = mSharedPreferencesInteractor.getId().blockingGet();

    if (mac != null && !mac.isEmpty()) {
      if (mSocketDisposable != null) {
        // CompositeDisposable.remove also disposes what it removes, so the old stream stops before
        // its replacement starts and messages are not handled twice.
        mCompositeDisposable.remove(mSocketDisposable);
      }
      if (mDeviceDisposable != null) {
        mCompositeDisposable.remove(mDeviceDisposable);
      }
      // Assigning inside add stores the new handle in the same step, ready for the next call to
      // remove.
      mCompositeDisposable.add(mSocketDisposable =
          mWebSocketInteractor.subscribeToSocket(mac)
              .map(mContentItemMapper::map)
              .compose(RxSchedulers.applySchedulersObservable())
              .subscribe(pair -> addWrite(mContentInteractor.updateContent(pair)),
                  EmptyAction.ERROR, EmptyAction.COMPLETE)
      );

      mCompositeDisposable.add(mDeviceDisposable = mWebSocketInteractor.subscribeToDeviceSocket()
          .filter(response -> response != null)
          .map(DeviceMapper::map)
          .compose(RxSchedulers.applySchedulersObservable())
          .subscribe(device -> addWrite(mContentInteractor.addOrUpdateDevices(device)),
              EmptyAction.ERROR, EmptyAction.COMPLETE));
    }
  }

  /**
   * Each write runs independently of the stream that produced it, so a slow or failing write never
   * stops the socket stream. On completion or error the observer calls delete, which takes it out
   * of the container without disposing it, so the container does not keep one entry per message.
   */
  private void addWrite(Completable write) {
    mCompositeDisposable.add(write
        .compose(RxSchedulers.applySchedulersComletable())
        .subscribeWith(new DisposableCompletableObserver() {
          @Override
          public void onComplete() {
            mCompositeDisposable.delete(this);
          }

          @Override
          public void onError(Throwable e) {
            mCompositeDisposable.delete(this);
          }
        }));
  }

  /**
   * Both calls go into the shared container with empty handlers, so their errors are ignored.
   * clearData is called with true, and the socket unsubscribe and the data wipe run independently
   * without waiting for each other.
   */
  public void unSubscribeFromSocket() {
    mCompositeDisposable.add(
        mWebSocketInteractor.unSubscribeFromSocket()
            .compose(RxSchedulers.applySchedulersComletable())
            .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));

    mCompositeDisposable.add(
        mContentInteractor.clearData(true)
            .compose(RxSchedulers.applySchedulersComletable())
            .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR));
  }

  /**
   * Lets a client bound in the same process reach the service object and call subscribeToSocket or
   * unSubscribeFromSocket on it directly.
   */
  public class WebSocketBinder extends Binder {

    public WebSocketService getService() {
      return WebSocketService.this;
    }

  }
}
