/*
 * Answers whether a Wi-Fi or a mobile network is connected. Both public checks go through one
 * helper, which asks the ConnectivityManager for the NetworkInfo of that type.
 */
package com.lorlelio.fakevideocall;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether a Wi-Fi or mobile connection is up.
 */
public class ConnectionChecker {

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getNetworkInfo(type);
        // A device with no network of that type gives null info, which counts as not connected.
        return info != null && info.isConnected();
    }
}
