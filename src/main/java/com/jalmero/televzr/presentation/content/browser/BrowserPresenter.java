/*
 * Drives the in-app browser screen: it picks the address to load, turns typed text into a URL or a
 * Google search, and inspects each navigated URL to start downloads or follow Branch links.
 * attachView must run before onWebViewReady, onHomeClicked, clearAddress or changeAddress, which
 * use the view without a null check; detachView drops it and disposes pending Rx work. Branch
 * canonical URLs, from onInitFinished or from a televzr intent URL, run through
 * startLoadingCanonicalUrl, which fetches, parses, checks file permission and saves before telling
 * the delegate to show the video.
 */
package com.jalmero.televzr.presentation.content.browser;

import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalmero.televzr.App;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.data.model.branch.BranchResponseInit;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.network.RetrofitManager;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.base.BasePresenter;
import com.jalmero.televzr.utils.BrowserUtils;
import com.jalmero.televzr.utils.CreateContentItemUtils;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.VideoLinkUtils;

import io.branch.referral.BranchError;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class BrowserPresenter implements BasePresenter<BrowserContract.View>, BrowserContract.EventListener {

    @Inject
    RetrofitManager mRetrofitManager;
    @Inject
    String deviceName;
    @Inject
    FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
    @Inject
    DataBaseInteractor mDataBaseInteractor;
    @Inject
    SharedPreferencesInteractor mSharedPreferencesInteractor;

    @Inject
    TelevzrAnalytics mTelevzrAnalytics;

    private CompositeDisposable mDisposables = new CompositeDisposable();
    private BrowserContract.View mView;
    private BrowserContract.EventDelegate mEventDelegate;
    private String mUrl;
    private Gson mGson;
    /**
     * Holds only the latest canonical-URL chain; detachView disposes it separately because it is
     * not added to mDisposables.
     */
    private Disposable disposable;
    /**
     * Set by createContentItem and read later by saveContentItemToDb in the same chain, because
     * the permission step between them emits only a Boolean.
     */
    private ContentItem contentItem;
    /**
     * Last audio URL handed to a download, which checkUrl uses to skip repeat requests.
     */
    private String lastUrl = "";
    private String lastDomen = "";
    private boolean isFirst = true;

    @Inject
    public BrowserPresenter(BrowserContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
        mUrl = Constant.DEFAULT_BROWSER_URL;
        mGson = new Gson();
    }

    @Override
    public void attachView(BrowserContract.View view) {
        mView = view;
    }

    private void init() {
        initLinkFromIntent();
    }

    private void initLinkFromIntent() {
        String link = mSharedPreferencesInteractor.getLink();
        // The pending link is cleared before loading so it opens only once; an empty string means
        // there is none.
        if (!link.isEmpty()) {
            mSharedPreferencesInteractor.saveLink("");
            mView.loadUrl(link);
        }
    }

    @Override
    public void detachView() {
        mView = null;
        // clear rather than dispose keeps mDisposables usable, so a reattached view can start new
        // work.
        mDisposables.clear();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    @Override
    public void updateProgress(int newProgress) {
        if (mView != null) {
            // 100 is treated as load complete: progress is hidden and the view refreshes its
            // address bar; any other value updates the bar, and nothing happens while no view is
            // attached.
            if (newProgress == 100) {
                mView.hideProgress();
                mView.updateUrl();
            } else {
                mView.showProgress(newProgress);
            }
        }
    }

    @Override
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void onWebViewReady() {
        // The saved last URL wins over mUrl; the pending link from init() is loaded after it.
        String lastUrl = mSharedPreferencesInteractor.getLastUrl();
        if (!lastUrl.isEmpty()) {
            mUrl = lastUrl;
        }
        mView.loadUrl(mUrl);
        init();
    }

    @Override
    public void clearAddress() {
        mView.clearAddressField();
    }

    @Override
    public void onHomeClicked() {
        mSharedPreferencesInteractor.saveLastUrl(Constant.DEFAULT_BROWSER_URL);
        mView.loadUrl(Constant.DEFAULT_BROWSER_URL);
    }

    @Override
    public void openMenu() {
        mEventDelegate.openNavMenu();
    }



    @Override
    public void onInitFinished(JSONObject response, BranchError error) {
        // Acts only on a successful Branch init whose response has a non-null $canonical_url; the
        // JSON is re-read with Gson into BranchResponseInit to get it.
        if (error == null) {
            if (!response.isNull("$canonical_url")) {
                BranchResponseInit branchResponseInit = mGson.fromJson(response.toString(), BranchResponseInit.class);
                startLoadingCanonicalUrl(branchResponseInit.getCanonicalUrl());
            }
        }
    }

    @Override
    public void changeAddress(String url) {
        if (!URLUtil.isValidUrl(url)) {
            String inputUrl;
            if (!url.contains("http://") && !url.contains("https://")) {
                inputUrl = "http://".concat(url);
            } else {
                inputUrl = "";
            }
            if (Patterns.WEB_URL.matcher(inputUrl).matches()) {
                url = inputUrl;
            } else {
                try {
                    url = "https://www.google.com/search?q=".concat(URLEncoder.encode(url, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    url = "https://www.google.com/search?q=".concat(url);
                }
            }
        }
        setUrl(url);

        mSharedPreferencesInteractor.saveLastUrl(url);
        mView.loadUrl(url);
    }

    @Override
    public boolean checkUrl(String url) {
        boolean handle = false;
        int count = 0;
        String decodedUrl = url;
        // Decodes up to three times so multiply encoded links still match; a decode error stops
        // the loop and keeps the last good result. Example: a%25252F becomes a%252F, then a%2F,
        // then a/.
        while (count < 3) {
            try {
                decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8");
                count++;
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
                break;
            }
        }

        ArrayList<Pair<String, String>> keyValueList = new ArrayList<>();
        // Classifies the URL for analytics as our, y (contains the BrowserUtils home URL) or
        // other.
        if (decodedUrl.contains("savefrom.net") && !decodedUrl.contains("google.com")) {
            keyValueList.add(new Pair<>("url_type", "our"));
        } else if (decodedUrl.contains(BrowserUtils.getInstance().calculateHomeUrl())) {
            keyValueList.add(new Pair<>("url_type", "y"));
        } else {
            keyValueList.add(new Pair<>("url_type", "other"));
        }

        String newDomen = BrowserUtils.getInstance().calculateDomen(decodedUrl);

        // The first call only clears isFirst; later calls send Browser - Open URL only when the
        // domain differs from the one BrowserUtils last stored, then store the new one.
        if (isFirst) {
            isFirst = false;
        } else if (!BrowserUtils.getInstance().getLastDomen().equals(newDomen)) {
            BrowserUtils.getInstance().setLastDomen(newDomen);
            mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Browser - Open URL", keyValueList);
        }

        Crashlytics.log("url: " + decodedUrl);

        // For this redirect form, the text from the first url=http on is kept minus the four
        // characters url=, so the inner http address becomes decodedUrl.
        if (decodedUrl.contains("branch.php?url=televzr")) {
            int indexRegex = decodedUrl.indexOf("url=http");
            if (indexRegex > 0) {
                decodedUrl = decodedUrl.substring(indexRegex + 4);
            }
        }

        if (mView != null) {
            // A videoplayback URL that checkForVideo rejects enters this branch but starts nothing
            // and leaves handle false; only a checkForVideo match starts a download and makes
            // checkUrl return true.
            if (VideoLinkUtils.checkForVideo(decodedUrl, mView.getViewContext()) || decodedUrl.contains("googlevideo.com/videoplayback")) {
                int indexDownloadItem = -1;
                if (VideoLinkUtils.checkForVideo(decodedUrl, mView.getViewContext())) {
                    Log.d("VIDEO UTILS", "NOT FROM");
                    ContentItem contentItem = createContentItemWithLink(decodedUrl, 0);
                    contentItem.setDownloadFromBrowser(true);
                    mEventDelegate.downloadItem(contentItem, 0, true);
                    mView.showDownloadingToast(contentItem.getType());
                    indexDownloadItem = 0;
                }
                handle = indexDownloadItem != -1;
            } else {
                // Audio items are built asynchronously and marked as audio from the browser before
                // reaching the delegate. Audio never sets handle, so the result stays false unless
                // the intent branch below also matches.
                if (VideoLinkUtils.checkForAudio(decodedUrl, mView.getViewContext())) {
                    // skip repeated requests for the same audio file
                    if (lastUrl.equals(decodedUrl) || checkFilename(lastUrl, decodedUrl)) {
                        return false;
                    }
                    // Recorded before the download starts, so a repeat request arriving meanwhile
                    // is skipped too.
                    lastUrl = decodedUrl;
                    mDisposables.add(createContentItemWithLinkAudio(decodedUrl, 0)
                            .subscribe(contentItem -> {
                                contentItem.setDownloadFromBrowser(true);
                                contentItem.setType("audio");
                                mEventDelegate.downloadItem(contentItem, 0, true);
                                mView.showDownloadingToast(contentItem.getType());
                            }, Throwable::printStackTrace));
                }
                // The televzr intent URL carries Branch data as JSON: the text from the first {
                // through the first } is parsed and its canonical URL loaded. The URL counts as
                // handled even when parsing fails or no braces are found.
                if (decodedUrl.startsWith("intent://") && decodedUrl.contains("scheme=televzr")) {
                    int startFragment = decodedUrl.indexOf("{");
                    int endFragment = decodedUrl.indexOf("}");
                    if (startFragment > 0 && endFragment > 0) {
                        String fragmentJson = decodedUrl.substring(startFragment, endFragment + 1);
                        try {
                            BranchResponseInit branchResponseInit = mGson.fromJson(fragmentJson, BranchResponseInit.class);
                            startLoadingCanonicalUrl(branchResponseInit.getCanonicalUrl());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    handle = true;
                }
            }
        }
        return handle;
    }

    /**
     * Compares the text after filename= in both URLs. Example: ?filename=a.mp3 against
     * &filename=a.mp3 gives true; a last URL without filename= gives false.
     */
    private boolean checkFilename(String lastUrl, String decodedUrl) {
        if (lastUrl.contains("filename=")) {
            String currentFilename = decodedUrl.substring(decodedUrl.indexOf("filename=") + 9);
            String lastFilename = lastUrl.substring(lastUrl.indexOf("filename=") + 9);
            return currentFilename.equals(lastFilename);
        }
        return false;
    }

    private ContentItem createContentItemWithLink(String decodedUrl, int indexError) {
        // Requires an attached view, because the device name is read from its application context
        // cast to App.
        App app = (App) mView.getViewContext().getApplicationContext();
        return CreateContentItemUtils.createContentItemWithLink(decodedUrl, indexError, app.getDeviceName());
    }

    private Single<ContentItem> createContentItemWithLinkAudio(String decodedUrl, int indexError) {
        App app = (App) mView.getViewContext().getApplicationContext();
        return CreateContentItemUtils.createContentItemWithLinkAudio(mView.getViewContext(), decodedUrl, indexError, app.getDeviceName());
    }

    @Override
    public void onPageRefresh() {
        mView.reloadPage();
    }

    private void onError(Throwable t) {

    }

    private void startLoadingCanonicalUrl(String url) {
            // Runs in order: send the URL through RetrofitManager, parse the body into a
            // ContentItem, wait for file permission, save the stored contentItem, then call
            // onVideoClick. An error at any step goes to onError and nothing is shown.
            disposable = mRetrofitManager.sendBranch(url)
                    .compose(RxSchedulers.applySchedulersSingle())
                    .flatMap(this::createContentItem)
                    .flatMap(this::checkFilePermissions)
                    .flatMap(this::saveContentItemToDb)
                    .subscribe(s -> mEventDelegate.onVideoClick(),
                            this::onError);

    }

    private Single<ContentItem> saveContentItemToDb(boolean permissionsAllowed) {
        // A denied permission becomes an error, so the save and onVideoClick are skipped.
        return permissionsAllowed ? mDataBaseInteractor.saveOrUpdateContentItem(contentItem).compose(RxSchedulers.applySchedulersSingle()) : Single.error(new Exception("permission denied"));
    }

    private io.reactivex.Single<Boolean> checkFilePermissions(ContentItem contentItem) {
        return mFileReadWritePermissionInteractor.asSingle().compose(RxSchedulers.applySchedulersSingle());
    }

    private Single<ContentItem> createContentItem(ResponseBody responseBody) throws IOException {
        contentItem = CreateContentItemUtils.parseXml(responseBody.string(), deviceName);
        // Accepts the parsed item only if it has at least one file whose first value starts with
        // http in any letter case; otherwise the chain errors. An IOException from reading the
        // body also ends in onError.
        if (contentItem != null && contentItem.getFiles() != null && !contentItem.getFiles().isEmpty() && contentItem.getFiles().get(0).getValue().toLowerCase().startsWith("http")) {
            contentItem.setDownloadFromBrowser(true);
            return Single.just(contentItem);
        } else {
            return Single.error(new Exception("ContentItem == null"));
        }
    }

    public void onKeyboardVisibilityChanged(boolean opened) {
        // Hides the navigation bar while the keyboard is open and shows it when closed.
        mEventDelegate.showNavBar(!opened);
    }

    @Override
    public void onWebAddressClick() {
        mEventDelegate.openBrowserSearch(mUrl);
    }

}
