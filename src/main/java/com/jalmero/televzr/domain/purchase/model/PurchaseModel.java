/*
 * Immutable pairing of a text string with an Android drawable resource id; the constructor sets
 * both and they are only read afterwards through getters.
 */
package com.jalmero.televzr.domain.purchase.model;

import android.support.annotation.DrawableRes;

public class PurchaseModel {
    private String textInformation;
    @DrawableRes
    private int imageRes;

    public PurchaseModel(String textInformation, int imageRes) {
        this.textInformation = textInformation;
        this.imageRes = imageRes;
    }

    public String getTextInformation() {
        return textInformation;
    }

    public int getImageRes() {
        return imageRes;
    }
}
