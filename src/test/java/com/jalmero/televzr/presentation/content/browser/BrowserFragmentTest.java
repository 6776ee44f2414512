/*
 * Robolectric tests of the Explore tab's in-app browser. Its WebView is backed by a ShadowWebView,
 * so instead of loading pages the tests read the last loaded URL and call the page's WebViewClient
 * and DownloadListener directly, as a real page would trigger them. A MockWebServer rule serves
 * zero-filled media bodies and one rss feed. The tests cover search and suggestions, how typed
 * text becomes a URL and is kept for the next activity, which links lead to stored downloads and
 * which tab then shows, and the messenger dialog. clickMenuItem picks an entry from whichever
 * AlertDialog was shown last.
 */
package com.jalmero.televzr.presentation.content.browser;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmero.televzr.AppTestSupport;
import com.jalmero.televzr.Constant;
import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.ContentActivity;
import com.jalmero.televzr.presentation.content.LibraryTestSupport;
import com.jalmero.televzr.presentation.content.all.AllContentFragment;
import com.jalmero.televzr.presentation.content.browser_search.BrowserSearchFragment;
import com.jalmero.televzr.presentation.content.dialogMessager.DialogMessagerFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWebView;

import static com.jalmero.televzr.presentation.content.LibraryTestSupport.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserFragmentTest {

    /**
     * As a JUnit rule, the server is started before each test and shut down after it, so each test
     * gets its own port.
     */
    @Rule
    public final MockWebServer mServer = new MockWebServer();

    @Test
    public void exploreTabBrowsesSearchesAndSharesLinks() throws Exception {
        ContentActivity content = AppTestSupport.startFromLauncher();
        FragmentManager fragments = content.getSupportFragmentManager();
        BottomNavigationView bar = content.findViewById(R.id.bnve);
        bar.setSelectedItemId(R.id.menuExplore);
        AppTestSupport.idle(100);

        BrowserFragment browser = (BrowserFragment) fragments.findFragmentByTag(BrowserFragment.class.getSimpleName());
        assertTrue(browser.isVisible());
        WebView webView = browser.getView().findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(webView);
        // The browser opens on the default URL the first time the tab is shown.
        assertEquals(Constant.DEFAULT_BROWSER_URL, page.getLastLoadedUrl());

        // Words typed in the search screen become a search URL.
        browser.getView().findViewById(R.id.webAddress).performClick();
        AppTestSupport.idle(100);
        BrowserSearchFragment search = (BrowserSearchFragment) fragments.findFragmentByTag(BrowserSearchFragment.class.getSimpleName());
        EditText field = search.getView().findViewById(R.id.etWebAddress);
        field.setText("funny cats");
        // Submitting with the search action must close the search screen and load a search URL in
        // which the space became '+'.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idle(100);
        assertNull(fragments.findFragmentByTag(BrowserSearchFragment.class.getSimpleName()));
        assertEquals("https://www.google.com/search?q=funny+cats", page.getLastLoadedUrl());

        // A suggestion loads its site.
        browser.getView().findViewById(R.id.webAddress).performClick();
        AppTestSupport.idle(100);
        search = (BrowserSearchFragment) fragments.findFragmentByTag(BrowserSearchFragment.class.getSimpleName());
        RecyclerView suggestions = search.getView().findViewById(R.id.rvSuggestions);
        // Measuring and laying out the list by hand makes RecyclerView create its row views, so
        // getChildAt(1) returns the second suggestion; the test expects that row to open
        // Instagram.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 2000);
        suggestions.getChildAt(1).performClick();
        AppTestSupport.idle(100);
        assertEquals("https://www.instagram.com/", page.getLastLoadedUrl());

        // Home, clear and pull to refresh.
        browser.getView().findViewById(R.id.homeIcon).performClick();
        // No idling is needed here: the home button loads the default URL at once.
        assertEquals(Constant.DEFAULT_BROWSER_URL, page.getLastLoadedUrl());
        TextView address = browser.getView().findViewById(R.id.webAddress);
        address.setText("https://www.instagram.com/");
        browser.getView().findViewById(R.id.clearButton).performClick();
        assertEquals("", address.getText().toString());
        LibraryTestSupport.pullToRefresh(browser.getView().findViewById(R.id.swipe_refresh));
        // Exactly one reload, so the refresh gesture must not also trigger a second reload or a
        // fresh load.
        assertEquals(1, page.getReloadInvocations());

        // Long-pressing a link offers to copy and share it.
        page.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/a"));
        assertTrue(webView.showContextMenu());
        clickMenuItem(0);
        ClipboardManager clipboard = (ClipboardManager) content.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(webView.showContextMenu());
        clickMenuItem(1);
        // The started activity is a chooser, and the ACTION_SEND intent it offers is carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(content).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://example.com/a", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void addressIsAUrlOrASearchAndIsKeptForTheNextStart() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        BrowserFragment browser = (BrowserFragment) content.getSupportFragmentManager().findFragmentByTag(BrowserFragment.class.getSimpleName());
        ShadowWebView page = shadowOf((WebView) browser.getView().findViewById(R.id.web_view));

        browser.changeAddressFromSearch("https://m.example.com/watch?v=1");
        assertEquals("https://m.example.com/watch?v=1", page.getLastLoadedUrl());
        browser.changeAddressFromSearch("example.com/news");
        assertEquals("http://example.com/news", page.getLastLoadedUrl());
        browser.changeAddressFromSearch("how to cook");
        assertEquals("https://www.google.com/search?q=how+to+cook", page.getLastLoadedUrl());
        browser.changeAddressFromSearch("see http://example.com");
        assertEquals("https://www.google.com/search?q=see+http%3A%2F%2Fexample.com", page.getLastLoadedUrl());

        // A second activity built directly, not from the launcher, must reopen the last loaded
        // address.
        ContentActivity next = Robolectric.buildActivity(ContentActivity.class).setup().get();
        AppTestSupport.idle(100);
        BrowserFragment nextBrowser = (BrowserFragment) next.getSupportFragmentManager().findFragmentByTag(BrowserFragment.class.getSimpleName());
        assertEquals("https://www.google.com/search?q=see+http%3A%2F%2Fexample.com",
                shadowOf((WebView) nextBrowser.getView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void mediaMetInThePageIsDownloaded() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only /feed returns the rss feed; every other path returns 2048 zero bytes, which
                // is enough to stand as a media body.
                if (request.getPath().equals("/feed")) {
                    return new MockResponse().setBody("<rss><channel><item><title>Branch clip</title>"
                            + "<enclosure url=\"" + request.getRequestUrl().resolve("/branch.mp4") + "\" type=\"video/mp4\"/>"
                            + "</item></channel></rss>");
                }
                return new MockResponse().setBody(new Buffer().write(new byte[2048]));
            }
        });
        String video = mServer.url("/media/clip.mp4").toString();
        String audio = mServer.url("/media/song.mp3").toString();
        ContentActivity content = AppTestSupport.startFromLauncher();
        shadowOf(content.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gives StatFs queries on the external storage directory fixed nonzero block counts.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        BottomNavigationView bar = content.findViewById(R.id.bnve);
        bar.setSelectedItemId(R.id.menuExplore);
        AppTestSupport.idle(100);
        BrowserFragment browser = (BrowserFragment) content.getSupportFragmentManager().findFragmentByTag(BrowserFragment.class.getSimpleName());
        WebView webView = browser.getView().findViewById(R.id.web_view);

        // A video link the page navigates to is queued and downloaded, and the Videos tab shows.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, video));
        AppTestSupport.waitUntil(() -> stored(video) != null && stored(video).getContentStatus() == 3);
        assertEquals(R.id.menuVideos, bar.getSelectedItemId());

        // The app's branch link is unwrapped to the video it carries.
        String wrapped = mServer.url("/media/wrapped.mp4").toString();
        // Each handled download moves the bar away from Explore, so it is selected again before
        // each step.
        bar.setSelectedItemId(R.id.menuExplore);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "https://go.example.com/branch.php?url=televzr%3A%2F%2Fopen&url=" + wrapped));
        AppTestSupport.waitUntil(() -> stored(wrapped) != null);

        // An audio file the page offers for download is queued as audio, and the Audio tab shows.
        bar.setSelectedItemId(R.id.menuExplore);
        // DownloadListener arguments are URL, user agent, content disposition, MIME type and
        // length; the audio/mpeg type is what makes the stored item's type "audio" and selects the
        // Audio tab.
        shadowOf(webView).getDownloadListener().onDownloadStart(audio, "", "", "audio/mpeg", 2048);
        AppTestSupport.waitUntil(() -> stored(audio) != null && stored(audio).getContentStatus() == 3);
        assertEquals("audio", stored(audio).getType());
        assertEquals(R.id.menuAudio, bar.getSelectedItemId());

        // The app's own intent link fetches its feed and stores the item it names.
        bar.setSelectedItemId(R.id.menuExplore);
        // The S.data extra holds JSON whose $canonical_url points at the mock /feed, so handling
        // the link fetches that feed and stores its enclosure under the item's title.
        String intent = "intent://open#Intent;scheme=televzr;S.data={\"$canonical_url\":\"" + mServer.url("/feed") + "\"};end";
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, intent));
        String enclosure = mServer.url("/branch.mp4").toString();
        // The test waits for the All tab to be visible before it reads the stored enclosure.
        AppTestSupport.waitUntil(() -> content.getSupportFragmentManager().findFragmentByTag(AllContentFragment.class.getSimpleName()).isVisible());
        assertEquals("Branch clip", stored(enclosure).getInfo().getTitle());
    }

    /**
     * startFromLauncher starts one activity, which is consumed next so the later check sees only
     * the messenger intent; show() opens DialogMessagerFragment, whose button must open
     * messenger_url, close the dialog and leave Explore selected.
     */
    @Test
    public void messengerButtonOpensTheMessenger() {
        ContentActivity content = AppTestSupport.startFromLauncher();
        shadowOf(content).getNextStartedActivity();
        content.show();
        AppTestSupport.idle(100);
        Fragment dialog = content.getSupportFragmentManager().findFragmentByTag(DialogMessagerFragment.class.getSimpleName());
        dialog.getView().findViewById(R.id.btnMessenger).performClick();
        AppTestSupport.idle(100);

        Intent open = shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(content.getString(R.string.messenger_url), open.getDataString());
        assertNull(content.getSupportFragmentManager().findFragmentByTag(DialogMessagerFragment.class.getSimpleName()));
        assertEquals(R.id.menuExplore, ((BottomNavigationView) content.findViewById(R.id.bnve)).getSelectedItemId());
    }

    /**
     * Uses the latest dialog, so it must follow showContextMenu directly; the idle lets the click
     * handler finish before the caller checks its effect.
     */
    private static void clickMenuItem(int position) {
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(position);
        AppTestSupport.idle(50);
    }
}
