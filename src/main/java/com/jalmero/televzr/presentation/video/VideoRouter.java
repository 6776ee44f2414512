/*
 * Carries out screen-level actions for the video screen against the one VideoActivity it was built
 * with. These cover orientation control, closing, sharing or media-scanning a downloaded file,
 * status bar style, swapping in the info fragment, and reactions to the convert buttons. It serves
 * callers through VideoConvertRouter and VideoInfoContract.EventDelegate, and most methods forward
 * straight to activity methods. Most methods return first when the activity is finishing, so
 * callbacks that arrive after finish() do nothing instead of touching a closing window.
 */
package com.jalmero.televzr.presentation.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.presentation.base.BaseRouter;
import com.jalmero.televzr.presentation.base.VideoConvertRouter;
import com.jalmero.televzr.presentation.content.ContentRouter;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.presentation.video.info.VideoInfoContract;
import com.jalmero.televzr.presentation.video.info.VideoInfoFragment;
import com.jalmero.televzr.presentation.video.info.common.VideoOrientationCallback;

import java.io.File;

import javax.inject.Inject;

public class VideoRouter extends BaseRouter implements
        VideoConvertRouter,
    VideoInfoContract.EventDelegate {

    /**
     * Kept for the router's whole life; the same activity is also passed to the base router.
     */
    private VideoActivity mActivity;

    @Inject
    VideoRouter(VideoActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public void setScreenOrientation(int orientation, boolean active) {
        if (mActivity.isFinishing())return;
        mActivity.setSpecificOrientation(orientation, active);
    }

    @Override
    public void setOrientationChangeEnabled(boolean enabled) {
        if (mActivity.isFinishing())return;
        mActivity.setOrientationChangeEnabled(enabled);
    }

    @Override
    public void setOrientationListener(VideoOrientationCallback callback) {
        if (mActivity.isFinishing())return;
        mActivity.setOrientationListener(callback);
    }

    @Override
    public void showAd(int event) {
    }


    @Override
    public void exitApplication() {
        // The guard keeps finish() from being called again on an activity that is already closing.
        if (mActivity.isFinishing())return;
        mActivity.finish();
    }

    @Override
    public void openShareDialog(ContentItem file) {
        if (mActivity.isFinishing())return;

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The extension is the text after the last dot. For "/storage/clip.mp4" the split gives
        // ["/storage/clip", "mp4"], so format is "mp4" and the type becomes video/mp4.
        String[] fileFormat = file.getDownloadedPath().split("\\.");
        String format = fileFormat[fileFormat.length - 1];
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        String mimeType = myMime.getMimeTypeFromExtension(format);
        // MimeTypeMap returns null for an unknown extension; the empty string keeps null out of
        // setType.
        if (mimeType == null) {
            mimeType = "";
        }
        shareIntent.setType(mimeType);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, file.getInfo().getTitle());
        shareIntent.putExtra(Intent.EXTRA_TITLE, file.getInfo().getTitle());
        if (Build.VERSION.SDK_INT < 24) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file.getDownloadedPath())));
        } else {
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths. The intent is then still sent, but without a stream.
            try {
                Uri fileURI = FileProvider.getUriForFile(
                        mActivity, "com.jalmero.televzr_player.provider",
                        new File(file.getDownloadedPath()));
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileURI);
                Log.d("test", "uri " + fileURI.toString());
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
        // Starts the intent only when some app resolves it, which avoids ActivityNotFoundException
        // when nothing can handle the type.
        if (shareIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(shareIntent);
        }
    }

    @Override
    public void saveVideoToGallery(ContentItem file) {
        if (mActivity.isFinishing())return;

        // Asks the media scanner to index the downloaded file in place so gallery apps can list
        // it; nothing is copied.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(file.getDownloadedPath());
        Uri contentUri = Uri.fromFile(f);
        intent.setData(contentUri);
        mActivity.sendBroadcast(intent);
    }

    @Override
    public void setStatusBarTranslucent() {
        if (mActivity.isFinishing())return;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Both variants place a new VideoInfoFragment in R.id.container, tagged with the fragment's
     * simple class name so it can be found again by that tag.
     */
    void infoFragment(boolean isNeedAdClose, boolean isNeedLoadAds) {
        if (mActivity.isFinishing())return;
        replaceFragment(R.id.container,
                VideoInfoFragment.newInstance(isNeedAdClose, isNeedLoadAds),
                VideoInfoFragment.class.getSimpleName());
    }

    /**
     * Builds the fragment from an object id, with the second argument fixed to true.
     */
    void infoFragmentDefault(String objectId) {
        if (mActivity.isFinishing())return;
        replaceFragment(R.id.container,
                VideoInfoFragment.newInstance(objectId, true),
                VideoInfoFragment.class.getSimpleName());
    }

    @Override
    public void onAskToConvertChanged(boolean isNotification) {
        if (mActivity.isFinishing())return;
        mActivity.onAskToConvertChanged(isNotification);
    }

    @Override
    public void onConvertClick(ContentItem currentContentItem) {
        if (mActivity.isFinishing())return;
        mActivity.handleConvertAnimation();
        // The static content listener may be null. In that case only the animation runs and no
        // conversion is requested.
        final AllContentContract.EventListener contentListener = ContentRouter.getAllContentListener();
        if(contentListener != null){
            contentListener.convertOrShowUnlock(currentContentItem, -1);
        }

    }

    @Override
    public void onConvertAfterDownloadClick(ContentItem currentContentItem) {
        if (mActivity.isFinishing())return;
        mActivity.handleConvertAnimation();
        final AllContentContract.EventListener contentListener = ContentRouter.getAllContentListener();
        if(contentListener != null){
            contentListener.convertOrShowUnlock(currentContentItem, -1);
        }

    }

    @Override
    public void onCloseConvertClick() {
        if (mActivity.isFinishing())return;
        mActivity.handleConvertAnimation();
    }

    @Override
    public void onJustPlayClick(ContentItem currentContentItem) {
        mActivity.handleConvertAnimation();
    }

}
