// Stand-in for the Baidu Map SDK's SDKInitializer: initialize(Context) keeps the application context, which the
// stand-in search classes (GeoCoder, PoiSearch, SuggestionSearch) use to reach LocationManager and Geocoder.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Stand-in only: the context given to initialize. Like the real SDK, searching needs initialize first. */
    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) has not been called");
        }
        return appContext;
    }
}
