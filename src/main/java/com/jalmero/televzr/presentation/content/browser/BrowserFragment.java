/*
 * Hosts an in-app WebView and acts as the View for the browser presenter, which is injected in
 * onAttach and attached in onViewCreated. Navigations, downloads and page progress from the web
 * view are routed to the presenter, which calls back through methods such as loadUrl, showProgress
 * and updateUrl. The fragment also manages the address field and keyboard, swipe-to-refresh, and a
 * long-press menu for copying or sharing links. It sends an analytics event whenever the loaded
 * domain differs from the previous one. onDestroyView and onDestroy release the listeners, destroy
 * the web view and detach the presenter.
 */
package com.jalmero.televzr.presentation.content.browser;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jalmero.televzr.R;
import com.jalmero.televzr.databinding.FragmentBrowserBinding;
import com.jalmero.televzr.utils.BrowserUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class BrowserFragment extends Fragment implements BrowserContract.View {

    /**
     * Bundle key for an optional starting URL. setupWebView reads it and passes it to the
     * presenter before onWebViewReady.
     */
    public static final String ARG_URL = "ARG_URL";
    @Inject
    BrowserPresenter mPresenter;
    private Context mContext;
    private FragmentBrowserBinding mBinding;
    private Unregistrar mKeyboardListener;
    private ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener;

    public static BrowserFragment newInstance() {
        return new BrowserFragment();
    }

    /**
     * Stores the URL in the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static BrowserFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        final SwipeRefreshLayout swipeRefreshLayout = mBinding.swipeRefresh;
        // Swipe-to-refresh is enabled only while the web view is scrolled less than 10 pixels from
        // the top, so pulling down mid-page scrolls instead of reloading. The listener is kept in
        // a field so onStop can remove it.
        mBinding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener = () -> {
            if (mBinding.webView.getScrollY() < 10) {
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        });
    }

    @Override
    public void onStop() {
        mBinding.swipeRefresh.getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Injection runs here, before onCreateView, so mPresenter is set by the time onViewCreated
        // uses it.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDetach() {
        // Once cleared, getViewContext returns null and showToast does nothing.
        mContext = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached and bound to the presenter before setupWebView, because
        // setupWebView ends by calling setUrl and onWebViewReady on the presenter.
        mPresenter.attachView(this);
        mBinding.setPresenter(mPresenter);
        setupWebView();
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            mPresenter.onPageRefresh();
            // The refresh spinner is stopped at once; page progress is shown by the separate
            // progress bar.
            mBinding.swipeRefresh.setRefreshing(false);
        });
        // Forwards keyboard visibility to the presenter. The returned handle is released in
        // onDestroyView.
        mKeyboardListener = KeyboardVisibilityEvent.registerEventListener(requireActivity(), isOpen -> mPresenter.onKeyboardVisibilityChanged(isOpen));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        final WebView webView = mBinding.webView;
        // Page load progress, from 0 to 100, is passed to the presenter.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                mPresenter.updateProgress(progress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLongClickable(true);
        // Registering the web view lets a long press open onCreateContextMenu.
        registerForContextMenu(webView);
        // Downloads go through the same checkUrl as navigations, and the returned value is ignored
        // here.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> mPresenter.checkUrl(url));
        // Both overloads delegate to checkUrl, so releases that call the request variant and those
        // that call the String variant behave the same. Returning true stops the web view loading
        // the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final String url = request.getUrl().toString();
                return mPresenter.checkUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return mPresenter.checkUrl(url);
            }
        });

        final String userAgent = webView.getSettings().getUserAgentString();
        // Appends a fixed suffix to the platform's default user agent, so every request from this
        // web view carries it.
        webView.getSettings().setUserAgentString(userAgent + "/tz_in_app");

        // A URL from newInstance(String) is passed on before onWebViewReady, so the presenter
        // already holds it when the view reports ready.
        if (getArguments() != null) {
            final String url = getArguments().getString(ARG_URL);
            mPresenter.setUrl(url);
        }
        mPresenter.onWebViewReady();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, android.view.View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        final WebView.HitTestResult result = mBinding.webView.getHitTestResult();
        if (result == null) {
            return;
        }
        final int type = result.getType();
        // Offers copy and share only when the long press hit a link or an image inside a link. The
        // link URL from getExtra becomes the menu header.
        if (checkType(type)) {
            final String url = result.getExtra();
            menu.setHeaderTitle(url);
            menu.add(R.string.copy_link).setOnMenuItemClickListener(item -> {
                copyToClipboard(url);
                return true;
            });
            menu.add(R.string.share_link).setOnMenuItemClickListener(item -> {
                shareLink(url);
                return true;
            });
        }
    }

    private boolean checkType(int type) {
        return type == WebView.HitTestResult.SRC_ANCHOR_TYPE ||
                type == WebView.HitTestResult.ANCHOR_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ||
                type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE;
    }

    /**
     * Opens the system chooser for a plain-text send intent that carries the URL with an empty
     * subject.
     */
    private void shareLink(String url) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        share.putExtra(android.content.Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(share, getString(R.string.share_link)));
    }

    /**
     * Does nothing once the fragment has no context. The clip is labelled with the link string
     * resource.
     */
    private void copyToClipboard(String message) {
        if (getContext() == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getString(R.string.link), message);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Shows the URL in the address field, hides the keyboard and passes the URL to the presenter.
     * updateUrl calls it with the web view's current URL.
     */
    private void changeAddress(String url) {
        mBinding.webAddress.setText(url);
        closeKeyboard();
        mPresenter.setUrl(url);
    }

    /**
     * The keyboard is hidden through the focused view's window token, so nothing happens without
     * an activity or a focused view.
     */
    private void closeKeyboard() {
        if (getActivity() == null) {
            return;
        }
        android.view.View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the keyboard listener registered in onViewCreated.
        mKeyboardListener.unregister();
    }

    @Override
    public void onDestroy() {
        // Tells the presenter the keyboard is closed before teardown. It then clears only the
        // in-memory cache, because false keeps disk files, destroys the web view, and detaches the
        // presenter last.
        mPresenter.onKeyboardVisibilityChanged(false);
        mBinding.webView.clearCache(false);
        mBinding.webView.destroy();
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void hideProgress() {
        mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(int progress) {
        ProgressBar progressBar = mBinding.progressBar;
        progressBar.setVisibility(android.view.View.VISIBLE);
        progressBar.setProgress(progress);
    }

    @Override
    public void loadUrl(String url) {
        if (mBinding != null && url != null && !url.isEmpty()) {
            mBinding.webView.loadUrl(url);
            final List<Pair<String, String>> params = new ArrayList<>();
            if (url.contains("savefrom.net") && !url.contains("google.com")) {
                params.add(new Pair<>("url_type", "our"));
            } else if (url.equals("https://google.com/")) {
                return;
            } else if (url.contains(BrowserUtils.getInstance().calculateHomeUrl())) {
                params.add(new Pair<>("url_type", "y"));
            } else {
                params.add(new Pair<>("url_type", "other"));
            }
            final String domen = BrowserUtils.getInstance().calculateDomen(url);
            if (!BrowserUtils.getInstance().getLastDomen().equals(domen)) {
                BrowserUtils.getInstance().setLastDomen(domen);
                mPresenter.mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Browser - Open URL", params);
            }

        }
    }

    @Override
    public void clearAddressField() {
        mBinding.webAddress.setText("");
    }

    @Override
    public void updateUrl() {
        changeAddress(mBinding.webView.getUrl());
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void reloadPage() {
        mBinding.webView.reload();
    }

    @Override
    public void changeAddressFromSearch(String address) {
        mPresenter.changeAddress(address);
    }

    /**
     * Reports whether the web view has history to go back through; goBack steps back one page.
     */
    public boolean canGoBack() {
        return mBinding.webView.canGoBack();
    }

    public void goBack() {
        mBinding.webView.goBack();
    }

    @Override
    public void showToast(int messageId) {
        if (mContext != null) {
            Toast.makeText(mContext, messageId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDownloadingToast(String url) {
        if (url == null) {
            url = "";
        }
        if (url.contains("audio")) {
            if (getActivity() instanceof DownloadingListener) {
                ((DownloadingListener) getActivity()).onStartDownloadingAudio();
            }
        } else {
            if (getActivity() instanceof DownloadingListener) {
                ((DownloadingListener) getActivity()).onStartDownloading();
            }
        }
    }

    @Override
    public void openIntent(String intentUri) {
        // Opens the URL from the messenger_url string resource with an ACTION_VIEW intent.
        Intent in = new Intent(Intent.ACTION_VIEW);
        in.setData(Uri.parse(getString(R.string.messenger_url)));
        startActivity(in);
    }
}
