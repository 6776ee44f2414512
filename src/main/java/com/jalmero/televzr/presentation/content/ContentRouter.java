/*
 * Switches the content screen between its tabs by adding one set of fragments to the activity once
 * and then moving between them with hide and show transactions. It also turns item actions (share,
 * rename, open, download, delete, convert) into intents, dialogs or calls on listener callbacks
 * that the fragments register. mCurrentFragment and mCurrentTab track the visible tab, and two
 * static listener fields are shared across router instances. Nearly every method does nothing
 * while isAttached is false, so created() has to run before init() for init's hide and show calls
 * to take effect, and destroy() turns the router back into a no-op.
 */
package com.jalmero.televzr.presentation.content;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.util.Pair;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BaseRouter;
import com.jalmero.televzr.presentation.base.VideoConvertRouter;
import com.jalmero.televzr.presentation.connect_desktop.ConnectDesktopActivity;
import com.jalmero.televzr.presentation.content.add_files.AddFilesContract;
import com.jalmero.televzr.presentation.content.add_files.AddFilesFragment;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.presentation.content.audio.AudioContract;
import com.jalmero.televzr.presentation.content.audio.AudioFragment;
import com.jalmero.televzr.presentation.content.browser.BrowserContract;
import com.jalmero.televzr.presentation.content.browser.BrowserFragment;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchContract;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchFragment;
import com.jalmero.televzr.presentation.content.devices.DevicesContract;
import com.jalmero.televzr.presentation.content.devices.DevicesFragment;
import com.jalmero.televzr.presentation.content.pager.PagerContract;
import com.jalmero.televzr.presentation.content.popupFilter.FilterPopup;
import com.jalmero.televzr.presentation.content.renameDialog.RenameDialog;
import com.jalmero.televzr.presentation.content.renameDialog.RenameListener;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlContract;
import com.jalmero.televzr.presentation.download.url.DownloadByUrlFragment;
import com.jalmero.televzr.presentation.info.InfoActivity;
import com.jalmero.televzr.presentation.video.VideoActivity;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

/**
 * Acts as the event delegate for each child fragment and for the activity, and forwards
 * filter-popup choices to whichever fragment is currently shown.
 */
public class ContentRouter extends BaseRouter implements VideoConvertRouter, ContentContract.EventListener,
        PagerContract.EventDelegate, AllContentContract.EventDelegate, DevicesContract.EventDelegate,
        BrowserContract.EventDelegate, AudioContract.EventDelegate,AddFilesContract.EventDelegate,
        DownloadByUrlContract.Router, BrowserSearchContract.EventDelegate, FilterPopup.FilterChoiceListener {

    /**
     * Tab ids stored in mCurrentTab and returned by getCurrentTab(); setVideosCount() and
     * openBrowserSearch() compare against them to decide what to do.
     */
    static final int TAB_VIDEO = 0;
    static final int TAB_BROWSE = 1;
    static final int TAB_DEVICES = 2;
    static final int TAB_AUDIO = 3;
    static final int TAB_ADD_FILES = 4;



    /**
     * Static so the callbacks outlive any single router instance and can be read through
     * getAllContentListener(); fragments set them through the setters and destroy() nulls them.
     */
    private static AllContentContract.EventListener sAllContentListener;
    private static AudioContract.EventListener sAudioListener;
    /**
     * The fragment that is visible now; each tab switch hides it before showing the next one, and
     * rename and filter actions are sent to it.
     */
    private Fragment mCurrentFragment;
    /**
     * Created once in init() and null until then.
     */
    private BrowserFragment mBrowserFragment;
    private DevicesFragment mDevicesFragment;
    private AudioFragment mAudioFragment;
    private AddFilesFragment mAddFilesFragment;
    private AllContentFragment mAllContentFragment;
    private ContentActivity mActivity;
    private TelevzrAnalytics mTelevzrAnalytics;
    private DataBaseInteractor mDataBaseInteractor;
    private int mCurrentTab = TAB_VIDEO;
    /**
     * Wall-clock milliseconds of the last download started by clickDownloadFromClipboard(); 0
     * means none yet.
     */
    private long mLastDownload = 0;




    /**
     * Set by created() and cleared by destroy(); the early returns keyed on it keep late callbacks
     * from touching the activity or its fragment manager.
     */
    private boolean isAttached = false;

    @SuppressWarnings("WeakerAccess")
    @Inject
    ContentRouter(ContentActivity activity, TelevzrAnalytics televzrAnalytics, DataBaseInteractor dataBaseInteractor) {
        super(activity);
        this.mActivity = activity;
        this.mTelevzrAnalytics = televzrAnalytics;
        this.mDataBaseInteractor = dataBaseInteractor;
    }

    public void sendEventsAnalytics() {
    }

    /**
     * The null check on mDevicesFragment makes later calls do nothing, so the fragments are added
     * only once; a null or empty openUrl opens the browser with no start address.
     */
    public void init(String openUrl) {
        if (mDevicesFragment == null) {
            if (openUrl == null || openUrl.isEmpty()) {
                mBrowserFragment = BrowserFragment.newInstance();
            } else {
                mBrowserFragment = BrowserFragment.newInstance(openUrl);
            }
            mDevicesFragment = DevicesFragment.newInstance();
            mAllContentFragment = AllContentFragment.newInstance("", false, false, false);
            mAudioFragment = AudioFragment.newInstance("");
            mAddFilesFragment = AddFilesFragment.newInstance();

            // The browser gets its own container, while the other four fragments are stacked in
            // fragmentContainer, where only the one left unhidden shows.
            addFragment(R.id.browser_container, mBrowserFragment, BrowserFragment.class.getSimpleName());
            addFragment(R.id.fragmentContainer, mAudioFragment, AudioFragment.class.getSimpleName());
            addFragment(R.id.fragmentContainer, mAllContentFragment, AllContentFragment.class.getSimpleName());
            addFragment(R.id.fragmentContainer, mAddFilesFragment, AddFilesFragment.class.getSimpleName());
            addFragment(R.id.fragmentContainer, mDevicesFragment, DevicesFragment.class.getSimpleName());


            // Set before hiding so that the first tab switch hides the video list, which is the
            // only fragment left visible.
            mCurrentFragment = mAllContentFragment;
            hideFragment(mBrowserFragment);
            hideFragment(mAudioFragment);
            hideFragment(mAddFilesFragment);
            hideFragment(mDevicesFragment);

            showFragment(mAllContentFragment);
            // The screen opens on the video tab, so the stored new-video counter is reset right
            // away.
            clearVideoCounter();
        }
    }

    /**
     * commitAllowingStateLoss lets the hide run even after the activity saved its state; an
     * IllegalStateException is printed and swallowed, and callers still update mCurrentFragment
     * afterwards.
     */
    private void hideFragment(Fragment fragment) {

        if (!isAttached) return;

        try {
            mActivity.getSupportFragmentManager()
                    .beginTransaction().hide(fragment).commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirror of hideFragment() using show(), with the same attach guard and the same exception
     * handling.
     */
    private void showFragment(Fragment fragment) {

        if (!isAttached) return;

        try {
            mActivity.getSupportFragmentManager()
                    .beginTransaction().show(fragment).commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The browser shows its own chrome, so the content toolbar is hidden before the browser
     * fragment replaces the current one.
     */
    @Override
    public void onBrowseClick() {

        if (!isAttached) return;

        mActivity.hideContentWithToolbar();
        mCurrentTab = TAB_BROWSE;
        hideFragment(mCurrentFragment);
        showFragment(mBrowserFragment);
        mCurrentFragment = mBrowserFragment;
        mCurrentTab = TAB_BROWSE;
    }

    /**
     * Same switch as onBrowseClick(), then hands the url to the browser fragment to load.
     */
    @Override
    public void onBrowseClick(String url) {

        if (!isAttached) return;

        mActivity.hideContentWithToolbar();
        mCurrentTab = TAB_BROWSE;
        hideFragment(mCurrentFragment);
        showFragment(mBrowserFragment);
        mCurrentFragment = mBrowserFragment;
        mCurrentTab = TAB_BROWSE;
        if (mBrowserFragment != null) {
            mBrowserFragment.openIntent(url);
        }
    }


    /**
     * The counter is cleared and the list's onResume() is called on every tap, even when the video
     * list is already showing, so the list refreshes; the fragments are swapped only when another
     * tab is current.
     */
    @Override
    public void onVideoClick() {

        if (!isAttached) return;

        clearVideoCounter();
        mActivity.showContentWithToolbar(mActivity.getString(R.string.video));

        mCurrentTab = TAB_VIDEO;

        if (mCurrentFragment != mAllContentFragment) {
            hideFragment(mCurrentFragment);
            showFragment(mAllContentFragment);
            mActivity.showBottomView(true);
            mCurrentFragment = mAllContentFragment;

        }
        mActivity.hideVideoCounter();
        mAllContentFragment.onResume();
    }

    /**
     * Unlike the video and audio tabs, this one leaves the toolbar title and the bottom view
     * unchanged.
     */
    @Override
    public void onDevicesClick() {

        if (!isAttached) return;

        mCurrentTab = TAB_DEVICES;
        hideFragment(mCurrentFragment);
        showFragment(mDevicesFragment);
        mCurrentFragment = mDevicesFragment;
    }

    /**
     * Swaps fragments only when audio is not current already, but always calls onResume() on the
     * audio fragment so it reloads.
     */
    @Override
    public void onAudioClick() {

        if (!isAttached) return;

        mActivity.showContentWithToolbar(mActivity.getString(R.string.audio_small));
        if (mCurrentFragment != mAudioFragment) {
            hideFragment(mCurrentFragment);
            showFragment(mAudioFragment);
            mActivity.showBottomView(true);
            mCurrentFragment = mAudioFragment;

        }
        mCurrentTab = TAB_AUDIO;
        mAudioFragment.onResume();
    }

    /**
     * Opens the profile screen at tab 1; onSettingsClick() uses tab 2 through the same path.
     */
    @Override
    public void onAvatarClick() {

        if (!isAttached) return;

        mActivity.closeLeftNavMenu();
        openProfile(1);
    }

    @Override
    public void onSettingsClick() {

        if (!isAttached) return;

        mActivity.closeLeftNavMenu();
        openProfile(2);
    }

    @Override
    public void onCrossClick(ContentItem contentItem) {

        if (!isAttached) return;

        mActivity.onCrossClicked(contentItem);
    }

    @Override
    public void onThreeDotsClick(ContentItem contentItem) {

        if (!isAttached) return;

        mActivity.onThreeDotsClicked(contentItem);
    }

    /**
     * Nothing happens unless the item has a downloaded path. The MIME type comes from the text
     * after the last dot, so "/x/clip.mp4" gives "mp4" and then "video/mp4"; a path with no dot
     * passes the whole path as the extension, and an unknown type falls back to the empty string.
     */
    public void shareItem(ContentItem contentItem) {

        if (!isAttached) return;

        if (contentItem != null && contentItem.getDownloadedPath() != null) {
            hideBottomNav();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String[] parts = contentItem.getDownloadedPath().split("\\.");
            String extension = parts[parts.length - 1];
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type == null) type = "";
            shareIntent.setType(type);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, contentItem.getInfo().getTitle());
            shareIntent.putExtra(Intent.EXTRA_TITLE, contentItem.getInfo().getTitle());
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("File Dialog - Share", new ArrayList<>());

            if (Build.VERSION.SDK_INT < 24) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(contentItem.getDownloadedPath())));
            } else {
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try{
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mActivity, "com.jalmero.televzr_player.provider", new File(contentItem.getDownloadedPath())));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // Checking resolveActivity first keeps startActivity from throwing when no app accepts
            // the share.
            if (shareIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(shareIntent);
            }
        }
    }

    /**
     * The dialog reports back to the current fragment, so it opens only when that fragment
     * implements RenameListener; in any other case no dialog appears and no analytics event is
     * sent.
     */
    public void renameItem(ContentItem contentItem) {

        if (!isAttached) return;

        if (contentItem != null && contentItem.getDownloadedPath() != null) {
            hideBottomNav();
            if (mCurrentFragment instanceof RenameListener) {
                RenameDialog.build(mActivity, contentItem, (RenameListener) mCurrentFragment);
                mTelevzrAnalytics.sendAmplitudeEventsAnalytics("File Dialog - Rename", new ArrayList<>());
            }
        }
    }

    @Override
    public void navigationOpenVideo(ContentItem contentItem) {

        if (!isAttached) return;

        hideBottomNav();
        // Delegates playback to the video-list listener with true as its second argument.
        sAllContentListener.openVideo(contentItem, true);
    }

    /**
     * Hides the bottom navigation, then asks the video-list listener to download without
     * auto-convert; this is skipped when no listener is registered.
     */
    @Override
    public void navigationDownloadItem(ContentItem contentItem) {

        if (!isAttached) return;

        hideBottomNav();
        if (sAllContentListener != null) {
            sAllContentListener.downloadItem(contentItem, false);
        }
    }

    /**
     * Passes the auto-convert flag through to the video-list listener.
     */
    @Override
    public void downloadItem(ContentItem item, int id, boolean isAutoConvert) {

        if (!isAttached) return;

        if (sAllContentListener != null) {
            sAllContentListener.downloadItem(item, isAutoConvert);
        }
    }

    @Override
    public void navigationCancelDownload(ContentItem contentItem) {

        if (!isAttached) return;

        hideBottomNav();
        sAllContentListener.cancelDownload(contentItem);
    }

    /**
     * The item type picks the listener: a type containing "audio", such as "audio/mpeg", goes to
     * the audio list, and any other type, including null, goes to the video list.
     */
    @Override
    public void navigationDeleteDownload(ContentItem contentItem) {

        if (!isAttached) return;

        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("File Dialog - Delete", new ArrayList<>());
        hideBottomNav();
        if (contentItem.getType() != null && contentItem.getType().contains("audio")) {
            sAudioListener.deleteAudio(contentItem);
        } else {
            sAllContentListener.deleteVideo(contentItem);
        }
    }

    /**
     * The checks run in order: items that still need downloading are ignored, then local items
     * open in an external player, then downloaded items are deleted, and anything else starts
     * downloading and switches to the video tab. Because the local check comes first, a local item
     * marked downloaded opens rather than being deleted.
     */
    @Override
    public void navigationResolveDownloadItem(ContentItem contentItem) {

        if (!isAttached) return;

        if (contentItem.getContentStatus() == DOWNLOAD_STATUS_NEED_DOWNLOAD) {
            // nothing to do
        } else if (contentItem.getItemCameFrom() == CONTENT_LOCAL_VIDEO || contentItem.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            openVideoInGallery(contentItem);
        } else if (contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
            navigationDeleteDownload(contentItem);
        } else {
            navigationDownloadItem(contentItem);
            onVideoClick();
        }
    }

    /**
     * Builds an ACTION_VIEW intent typed from the file extension, as in shareItem();
     * ActivityNotFoundException, raised when no app plays that type, is printed and swallowed.
     */
    private void openVideoInGallery(ContentItem disk) {

        if (!isAttached) return;

        hideBottomNav();
        if (Build.VERSION.SDK_INT < 24) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            String[] parts = disk.getDownloadedPath().split("\\.");
            String extension = parts[parts.length - 1];
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type == null) type = "";

            intent.setDataAndType(Uri.fromFile(new File(disk.getDownloadedPath())), type);
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                //no program found to play this file type
                e.printStackTrace();
            }
        } else {
            // From API 24 on, a FileProvider content Uri with a read grant replaces the file Uri;
            // if getUriForFile throws, the intent is started with no data or type set.
            Intent intent = new Intent();

            String[] parts = disk.getDownloadedPath().split("\\.");
            String extension = parts[parts.length - 1];
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type == null) type = "";

            intent.setAction(Intent.ACTION_VIEW);//set the action to view
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try{
                intent.setDataAndType(FileProvider.getUriForFile(mActivity, "com.jalmero.televzr_player.provider", new File(disk.getDownloadedPath())), type);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                //no program found to play this file type
                e.printStackTrace();
            }
        }

    }

    @Override
    public void navigationHideBottomView() {

        hideBottomNav();
    }

    /**
     * Shared helper behind most item actions, so the bottom navigation closes before a dialog,
     * intent or download goes ahead.
     */
    private void hideBottomNav() {

        if (!isAttached) return;

        mActivity.hideBottomNavigation();
    }

    /**
     * Writes the static field, so the most recent registration wins for every router instance.
     */
    @Override
    public void setAllContentListener(AllContentContract.EventListener callback) {
        sAllContentListener = callback;
    }

    @Override
    public void hideOnDeleteOrPauseBottom() {

        hideBottomNav();
    }

    /**
     * Same as setAllContentListener() but for the audio list; it is used only for deleting audio
     * items.
     */
    @Override
    public void setAudioListener(AudioContract.EventListener callback) {
        sAudioListener = callback;
    }

    /**
     * Builds the player intent through VideoActivity's own factory and starts it.
     */
    @Override
    public void openVideo(boolean isStream, boolean isFromAudio) {

        if (!isAttached) return;

        Intent videoIntent = VideoActivity.getIntent(mActivity, isStream, isFromAudio);
        mActivity.startActivity(videoIntent);
    }

    @Override
    public void openDialogForClipboardLink(String link, int size, boolean isInternetDialog) {

        if (!isAttached) return;

        mActivity.showClipboardBottomDialog(link, size, isInternetDialog);
    }

    /**
     * Uses profile id 0 and lets the caller pick the tab.
     */
    @Override
    public void openProfile(int tab) {
        openProfileView(0, tab);
    }

    @Override
    public void openProfileView(int id, int tab) {

        if (!isAttached) return;

        Intent videoIntent = InfoActivity.getIntent(mActivity, id, tab);
        mActivity.startActivity(videoIntent);
    }

    @Override
    public void openNavMenu() {

        if (!isAttached) return;

        mActivity.openLeftNavMenu();
    }

    @Override
    public void showNavBar(boolean isShow) {

        if (!isAttached) return;

        mActivity.showBottomView(isShow);
    }


    /**
     * Performs the same tab switch to the browser as onBrowseClick().
     */
    @Override
    public void openBrowser(String urlString) {

        if (!isAttached) return;

        mActivity.hideContentWithToolbar();
        mCurrentTab = TAB_BROWSE;
        hideFragment(mCurrentFragment);
        showFragment(mBrowserFragment);
        mCurrentFragment = mBrowserFragment;
        mCurrentTab = TAB_BROWSE;
    }


    @Override
    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Only works while the browser tab is active. The search fragment is added on top of the
     * browser in browser_container and pushed on the back stack, so Back removes it;
     * setUrlFromSearch() depends on that.
     */
    @Override
    public void openBrowserSearch(@Nullable String url) {

        if (!isAttached) return;

        if (mCurrentTab == TAB_BROWSE) {
            hideBottomNav();
            try {
                FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager()
                        .beginTransaction().add(R.id.browser_container,
                                BrowserSearchFragment.newInstance(url), BrowserSearchFragment.class.getSimpleName())
                        .addToBackStack(BrowserSearchFragment.class.getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * onBackPressed() runs first so the search fragment is popped, and then the query goes to the
     * browser fragment.
     */
    @Override
    public void setUrlFromSearch(String query) {

        if (!isAttached) return;

        mActivity.onBackPressed();
        mBrowserFragment.changeAddressFromSearch(query);
    }

    /**
     * Tries the store app's market: scheme first, falls back to the store's web page when no app
     * handles it, and shows a not-supported toast when neither resolves.
     */
    @Override
    public void openRateApp() {

        if (!isAttached) return;

        final String appPackageName = mActivity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + appPackageName));
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
        }
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(intent);
        } else {
            if (mActivity != null) {
                Toast.makeText(mActivity, R.string.not_supported, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Opens a mailto intent with a fixed subject and the template body from resources; if no mail
     * app resolves, a not-supported toast is shown.
     */
    @Override
    public void openSendFeedBack() {

        if (!isAttached) return;

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "feedback@app.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Televzr android app feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, mActivity.getString(R.string.feedback_email_template));
        if (emailIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivity(emailIntent);
        } else {
            if (mActivity != null) {
                Toast.makeText(mActivity, R.string.not_supported, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void closeConverter() {

        if (!isAttached) return;

        mActivity.hideConverterPopup();
    }

    @Override
    public void onCloseConvertClick() {

        if (!isAttached) return;

        mActivity.handleConvertAnimation();
    }

    /**
     * The badge shows only off the video tab and only for a positive count; any other case hides
     * it and clears the stored counter. For example, size 3 on the audio tab shows 3, while size 3
     * on the video tab, or size 0 on any tab, clears it.
     */
    void setVideosCount(int size) {
        if (!isAttached) return;
        Log.d("TEST SET VIDEO COUNT", String.valueOf(size));
        if (mCurrentTab != TAB_VIDEO && size > 0) {
            mActivity.updateVideoCounter(size);
        } else {
            mActivity.hideVideoCounter();
            clearVideoCounter();
        }
    }

    /**
     * Runs the database clear on the schedulers from RxSchedulers and ignores completion and
     * errors through EmptyAction; it has no attach guard, so init() can call it.
     */
    private void clearVideoCounter() {

        mDataBaseInteractor
                .clearVideoCounter()
                .compose(RxSchedulers.applySchedulersComletable())
                .subscribe(EmptyAction.COMPLETE, EmptyAction.ERROR);
    }

    /**
     * Hides the bottom view and sets a literal toolbar title only when switching in; the tab id is
     * set on every call.
     */
    public void openAddFilesFragment(){
        if (!isAttached) return;

        if (mCurrentFragment != mAddFilesFragment) {
            mActivity.showBottomView(false);
            mActivity.showContentWithToolbar("Add Files");

            hideFragment(mCurrentFragment);
            showFragment(mAddFilesFragment);
            mCurrentFragment = mAddFilesFragment;
        }
        mCurrentTab = TAB_ADD_FILES;
    }

    /**
     * Browser history takes priority only while the browser is visible and can go back; otherwise
     * Back finishes the whole activity.
     */
    public void goBack() {
        if(mBrowserFragment.isVisible() && mBrowserFragment.canGoBack()) {
            mBrowserFragment.goBack();
        } else {
            mActivity.finish();
        }

    }

    @Override
    public void showAd(int tab) {

    }

    /**
     * Returns 0 until clickDownloadFromClipboard() has run once.
     */
    public long getLastDownloadTime() {
        return mLastDownload;
    }

    /**
     * Logs the new slider state as "on" or "off" and then forwards it to the activity; this has no
     * attach guard.
     */
    @Override
    public void onAskToConvertChanged(boolean active) {
        ArrayList<Pair> attributes = new ArrayList<>();
        attributes.add(new Pair<>("state", active ? "on" : "off"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Convert Offer - Slider", attributes);
        mActivity.onAskToConvertChanged(active);
    }

    public void onResume() {

    }

    /**
     * Can return null before a fragment registers or after destroy().
     */
    public static AllContentContract.EventListener getAllContentListener() {
        return sAllContentListener;
    }

    /**
     * Logs the dots-dialog location and passes -1 to convertOrShowUnlock;
     * onConvertAfterDownloadClick() differs only in its location label and in passing -2.
     */
    @Override
    public void onConvertClick(ContentItem item) {

        if (!isAttached) return;

        ArrayList<Pair> attributes = new ArrayList<>();
        attributes.add(new Pair<>("offer_location", "dots dialog"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Convert Offer", attributes);
            if (sAllContentListener != null) {
                sAllContentListener.convertOrShowUnlock(item, -1);
            }

    }

    @Override
    public void onConvertAfterDownloadClick(ContentItem item) {

        if (!isAttached) return;

        ArrayList<Pair> attributes = new ArrayList<>();
        attributes.add(new Pair<>("offer_location", "after download"));
        mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Convert Offer", attributes);
        if (sAllContentListener != null) {
            sAllContentListener.convertOrShowUnlock(item, -2);
        }
    }

    /**
     * Runs the activity's convert-animation handling first, then opens the item in the player
     * through the video-list listener.
     */
    @Override
    public void onJustPlayClick(ContentItem pass) {

        if (!isAttached) return;
        mActivity.handleConvertAnimation();
        if (sAllContentListener != null) {
            sAllContentListener.openVideo(pass, true);
        }
    }

    /**
     * Passes the activity's login state into the connect-desktop screen's intent.
     */
    @Override
    public void openConnectDeskTopActivity() {

        if (!isAttached) return;
        boolean isLogged = mActivity.isUserLoggedIn();
        Intent connectDesktopIntent = ConnectDesktopActivity.getIntent(mActivity, isLogged);
        mActivity.startActivity(connectDesktopIntent);
    }

    /**
     * Replaces the activity's root content view with the download-by-URL fragment and records it
     * on the back stack, so closeFragment() or Back removes it.
     */
    @Override
    public void openLoadVideoFromUrlActivity() {

        if (!isAttached) return;
        try {
            mActivity.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, DownloadByUrlFragment.newInstance())
                    .addToBackStack(DownloadByUrlFragment.class.getName()).commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * popBackStackImmediate runs the pop synchronously, so the steps after it see the fragment
     * already gone.
     */
    @Override
    public void closeFragment() {

        if (!isAttached) return;

        mActivity.getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * The URL fragment is closed before the download starts, so the tab switch in
     * clickDownloadFromClipboard() happens on the restored screen.
     */
    @Override
    public void downloadVideoByUrl(ContentItem item) {

        if (!isAttached) return;

        closeFragment();
        clickDownloadFromClipboard(item);
    }

    /**
     * Switches to the audio or video tab based on the item type, as in navigationDeleteDownload(),
     * before downloading without auto-convert, and then records the time for
     * getLastDownloadTime().
     */
    public void clickDownloadFromClipboard(ContentItem item) {

        if (!isAttached) return;

        if (item.getType() != null && item.getType().contains("audio")) {
            onAudioClick();
        } else {
            onVideoClick();
        }
        hideBottomNav();
        downloadItem(item, 0, false);
        mLastDownload = System.currentTimeMillis();
    }

    /**
     * Must be called before init() so that its hide and show transactions are not skipped.
     */
    public void created() {
        isAttached = true;
    }

    /**
     * Clearing the static listeners stops them from referring to this screen's fragments once it
     * is gone.
     */
    public void destroy() {
        isAttached = false;
        sAllContentListener = null;
        sAudioListener = null;
    }

    /**
     * Filter choices reach only a current fragment that implements FilterChoiceListener; for any
     * other fragment they are dropped, and, like the three methods below, this has no attach
     * guard.
     */
    @Override
    public void onAllChoice() {
        if(mCurrentFragment instanceof FilterPopup.FilterChoiceListener) {
            ((FilterPopup.FilterChoiceListener)mCurrentFragment).onAllChoice();
        }
    }

    @Override
    public void onLocalChoice() {
        if(mCurrentFragment instanceof FilterPopup.FilterChoiceListener) {
            ((FilterPopup.FilterChoiceListener)mCurrentFragment).onLocalChoice();
        }
    }

    @Override
    public void onDownloadedChoice() {
        if(mCurrentFragment instanceof FilterPopup.FilterChoiceListener) {
            ((FilterPopup.FilterChoiceListener)mCurrentFragment).onDownloadedChoice();
        }
    }

    @Override
    public void onDesktopChoice(String filterString) {
        if(mCurrentFragment instanceof FilterPopup.FilterChoiceListener) {
            ((FilterPopup.FilterChoiceListener)mCurrentFragment).onDesktopChoice(filterString);
        }
    }
}
