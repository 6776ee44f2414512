/*
 * Declares the three roles of the download-by-URL screen. The View is driven by the presenter to
 * show URL errors, the clear button and a preview frame. The Router starts a download from a
 * ContentItem or closes the screen. The Presenter takes text changes and button actions and sits
 * between the other two.
 */
package com.jalmero.televzr.presentation.download.url;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.presentation.base.BaseView;

public interface DownloadByUrlContract {
    interface View extends BaseView {
        void clearVideoUrl();

        void clearError();

        void showVideoUrlError();

        void showClearButton();

        void hideClearButton();

        void showBlackVideoFrame();

        void showVideoFrame(Bitmap bitmap);

        void hideVideoFrame();

        void showDownloadingToast(String type);

        void showVideoFrame();

        void showVideoAlreadyDownloaded();

        Context getViewContext();
    }

    interface Router {
        void downloadVideoByUrl(ContentItem contentItem);

        void closeFragment();
    }

    interface Presenter extends BasePresenter<View> {
        void close();

        /**
         * Takes the same four arguments as a text-change callback, but the presenter reads only
         * input.
         */
        void onVideoUrlTextChanged(CharSequence input, int start, int before, int count);

        void clearVideoUrl();

        void download();
    }
}
