/*
 * Gathers string key constants in one final class. Each value is spelled exactly like its constant
 * name, so a key can be found from its name alone.
 */
package com.jalmero.televzr.data.shared;

/**
 * Changing a value here changes the key string itself, so anything that matched the old spelling
 * no longer matches.
 */
public final class SharedConstant {
    public final static String FIRST_ENTER = "FIRST_ENTER";
    public final static String FIRST_VIDEO_SAVING = "FIRST_VIDEO_SAVING";
    public final static String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";
    public final static String ON_BOARDING_EVENT = "ON_BOARDING_EVENT";
    public final static String LINK_TO_FIRST_VIDEO_FOR_PURCHASE = "LINK_TO_FIRST_VIDEO_FOR_PURCHASE";
    public final static String START_VIDEO_OR_OPEN_PURCHASE = "START_VIDEO_OR_OPEN_PURCHASE";
    public final static String RATE_BANNER_STEP = "RATE_BANNER_STEP";
    public final static String PLAY_IN_BACKGROUND = "PLAY_IN_BACKGROUND";
    public final static String USE_CELLULAR_DATA = "USE_CELLULAR_DATA";
    public final static String USER_LOG_OUT_UPDATE_CONTENTS = "USER_LOG_OUT_UPDATE_CONTENTS";
    public final static String SHOW_ALLOW_ACCESS_TO_GALLERY = "SHOW_ALLOW_ACCESS_TO_GALLERY";
    public final static String INSTALLATION_ID = "INSTALLATION_ID";
    public final static String FIRST_VIDEO_PLAYING = "FIRST_VIDEO_PLAYING";
    /**
     * The _ANALYTICS suffix makes these keys different strings from FIRST_ENTER and its siblings.
     * For example, FIRST_ENTER and FIRST_ENTER_ANALYTICS are separate keys.
     */
    public final static String FIRST_SOCKET_CONNECTION_ANALYTICS = "FIRST_SOCKET_CONNECTION_ANALYTICS";
    public final static String AIID_ANALYTICS = "AIID_ANALYTICS";
    public final static String FIRST_ENTER_ANALYTICS = "FIRST_ENTER_ANALYTICS";
    public final static String COPY_FROM_CLIPBOARD_CLICKED = "COPY_FROM_CLIPBOARD_CLICKED";
    public final static String CLIPBOARD_LINK = "CLIPBOARD_LINK";
    public final static String IS_INIT_PLAY_SERVICE = "IS_INIT_PLAY_SERVICE";
    public final static String WAS_BANNER_CLICKED = "WAS_BANNER_CLICKED";
    public final static String SHOW_LOCAL_VIDEOS_CLICK = "SHOW_LOCAL_VIDEOS_CLICK";
    public final static String LOG_ACCESS = "LOG_ACCESS";
}
