/*
 * Connects each of the app's 48 data-bound layouts to its binding class, in both directions.
 * getDataBinder turns a layout id into a local index from 1 to 48 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before building the matching *BindingImpl from the binding component
 * and the view. getLayoutId runs the reverse path, from such a tag string back to the layout id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a small numeric binding-variable id into
 * its name through InnerBrLookup. All tables are static and filled once by static initializers, so
 * instances carry no state of their own.
 */
package com.jalmero.televzr;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jalmero.televzr.databinding.ActivityContentBindingImpl;
import com.jalmero.televzr.databinding.ActivityPurchaseBindingImpl;
import com.jalmero.televzr.databinding.ActivityVideoInfoBindingImpl;
import com.jalmero.televzr.databinding.ActivityWhatNewBindingImpl;
import com.jalmero.televzr.databinding.AppbarBindingImpl;
import com.jalmero.televzr.databinding.AppbarProfileLayoutBindingImpl;
import com.jalmero.televzr.databinding.BottomMenuViewBindingImpl;
import com.jalmero.televzr.databinding.FragmentAddFilesBindingImpl;
import com.jalmero.televzr.databinding.FragmentAllContentBindingImpl;
import com.jalmero.televzr.databinding.FragmentAudioBindingImpl;
import com.jalmero.televzr.databinding.FragmentBrowserBindingImpl;
import com.jalmero.televzr.databinding.FragmentBrowserSearchBindingImpl;
import com.jalmero.televzr.databinding.FragmentConnectDesktopBindingImpl;
import com.jalmero.televzr.databinding.FragmentConnectionLogBindingImpl;
import com.jalmero.televzr.databinding.FragmentDetailBindingImpl;
import com.jalmero.televzr.databinding.FragmentDevicesBindingImpl;
import com.jalmero.televzr.databinding.FragmentDownloadByUrlBindingImpl;
import com.jalmero.televzr.databinding.FragmentPagerBindingImpl;
import com.jalmero.televzr.databinding.FragmentPaywallBindingImpl;
import com.jalmero.televzr.databinding.FragmentPaywallFreeBindingImpl;
import com.jalmero.televzr.databinding.FragmentProfileBindingImpl;
import com.jalmero.televzr.databinding.FragmentProfileNewBindingImpl;
import com.jalmero.televzr.databinding.FragmentVideoBindingImpl;
import com.jalmero.televzr.databinding.ItemAllContentBindingImpl;
import com.jalmero.televzr.databinding.ItemAudioBindingImpl;
import com.jalmero.televzr.databinding.ItemBrowserSearchSuggestionBindingImpl;
import com.jalmero.televzr.databinding.ItemConnectDesktopPagerBindingImpl;
import com.jalmero.televzr.databinding.ItemContentWithBannersBindingImpl;
import com.jalmero.televzr.databinding.ItemCopyFromClipboardBindingImpl;
import com.jalmero.televzr.databinding.ItemDeviceConnectionBindingImpl;
import com.jalmero.televzr.databinding.ItemDevicesBindingImpl;
import com.jalmero.televzr.databinding.ItemDevicesNewBindingImpl;
import com.jalmero.televzr.databinding.ItemLikeAppBindingImpl;
import com.jalmero.televzr.databinding.ItemLocalVideoBannerBindingImpl;
import com.jalmero.televzr.databinding.ViewAddVideosBindingImpl;
import com.jalmero.televzr.databinding.ViewConnectLoginButtonBindingImpl;
import com.jalmero.televzr.databinding.ViewConnectSendEmailBindingImpl;
import com.jalmero.televzr.databinding.ViewConvertAudioBannerBindingImpl;
import com.jalmero.televzr.databinding.ViewDeviceConnectionBindingImpl;
import com.jalmero.televzr.databinding.ViewPurchaseInfoBindingImpl;
import com.jalmero.televzr.databinding.ViewVideoBottomMenuBindingImpl;
import com.jalmero.televzr.databinding.ViewVideoConvertDownloadBindingImpl;
import com.jalmero.televzr.databinding.ViewVideoConvertDownloadInVideoActivityBindingImpl;
import com.jalmero.televzr.databinding.ViewVideoFrameNewBindingImpl;
import com.jalmero.televzr.databinding.ViewVideoItemMenuBindingImpl;
import com.jalmero.televzr.databinding.ViewVideoLandscapeControlsBindingImpl;
import com.jalmero.televzr.databinding.ViewVideoScreenOffPopupBindingImpl;
import com.jalmero.televzr.databinding.ViewWatchVideosFromPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of the data binding library's DataBinderMapper. The layout table,
 * the switch in getDataBinder and InnerLayoutIdLookup have to agree entry for entry. A layout
 * listed in the table without a case returns null from getDataBinder. A case whose layout is
 * missing from the table is never reached. A tag added only to InnerLayoutIdLookup lets
 * getLayoutId return an id for which getDataBinder then returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as "not one of these layouts", so a layout given index 0 could
     * never be reached. Each value must be unique and must match exactly one case label in the
     * switch.
     */
    private static final int LAYOUT_ACTIVITYCONTENT = 1;
    private static final int LAYOUT_ACTIVITYPURCHASE = 2;
    private static final int LAYOUT_ACTIVITYVIDEOINFO = 3;
    private static final int LAYOUT_ACTIVITYWHATNEW = 4;
    private static final int LAYOUT_APPBAR = 5;
    private static final int LAYOUT_APPBARPROFILELAYOUT = 6;
    private static final int LAYOUT_BOTTOMMENUVIEW = 7;
    private static final int LAYOUT_FRAGMENTADDFILES = 8;
    private static final int LAYOUT_FRAGMENTALLCONTENT = 9;
    private static final int LAYOUT_FRAGMENTAUDIO = 10;
    private static final int LAYOUT_FRAGMENTBROWSER = 11;
    private static final int LAYOUT_FRAGMENTBROWSERSEARCH = 12;
    private static final int LAYOUT_FRAGMENTCONNECTDESKTOP = 13;
    private static final int LAYOUT_FRAGMENTCONNECTIONLOG = 14;
    private static final int LAYOUT_FRAGMENTDETAIL = 15;
    private static final int LAYOUT_FRAGMENTDEVICES = 16;
    private static final int LAYOUT_FRAGMENTDOWNLOADBYURL = 17;
    private static final int LAYOUT_FRAGMENTPAGER = 18;
    private static final int LAYOUT_FRAGMENTPAYWALL = 19;
    private static final int LAYOUT_FRAGMENTPAYWALLFREE = 20;
    private static final int LAYOUT_FRAGMENTPROFILE = 21;
    private static final int LAYOUT_FRAGMENTPROFILENEW = 22;
    private static final int LAYOUT_FRAGMENTVIDEO = 23;
    private static final int LAYOUT_ITEMALLCONTENT = 24;
    private static final int LAYOUT_ITEMAUDIO = 25;
    private static final int LAYOUT_ITEMBROWSERSEARCHSUGGESTION = 26;
    private static final int LAYOUT_ITEMCONNECTDESKTOPPAGER = 27;
    private static final int LAYOUT_ITEMCONTENTWITHBANNERS = 28;
    private static final int LAYOUT_ITEMCOPYFROMCLIPBOARD = 29;
    private static final int LAYOUT_ITEMDEVICECONNECTION = 30;
    private static final int LAYOUT_ITEMDEVICES = 31;
    private static final int LAYOUT_ITEMDEVICESNEW = 32;
    private static final int LAYOUT_ITEMLIKEAPP = 33;
    private static final int LAYOUT_ITEMLOCALVIDEOBANNER = 34;
    private static final int LAYOUT_VIEWADDVIDEOS = 35;
    private static final int LAYOUT_VIEWCONNECTLOGINBUTTON = 36;
    private static final int LAYOUT_VIEWCONNECTSENDEMAIL = 37;
    private static final int LAYOUT_VIEWCONVERTAUDIOBANNER = 38;
    private static final int LAYOUT_VIEWDEVICECONNECTION = 39;
    private static final int LAYOUT_VIEWPURCHASEINFO = 40;
    private static final int LAYOUT_VIEWVIDEOBOTTOMMENU = 41;
    private static final int LAYOUT_VIEWVIDEOCONVERTDOWNLOAD = 42;
    private static final int LAYOUT_VIEWVIDEOCONVERTDOWNLOADINVIDEOACTIVITY = 43;
    private static final int LAYOUT_VIEWVIDEOFRAMENEW = 44;
    private static final int LAYOUT_VIEWVIDEOITEMMENU = 45;
    private static final int LAYOUT_VIEWVIDEOLANDSCAPECONTROLS = 46;
    private static final int LAYOUT_VIEWVIDEOSCREENOFFPOPUP = 47;
    /**
     * Highest index; it equals the number of layouts, 48, which is also the initial capacity
     * handed to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup's map.
     */
    private static final int LAYOUT_VIEWWATCHVIDEOSFROMPHONE = 48;
    /**
     * Keyed by the layout id values under R.layout and valued by the local indexes above; 48 is
     * only an initial size hint. The switch can then dispatch on these small fixed constants
     * rather than on the layout id values themselves.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);
    static {
        // Runs once when the class is initialized, so the table is complete before any
        // getDataBinder call reads it. A second put with the same layout id would replace the
        // first; here each layout name appears exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_info, LAYOUT_ACTIVITYVIDEOINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_what_new, LAYOUT_ACTIVITYWHATNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar, LAYOUT_APPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_profile_layout, LAYOUT_APPBARPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_menu_view, LAYOUT_BOTTOMMENUVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_files, LAYOUT_FRAGMENTADDFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_content, LAYOUT_FRAGMENTALLCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_search, LAYOUT_FRAGMENTBROWSERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_desktop, LAYOUT_FRAGMENTCONNECTDESKTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_log, LAYOUT_FRAGMENTCONNECTIONLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_by_url, LAYOUT_FRAGMENTDOWNLOADBYURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall_free, LAYOUT_FRAGMENTPAYWALLFREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_new, LAYOUT_FRAGMENTPROFILENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_content, LAYOUT_ITEMALLCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browser_search_suggestion, LAYOUT_ITEMBROWSERSEARCHSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_desktop_pager, LAYOUT_ITEMCONNECTDESKTOPPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_with_banners, LAYOUT_ITEMCONTENTWITHBANNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_copy_from_clipboard, LAYOUT_ITEMCOPYFROMCLIPBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_connection, LAYOUT_ITEMDEVICECONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices_new, LAYOUT_ITEMDEVICESNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_app, LAYOUT_ITEMLIKEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_video_banner, LAYOUT_ITEMLOCALVIDEOBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_videos, LAYOUT_VIEWADDVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connect_login_button, LAYOUT_VIEWCONNECTLOGINBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connect_send_email, LAYOUT_VIEWCONNECTSENDEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_convert_audio_banner, LAYOUT_VIEWCONVERTAUDIOBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_connection, LAYOUT_VIEWDEVICECONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_info, LAYOUT_VIEWPURCHASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_bottom_menu, LAYOUT_VIEWVIDEOBOTTOMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_convert_download, LAYOUT_VIEWVIDEOCONVERTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_convert_download_in_video_activity, LAYOUT_VIEWVIDEOCONVERTDOWNLOADINVIDEOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_frame_new, LAYOUT_VIEWVIDEOFRAMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_item_menu, LAYOUT_VIEWVIDEOITEMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_landscape_controls, LAYOUT_VIEWVIDEOLANDSCAPECONTROLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_screen_off_popup, LAYOUT_VIEWVIDEOSCREENOFFPOPUP);
        // Last of the 48 puts, pairing the final layout with index 48; the number of puts must
        // stay equal to the number of switch cases.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_videos_from_phone, LAYOUT_VIEWWATCHVIDEOSFROMPHONE);
    }
    /**
     * Builds the binding for a layout with a single root view: the layout id picks the case, the
     * view's tag confirms it, and the result is a new *BindingImpl made from bindingComponent and
     * view. Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when it is
     * listed but the tag is missing or different. Example: R.layout.fragment_audio maps to 10,
     * case LAYOUT_FRAGMENTAUDIO expects "layout/fragment_audio_0", and with that tag the result is
     * a FragmentAudioBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unlisted layoutId yields 0 here, the SparseIntArray default for a missing key, rather
        // than an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only listed layouts go on; any other id skips straight to the final return null and
        // never reads the view.
        if(localizedLayoutId > 0) {
            // The tag is read once before the switch, so a single null check covers all 48 cases.
            final Object tag = view.getTag();
            // A listed layout whose root view has no tag cannot be matched to a case, so this is
            // reported as an error instead of the null result used for unlisted ids.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag, return a new binding on a match,
            // otherwise throw. No case falls through to the next, since each branch ends in return
            // or throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCONTENT: {
                    // Calling equals on the string literal rather than on tag means a tag that is
                    // not a String simply fails the match. The trailing "_0" is part of the
                    // expected text, so a tag such as "layout/activity_content_1" is rejected.
                    if ("layout/activity_content_0".equals(tag)) {
                        return new ActivityContentBindingImpl(bindingComponent, view);
                    }
                    // A listed layout with a different tag is treated as a caller error, not a
                    // miss. The message names the expected layout and includes the tag actually
                    // found, so the offending view can be identified.
                    throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPURCHASE: {
                    if ("layout/activity_purchase_0".equals(tag)) {
                        return new ActivityPurchaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOINFO: {
                    if ("layout/activity_video_info_0".equals(tag)) {
                        return new ActivityVideoInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWHATNEW: {
                    if ("layout/activity_what_new_0".equals(tag)) {
                        return new ActivityWhatNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_what_new is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBAR: {
                    // Matching is by whole-string equality, so "layout/appbar_0" and
                    // "layout/appbar_profile_layout_0" never match each other's case despite the
                    // shared prefix.
                    if ("layout/appbar_0".equals(tag)) {
                        return new AppbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARPROFILELAYOUT: {
                    if ("layout/appbar_profile_layout_0".equals(tag)) {
                        return new AppbarProfileLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appbar_profile_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMMENUVIEW: {
                    if ("layout/bottom_menu_view_0".equals(tag)) {
                        return new BottomMenuViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_menu_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDFILES: {
                    if ("layout/fragment_add_files_0".equals(tag)) {
                        return new FragmentAddFilesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_files is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLCONTENT: {
                    if ("layout/fragment_all_content_0".equals(tag)) {
                        return new FragmentAllContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_content is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUDIO: {
                    if ("layout/fragment_audio_0".equals(tag)) {
                        return new FragmentAudioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBROWSER: {
                    if ("layout/fragment_browser_0".equals(tag)) {
                        return new FragmentBrowserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBROWSERSEARCH: {
                    if ("layout/fragment_browser_search_0".equals(tag)) {
                        return new FragmentBrowserSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_browser_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONNECTDESKTOP: {
                    if ("layout/fragment_connect_desktop_0".equals(tag)) {
                        return new FragmentConnectDesktopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connect_desktop is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONNECTIONLOG: {
                    if ("layout/fragment_connection_log_0".equals(tag)) {
                        return new FragmentConnectionLogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_connection_log is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAIL: {
                    if ("layout/fragment_detail_0".equals(tag)) {
                        return new FragmentDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEVICES: {
                    if ("layout/fragment_devices_0".equals(tag)) {
                        return new FragmentDevicesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWNLOADBYURL: {
                    if ("layout/fragment_download_by_url_0".equals(tag)) {
                        return new FragmentDownloadByUrlBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_download_by_url is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAGER: {
                    if ("layout/fragment_pager_0".equals(tag)) {
                        return new FragmentPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYWALL: {
                    // Exact equality keeps "layout/fragment_paywall_0" apart from
                    // "layout/fragment_paywall_free_0", which has its own case below.
                    if ("layout/fragment_paywall_0".equals(tag)) {
                        return new FragmentPaywallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYWALLFREE: {
                    if ("layout/fragment_paywall_free_0".equals(tag)) {
                        return new FragmentPaywallFreeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_paywall_free is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILENEW: {
                    // fragment_profile_new has its own index, 22, and its own binding class,
                    // separate from fragment_profile at index 21.
                    if ("layout/fragment_profile_new_0".equals(tag)) {
                        return new FragmentProfileNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEO: {
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new FragmentVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLCONTENT: {
                    if ("layout/item_all_content_0".equals(tag)) {
                        return new ItemAllContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAUDIO: {
                    if ("layout/item_audio_0".equals(tag)) {
                        return new ItemAudioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBROWSERSEARCHSUGGESTION: {
                    if ("layout/item_browser_search_suggestion_0".equals(tag)) {
                        return new ItemBrowserSearchSuggestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_browser_search_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONNECTDESKTOPPAGER: {
                    if ("layout/item_connect_desktop_pager_0".equals(tag)) {
                        return new ItemConnectDesktopPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_connect_desktop_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTENTWITHBANNERS: {
                    if ("layout/item_content_with_banners_0".equals(tag)) {
                        return new ItemContentWithBannersBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_content_with_banners is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOPYFROMCLIPBOARD: {
                    if ("layout/item_copy_from_clipboard_0".equals(tag)) {
                        return new ItemCopyFromClipboardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_copy_from_clipboard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICECONNECTION: {
                    if ("layout/item_device_connection_0".equals(tag)) {
                        return new ItemDeviceConnectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_connection is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICES: {
                    // "layout/item_devices_0" and "layout/item_devices_new_0" are distinct strings
                    // leading to distinct binding classes, ItemDevicesBindingImpl and
                    // ItemDevicesNewBindingImpl.
                    if ("layout/item_devices_0".equals(tag)) {
                        return new ItemDevicesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICESNEW: {
                    if ("layout/item_devices_new_0".equals(tag)) {
                        return new ItemDevicesNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_devices_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIKEAPP: {
                    if ("layout/item_like_app_0".equals(tag)) {
                        return new ItemLikeAppBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_like_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCALVIDEOBANNER: {
                    if ("layout/item_local_video_banner_0".equals(tag)) {
                        return new ItemLocalVideoBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_local_video_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWADDVIDEOS: {
                    if ("layout/view_add_videos_0".equals(tag)) {
                        return new ViewAddVideosBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_add_videos is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCONNECTLOGINBUTTON: {
                    if ("layout/view_connect_login_button_0".equals(tag)) {
                        return new ViewConnectLoginButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_connect_login_button is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCONNECTSENDEMAIL: {
                    if ("layout/view_connect_send_email_0".equals(tag)) {
                        return new ViewConnectSendEmailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_connect_send_email is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCONVERTAUDIOBANNER: {
                    if ("layout/view_convert_audio_banner_0".equals(tag)) {
                        return new ViewConvertAudioBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_convert_audio_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDEVICECONNECTION: {
                    if ("layout/view_device_connection_0".equals(tag)) {
                        return new ViewDeviceConnectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_device_connection is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPURCHASEINFO: {
                    if ("layout/view_purchase_info_0".equals(tag)) {
                        return new ViewPurchaseInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_purchase_info is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOBOTTOMMENU: {
                    if ("layout/view_video_bottom_menu_0".equals(tag)) {
                        return new ViewVideoBottomMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_bottom_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOCONVERTDOWNLOAD: {
                    // The tag for view_video_convert_download is a prefix of the next case's tag;
                    // only exact equality tells the two layouts apart.
                    if ("layout/view_video_convert_download_0".equals(tag)) {
                        return new ViewVideoConvertDownloadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_convert_download is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOCONVERTDOWNLOADINVIDEOACTIVITY: {
                    // Longest tag in the table; it must equal, character for character, the
                    // matching key in InnerLayoutIdLookup for getLayoutId to find the same layout.
                    if ("layout/view_video_convert_download_in_video_activity_0".equals(tag)) {
                        return new ViewVideoConvertDownloadInVideoActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_convert_download_in_video_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOFRAMENEW: {
                    if ("layout/view_video_frame_new_0".equals(tag)) {
                        return new ViewVideoFrameNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_frame_new is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOITEMMENU: {
                    if ("layout/view_video_item_menu_0".equals(tag)) {
                        return new ViewVideoItemMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_item_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOLANDSCAPECONTROLS: {
                    if ("layout/view_video_landscape_controls_0".equals(tag)) {
                        return new ViewVideoLandscapeControlsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_landscape_controls is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOSCREENOFFPOPUP: {
                    if ("layout/view_video_screen_off_popup_0".equals(tag)) {
                        return new ViewVideoScreenOffPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_screen_off_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWWATCHVIDEOSFROMPHONE: {
                    // Last case, index 48; a layout appended to the table needs a new case like
                    // this one, or getDataBinder returns null for it.
                    if ("layout/view_watch_videos_from_phone_0".equals(tag)) {
                        return new ViewWatchVideosFromPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_watch_videos_from_phone is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, i.e. layoutId is not one of the 48 layouts. Every
        // listed index from 1 to 48 has a case that returns or throws. Null tells the caller that
        // this mapper has no binding for the id.
        return null;
    }
    /**
     * Variant for a layout given as several root views. It reads the first view's tag when the
     * layout is listed, but it has no cases, so every path ends in null or the missing-tag
     * exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null and empty arrays return null at once, before views[0] is read below, so that read
        // cannot go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method; 0 means the id is not listed, and then no view is
        // examined.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is consulted; the other views in the array are never
            // inspected.
            final Object tag = views[0].getTag();
            // For a listed layout the first view must carry a tag or this throws; with a tag
            // present, control continues to return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Reverse lookup from a tag string to its layout id; for example "layout/appbar_0" yields the
     * id registered for appbar. A null tag and an unknown tag both give 0, so callers get one
     * value for "no such layout". For instance, "layout/appbar_1" is not a key and returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without touching InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
        // 48 puts. Those puts therefore run on the first call here, not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to
        // 0 explicitly.
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Turns a binding-variable id into its name; for example, 3 gives "presenter" and 12 gives
     * "status". Only ids 0 to 12 are stored; for any other id SparseArray.get returns null, and
     * that null is returned unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As in getLayoutId, the first read of InnerBrLookup.sKeys initializes that nested class
        // and fills its table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }
    /**
     * Returns a fresh one-element list on each call, holding a new instance of the library's
     * baseAdapters mapper; nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because that class has the same simple name,
        // DataBinderMapperImpl, as this one, which would otherwise shadow it.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    /**
     * Holds the id-to-name table for binding variables. As a nested class with its own static
     * block, its table is built only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * Keys are the consecutive ids 0 to 12, one name each; a second put on the same key would
         * replace the earlier name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(14);
        static {
            // Entries are put in ascending key order, so each put lands after the SparseArray's
            // existing keys. Id 0 holds "_all", and ids 1 to 12 hold the names in the order
            // listed.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "isShowing");
            sKeys.put(3, "presenter");
            sKeys.put(4, "rateStep");
            sKeys.put(5, "controlsListener");
            sKeys.put(6, "loggedIn");
            sKeys.put(7, "listener");
            sKeys.put(8, "position");
            sKeys.put(9, "event");
            sKeys.put(10, "user");
            sKeys.put(11, "device");
            sKeys.put(12, "status");
        }
    }
    /**
     * Tag-to-layout-id table, read only by getLayoutId. It inverts the tag check in getDataBinder,
     * so each key must match, character for character, the literal that the corresponding switch
     * case compares against.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Built lazily like InnerBrLookup: the static block runs on the first access to sKeys, not
         * when the outer class loads.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);
        static {
            // Each key follows the pattern "layout/" plus the layout name plus "_0", as the tag
            // checks in getDataBinder do. For example, "layout/fragment_video_0" leads back to the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to local index 23.
            sKeys.put("layout/activity_content_0", R.layout.activity_content);
            sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
            sKeys.put("layout/activity_video_info_0", R.layout.activity_video_info);
            sKeys.put("layout/activity_what_new_0", R.layout.activity_what_new);
            sKeys.put("layout/appbar_0", R.layout.appbar);
            sKeys.put("layout/appbar_profile_layout_0", R.layout.appbar_profile_layout);
            sKeys.put("layout/bottom_menu_view_0", R.layout.bottom_menu_view);
            sKeys.put("layout/fragment_add_files_0", R.layout.fragment_add_files);
            sKeys.put("layout/fragment_all_content_0", R.layout.fragment_all_content);
            sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
            sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
            sKeys.put("layout/fragment_browser_search_0", R.layout.fragment_browser_search);
            sKeys.put("layout/fragment_connect_desktop_0", R.layout.fragment_connect_desktop);
            sKeys.put("layout/fragment_connection_log_0", R.layout.fragment_connection_log);
            sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
            sKeys.put("layout/fragment_devices_0", R.layout.fragment_devices);
            sKeys.put("layout/fragment_download_by_url_0", R.layout.fragment_download_by_url);
            sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
            sKeys.put("layout/fragment_paywall_0", R.layout.fragment_paywall);
            sKeys.put("layout/fragment_paywall_free_0", R.layout.fragment_paywall_free);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_profile_new_0", R.layout.fragment_profile_new);
            sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
            sKeys.put("layout/item_all_content_0", R.layout.item_all_content);
            sKeys.put("layout/item_audio_0", R.layout.item_audio);
            sKeys.put("layout/item_browser_search_suggestion_0", R.layout.item_browser_search_suggestion);
            sKeys.put("layout/item_connect_desktop_pager_0", R.layout.item_connect_desktop_pager);
            sKeys.put("layout/item_content_with_banners_0", R.layout.item_content_with_banners);
            sKeys.put("layout/item_copy_from_clipboard_0", R.layout.item_copy_from_clipboard);
            sKeys.put("layout/item_device_connection_0", R.layout.item_device_connection);
            sKeys.put("layout/item_devices_0", R.layout.item_devices);
            sKeys.put("layout/item_devices_new_0", R.layout.item_devices_new);
            sKeys.put("layout/item_like_app_0", R.layout.item_like_app);
            sKeys.put("layout/item_local_video_banner_0", R.layout.item_local_video_banner);
            sKeys.put("layout/view_add_videos_0", R.layout.view_add_videos);
            sKeys.put("layout/view_connect_login_button_0", R.layout.view_connect_login_button);
            sKeys.put("layout/view_connect_send_email_0", R.layout.view_connect_send_email);
            sKeys.put("layout/view_convert_audio_banner_0", R.layout.view_convert_audio_banner);
            sKeys.put("layout/view_device_connection_0", R.layout.view_device_connection);
            sKeys.put("layout/view_purchase_info_0", R.layout.view_purchase_info);
            sKeys.put("layout/view_video_bottom_menu_0", R.layout.view_video_bottom_menu);
            sKeys.put("layout/view_video_convert_download_0", R.layout.view_video_convert_download);
            sKeys.put("layout/view_video_convert_download_in_video_activity_0", R.layout.view_video_convert_download_in_video_activity);
            sKeys.put("layout/view_video_frame_new_0", R.layout.view_video_frame_new);
            sKeys.put("layout/view_video_item_menu_0", R.layout.view_video_item_menu);
            sKeys.put("layout/view_video_landscape_controls_0", R.layout.view_video_landscape_controls);
            sKeys.put("layout/view_video_screen_off_popup_0", R.layout.view_video_screen_off_popup);
            // Last of 48 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP; a layout added
            // there needs its tag added here as well, or getLayoutId returns 0 for it.
            sKeys.put("layout/view_watch_videos_from_phone_0", R.layout.view_watch_videos_from_phone);
        }
    }
}
