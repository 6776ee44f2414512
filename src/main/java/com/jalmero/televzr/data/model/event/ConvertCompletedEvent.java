package com.jalmero.televzr.data.model.event;

/**
 * Posted when an audio conversion ends; local is true when the source was not a downloaded item.
 */
public class ConvertCompletedEvent {
    private boolean mIsLocal;

    public ConvertCompletedEvent(boolean isLocal) {
        mIsLocal = isLocal;
    }

    public boolean isLocal() {
        return mIsLocal;
    }
}
