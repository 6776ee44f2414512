/*
 * Declares the roles around the in-app browser screen. View lists what a presenter may ask the
 * screen to do. EventListener lists the user and web view events the presenter handles.
 * EventDelegate lists further callbacks, from downloading an item to showing the navigation bar.
 */
package com.jalmero.televzr.presentation.content.browser;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.jalmero.televzr.data.model.content.ContentItem;

import io.branch.referral.BranchError;

import org.json.JSONObject;

public interface BrowserContract {

    interface View {

        void changeAddressFromSearch(String address);

        void clearAddressField();

        Context getViewContext();

        void hideProgress();

        void loadUrl(String url);

        void openIntent(String intent);

        void reloadPage();

        void showDownloadingToast(String url);

        void showProgress(int progress);

        void showToast(@StringRes int messageId);

        void updateUrl();
    }

    interface EventListener {

        void changeAddress(String address);

        /**
         * The fragment returns this value from shouldOverrideUrlLoading, so true stops the web
         * view from loading that URL itself.
         */
        boolean checkUrl(String url);

        void clearAddress();

        void onHomeClicked();

        void onPageRefresh();

        void onWebAddressClick();

        void onWebViewReady();

        void openMenu();

        void setUrl(String url);

        void onInitFinished(JSONObject json, BranchError error);

        void updateProgress(int progress);
    }

    interface EventDelegate {

        void downloadItem(ContentItem item, int type, boolean showPopup);

        void onVideoClick();

        void openBrowserSearch(@Nullable String url);

        void openDialogForClipboardLink(String clipboardUrl, int type, boolean showPopup);

        void openNavMenu();

        void showNavBar(boolean show);

    }
}
