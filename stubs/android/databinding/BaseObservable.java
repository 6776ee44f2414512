/*
 * Stands in for android.databinding.BaseObservable of the data-binding runtime (not served): an Observable that
 * notifies its registered property callbacks. Uses CallbackRegistry from baseLibrary.
 */
package android.databinding;

public class BaseObservable implements Observable {

    /**
     * Built at construction and not transient here, unlike the library, whose callback registry is
     * transient and made only when the first callback is added.
     */
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks =
            new CallbackRegistry<OnPropertyChangedCallback, Observable, Void>(
                    new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                        @Override
                        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
                                int propertyId, Void arg) {
                            callback.onPropertyChanged(sender, propertyId);
                        }
                    });

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyChange() {
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
