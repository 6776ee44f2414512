package com.jalmero.televzr.data.model.event;

/**
 * Tells that the item with this primary key changed its "new" mark.
 */
public class ContentItemIsNewUpdated {
    private String mPrimaryKey;
    private boolean mIsNew;

    public ContentItemIsNewUpdated(String primaryKey, boolean isNew) {
        mPrimaryKey = primaryKey;
        mIsNew = isNew;
    }
}
