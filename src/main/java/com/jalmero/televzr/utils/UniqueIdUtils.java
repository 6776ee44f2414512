package com.jalmero.televzr.utils;

/**
 * The install-unique id (a UUID string), set by App at start.
 */
public class UniqueIdUtils {

    public static String UNIQUE_ID = "";
}
