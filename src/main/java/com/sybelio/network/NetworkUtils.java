/*
 * Answers network-state questions: the availability and wifi checks delegate to NetworkUtils2's
 * connection states, while getCurrentNetType reads ConnectivityManager's active network and maps
 * its type and radio subtype to a short label. getCurrentNetType never throws; any error, such as
 * a null context, yields the empty offline label.
 */
package com.sybelio.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.util2.NetworkUtils2;

/** Network state; connection checks share app.util2.NetworkUtils2. */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        return NetworkUtils2.INSTANCE.isNetworkAvailable();
    }

    public static boolean isNetworkAvailable(Context context) {
        android.util.Pair<Boolean, Boolean> states = NetworkUtils2.INSTANCE.getConnectionStates(context);
        // Connected when either flag of the pair is true; the second flag alone is what
        // isUsingWifiNetwork reports.
        return states.first || states.second;
    }

    public static boolean isUsingWifiNetwork(Context context) {
        return NetworkUtils2.INSTANCE.getConnectionStates(context).second;
    }

    /** "wifi", "2g", "3g", "4g", "5g", "mobile", or "" when offline. */
    @SuppressLint("MissingPermission")
    public static String getCurrentNetType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            // Connected networks that are neither wifi nor mobile, such as ethernet, are also
            // labelled mobile.
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return "mobile";
            }
            // The radio subtype picks the generation, e.g. HSPA gives 3g and LTE gives 4g;
            // subtypes not listed, including unknown ones, fall back to mobile.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2g";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5g";
                default:
                    return "mobile";
            }
        } catch (Exception e) {
            return "";
        }
    }
}
