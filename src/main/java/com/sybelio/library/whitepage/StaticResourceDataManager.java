package com.sybelio.library.whitepage;

/**
 * Domains whose pages web views trust besides their own list. Nothing is added to it in this app.
 */
public class StaticResourceDataManager {
    public static String[] DOMAIN_WHITE_ARRAY = new String[0];
}
