/*
 * Holds app-wide settings: server addresses, storage thresholds, a database file name, and four
 * nested classes of numeric codes and analytics event names. It declares no methods, and other
 * classes read these static fields directly. The static final int and String fields are
 * compile-time constants, so the compiler copies their values into each class that uses them. The
 * non-final address strings are read when used and can be reassigned at run time, so a change only
 * affects reads made after it. Codes in different nested classes, and in different groups inside
 * ContentConstant, reuse the same numbers, so a value has meaning only within the group it came
 * from.
 */
package com.jalmero.televzr;

public class Constant {

    /**
     * A final String set from a literal is a compile-time constant, so its text is copied into
     * every class that reads it, and changing it means rebuilding those classes too.
     */
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    /**
     * GOOGLE_URL and ANDROID_START_URL hold the same address but are separate constants, so one
     * can change without affecting code that reads the other. Both are inlined like LICENSE_KEY,
     * while DEFAULT_BROWSER_URL is read from its field at run time.
     */
    public static final String GOOGLE_URL = "https://google.com/";
    public static final String ANDROID_START_URL = "https://google.com/";
    public static String DEFAULT_BROWSER_URL = "https://google.com/";
    /**
     * Server addresses. Like DEFAULT_BROWSER_URL they are not final, so a run or a test can point
     * the app at other servers before the first request.
     */
    public static String OAUTH_BASE_URL = "https://oauth2.videoservice.example/";
    /**
     * Points at a JSON document over HTTPS.
     */
    public static String SETTINGS_URL = "https://mobile.app-settings.example/app/android/settings.json";
    /**
     * Uses the ws scheme with an explicit port of 8888, so it is an address for a WebSocket
     * connection rather than for an HTTP request.
     */
    public static String SIGNAL_SERVER_URL = "ws://signal-server.example:8888/";
    /**
     * The two send_email endpoints are on different hosts and are separate fields, so reassigning
     * one leaves the other unchanged.
     */
    public static String PROFILE_SEND_EMAIL_URL = "https://desktop.service.example/send_email.php";
    public static String CONNECT_DESKTOP_SEND_EMAIL_URL = "https://desktop.app-host.example/send_email.php";
    public static final String REALM_DB_NAME = "televzr.realm";
    /**
     * Uses the same 0 to MAX_PERCENT scale: 15.0 out of 100.0 is a fraction of 0.15, which is 4.8
     * GiB on a 32 GiB volume. These three are boxed Double objects, not compile-time constants, so
     * == on them compares references; use doubleValue() or equals.
     */
    public static final Double MIN_FREE_SPACE_PERCENT = 15.0;
    /**
     * Dividing a byte count by this gives gibibytes as a double, for example 5368709120 /
     * 1073741824.0 = 5.0. The fractional part is kept because the divisor is floating point.
     */
    public static final Double GIGABYTE_IN_BYTES = 1073741824.0; // 1GB = 1024 * 1024 * 1024 bytes
    /**
     * Multiplying a fraction by this turns it into a percentage. For example, 8 GiB of 32 GiB is
     * 0.25, and 0.25 times 100.0 gives 25.0, which is above MIN_FREE_SPACE_PERCENT.
     */
    public static final Double MAX_PERCENT = 100.0;

    /**
     * An inner, non-static class used only as a namespace. Its static final int fields are
     * constant variables, so code reads them as Constant.AdFrom.FROM_VIDEO without an instance of
     * either class. The codes 100 and 200 are distinct, so one int can tell them apart.
     */
    public class AdFrom {
        public static final int FROM_VIDEO = 100;
        public static final int FROM_DOWNLOADING = 200;
    }

    /**
     * The values mix title-case phrases containing spaces with lowercase words joined by
     * underscores or hyphens. Because they are plain strings, comparisons are exact, so
     * differences in case or separator make two names distinct.
     */
    public class AnalyticsConstant {
        public static final String PLAYER_SUBTITLES = "Player - Subtitles Tap";
        public static final String PLAYER_FULLSCREEN = "Player - Fullscreen Tap";
        public static final String PLAYER_PLAY = "Player - Play";
        public static final String PLAYER_CHANGE_SPEED = "Player - Change Speed";
        public static final String PLAYER_BACK_MODE = "Player - Background Mode Switched";
        public static final String DOWNLOAD_STARTED = "Download Started";
        public static final String DOWNLOAD_FINISH = "Download Finished";
        public static final String CAMERA_ROLL_SHOW = "Camera Roll - Popup Shown";
        public static final String CAMERA_ROLL_PRESS = "Camera Roll - Popup Pressed";
        public static final String FEEDBACK_SET_RATING = "Feedback - Set Rating";
        public static final String FEEDBACK_OFFER_CLICK = "Feedback - Offer Click";
        public static final String MENU_ADD_FILE = "Menu - Add Files";
        public static final String FILE_DIALOG_SHARE = "File Dialog - Share";
        public static final String FILE_DIALOG_DELETE = "File Dialog - Delete";
        public static final String FILE_DIALOG_RENAME = "File Dialog - Rename";
        public static final String CONVERT_SUCESS = "Convert - Successful";
        public static final String DESKTOP_ONBOARDING_1 = "Connect Desktop - Onboarding 1";
        public static final String DESKTOP_ONBOARDING_2 = "Connect Desktop - Onboarding 2";
        public static final String DESKTOP_ONBOARDING_3 = "Connect Desktop - Onboarding 3";
        public static final String DESKTOP_SYNC = "Connect Desktop - Sync Successful";
        public static final String LOW_FREE_SPACE = "System - Low Space";
        public static final String LOW_FREE_SPACE_GA = "run-out-of";
        public static final String SESSION_START = "Session Start";
        public static final String BROWSER_OPEN_URL = "Browser - Open URL";
        public static final String CONTENT_OFFER_SLIDER = "Convert Offer - Slider";
        public static final String CONVERT_OFFER_CONFIRM = "Convert Offer - Confirm";
        public static final String SUBSCRIBE_SUCCESS = "Subscribe - Successful";
        public static final String LOGIN = "Login";
        public static final String LOGOUT = "Logout";
        public static final String REINSTALL = "Reinstall";
        public static final String CONVERT_OFFER = "Convert Offer";

        public static final String FIRST_LAUNCH = "Firstrun";
        public static final String ON_BOARDING_BRANCH = "onboarding-branch";
        public static final String APP_LAUNCH = "app_launch";

        public static final String BRANCH = "branch";
        public static final String BRANCH_DOWNLOAD_FINISHED = "branch_download_finished";

        public static final String BROWSER_DOWNLOAD_STARTED = "in_app_browser_download_start";
        public static final String BROWSER_DOWNLOAD_FINISHED = "in_app_browser_download_finished";
        public static final String BRANCH_DOWNLOAD_STARTED = "branch_download_started";

        public static final String X = "x";

        public static final String BRANCH_DOWNLOAD_FAILED = "branch_download_failed";

        public static final String DOWNLOAD = "download";
        public static final String DOWNLOAD_FINISHED = "download_finished";

        public static final String DOWNLOAD_FAILED = "download_failed";
        public static final String FIRST_DOWNLOAD = "firstdownload";
        public static final String FIRST_CONNECTION = "first_connect";
        public static final String CONNECTION = "connect";

        public static final String FAIL_CONNECTION = "connection_error";

        public static final String BUFFER_LINK_PASTE = "buffer_link_pasted";
        public static final String NICE_SENT_DESKTOP_LINK = "nice_sent_desktop_link";
        public static final String SYNC = "sync";

        public static final String FIRST_TIME_MEDIATEKA_USED = "firstTimeMediatekaUsed";
        public static final String VIDEO_OPENED = "videoOpened";
        public static final String OPENED_DOWNLOADED_PREVIEW = "openedDownloadedPreview";
        public static final String OPENED_DOWNLOADED_VIDEOS = "openedDownloadedVideos";
        public static final String OPENED_SYNC_PREVIEW = "openedSyncPreview";
        public static final String OPENED_SYNC_VIDEOS = "openedSyncVideos";
        public static final String OPENED_LOCAL_PREVIEW = "openedLocalPreview";
        public static final String OPENED_LOCAL_VIDEOS = "openedLocalVideos";
        public static final String PLAYING_FIRST_VIDEO = "playing_first_video";
        public static final String SAVING_FIRST_VIDEO = "saving_first_video";
        public static final String MEDIATEKA_SYNC_FIRST = "mediateka_synchronized_first";
        public static final String MEDIATEKA_SYNC = "mediateka_synchronized";
        public static final String MEDIATEKA_SYNC_FAILED = "mediateka_sync_failed";

        public static final String STORAGE_CATEGORY = "storage";
        public static final String FEEDBACK_CATEGORY = "feedback";
        public static final String FEEDBACK_LIKE = "feedback_like";
        public static final String FEEDBACK_HATE = "feedback_dislike";
        public static final String ADD_FILES = "add_files";
        public static final String BY_URL_CLICKED = "add_by_url";
        public static final String BY_USB_CLICKED = "add_from_USB";
        public static final String BY_WEBDEV_CLICKED = "add_from_webdav";
        public static final String FROM_BROWSER_CLICKED = "add_from_browser";

        public static final String CONFIRM_POPUP_PURCHASE = "confirm_popup_purchase";
        public static final String PROFILE_CLICK = "profile_click";
        public static final String PROFILE_SUCCESS = "profile_success";
        public static final String PROFILE_EMAIL_SENT = "profile_email_sent";
        public static final String AUTHORIZATION_CLICK = "authorization_click";
        public static final String AUTHORIZATION_SUCCESS = "authorization_success";
        public static final String DEVICES_CLICK = "devices_click";
        public static final String DEVICES_SUCCESS = "devices_success";
        public static final String BANNER_CLICK = "banner_click";
        public static final String BANNER_SUCCESS = "banner_success";
        public static final String BANNER_EMAIL_SENT = "banner_email_sent";

        public static final String SHOW_POPUP_PURCHASE = "show_popup_purchase";

        /**
         * Ends with an underscore, so appending text forms one underscore-separated name; for
         * example, "speed_up_" + "2" gives "speed_up_2".
         */
        public static final String SPEED_UP = "speed_up_";
        /**
         * "got_it" differs from GOT_IT's "got-it" only in the separator. The two are distinct
         * strings, so each field must be used where its exact spelling is wanted.
         */
        public static final String GOT_UNDERSCORE_IT = "got_it";
        public static final String ENTER = "enter";
        public static final String EXIT = "exit";
        public static final String REWIND = "rewind";
        public static final String PLAY = "play";
        public static final String PAUSE = "pause";
        public static final String FLASH_FORWARD = "flash_forward";
        public static final String AUDIO_PLAYBACK_START = "audio_playback_start";
        public static final String PURCHASE = "purchase";
        public static final String BACK_CLICK = "back_click";
        public static final String FULL_SCREEN_BUTTON = "fullscreen_button";
        public static final String PLAYBACK_SPEED = "playback_speed";
        public static final String PLAYBACK_SPEED_BUTTON = "playback_speed_button";
        public static final String SUBTITLES_TEST_ON = "subtitles_test_on";

        public static final String TRANSFER = "transfer";

        public static final String COMPLETE = "complete";
        public static final String PLAYER = "player";
        public static final String CLOSE = "close";
        public static final String BACKGROUND_PLAY = "background_play";
        public static final String EXPLAIN_SCREEN = "explain_screen";
        public static final String OFFSET_SCREEN = "offer_screen";
        public static final String START_DETAIL = "startDetail";
        public static final String FINISHED_DETAIL = "finishedDetail";
        public static final String GOT_IT = "got-it";
        public static final String AUTH = "auth";
        public static final String GOOGLE_AUTH = "google_auth";
        public static final String SIGN_IN_CLICK = "sign_in_click";

        public static final String AUTHORIZATION = "authorization";
        public static final String BANNER_ONE = "banner1_connect";
        public static final String BANNER_TWO = "banner2_connect";
        public static final String BEHAVIOR = "behavior";

        /**
         * A String, not a boolean. It equals String.valueOf(true), but it does not match "True"
         * under equals.
         */
        public static final String TRUE = "true";
        public static final String AUDIO_CONVERT_BUTTON = "audio_convert_button";
        public static final String AUDIO_CONVERTING = "audio_converting";
        public static final String AUDIO_TAB_CHOOSE = "audio_tab_choose";
        public static final String AUDIO_VIDEO_PLAYBACK_START = "audio_video_playback_start";
        public static final String AUDIO_CONVERT_CONFIRM = "audio_convert_confirmed";
        public static final String AUDIO_CONVERT_CANCEL = "audio_convert_cancel";
        public static final String AUDIO_CONVERT_WINDOW_CLOSE = "audio_convert_window_close";
        public static final String AUDIO_CONVERT_YEAR_PURCHASE = "audio_convert_year_purchase";
        public static final String AUDIO_CONVERT_MONTH_PURCHASE = "audio_convert_month_purchase";
        public static final String DOUBLE_TAP_MINUS_10_SEC = "double_tap_minus10sec";
        public static final String DOUBLE_TAP_PLUS_10_SEC = "double_tap_plus10sec";
        public static final String SUBSCRIPTION_TEST = "subscription_test";
        public static final String PLAYBACK_FULLSCREEN = "playback_fullscreen";
        public static final String PLAYBACK_BACKGROUND = "playback_background";
        public static final String PLAYBACK_REWIND_MINUS_15 = "playback_rewind_minus15";
        public static final String PLAYBACK_REWIND_PLUS_15 = "playback_rewind_plus15" ;

    }

    /**
     * The groups here reuse numbers. 0 is CONTENT_DOWNLOADED_NOT_FROM_DEEP_LINK,
     * CONTENT_STATUS_ONLINE and DEVICE_ITEM_STATUS_ONLINE. 1 is CONTENT_DOWNLOADED_FROM_DEEP_LINK,
     * DEVICE_ITEM_STATUS_OFFLINE and DOWNLOAD_STATUS_NEED_DOWNLOAD. A stored int therefore names a
     * state only together with the field that holds it, and a switch should take its cases from
     * one group only.
     */
    public class ContentConstant {
        public static final int CONTENT_DOWNLOADED_NOT_FROM_DEEP_LINK = 0;
        public static final int CONTENT_DOWNLOADED_FROM_DEEP_LINK = 1;
        /**
         * The content status codes 0, 12 and 8 are not consecutive, so a range test cannot select
         * them; compare against each constant instead.
         */
        public static final int CONTENT_STATUS_ONLINE = 0; //Файл онлайн
        public static final int CONTENT_STATUS_LOCAL_VIDEO = 12; //Файл локальный
        public static final int CONTENT_STATUS_OFFLINE = 8; // Файл локально скачан
        /**
         * The download status codes in use are 1, 2, 3, 4, 7, 9 and 11, with no duplicates. This
         * value and the two deleted codes lie outside the 1 to 4 run, so a test such as status <=
         * DOWNLOAD_STATUS_FAILED matches only the first four.
         */
        public static final int DOWNLOAD_STATUS_CANCEL_DOWNLOAD = 7;

        /**
         * Device states use 0 for online and 1 for offline. These are the same numbers as the
         * deep-link flags above and are told apart only by the field that holds them.
         */
        public static final int DEVICE_ITEM_STATUS_ONLINE = 0;
        public static final int DEVICE_ITEM_STATUS_OFFLINE = 1;

        /**
         * These values, 2 and 3, equal DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS and
         * DOWNLOAD_STATUS_DOWNLOADED. They differ from CONTENT_STATUS_LOCAL_VIDEO, which is 12.
         */
        public static final int CONTENT_LOCAL_VIDEO = 2;
        public static final int CONTENT_LOCAL_AUDIO = 3;

        /**
         * There are two deleted codes, 9 and 11, so a check for deleted content must test both
         * values.
         */
        public static final int DOWNLOAD_STATUS_DELETED = 9;
        public static final int DOWNLOAD_STATUS_DELETED_DEEP_LINK = 11;

        /**
         * A new download status must avoid every number already used in this group: 1 to 4, 7, 9
         * and 11.
         */
        public static final int DOWNLOAD_STATUS_NEED_DOWNLOAD = 1; // "Загрузить"
        public static final int DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS = 2; // "Загрузка" (скачивается)
        public static final int DOWNLOAD_STATUS_DOWNLOADED = 3; // "Загружено" (скачан)
        public static final int DOWNLOAD_STATUS_FAILED = 4; //"Повторить"
    }

    /**
     * Seven distinct codes from 0 to 6 share one int space, so a single field can hold any one of
     * them, including LOCKED and UNLOCKED. By the comments, the numbers do not follow screen
     * order: screen 1 is DEFAULT with 3, while screen 2 is LIKE with 0, so adding one does not
     * give the next screen.
     */
    public class RateViewStep {
        public static final int LIKE = 0;        // Screen 2 - "Вам нравится наше приложение?"
        public static final int RATE = 1;        // Screen 3 - "Поставьте нам оценку в Google Play"
        public static final int ENHANCE = 2;     // Screen 4 - "Помогите нам стать лучше"
        public static final int DEFAULT = 3;     // Screen 1 - "Оцените наше приложение"
        public static final int SHOWED = 4;     // "Оцените наше приложение" показался

        public static final int LOCKED = 5;     // Фича заблокирована
        public static final int UNLOCKED = 6;     // Фича разблокирована

    }



}
